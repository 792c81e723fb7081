/*
 * Fills MatchNoticeFragment's refresh-list field from the inflated layout when constructed; unbind
 * leaves it set.
 */
package com.yy.social.qiuyou.modules.v_main_prediction;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yy.social.qiuyou.modules.widget.SmartRefreshLayoutWrapper;
import com.yy.social.qiuyou.plus.R;

public class MatchNoticeFragment_ViewBinding implements Unbinder {
  public MatchNoticeFragment_ViewBinding(MatchNoticeFragment target, View source) {
    // Throws if the view with this id is missing or is not a SmartRefreshLayoutWrapper.
    target.mRefreshLayoutWrapper = Utils.findRequiredViewAsType(source, R.id.match_notice_list_view, "field 'mRefreshLayoutWrapper'", SmartRefreshLayoutWrapper.class);
  }

  @Override
  public void unbind() {
  }
}
