/*
 * Shows a calendar and a list of training records for the passed-in item, loading through the view
 * model, whose results come back to loadSuccess. A month query (mType 1) refills the list and
 * marks each record's start day on the calendar. A single-day query (mType 2) refills only the
 * list, so the month's markers stay. Month changes, day taps and the center-date reset each set
 * mType before querying. The reset also sets recoveryDate, so the selection event raised by
 * scrolling back to today reloads everything instead of one day.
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
import com.cyrovan.mmk.databinding.ActivityRecordFbkfListBinding;
import com.cyrovan.mmk.model.RecordListModel;
import com.cyrovan.mmk.model.SecondRecordAndTrainStatusModel;
import com.cyrovan.mmk.ui.base.BaseActivity;
import com.cyrovan.mmk.viewmodel.RecordFbkfViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 复播课复课-课程安排记录
 */
public class RecordFbkfActivity extends BaseActivity<ActivityRecordFbkfListBinding, RecordFbkfViewModel> implements RequestCallBack<List<RecordListModel>>,
        CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener, View.OnClickListener {

    private RecordXbkfItemAdapter mAdapter;
    //当前所变更的月份
    private int currentSelectMonth = -1;
    //恢复时间
    private boolean recoveryDate = false;
    //记录数据类型 1为日历选择/2为单日记录
    private int mType = 1;
    //传递过来的数据
    private SecondRecordAndTrainStatusModel data;


    @Override
    public int setLayout() {
        return R.layout.activity_record_fbkf_list;
    }

    @Override
    public Class createViewModel() {
        return RecordFbkfViewModel.class;
    }

    @Override
    public void init() {

        // Registered before any query is sent so that loadSuccess receives the first result.
        mViewModel.setRequestCallBack(this);
        //初始化adapter
        mAdapter = new RecordXbkfItemAdapter();
        mBinding.rvReservation.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.rvReservation.setAdapter(mAdapter);

        try {
            // The extra is expected to be a SecondRecordAndTrainStatusModel; any exception here,
            // including a wrong type, is printed and the list stays empty, while the calendar
            // listeners below are still set.
            data = (SecondRecordAndTrainStatusModel) getValue();
            mViewModel.times.set(data.getTotleTimes());
            mViewModel.trainContent.set(data.getTrainTypeName());
            //加载
            if (data != null && data.getId() != 0) {
                mType = 1;
                // An empty date string asks for the records without a date filter; an id of 0
                // sends no initial query.
                mViewModel.queryTrainRecord(data.getId(), "");
            }
            if (data!=null && !TextUtils.isEmpty(data.getTrainTypeName())){
                mBinding.toolbar.setTitle(data.getTrainTypeName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        mBinding.calendarView.setOnCalendarSelectListener(this);
        mBinding.calendarView.setOnMonthChangeListener(this);
        // The header starts at the calendar's current month in the same year-年-month-月 form that
        // onMonthChange writes, with no zero padding.
        mBinding.tvCenterDate.setText(mBinding.calendarView.getCurYear() + "年" + mBinding.calendarView.getCurMonth() + "月");
    }


    /**
     * 构造日记数据
     */
    private void iniData(List<RecordListModel> schemes) {
        // Old markers are removed first, so days absent from the new list lose their marker.
        mBinding.calendarView.clearSchemeDate();
        Map<String, Calendar> map = new HashMap<>();
        for (RecordListModel scheme : schemes) {
            // Keyed by the Calendar's string form, so several records on the same day collapse
            // into one marker; "0" is the scheme text for every marker.
            map.put(getSchemeCalendar(scheme.getStartTimeYMD(), "0").toString(),
                    getSchemeCalendar(scheme.getStartTimeYMD(), "0"));
        }
        //此方法在巨大的数据量上不影响遍历性能，推荐使用
        mBinding.calendarView.setSchemeDate(map);
    }


    /**
     * Expects year, month and day at the start, separated by non-digits, e.g. "yyyy-M-d". Empty
     * input returns a blank Calendar. A value not starting with a digit, or with fewer than three
     * numbers, throws.
     */
    private Calendar getSchemeCalendar(String data, String scheme) {
        Calendar calendar = new Calendar();
        if (TextUtils.isEmpty(data)) {
            return calendar;
        }
        String[] parts = data.trim().split("[^0-9]+");
        calendar.setYear(Integer.valueOf(parts[0]));
        calendar.setMonth(Integer.valueOf(parts[1]));
        calendar.setDay(Integer.valueOf(parts[2]));
        calendar.setScheme(scheme);
        return calendar;
    }

    /**
     * The left and right arrows page the calendar by one month; each page raises onMonthChange,
     * which does the reload.
     */
    @OnClick({R.id.fl_left_date, R.id.tv_center_date, R.id.fl_right_date})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_left_date:
                mBinding.calendarView.scrollToPre(true);
                break;
            case R.id.fl_right_date:
                mBinding.calendarView.scrollToNext(true);
                break;
            case R.id.tv_center_date:
                //先清空再回到当天
                mBinding.calendarView.clearSingleSelect();
                // Consumed by the onCalendarSelect that scrollToCurrent triggers, which then loads
                // all records instead of querying today alone.
                recoveryDate = true;
                mBinding.calendarView.scrollToCurrent(true);
                break;
        }
    }

    @Override
    public void loadSuccess(List<RecordListModel> data, String msg, RequestTypeEnum type) {
        // Cleared even when the response is empty, so an empty result empties the list, while the
        // calendar markers are replaced only when data is non-empty and mType is 1.
        mAdapter.clear();

        if (data != null && data.size() > 0) {
            mAdapter.addAll(data);
            if (mType == 1) {
                // Skipped for single-day results so the month's markers remain while the list
                // shows one day.
                iniData(data);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadFailure(RequestTypeEnum type) {

    }

    @Override
    public void loadComplete(RequestTypeEnum type) {

    }

    @Override
    public void onMonthChange(int year, int month) {
        // A zero year or month is ignored apart from the log line.
        if (year != 0 && month != 0) {
            mType = 1;
            //先清空单选日期
            mBinding.calendarView.clearSingleSelect();
            mBinding.tvCenterDate.setText(year + "年" + month + "月");
            StringBuilder sb = new StringBuilder();
            sb.append(year).append("-");
            // Pads one-digit months, so month 3 of year Y gives "Y-03"; two-digit months are
            // appended as they are.
            sb.append(String.valueOf(month).length() == 1 ? "0" + month : month);
            // mType was set to 1 above, so this result also refreshes the markers.
            mViewModel.queryTrainRecord(data.getId(), sb.toString());
        }
        LogUtils.e("---------------年:" + year + "月" + month);
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        LogUtils.e("---------------年:" + calendar.getYear() + "月" + calendar.getMonth() + "日" + calendar.getDay());
        if (!recoveryDate) {
            // Normal tap: getDate with type 2 sets mType to 2 and yields a "yyyy-MM-dd" string, so
            // only that day's records are listed.
            mViewModel.queryTrainRecord(data.getId(), getDate(calendar, 2));

        } else if (recoveryDate && calendar.getMonth() == mBinding.calendarView.getCurMonth()) {
            // Reached after the center-date reset when the selected day is in the current month:
            // the auto-selection is dropped and the unfiltered list is loaded with markers; for
            // any other month nothing is queried.
            mBinding.calendarView.clearSingleSelect();
            mType = 1;
            mViewModel.queryTrainRecord(data.getId(), "");
        }
        // Reset on every call, so only the first selection after a reset is handled specially.
        recoveryDate = false;
    }


    /**
     * Formats the date and, as a side effect, sets mType: type 1 returns "yyyy-MM" with mType 1,
     * and any other type returns "yyyy-MM-dd" with mType 2. A null calendar returns "" and leaves
     * mType alone. For example, type 2 with month 7, day 9 of year Y gives "Y-07-09".
     */
    private String getDate(Calendar calendar, int type) {
        if (calendar == null) {
            return "";
        }
        if (type == 1) {
            mType = 1;
            StringBuilder sb = new StringBuilder();
            sb.append(calendar.getYear()).append("-");
            sb.append(String.valueOf(calendar.getMonth()).length() == 1 ? "0" + calendar.getMonth() : calendar.getMonth());
            return sb.toString();
        } else {
            mType = 2;

            StringBuilder sb = new StringBuilder();
            sb.append(calendar.getYear()).append("-");
            sb.append(String.valueOf(calendar.getMonth()).length() == 1 ? "0" + calendar.getMonth() : calendar.getMonth())
                    .append("-");
            sb.append(String.valueOf(calendar.getDay()).length() == 1 ? "0" + calendar.getDay() : calendar.getDay());
            return sb.toString();
        }

    }

}
