/*
 * Lists the records of one training entry under a month calendar, querying the view model by month
 * or by single day as the user navigates. init reads the passed model and asks for records using
 * the value from DateUtils.getCurrentDateYear(). Each answer arrives in loadSuccess, which
 * replaces the list contents and, when mType is 1, marks each record's start day on the calendar.
 * The fields mType and recoveryDate carry state from the calendar callbacks to loadSuccess, so
 * every query sets mType before its response is handled.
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
import com.cyrovan.mmk.databinding.ActivityRecordJdcfListBinding;
import com.cyrovan.mmk.model.RecordListModel;
import com.cyrovan.mmk.model.SecondRecordAndTrainStatusModel;
import com.cyrovan.mmk.ui.base.BaseActivity;
import com.cyrovan.mmk.utils.DateUtils;
import com.cyrovan.mmk.viewmodel.RecordPdjxlViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecordPdjxlJdcfActivity extends BaseActivity<ActivityRecordJdcfListBinding, RecordPdjxlViewModel> implements RequestCallBack<List<RecordListModel>>, CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {
    private RecordXbkfItemAdapter mAdapter;
    private int currentSelectMonth = -1;
    /**
     * 1 marks the calendar from the next results (month or initial queries); 2 refreshes only the
     * list after a single-day query.
     */
    private int mType = 1;//参数类型
    private SecondRecordAndTrainStatusModel data;
    /**
     * Set by the center date tap so the next onCalendarSelect can tell a pick made by the jump
     * from an ordinary one.
     */
    private boolean recoveryDate = false;//点击跳至当前时间后，点击当前时间无反应，增加此字段处理

    @Override
    public int setLayout() {
        return R.layout.activity_record_jdcf_list;
    }

    @Override
    public Class createViewModel() {
        return RecordPdjxlViewModel.class;
    }

    @Override
    public void init() {
        mViewModel.setRequestCallBack(this);
        mAdapter = new RecordXbkfItemAdapter();
        mBinding.rvReservation.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.rvReservation.setAdapter(mAdapter);
        try {
            // A failure anywhere in this block, such as a failed cast, is only printed, and setup
            // continues with the listeners below.
            data = (SecondRecordAndTrainStatusModel) getValue();
            mViewModel.times.set(data.getTotleTimes());
            mViewModel.trainContent.set(data.getTrainTypeName());
            if (data != null && data.getId() != 0) {
                mType = 1;
                // The date argument is whatever DateUtils.getCurrentDateYear() returns; mType 1
                // lets those results mark the calendar.
                mViewModel.queryTrainRecord(data.getId(), DateUtils.getInstance().getCurrentDateYear());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mBinding.calendarView.setOnCalendarSelectListener(this);
        mBinding.calendarView.setOnMonthChangeListener(this);
        // The header text is replaced by onMonthChange each time the calendar changes month.
        mBinding.tvCenterDate.setText(mBinding.calendarView.getCurYear() + "年" + mBinding.calendarView.getCurMonth() + "月");
    }

    /**
     * 给日历添加数据
     */
    private void iniData(List<RecordListModel> items) {
        // Clearing first keeps marks from a previous month out of the new set.
        mBinding.calendarView.clearSchemeDate();
        // Records sharing a day map to the same toString() key, so that day gets a single mark.
        Map<String, Calendar> map = new HashMap<>();
        for (RecordListModel item : items) {
            map.put(getSchemeCalendar(item.getStartTimeYMD(), "0").toString(), getSchemeCalendar(item.getStartTimeYMD(), "0"));
        }
        mBinding.calendarView.setSchemeDate(map);
    }

    /**
     * 获取Calendar的时间
     */
    private Calendar getSchemeCalendar(String time, String scheme) {
        Calendar calendar = new Calendar();
        // A null or empty start time gives a blank Calendar rather than an exception.
        if (TextUtils.isEmpty(time)) {
            return calendar;
        }
        // The year is taken from the first four characters, and month and day from the second and
        // third "-"-separated parts; shorter or non-numeric text throws.
        int parseInt = Integer.parseInt(time.substring(0, 4));
        calendar.setYear(parseInt);
        // Month and day are read from the "-"-separated parts, with or without zero padding.
        String[] parts = time.split("-");
        int parseInt1 = Integer.parseInt(parts[1]);
        calendar.setMonth(parseInt1);
        int parseInt2 = Integer.parseInt(parts[2]);
        calendar.setDay(parseInt2);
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
                // The selection is cleared and the flag raised before scrolling, because the
                // scroll itself can trigger onCalendarSelect.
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
        // Every success empties the list first; an empty or null result leaves the old calendar
        // marks in place.
        mAdapter.clear();
        if (items != null && items.size() > 0) {
            mAdapter.addAll(items);
            // Results for a single day are not used for marks, which would hide the rest of the
            // month.
            if (mType == 1) {
                iniData(items);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMonthChange(int year, int month) {
        // A zero year or month skips both the header update and the query.
        if (year != 0 && month != 0) {
            mType = 1;
            mBinding.calendarView.clearSingleSelect();
            mBinding.tvCenterDate.setText(year + "年" + month + "月");
            // The month is padded to two digits: month 5 gives "year-05", month 12 gives
            // "year-12".
            String date = year
                    + "-" + (String.valueOf(month).length() == 1 ? "0" + month : month);
            mViewModel.queryTrainRecord(data.getId(), date);
        }
        LogUtils.e("---------------年:" + year + "月" + month);
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        LogUtils.e("---------------年:" + calendar.getYear() + "月" + calendar.getMonth() + "日" + calendar.getDay());
        // An ordinary pick asks for that day; getDate switches mType to 2 so the marks stay
        // unchanged.
        if (!recoveryDate) {//如果没有跳转到当前月
            mViewModel.queryTrainRecord(data.getId(), getDate(calendar, 2));
        } else if (recoveryDate && calendar.getMonth() == mBinding.calendarView.getCurMonth()) {//如果跳转到当前月，点击当前月
            mBinding.calendarView.clearSingleSelect();
            mViewModel.queryTrainRecord(data.getId(), getDate(calendar, 1));
        }
        // Reset on every selection so the jump affects only the next pick.
        recoveryDate = false;
    }

    /**
     * 得到选中日期 参数
     *
     * @return 参数
     */
    private String getDate(Calendar calendar, int type) {
        // Null yields an empty date and leaves mType as it was.
        if (calendar == null) {
            return "";
        }
        String date;
        // Type 1 returns year-month with mType 1; other types return year-month-day with mType 2,
        // e.g. month 9 and day 1 give "year-09-01".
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
