/*
 * Activity that shows one web page under a toolbar, taking the address and title from the intent
 * extras. Without an address, it loads the privacy page with the privacy title string; that page's
 * URL can be overridden by a system property. The web view is destroyed together with the
 * activity.
 */
package com.yy.social.qiuyou.modules.independent;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.yy.social.kit.base.ImmersionActivity;
import com.yy.social.kit.widget.X5WebView;
import com.yy.social.qiuyou.plus.R;

/**
 * <p>
 *     内置浏览器: 打开 intent 中的 address, 标题为 title;
 *     没有这两个参数时打开隐私政策页.
 * </p>
 */
public class BrowserActivity extends ImmersionActivity {

    /**
     * 隐私政策页的地址, 与接口服务器一样可用系统属性设置
     */
    private static final String PRIVACY_URL = System.getProperty("qiuyou.privacy.url", "https://gw.sportsapp.example/privacy.html");

    private X5WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initLayout binds the views and makes the status bar transparent before the toolbar and
        // web view are looked up below.
        initLayout(R.layout.activity_browser);

        Toolbar toolbar = findViewById(R.id.browser_toolbar);
        mWebView = findViewById(R.id.browser_webview);
        toolbar.setNavigationOnClickListener(v -> finish());

        Intent intent = getIntent();
        String address = intent.getStringExtra("address");
        String title = intent.getStringExtra("title");
        if (address == null) {
            address = PRIVACY_URL;
            // A title passed without an address is replaced as well.
            title = getString(R.string.privacy_title);
        }
        toolbar.setTitle(title);
        mWebView.loadUrl(address);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy, which has already removed this activity from
        // ActivityStack.
        mWebView.destroy();
    }
}
