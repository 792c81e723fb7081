/*
 * Hosts the match section: an action bar, a tab bar of game types, and a pager with its own tab
 * bar. onCreateView inflates and binds the layout once, then sets up the pager and tabs on each
 * call. Selecting a game-type tab posts a GameTypeEvent on the default EventBus; subscribed match
 * list fragments take its lowercased label as their query and reload.
 */
package com.yy.social.qiuyou.modules.v_main_match;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.yy.social.qiuyou.modules.base.PlaceholderFragment;
import com.yy.social.qiuyou.modules.v_main_match.adapter.MatchPagerAdapter;
import com.yy.social.qiuyou.plus.R;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import per.goweii.actionbarex.common.ActionBarCommon;

public class MatchVPFragment extends PlaceholderFragment {

    private View rootView;
    @BindView(R.id.action_bar_ex)
    ActionBarCommon mActionBarEx;
    @BindView(R.id.tab_bar_of_game_type)
    TabLayout mTabBarOfGameType;
    @BindView(R.id.tab_bar)
    TabLayout mTabBar;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    public static MatchVPFragment newInstance(int index) {
        MatchVPFragment fragment = new MatchVPFragment();
        Bundle args = new Bundle();
        args.putInt("position", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getContext();
        // Inflated and bound only on the first call; later calls reuse rootView while the pager
        // and listener setup below runs again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_main_match,
                    container, false);
            ButterKnife.bind(this, rootView);
        }
        // The pages are placed with the activity's fragment manager; requireNonNull throws if the
        // fragment has no context.
        FragmentManager fm = ((FragmentActivity) Objects.requireNonNull(context)).getSupportFragmentManager();
        MatchPagerAdapter pagerAdapter = new MatchPagerAdapter(fm);
        mViewPager.setAdapter(pagerAdapter);
        // Off-screen pages are kept rather than destroyed, so pages subscribed to GameTypeEvent
        // still get it while not shown.
        mViewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        mViewPager.setCurrentItem(0);
        mTabBar.setupWithViewPager(mViewPager);
        mTabBarOfGameType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Sends the tab's label in lower case using the default locale; a tab without text
                // sends "null", since String.valueOf turns a null reference into that string.
                EventBus.getDefault().post(new GameTypeEvent(String.valueOf(tab.getText()).toLowerCase()));
            }
        });
        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Carries the game-type label from the tab bar to the list fragments; package-private, so only
     * classes in this package can create or read it.
     */
    static class GameTypeEvent {

        private String gameType;

        GameTypeEvent(String gameType) {
            this.gameType = gameType;
        }

        String getGameType() {
            return gameType;
        }

    }
}
