/*
 * Groups the history, recent and score parts of a match detail reply, each bound by Gson to the
 * JSON key of the same name.
 */
package com.yy.social.qiuyou.modules.v_main_match.bean.API_MatchDetailData;

import com.google.gson.annotations.SerializedName;

import com.yy.social.qiuyou.modules.base.API_Base;

/**
 * Extends API_Base, so any fields that class maps are read from inside "data" too; a part absent
 * from the JSON stays null.
 */
public class MatchDetailData extends API_Base {
    @SerializedName("history")
    private History history;
    @SerializedName("recent")
    private Recent recent;
    @SerializedName("score")
    private Score score;

    public History getHistory() {
        return history;
    }

    public Recent getRecent() {
        return recent;
    }

    public Score getScore() {
        return score;
    }

    public void setHistory(History history) {
        this.history = history;
    }

    public void setRecent(Recent recent) {
        this.recent = recent;
    }

    public void setScore(Score score) {
        this.score = score;
    }
}
