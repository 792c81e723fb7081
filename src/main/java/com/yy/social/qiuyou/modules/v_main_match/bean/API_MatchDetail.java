/*
 * Holds the parsed reply for one match's detail. Gson fills data from the "data" key, and
 * REQ_PARAMS carries the matchid and type that a request for it sends.
 */
package com.yy.social.qiuyou.modules.v_main_match.bean;

import com.google.gson.annotations.SerializedName;

import com.yy.social.qiuyou.modules.base.API_Base;
import com.yy.social.qiuyou.modules.v_main_match.bean.API_MatchDetailData.MatchDetailData;

public class API_MatchDetail extends API_Base {
    /**
     * Stays null when the reply has no "data" key or it is JSON null, so check it before reading
     * history, recent or score.
     */
    @SerializedName("data")
    private MatchDetailData data;

    public MatchDetailData getData() {
        return data;
    }

    public void setData(MatchDetailData data) {
        this.data = data;
    }

    public static class REQ_PARAMS{
        private String matchid;
        private String type;

        public REQ_PARAMS(String matchid, String type) {
            this.matchid = matchid;
            this.type = type;
        }

        public String getMatchid() {
            return matchid;
        }

        public String getType() {
            return type;
        }

        public void setMatchid(String matchid) {
            this.matchid = matchid;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
