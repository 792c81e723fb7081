/*
 * Supplies the home screen pager with its pages. The page count comes from the title id array.
 * getItem builds a new fragment for a position, and getPageTitle looks up the title string through
 * a weakly held context. The base adapter is told to resume only the current fragment.
 */
package com.yy.social.qiuyou.modules.v_main_homepage.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.yy.social.qiuyou.modules.v_main_homepage.FictionFragment;
import com.yy.social.qiuyou.modules.v_main_homepage.NewsFragment;
import com.yy.social.qiuyou.plus.R;

import java.lang.ref.WeakReference;

public class HomePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Each entry stands for one page, because getCount and getPageTitle both index this array. A
     * new page therefore needs its title id added here.
     */
    private int[] titleResIds = new int[]{R.string.title_news};
    private WeakReference<Context> contextRef;

    public HomePagerAdapter(Context context, FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        contextRef = new WeakReference<>(context);
    }

    @Override
    public int getCount() {
        return titleResIds.length;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return NewsFragment.newInstance(position);
            case 1:
                return FictionFragment.newInstance(position);
            default:
                return new Fragment();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return contextRef.get().getResources().getString(titleResIds[position]);
    }

}
