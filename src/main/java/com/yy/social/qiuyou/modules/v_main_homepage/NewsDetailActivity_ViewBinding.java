/*
 * Binds the toolbar and web view for NewsDetailActivity after the base binding runs, so views
 * declared by ImmersionActivity are set first. Each lookup fails, naming the field, if the id is
 * missing or has the wrong type.
 */
package com.yy.social.qiuyou.modules.v_main_homepage;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.yy.social.kit.base.ImmersionActivity_ViewBinding;
import com.yy.social.kit.widget.X5WebView;
import com.yy.social.qiuyou.plus.R;

public class NewsDetailActivity_ViewBinding extends ImmersionActivity_ViewBinding {
    public NewsDetailActivity_ViewBinding(NewsDetailActivity target, View source) {
        super(target, source);

        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        target.mX5WebView = Utils.findRequiredViewAsType(source, R.id.x5webview, "field 'mX5WebView'", X5WebView.class);
    }
}
