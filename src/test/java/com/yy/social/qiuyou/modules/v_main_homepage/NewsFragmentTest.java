/*
 * Robolectric tests of the paged news list on the main screen and of the news detail page it
 * opens, with static helpers that the other screen tests import. The list test finds the
 * SmartRefreshLayout in the news fragment and lets the first page arrive. It then drives
 * load-more, pull-to-refresh and a row tap, calling settle between steps so replies and animations
 * run on the main looper. Both tests read the detail page back through shownHtml, the HTML last
 * handed to its WebView.
 */
package com.yy.social.qiuyou.modules.v_main_homepage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.yy.social.kit.widget.X5WebView;
import com.yy.social.qiuyou.AppTestSupport;
import com.yy.social.qiuyou.modules.base.ApiClient;
import com.yy.social.qiuyou.modules.v_main.MainActivity;
import com.yy.social.qiuyou.modules.v_main_homepage.bean.API_News;
import com.yy.social.qiuyou.modules.widget.SmartRefreshLayoutWrapper;
import com.yy.social.qiuyou.plus.R;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The screen height gives 5 news a page, so the 24 news end with a short page of 4. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h580dp")
public class NewsFragmentTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
    }

    /** Runs the main looper, its clock moving on for the refresh animations, until cond holds. */
    public static void settle(BooleanSupplier cond) {
        // Each poll first runs 100 ms of the main looper's clock, so posted and delayed work such
        // as the refresh animations gets to run; assertTrue fails the test if waitUntil gives up
        // at its 10000 limit.
        assertTrue(AppTestSupport.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return cond.getAsBoolean();
        }, 10000));
    }

    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Only the activity's own fragment list is searched, and the first fragment of the type
        // wins; if none matches, the test fails with the class as the message.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type);
    }

    public static ListView listIn(SmartRefreshLayout layout) {
        for (int i = 0; ; i++) if (layout.getChildAt(i) instanceof ListView) return (ListView) layout.getChildAt(i);
    }

    static String shownHtml(Intent intent) {
        // setup() takes the activity through create, start and resume before the shadow is read;
        // the result is the data argument of the last loadDataWithBaseURL call on the WebView
        // behind the X5WebView.
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        return shadowOf((WebView) ((X5WebView) detail.findViewById(R.id.x5webview)).getView()).getLastLoadDataWithBaseURL().data;
    }

    private static API_News.Data item(ListView list, int position) {
        return (API_News.Data) list.getItemAtPosition(position);
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void newsPagesRefreshAndOpenDetail() throws Exception {
        MainActivity main = AppTestSupport.launchMain();
        SmartRefreshLayout layout = ((SmartRefreshLayoutWrapper) fragment(main, NewsFragment.class).getView().findViewById(R.id.fragment_match_news_list_view)).getLayout();
        ListView list = listIn(layout);

        // categories, then the first page, newest first; the first row in the ad layout
        settle(() -> list.getChildCount() > 1 && layout.getState() == RefreshState.None);
        // Read from the first load rather than fixed, so the later counts follow whatever page
        // size the screen gives.
        int pageSize = list.getCount();
        assertEquals("中超数据盘点：本周最佳阵容出炉", item(list, 0).getNews_title());
        View ad = list.getChildAt(0);
        assertEquals(View.VISIBLE, ad.findViewById(R.id.ad_view).getVisibility());
        assertEquals(item(list, 0).getNews_title(), text(ad, R.id.ad_title));
        assertEquals(item(list, 1).getNews_title(), text(list.getChildAt(1), R.id.news_title));

        // load more appends pages; the short last page stops it
        for (int pages = 1; layout.autoLoadMore(); pages++) {
            // Kept so the wait needs the new page appended, not just an idle state, which also
            // holds before loading starts.
            int before = list.getCount();
            settle(() -> layout.getState() == RefreshState.None && list.getCount() > before);
            // At 5 a page, 24 news take 4 load-mores after the first page (5 + 5 + 5 + 4), so
            // pages reaches 4 before autoLoadMore returns false; a list that keeps loading fails
            // here at 5.
            assertTrue(pages < 5);
        }
        assertEquals(24, list.getCount());
        assertEquals("英超数据盘点：本周最佳阵容出炉", item(list, 23).getNews_title()); // the oldest

        // pull to refresh starts again from page 1, and load more goes on with page 2
        String secondPage = item(list, pageSize).getNews_title();
        assertTrue(layout.autoRefresh());
        // Refresh replaces the items, so the count drops from 24 back to one page.
        settle(() -> layout.getState() == RefreshState.None && list.getCount() == pageSize);
        assertEquals("中超数据盘点：本周最佳阵容出炉", item(list, 0).getNews_title());
        assertTrue(layout.autoLoadMore());
        settle(() -> layout.getState() == RefreshState.None && list.getCount() == 2 * pageSize);
        // Matching the title saved before the refresh shows this load asked for page 2 again.
        assertEquals(secondPage, item(list, pageSize).getNews_title());

        // tapping a row opens its detail
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), intent.getComponent().getClassName());
        String html = shownHtml(intent);
        assertTrue(html.contains("<h2>" + item(list, 1).getNews_title() + "</h2>"));
        assertTrue(html.endsWith(item(list, 1).getNews_content()));
    }

    @Test
    public void detailEscapesTitleAndSourceButNotContent() {
        API_News.Data news = ApiClient.getInstance().getGson().fromJson("{\"news_title\":\"A<b> & \\\"B\\\"\","
                + "\"news_source\":\"<i>src</i>\",\"news_create_dt\":\"2020-06-01 10:00:00\",\"news_content\":\"<p>body</p>\"}",
                API_News.Data.class);
        // The news is passed under the matchNewsInfo extra; title and source come out with <, >, &
        // and " as entities, while the content's markup is kept and ends the HTML.
        String html = shownHtml(new Intent().putExtra("matchNewsInfo", news));
        assertTrue(html.contains("<h2>A&lt;b&gt; &amp; &quot;B&quot;</h2>"));
        assertTrue(html.contains(">&lt;i&gt;src&lt;/i&gt;</font>"));
        assertTrue(html.endsWith("</span></div><p>body</p>"));
    }
}
