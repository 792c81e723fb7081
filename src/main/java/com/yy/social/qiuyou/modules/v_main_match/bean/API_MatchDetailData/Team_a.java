/*
 * One side's recent form: a list of Vss results and a Winrate summary. A missing vss key leaves
 * null, not an empty list.
 */
package com.yy.social.qiuyou.modules.v_main_match.bean.API_MatchDetailData;

import java.util.List;

public class Team_a {
    private List<Vss> vss;
    private Winrate winrate;

    public List<Vss> getVss() {
        return vss;
    }

    public Winrate getWinrate() {
        return winrate;
    }

    public void setVss(List<Vss> vss) {
        this.vss = vss;
    }

    public void setWinrate(Winrate winrate) {
        this.winrate = winrate;
    }
}
