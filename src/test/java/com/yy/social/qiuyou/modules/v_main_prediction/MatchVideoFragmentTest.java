/*
 * Robolectric tests of the video tab: a refreshable list showing two video cards a row beside an
 * embedded X5WebView player, and the adapter that fills those rows. The first test reads the
 * player's loads through the shadow of the WebView behind the X5WebView, then drives card taps and
 * load-more. It uses AppTestSupport.outage to fail one request and the Runnable it returns to end
 * the outage. The second test calls VideoAdapter.getView directly to check a reused row against a
 * shorter list.
 */
package com.yy.social.qiuyou.modules.v_main_prediction;

import static com.yy.social.qiuyou.modules.v_main_homepage.NewsFragmentTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.yy.social.kit.widget.X5WebView;
import com.yy.social.qiuyou.AppTestSupport;
import com.yy.social.qiuyou.app.QYApplication;
import com.yy.social.qiuyou.modules.v_main.MainActivity;
import com.yy.social.qiuyou.modules.v_main_prediction.adapter.VideoAdapter;
import com.yy.social.qiuyou.modules.v_main_prediction.bean.API_Video;
import com.yy.social.qiuyou.modules.widget.SmartRefreshLayoutWrapper;
import com.yy.social.qiuyou.plus.R;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;

/** The screen height gives 8 videos a page, so the 12 videos end with a short page of 4. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MatchVideoFragmentTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
    }

    @Test
    public void videoPagesAndPlayback() throws Exception {
        MainActivity main = AppTestSupport.launchMain();
        ((BottomNavigationView) main.findViewById(R.id.home_bottom_bar)).setSelectedItemId(R.id.bottom_bar_video);
        Fragment videos = fragment(main, MatchVideoFragment.class);
        SmartRefreshLayout layout = ((SmartRefreshLayoutWrapper) videos.getView().findViewById(R.id.match_video_list_view)).getLayout();
        ListView cards = listIn(layout);
        ShadowWebView player = shadowOf((WebView) ((X5WebView) videos.getView().findViewById(R.id.match_video_container)).getView());

        // the first page, two cards a row; its first video starts playing
        settle(() -> cards.getChildCount() > 0 && layout.getState() == RefreshState.None);
        // Counts rows, not videos: the first page of 8 videos fills 4 rows.
        assertEquals(4, cards.getCount());
        View row = cards.getChildAt(0);
        assertEquals("英雄联盟精彩集锦 第1期", text(row, R.id.match_video_cell_title1));
        assertEquals("▶ 1分17秒", text(row, R.id.match_video_cell_duration1));
        assertEquals("王者荣耀精彩集锦 第2期", text(row, R.id.match_video_cell_title2));
        // The first video loads without the autoplay parameter, which only a tap adds.
        assertEquals(AppTestSupport.base + "/play?v=1", player.getLastLoadedUrl());
        assertEquals(QYApplication.token, player.getLastAdditionalHttpHeaders().get("x-token"));

        // tapping a card plays its address with the token header
        row.findViewById(R.id.match_video_cell_thumb2).performClick();
        assertEquals(AppTestSupport.base + "/play?v=2&autoplay=true", player.getLastLoadedUrl());
        assertEquals(QYApplication.token, player.getLastAdditionalHttpHeaders().get("x-token"));

        // a failed load-more adds nothing, and the next one asks for the same page
        Runnable back = AppTestSupport.outage("/video");
        assertTrue(layout.autoLoadMore());
        settle(() -> layout.getState() == RefreshState.None);
        // Still 4 rows: the failed page added nothing.
        assertEquals(4, cards.getCount());
        back.run();

        // load more appends; the short page stops it
        assertTrue(layout.autoLoadMore());
        // 6 rows: the 4 videos of the short last page add 2 rows, so the page after the failed one
        // was not skipped.
        settle(() -> layout.getState() == RefreshState.None && cards.getCount() == 6);
        // Returning false shows the short page ended paging.
        assertFalse(layout.autoLoadMore());
    }

    @Test
    public void rowReusedForAnOddLastVideoHidesItsSecondSlot() {
        ArrayList<API_Video.ITEM> videos = new Gson().fromJson("[{\"title\":\"一\"},{\"title\":\"二\"}]",
                new TypeToken<ArrayList<API_Video.ITEM>>() {}.getType());
        VideoAdapter adapter = new VideoAdapter(videos, RuntimeEnvironment.getApplication());
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View row = adapter.getView(0, null, parent);
        // The parent of the second thumbnail is the second card's slot, whose visibility is
        // checked.
        View second = (View) row.findViewById(R.id.match_video_cell_thumb2).getParent();
        assertEquals(View.VISIBLE, second.getVisibility());
        // Removing from the list the adapter was built with leaves one video, so row 0 now has an
        // odd last video.
        videos.remove(1);
        // Passing the row as convertView makes the adapter rebind it instead of inflating a new
        // one.
        assertSame(row, adapter.getView(0, row, parent));
        assertEquals(View.INVISIBLE, second.getVisibility());
    }
}
