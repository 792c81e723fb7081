/*
 * Hosts the tab bar, the view pager and a type selector panel, and broadcasts PredictionEvent over
 * EventBus to the match fragments. Tapping the menu view posts a type-0 event and then toggles the
 * selector between shown and gone.
 */
package com.yy.social.qiuyou.modules.v_main_prediction;

import android.view.View;
import android.widget.GridLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.yy.social.qiuyou.modules.base.PlaceholderFragment;
import com.yy.social.qiuyou.plus.R;

import org.greenrobot.eventbus.EventBus;

public class PredictionVPFragment extends PlaceholderFragment {

    @BindView(R.id.syndication_tab_bar)
    TabLayout mSyndicationTab;
    @BindView(R.id.syndication_view_pager)
    ViewPager mSyndicationViewPager;
    @BindView(R.id.type_selector_options)
    GridLayout optionsGridLayout;
    @BindView(R.id.type_selector)
    RelativeLayout selectorLayout;

    @OnClick(R.id.match_type_menu)
    void onMenu(final View v) {
        // Posted on every tap, whether the panel is opening or closing.
        EventBus.getDefault().post(new PredictionEvent(0));
        if (selectorLayout.getVisibility() == View.GONE) {
            selectorLayout.setVisibility(View.VISIBLE);
        } else {
            selectorLayout.setVisibility(View.GONE);
        }
    }

    static class PredictionEvent {

        /**
         * Private, so only PredictionVPFragment can create events; the code here posts only type
         * 0.
         */
        private PredictionEvent(int type) {
            mType = type;
        }

        private int mType = 0;

        int getType() {
            return mType;
        }
    }
}
