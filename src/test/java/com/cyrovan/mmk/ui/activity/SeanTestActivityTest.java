/*
 * Builds SeanTestActivity, reads the text of seven labels in a fixed order and taps each one. It
 * then checks that the labels, joined with spaces, match the expected string, and that no tap
 * started an activity or finished the screen.
 */
package com.cyrovan.mmk.ui.activity;

import android.widget.TextView;

import com.cyrovan.mmk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The test screen opens with its seven labels; a tap on any of them does nothing. */
@RunWith(RobolectricTestRunner.class)
public class SeanTestActivityTest {

    @Test
    public void opensAndTapsDoNothing() {
        SeanTestActivity screen = Robolectric.buildActivity(SeanTestActivity.class).setup().get();
        StringBuilder shown = new StringBuilder();
        for (int id : new int[]{R.id.tv_hycs, R.id.tv_head, R.id.tv_age, R.id.tv_sp, R.id.tv_ycq, R.id.tv_yyp, R.id.tv_cf}) {
            TextView label = screen.findViewById(id);
            shown.append(label.getText()).append(' ');
            label.performClick();
        }
        // Each label is followed by one space, so the expected string ends with a trailing space.
        assertEquals("HYCS HEAD AGE SP YCQ YYP CF ", shown.toString());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }
}
