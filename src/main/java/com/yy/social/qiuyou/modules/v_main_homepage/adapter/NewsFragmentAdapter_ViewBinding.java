/*
 * Fills the news adapter's view fields from one row. ButterKnife.bind(adapter, row) in getView
 * reaches this constructor, which looks up eight child views by id and casts each to its field's
 * type. A missing id, or a view of another type, makes the lookup fail with the quoted field name
 * in the message.
 */
package com.yy.social.qiuyou.modules.v_main_homepage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yy.social.qiuyou.plus.R;

public class NewsFragmentAdapter_ViewBinding implements Unbinder {
  /**
   * This runs on every getView call, so all eight lookups are repeated for each row shown.
   */
  public NewsFragmentAdapter_ViewBinding(NewsFragmentAdapter target, View source) {
    target.mCommonLayout = Utils.findRequiredViewAsType(source, R.id.common_view, "field 'mCommonLayout'", RelativeLayout.class);
    target.mNewsTitle = Utils.findRequiredViewAsType(source, R.id.news_title, "field 'mNewsTitle'", TextView.class);
    target.mNewsTag = Utils.findRequiredViewAsType(source, R.id.news_tag, "field 'mNewsTag'", TextView.class);
    target.mNewsDate = Utils.findRequiredViewAsType(source, R.id.news_date, "field 'mNewsDate'", TextView.class);
    target.mNewsImage = Utils.findRequiredViewAsType(source, R.id.news_img, "field 'mNewsImage'", ImageView.class);
    target.mAdLayout = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'mAdLayout'", RelativeLayout.class);
    target.mAdTitle = Utils.findRequiredViewAsType(source, R.id.ad_title, "field 'mAdTitle'", TextView.class);
    target.mAdImage = Utils.findRequiredViewAsType(source, R.id.ad_img, "field 'mAdImage'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
