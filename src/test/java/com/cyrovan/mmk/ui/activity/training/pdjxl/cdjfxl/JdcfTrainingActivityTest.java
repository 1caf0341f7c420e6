/*
 * Checks that the core-strength tile on Home's fourth project page shows a toast and starts
 * nothing, while the screen itself, launched directly, still shows its toolbar. The backend is
 * started once for the class and all screens are closed after each test.
 */
package com.cyrovan.mmk.ui.activity.training.pdjxl.cdjfxl;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.StubBackend;
import com.cyrovan.mmk.ui.activity.HomeActivity;
import com.cyrovan.mmk.ui.activity.training.TrainingScreens;
import com.cyrovan.mmk.ui.fragment.ProjectFourFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class JdcfTrainingActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubBackend.start();
    }

    @After
    public void closeScreens() {
        // Closing screens after each test stops one test's activities and dialogs from showing up
        // in the next one's lookups.
        TrainingScreens.closeAll();
    }

    /** The core-strength tile only announces the training; its screen is a bare layout nothing opens. */
    @Test
    public void coreStrengthTileAnnouncesTheTrainingIsComing() throws Exception {
        HomeActivity home = TrainingScreens.home("13300000301", "30");
        // The tile at index 4 must give no Intent, so no training screen is opened from Home.
        assertNull(TrainingScreens.tapTile(home, ProjectFourFragment.class, 4));
        assertEquals("功能开发中，敬请期待!", ShadowToast.getTextOfLatestToast());
        // A null Intent launches the screen directly, bypassing the tile, to show that the layout
        // still inflates.
        assertTrue(TrainingScreens.open(JdcfTrainingActivity.class, null).findViewById(R.id.toolbar).isShown());
    }
}
