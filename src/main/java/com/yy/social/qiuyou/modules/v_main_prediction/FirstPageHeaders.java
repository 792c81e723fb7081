/*
 * Header map with a single x-token entry, read from the application's token when built, sent when
 * a first-page video autoplays after a short page.
 */
package com.yy.social.qiuyou.modules.v_main_prediction;

import com.yy.social.qiuyou.app.QYApplication;

import java.util.HashMap;

class FirstPageHeaders extends HashMap<String, String> {
    FirstPageHeaders(MatchVideoFragment fragment) {
        put("x-token", QYApplication.token);
    }
}
