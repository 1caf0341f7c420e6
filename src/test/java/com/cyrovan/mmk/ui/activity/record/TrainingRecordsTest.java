/*
 * Drives the training-record screens against the stub server: each test saves trainings through
 * the same requests the training screens use, then opens the records tab or a project's list and
 * follows each started intent down to a training's record screen. Along the way it checks counts,
 * row texts and calendar marks. Saved dates are built from the first of the current month, so they
 * fall in the month the record screens open on. The last two tests cover a stored user whose token
 * the server refuses and no stored user at all; both end on the welcome screen.
 */
package com.cyrovan.mmk.ui.activity.record;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.StubBackend;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.db.entity.User;
import com.cyrovan.mmk.ui.activity.HomeActivity;
import com.cyrovan.mmk.ui.activity.login.WelcomeActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The records tab, one project's trainings, and each training's records by calendar day. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class TrainingRecordsTest {
    /**
     * Days 1 and 2 of the current month exist in every month, so both saved days always land in
     * the month shown first. For example, a run on the 20th saves on that month's 1st and 2nd, and
     * the calendar marks days 1 and 2 but not 3.
     */
    private static final LocalDate FIRST = LocalDate.now().withDayOfMonth(1);
    /**
     * LocalDate.toString gives ISO "yyyy-mm-dd" text, which is sent as startTimeYMD.
     */
    private static final String D1 = FIRST.toString();
    private static final String D2 = FIRST.plusDays(1).toString();

    /**
     * The server is started once for the class, so each test logs in under its own number to keep
     * its saved trainings out of the other tests' counts.
     */
    @BeforeClass
    public static void startServer() throws IOException {
        StubBackend.start();
    }

    @Before
    public void noStoredUser() {
        // Room's clearAllTables empties the app database before each test, so no user from an
        // earlier test stays stored. The last test relies on this to start with no login at all.
        MmkApp.getInstance().getDatabase().clearAllTables();
    }

    /**
     * The project screen fills its training list only after the server replies, so this waits
     * until the adapter holds the expected number of rows before returning.
     */
    private RecordSomeOneProjectActivity project(String type, int rows) {
        RecordSomeOneProjectActivity project = Robolectric.buildActivity(RecordSomeOneProjectActivity.class,
                new Intent().putExtra("type", type)).setup().get();
        RecyclerView list = project.findViewById(R.id.rv_second_record);
        Records.until(() -> Records.count(list) == rows);
        return project;
    }

    /**
     * Three records are saved: two of one status, on days 1 and 2, and one of another status on
     * day 1. The tab's total is therefore 3, and its two project counters read 2 and 1.
     */
    @Test
    public void recordsTabOpensAProjectAndItsRecordsOfTheChosenDay() throws IOException {
        String token = StubBackend.loggedInUser("13600000001").getToken();
        int chest = Records.status(token, "xbChcr1");
        Records.save(token, chest, "startTimeYMD", D1, "startTimeHS", "09:30", "recoveryUseTime", "600", "maxVal", "12", "result", "1");
        Records.save(token, chest, "startTimeYMD", D2, "startTimeHS", "10:00", "recoveryUseTime", "300", "maxVal", "8", "result", "1");
        Records.save(token, Records.status(token, "fbZgfj1"), "startTimeYMD", D1, "startTimeHS", "07:00", "recoveryUseTime", "900", "maxVal", "20", "result", "1");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Records.click(home.findViewById(R.id.navigation_training_record_item));
        TextView all = home.findViewById(R.id.tv_all_times);
        // Waiting on the total proves the tab's reply has landed before the per-project counters
        // are read.
        Records.until(() -> "3".equals(all.getText().toString()));
        assertEquals("2", ((TextView) home.findViewById(R.id.tv_rehabilitation_chest)).getText().toString());
        assertEquals("1", ((TextView) home.findViewById(R.id.tv_rehabilitation_abdominal)).getText().toString());

        Records.click(home.findViewById(R.id.ll_rehabilitation_chest));
        // follow checks that the tab's intent names the project screen, then builds that screen
        // from the intent so the intent's extras reach it.
        RecordSomeOneProjectActivity project = Records.follow(home, RecordSomeOneProjectActivity.class);
        RecyclerView trainings = project.findViewById(R.id.rv_second_record);
        Records.until(() -> Records.count(trainings) == 1);
        // Both records of the one status appear in a single training row, so its count reads "2
        // times".
        assertEquals("Lactation care 1|2 times", Records.text(trainings.getChildAt(0)));

        Records.click(trainings.getChildAt(0));
        RecordXbkfActivity records = Records.follow(project, RecordXbkfActivity.class);
        RecyclerView list = records.findViewById(R.id.rv_reservation);
        // With no day chosen, the list holds every record of the month: here 2.
        Records.until(() -> Records.count(list) == 2);
        TextView calendar1 = Records.day(records.findViewById(R.id.calendarView), 1);
        // A day with records ends in a bullet and a day without ends in a space, as day 3 shows.
        assertEquals("1\n•", calendar1.getText().toString());
        assertEquals("2\n•", Records.day(records.findViewById(R.id.calendarView), 2).getText().toString());
        assertEquals("3\n ", Records.day(records.findViewById(R.id.calendarView), 3).getText().toString());

        // Choosing day 1 narrows the list to that day's one record. Its row ends with the start
        // time, recoveryUseTime 600 shown as "10 min" (600 / 60), and maxVal 12.
        Records.click(calendar1);
        Records.until(() -> Records.count(list) == 1);
        assertTrue(Records.text(list.getChildAt(0)), Records.text(list.getChildAt(0)).endsWith("09:30|10 min|12"));
        // Day 2 keeps its mark after day 1 is chosen, so the marks follow the month's records, not
        // the day filter.
        assertEquals("2\n•", Records.day(records.findViewById(R.id.calendarView), 2).getText().toString());
    }

    @Test
    public void monthArrowsQueryThatMonthAndTheCentreDateReturnsToAll() throws IOException {
        String token = StubBackend.loggedInUser("13600000002").getToken();
        Records.save(token, Records.status(token, "pdjkfP1"), "startTimeYMD", D1, "startTimeHS", "07:00", "recoveryUseTime", "900", "maxVal", "20", "result", "1");
        RecordSomeOneProjectActivity project = project("pdjkf", 1);
        Records.click(((RecyclerView) project.findViewById(R.id.rv_second_record)).getChildAt(0));
        RecordPdjkfActivity records = Records.follow(project, RecordPdjkfActivity.class);
        RecyclerView list = records.findViewById(R.id.rv_reservation);
        Records.until(() -> Records.count(list) == 1);

        Records.click(records.findViewById(R.id.fl_left_date));
        Records.until(() -> Records.count(list) == 0);
        LocalDate before = FIRST.minusMonths(1);
        // The header reads year, "年", month without a leading zero, "月"; March, for example, gives
        // "3月" after the year.
        assertEquals(before.getYear() + "年" + before.getMonthValue() + "月", ((TextView) records.findViewById(R.id.tv_center_date)).getText().toString());

        // Clicking the centre date returns to the current month and asks for all of its records
        // again, so D1's record is back.
        Records.click(records.findViewById(R.id.tv_center_date));
        Records.until(() -> Records.count(list) == 1);
        assertEquals(FIRST.getYear() + "年" + FIRST.getMonthValue() + "月", ((TextView) records.findViewById(R.id.tv_center_date)).getText().toString());
    }

    /**
     * Four records over three statuses: the first status has stages 1 and 2, the second has stage
     * 5, and the third has no stage fields. The project screen shows three training rows and a
     * total of 4.
     */
    @Test
    public void pelvicFloorTrainingsOpenTheirOwnListsWithStageHeaders() throws IOException {
        String token = StubBackend.loggedInUser("13600000003").getToken();
        int swfk = Records.status(token, "pdjxlSffkYs");
        Records.save(token, swfk, "stage", "1", "stageDay", "1", "times", "3", "startTimeYMD", D1, "startTimeHS", "07:00", "recoveryUseTime", "900");
        Records.save(token, swfk, "stage", "2", "stageDay", "1", "times", "4", "startTimeYMD", D2, "startTimeHS", "08:00", "recoveryUseTime", "800");
        Records.save(token, Records.status(token, "pdjxlKfqYs"), "stage", "5", "stageDay", "2", "times", "3", "startTimeYMD", D1, "startTimeHS", "07:00", "recoveryUseTime", "900");
        Records.save(token, Records.status(token, "pdjxlJdcf"), "startTimeYMD", D1, "startTimeHS", "07:00", "recoveryUseTime", "900", "maxVal", "20", "result", "1");
        RecordSomeOneProjectActivity project = project("pdjxl", 3);
        RecyclerView trainings = project.findViewById(R.id.rv_second_record);
        assertEquals("4", ((TextView) project.findViewById(R.id.tv_all_times)).getText().toString());

        Records.click(trainings.getChildAt(0));
        RecyclerView stages = Records.follow(project, RecordPdjxlSwfkActivity.class).findViewById(R.id.rv_reservation);
        // Each stage gets a header row followed by its records, so 2 records give 4 rows: header,
        // record, header, record. The record ends "07:00|15 min|3", since recoveryUseTime is 900 /
        // 60 = 15 and times is 3.
        Records.until(() -> Records.count(stages) == 4);
        assertEquals("Stage 1", Records.text(stages.getChildAt(0)));
        assertTrue(Records.text(stages.getChildAt(1)), Records.text(stages.getChildAt(1)).endsWith("07:00|15 min|3"));
        assertEquals("Stage 2", Records.text(stages.getChildAt(2)));

        // The project screen stays usable after each follow, so its second and third rows are
        // clicked in turn, and each starts its own record screen class.
        Records.click(trainings.getChildAt(1));
        RecyclerView kfq = Records.follow(project, RecordPdjxlKfqActivity.class).findViewById(R.id.rv_reservation);
        Records.until(() -> Records.count(kfq) == 2);
        // The single stage 5 record gives 2 rows: its header and the record.
        assertEquals("Stage 5", Records.text(kfq.getChildAt(0)));

        Records.click(trainings.getChildAt(2));
        RecyclerView jdcf = Records.follow(project, RecordPdjxlJdcfActivity.class).findViewById(R.id.rv_reservation);
        // These records carry no stage fields, and the list holds the one record with no header
        // row.
        Records.until(() -> Records.count(jdcf) == 1);
    }

    @Test
    public void expiredLoginIsRefusedAndLeadsToTheWelcomeScreen() throws IOException {
        User user = StubBackend.loggedInUser("13600000004");
        // The stored user keeps its number but gets a token other than the one the server issued,
        // so the project screen's request is refused.
        user.setToken("0123456789abcdef0123456789abcdef");
        MmkApp.getInstance().getDatabase().userDao().insertUser(user);
        Robolectric.buildActivity(RecordSomeOneProjectActivity.class, new Intent().putExtra("type", "xb")).setup();
        // The cleared user info shows the refusal was handled; the toast and welcome intent are
        // read only after that.
        Records.until(() -> MmkApp.getInstance().getUserInfo() == null);
        assertEquals("Your login has expired, please log in again", ShadowToast.getTextOfLatestToast());
        assertEquals(WelcomeActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutALoginNothingIsAskedAndTheWelcomeScreenOpens() {
        // No user is stored, so no request is made. The toast and the welcome intent are already
        // there after setup, with no wait.
        Robolectric.buildActivity(RecordSomeOneProjectActivity.class, new Intent().putExtra("type", "xb")).setup();
        assertEquals("Your login has expired, please log in again", ShadowToast.getTextOfLatestToast());
        assertEquals(WelcomeActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertNull(MmkApp.getInstance().getUserInfo());
    }
}
