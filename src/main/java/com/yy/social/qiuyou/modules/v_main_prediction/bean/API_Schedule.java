/*
 * Gson model for a schedule list response: on top of API_Base, the "data" key holds a list of
 * ITEM, each one match between team a and team b, with scores, league labels and a start time kept
 * as a string. ScheduleAdapter reads the short names, scores, logos, league type and start time
 * from each item. REQ_PARAMS carries the type array, page and page size for the request.
 */
package com.yy.social.qiuyou.modules.v_main_prediction.bean;

import com.google.gson.annotations.SerializedName;

import com.yy.social.qiuyou.modules.base.API_Base;

import java.util.List;

public class API_Schedule extends API_Base {

    /**
     * Maps the JSON key "data"; the field has no initializer, so it stays null when the response
     * lacks that key.
     */
    @SerializedName("data")
    private List<ITEM> data;

    /**
     * Returns the list Gson built rather than a copy, so an adapter given this list shares and may
     * append to it.
     */
    public List<ITEM> getData() {
        return data;
    }

    /**
     * With Gson's default naming, JSON keys match these field names exactly, such as
     * gs_team_a_name_short.
     */
    public static class ITEM {
        public String getGs_create_dt() {
            return gs_create_dt;
        }

        public int getGs_id() {
            return gs_id;
        }

        public String getGs_league_name() {
            return gs_league_name;
        }

        public String getGs_league_round() {
            return gs_league_round;
        }

        public String getGs_league_tag() {
            return gs_league_tag;
        }

        public String getGs_league_type() {
            return gs_league_type;
        }

        public String getGs_schedule_id() {
            return gs_schedule_id;
        }

        /**
         * Primitive int scores default to 0, so a missing score key shows "0" rather than blank.
         */
        public int getGs_score_a() {
            return gs_score_a;
        }

        public int getGs_score_b() {
            return gs_score_b;
        }

        public String getGs_start_dt() {
            return gs_start_dt;
        }

        public int getGs_state() {
            return gs_state;
        }

        public String getGs_team_a_logo() {
            return gs_team_a_logo;
        }

        public String getGs_team_a_name() {
            return gs_team_a_name;
        }

        /**
         * gs_team_a_name_short and gs_team_b_name_short have no setter and no initializer, so they
         * are null unless the JSON supplies them.
         */
        public String getGs_team_a_name_short() {
            return gs_team_a_name_short;
        }

        public String getGs_team_b_logo() {
            return gs_team_b_logo;
        }

        public String getGs_team_b_name() {
            return gs_team_b_name;
        }

        public String getGs_team_b_name_short() {
            return gs_team_b_name_short;
        }

        public void setGs_create_dt(String gs_create_dt) {
            this.gs_create_dt = gs_create_dt;
        }

        public void setGs_id(int gs_id) {
            this.gs_id = gs_id;
        }

        public void setGs_league_name(String gs_league_name) {
            this.gs_league_name = gs_league_name;
        }

        public void setGs_league_round(String gs_league_round) {
            this.gs_league_round = gs_league_round;
        }

        public void setGs_league_tag(String gs_league_tag) {
            this.gs_league_tag = gs_league_tag;
        }

        public void setGs_league_type(String gs_league_type) {
            this.gs_league_type = gs_league_type;
        }

        public void setGs_schedule_id(String gs_schedule_id) {
            this.gs_schedule_id = gs_schedule_id;
        }

        public void setGs_score_a(int gs_score_a) {
            this.gs_score_a = gs_score_a;
        }

        public void setGs_score_b(int gs_score_b) {
            this.gs_score_b = gs_score_b;
        }

        public void setGs_start_dt(String gs_start_dt) {
            this.gs_start_dt = gs_start_dt;
        }

        public void setGs_state(int gs_state) {
            this.gs_state = gs_state;
        }

        public void setGs_team_a_logo(String gs_team_a_logo) {
            this.gs_team_a_logo = gs_team_a_logo;
        }

        public void setGs_team_a_name(String gs_team_a_name) {
            this.gs_team_a_name = gs_team_a_name;
        }

        public void setGs_team_b_logo(String gs_team_b_logo) {
            this.gs_team_b_logo = gs_team_b_logo;
        }

        public void setGs_team_b_name(String gs_team_b_name) {
            this.gs_team_b_name = gs_team_b_name;
        }

        /**
         * Each field starts with a sample value. ITEM has an implicit no-argument constructor, so
         * Gson runs these initializers, and any key missing from the JSON leaves the sample in
         * place; for example, an item without gs_league_type still shows the initializer's league
         * type.
         */
        int gs_id = 1394;
        String gs_league_name = "中超第20轮";
        String gs_league_type = "中超";
        String gs_league_tag = "足球";
        String gs_league_round = "";
        String gs_team_a_name = "河南建业";
        String gs_team_a_name_short;
        String gs_team_b_name = "北京国安";
        String gs_team_b_name_short;
        String gs_start_dt = "2019-07-27 19:35:00";
        int gs_state = 2;
        int gs_score_a = 0;
        int gs_score_b = 0;
        String gs_schedule_id = "20190727199339";
        String gs_create_dt = "2019-07-12 04:51:12";
        /**
         * Logo URLs default to null, so an item without logo keys gives Glide a null model to
         * load.
         */
        String gs_team_a_logo = null;
        String gs_team_b_logo = null;
    }

    /**
     * Request body values with no accessors; outside this package they can only be set through the
     * constructor.
     */
    public static class REQ_PARAMS {

        /**
         * The type array is stored by reference, so later changes to the caller's array show up
         * here.
         */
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
