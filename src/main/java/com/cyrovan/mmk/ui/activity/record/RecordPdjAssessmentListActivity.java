/*
 * Shows the PDJ assessment records for one training item as a list under a month calendar, and
 * lets the user pick records to open as a trend chart or a comparison report. The item handed over
 * at launch supplies the id, and each load goes through the view model's queryTrainRecord with an
 * empty date (no date filter), a month "yyyy-MM" or a day "yyyy-MM-dd", answering in loadSuccess.
 * mType tells loadSuccess whether the response should redraw the calendar marks. recoveryDate
 * marks the next calendar selection as coming from the reset action rather than a tap. The view
 * model's viewShowStatus string switches between normal, trend and compare modes, and the
 * adapter's model list holds the checked records.
 */
package com.cyrovan.mmk.ui.activity.record;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.cyrovan.lib.annotation.OnClick;
import com.cyrovan.lib.net.RequestCallBack;
import com.cyrovan.lib.net.RequestTypeEnum;
import com.cyrovan.lib.utils.LogUtils;
import com.cyrovan.lib.utils.ToastUtil;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.adapter.RecordPdjAssessmentItemAdapter;
import com.cyrovan.mmk.databinding.ActivityRecordPdjpgListBinding;
import com.cyrovan.mmk.model.RecordListModel;
import com.cyrovan.mmk.model.SecondRecordAndTrainStatusModel;
import com.cyrovan.mmk.ui.base.BaseActivity;
import com.cyrovan.mmk.viewmodel.RecordPdjxlViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 *     PDJ评估记录列表页面
 * </pre>
 */
public class RecordPdjAssessmentListActivity extends BaseActivity<ActivityRecordPdjpgListBinding, RecordPdjxlViewModel> implements RequestCallBack<List<RecordListModel>>, CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener, RecordPdjAssessmentItemAdapter.MyItemOnClickListener {

    /**
     * Training item passed in at launch; every query sends its id, so the calendar callbacks
     * depend on init having set it.
     */
    private SecondRecordAndTrainStatusModel data;
    /**
     * Holds the loaded records and, separately, the model list of records checked for trend or
     * comparison.
     */
    private RecordPdjAssessmentItemAdapter mAdapter;
    /**
     * 1：按月查询，2：按日查询
     */
    private int mType = 1;
    /**
     * 是否恢复整月列表数据
     */
    private boolean recoveryDate = false;

    @Override
    public int setLayout() {
        return R.layout.activity_record_pdjpg_list;
    }

    @Override
    public Class createViewModel() {
        return RecordPdjxlViewModel.class;
    }

    @Override
    public void init() {

        // Registered before the first query below so that its response reaches loadSuccess.
        mViewModel.setRequestCallBack(this);
        mAdapter = new RecordPdjAssessmentItemAdapter();
        mBinding.rvReservation.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.rvReservation.setAdapter(mAdapter);
        mAdapter.setItemListener(this);
        try {
            // getValue returns the value passed at launch; any exception here, including a failed
            // cast, is caught below, and the calendar listeners are still attached afterwards.
            data = (SecondRecordAndTrainStatusModel) getValue();
            mViewModel.times.set(data.getTotleTimes());
            mViewModel.trainContent.set(data.getTrainTypeName());
            if (data != null && data.getId() != 0) {
                // An empty date string asks for records with no date filter; mType 1 makes
                // loadSuccess mark their dates on the calendar.
                mType = 1;
                mViewModel.queryTrainRecord(data.getId(), "");
            }
            if (data != null && !TextUtils.isEmpty(data.getTrainTypeName())) {
                mBinding.toolbar.setTitle(data.getTrainTypeName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mBinding.calendarView.setOnCalendarSelectListener(this);
        mBinding.calendarView.setOnMonthChangeListener(this);
        // Header text is the year, then 年, then the month without zero padding, then 月;
        // onMonthChange rewrites it the same way.
        mBinding.tvCenterDate.setText(mBinding.calendarView.getCurYear() + "年" + mBinding.calendarView.getCurMonth() + "月");
        // Reset action, the same steps as tapping the centre date: clear the selection, set
        // recoveryDate so onCalendarSelect reloads the full list instead of one day, scroll back
        // to today and hide this button.
        mBinding.toolbar.setRightCallback(v -> {
            mBinding.calendarView.clearSingleSelect();
            recoveryDate = true;
            mBinding.calendarView.scrollToCurrent(true);
            mBinding.toolbar.getRightTextView().setVisibility(View.GONE);
        });
    }

    /**
     * Replaces all calendar marks with one mark per record date; the map is keyed by the
     * Calendar's toString, so several records on the same day give a single entry.
     */
    private void iniData(List<RecordListModel> data) {
        mBinding.calendarView.clearSchemeDate();
        Map<String, Calendar> contentDate = new HashMap<>();
        for (RecordListModel m : data) {
            contentDate.put(getSchemeCalendar(m.getStartTimeYMD(), "0").toString(), getSchemeCalendar(m.getStartTimeYMD(), "0"));
        }
        mBinding.calendarView.setSchemeDate(contentDate);
    }

    /**
     * Parses year, month and day separated by non-digits, with or without zero padding: "-07-05"
     * and "-7-5" both give month 7 and day 5. An empty or null date returns a blank Calendar.
     */
    private Calendar getSchemeCalendar(String date, String text) {
        Calendar calendar = new Calendar();
        if (TextUtils.isEmpty(date)) {
            return calendar;
        }
        // A date with fewer than three numeric groups makes parts[2] throw
        // ArrayIndexOutOfBoundsException, and nothing between here and loadSuccess catches it.
        String[] parts = date.trim().split("[^0-9]+");
        calendar.setYear(Integer.valueOf(parts[0]));
        calendar.setMonth(Integer.valueOf(parts[1]));
        calendar.setDay(Integer.valueOf(parts[2]));
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * Arrow buttons only page the calendar; the month query itself happens in onMonthChange, which
     * the scroll triggers.
     */
    @OnClick({R.id.fl_left_date, R.id.fl_right_date, R.id.tv_center_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_left_date://上一个月
                mBinding.calendarView.scrollToPre(true);
                break;
            case R.id.fl_right_date://下一个月
                mBinding.calendarView.scrollToNext(true);
                break;
            case R.id.tv_center_date:
                mBinding.calendarView.clearSingleSelect();
                recoveryDate = true;
                mBinding.calendarView.scrollToCurrent(true);
                mBinding.toolbar.getRightTextView().setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Data contrast enters compare mode ("rightVisible") and trend map enters trend mode
     * ("leftVisible"); cancel or confirm returns to "allVisible". The adapter receives 1 on
     * entering a mode and 0 on leaving it.
     */
    @OnClick({R.id.tv_data_contrast, R.id.tv_assessment_trend_map, R.id.tv_assessment_trend_map_cancel, R.id.tv_assessment_trend_map_check, R.id.tv_cancel_compare, R.id.tv_compare})
    public void onVisbilityClick(View view) {
        switch (view.getId()) {
            case R.id.tv_data_contrast://数据对比
                mViewModel.viewShowStatus.set("rightVisible");
                mAdapter.setSelectPosition(1);
                break;
            case R.id.tv_assessment_trend_map://趋势图
                mViewModel.viewShowStatus.set("leftVisible");
                mAdapter.setSelectPosition(1);
                break;
            case R.id.tv_assessment_trend_map_cancel://趋势图取消
                mViewModel.viewShowStatus.set("allVisible");
                mAdapter.setSelectPosition(0);
                break;
            case R.id.tv_assessment_trend_map_check://趋势图确定
                // Confirming needs at least two checked records; with zero or one a toast appears
                // and the trend mode stays open.
                if (mAdapter.getModelList() != null && mAdapter.getModelList().size() <= 1) {
                    ToastUtil.showShortToast(R.string.toast_trend_num_limit);
                    return;
                }
                mViewModel.viewShowStatus.set("allVisible");
                // The checked list becomes the launch value of the trend screen, which reads it
                // back as a List of RecordListModel.
                startActivity(RecordPdjAssessmentTrendActivity.class, mAdapter.getModelList());
                mAdapter.setSelectPosition(0);
                break;
            case R.id.tv_cancel_compare://取消
                mViewModel.viewShowStatus.set("allVisible");
                mAdapter.setSelectPosition(0);
                break;
            case R.id.tv_compare://确定
                // Same two-record minimum as the trend confirm, with its own toast text.
                if (mAdapter.getModelList() != null && mAdapter.getModelList().size() <= 1) {
                    ToastUtil.showShortToast(R.string.toast_compare_num_limit);
                    return;
                }
                mViewModel.viewShowStatus.set("allVisible");
                startActivity(RecordPdjAssessmentContrastReportActivity.class, mAdapter.getModelList());
                mAdapter.setSelectPosition(0);
                break;
        }
    }

    @Override
    public void loadSuccess(List<RecordListModel> data, String stepFlag, RequestTypeEnum requestType) {
        // The list is cleared first, so a null or empty response leaves it empty, and
        // viewShowStatus then keeps its previous value.
        mAdapter.clear();
        if (data != null && data.size() > 0) {
            mAdapter.addAll(data);
            // Only responses to whole-history or month queries (mType 1) redraw the marks; a day
            // query has set mType to 2 in getDate, so the month's marks stay visible.
            if (mType == 1) {
                iniData(data);
            }
            // Mode buttons are offered only with more than one record, since both trend and
            // compare need at least two.
            if (data.size() > 1) {
                mViewModel.viewShowStatus.set("allVisible");
            } else {
                mViewModel.viewShowStatus.set("allGone");
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadComplete(RequestTypeEnum requestType) {
    }

    @Override
    public void loadFailure(RequestTypeEnum requestType) {
    }

    @Override
    public void onMonthChange(int year, int month) {
        // A zero year or month is ignored. Otherwise the month is zero-padded, for example month 3
        // becomes "03", giving "<year>-03", and mType 1 lets the response mark the calendar.
        if (year != 0 && month != 0) {
            mType = 1;
            mBinding.calendarView.clearSingleSelect();
            mBinding.tvCenterDate.setText(year + "年" + month + "月");
            String date = year + "-" + (String.valueOf(month).length() == 1 ? "0" + month : month);
            mViewModel.queryTrainRecord(data.getId(), date);
        }
        LogUtils.e("---------------年:" + year + "月" + month);
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        LogUtils.e("---------------年:" + calendar.getYear() + "月" + calendar.getMonth() + "日" + calendar.getDay());
        // A normal tap loads only that day. getDate with type 2 sets mType to 2, and the toolbar
        // button appears to offer the reset.
        if (!recoveryDate) {//如果点击不是重置
            mViewModel.queryTrainRecord(data.getId(), getDate(calendar, 2));
            mBinding.toolbar.getRightTextView().setVisibility(View.VISIBLE);
            mBinding.toolbar.setRightBtnTextColor(getResources().getColor(R.color.app_color));
            mBinding.toolbar.setRightBtnText(R.string.recovery_all_data);
        } else {
            // After a reset, scrollToCurrent selects a date; only when that date is in the current
            // month is the full list reloaded with mType 1.
            if (recoveryDate && calendar.getMonth() == mBinding.calendarView.getCurMonth()) {
                mBinding.calendarView.clearSingleSelect();
                mType = 1;
                mViewModel.queryTrainRecord(data.getId(), "");
            }
        }
        // Cleared after every selection, so only the first selection after a reset is handled as
        // the reset.
        recoveryDate = false;
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    /**
     * 获取日期
     *
     * @param calendar
     * @param type 1：年-月，其他：年-月-日
     * @return
     */
    private String getDate(Calendar calendar, int type) {
        // Has a side effect: type 1 sets mType to 1 and returns "<year>-MM"; any other type sets
        // mType to 2 and returns "<year>-MM-dd", for example month 7 day 5 gives "<year>-07-05". A
        // null calendar returns "" and leaves mType unchanged.
        if (calendar == null) return "";
        if (type == 1) {
            mType = 1;
            return calendar.getYear() + "-" + (String.valueOf(calendar.getMonth()).length() == 1 ? "0" + calendar.getMonth() : calendar.getMonth());
        } else {
            mType = 2;
            return calendar.getYear() + "-" + (String.valueOf(calendar.getMonth()).length() == 1 ? "0" + calendar.getMonth() : calendar.getMonth()) + "-" + (String.valueOf(calendar.getDay()).length() == 1 ? "0" + calendar.getDay() : calendar.getDay());
        }
    }

    @Override
    public void onClick(RecordListModel model, int type) {
        // A plain tap opens the single report screen with this record as its launch value.
        this.startActivity(RecordPdjAssessmentReportActivity.class, model);
    }

    @Override
    public void onCheckClick(RecordListModel model, int type) {
        // The limits apply only when adding a record and use the count before adding: trend mode
        // allows up to 10 checked records, compare mode exactly 2.
        if (!model.isCheck() && TextUtils.equals(mViewModel.viewShowStatus.get(), "leftVisible") && mAdapter.getModelList() != null && mAdapter.getModelList().size() >= 10) {
            ToastUtil.showShortToast(R.string.toast_trend_num_limit);
            return;
        }
        if (!model.isCheck() && TextUtils.equals(mViewModel.viewShowStatus.get(), "rightVisible") && mAdapter.getModelList() != null && mAdapter.getModelList().size() >= 2) {
            ToastUtil.showShortToast(R.string.toast_trend_num_limit2);
            return;
        }
        // Toggles the record's check flag and keeps the model list in step; the contains checks
        // stop a record from being added twice or removed when absent.
        if (model.isCheck()) {
            model.setCheck(false);
            if (mAdapter.getModelList().contains(model)) {
                mAdapter.removeModel(model);
            }
        } else {
            model.setCheck(true);
            if (!mAdapter.getModelList().contains(model)) {
                mAdapter.putModel(model);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        data = null;
        // When the adapter has data it is cleared and set to null, so the second block is skipped;
        // the model list is cleared here only when the adapter held no data.
        if (mAdapter != null && mAdapter.getData() != null && mAdapter.getData().size() > 0) {
            mAdapter.clear();
            mAdapter = null;
        }
        if (mAdapter != null && mAdapter.getModelList() != null && mAdapter.getModelList().size() > 0) {
            mAdapter.clearModelList();
            mAdapter = null;
        }
    }

}
