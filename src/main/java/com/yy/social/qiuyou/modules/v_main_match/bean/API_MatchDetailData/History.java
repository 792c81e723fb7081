/*
 * Plain bean for the "history" object of a match detail, holding two team ids and a win count for
 * each.
 */
package com.yy.social.qiuyou.modules.v_main_match.bean.API_MatchDetailData;

public class History {
    /**
     * These fields have no SerializedName, so Gson reads each one from the JSON key of the same
     * name; a missing key leaves 0, the same as a real zero.
     */
    private int team_a_id;
    private int team_a_win;
    private int team_b_id;
    private int team_b_win;

    public int getTeam_a_id() {
        return team_a_id;
    }

    public int getTeam_a_win() {
        return team_a_win;
    }

    public int getTeam_b_id() {
        return team_b_id;
    }

    public int getTeam_b_win() {
        return team_b_win;
    }

    public void setTeam_a_id(int team_a_id) {
        this.team_a_id = team_a_id;
    }

    public void setTeam_a_win(int team_a_win) {
        this.team_a_win = team_a_win;
    }

    public void setTeam_b_id(int team_b_id) {
        this.team_b_id = team_b_id;
    }

    public void setTeam_b_win(int team_b_win) {
        this.team_b_win = team_b_win;
    }
}
