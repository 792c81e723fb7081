/*
 * Gson model of the verify-code reply with a string data field; REQ_PARAMS carries the phone
 * number as tel.
 */
package com.yy.social.qiuyou.modules.v_main_sliding_pane.bean;

import com.google.gson.annotations.SerializedName;

import com.yy.social.qiuyou.modules.base.API_Base;

public class API_RequestVerifyCode extends API_Base {

    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }

    public static class REQ_PARAMS{

        private String tel;

        public REQ_PARAMS(String tel){
            this.tel = tel;
        }
    }
}
