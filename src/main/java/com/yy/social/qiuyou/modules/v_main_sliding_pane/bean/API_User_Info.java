/*
 * Gson model of a user-info reply: data holds the nickname from key nick and the real-name
 * certification flag from key iscert.
 */
package com.yy.social.qiuyou.modules.v_main_sliding_pane.bean;

import com.google.gson.annotations.SerializedName;

import com.yy.social.qiuyou.modules.base.API_Base;

public class API_User_Info extends API_Base {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public class Data{

        @SerializedName("nick")
        private String nickName;

        @SerializedName("iscert")
        private boolean certification;

        public String getNickName() {
            return nickName;
        }

        public boolean isCertification() {
            return certification;
        }
    }

    /**
     * REQ_PARAMS has no fields, so a request built from it carries no parameters.
     */
    public static class REQ_PARAMS{

    }
}
