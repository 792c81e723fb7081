/*
 * Binds NewsFragment's refresh-list wrapper and inline tips text view by id, casting each to its
 * field's type. The lookup fails, naming the field, when the id is missing from the inflated view.
 */
package com.yy.social.qiuyou.modules.v_main_homepage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yy.social.qiuyou.modules.widget.SmartRefreshLayoutWrapper;
import com.yy.social.qiuyou.plus.R;

public class NewsFragment_ViewBinding implements Unbinder {
    @Override
    public void unbind() {}

    public NewsFragment_ViewBinding(NewsFragment target, View source) {
        target.mMatchNewsListView = Utils.findRequiredViewAsType(source, R.id.fragment_match_news_list_view, "field 'mMatchNewsListView'", SmartRefreshLayoutWrapper.class);
        target.mInlineTips = Utils.findRequiredViewAsType(source, R.id.inline_tips, "field 'mInlineTips'", TextView.class);
    }
}
