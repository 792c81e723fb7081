/*
 * Binds BookCourtVPFragment's two menu TextViews and two ExpandableLayout submenus by looking up
 * their ids in the source view. Utils reports an error if a view is missing or has a different
 * type. No click listeners are set up, so any expanding or collapsing of the submenus must be
 * driven from elsewhere.
 */
package com.yy.social.qiuyou.modules.v_main_bookcourt;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yy.social.qiuyou.plus.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class BookCourtVPFragment_ViewBinding implements Unbinder {
  public BookCourtVPFragment_ViewBinding(BookCourtVPFragment target, View source) {

    target.mMenuOfPlace = Utils.findRequiredViewAsType(source, R.id.booking_football_menu_place, "field 'mMenuOfPlace'", TextView.class);
    target.mSubmenuOfPlace = Utils.findRequiredViewAsType(source, R.id.booking_football_submenu_place, "field 'mSubmenuOfPlace'", ExpandableLayout.class);
    target.mMenuOfWatch = Utils.findRequiredViewAsType(source, R.id.booking_football_menu_watch, "field 'mMenuOfWatch'", TextView.class);
    target.mSubmenuOfWatch = Utils.findRequiredViewAsType(source, R.id.booking_football_submenu_watch, "field 'mSubmenuOfWatch'", ExpandableLayout.class);
  }

  /**
   * Nothing is released here, so the fragment keeps all four view references after unbind.
   */
  @Override
  public void unbind() {
  }
}
