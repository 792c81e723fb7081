/*
 * Holds a page of match result entries. Gson reads the "data" array into static nested Data items,
 * each with a match id, league, status, start time and both sides' logos, scores and short names.
 * REQ_PARAMS carries the page, size and type for the request.
 */
package com.yy.social.qiuyou.modules.v_main_match.bean;

import com.google.gson.annotations.SerializedName;

import com.yy.social.qiuyou.modules.base.API_Base;

import java.util.ArrayList;
import java.util.Date;

public class API_MatchResult extends API_Base {
    /**
     * Null when the reply has no "data" key and empty when it holds an empty array; check both
     * before indexing.
     */
    @SerializedName("data")
    private ArrayList<Data> data;

    /**
     * This class is static nested, so Gson or any code can create it without an API_MatchResult
     * instance, e.g. new API_MatchResult.Data().
     */
    public static class Data{
        private String league_logo;
        private String league_name;
        /**
         * This is a String, so it can be passed unchanged as the matchid of
         * API_MatchDetail.REQ_PARAMS to request that match's detail.
         */
        private String match_id;
        private String match_status;
        /**
         * Parsed through the Gson instance's date format; a value that doesn't match throws while
         * parsing.
         */
        private Date start_time;
        private String team_a_logo;
        /**
         * This is an int, so a missing score and a real 0 look the same.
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

        public String getMatch_id() {
            return match_id;
        }

        public String getMatch_status() {
            return match_status;
        }

        public Date getStart_time() {
            return start_time;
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

        public void setMatch_id(String match_id) {
            this.match_id = match_id;
        }

        public void setMatch_status(String match_status) {
            this.match_status = match_status;
        }

        public void setStart_time(Date start_time) {
            this.start_time = start_time;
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
         * These fields are package-private with no getters. Values are stored as given, so a page
         * of 0 or a negative size passes through unchecked.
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
