package com.yy.social.qiuyou.extend.glide.svg;

import static com.yy.social.qiuyou.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.PictureDrawable;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.FutureTarget;
import com.yy.social.qiuyou.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SvgGlideTest {

    @Test
    public void svgLogoDecodesIntoAPictureDrawableOfTheRequestedSize() throws Exception {
        String base = AppTestSupport.startServer();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        RequestManager glide = Glide.with(activity);
        // The message names the class actually returned if it is not the app's request manager.
        assertTrue(glide.getClass().getName(), glide instanceof SvgRequestManager);

        // Asked for a PictureDrawable, as only the SVG decoder and transcoder registered by
        // CustomAppGlideModule can make one. (The lists ask asDrawable; on a device the bitmap
        // decoders fail on SVG bytes and Glide falls through to the same path, but Robolectric's
        // legacy BitmapFactory, the only one on Linux Arm, "decodes" any bytes into a bitmap.)
        FutureTarget<PictureDrawable> logo = glide.as(PictureDrawable.class).load(base + "/img/team_blue.svg").submit(64, 48);
        // The result is delivered through the main looper, so the looper is run until the target
        // is done before get is called.
        assertTrue(waitUntil(logo::isDone, 10000));
        PictureDrawable drawable = logo.get();
        // The expected sizes are the ones passed to submit(64, 48).
        assertEquals(64, drawable.getIntrinsicWidth());
        assertEquals(48, drawable.getIntrinsicHeight());
    }
}
