/*
 * Lazily loaded tab that shows the promotion web page, whose URL comes from a system property with
 * a built-in default. BaseFragment calls loadData from onResume the first time each view is shown.
 * This class destroys the web view together with the fragment's view.
 */
package com.yy.social.qiuyou.modules.v_main_promotion;

import android.os.Bundle;
import android.view.View;

import com.yy.social.kit.base.BaseFragment;
import com.yy.social.kit.widget.X5WebView;
import com.yy.social.qiuyou.plus.R;

/**
 * <p>
 *     推广页 (主页底部第四个标签): 在网页中显示推广页面, 第一次显示时加载.
 * </p>
 * 页面地址与接口服务器一样可用系统属性设置.
 */
public class PromotionVPFragment extends BaseFragment {

    private static final String PROMOTION_URL = System.getProperty("qiuyou.promotion.url", "https://gw.sportsapp.example/promotion.html");

    X5WebView mWebView;

    public static PromotionVPFragment newInstance(int position) {
        PromotionVPFragment f = new PromotionVPFragment();
        Bundle b = new Bundle();
        b.putInt("position", position);
        f.setArguments(b);
        return f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_promotion;
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    protected void loadData() {
        mWebView.loadUrl(PROMOTION_URL);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mWebView.destroy();
    }
}
