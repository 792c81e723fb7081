package com.yy.social.qiuyou.modules.v_boot;

import com.google.gson.annotations.SerializedName;

import com.yy.social.qiuyou.modules.base.API_Base;

/**
 * <p>
 *     启动认证接口 (/auth): 返回之后请求所带的 token
 * </p>
 */
public class API_Auth extends API_Base {

    /**
     * Gson leaves this null when the response has no data key.
     */
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("token")
        private String token;

        public String getToken() {
            return token;
        }
    }

    /**
     * Request body: the device id; the same device gets the same user back.
     */
    public static class REQ_PARAMS {

        /**
         * Sent as device_id; the boot screen passes the ANDROID_ID value.
         */
        @SerializedName("device_id")
        private String deviceId;

        public REQ_PARAMS(String deviceId) {
            this.deviceId = deviceId;
        }
    }
}
