/*
 * Saves pelvic floor assessments straight to the stub backend, then walks the app from the
 * project's training records to the assessment list. It checks the trend, single-report and
 * two-way contrast screens built from that data. openList fills the list and rows fields that
 * every test then uses, so it has to be called first. The charts are read back as float lists, so
 * each expected curve can be traced from the JSON constants A, B and C.
 */
package com.cyrovan.mmk.ui.activity.record;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.StubBackend;
import com.cyrovan.mmk.app.MmkApp;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Assessments saved as PdjAssessmentActivity saves them (details = the AccessBean's JSON),
 * listed, drawn as a trend, shown as one report and compared two at a time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class AssessmentRecordsTest {
    /** Saved in this order; the list shows the newest first: C, B, A. */
    private static final String A = "{\"resting_pressure\":10,\"pd_shrink\":40,\"continue_i_pressure\":30,\"continue_i_time\":\"5.0\",\"continue_ii_pressure\":35,\"continue_ii_time\":6,\"rank_i\":3,\"rank_ii\":2,\"result\":2,\"cyzt\":1,\"list1\":[1,5,9,4],\"list2\":[2,8,3]}";
    /**
     * B has a shorter list1 (2 points) and a longer list2 (5 points) than A, which the contrast
     * test uses to check zero padding on both sides.
     */
    private static final String B = "{\"resting_pressure\":12,\"pd_shrink\":50,\"continue_i_pressure\":33,\"continue_i_time\":\"6.0\",\"continue_ii_pressure\":38,\"continue_ii_time\":7,\"rank_i\":4,\"rank_ii\":5,\"result\":4,\"cyzt\":0,\"list1\":[3,6],\"list2\":[7,7,7,7,7]}";
    /**
     * C, saved last, sits in row 0 and has one-point curves.
     */
    private static final String C = "{\"resting_pressure\":9,\"pd_shrink\":20,\"continue_i_pressure\":15,\"continue_i_time\":\"2.0\",\"continue_ii_pressure\":18,\"continue_ii_time\":3,\"rank_i\":1,\"rank_ii\":1,\"result\":1,\"cyzt\":1,\"list1\":[2],\"list2\":[4]}";

    /**
     * Set by openList to the assessment list activity reached through the app.
     */
    private RecordPdjAssessmentListActivity list;
    private RecyclerView rows;

    @BeforeClass
    public static void startServer() throws IOException {
        StubBackend.start();
    }

    @Before
    public void noStoredUser() {
        MmkApp.getInstance().getDatabase().clearAllTables();
    }

    /** Saves the assessments, then goes from the pelvic floor training records to the assessment list. */
    private void openList(String phone, String... details) throws IOException {
        String token = StubBackend.loggedInUser(phone).getToken();
        // A status value is read once and passed to every save below.
        int status = Records.status(token, "pdjxlPg1");
        for (String d : details) {
            // Every save uses today's date and 08:00, so all assessments share one date, which the
            // trend's axis labels show.
            Records.save(token, status, "details", d, "startTimeYMD", LocalDate.now().toString(), "startTimeHS", "08:00", "recoveryUseTime", "200", "result", "1");
        }
        RecordSomeOneProjectActivity project = Robolectric.buildActivity(RecordSomeOneProjectActivity.class,
                new Intent().putExtra("type", "pdjxl")).setup().get();
        RecyclerView trainings = project.findViewById(R.id.rv_second_record);
        // The project screen must show exactly one training row; clicking it opens the assessment
        // list.
        Records.until(() -> Records.count(trainings) == 1);
        Records.click(trainings.getChildAt(0));
        list = Records.follow(project, RecordPdjAssessmentListActivity.class);
        rows = list.findViewById(R.id.rv_reservation);
        // Waits until the list has one row per saved detail.
        Records.until(() -> Records.count(rows) == details.length);
    }

    private void choose(int... positions) {
        // Clicks rows by child position; in the trend and contrast modes each click toggles that
        // row's choice.
        for (int p : positions) {
            Records.click(rows.getChildAt(p));
        }
    }

    /**
     * Returns the Y value of every entry in data set set, in entry order.
     */
    private static List<Float> values(View chart, int set) {
        LineData data = ((LineChart) chart).getData();
        List<Float> out = new ArrayList<>();
        for (int i = 0; i < data.getDataSetByIndex(set).getEntryCount(); i++) {
            out.add(data.getDataSetByIndex(set).getEntryForIndex(i).getY());
        }
        return out;
    }

    private static String text(android.app.Activity root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void trendDrawsTheResultAndBothRanksOfTheChosenAssessments() throws IOException {
        openList("13600000101", A, B, C);
        Records.click(list.findViewById(R.id.tv_assessment_trend_map));
        choose(0, 1, 2);
        Records.click(list.findViewById(R.id.tv_assessment_trend_map_check));
        RecordPdjAssessmentTrendActivity trend = Records.follow(list, RecordPdjAssessmentTrendActivity.class);

        // Rows 0, 1 and 2 are C, B and A, so result gives [1, 4, 2], rank_i gives [1, 4, 3] and
        // rank_ii gives [1, 5, 2].
        assertEquals(Arrays.asList(1f, 4f, 2f), values(trend.findViewById(R.id.lineChart_0), 0));
        assertEquals(Arrays.asList(1f, 4f, 3f), values(trend.findViewById(R.id.lineChart_i), 0));
        assertEquals(Arrays.asList(1f, 5f, 2f), values(trend.findViewById(R.id.lineChart_ii), 0));
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy/MM/dd"));
        LineChart overall = trend.findViewById(R.id.lineChart_0);
        // The labels for x 0, 1 and 2 are joined with "|"; the expected string means a date on the
        // first and last points and an empty middle label.
        assertEquals(today + "||" + today, overall.getXAxis().getValueFormatter().getFormattedValue(0, null) + "|"
                + overall.getXAxis().getValueFormatter().getFormattedValue(1, null) + "|"
                + overall.getXAxis().getValueFormatter().getFormattedValue(2, null));
    }

    @Test
    public void reportShowsOneAssessmentWithItsCurvesAndItsLowerRank() throws IOException {
        openList("13600000102", A, B);
        // With A then B saved, row 1 is A, so the curves are A's list1 and list2 and the resting
        // pressure is A's 10.
        Records.click(rows.getChildAt(1));
        RecordPdjAssessmentReportActivity report = Records.follow(list, RecordPdjAssessmentReportActivity.class);

        assertEquals(Arrays.asList(1f, 5f, 9f, 4f), values(report.findViewById(R.id.line_chart_i), 0));
        assertEquals(Arrays.asList(2f, 8f, 3f), values(report.findViewById(R.id.line_chart_ii), 0));
        assertEquals("Below average", text(report, R.id.tv_evaluation_results));
        assertEquals("10", text(report, R.id.tv_resting_pressure));
    }

    @Test
    public void contrastPutsTwoAssessmentsSideBySideAndPadsTheShorterCurve() throws IOException {
        openList("13600000103", A, B, C);
        Records.click(list.findViewById(R.id.tv_data_contrast));
        // Rows 1 and 2 are B and A; data set 0 is B and data set 1 is A.
        choose(1, 2);
        Records.click(list.findViewById(R.id.tv_compare));
        RecordPdjAssessmentContrastReportActivity contrast = Records.follow(list, RecordPdjAssessmentContrastReportActivity.class);

        View typeI = contrast.findViewById(R.id.lineChart_i);
        // B's list1 [3, 6] is padded with zeros to A's four points, and in the type II chart A's
        // [2, 8, 3] is padded to B's five.
        assertEquals(Arrays.asList(3f, 6f, 0f, 0f), values(typeI, 0));
        assertEquals(Arrays.asList(1f, 5f, 9f, 4f), values(typeI, 1));
        View typeII = contrast.findViewById(R.id.lineChart_ii);
        assertEquals(Arrays.asList(7f, 7f, 7f, 7f, 7f), values(typeII, 0));
        assertEquals(Arrays.asList(2f, 8f, 3f, 0f, 0f), values(typeII, 1));
        // The first text of each pair belongs to B (result 4, cyzt 0) and the second to A (result
        // 2, cyzt 1).
        assertEquals("Good", text(contrast, R.id.tv_evaluation_results));
        assertEquals("Below average", text(contrast, R.id.tv_evaluation_results1));
        assertEquals("Half inflated", text(contrast, R.id.tv_filling_state));
        assertEquals("Inflated", text(contrast, R.id.tv_filling_state1));
    }

    @Test
    public void trendNeedsTwoAndContrastTakesNoMoreThanTwo() throws IOException {
        openList("13600000104", A, B, C);
        Records.click(list.findViewById(R.id.tv_assessment_trend_map));
        choose(0);
        Records.click(list.findViewById(R.id.tv_assessment_trend_map_check));
        // A single choice is refused for the trend with a toast; cancel then leaves trend mode.
        assertEquals("Pick at least two records for the trend", ShadowToast.getTextOfLatestToast());
        Records.click(list.findViewById(R.id.tv_assessment_trend_map_cancel));

        Records.click(list.findViewById(R.id.tv_data_contrast));
        choose(0);
        Records.click(list.findViewById(R.id.tv_compare));
        // One choice is refused for the contrast as well.
        assertEquals("Pick exactly two records to compare", ShadowToast.getTextOfLatestToast());
        choose(1, 2);
        // Rows 0 and 1 are taken, and the click on row 2 is refused with a toast, so two rows stay
        // chosen.
        assertEquals("Pick at most two records to compare", ShadowToast.getTextOfLatestToast());
        Records.click(list.findViewById(R.id.tv_compare));
        Intent next = shadowOf(list).getNextStartedActivity();
        // The next screen receives the two chosen records as a list in the "value" extra.
        assertEquals(2, ((List<?>) next.getSerializableExtra("value")).size());
    }

    @Test
    public void oneAssessmentOffersNoTrendOrContrast() throws IOException {
        openList("13600000105", A);
        // With one assessment, both the trend and the contrast buttons are hidden.
        assertEquals(View.GONE, list.findViewById(R.id.tv_assessment_trend_map).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.tv_data_contrast).getVisibility());
    }
}
