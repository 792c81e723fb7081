/*
 * Robolectric tests of two web pages. One is the promotion tab's page, which loads only once its
 * tab is selected. The other is BrowserActivity, which shows the address and title from its intent
 * or, with neither, the privacy policy.
 */
package com.yy.social.qiuyou.modules.v_main_promotion;

import static com.yy.social.qiuyou.modules.v_main_homepage.NewsFragmentTest.fragment;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.yy.social.kit.widget.X5WebView;
import com.yy.social.qiuyou.AppTestSupport;
import com.yy.social.qiuyou.modules.independent.BrowserActivity;
import com.yy.social.qiuyou.modules.v_main.MainActivity;
import com.yy.social.qiuyou.plus.R;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** The web pages: the promotion tab and the in-app browser. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
    }

    private static ShadowWebView web(X5WebView view) {
        // The shadow of the WebView behind the X5WebView records the last URL it was told to load.
        return shadowOf((WebView) view.getView());
    }

    @Test
    public void promotionTabShowsItsPageWhenFirstShown() throws Exception {
        MainActivity main = AppTestSupport.launchMain();
        ShadowWebView page = web(fragment(main, PromotionVPFragment.class).getView().findViewById(R.id.promotion_webview));
        // Right after launch the promotion page has loaded nothing, though its fragment already
        // exists.
        assertNull(page.getLastLoadedUrl());

        ((BottomNavigationView) main.findViewById(R.id.home_bottom_bar)).setSelectedItemId(R.id.bottom_bar_promotion);
        // Waits for the load that selecting the tab sets off.
        AppTestSupport.waitUntil(() -> page.getLastLoadedUrl() != null, 10000);
        assertEquals(AppTestSupport.base + "/play?v=promotion", page.getLastLoadedUrl());
    }

    @Test
    public void browserShowsTheGivenAddressOrElseThePrivacyPolicy() {
        // The same extras the hot matches list sends for a live link.
        Intent live = new Intent().putExtra("address", AppTestSupport.base + "/play?v=live1012")
                .putExtra("title", "KPL 蓝鲸 vs 橙光 直播");
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, live).setup().get();
        assertEquals("KPL 蓝鲸 vs 橙光 直播", ((Toolbar) browser.findViewById(R.id.browser_toolbar)).getTitle().toString());
        assertEquals(AppTestSupport.base + "/play?v=live1012", web(browser.findViewById(R.id.browser_webview)).getLastLoadedUrl());

        // With an empty intent the title comes from the privacy_title string resource and the
        // address is the privacy page.
        BrowserActivity privacy = Robolectric.buildActivity(BrowserActivity.class, new Intent()).setup().get();
        assertEquals(privacy.getString(R.string.privacy_title), ((Toolbar) privacy.findViewById(R.id.browser_toolbar)).getTitle().toString());
        assertEquals(AppTestSupport.base + "/play?v=privacy", web(privacy.findViewById(R.id.browser_webview)).getLastLoadedUrl());
    }
}
