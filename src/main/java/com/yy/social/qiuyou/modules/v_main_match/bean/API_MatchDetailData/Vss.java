/*
 * Bean for one past match in a side's recent list: league, result, start time and each side's
 * logo, score and short name, bound by Gson to JSON keys of the same name.
 */
package com.yy.social.qiuyou.modules.v_main_match.bean.API_MatchDetailData;

import java.util.Date;

public class Vss {
    /**
     * Kept as a String exactly as sent; code that needs a number must parse it and handle text
     * that isn't numeric.
     */
    private String bo;
    private String league_logo;
    private String league_short_name;
    /**
     * Also a String passed through as received; no set of allowed values is enforced here.
     */
    private String match_result;
    /**
     * Parsed by the Gson instance's date format; a value that fails to match throws during
     * parsing.
     */
    private Date start_time;
    private String team_a_logo;
    /**
     * This is an int, so a missing score reads as 0. The names team_a and team_b here are the two
     * sides of this past match as the server lists them; nothing in this class ties them to
     * Recent's Team_a and Team_b.
     */
    private int team_a_score;
    private String team_a_short_name;
    private String team_b_logo;
    private int team_b_score;
    private String team_b_short_name;

    public String getBo() {
        return bo;
    }

    public String getLeague_logo() {
        return league_logo;
    }

    public String getLeague_short_name() {
        return league_short_name;
    }

    public String getMatch_result() {
        return match_result;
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

    public void setBo(String bo) {
        this.bo = bo;
    }

    public void setLeague_logo(String league_logo) {
        this.league_logo = league_logo;
    }

    public void setLeague_short_name(String league_short_name) {
        this.league_short_name = league_short_name;
    }

    public void setMatch_result(String match_result) {
        this.match_result = match_result;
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
