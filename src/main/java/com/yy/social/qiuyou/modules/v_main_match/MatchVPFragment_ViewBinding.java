/*
 * Assigns the fragment's action bar, game-type tab bar, page tab bar and pager from their ids in
 * the inflated root. Each findRequiredViewAsType call fails, naming the quoted field, when its
 * view is missing or of another type. unbind does nothing, so the fields keep their views.
 */
package com.yy.social.qiuyou.modules.v_main_match;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.yy.social.qiuyou.plus.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public class MatchVPFragment_ViewBinding implements Unbinder {
    public MatchVPFragment_ViewBinding(MatchVPFragment target, View source) {
        target.mActionBarEx = Utils.findRequiredViewAsType(source, R.id.action_bar_ex, "field 'mActionBarEx'", ActionBarCommon.class);
        target.mTabBarOfGameType = Utils.findRequiredViewAsType(source, R.id.tab_bar_of_game_type, "field 'mTabBarOfGameType'", TabLayout.class);
        target.mTabBar = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'mTabBar'", TabLayout.class);
        // The pager must be assigned here, since onCreateView sets its adapter right after
        // binding.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
    }
}
