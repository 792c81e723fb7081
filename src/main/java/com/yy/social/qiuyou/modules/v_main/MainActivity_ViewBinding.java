/*
 * Fills MainActivity's view fields by finding each id in the source view and casting it to the
 * field's type; Utils reports an error if a view is missing or has the wrong type. It also routes
 * clicks on the two side-panel menu items to the activity's handlers. DebouncingOnClickListener
 * drops a click that arrives right after another one. unbind is empty, so the fields and listeners
 * stay in place.
 */
package com.yy.social.qiuyou.modules.v_main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.yy.social.qiuyou.modules.v_main_sliding_pane.SlidingPaneLayoutEx;
import com.yy.social.qiuyou.plus.R;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity_ViewBinding(MainActivity target, View source) {

    target.mBottomNavigationBar = Utils.findRequiredViewAsType(source, R.id.home_bottom_bar, "field 'mBottomNavigationBar'", BottomNavigationView.class);
    target.mSlidingPaneLayoutEx = Utils.findRequiredViewAsType(source, R.id.home_layout, "field 'mSlidingPaneLayoutEx'", SlidingPaneLayoutEx.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.sidebar_user_name, "field 'mUserName'", TextView.class);
    target.mVerification = Utils.findRequiredViewAsType(source, R.id.sidebar_verification, "field 'mVerification'", TextView.class);
    target.mVerificationArrow = Utils.findRequiredViewAsType(source, R.id.sidebar_verification_arrow, "field 'mVerificationArrow'", TextView.class);
    target.mVersion = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'mVersion'", TextView.class);
    View view;
    // The variable is used again for each clickable view, because only the listener needs it once
    // it is set.
    view = Utils.findRequiredView(source, R.id.sidebar_menu_2, "method 'onMenuOfVerification'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuOfVerification();
      }
    });
    view = Utils.findRequiredView(source, R.id.sidebar_menu_3, "method 'onMenuOfPrivacy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuOfPrivacy();
      }
    });
  }

  /**
   * Nothing is cleared here, so the activity keeps its view references and the listeners stay
   * attached.
   */
  @Override
  public void unbind() {
  }
}
