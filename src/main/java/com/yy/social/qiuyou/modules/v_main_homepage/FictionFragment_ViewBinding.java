/*
 * Binds FictionFragment's web view and loading view by looking each id up in the inflated view and
 * casting it. A missing id or a wrong view type makes the lookup fail with an error that names the
 * field.
 */
package com.yy.social.qiuyou.modules.v_main_homepage;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yy.social.kit.widget.X5WebView;
import com.yy.social.qiuyou.plus.R;

public class FictionFragment_ViewBinding implements Unbinder {
    @Override
    public void unbind() {}

    public FictionFragment_ViewBinding(FictionFragment target, View source) {
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", X5WebView.class);
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LinearLayout.class);
    }
}
