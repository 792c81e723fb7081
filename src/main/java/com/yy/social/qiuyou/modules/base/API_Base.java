package com.yy.social.qiuyou.modules.base;

import com.google.gson.annotations.SerializedName;

/**
 * <p>
 *     接口返回信息基类
 * </p>
 */
public class API_Base {
    /**
     * sts carries the result status; ApiClient treats 0 as success and 401, 403 or 408 as an
     * expired login.
     */
    @SerializedName("sts")
    private int sts;
    @SerializedName("msg")
    private String msg;

    /**
     * 获取结果信息
     * @return 结果信息
     */
    public String getMsg(){return this.msg;}

    /**
     * 获取结果状态码
     * @return 结果状态码
     */
    public int getSts(){return this.sts;}
}
