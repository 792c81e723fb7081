/*
 * Assigns MatchVideoFragment's web view and refresh-list fields from the inflated layout at
 * construction; unbind leaves both set.
 */
package com.yy.social.qiuyou.modules.v_main_prediction;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yy.social.kit.widget.X5WebView;
import com.yy.social.qiuyou.modules.widget.SmartRefreshLayoutWrapper;
import com.yy.social.qiuyou.plus.R;

public class MatchVideoFragment_ViewBinding implements Unbinder {
  public MatchVideoFragment_ViewBinding(MatchVideoFragment target, View source) {
    // Each lookup throws if its id is missing or the view found there has another type.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.match_video_container, "field 'mWebView'", X5WebView.class);
    target.mSmartListViewWrapper = Utils.findRequiredViewAsType(source, R.id.match_video_list_view, "field 'mSmartListViewWrapper'", SmartRefreshLayoutWrapper.class);
  }

  @Override
  public void unbind() {
  }
}
