/*
 * Drives MainActivity's bottom bar, pager, Back handling and sidebar, and the path back to
 * BootActivity when the login has expired. Before each test, setUp starts the local API server,
 * re-enables ButterKnife clicks and saves the static token, which tearDown restores. Two tests
 * reach the main screen through AppTestSupport.launchMain, and the expired-login test builds
 * MainActivity directly. The helpers find the home tab fragment, draw frames so that the sidebar
 * slides open, and block System.exit so that the exit Back requests can be observed.
 */
package com.yy.social.qiuyou.modules.v_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.yy.social.qiuyou.AppTestSupport;
import com.yy.social.qiuyou.app.QYApplication;
import com.yy.social.qiuyou.modules.independent.BrowserActivity;
import com.yy.social.qiuyou.modules.v_boot.BootActivity;
import com.yy.social.qiuyou.modules.v_main_homepage.HomepageVPFragment;
import com.yy.social.qiuyou.modules.v_main_sliding_pane.SlidingPaneLayoutEx;
import com.yy.social.qiuyou.modules.v_main_sliding_pane.VerificationActivity;
import com.yy.social.qiuyou.plus.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.security.Permission;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Holds the static login token as it was at setUp, for tearDown to put back.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
        enableButterKnifeClicks();
        token = QYApplication.token;
    }

    @After
    public void tearDown() {
        QYApplication.token = token;
    }

    /**
     * ButterKnife's @OnClick ignores clicks until a runnable it posts to the main looper has run;
     * a test that ended before that leaves the clicks off for the tests after it.
     */
    public static void enableButterKnifeClicks() throws ReflectiveOperationException {
        // The field is static, so setting it with a null target affects every listener at once.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Taps a view and lets the main looper run, as the phone would before the next tap. */
    public static void tap(View view) {
        view.performClick();
        // idle runs what the click posted, including the runnable that re-enables clicks, so the
        // next tap is not ignored.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The bottom bar and pager follow each other; Back goes home, then tips, then ends the app. */
    @Test
    public void bottomBarPagerAndBack() throws Exception {
        MainActivity main = AppTestSupport.launchMain();
        BottomNavigationView bar = main.findViewById(R.id.home_bottom_bar);
        ViewPager pager = main.findViewById(R.id.main_viewpager);
        assertEquals(R.id.bottom_bar_home, bar.getSelectedItemId());

        // Picking the second bar item moves the pager to index 1, and setting the pager to 3
        // selects the promotion item, so the link works both ways.
        bar.findViewById(R.id.bottom_bar_match).performClick();
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(3);
        assertEquals(R.id.bottom_bar_promotion, bar.getSelectedItemId());

        // The first Back from a page other than home returns to page 0 instead of leaving.
        main.onBackPressed();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(R.id.bottom_bar_home, bar.getSelectedItemId());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        assertEquals(main.getString(R.string.exit_tips), ShadowToast.getTextOfLatestToast());
        // Sleeping on the real clock is needed because the looper clock that Robolectric advances
        // does not move this window.
        Thread.sleep(1600); // the window runs on the real clock
        // This clears the old toast, so the next assertion only passes if the coming Back shows
        // the tip again.
        ShadowToast.reset();
        main.onBackPressed();
        assertEquals("a Back after 1.5 s only tips again", main.getString(R.string.exit_tips), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // The tip just shown opened a new window, so this Back inside it ends the process with
        // status 0.
        assertEquals(Integer.valueOf(0), backEndingProcess(main));
        assertTrue(main.isFinishing());
    }

    /** The logo opens the sidebar, which shows the user, the version and its menus. */
    @Test
    public void sidebarShowsUserAndOpensItsPages() throws Exception {
        MainActivity main = AppTestSupport.launchMain();
        SlidingPaneLayoutEx pane = main.findViewById(R.id.home_layout);
        TextView verification = main.findViewById(R.id.sidebar_verification);
        assertFalse(pane.isOpen());

        homeFragment(main).getView().findViewById(R.id.logo).performClick();
        // A click alone does not finish opening the pane because no frames are drawn, so slidOpen
        // drives them.
        assertTrue(slidOpen(main, pane));

        // The verification text fills in only after the user info request answers, so the looper
        // is idled until it shows the unverified state.
        assertTrue(AppTestSupport.waitUntil(() -> verification.getText().toString().equals("实名认证: 未实名"), 10000));
        String nick = ((TextView) main.findViewById(R.id.sidebar_user_name)).getText().toString();
        assertTrue(nick, nick.matches("昵称: 球友\\d+"));
        assertEquals("版本号: 1.0.90.4d97b0e", ((TextView) main.findViewById(R.id.app_version)).getText().toString());

        tap(main.findViewById(R.id.sidebar_menu_2));
        // Each menu tap starts an activity that the shadow records, and getNextStartedActivity
        // hands them out in order.
        assertEquals(VerificationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap(main.findViewById(R.id.sidebar_menu_3));
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), privacy.getComponent().getClassName());
        assertNull("no address: the privacy page", privacy.getStringExtra("address"));
    }

    /** Without user info (here an expired login) the verification menu waits, and the login starts again at BootActivity. */
    @Test
    public void expiredLoginLeavesVerificationUnknownAndReturnsToBoot() {
        // The server does not accept this token, so the user info request ends the login and
        // BootActivity is started.
        QYApplication.token = "expired";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent[] next = new Intent[1];
        assertTrue(AppTestSupport.waitUntil(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null, 10000));
        assertEquals(BootActivity.class.getName(), next[0].getComponent().getClassName());

        // Without user info, the verification menu only shows a toast that it is still fetching.
        tap(main.findViewById(R.id.sidebar_menu_2));
        assertEquals("正在获取实名认证信息...", ShadowToast.getTextOfLatestToast());
        // This drains any further started activities and requires each to be BootActivity, so the
        // tap opened no other page.
        for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertEquals(BootActivity.class.getName(), started.getComponent().getClassName());
        }
    }

    private static Fragment homeFragment(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomepageVPFragment) {
                return f;
            }
        }
        // Fails the test when no HomepageVPFragment has been added yet.
        throw new AssertionError("no home tab");
    }

    /** Robolectric draws no frames; this draws them so that the pane's slide animation runs. */
    private static boolean slidOpen(MainActivity main, SlidingPaneLayoutEx pane) {
        View root = main.getWindow().getDecorView();
        // A single canvas the size of the decor view is reused for every frame.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // Each pass advances the looper 16 ms, about one frame, and draws the tree so that the
        // pane's slide steps on. After 200 frames, about 3.2 s, it gives up.
        for (int frame = 0; frame < 200 && !pane.isOpen(); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(canvas);
        }
        return pane.isOpen();
    }

    /** Presses Back with System.exit blocked; returns the exit status it asked for, or null. */
    @SuppressWarnings("removal")
    private static Integer backEndingProcess(MainActivity main) {
        Integer[] status = new Integer[1];
        SecurityManager previous = System.getSecurityManager();
        // The replacement allows every permission, including putting the old manager back in
        // finally, and only vetoes exit.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                // The exception unwinds out of System.exit before the JVM stops, so the test
                // carries on and reads the recorded status.
                throw new SecurityException("exit blocked by the test");
            }
        });
        try {
            main.onBackPressed();
            // This is reached only when Back returned normally, meaning no exit was requested.
            fail("the second Back did not end the process");
        } catch (SecurityException expected) {
            // System.exit was called
        } finally {
            // The earlier manager is restored in finally so that later tests run as before.
            System.setSecurityManager(previous);
        }
        return status[0];
    }
}
