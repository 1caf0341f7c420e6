/*
 * Form for adding a reservation, made of an hour wheel, a minute wheel, a project picker and a
 * weekday dialog. Every choice is written straight into newAppointModel. The project and weekday
 * choices also refresh the data binding so the screen shows them. The confirm button checks that a
 * project and at least one day string are set, and only then submits the model through the view
 * model. A successful reply closes the screen.
 */
package com.cyrovan.mmk.ui.activity.personal;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import cn.qqtheme.framework.picker.OptionPicker;

import com.cyrovan.lib.annotation.OnClick;
import com.cyrovan.lib.net.RequestCallBack;
import com.cyrovan.lib.net.RequestTypeEnum;
import com.cyrovan.lib.utils.ToastUtil;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.app.OptionPickerSureOnClickListener;
import com.cyrovan.mmk.bean.AppointmentTimeBean;
import com.cyrovan.mmk.databinding.ActivityNewAppointmentBinding;
import com.cyrovan.mmk.model.NewAppointModel;
import com.cyrovan.mmk.ui.base.BaseActivity;
import com.cyrovan.mmk.utils.StringUtils;
import com.cyrovan.mmk.view.dialog.AppointmentTimeDialog;
import com.cyrovan.mmk.view.dialog.base.DialogEnum;
import com.cyrovan.mmk.view.dialog.base.DialogListenerBack;
import com.cyrovan.mmk.viewmodel.ReservationViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增预约
 */
public class NewAppointmentActivity extends BaseActivity<ActivityNewAppointmentBinding, ReservationViewModel> implements RequestCallBack, DialogListenerBack {
    /**
     * Current wheel texts. They are joined as "hour:minute" every time either wheel changes, so
     * the time is never left unset.
     */
    private String hourText = "08";
    private String minuteText = "00";

    /**
     * The model the form fills in and sends as a whole to addResevation.
     */
    private NewAppointModel newAppointModel;
    private AppointmentTimeDialog dialog;
    private List<AppointmentTimeBean> beans;


    @Override
    public Class createViewModel() {
        return ReservationViewModel.class;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_new_appointment;
    }

    @Override
    public void init() {
        mViewModel.setRequestCallBack(this);
        initWeelView();
        newAppointModel = new NewAppointModel();
        // Seeds the time from the field defaults, so submitting without touching the wheels sends
        // "08:00". The wheels are set up above this line, but their listeners read newAppointModel
        // only when they fire.
        newAppointModel.setTime(hourText + ":" + minuteText);
    }

    private void initWeelView() {

        // The hour wheel starts at index 8 and the minute wheel at index 0. Each wheel shows three
        // items on either side of the selected one.
        mBinding.wvHour.setItems(StringUtils.getInstance().getHours(), 8);
        mBinding.wvHour.setOffset(3);
        mBinding.wvHour.setTextColor(getResources().getColor(R.color.text_color_3), getResources().getColor(R.color.app_color));
        mBinding.wvHour.setTextSize(getResources().getDimension(R.dimen.sp_8));
        mBinding.wvHour.setDividerColor(getResources().getColor(R.color.line_color));
        mBinding.wvHour.setOnItemSelectListener(index -> {
            // The wheel reports an index, which is mapped back to its text in the same list. For
            // example, hour "09" with minute "30" gives the time "09:30".
            hourText = StringUtils.getInstance().getHours().get(index);
            newAppointModel.setTime(hourText + ":" + minuteText);
        });
        mBinding.wvMinute.setItems(StringUtils.getInstance().getMinutes(), 0);
        mBinding.wvMinute.setOffset(3);
        mBinding.wvMinute.setTextColor(getResources().getColor(R.color.text_color_3), getResources().getColor(R.color.app_color));
        mBinding.wvMinute.setTextSize(getResources().getDimension(R.dimen.sp_8));
        mBinding.wvMinute.setDividerColor(getResources().getColor(R.color.line_color));
        mBinding.wvMinute.setOnItemSelectListener(index -> {
            minuteText = StringUtils.getInstance().getMinutes().get(index);
            newAppointModel.setTime(hourText + ":" + minuteText);
        });
    }

    @OnClick({R.id.rl_new_project, R.id.rl_appoint_time, R.id.tv_sure_add})
    public void viewOnClick(View view) {
        switch (view.getId()) {
            case R.id.rl_new_project:
                // Offers the tab_list entries. On confirm, the chosen text is converted through
                // getBigModelSign into the train type, and the binding is refreshed so the row
                // shows it.
                myOptionPicker(R.array.tab_list, R.string.select_reservation_project, 3, picker -> {
                    newAppointModel.setTrainType(StringUtils.getInstance().getBigModelSign(picker.getSelectedItem()));
                    mBinding.setBean(newAppointModel);
                });
                break;
            case R.id.rl_appoint_time:
                // The bean list and the dialog are reused across opens. The list is rebuilt each
                // time so that it reflects the current days.
                if (beans == null) {
                    beans = new ArrayList<>();
                }
                beans.clear();
                if (dialog == null) {
                    dialog = new AppointmentTimeDialog(NewAppointmentActivity.this, this);
                }
                dialog.setType(DialogEnum.WEEKEND);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                String[] tabs = getResources().getStringArray(R.array.week_string_array2);
                for (int i = 0; i < tabs.length; i++) {
                    AppointmentTimeBean bean = new AppointmentTimeBean();
                    bean.setDays(tabs[i]);
                    // Weekday i is pre-selected when the stored days string contains the digit i.
                    // For example, with days "1,3", entries 1 and 3 start selected.
                    if (!TextUtils.isEmpty(newAppointModel.getDays()) && newAppointModel.getDays().contains("" + i)) {
                        bean.setSelect(true);
                    } else {
                        bean.setSelect(false);
                    }
                    beans.add(bean);
                }
                dialog.setData(beans);
                dialog.show();
                break;
            case R.id.tv_sure_add:
                // Project is checked before days. The time needs no check because init and the
                // wheels always set it.
                if (TextUtils.isEmpty(newAppointModel.getTrainType())) {
                    ToastUtil.showShortToast(R.string.toast_select_project);
                } else if (TextUtils.isEmpty(newAppointModel.getDays())) {
                    ToastUtil.showShortToast(R.string.toast_select_re_time);
                } else {
                    mViewModel.addResevation(newAppointModel);
                }
                break;
        }
    }

    @Override
    public void loadSuccess(Object data, String msg, RequestTypeEnum type) {
        // Any successful reply closes the screen. The returned data and message are ignored.
        finish();
    }

    @Override
    public void loadComplete(RequestTypeEnum type) {

    }

    @Override
    public void loadFailure(RequestTypeEnum type) {

    }

    /**
     * Builds and shows an option picker with the custom header layout. The first item starts
     * selected, and offset controls how many neighbouring items show.
     */
    private void myOptionPicker(int arrayId, int titleId, int offset, OptionPickerSureOnClickListener listener) {
        String[] tabs = getResources().getStringArray(arrayId);
        final OptionPicker picker = new OptionPicker(this, tabs);
        picker.setItemWidth(200);
        View view = View.inflate(this, R.layout.dialog_picker_header, null);
        TextView tv_dialog_title = (TextView) view.findViewById(R.id.tv_dialog_title);
        tv_dialog_title.setText(titleId);
        picker.setHeaderView(view);
        picker.setOffset(offset);
        picker.setSelectedIndex(0);
        picker.setTextSize(16);
        picker.setTextColor(getResources().getColor(R.color.app_color));
        picker.setAnimationStyle(android.R.style.Theme_InputMethod);
        picker.setDividerColor(getResources().getColor(R.color.line_color));
        picker.setTextColor(getResources().getColor(R.color.app_color));
        View ll_cancel = view.findViewById(R.id.ll_cancel);
        ll_cancel.setOnClickListener(view1 -> {
            picker.dismiss();
        });
        View rl_sure = view.findViewById(R.id.rl_cancel_or_right);
        // Confirm dismisses the picker and then hands it to the listener, so the listener can
        // still read getSelectedItem. With a null listener, confirm does nothing and the picker
        // stays open.
        rl_sure.setOnClickListener(view12 -> {
            if (listener != null) {
                picker.dismiss();
                listener.setData(picker);
            }

        });
        picker.show();
    }

    @Override
    public void okListener(DialogEnum type, Object data) {
        switch (type) {
            case WEEKEND:
                // The weekday dialog returns its selection as a String, which becomes the days
                // value checked on submit. Other dialog types are ignored.
                newAppointModel.setDays((String) data);
                mBinding.setBean(newAppointModel);
                break;
        }
    }
}
