package com.yy.social.qiuyou;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpContext;
import com.sun.net.httpserver.HttpServer;
import com.yy.social.qiuyou.modules.v_main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubs.server.ApiServer;

/** Starts the stand-in API server on this machine and runs the app's main looper until a condition holds. */
public final class AppTestSupport {
    /**
     * Shared by every test in the JVM; the server is started once and stays up.
     */
    private static HttpServer server;
    public static String base;

    private AppTestSupport() {
    }

    /** Starts the server once and points the app's address settings at it. */
    public static synchronized String startServer() throws IOException {
        if (server == null) {
            // Port 0 lets the system pick a free port; base then reads the port actually bound.
            server = ApiServer.start(0, "stubs/data/default.json");
            base = "http://127.0.0.1:" + server.getAddress().getPort();
            // Call this before launching any screen or sending requests, so these settings point
            // at this server when the app uses them.
            System.setProperty("qiuyou.api.host", base + ApiServer.PREFIX);
            System.setProperty("qiuyou.privacy.url", base + "/play?v=privacy");
            System.setProperty("qiuyou.promotion.url", base + "/play?v=promotion");
            System.setProperty("qiuyou.fiction.url", base + "/play?v=fiction");
        }
        return base;
    }

    /** Answers each request to the API path with 503 until the returned step is run. */
    public static Runnable outage(String path) {
        // HttpServer picks the context with the longest matching path, so this one answers before
        // the general API prefix; startServer must have run, and a second outage on the same path
        // throws until the first is removed.
        HttpContext context = server.createContext(ApiServer.PREFIX + path, exchange -> {
            // A length of -1 sends no body.
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        return () -> server.removeContext(context);
    }

    /** Runs the main looper until the condition holds; false after timeoutMs. */
    public static boolean waitUntil(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            // Runs everything already due on the main looper, so callbacks posted from network
            // threads land before the condition is checked; this happens at least once even with a
            // timeout of 0.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                // Real time must pass for network threads to answer; the condition is checked
                // about every 20 ms.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set and gives up as a timeout.
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** Starts the activity that the manifest's launcher intent resolves to, as a phone does. */
    public static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // setPackage limits resolution to this app's own activities.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // If no activity answers the launcher intent, info is null and the next line throws.
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Launches the app and follows the launcher to the main screen. */
    public static MainActivity launchMain() throws ClassNotFoundException {
        MainActivity main = launchMainController().get();
        // 300 ms of looper runs let the main screen's first requests be answered.
        waitUntil(() -> false, 300);
        return main;
    }

    /** As launchMain, keeping the main screen's controller for lifecycle steps. */
    public static ActivityController<MainActivity> launchMainController() throws ClassNotFoundException {
        Activity boot = launch().get();
        // A one-element array lets the lambda keep the intent it found.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so it is captured inside the
        // condition.
        if (!waitUntil(() -> (next[0] = shadowOf(boot).getNextStartedActivity()) != null, 15000)) {
            throw new AssertionError("the launcher opened no activity");
        }
        // Robolectric only records the start; this builds MainActivity from the recorded intent,
        // keeping its extras and flags.
        return Robolectric.buildActivity(MainActivity.class, next[0]).setup();
    }
}
