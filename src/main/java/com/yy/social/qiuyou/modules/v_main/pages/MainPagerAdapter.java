/*
 * Supplies the four main tabs: homepage, match, video and promotion. Each is built once in the
 * constructor and then reused. Each fragment is given its own index, because fragments.size()
 * before each add is 0, 1, 2 and then 3. With the resume-only-current behaviour, only the page on
 * screen reaches RESUMED and the others stay at STARTED.
 */
package com.yy.social.qiuyou.modules.v_main.pages;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.yy.social.qiuyou.modules.v_main_homepage.HomepageVPFragment;
import com.yy.social.qiuyou.modules.v_main_match.MatchVPFragment;
import com.yy.social.qiuyou.modules.v_main_prediction.MatchVideoFragment;
import com.yy.social.qiuyou.modules.v_main_promotion.PromotionVPFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragments are created once here and reused; only the visible fragment gets resumed.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();

    public MainPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        fragments.add(HomepageVPFragment.newInstance(fragments.size()));
        fragments.add(MatchVPFragment.newInstance(fragments.size()));
        fragments.add(MatchVideoFragment.newInstance(fragments.size()));
        fragments.add(PromotionVPFragment.newInstance(fragments.size()));
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside 0 to 3 gets a new empty Fragment instead of an exception.
        if(position < 0 || position >= fragments.size()) {
            return new Fragment();
        }
        return fragments.get(position);
    }

    @Override
    public int getCount() { return fragments.size(); }
}
