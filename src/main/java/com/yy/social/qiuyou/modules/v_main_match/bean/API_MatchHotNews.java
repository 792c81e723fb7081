/*
 * Holds a page of hot-news match entries. Gson reads the "data" array into a list of Data items,
 * each with league, round, live link, status and both sides' logos, scores and short names.
 * REQ_PARAMS carries the page, size and type for the request that fetches such a page.
 */
package com.yy.social.qiuyou.modules.v_main_match.bean;

import com.google.gson.annotations.SerializedName;

import com.yy.social.qiuyou.modules.base.API_Base;

import java.util.ArrayList;

public class API_MatchHotNews extends API_Base {
    /**
     * Null when the reply lacks "data"; an empty JSON array gives an empty list instead, so
     * callers need both checks.
     */
    @SerializedName("data")
    private ArrayList<Data> data;

    /**
     * Data is an inner class, not a static one, so building one in Java code needs an enclosing
     * API_MatchHotNews instance, as in outer.new Data(). Unlike the result and schedule beans, it
     * has no match_id or start_time.
     */
    public class Data {
        private String league_logo;
        private String league_name;
        private String live_name;
        /**
         * Stored as the raw string from the reply; nothing here checks that it is non-empty or a
         * usable URL.
         */
        private String live_url;
        private String match_status;
        private String round_name;
        private String team_a_logo;
        /**
         * This is an int, so an absent score reads as 0, the same as a real score of 0.
         */
        private int team_a_score;
        private String team_a_short_name;
        private String team_b_logo;
        private int team_b_score;
        private String team_b_short_name;

        public String getLeague_logo() {
            return league_logo;
        }

        public String getLeague_name() {
            return league_name;
        }

        public String getLive_name() {
            return live_name;
        }

        public String getLive_url() {
            return live_url;
        }

        public String getMatch_status() {
            return match_status;
        }

        public String getRound_name() {
            return round_name;
        }

        public String getTeam_a_logo() {
            return team_a_logo;
        }

        public int getTeam_a_score() {
            return team_a_score;
        }

        public String getTeam_a_short_name() {
            return team_a_short_name;
        }

        public String getTeam_b_logo() {
            return team_b_logo;
        }

        public int getTeam_b_score() {
            return team_b_score;
        }

        public String getTeam_b_short_name() {
            return team_b_short_name;
        }

        public void setLeague_logo(String league_logo) {
            this.league_logo = league_logo;
        }

        public void setLeague_name(String league_name) {
            this.league_name = league_name;
        }

        public void setLive_name(String live_name) {
            this.live_name = live_name;
        }

        public void setLive_url(String live_url) {
            this.live_url = live_url;
        }

        public void setMatch_status(String match_status) {
            this.match_status = match_status;
        }

        public void setRound_name(String round_name) {
            this.round_name = round_name;
        }

        public void setTeam_a_logo(String team_a_logo) {
            this.team_a_logo = team_a_logo;
        }

        public void setTeam_a_score(int team_a_score) {
            this.team_a_score = team_a_score;
        }

        public void setTeam_a_short_name(String team_a_short_name) {
            this.team_a_short_name = team_a_short_name;
        }

        public void setTeam_b_logo(String team_b_logo) {
            this.team_b_logo = team_b_logo;
        }

        public void setTeam_b_score(int team_b_score) {
            this.team_b_score = team_b_score;
        }

        public void setTeam_b_short_name(String team_b_short_name) {
            this.team_b_short_name = team_b_short_name;
        }
    }

    public ArrayList<Data> getData() {
        return data;
    }

    public void setData(ArrayList<Data> data) {
        this.data = data;
    }

    public static class REQ_PARAMS{
        /**
         * These fields are package-private with no getters, so only code in this package reads
         * them directly. Page and size are kept as given, with no check for zero or negative
         * values.
         */
        int page;
        int size;
        String type;

        public REQ_PARAMS(int page, int size, String type) {
            this.page = page;
            this.size = size;
            this.type = type;
        }
    }
}
