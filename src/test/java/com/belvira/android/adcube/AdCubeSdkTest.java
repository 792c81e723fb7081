/*
 * Robolectric tests covering the logging levels and debug switch, the precondition helpers and
 * their quiet mode, the SdkConfig null check, the composite init listener, the unique-id counter,
 * the storage directory choice, and the browser's arrow colours. Logs are read through ShadowLog
 * for the AdCube tag. Shared static state that a test changes is restored in finally blocks.
 */
package com.belvira.android.adcube;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.os.Environment;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.belvira.android.adcube.common.AdCubeSafari;
import com.belvira.android.adcube.common.CompositeSdkInitListener;
import com.belvira.android.adcube.common.Preconditions;
import com.belvira.android.adcube.common.SdkConfig;
import com.belvira.android.adcube.common.logging.AdCubeLog;
import com.belvira.android.adcube.common.utils.CommonUtils;
import com.belvira.android.adcube.internal.ApplicationEnviorment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/** The AdCube SDK classes kept in the app's own sources (not the stand-ins in stubs/). */
@RunWith(RobolectricTestRunner.class)
public class AdCubeSdkTest {

    private static List<String> logged() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdCube")) {
            // Only the first line of each message is kept, so any stack trace appended to an error
            // message stays out of the comparison. The type is the android.util.Log priority.
            lines.add(item.type + " " + item.msg.split("\n")[0]);
        }
        // Clearing after each read means the next call sees only lines logged since then.
        ShadowLog.clear();
        return lines;
    }

    @Test
    public void logLevelsPreconditionsAndConfig() {
        ShadowLog.clear();
        AdCubeLog.c("c");
        AdCubeLog.v("v");
        AdCubeLog.d("d");
        AdCubeLog.i("i");
        AdCubeLog.w("w");
        AdCubeLog.e("e", new IllegalStateException("boom"));
        // Index 4 is the e call: c is not logged, so v, d, i, w and e occupy indexes 0 to 4.
        assertTrue(ShadowLog.getLogsForTag("AdCube").get(4).msg.contains("IllegalStateException: boom"));
        // c (FINEST) is below the handler's FINE threshold
        assertEquals(asList(Log.VERBOSE + " v", Log.DEBUG + " d", Log.INFO + " i", Log.WARN + " w", Log.ERROR + " e"), logged());
        // debug on lets c through too; off goes back to FINE
        AdCubeLog.setDebugOn(true);
        AdCubeLog.c("c");
        AdCubeLog.setDebugOn(false);
        AdCubeLog.c("c");
        AdCubeLog.v("v");
        // The c logged after debug is switched off is dropped, so only the first c and the v
        // remain, both at VERBOSE priority.
        assertEquals(asList(Log.VERBOSE + " c", Log.VERBOSE + " v"), logged());

        assertThrows(IllegalArgumentException.class, () -> Preconditions.assertExpression(false));
        assertThrows(NullPointerException.class, () -> Preconditions.assertNotNull(null));
        // In quiet mode a null is reported by returning false and logging one error line, instead
        // of throwing.
        assertFalse(Preconditions.Quiet.assertNotNull(null));
        assertEquals(singletonList(Log.ERROR + " Object can not be null."), logged());
        Preconditions.Quiet.setQuiet(false);
        try {
            assertThrows(NullPointerException.class, () -> Preconditions.Quiet.assertNotNull(null));
        } finally {
            Preconditions.Quiet.setQuiet(true);
        }
        SdkConfig.Builder noId = new SdkConfig.Builder(null, "sign");
        // The null check runs in build, not in the Builder constructor, which accepted the null
        // id.
        assertThrows(NullPointerException.class, noId::build);
    }

    @Test
    public void initListenerRunsOnMainAfterTheCountAndIdsWrap() throws Exception {
        List<Boolean> onMain = new ArrayList<>();
        // A count of 2 means the wrapped callback runs only after the second onInitFinished call.
        CompositeSdkInitListener composite = new CompositeSdkInitListener(() -> onMain.add(Looper.myLooper() == Looper.getMainLooper()), 2);
        for (int event = 1; event <= 2; event++) {
            Thread worker = new Thread(composite::onInitFinished);
            worker.start();
            worker.join();
            // Nothing has run on the worker thread itself, and the main looper has not been idled
            // yet.
            assertTrue(onMain.isEmpty());
            // After the second event, idling delivers the callback, which records that it ran on
            // the main looper.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(singletonList(true), onMain);

        long id = CommonUtils.generateUniqueId();
        assertEquals(id + 1, CommonUtils.generateUniqueId());
        // The private static idCounter is reached by reflection so that wrap-around can be tested
        // without generating that many ids.
        Field field = CommonUtils.class.getDeclaredField("idCounter");
        field.setAccessible(true);
        AtomicLong counter = (AtomicLong) field.get(null);
        long saved = counter.get();
        counter.set(Long.MAX_VALUE - 1);
        try {
            assertEquals(Long.MAX_VALUE - 1, CommonUtils.generateUniqueId());
            // For example, with the counter at Long.MAX_VALUE - 1 the call returns that value, and
            // the next call wraps to 1 instead of returning Long.MAX_VALUE.
            assertEquals(1, CommonUtils.generateUniqueId());
        } finally {
            counter.set(saved);
        }
    }

    @Test
    public void sdkDirectoriesFollowStorageAndPermission() {
        Application app = RuntimeEnvironment.getApplication();
        String own = app.getExternalFilesDir(null).getPath() + "/adcube/";
        assertEquals(own + "download_ad/", ApplicationEnviorment.getAdDownloadPath(app));
        assertEquals(own + "download_common/", ApplicationEnviorment.getCommonDownloadPath(app));
        assertEquals(own + "cache/", ApplicationEnviorment.getCacheRootDirectory(app));
        // The getters also create the directories, not only compute their paths.
        assertTrue(new File(own, "download_ad").isDirectory() && new File(own, "download_common").isDirectory()
                && new File(own, "cache").isDirectory());

        ShadowEnvironment.setIsExternalStorageEmulated(true);
        // Emulated external storage without the write permission keeps the app's own external
        // files directory.
        assertEquals("no permission", own, ApplicationEnviorment.getSdCardRootDirectory(app));
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String shared = Environment.getExternalStorageDirectory().getAbsolutePath() + "/adcube/";
        assertEquals(shared, ApplicationEnviorment.getSdCardRootDirectory(app));
        // Once the permission is granted, the shared external storage root is used and created.
        assertTrue(new File(shared).isDirectory());

        ShadowEnvironment.setIsExternalStorageEmulated(false);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNKNOWN); // no external files dir
        // Storage that is neither emulated nor mounted falls back to the internal files directory.
        assertEquals(app.getFilesDir().getPath() + "/adcube/", ApplicationEnviorment.getSdCardRootDirectory(app));
    }

    @Test
    public void browserArrowsFollowTheWebViewHistory() {
        String page = "http://127.0.0.1/ad?p=";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdCubeSafari.class).putExtra(AdCubeSafari.EXTRA_URL, page + 1);
        AdCubeSafari safari = Robolectric.buildActivity(AdCubeSafari.class, intent).setup().get();
        WebView web = (WebView) ((ViewGroup) ((ViewGroup) safari.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        ShadowWebView history = shadowOf(web);

        // History entries are pushed on the shadow, and onPageFinished is called by hand to
        // simulate each navigation.
        history.pushEntryToHistory(page + 1);
        history.getWebViewClient().onPageFinished(web, page + 1);
        // With a single entry, neither arrow works, so both are light grey.
        assertArrows(safari, Color.LTGRAY, Color.LTGRAY);
        history.pushEntryToHistory(page + 2);
        history.getWebViewClient().onPageFinished(web, page + 2);
        // With two entries at the end, back works (dark) and forward does not.
        assertArrows(safari, Color.DKGRAY, Color.LTGRAY);
        web.goBack();
        history.getWebViewClient().onPageFinished(web, page + 1);
        // After goBack the first page is current, so back is unavailable and forward works.
        assertArrows(safari, Color.LTGRAY, Color.DKGRAY);
    }

    /** Dark arrows for buttons that work, light grey for those that do not. */
    private static void assertArrows(AdCubeSafari safari, int back, int forward) {
        assertEquals("back", back, color(safari.getBackButton()));
        assertEquals("forward", forward, color(safari.getForwardButton()));
    }

    private static int color(ImageButton button) {
        // Each arrow is a ShapeDrawable whose paint colour shows whether the button works.
        return ((ShapeDrawable) button.getDrawable()).getPaint().getColor();
    }
}
