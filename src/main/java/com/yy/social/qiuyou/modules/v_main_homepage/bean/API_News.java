/*
 * Describes the news list endpoint. REQ_PARAMS carries the request's page, size and types. Gson
 * maps the response's JSON "data" array to a list of Data items. The Data fields have no
 * SerializedName, so Gson matches JSON keys to the field names directly, and the getters only read
 * them.
 */
package com.yy.social.qiuyou.modules.v_main_homepage.bean;

import com.google.gson.annotations.SerializedName;

import com.yy.social.qiuyou.modules.base.API_Base;

import java.io.Serializable;
import java.util.List;

public class API_News extends API_Base {

    /**
     * The values are stored exactly as given, and the types array is kept by reference.
     */
    public static class REQ_PARAMS {
        int page;
        int size;
        String [] types;

        public REQ_PARAMS(int page, int size, String[] types) {
            this.page = page;
            this.size = size;
            this.types = types;
        }
    }


    /**
     * Being Serializable lets an item be put into a Bundle or Intent. Dates and times arrive as
     * strings, and NewsFragmentAdapter shows news_publish_dt as received.
     */
    public static class Data implements Serializable {

        private int news_id;

        private String news_source;

        private String news_source_id;

        private String news_title;

        private String news_content;

        private String news_thumb;

        private String news_video;

        private int news_video_time;

        private String news_league_tag;

        private String news_league_type;

        private String news_publish_dt;

        private String news_create_dt;

        private int news_state;

        public String getNews_content() {
            return news_content;
        }

        public String getNews_create_dt() {
            return news_create_dt;
        }

        public int getNews_id() {
            return news_id;
        }

        public String getNews_league_tag() {
            return news_league_tag;
        }

        public String getNews_league_type() {
            return news_league_type;
        }

        public String getNews_publish_dt() {
            return news_publish_dt;
        }

        public String getNews_source() {
            return news_source;
        }

        public String getNews_source_id() {
            return news_source_id;
        }

        public int getNews_state() {
            return news_state;
        }

        public String getNews_thumb() {
            return news_thumb;
        }

        public String getNews_title() {
            return news_title;
        }

        public String getNews_video() {
            return news_video;
        }

        public int getNews_video_time() {
            return news_video_time;
        }
    }

    /**
     * Gson leaves absent fields unset, so this stays null when the response has no "data" key.
     */
    @SerializedName("data")
    private List<API_News.Data> data;

    public List<API_News.Data> getData() {
        return data;
    }

}
