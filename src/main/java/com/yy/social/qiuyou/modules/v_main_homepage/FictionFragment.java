/*
 * Lazily loaded page that shows the fiction web page. BaseFragment inflates and binds the layout
 * and then calls initView, which installs a client that hides the loading view once a page
 * finishes. loadData, run from onResume on first display, shows the loading view and starts the
 * load. The web view is destroyed along with the fragment's view.
 */
package com.yy.social.qiuyou.modules.v_main_homepage;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.yy.social.kit.base.BaseFragment;
import com.yy.social.kit.widget.X5WebView;
import com.yy.social.qiuyou.plus.R;

/**
 * <p>
 *     小说页: 在网页中显示小说频道, 页面加载完之前显示加载提示.
 * </p>
 * 页面地址与接口服务器一样可用系统属性设置.
 */
public class FictionFragment extends BaseFragment {

    private static final String FICTION_URL = System.getProperty("qiuyou.fiction.url", "https://gw.sportsapp.example/fiction.html");

    X5WebView mWebView;
    LinearLayout mLoadingView;

    public static FictionFragment newInstance(int position) {
        FictionFragment f = new FictionFragment();
        Bundle b = new Bundle();
        b.putInt("position", position);
        f.setArguments(b);
        return f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fiction;
    }

    @Override
    protected void initView(View view) {
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // This runs for every finished page, including later navigations inside the web
                // view, so the loading view stays hidden after the first load.
                mLoadingView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void loadData() {
        mLoadingView.setVisibility(View.VISIBLE);
        mWebView.loadUrl(FICTION_URL);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // BaseFragment.onDestroyView has already reset its loaded flag, so a recreated view loads
        // the page again when it is next shown.
        mWebView.destroy();
    }
}
