/*
 * Wraps the main ViewPager. It binds the pager from the activity's views, installs the four-page
 * adapter, and passes each page selection to one optional listener. The activity's layout must
 * already be set when this is built. Callers use getCurrentPosition and setCurrentPosition rather
 * than touching the pager.
 */
package com.yy.social.qiuyou.modules.v_main;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yy.social.qiuyou.modules.v_main.pages.MainPagerAdapter;
import com.yy.social.qiuyou.plus.R;

public class MainViewPager {

    public interface PageSelectedListener {
        void onPageSelected(int position);
    }

    @BindView(R.id.main_viewpager)
    ViewPager mMainViewPager;

    private PageSelectedListener listener;

    public MainViewPager(Activity activity, FragmentManager fragmentManager) {
        ButterKnife.bind(this, activity);

        MainPagerAdapter adapter = new MainPagerAdapter(fragmentManager);
        mMainViewPager.setAdapter(adapter);
        mMainViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The listener stays null until setListener is called, and page selections made
                // before that are not reported.
                if(listener != null) {
                    listener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The limit equals the page count, which is 4, so every page stays attached and is never
        // destroyed while swiping.
        mMainViewPager.setOffscreenPageLimit(adapter.getCount());
    }

    public int getCurrentPosition() {
        return mMainViewPager.getCurrentItem();
    }

    public void setCurrentPosition(int position) {
        mMainViewPager.setCurrentItem(position);
    }

    public void setListener(PageSelectedListener listener) {
        this.listener = listener;
    }

}
