package com.yy.social.qiuyou.modules.v_main_prediction.bean;

import com.google.gson.annotations.SerializedName;

import com.yy.social.qiuyou.modules.base.API_Base;

import java.util.List;

/**
 * <p>
 *     分类列表接口 (/category): 返回某一栏目下的分类名称
 * </p>
 */
public class API_Category extends API_Base {

    @SerializedName("data")
    private List<String> data;

    public List<String> getData() {
        return data;
    }

    /**
     * Request body: the section (e.g. 新闻) and the group within it (e.g. 全部 for every group).
     */
    public static class REQ_PARAMS {
        String type;
        String group;

        public REQ_PARAMS(String type, String group) {
            this.type = type;
            this.group = group;
        }
    }
}
