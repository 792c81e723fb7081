package com.yy.social.qiuyou.modules.v_main_match;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yy.social.qiuyou.modules.widget.SmartRefreshLayoutWrapper;
import com.yy.social.qiuyou.plus.R;

public class MatchResultFragment_ViewBinding implements Unbinder {
    public MatchResultFragment_ViewBinding(MatchResultFragment target, View source) {
        // This uses match_result_list_view, unlike the other tabs, and must match
        // layout_match_result.
        target.mRefreshLayoutWrapper = Utils.findRequiredViewAsType(source, R.id.match_result_list_view, "field 'mRefreshLayoutWrapper'", SmartRefreshLayoutWrapper.class);
    }

    @Override
    public void unbind() {
    }
}
