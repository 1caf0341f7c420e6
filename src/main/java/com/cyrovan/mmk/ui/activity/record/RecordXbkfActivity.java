/*
 * Shows the records of one training item, passed in as a SecondRecordAndTrainStatusModel, next to
 * a month calendar. init shows the item's total and name and queries its records with an empty
 * date. loadSuccess refills the list and, when mType is 1, marks each record's start day on the
 * calendar. Month changes query "yyyy-MM" and day taps query "yyyy-MM-dd". A day query sets mType
 * to 2, so the month's marks survive the narrower result. Tapping the centre date sets
 * recoveryDate, so the next selection in the current month queries with an empty date again.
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
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.adapter.RecordXbkfItemAdapter;
import com.cyrovan.mmk.databinding.ActivityRecordXbkfListBinding;
import com.cyrovan.mmk.model.RecordListModel;
import com.cyrovan.mmk.model.SecondRecordAndTrainStatusModel;
import com.cyrovan.mmk.ui.base.BaseActivity;
import com.cyrovan.mmk.viewmodel.RecordXbkfViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecordXbkfActivity extends BaseActivity<ActivityRecordXbkfListBinding, RecordXbkfViewModel> implements
        RequestCallBack<List<RecordListModel>>, CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {


    /**
     * Cleared and refilled on every successful load.
     */
    private RecordXbkfItemAdapter mAdapter;
    /**
     * Supplies the id that every query in this screen uses.
     */
    private SecondRecordAndTrainStatusModel data;

    // 有两种方式的查询，一针对日历选择的时候，一个针对月份选择的时候
    private int mType = 1;
    /**
     * Set only by the centre-date tap and reset by the next onCalendarSelect, so it affects
     * exactly one selection.
     */
    private boolean recoveryDate = false;

    @Override
    public Class createViewModel() {
        return RecordXbkfViewModel.class;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_record_xbkf_list;
    }

    @Override
    public void init() {
        mViewModel.setRequestCallBack(this);
        mAdapter = new RecordXbkfItemAdapter();

        mBinding.rvReservation.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.rvReservation.setAdapter(mAdapter);


        try {
            data = (SecondRecordAndTrainStatusModel) getValue();
            mViewModel.times.set(data.getTotleTimes());
            mViewModel.trainContent.set(data.getTrainTypeName());
            // An id of 0 sends no initial query, leaving the list and calendar empty until the
            // month changes.
            if (data != null && data.getId() != 0) {
                this.mType = 1;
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


        // The header month is not zero-padded (month 3 shows "3月"), unlike the query strings built
        // below.
        String mDate = mBinding.calendarView.getCurYear() + "年" + mBinding.calendarView.getCurMonth() + "月";
        mBinding.tvCenterDate.setText(mDate);
    }


    private void iniData(List<RecordListModel> list) {
        // Old marks are cleared first, so days without records in this result lose their mark.
        mBinding.calendarView.clearSchemeDate();

        Map<String, Calendar> map = new HashMap<>();
        // Keying by the Calendar's string form collapses several records on one day into a single
        // mark.
        for (RecordListModel model : list) {
            map.put(getSchemeCalendar(model.getStartTimeYMD(), "0").toString(), getSchemeCalendar(model.getStartTimeYMD(), "0"));
        }

        mBinding.calendarView.setSchemeDate(map);

    }


    /**
     * Year, month and day are read from the start, separated by non-digits, so a month or day may
     * have one or two digits, e.g. "yyyy-M-d". Empty input gives a blank Calendar.
     */
    private Calendar getSchemeCalendar(String date, String text) {
        Calendar calendar = new Calendar();
        if (TextUtils.isEmpty(date)) {
            return calendar;
        }
        // The input needs at least three numeric groups and must start with a digit. Otherwise
        // indexing or parsing throws. Groups after the day, such as a time, are ignored.
        String[] parts = date.trim().split("[^0-9]+");
        calendar.setYear(Integer.valueOf(parts[0]));
        calendar.setMonth(Integer.valueOf(parts[1]));
        calendar.setDay(Integer.valueOf(parts[2]));
        calendar.setScheme(text);
        return calendar;
    }


    @OnClick(value = {R.id.fl_left_date, R.id.fl_right_date, R.id.tv_center_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_left_date:

                // Paging reaches onMonthChange through the listener set in init, which issues the
                // month query.
                mBinding.calendarView.scrollToPre(true);

                break;
            case R.id.fl_right_date:
                mBinding.calendarView.scrollToNext(true);
                break;
            case R.id.tv_center_date:
                // The flag is set before scrolling, so the selection that scrollToCurrent produces
                // is handled as a reset in onCalendarSelect.
                mBinding.calendarView.clearSingleSelect();
                recoveryDate = true;
                mBinding.calendarView.scrollToCurrent(true);
                break;
        }

    }

    @Override
    public void loadSuccess(List<RecordListModel> data, String tag, RequestTypeEnum requestType) {

        // Clearing before the size check means an empty or null result empties the list.
        mAdapter.clear();

        if (data != null && data.size() > 0) {
            mAdapter.addAll(data);

            // Only month and unfiltered queries redraw the marks. A day query's single-day result
            // would otherwise erase the rest of the month's marks.
            if (mType == 1) {
                iniData(data);
            }

        }

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadFailure(RequestTypeEnum requestType) {

    }

    @Override
    public void loadComplete(RequestTypeEnum requestType) {

    }

    @Override
    public void onMonthChange(int year, int month) {

        // Callbacks with a zero year or month are logged but start no query.
        if (year != 0 && month != 0) {
            this.mType = 1;
            mBinding.calendarView.clearSingleSelect();
            mBinding.tvCenterDate.setText(year + "年" + month + "月");
            // The month is zero-padded: 3 becomes "03", while 11 stays "11".
            String mRefreshDate = year + "-" + (String.valueOf(month).length() == 1 ? "0" + month : month);
            mViewModel.queryTrainRecord(data.getId(), mRefreshDate);
        }
        LogUtils.e("---------------年:" + year + "月" + month);
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        LogUtils.e("---------------年:" + calendar.getYear() + "月" + calendar.getMonth() + "日" + calendar.getDay());
        // A normal selection queries that single day through getDate with type 2, which also sets
        // mType to 2.
        if (!recoveryDate) {
            mViewModel.queryTrainRecord(data.getId(), getDate(calendar, 2));
        } else {

            // After a centre-date tap, only a selection in the current month resets to the
            // unfiltered query. Any other month queries nothing.
            if (recoveryDate && calendar.getMonth() == mBinding.calendarView.getCurMonth()) {
                mBinding.calendarView.clearSingleSelect();
                this.mType = 1;
                mViewModel.queryTrainRecord(data.getId(), "");
            }
        }
        recoveryDate = false;
    }


    /**
     * A null calendar returns "" without touching mType. Type 1 gives "yyyy-MM" and sets mType to
     * 1. Any other type gives "yyyy-MM-dd" and sets mType to 2.
     */
    private String getDate(Calendar calendar, int type) {
        if (calendar == null) {
            return "";
        }

        if (type == 1) {
            this.mType = 1;
            String mDate = calendar.getYear() + "-" + (String.valueOf(calendar.getMonth()).length() == 1 ? "0" + calendar.getMonth() : calendar.getMonth());
            return mDate;
        }
        this.mType = 2;
        // Month and day are padded separately, e.g. month 9, day 5 gives "-09-05".
        String mDate = calendar.getYear() + "-" + (String.valueOf(calendar.getMonth()).length() == 1 ? "0" + calendar.getMonth() : calendar.getMonth()) +
                "-" + (String.valueOf(calendar.getDay()).length() == 1 ? "0" + calendar.getDay() : calendar.getDay());
        return mDate;
    }
}
