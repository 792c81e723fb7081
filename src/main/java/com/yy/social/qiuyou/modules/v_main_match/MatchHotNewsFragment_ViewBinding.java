package com.yy.social.qiuyou.modules.v_main_match;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yy.social.qiuyou.modules.widget.SmartRefreshLayoutWrapper;
import com.yy.social.qiuyou.plus.R;

public class MatchHotNewsFragment_ViewBinding implements Unbinder {
    public MatchHotNewsFragment_ViewBinding(MatchHotNewsFragment target, View source) {
        // The view id must match the one in MatchHotNewsFragment's layout for this binding to
        // work.
        target.mRefreshLayoutWrapper = Utils.findRequiredViewAsType(source, R.id.match_hot_news_list_view, "field 'mRefreshLayoutWrapper'", SmartRefreshLayoutWrapper.class);
    }

    @Override
    public void unbind() {
    }
}
