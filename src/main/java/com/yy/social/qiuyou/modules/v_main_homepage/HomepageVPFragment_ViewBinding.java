/*
 * Binds HomepageVPFragment's five views from the inflated layout by id, casting each to its field
 * type. It must run before onCreateView uses them, since the fragment configures the pager, ad
 * view, logo and menu button right after binding.
 */
package com.yy.social.qiuyou.modules.v_main_homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvira.android.adcube.ads.AdCubeView;
import com.yy.social.qiuyou.plus.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public class HomepageVPFragment_ViewBinding implements Unbinder {
    /**
     * Nothing is released on unbind, so the fragment's fields keep their views afterwards.
     */
    @Override
    public void unbind() {}

    public HomepageVPFragment_ViewBinding(HomepageVPFragment target, View source) {
        target.mActionBarEx = Utils.findRequiredViewAsType(source, R.id.action_bar_ex, "field 'mActionBarEx'", ActionBarCommon.class);
        target.mAdCubeView = Utils.findRequiredViewAsType(source, R.id.adcube_view, "field 'mAdCubeView'", AdCubeView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.home_syndication_content, "field 'mViewPager'", ViewPager.class);
        target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
        target.mSidebarMenuButton = Utils.findRequiredViewAsType(source, R.id.sidebar_menu_button, "field 'mSidebarMenuButton'", TextView.class);
    }
}
