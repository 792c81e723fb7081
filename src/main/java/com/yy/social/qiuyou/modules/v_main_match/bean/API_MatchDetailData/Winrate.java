/*
 * Win and loss totals for one side, read by Gson from keys of the same name.
 */
package com.yy.social.qiuyou.modules.v_main_match.bean.API_MatchDetailData;

public class Winrate {
    /**
     * For a rate, cast to double and guard against matchs of 0: win_times 3 over matchs 5 gives 0
     * as ints and 0.6 as doubles.
     */
    private int los_times;
    private int matchs;
    private int win_times;

    public int getLos_times() {
        return los_times;
    }

    public int getMatchs() {
        return matchs;
    }

    public int getWin_times() {
        return win_times;
    }

    public void setLos_times(int los_times) {
        this.los_times = los_times;
    }

    public void setMatchs(int matchs) {
        this.matchs = matchs;
    }

    public void setWin_times(int win_times) {
        this.win_times = win_times;
    }
}
