/*
 * Web view whose three constructors all end by calling init. init enables JavaScript and DOM
 * storage, lays pages out on a wide viewport zoomed out to fit the view, and installs a default
 * WebViewClient so that navigations stay inside this view.
 */
package com.yy.social.kit.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * <p>
 *     腾讯 X5 内核的 WebView
 * </p>
 * 开启 JavaScript 和 DOM Storage, 页面内的链接在本视图中打开.
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
        init();
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public X5WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Together with the next line, a page uses its viewport width and opens zoomed out to fit.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // 未设置 WebViewClient 时链接会交给系统浏览器打开
        setWebViewClient(new WebViewClient());
    }
}
