/*
 * Lists one item's training records, taken from the value passed into the activity, under four
 * stage headers that stick while scrolling, beside a month calendar that marks the days with
 * records. When that value has a non-zero id, init sends one unfiltered query. loadSuccess
 * receives every answer and refills the four sections. Calendar scrolling, day taps and the center
 * label each trigger further queries through the same view model. The query kind is kept in mType
 * before each request and checked in loadSuccess, so calendar marks are rebuilt only for month or
 * unfiltered answers, never for a single day.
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
import com.cyrovan.mmk.databinding.ActivityRecordSwfkListBinding;
import com.cyrovan.mmk.model.RecordListModel;
import com.cyrovan.mmk.model.SecondRecordAndTrainStatusModel;
import com.cyrovan.mmk.ui.base.BaseActivity;
import com.cyrovan.mmk.viewmodel.RecordPdjxlViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecordPdjxlSwfkActivity
        extends BaseActivity<ActivityRecordSwfkListBinding,RecordPdjxlViewModel>
        implements RequestCallBack<List<RecordListModel>>, CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener{
    /**
     * Single adapter handed to the RecyclerView; it is cleared and rebuilt from the four sections
     * after each answer.
     */
    private GroupRecycleViewAdapter groupAdapter;
    /**
     * Sections for stage values 1 to 4, in order; headers stay fixed while content rows change per
     * answer.
     */
    private LinearInfoSectionAdapter stageAdapter1;
    private LinearInfoSectionAdapter stageAdapter2;
    private LinearInfoSectionAdapter stageAdapter3;
    private LinearInfoSectionAdapter stageAdapter4;


    private SecondRecordAndTrainStatusModel data;
    /**
     * 1 for a month or unfiltered query, 2 for a one-day query; it decides whether loadSuccess
     * rebuilds the calendar marks.
     */
    private int mType=1;
    /**
     * Raised by the center label and lowered by the next onCalendarSelect, so that one selection
     * acts as a reset instead of a day query.
     */
    private boolean recoveryDate = false;

    @Override
    public int setLayout() {
        return R.layout.activity_record_swfk_list;
    }

    @Override
    public Class createViewModel() {
        return RecordPdjxlViewModel.class;
    }

    @Override
    public void init() {
        // Makes this activity the receiver of the view model's answers.
        mViewModel.setRequestCallBack(this);

        groupAdapter = new GroupRecycleViewAdapter();
        stageAdapter1 = new LinearInfoSectionAdapter();
        stageAdapter2 = new LinearInfoSectionAdapter();
        stageAdapter3 = new LinearInfoSectionAdapter();
        stageAdapter4 = new LinearInfoSectionAdapter();

        stageAdapter1.setHeader(getString(R.string.the_first_stage));
        stageAdapter2.setHeader(getString(R.string.the_second_stage));
        stageAdapter3.setHeader(getString(R.string.the_third_stage));
        stageAdapter4.setHeader(getString(R.string.the_fourth_stage));

        mBinding.rvReservation.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvReservation.addItemDecoration(new StickyHeaderItemDecoration(this, 1));

        try {
            // If the value is null or of another type, the exception is caught and printed and no
            // query goes out.
            data =(SecondRecordAndTrainStatusModel) getValue();
            mViewModel.times.set(data.getTotleTimes());
            mViewModel.trainContent.set(data.getTrainTypeName());

            if(data!=null&& data.getId()!=0){
                mType=1;
                // No date filter here, and mType 1 lets the answer rebuild the calendar marks.
                mViewModel.queryTrainRecord(data.getId(),"");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        mBinding.calendarView.setOnCalendarSelectListener(this);
        mBinding.calendarView.setOnMonthChangeListener(this);
        // Label starts at the calendar's current year and month, matching the form onMonthChange
        // sets later.
        mBinding.tvCenterDate.setText(mBinding.calendarView.getCurYear() + "年" + mBinding.calendarView.getCurMonth() + "月");
    }

    /**
     * Clears every mark, then adds one per distinct record start date. Records sharing a day
     * produce the same toString key, so they leave a single mark.
     */
    private void iniData(List<RecordListModel> list){
        mBinding.calendarView.clearSchemeDate();
        Map<String, Calendar> map = new HashMap<>();
        for (RecordListModel model:list) {
            // An empty start date gives a blank calendar; every such record lands on the same key.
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
        // Fewer than three number groups in the date make the parts index throw.
        calendar.setYear(Integer.parseInt(parts[0]));
        calendar.setMonth(Integer.parseInt(parts[1]));
        calendar.setDay(Integer.parseInt(parts[2]));
        calendar.setScheme(scheme);
        return calendar;
    }

    @OnClick({R.id.fl_left_date, R.id.fl_right_date, R.id.tv_center_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_left_date:
                // Moves the calendar one month back, or forward below, and the month change is
                // handled in onMonthChange with a new query.
                mBinding.calendarView.scrollToPre(true);
                break;
            case R.id.fl_right_date:
                mBinding.calendarView.scrollToNext(true);
                break;
            case R.id.tv_center_date:
                // Drops the selected day and sets the flag before jumping, so the selection at
                // today is read as a reset.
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
        // Everything is cleared first, so a new answer never mixes with rows from an earlier one.
        groupAdapter.clear();
        stageAdapter1.clearContentData();
        stageAdapter2.clearContentData();
        stageAdapter3.clearContentData();
        stageAdapter4.clearContentData();

        // A null or empty answer leaves all four sections empty and keeps the existing calendar
        // marks.
        if(list!=null&&list.size()>0){
            // Records are sorted into sections by stage; any stage outside 1 to 4 is left out of
            // the list.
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
            }

            // Skipped for day answers, which hold only one date and would otherwise replace the
            // month's marks with that day alone.
            if(mType==1) {
                iniData(list);
            }
        }

        // All four sections go back in order, even empty ones, followed by a fresh setAdapter.
        groupAdapter.addSectionAdapter(stageAdapter1);
        groupAdapter.addSectionAdapter(stageAdapter2);
        groupAdapter.addSectionAdapter(stageAdapter3);
        groupAdapter.addSectionAdapter(stageAdapter4);
        mBinding.rvReservation.setAdapter(groupAdapter);
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadComplete(RequestTypeEnum requestType) {

    }

    /**
     * Nothing happens on failure; the previous list and marks remain.
     */
    @Override
    public void loadFailure(RequestTypeEnum requestType) {

    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }


    @Override
    public void onMonthChange(int year, int month) {
        // A zero year or month sends no query but is still logged.
        if (year!=0 && month!=0){
            mType=1;
            mBinding.calendarView.clearSingleSelect();
            mBinding.tvCenterDate.setText(year + "年" + month + "月");
            // Month is zero-padded for the filter, so month 7 gives "07" and month 12 stays "12".
            String ym = year+"-"+(String.valueOf(month).length()==1 ? "0" + month : month);
            mViewModel.queryTrainRecord(data.getId(),ym);
        }
        LogUtils.e("---------------年:" + year + "月" + month);
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {

        LogUtils.e("---------------年:" + calendar.getYear() + "月" + calendar.getMonth() + "日" + calendar.getDay());
        // A plain tap asks for that single day; getDate type 2 sets mType to 2 first, keeping the
        // month marks.
        if (!recoveryDate) {
            mViewModel.queryTrainRecord(data.getId(),getDate(calendar, 2));
        }else{
            // After a label jump, a reset to the unfiltered query happens only when the selected
            // month number equals the calendar's current month; otherwise no query is sent.
            if (recoveryDate && calendar.getMonth() ==mBinding.calendarView.getCurMonth()) {
                mBinding.calendarView.clearSingleSelect();
                mType=1;
                mViewModel.queryTrainRecord(data.getId(),"");
            }
        }
        // Lowered after any selection, whether or not a query went out.
        recoveryDate = false;
    }

    // type 1 gives yyyy-MM, anything else gives yyyy-MM-dd
    private String getDate(Calendar calendar, int type) {
        // Null yields an empty filter and leaves mType as it was.
        if (calendar == null) {
            return "";
        } else {
            // The branch chosen also sets mType, so loadSuccess knows the answer's kind. A
            // month-only call for month 9 returns a string ending in "-09".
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
