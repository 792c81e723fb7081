/*
 * Wires PredictionVPFragment's four view fields and its menu click handler from the inflated
 * layout when constructed. Each lookup throws if its id is missing or the view has another type.
 */
package com.yy.social.qiuyou.modules.v_main_prediction;

import android.view.View;
import android.widget.GridLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.yy.social.qiuyou.plus.R;

public class PredictionVPFragment_ViewBinding implements Unbinder {
  public PredictionVPFragment_ViewBinding(final PredictionVPFragment target, View source) {
    target.mSyndicationTab = Utils.findRequiredViewAsType(source, R.id.syndication_tab_bar, "field 'mSyndicationTab'", TabLayout.class);
    target.mSyndicationViewPager = Utils.findRequiredViewAsType(source, R.id.syndication_view_pager, "field 'mSyndicationViewPager'", ViewPager.class);
    target.optionsGridLayout = Utils.findRequiredViewAsType(source, R.id.type_selector_options, "field 'optionsGridLayout'", GridLayout.class);
    target.selectorLayout = Utils.findRequiredViewAsType(source, R.id.type_selector, "field 'selectorLayout'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.match_type_menu, "method 'onMenu'");
    // The debouncing listener ignores a repeat tap delivered before the previous click has
    // finished, so a fast double tap does not post two events and flip the selector twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenu(p0);
      }
    });
  }

  /**
   * Empty, so the fields and the click listener stay attached after unbind.
   */
  @Override
  public void unbind() {
  }
}
