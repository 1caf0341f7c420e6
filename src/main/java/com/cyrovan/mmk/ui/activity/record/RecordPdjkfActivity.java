/*
 * Shows the records of one training entry in a list below a month calendar, and reloads the list
 * through the view model whenever the month changes or a day is picked. init reads the passed
 * model and starts the first query. The view model reports back through loadSuccess, which refills
 * the adapter and, while mType is 1, marks each record's start day on the calendar. The calendar
 * callbacks and loadSuccess share the mType and recoveryDate fields, so each query must set mType
 * before its response arrives.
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
import com.cyrovan.mmk.databinding.ActivityRecordPdjkfListBinding;
import com.cyrovan.mmk.model.RecordListModel;
import com.cyrovan.mmk.model.SecondRecordAndTrainStatusModel;
import com.cyrovan.mmk.ui.base.BaseActivity;
import com.cyrovan.mmk.viewmodel.RecordPdjkfViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecordPdjkfActivity extends BaseActivity<ActivityRecordPdjkfListBinding, RecordPdjkfViewModel>  implements
        RequestCallBack<List<RecordListModel>>, CalendarView.OnCalendarSelectListener,
        CalendarView.OnMonthChangeListener {
    private RecordXbkfItemAdapter mAdapter;
    private int currentSelectMonth = -1;
    /**
     * 1 means the pending query covers a whole month or the initial load, and its results should
     * mark the calendar; 2 means a single day was queried and only the list is refreshed. getDate,
     * onMonthChange and onCalendarSelect set it.
     */
    private int mType = 1;//参数类型
    private SecondRecordAndTrainStatusModel data;
    /**
     * Tapping the center date sets this, and the next onCalendarSelect consumes it, treating a
     * pick in the current month as a request to reload the initial list instead of one day.
     */
    private boolean recoveryDate = false;//点击跳至当前时间后，点击当前时间无反应，增加此字段处理

    @Override
    public int setLayout() {
        return R.layout.activity_record_pdjkf_list;
    }



    @Override
    public Class createViewModel() {
        return RecordPdjkfViewModel.class;
    }

    @Override
    public void init() {
        mViewModel.setRequestCallBack(this);
        mAdapter = new RecordXbkfItemAdapter();
        mBinding.rvReservation.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.rvReservation.setAdapter(mAdapter);
        try {
            // Any exception in this block, including a failed cast of getValue(), is caught and
            // printed, so the calendar listeners and header below are still installed.
            data = (SecondRecordAndTrainStatusModel) getValue();
            mViewModel.times.set(data.getTotleTimes());
            mViewModel.trainContent.set(data.getTrainTypeName());
            // The first query passes an empty date string, the same one used later when returning
            // to the current month; an id of 0 starts no query at all.
            if (data != null && data.getId() != 0) {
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
        // The header starts at the calendar's current year and month and is rewritten on every
        // month change.
        mBinding.tvCenterDate.setText(mBinding.calendarView.getCurYear() + "年" + mBinding.calendarView.getCurMonth() + "月");
    }

    /**
     * 给日历添加数据
     */
    private void iniData(List<RecordListModel> items) {
        // Old marks are cleared first, so the calendar shows only days from this result set.
        mBinding.calendarView.clearSchemeDate();
        // Keys are Calendar.toString() of the parsed day, so several records on the same day
        // collapse into one mark.
        Map<String, Calendar> map = new HashMap<>();
        for (RecordListModel item : items) {
            map.put(getSchemeCalendar(item.getStartTimeYMD(),"0").toString(),getSchemeCalendar(item.getStartTimeYMD(),"0"));
        }
        mBinding.calendarView.setSchemeDate(map);

    }

    /**
     * 获取Calendar的时间
     */
    private Calendar getSchemeCalendar(String time, String scheme) {
        Calendar calendar = new Calendar();
        // A null or empty time gives an unset Calendar instead of throwing.
        if (TextUtils.isEmpty(time)) {
            return calendar;
        }
        // The year comes from the first four characters; text with fewer than three "-"-separated
        // parts or non-numeric parts throws here.
        calendar.setYear(Integer.parseInt(time.substring(0, 4)));
        // Month and day are read from the "-"-separated parts, with or without zero padding.
        String[] parts = time.split("-");
        calendar.setMonth(Integer.parseInt(parts[1]));
        calendar.setDay(Integer.parseInt(parts[2]));
        calendar.setScheme(scheme);
        return calendar;
    }

    @OnClick({R.id.fl_left_date, R.id.fl_right_date, R.id.tv_center_date})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.fl_left_date:
                mBinding.calendarView.scrollToPre(true);
                break;
            case R.id.fl_right_date:
                mBinding.calendarView.scrollToNext(true);
                break;
            case R.id.tv_center_date:
                // Clearing the selection and raising recoveryDate before scrolling lets
                // onCalendarSelect recognise the pick caused by this jump.
                mBinding.calendarView.clearSingleSelect();
                recoveryDate = true;
                mBinding.calendarView.scrollToCurrent(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void loadComplete(RequestTypeEnum typeEnum) {

    }

    @Override
    public void loadFailure(RequestTypeEnum typeEnum) {

    }

    @Override
    public void loadSuccess(List<RecordListModel> items, String msg, RequestTypeEnum typeEnum) {
        // The list is emptied on every success, so an empty or null result leaves it empty but
        // keeps the previous calendar marks.
        mAdapter.clear();
        if (items != null && items.size() > 0) {
            mAdapter.addAll(items);
            // Day queries return only that day's records, so re-marking from them would erase the
            // month's other marks.
            if (mType == 1) {
                iniData(items);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMonthChange(int year, int month) {
        // A year or month of 0 skips the query; the log line still runs.
        if (year != 0 && month != 0) {
            mType = 1;
            mBinding.calendarView.clearSingleSelect();
            mBinding.tvCenterDate.setText(year + "年" + month + "月");
            // The month is zero-padded to two digits, so month 3 gives "year-03" and month 11
            // gives "year-11".
            String date = year
                    + "-" + (String.valueOf(month).length() == 1 ? "0" + month : month);
            mViewModel.queryTrainRecord(data.getId(), date);
        }
        LogUtils.e("---------------年:" + year + "月" + month);
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        LogUtils.e("---------------年:" + calendar.getYear() + "月" + calendar.getMonth() + "日" + calendar.getDay());
        // A normal pick queries that single day; getDate sets mType to 2, so loadSuccess leaves
        // the calendar marks alone.
        if (!recoveryDate) {//如果没有跳转到当前月
            mViewModel.queryTrainRecord(data.getId(), getDate(calendar, 2));
        } else if (recoveryDate && calendar.getMonth() == mBinding.calendarView.getCurMonth()) {//如果跳转到当前月，点击当前月
            mBinding.calendarView.clearSingleSelect();
            mType = 1;
            mViewModel.queryTrainRecord(data.getId(), "");
        }
        // The flag is cleared on every selection, so it affects just the one that follows the
        // jump.
        recoveryDate = false;
    }

    /**
     * 得到选中日期 参数
     *
     * @return 参数
     */
    private String getDate(Calendar calendar, int type) {
        // A null calendar gives an empty date string and leaves mType unchanged.
        if (calendar == null) {
            return "";
        }
        String date;
        // Type 1 yields year-month and sets mType to 1; any other type yields year-month-day and
        // sets mType to 2, for example month 7 and day 4 give "year-07-04".
        if (type == 1) {
            mType = 1;
            date = calendar.getYear()
                    + "-" + (String.valueOf(calendar.getMonth()).length() == 1 ? "0" + calendar.getMonth() : calendar.getMonth());
        } else {
            mType = 2;
            date = calendar.getYear()
                    + "-" + (String.valueOf(calendar.getMonth()).length() == 1 ? "0" + calendar.getMonth() : calendar.getMonth())
                    + "-" + (String.valueOf(calendar.getDay()).length() == 1 ? "0" + calendar.getDay() : calendar.getDay());
        }
        return date;
    }
}
