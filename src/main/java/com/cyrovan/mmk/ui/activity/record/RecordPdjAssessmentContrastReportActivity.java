package com.cyrovan.mmk.ui.activity.record;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import com.github.mikephil.charting.data.Entry;
import com.cyrovan.lib.utils.ToastUtil;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.databinding.ActivityPdjAssessmentContrastReportBinding;
import com.cyrovan.mmk.model.RecordListModel;
import com.cyrovan.mmk.ui.base.BaseActivity;
import com.cyrovan.mmk.utils.ImageTools;
import com.cyrovan.mmk.utils.LineChartUtils;
import com.cyrovan.mmk.utils.StringUtils;
import com.cyrovan.mmk.viewmodel.RecordPdjAssessmentViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 评定记录对比界面
 */
public class RecordPdjAssessmentContrastReportActivity extends BaseActivity<ActivityPdjAssessmentContrastReportBinding, RecordPdjAssessmentViewModel> {

    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * The request asks for both read and write storage, while the check below looks only at write.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    // i 开头为I趋势图表数据，ii 开头为II趋势图表数据；Entries1 为第一条记录，Entries2 为第二条记录
    private List<String> iXLabels;
    /**
     * Within each pair, series 1 always comes from the first record and series 2 from the second,
     * whichever is longer.
     */
    private List<Entry> iEntries1;
    private List<Entry> iiEntries1;
    private List<String> iiXLabels;
    private List<Entry> iEntries2;
    private List<Entry> iiEntries2;

    @Override
    public int setLayout() {
        return R.layout.activity_pdj_assessment_contrast_report;
    }


    @Override
    public Class createViewModel() {
        return RecordPdjAssessmentViewModel.class;
    }

    @Override
    public void init() {
        // Any exception, such as a list with fewer than two records or null details, is printed
        // and the charts stay partly built; the save button below is wired either way.
        try {
            iEntries1 = new ArrayList<>();
            iiEntries1 = new ArrayList<>();

            iiXLabels = new ArrayList<>();
            iEntries2 = new ArrayList<>();
            iiEntries2 = new ArrayList<>();

            List<RecordListModel> models = (List<RecordListModel>) getValue();
            // Indexes 0 and 1 are the two compared records; any further entries are not read.
            mBinding.setModel(models.get(0));
            mBinding.setModel2(models.get(1));
            mBinding.setBean(models.get(0).getDetails());
            mBinding.setBean1(models.get(1).getDetails());
            //对比结果
            if (models.get(0) != null && models.get(0).getDetails() != null) {
                //取I、II趋势中较低的等级
                if (models.get(0).getDetails() != null) {
                    // Picks the smaller rank: with rank_i 3 and rank_ii 2 the text comes from
                    // getResult2(2); equal ranks use rank_ii.
                    if (models.get(0).getDetails().getRank_i() >= models.get(0).getDetails().getRank_ii()) {
                        mBinding.tvEvaluationResults.setText(StringUtils.getInstance().getResult2(models.get(0).getDetails().getRank_ii()) + "");
                    } else {
                        mBinding.tvEvaluationResults.setText(StringUtils.getInstance().getResult2(models.get(0).getDetails().getRank_i()) + "");
                    }
                } else {
                    mBinding.tvEvaluationResults.setText(StringUtils.getInstance().getResult2(0) + "");
                }
            }
            //对比结果
            if (models.get(1) != null && models.get(1).getDetails() != null) {
                //取I、II趋势中较低的等级
                if (models.get(1).getDetails() != null) {
                    // Same rule for the second record, written to the second result view.
                    if (models.get(1).getDetails().getRank_i() >= models.get(1).getDetails().getRank_ii()) {
                        mBinding.tvEvaluationResults1.setText(StringUtils.getInstance().getResult2(models.get(1).getDetails().getRank_ii()) + "");
                    } else {
                        mBinding.tvEvaluationResults1.setText(StringUtils.getInstance().getResult2(models.get(1).getDetails().getRank_i()) + "");
                    }
                } else {
                    mBinding.tvEvaluationResults1.setText(StringUtils.getInstance().getResult2(0) + "");
                }
            }

            //趋势
            iXLabels = new ArrayList<>();
            List<Integer> s1 = models.get(0).getDetails().getList1();
            List<Integer> s2 = models.get(0).getDetails().getList2();
            List<Integer> s3 = models.get(1).getDetails().getList1();
            List<Integer> s4 = models.get(1).getDetails().getList2();

            // Null series become empty lists so the size comparisons and setData loops below can
            // run.
            if (s1 == null) s1 = new ArrayList<>();
            if (s2 == null) s2 = new ArrayList<>();

            if (s3 == null) s3 = new ArrayList<>();
            if (s4 == null) s4 = new ArrayList<>();

            if (s1 != null && s3 != null) {
                // The longer series goes first to setData, and the entry lists are swapped with it
                // so the first record stays in iEntries1; equal sizes take the else branch, which
                // gives the same result.
                if (s1.size() > s3.size()) {
                    setData(iXLabels, iEntries1, iEntries2, s1, s3);
                } else {
                    setData(iXLabels, iEntries2, iEntries1, s3, s1);
                }
            }
            //I趋势
            LineChartUtils.configDoubleLineChart(mBinding.lineChartI, iXLabels);
            //设置数据
            LineChartUtils.initDoubleLineChart(mBinding.lineChartI, iEntries1, iEntries2);

            //II趋势
            if (s2 != null && s4 != null) {
                if (s2.size() > s4.size()) {
                    setData(iiXLabels, iiEntries1, iiEntries2, s2, s4);
                } else {
                    setData(iiXLabels, iiEntries2, iiEntries1, s4, s2);
                }
            }
            LineChartUtils.configDoubleLineChart(mBinding.lineChartIi, iiXLabels);
            LineChartUtils.initDoubleLineChart(mBinding.lineChartIi, iiEntries1, iiEntries2);
        } catch (Exception e) {
            e.printStackTrace();
        }


        mBinding.toolbar.setRightCallback(v -> {
            //获得写的权限
            verifyStoragePermissions(this);
        });
    }




    /**
     * Loops over startTimes1, which must be the longer list, adding a blank label and one entry
     * per index to each series; where startTimes2 has run out, a zero entry is added. Example:
     * lengths 5 and 3 give five points each, with the second series at 0 for x 3 and 4. Extra
     * values in a longer startTimes2 are dropped.
     */
    private void setData(List<String> data, List<Entry> entries1, List<Entry> entries2, List<Integer> startTimes1, List<Integer> startTimes2) {
        for (int i = 0; i < startTimes1.size(); i++) {
            data.add("");
            // Each entry carries its value as text in the Entry's data object.
            entries1.add(new Entry(i, startTimes1.get(i), String.valueOf(startTimes1.get(i))));
            if (i <= startTimes2.size() - 1) {
                entries2.add(new Entry(i, startTimes2.get(i), String.valueOf(startTimes2.get(i))));
            } else {
                entries2.add(new Entry(i, 0, "0"));
            }
        }
    }


    /**
     * Checks if the app has permission to write to device storage
     * <p>
     * If the app does not has permission then the user will be prompted to grant permissions
     */
    public void verifyStoragePermissions(Activity activity) {
        // Check if we have write permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Runtime permission checks apply only on Android 6.0 and above; older versions grant
            // storage at install time.
            int permission = ActivityCompat.checkSelfPermission(activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (permission != PackageManager.PERMISSION_GRANTED) {
                // We don't have permission so prompt the user
                ActivityCompat.requestPermissions(
                        activity,
                        PERMISSIONS_STORAGE,
                        REQUEST_EXTERNAL_STORAGE
                );
            } else {//有权限 直接保存
                // The toast appears only when saveImageToGallery reports success; a failed save
                // shows nothing.
                if (ImageTools.saveImageToGallery(this, ImageTools.getBitmapByView(mBinding.nestedSv))) {
                    ToastUtil.showShortToast(R.string.toast_save_and_save_suc);
                }
            }
        } else {
            //低于6.0 直接保存
            if (ImageTools.saveImageToGallery(this, ImageTools.getBitmapByView(mBinding.nestedSv))) {
                ToastUtil.showShortToast(R.string.toast_save_and_save_suc);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Nothing is saved here after the permission dialog: any denial returns early and a full
        // grant just breaks, so the image is stored on the next press of the toolbar button.
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE:
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        //权限不允许 提示一下?
                        return;
                    }
                }
                break;
        }

    }
}
