/*
 * Tests the gift-for-sharing screen on both sides of the 80% completion mark. Each test logs in a
 * fresh phone number, seeds earlier pdjxlKfqYs runs, and opens the screen. One test goes through
 * sharing and checks the redeem code. The other checks that a user who falls short is sent back to
 * training. The backend starts once per class, and Steps is reset before and closed after each
 * test.
 */
package com.cyrovan.mmk.ui.activity.training.pdjxl.kfq;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyrovan.mmk.Screens;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.StubBackend;
import com.cyrovan.mmk.db.entity.User;
import com.cyrovan.mmk.ui.activity.training.pdjxl.Steps;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.List;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import static com.cyrovan.mmk.ui.activity.training.pdjxl.Steps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Share a kfq training for a gift (ShareSDK stand-in, shareTrain) and show the redeem code (queryRedeemCode). */
@RunWith(RobolectricTestRunner.class)
public class ShareGetGiftActivityTest {

    @BeforeClass
    public static void startServer() throws IOException {
        StubBackend.start();
    }

    @Before
    public void fresh() {
        Steps.fresh();
    }

    @After
    public void close() {
        Steps.closeAll();
    }

    @Test
    public void sharingAtEightyPercentGivesTheRedeemCode() throws Exception {
        User user = StubBackend.loggedInUser("13500000301");
        // Thirty-nine earlier runs meet the 80% threshold in the test name. The other test seeds
        // 38 runs, which shows as 79%.
        Steps.trainedBefore(user, "pdjxlKfqYs", 39);
        Activity gift = Steps.fromHome(1, R.id.ll_share_suc_get_gift);
        // Wait for the not-yet-shared panel so the share button is on screen before clicking it.
        Steps.until(() -> gift.findViewById(R.id.rl_un_share).isShown());
        Steps.click(gift, R.id.btn_share);
        // The Wechat platform records every ShareParams it is given. The last entry is the one
        // produced by this click.
        List<Platform.ShareParams> shared = ShareSDK.getPlatform(Wechat.NAME).shared;
        assertEquals(gift.getString(R.string.app_name), shared.get(shared.size() - 1).get("title"));
        Steps.until(() -> gift.findViewById(R.id.ll_share_suc_get_gift).isShown());
        // The expected code comes straight from queryRedeemCode with the user's token, so the
        // screen is checked against the server's own value rather than a fixed string.
        String code = new JsonParser().parse(StubBackend.post("api/user/train/queryRedeemCode", user.getToken()))
                .getAsJsonObject().getAsJsonObject("data").get("redeemCode").getAsString();
        assertEquals(code, text(gift, R.id.tv_prize_cashing_code));
        // Reopening with an empty Intent shows that the shared state and the code are loaded again
        // from the server, and the unshared panel stays hidden.
        Activity again = Screens.open(ShareGetGiftActivity.class, new Intent());
        Steps.until(() -> text(again, R.id.tv_prize_cashing_code).equals(code));
        assertEquals(View.GONE, again.findViewById(R.id.rl_un_share).getVisibility());
    }

    @Test
    public void belowEightyPercentAsksForMoreTraining() throws Exception {
        User user = StubBackend.loggedInUser("13500000302");
        Steps.trainedBefore(user, "pdjxlKfqYs", 38);
        Activity gift = Screens.open(ShareGetGiftActivity.class, new Intent());
        // The percent text arrives asynchronously, so the test polls for it before checking that
        // the share panel is hidden.
        Steps.until(() -> text(gift, R.id.tv_finish_percent).equals("Completed 79%, 21% left to win the gift"));
        assertEquals(View.GONE, gift.findViewById(R.id.rl_un_share).getVisibility());
        Steps.click(gift, R.id.btn_go_training);
        // Going to training must both start the content screen and finish this one, so Back does
        // not return to the gift screen.
        assertEquals(KfqYsTrainingContentActivity.class.getName(),
                shadowOf(gift).getNextStartedActivity().getComponent().getClassName());
        assertTrue(gift.isFinishing());
    }
}
