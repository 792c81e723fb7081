/*
 * Bean for the "score" part of a match detail: league, match status, start time and, for each
 * side, id, logo, score and short name, all filled by Gson from JSON keys of the same name.
 */
package com.yy.social.qiuyou.modules.v_main_match.bean.API_MatchDetailData;

import java.util.Date;

public class Score {
    /**
     * The logo fields keep whatever string the server sends; nothing here checks or resolves it.
     */
    private String league_logo;
    private String league_name;
    private String match_id;
    private String match_status;
    /**
     * Gson turns the JSON text into a Date using the date format set on the Gson instance that
     * parses it; text that doesn't match makes parsing throw a JsonSyntaxException rather than
     * leaving the field null.
     */
    private Date start_time;
    /**
     * This is a String, while History holds team ids as int, so comparing the two needs a
     * conversion, e.g. "12" parsed to 12 before matching History's team_a_id.
     */
    private String team_a_id;
    private String team_a_logo;
    /**
     * This is an int, so an absent score reads as 0, the same as a real score of 0; a non-numeric
     * value makes Gson throw.
     */
    private int team_a_score;
    private String team_a_short_name;
    private String team_b_id;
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

    public String getTeam_a_id() {
        return team_a_id;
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

    public String getTeam_b_id() {
        return team_b_id;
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

    public void setTeam_a_id(String team_a_id) {
        this.team_a_id = team_a_id;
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

    public void setTeam_b_id(String team_b_id) {
        this.team_b_id = team_b_id;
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
