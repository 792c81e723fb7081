/*
 * A fragment built on PlaceholderFragment that declares two menu headers, one for place and one
 * for watch, each paired with an ExpandableLayout submenu and bound by id. It declares no methods
 * of its own.
 */
package com.yy.social.qiuyou.modules.v_main_bookcourt;

import android.widget.TextView;

import butterknife.BindView;

import com.yy.social.qiuyou.modules.base.PlaceholderFragment;
import com.yy.social.qiuyou.plus.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class BookCourtVPFragment extends PlaceholderFragment {

	@BindView(R.id.booking_football_menu_place)
	TextView mMenuOfPlace;
	@BindView(R.id.booking_football_submenu_place)
	ExpandableLayout mSubmenuOfPlace;
	@BindView(R.id.booking_football_menu_watch)
	TextView mMenuOfWatch;
	@BindView(R.id.booking_football_submenu_watch)
	ExpandableLayout mSubmenuOfWatch;

}
