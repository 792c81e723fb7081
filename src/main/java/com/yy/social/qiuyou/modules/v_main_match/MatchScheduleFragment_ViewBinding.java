/*
 * Assigns the fragment's refresh wrapper from the view with id match_hot_news_list_view;
 * findRequiredViewAsType fails, naming the quoted field, if the view is missing or of another
 * type.
 */
package com.yy.social.qiuyou.modules.v_main_match;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yy.social.qiuyou.modules.widget.SmartRefreshLayoutWrapper;
import com.yy.social.qiuyou.plus.R;

public class MatchScheduleFragment_ViewBinding implements Unbinder {
    public MatchScheduleFragment_ViewBinding(MatchScheduleFragment target, View source) {
        target.mRefreshLayoutWrapper = Utils.findRequiredViewAsType(source, R.id.match_hot_news_list_view, "field 'mRefreshLayoutWrapper'", SmartRefreshLayoutWrapper.class);
    }

    @Override
    public void unbind() {
    }
}
