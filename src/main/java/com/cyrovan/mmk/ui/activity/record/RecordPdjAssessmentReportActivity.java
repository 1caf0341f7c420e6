/*
 * Shows the report for one assessment record handed over at launch. It binds the record, its
 * details and the current user to the layout, fills two line charts from the details' two lists,
 * and shows a result text chosen from the lower of the two ranks. The toolbar's right button saves
 * a bitmap of the scrolling content to the gallery, asking for storage permission first from
 * Android 6.0 (API 23) on. An exception during setup is caught and printed, and the save button is
 * wired afterwards either way.
 */
package com.cyrovan.mmk.ui.activity.record;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

import com.cyrovan.lib.utils.ToastUtil;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.databinding.ActivityPdjAssessmentReportBinding;
import com.cyrovan.mmk.db.entity.User;
import com.cyrovan.mmk.model.RecordListModel;
import com.cyrovan.mmk.ui.base.BaseActivity;
import com.cyrovan.mmk.utils.ImageTools;
import com.cyrovan.mmk.utils.LineChartsManager;
import com.cyrovan.mmk.utils.StringUtils;
import com.cyrovan.mmk.viewmodel.RecordPdjAssessmentViewModel;

/**
 * <pre>
 *     PDJ评估记录（报告）页面
 * </pre>
 */
public class RecordPdjAssessmentReportActivity extends BaseActivity<ActivityPdjAssessmentReportBinding, RecordPdjAssessmentViewModel> {
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Both read and write are requested, though verifyStoragePermissions checks only write.
     */
    private static String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    private LineChartsManager mManager;
    private LineChartsManager mManager2;

    @Override
    public int setLayout() {
        return R.layout.activity_pdj_assessment_report;
    }

    @Override
    public Class createViewModel() {
        return RecordPdjAssessmentViewModel.class;
    }

    @Override
    public void init() {
        try {
            RecordListModel data = (RecordListModel) getValue();
            // Both chart managers are created before the null check, so the charts exist even
            // without a record.
            mManager = new LineChartsManager(this, mBinding.lineChartI, 150);
            mManager2 = new LineChartsManager(this, mBinding.lineChartIi, 150);
            if (data != null) {
                mBinding.setModel(data);
                if (data.getDetails() != null) {
                    mBinding.setBean(data.getDetails());
                    if (data.getDetails() != null) {
                        // The lower rank decides the result text, with ties going to rank_ii:
                        // rank_i 3 and rank_ii 2 show getResult2(2).
                        if (data.getDetails().getRank_i() >= data.getDetails().getRank_ii()) {
                            mBinding.tvEvaluationResults.setText("" + StringUtils.getInstance().getResult2(data.getDetails().getRank_ii()));
                        } else {
                            mBinding.tvEvaluationResults.setText("" + StringUtils.getInstance().getResult2(data.getDetails().getRank_i()));
                        }
                    } else {
                        mBinding.tvEvaluationResults.setText("" + StringUtils.getInstance().getResult2(0));
                    }
                }

                // Each chart is filled only when its list is non-empty; otherwise it keeps its
                // empty state.
                if (data.getDetails() != null && data.getDetails().getList1() != null && data.getDetails().getList1().size() > 0) {
                    mManager.addAllEntry(data.getDetails().getList1());
                }
                if (data.getDetails() != null && data.getDetails().getList2() != null && data.getDetails().getList2().size() > 0) {
                    mManager2.addAllEntry(data.getDetails().getList2());
                }
            }
            // An exception anywhere above skips this, leaving the user unbound.
            User user = MmkApp.getInstance().getUserInfo();
            mBinding.setUser(user);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mBinding.toolbar.setRightCallback(v -> {
            verifyStoragePermissions(this);
        });
    }

    /**
     * From API 23 on, a missing write permission leads to a request and no save; the callback
     * below does not save, so the image is saved on a later tap once permission is granted.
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
                // The bitmap is taken from nestedSv, the scrolling content; the toast appears only
                // when saving returns true, and a failed save shows nothing.
                if (ImageTools.saveImageToGallery(RecordPdjAssessmentReportActivity.this, ImageTools.getBitmapByView(mBinding.nestedSv))) {
                    ToastUtil.showShortToast(R.string.toast_save_and_save_suc);
                }
            }
        } else {
            // Below API 23 permissions are granted at install, so the image is saved directly.
            if (ImageTools.saveImageToGallery(RecordPdjAssessmentReportActivity.this, ImageTools.getBitmapByView(mBinding.nestedSv))) {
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
