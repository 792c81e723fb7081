/*
 * Starts the app as a launcher would and checks the sign-in path. The launcher intent must resolve
 * to BootActivity, which gets a token from the local API server and then starts MainActivity.
 * setUp clears the static token before each test so that the sign-in runs from nothing.
 */
package com.yy.social.qiuyou.modules.v_boot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.yy.social.qiuyou.AppTestSupport;
import com.yy.social.qiuyou.app.GlobalContext;
import com.yy.social.qiuyou.app.QYApplication;
import com.yy.social.qiuyou.modules.v_main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BootActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
        QYApplication.token = null;
    }

    /** The app starts as a phone starts it, signs in at /auth and opens the main screen. */
    @Test
    public void launcherSignsInAndOpensMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof QYApplication);
        // The application Robolectric created must be the app's own class and the same instance
        // that GlobalContext hands out.
        assertSame(app, GlobalContext.getContext());

        Activity boot = AppTestSupport.launch().get();
        assertTrue(boot instanceof BootActivity);
        Intent[] next = new Intent[1];
        assertTrue(AppTestSupport.waitUntil(() -> (next[0] = shadowOf(boot).getNextStartedActivity()) != null, 10000));

        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        // Both flags must be set, so the main screen opens in a fresh task that replaces the boot
        // screen, and Back cannot return to it.
        int newTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(newTask, next[0].getFlags() & newTask);
        assertTrue(boot.isFinishing());
        // The token must be 32 lower-case hex characters, and the assertion message shows the
        // value actually stored.
        assertTrue(QYApplication.token, QYApplication.token.matches("[0-9a-f]{32}"));
    }
}
