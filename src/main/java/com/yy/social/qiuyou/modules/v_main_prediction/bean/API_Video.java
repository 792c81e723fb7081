/*
 * Gson model for a video list response: the "data" key holds ITEMs with a title, a play URL, a
 * thumbnail URL, a duration in seconds, a tag and a type. ITEM has only getters, so its values
 * come from deserialization. REQ_PARAMS holds the type array, page and size for the request.
 */
package com.yy.social.qiuyou.modules.v_main_prediction.bean;

import com.google.gson.annotations.SerializedName;

import com.yy.social.qiuyou.modules.base.API_Base;

import java.util.ArrayList;

public class API_Video extends API_Base {

    @SerializedName("data")
    private ArrayList<ITEM> data;

    public ArrayList<ITEM> getData() {
        return data;
    }

    public static class ITEM {
        public String getTag() {
            return tag;
        }

        public String getThumb() {
            return thumb;
        }

        public int getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        String title;
        String url;
        String thumb;
        /**
         * Read by VideoAdapter.formatDuration as seconds; a missing key leaves 0, which shows as
         * the seconds-only text.
         */
        int time;
        String tag;
        String type;
    }

    public static class REQ_PARAMS {

        public REQ_PARAMS(String[] type, int page, int size) {
            this.type = type;
            this.page = page;
            this.size = size;
        }

        String[] type;
        int page;
        int size;
    }
}
