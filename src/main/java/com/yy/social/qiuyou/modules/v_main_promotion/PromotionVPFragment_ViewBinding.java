/*
 * Binds the promotion fragment's web view: the constructor finds the view with id
 * promotion_webview in the source view, checks it is an X5WebView and stores it in the target's
 * mWebView.
 */
package com.yy.social.qiuyou.modules.v_main_promotion;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yy.social.kit.widget.X5WebView;
import com.yy.social.qiuyou.plus.R;

public class PromotionVPFragment_ViewBinding implements Unbinder {

    public PromotionVPFragment_ViewBinding(PromotionVPFragment target, View source) {
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.promotion_webview, "field 'mWebView'", X5WebView.class);
    }

    @Override
    public void unbind() {
    }
}
