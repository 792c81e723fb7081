/*
 * Holds one Team_a and one Team_b, read by Gson from the keys team_a and team_b; either is null if
 * its key is absent.
 */
package com.yy.social.qiuyou.modules.v_main_match.bean.API_MatchDetailData;

public class Recent {
    private Team_a team_a;
    private Team_b team_b;

    public Team_a getTeam_a() {
        return team_a;
    }

    public Team_b getTeam_b() {
        return team_b;
    }

    public void setTeam_a(Team_a team_a) {
        this.team_a = team_a;
    }

    public void setTeam_b(Team_b team_b) {
        this.team_b = team_b;
    }

}
