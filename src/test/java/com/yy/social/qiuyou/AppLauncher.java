/*
 * Runs the app under Robolectric through JUnit so that it can be started as a program. main hands
 * the class to JUnitCore, and its single test does the work. That test starts the local API
 * server, follows the launcher to the main screen and lets the main looper run for three seconds.
 * It then walks the visible view tree, printing every non-empty text, and draws the decor view
 * into a PNG under target. The exit status is 0 only when that test passed.
 */
package com.yy.social.qiuyou;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.social.qiuyou.modules.v_main.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start, not a test: runs the app in its host, Robolectric, against the stand-in API server on
 * this machine, prints the texts the main screen shows and saves target/main-screen.png.
 * Run by `mvn test-compile exec:exec@start`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    public static void main(String[] args) {
        // runClasses honours the @RunWith, @GraphicsMode and @Config annotations, so start runs
        // inside the emulated Android environment and not on a plain JVM.
        System.exit(JUnitCore.runClasses(AppLauncher.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        System.out.println("API stand-in server: " + AppTestSupport.startServer());
        MainActivity main = AppTestSupport.launchMain();
        // A condition that never holds makes waitUntil idle the main looper for the whole 3000 ms,
        // which gives the server replies time to fill the screen.
        AppTestSupport.waitUntil(() -> false, 3000);
        View root = main.getWindow().getDecorView();
        System.out.println("Main screen shows:");
        printTexts(root);
        // The bitmap takes the decor view's laid-out size, 720 by 1280 pixels for the 360x640 dp
        // xhdpi qualifiers.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/main-screen.png");
    }

    private static void printTexts(View view) {
        // A view that is not shown or has no part on screen is skipped with its whole subtree, so
        // hidden pages print nothing.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
