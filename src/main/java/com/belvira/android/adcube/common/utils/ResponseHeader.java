/*
 * Pairs each constant with a fixed lowercase string key, exposed through getKey; the keys mix
 * short data field names with HTTP header names.
 */
package com.belvira.android.adcube.common.utils;

public enum ResponseHeader {
    STATUS_CODE("sts"),
    AD_DATA("data"),
    AD_TYPE("type"),
    AD_UPTIME("uptime"),
    AD_CONTENT("content"),
    AD_STYLE("adstyle"),
    AD_CLICK_URL("url"),
    AD_REPORT_TOKEN("token"),
    AD_HEIGHT("height"),
    AD_WIDTH("width"),
    CONTENT_TYPE("content-type"),
    LOCATION("location"),
    USER_AGENT("user-agent"),
    BROWSER_AGENT("x-browser-agent");
    
    private final String value;
    
    private ResponseHeader(String value) {
        this.value = value;
    }
    
    public String getKey() {
        return value;
    }
}
