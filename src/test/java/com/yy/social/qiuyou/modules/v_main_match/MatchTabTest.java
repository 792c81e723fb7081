/*
 * Robolectric test of the match tab's four ViewPager pages (hot matches, results, schedule and
 * favourites) and of how the game-type tabs and the subscribe button change them. The test
 * launches the main screen into the field main, clears the favourites table through the Room DAO,
 * then visits each page with page(), which reuses the news test's settle, fragment and listIn
 * helpers. Subscriptions made on the schedule page are checked in the DAO and then read back on
 * the favourites page, so the steps depend on their order.
 */
package com.yy.social.qiuyou.modules.v_main_match;

import static com.yy.social.qiuyou.modules.v_main_homepage.NewsFragmentTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.yy.social.qiuyou.AppTestSupport;
import com.yy.social.qiuyou.modules.independent.BrowserActivity;
import com.yy.social.qiuyou.modules.v_main.MainActivity;
import com.yy.social.qiuyou.modules.v_main_match.bean.*;
import com.yy.social.qiuyou.modules.v_main_match.room.*;
import com.yy.social.qiuyou.modules.widget.SmartRefreshLayoutWrapper;
import com.yy.social.qiuyou.plus.R;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MatchTabTest {

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
    }

    /** Shows the match page and returns its list, once its refresh is over. */
    private ListView page(int position, Class<? extends Fragment> type) {
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(position);
        // The fragment's root view holds the refresh wrapper as its first child.
        SmartRefreshLayout layout = ((SmartRefreshLayoutWrapper) ((ViewGroup) fragment(main, type).getView()).getChildAt(0)).getLayout();
        // An idle state also holds before any load begins, so callers still wait on the row count
        // they expect.
        settle(() -> layout.getState() == RefreshState.None);
        return listIn(layout);
    }

    /** Scrolls the row into view and returns it. */
    private static View row(ListView list, int position) {
        list.setSelection(position);
        // ListView keeps only on-screen rows as children, so setSelection must bring the row into
        // view before it can be read.
        settle(() -> position >= list.getFirstVisiblePosition() && position <= list.getLastVisiblePosition());
        // The child index is relative to the first visible row: with rows 4 to 9 on screen,
        // position 7 is child 3.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private static String matchId(ListView list, int position) {
        return ((API_MatchSchedule.Data) list.getItemAtPosition(position)).getMatch_id();
    }

    @Test
    public void matchListsGameTypeAndFavourites() throws Exception {
        main = AppTestSupport.launchMain();
        MatchScheduleDao dao = FavouriteMatchDataBase.getInstance(main).matchScheduleDao();
        // Emptying the table first makes the favourites page show only the two matches subscribed
        // below.
        for (API_MatchSchedule.Data d : dao.getAll()) dao.delete(d);
        ((BottomNavigationView) main.findViewById(R.id.home_bottom_bar)).setSelectedItemId(R.id.bottom_bar_match);

        // hot matches of 王者荣耀, the live ones first; the live link opens the browser
        ListView hot = page(0, MatchHotNewsFragment.class);
        settle(() -> hot.getCount() == 10);
        TextView live = row(hot, 0).findViewById(R.id.title_match_status);
        assertEquals("正在直播 > ", live.getText().toString());
        live.performClick();
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("KPL 蓝鲸 vs 橙光 直播", browser.getStringExtra("title"));
        assertEquals(AppTestSupport.base + "/play?v=live1012", browser.getStringExtra("address"));

        // results, latest first, a date header before each day
        ListView results = page(1, MatchResultFragment.class);
        settle(() -> results.getCount() == 20);
        assertEquals("6月10日    星期三", text(row(results, 0), R.id.panel_date_info));
        assertEquals("1010", ((API_MatchResult.Data) results.getItemAtPosition(1)).getMatch_id());

        // schedule (4 matches under date headers): subscribing stores the match, tapping again removes it
        ListView schedule = page(2, MatchScheduleFragment.class);
        // The 8 rows are the 4 matches plus one date header for each.
        settle(() -> schedule.getCount() == 8);
        assertEquals("1014", matchId(schedule, 7));
        View alarm = row(schedule, 7).findViewById(R.id.result_panel_match_alarm);
        alarm.performClick();
        assertEquals("订阅成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(dao.getByMatchId("1014"));
        alarm.performClick();
        assertEquals("订阅取消", ShadowToast.getTextOfLatestToast());
        assertNull(dao.getByMatchId("1014"));
        // A third tap subscribes 1014 again so it appears among the favourites later.
        alarm.performClick();

        // choosing 英雄联盟 reloads the lists with it
        ((TabLayout) main.findViewById(R.id.tab_bar_of_game_type)).getTabAt(1).select();
        // The same list views are reloaded in place, so the waits poll their items until the new
        // game type's data arrives.
        settle(() -> ((API_MatchHotNews.Data) hot.getItemAtPosition(0)).getLive_name().startsWith("LPL"));
        settle(() -> "1024".equals(((API_MatchResult.Data) results.getItemAtPosition(1)).getMatch_id()));
        settle(() -> "1027".equals(matchId(schedule, 5)));
        // Adds 1027 from the other game type, giving two favourites.
        row(schedule, 5).findViewById(R.id.result_panel_match_alarm).performClick();

        // favourites: Room's matches by start time (1027 before 1014); unsubscribing removes the row
        ListView favourites = page(3, MatchFavouriteFragment.class);
        settle(() -> favourites.getCount() == 2);
        assertEquals("1027", matchId(favourites, 0));
        assertEquals("1014", matchId(favourites, 1));
        row(favourites, 0).findViewById(R.id.result_panel_match_alarm).performClick();
        // Waiting on the child count too makes sure the removed row's view is gone, not only its
        // adapter item.
        settle(() -> favourites.getCount() == 1 && favourites.getChildCount() == 1);
        assertEquals("1014", matchId(favourites, 0));
        assertNull(dao.getByMatchId("1027"));
    }
}
