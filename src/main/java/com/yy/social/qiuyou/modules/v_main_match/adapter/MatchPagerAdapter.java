/*
 * Supplies a view pager with four fixed tabs of match lists: live, results, schedule and
 * favourites. Titles come from the titles array, and getItem builds the fragment for each index.
 * setPrimaryItem records whichever fragment the pager shows, so callers can reach it through
 * getCurrentFragment.
 */
package com.yy.social.qiuyou.modules.v_main_match.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.yy.social.qiuyou.modules.v_main_match.MatchFavouriteFragment;
import com.yy.social.qiuyou.modules.v_main_match.MatchHotNewsFragment;
import com.yy.social.qiuyou.modules.v_main_match.MatchResultFragment;
import com.yy.social.qiuyou.modules.v_main_match.MatchScheduleFragment;

public class MatchPagerAdapter extends FragmentPagerAdapter
{
	/**
	 * The array length sets the page count, and each index must line up with the matching case in
	 * getItem.
	 */
	private final String[] titles = new String[] {"即时","赛果","赛程", "关注"};
	
	private Fragment currentFragment;
	
	public MatchPagerAdapter(FragmentManager fm)
	{
		// With this behaviour only the visible page reaches the resumed state; the pages next to
		// it stop at started.
		super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
	}
	
	@Override
	public CharSequence getPageTitle(int position)
	{
		return titles[position];
	}
	
	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object)
	{
		// Keeps the shown fragment current for getCurrentFragment before the base class updates
		// its own state.
		if (getCurrentFragment() != object)
		{
			currentFragment = (Fragment) object;
		}
		
		super.setPrimaryItem(container, position, object);
	}
	
	public Fragment getCurrentFragment()
	{
		return currentFragment;
	}
	
	@Override
	public int getCount()
	{
		return titles.length;
	}
	
	@Override
	public Fragment getItem(int position)
	{
		switch (position)
		{
			case 0:
				return MatchHotNewsFragment.newInstance(position);
			case 1:
				return MatchResultFragment.newInstance(position);
			case 2:
				return MatchScheduleFragment.newInstance(position);
			case 3:
				return MatchFavouriteFragment.newInstance(position);
		}
		
		// getCount is 4, so the pager never asks for this index; an unknown position would get a
		// blank fragment.
		return new Fragment();
	}
}
