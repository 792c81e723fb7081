package com.yy.social.qiuyou.modules.v_main_sliding_pane.bean;

import com.google.gson.annotations.SerializedName;

import com.yy.social.qiuyou.modules.base.API_Base;

/**
 * <p>
 *     实名认证接口 (/user/real): 结果只看 sts 和 msg
 * </p>
 */
public class API_RequestVerification extends API_Base {

    /**
     * Request body, sent under the keys tel, real_name, verify_code and ident_no.
     */
    public static class REQ_PARAMS {

        /**
         * Field names differ from the JSON keys; the annotations fix the keys, so renaming a field
         * does not change the request.
         */
        @SerializedName("tel")
        private String phone;

        @SerializedName("real_name")
        private String realName;

        @SerializedName("verify_code")
        private String verifyCode;

        @SerializedName("ident_no")
        private String idCardNo;

        public REQ_PARAMS(String phone, String realName, String verifyCode, String idCardNo) {
            this.phone = phone;
            this.realName = realName;
            this.verifyCode = verifyCode;
            this.idCardNo = idCardNo;
        }
    }
}
