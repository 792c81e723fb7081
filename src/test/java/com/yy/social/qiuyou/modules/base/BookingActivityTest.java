/*
 * Checks that tapping BookingActivity's expand_button toggles expandable_layout1 between collapsed
 * and expanded. After each click the main looper's clock moves one second ahead so that the
 * panel's animation finishes before its state, visibility and height are read.
 */
package com.yy.social.qiuyou.modules.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.yy.social.qiuyou.plus.R;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BookingActivityTest {

    /** Each tap on the text flips the panel, expanding it first and collapsing it next. */
    @Test
    public void tappingTheTextExpandsThenCollapsesThePanel() {
        BookingActivity activity = Robolectric.buildActivity(BookingActivity.class).setup().get();
        View text = activity.findViewById(R.id.expand_button);
        ExpandableLayout panel = activity.findViewById(R.id.expandable_layout1);
        assertFalse(panel.isExpanded());
        assertEquals(View.GONE, panel.getVisibility());

        text.performClick();
        // idleFor advances Robolectric's looper clock and runs the animation frames due in that
        // time, so the panel does not stay mid-animation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(panel.isExpanded());
        assertEquals(View.VISIBLE, panel.getVisibility());
        // A positive height shows the panel was laid out at its expanded size and not just marked
        // visible.
        assertTrue(panel.getHeight() > 0);

        text.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(panel.isExpanded());
        assertEquals(View.GONE, panel.getVisibility());
    }
}
