/*
 * Header map with a single x-token entry, read from the application's token when built, sent when
 * a tapped video is loaded.
 */
package com.yy.social.qiuyou.modules.v_main_prediction;

import com.yy.social.qiuyou.app.QYApplication;

import java.util.HashMap;

class VideoHeaders extends HashMap<String, String> {
    VideoHeaders(MatchVideoFragment fragment) {
        put("x-token", QYApplication.token);
    }
}
