/*
 * Hosts the home screen: it inflates a layout with an action bar, an ad view and a view pager, and
 * fills the pager from HomePagerAdapter. Tapping the logo or the menu button posts an EventBus
 * event to open the side pane. It keeps one news and one fiction child fragment, which it restores
 * from saved state through the FragmentManager or creates fresh, and it writes them back on save.
 * The inflated view is cached across onCreateView calls, so binding, adapter setup and the ad load
 * happen once per fragment instance.
 */
package com.yy.social.qiuyou.modules.v_main_homepage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvira.android.adcube.ads.AdCubeView;
import com.yy.social.qiuyou.modules.base.PlaceholderFragment;
import com.yy.social.qiuyou.modules.v_main.MainActivity;
import com.yy.social.qiuyou.modules.v_main_homepage.adapter.HomePagerAdapter;
import com.yy.social.qiuyou.plus.R;

import org.greenrobot.eventbus.EventBus;

import per.goweii.actionbarex.common.ActionBarCommon;

public class HomepageVPFragment extends PlaceholderFragment {

    private View rootView = null;

    @BindView(R.id.action_bar_ex)
    ActionBarCommon mActionBarEx;
    @BindView(R.id.adcube_view)
    AdCubeView mAdCubeView;
    @BindView(R.id.home_syndication_content)
    ViewPager mViewPager;

    @BindView(R.id.logo)
    ImageView mLogo;
    @BindView(R.id.sidebar_menu_button)
    TextView mSidebarMenuButton;

    private NewsFragment newsFragment = null;
    private FictionFragment fictionFragment = null;

    /**
     * Stores position in the arguments under "position"; nothing in this class reads it back.
     */
    public static HomepageVPFragment newInstance(int position) {
        HomepageVPFragment f = new HomepageVPFragment();
        Bundle b = new Bundle();
        b.putInt("position", position);
        f.setArguments(b);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Saved fragments are keyed by class name, matching the keys written in
        // onSaveInstanceState. Either one may be absent if it was not added when state was saved,
        // and the null checks below then create a new instance.
        if (savedInstanceState != null) {
            FragmentManager fm = getFragmentManager();
            if (fm != null) {
                newsFragment = (NewsFragment) fm.getFragment(savedInstanceState, NewsFragment.class.getName());
                fictionFragment = (FictionFragment) fm.getFragment(savedInstanceState, FictionFragment.class.getName());
            }
        }
        newsFragment = newsFragment == null ? NewsFragment.newInstance(0) : newsFragment;
        fictionFragment = fictionFragment == null ? FictionFragment.newInstance(0) : fictionFragment;

        // The cached view skips re-inflating and re-binding on later calls, so the pager adapter,
        // ad load and click listeners are set up only on the first call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_main_homepage, container, false);
            ButterKnife.bind(this, rootView);

            mViewPager.setAdapter(new HomePagerAdapter(getContext(), getFragmentManager()));
            mAdCubeView.loadAd();

            // A single listener is shared by the logo and the menu button, so both post the same
            // event.
            View.OnClickListener openDrawer = v -> {
                EventBus.getDefault().post(new MainActivity.SlidingPaneEvent(1));
            };
            mLogo.setOnClickListener(openDrawer);
            mSidebarMenuButton.setOnClickListener(openDrawer);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        mAdCubeView.destroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            // putFragment only accepts fragments currently in the manager, hence the isAdded
            // checks.
            if (newsFragment.isAdded())
                fm.putFragment(outState, NewsFragment.class.getName(), newsFragment);
            if (fictionFragment.isAdded())
                fm.putFragment(outState, FictionFragment.class.getName(), fictionFragment);
        }
    }
}
