/*
 * Sets MainViewPager's pager field by looking up its id in the source view. An error is reported
 * if the view is missing or is not a ViewPager. unbind clears nothing.
 */
package com.yy.social.qiuyou.modules.v_main;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yy.social.qiuyou.plus.R;

public class MainViewPager_ViewBinding implements Unbinder {
  public MainViewPager_ViewBinding(MainViewPager target, View source) {

    target.mMainViewPager = Utils.findRequiredViewAsType(source, R.id.main_viewpager, "field 'mMainViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
  }
}
