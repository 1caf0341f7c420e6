/*
 * Shows the training records of one item, taken from the value passed into the activity, as a list
 * under six stage headers that stick while scrolling, next to a month calendar that marks the days
 * holding records. When that value has a non-zero id, init sends a first query with no date
 * filter. Every answer arrives in loadSuccess, which refills the six section adapters. Month
 * scrolling, day taps and the center date label each send a new query through the same view model.
 * mType is set before a query and read in loadSuccess, so only month or unfiltered answers redraw
 * the calendar marks, while a single-day answer changes only the list.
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
import com.cyrovan.mmk.adapter.sticky.LinearInfoSectionAdapter;
import com.cyrovan.mmk.adapter.stickyheader.GroupRecycleViewAdapter;
import com.cyrovan.mmk.adapter.stickyheader.StickyHeaderItemDecoration;
import com.cyrovan.mmk.databinding.ActivityRecordKfqListBinding;
import com.cyrovan.mmk.model.RecordListModel;
import com.cyrovan.mmk.model.SecondRecordAndTrainStatusModel;
import com.cyrovan.mmk.ui.base.BaseActivity;
import com.cyrovan.mmk.viewmodel.RecordPdjxlViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecordPdjxlKfqActivity extends BaseActivity<ActivityRecordKfqListBinding,RecordPdjxlViewModel>
        implements RequestCallBack<List<RecordListModel>>, CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener{
    /**
     * Joins the stage sections into the single adapter the RecyclerView shows; it is emptied and
     * refilled on every answer.
     */
    private GroupRecycleViewAdapter groupAdapter;
    /**
     * One section per stage value 1 to 6, in that order; each keeps its header and only swaps its
     * content rows on each answer.
     */
    private LinearInfoSectionAdapter stageAdapter1;
    private LinearInfoSectionAdapter stageAdapter2;
    private LinearInfoSectionAdapter stageAdapter3;
    private LinearInfoSectionAdapter stageAdapter4;
    private LinearInfoSectionAdapter stageAdapter5;
    private LinearInfoSectionAdapter stageAdapter6;
    private int currentSelectMonth = -1;

    private SecondRecordAndTrainStatusModel data;
    /**
     * 1 while the pending query covers a whole month or no date, 2 while it covers one day;
     * loadSuccess redraws the calendar marks only for 1.
     */
    private int mType=1;
    /**
     * Set by tapping the center date label and cleared by the next onCalendarSelect, which then
     * treats that selection as a return to today instead of a day query.
     */
    private boolean recoveryDate = false;

    @Override
    public int setLayout() {
        return R.layout.activity_record_kfq_list;
    }

    @Override
    public Class createViewModel() {
        return RecordPdjxlViewModel.class;
    }

    @Override
    public void init() {
        // Answers from the view model come back to loadSuccess on this activity.
        mViewModel.setRequestCallBack(this);
        groupAdapter = new GroupRecycleViewAdapter();
        stageAdapter1 = new LinearInfoSectionAdapter();
        stageAdapter2 = new LinearInfoSectionAdapter();
        stageAdapter3 = new LinearInfoSectionAdapter();

        stageAdapter4 = new LinearInfoSectionAdapter();
        stageAdapter5 = new LinearInfoSectionAdapter();
        stageAdapter6 = new LinearInfoSectionAdapter();


        // Headers are set once here; loadSuccess only clears and refills the rows under them.
        stageAdapter1.setHeader(getString(R.string.the_first_stage));
        stageAdapter2.setHeader(getString(R.string.the_second_stage));
        stageAdapter3.setHeader(getString(R.string.the_third_stage));
        stageAdapter4.setHeader(getString(R.string.the_fourth_stage));
        stageAdapter5.setHeader(getString(R.string.the_fifth_stage));
        stageAdapter6.setHeader(getString(R.string.the_sixth_stage));

        mBinding.rvReservation.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvReservation.addItemDecoration(new StickyHeaderItemDecoration(this, 1));

        try {
            // A null or non-matching value throws inside this try, and the exception is printed.
            // No first query is sent, so the screen starts empty.
            data =(SecondRecordAndTrainStatusModel) getValue();

            mViewModel.times.set(data.getTotleTimes());
            mViewModel.trainContent.set(data.getTrainTypeName());

            if(data!=null&& data.getId()!=0){
                mType=1;
                // An empty date string asks for records without a date filter, and mType 1 makes
                // that answer also redraw the calendar marks.
                mViewModel.queryTrainRecord(data.getId(),"");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        mBinding.calendarView.setOnCalendarSelectListener(this);
        mBinding.calendarView.setOnMonthChangeListener(this);
        // Starts the header label at the calendar's current month, in the same year-then-month
        // form that onMonthChange writes.
        mBinding.tvCenterDate.setText(mBinding.calendarView.getCurYear() + "年" + mBinding.calendarView.getCurMonth() + "月");
    }


    /**
     * Replaces all calendar marks with one mark per distinct start date. Entries are keyed by the
     * marker's toString, so three records on the same day give one mark.
     */
    private void iniData(List<RecordListModel> list){
        mBinding.calendarView.clearSchemeDate();
        Map<String, Calendar> map = new HashMap<>();
        for (RecordListModel model:list) {
            // Two equal calendars are built for each record, one for the key and one for the
            // value. A record with an empty date yields a blank calendar, and all such records
            // share one key.
            map.put(getSchemeCalendar(model.getStartTimeYMD(), "0").toString(),getSchemeCalendar(model.getStartTimeYMD(), "0"));
        }
        mBinding.calendarView.setSchemeDate(map);
    }

    // Builds a calendar marker from a record's start date string
    private Calendar getSchemeCalendar(String dateYmd, String scheme) {
        Calendar calendar = new Calendar();
        if (TextUtils.isEmpty(dateYmd)) {
            return calendar;
        }
        // Year, month and day are split at the separators, so a month or day may have one or two
        // digits, for example "yyyy-3-5" gives month 3 and day 5.
        String[] parts = dateYmd.trim().split("[^0-9]+");
        // The date needs at least three number groups, or indexing parts throws.
        calendar.setYear(Integer.valueOf(parts[0]));
        calendar.setMonth(Integer.valueOf(parts[1]));
        calendar.setDay(Integer.valueOf(parts[2]));
        calendar.setScheme(scheme);
        return calendar;
    }

    @OnClick({R.id.fl_left_date, R.id.fl_right_date, R.id.tv_center_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_left_date:
                // Scrolls one month back, or forward below. The month change then reaches
                // onMonthChange, which sends that month's query.
                mBinding.calendarView.scrollToPre(true);
                break;
            case R.id.fl_right_date:
                mBinding.calendarView.scrollToNext(true);
                break;

            case R.id.tv_center_date:
                // Clears the selected day and raises the flag, so the selection made on reaching
                // today is handled as a reset in onCalendarSelect.
                mBinding.calendarView.clearSingleSelect();
                recoveryDate = true;
                mBinding.calendarView.scrollToCurrent(true);
                break;
            default:
                break;
        }
    }


    @Override
    public void loadSuccess(List<RecordListModel> list, String requestKey, RequestTypeEnum requestType) {
        // The group and all six sections are cleared before anything is added, so each answer
        // replaces the list instead of adding to it.
        groupAdapter.clear();
        stageAdapter1.clearContentData();
        stageAdapter2.clearContentData();
        stageAdapter3.clearContentData();

        stageAdapter4.clearContentData();
        stageAdapter5.clearContentData();
        stageAdapter6.clearContentData();

        // With a null or empty answer every section stays empty, and the marks from the last month
        // query stay in place.
        if(list!=null&&list.size()>0){
            // Each record goes into the section of its stage; a stage outside 1 to 6 is not shown.
            for (RecordListModel model:list) {
                if(model.getStage()==1){
                    stageAdapter1.addContentDataBean(model);
                }
                if(model.getStage()==2){
                    stageAdapter2.addContentDataBean(model);
                }
                if(model.getStage()==3){
                    stageAdapter3.addContentDataBean(model);
                }

                if(model.getStage()==4){
                    stageAdapter4.addContentDataBean(model);
                }

                if(model.getStage()==5){
                    stageAdapter5.addContentDataBean(model);
                }

                if(model.getStage()==6){
                    stageAdapter6.addContentDataBean(model);
                }
            }

            // A day answer (mType 2) skips this, so it does not shrink the month's marks down to
            // that one day.
            if(mType==1) {
                iniData(list);
            }
        }

        // Sections are re-added in stage order, empty ones included, and the adapter is set again
        // on every answer.
        groupAdapter.addSectionAdapter(stageAdapter1);
        groupAdapter.addSectionAdapter(stageAdapter2);
        groupAdapter.addSectionAdapter(stageAdapter3);
        groupAdapter.addSectionAdapter(stageAdapter4);
        groupAdapter.addSectionAdapter(stageAdapter5);
        groupAdapter.addSectionAdapter(stageAdapter6);
        mBinding.rvReservation.setAdapter(groupAdapter);
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadComplete(RequestTypeEnum requestType) {

    }

    /**
     * A failed query changes nothing, so the list and marks keep the previous answer.
     */
    @Override
    public void loadFailure(RequestTypeEnum requestType) {

    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }


    @Override
    public void onMonthChange(int year, int month) {
        if (year!=0 && month!=0){
            mType=1;
            mBinding.calendarView.clearSingleSelect();
            mBinding.tvCenterDate.setText(year + "年" + month + "月");
            // Pads the month to two digits to form the year-month filter, so month 3 becomes "03"
            // and month 11 stays "11".
            String ym = year+"-"+(String.valueOf(month).length()==1 ? "0" + month : month);
            mViewModel.queryTrainRecord(data.getId(),ym);
        }
        LogUtils.e("---------------年:" + year + "月" + month);
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {

        LogUtils.e("---------------年:" + calendar.getYear() + "月" + calendar.getMonth() + "日" + calendar.getDay());
        // A normal tap queries that one day; getDate with type 2 also sets mType to 2, so the
        // answer leaves the month marks alone.
        if (!recoveryDate) {
            mViewModel.queryTrainRecord(data.getId(),getDate(calendar, 2));
        }else{
            // After a center-label jump, only a selection whose month number equals the calendar's
            // current month resets to the unfiltered query. Any other selection sends no query.
            if (recoveryDate && calendar.getMonth() ==mBinding.calendarView.getCurMonth()) {
                mBinding.calendarView.clearSingleSelect();
                mType=1;
                mViewModel.queryTrainRecord(data.getId(),"");
            }
        }
        // Cleared after every selection, so the flag covers only the first selection after the
        // jump.
        recoveryDate = false;
    }

    // type 1 gives yyyy-MM, anything else gives yyyy-MM-dd
    private String getDate(Calendar calendar, int type) {
        // A null calendar gives an empty string, meaning no date filter, and leaves mType
        // unchanged.
        if (calendar == null) {
            return "";
        } else {
            // Each branch also sets mType to match its format, so the answer is later handled as
            // month (1) or day (2). For month 3 and day 5 the day form ends in "-03-05".
            if (type == 1) {
                mType=1;
                return calendar.getYear() + "-" + (String.valueOf(calendar.getMonth()).length() == 1 ? "0" + calendar.getMonth() : calendar.getMonth());
            } else {
                mType=2;
                return calendar.getYear() + "-" + (String.valueOf(calendar.getMonth()).length() == 1 ? "0" + calendar.getMonth() : calendar.getMonth()) + "-" + (String.valueOf(calendar.getDay()).length() == 1 ? "0" + calendar.getDay() : calendar.getDay());
            }
        }
    }


}
