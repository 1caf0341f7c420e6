/*
 * Draws trend charts for the records checked on the list screen, handed over at launch as a List
 * of RecordListModel. One pass builds three series (the details' result, rank_i and rank_ii) that
 * share x values equal to each record's position, plus one set of axis labels. Each chart is then
 * configured with those labels and given its series. Saving works as on the report screen: the
 * toolbar's right button captures the scrolling content to the gallery after the storage
 * permission check.
 */
package com.cyrovan.mmk.ui.activity.record;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

import com.github.mikephil.charting.data.Entry;
import com.cyrovan.lib.utils.ToastUtil;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.databinding.ActivityPdjAssessmentTrendBinding;
import com.cyrovan.mmk.db.entity.User;
import com.cyrovan.mmk.model.RecordListModel;
import com.cyrovan.mmk.ui.base.BaseActivity;
import com.cyrovan.mmk.utils.DateUtils;
import com.cyrovan.mmk.utils.ImageTools;
import com.cyrovan.mmk.utils.LineChartUtils;
import com.cyrovan.mmk.viewmodel.RecordPdjAssessmentViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     PDJ评估趋势图页面
 * </pre>
 */
public class RecordPdjAssessmentTrendActivity extends BaseActivity<ActivityPdjAssessmentTrendBinding, RecordPdjAssessmentViewModel> {
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * The three series are filled in the same loop, so index i refers to the same record in every
     * chart and in xLabels.
     */
    private List<Entry> entries;
    private List<Entry> iEntries;
    private List<Entry> iiEntries;
    private List<String> xLabels;

    @Override
    public int setLayout() {
        return R.layout.activity_pdj_assessment_trend;
    }

    @Override
    public Class createViewModel() {
        return RecordPdjAssessmentViewModel.class;
    }

    @Override
    public void init() {
        try {
            User user = MmkApp.getInstance().getUserInfo();
            mBinding.setUser(user);
            List<RecordListModel> data = (List<RecordListModel>) getValue();
            xLabels = new ArrayList<>();
            entries = new ArrayList<>();
            iEntries = new ArrayList<>();
            iiEntries = new ArrayList<>();
            // Only the first and last points get a date label and the rest get "", so 4 records
            // give [first, "", "", last]; a single record takes only the first branch. A null list
            // throws here and is caught below, so no chart is configured.
            for (int i = 0; i < data.size(); i++) {
                if (i == 0) {//第一位
                    xLabels.add(DateUtils.getInstance().strTostr2(data.get(0).getCreateTime()));
                } else if (i == data.size() - 1) {//最后一位
                    xLabels.add(DateUtils.getInstance().strTostr2(data.get(i).getCreateTime()));
                } else {//中间都加“”
                    xLabels.add("");
                }
                // Each Entry holds the index as x, the value as y and the value's text as its
                // data; a record whose details are null throws, which stops all three charts from
                // being set up.
                entries.add(new Entry(i, data.get(i).getDetails().getResult(), String.valueOf(data.get(i).getDetails().getResult())));
                iEntries.add(new Entry(i, data.get(i).getDetails().getRank_i(), String.valueOf(data.get(i).getDetails().getRank_i())));
                iiEntries.add(new Entry(i, data.get(i).getDetails().getRank_ii(), String.valueOf(data.get(i).getDetails().getRank_ii())));
            }
            // Each chart is configured with the labels before its series is set, and the label
            // count is passed as the number of points.
            LineChartUtils.configLineChart(mBinding.lineChart0, xLabels);
            LineChartUtils.initSingleLineChart(mBinding.lineChart0, entries, xLabels.size());

            LineChartUtils.configLineChart(mBinding.lineChartI, xLabels);
            LineChartUtils.initSingleLineChart(mBinding.lineChartI, iEntries, xLabels.size());

            LineChartUtils.configLineChart(mBinding.lineChartIi, xLabels);
            LineChartUtils.initSingleLineChart(mBinding.lineChartIi, iiEntries, xLabels.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mBinding.toolbar.setRightCallback(v -> {
            verifyStoragePermissions(this);
        });
    }

    /**
     * Same permission flow as the report screen: from API 23 on, a missing write permission leads
     * to a request and no save, so the image is saved on a later tap.
     */
    public void verifyStoragePermissions(Activity activity) {
        // Check if we have write permission
        int permission = 0;
        // If we do not have permission, try to request it, else save image to gallery
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permission = ActivityCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
            if (permission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            } else {
                // Captures nestedSv, which holds all three charts, and shows the toast only when
                // saving returns true.
                if (ImageTools.saveImageToGallery(RecordPdjAssessmentTrendActivity.this, ImageTools.getBitmapByView(mBinding.nestedSv))) {
                    ToastUtil.showShortToast(R.string.toast_save_and_save_suc);
                }
            }
        } else {
            // Below API 23 the image is saved directly, with no permission request.
            if (ImageTools.saveImageToGallery(RecordPdjAssessmentTrendActivity.this, ImageTools.getBitmapByView(mBinding.nestedSv))) {
                ToastUtil.showShortToast(R.string.toast_save_and_save_suc);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_EXTERNAL_STORAGE) {
            for (int result : grantResults) {
                // Stop at the first permission that was not granted
                if (result != PackageManager.PERMISSION_GRANTED) {
                    break;
                }
            }
        }
    }
}
