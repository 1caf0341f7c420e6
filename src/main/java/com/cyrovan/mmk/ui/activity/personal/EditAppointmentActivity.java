/*
 * Edits an existing appointment that arrives as a NewAppointModel. Two wheel views pick the hour
 * and minute, an option picker picks the training project, and a bottom dialog picks the repeat
 * days. Each pick writes straight into the shared model and rebinds it to the layout, so the save
 * button reads all of its state from that one model. Saving requires a project and repeat days and
 * then hands the model to the view model, and any successful response closes the screen.
 */
package com.cyrovan.mmk.ui.activity.personal;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.qqtheme.framework.picker.OptionPicker;

import com.cyrovan.lib.annotation.OnClick;
import com.cyrovan.lib.net.RequestCallBack;
import com.cyrovan.lib.net.RequestTypeEnum;
import com.cyrovan.lib.utils.ToastUtil;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.app.OptionPickerSureOnClickListener;
import com.cyrovan.mmk.bean.AppointmentTimeBean;
import com.cyrovan.mmk.databinding.ActivityEditAppointmentBinding;
import com.cyrovan.mmk.model.NewAppointModel;
import com.cyrovan.mmk.ui.base.BaseActivity;
import com.cyrovan.mmk.utils.StringUtils;
import com.cyrovan.mmk.view.dialog.AppointmentTimeDialog;
import com.cyrovan.mmk.view.dialog.base.DialogEnum;
import com.cyrovan.mmk.view.dialog.base.DialogListenerBack;
import com.cyrovan.mmk.viewmodel.ReservationViewModel;

import java.util.ArrayList;
import java.util.List;

public class EditAppointmentActivity extends BaseActivity<ActivityEditAppointmentBinding, ReservationViewModel>
implements RequestCallBack, DialogListenerBack {
    /**
     * Default wheel indexes, used when the model has no time: index 7 for the hour and index 0 for
     * the minute.
     */
    private int hourPosition = 7 , minutePosition = 0;
    NewAppointModel newAppointModel;
    private List<AppointmentTimeBean> beans;
    private AppointmentTimeDialog dialog;

    /**
     * The shown hour and minute strings are kept separately, so that either wheel can rebuild the
     * full time using the other wheel's current value.
     */
    private String hourText, minuteText;

    @Override
    public Class<ReservationViewModel> createViewModel() {
        return ReservationViewModel.class;
    }

    @Override
    public void init() {
        // Registered first, so that the result of the edit request comes back to loadSuccess.
        mViewModel.setRequestCallBack(this);
        try {
            // If the value has another type, the cast throws and the exception is logged. The
            // model then stays null and the default indexes remain in place.
            newAppointModel = (NewAppointModel) getValue();
        }catch (Exception e){
            e.printStackTrace();
        }
        if(newAppointModel != null){
            //设置时间
            if (!TextUtils.isEmpty(newAppointModel.getTime())){
                // A time such as "08:30" splits into "08" and "30". The parsed numbers 8 and 30
                // become the wheel indexes and the raw strings become the shown text, so the hour
                // and minute lists must hold the value n at index n.
                String[] times = newAppointModel.getTime().split(":");
                hourPosition = Integer.valueOf(times[0]);
                minutePosition = Integer.valueOf(times[1]);
                hourText = times[0];
                minuteText = times[1];
            }
            mBinding.setBean(newAppointModel);
        }
        // Fills only the text that the stored time did not provide, taking it from the lists at
        // the current indexes.
        if (hourText == null) {
            hourText = StringUtils.getInstance().getHours().get(hourPosition);
        }
        if (minuteText == null) {
            minuteText = StringUtils.getInstance().getMinutes().get(minutePosition);
        }
        initWeelView();
    }

    private void initWeelView(){
        //初始化小时和分钟时间
        mBinding.wvHour.setItems(StringUtils.getInstance().getHours(),hourPosition);
        mBinding.wvHour.setOffset(3);
        mBinding.wvHour.setTextColor(getResources().getColor(R.color.text_color_3),getResources().getColor(R.color.app_color));
        mBinding.wvHour.setTextSize(getResources().getDimension(R.dimen.sp_8));
        mBinding.wvHour.setDividerColor(getResources().getColor(R.color.line_color));
        // Each wheel change rebuilds the whole time from both texts. For example, hour "09" with
        // minute "30" stores "09:30".
        mBinding.wvHour.setOnItemSelectListener(position -> {
            hourText = StringUtils.getInstance().getHours().get(position);
            newAppointModel.setTime(hourText + ":" + minuteText);
        });

        mBinding. wvMinute.setItems(StringUtils.getInstance().getMinutes(),minutePosition);
        mBinding.wvMinute.setOffset(3);
        mBinding.wvMinute.setTextColor(getResources().getColor(R.color.text_color_3),getResources().getColor(R.color.app_color));
        mBinding.wvMinute.setTextSize(getResources().getDimension(R.dimen.sp_8));
        mBinding.wvMinute.setDividerColor(getResources().getColor(R.color.line_color));
        mBinding.wvMinute.setOnItemSelectListener(position -> {
            minuteText = StringUtils.getInstance().getMinutes().get(position);
            newAppointModel.setTime(hourText + ":" + minuteText);
        });
    }



    @OnClick({R.id.rl_new_project, R.id.tv_repeat_time, R.id.tv_sure_edit})
    public void viewOnClick(View view) {
        switch (view.getId()) {
            case R.id.rl_new_project://选择项目
                myOptionPicker(R.array.tab_list, R.string.select_reservation_project, 3, new OptionPickerSureOnClickListener() {
                    @Override
                    public void setData(OptionPicker optionPicker) {
                        // The selected label is converted by getBigModelSign before it is stored
                        // as the train type. The model is then rebound so the row shows the
                        // choice.
                        newAppointModel.setTrainType(StringUtils.getInstance().getBigModelSign(optionPicker.getSelectedItem()));
                        mBinding.setBean(newAppointModel);
                    }
                });
                break;
            case R.id.tv_repeat_time://重复时间
                // The list is reused after clearing and the dialog is created only once, so each
                // opening rebuilds the day flags from the model's current days.
                if (beans == null){
                    beans = new ArrayList<>();
                }
                beans.clear();
                if (dialog == null){
                    dialog = new AppointmentTimeDialog(this,this);
                }
                dialog.setType(DialogEnum.WEEKEND);
                Window window = dialog.getWindow();      // 获取Window
                window.setGravity(Gravity.BOTTOM);       // 设置显示在底部
                String[] strings = getResources().getStringArray(R.array.week_string_array2);
                for (int i = 0; i < strings.length; i ++){
                    AppointmentTimeBean bean = new AppointmentTimeBean();
                    bean.setDays(strings[i]);
                    // A day is preselected when its index, written as a string, occurs in the
                    // stored days text. For example, days text containing "3" marks the fourth
                    // entry.
                    if (!TextUtils.isEmpty(newAppointModel.getDays())
                            && newAppointModel.getDays().contains(i+"")){
                        bean.setSelect(true);
                    }else{
                        bean.setSelect(false);
                    }
                    beans.add(bean);
                }
                dialog.setData(beans);
                dialog.show();
                break;
            case R.id.tv_sure_edit:  //确定编辑保存预约

                // The checks run in order, so a missing project is reported before missing days.
                // The request is sent only when both are set.
                if(TextUtils.isEmpty(newAppointModel.getTrainType())){
                    ToastUtil.showShortToast(R.string.toast_select_project);
                }else if (TextUtils.isEmpty(newAppointModel.getDays())){
                    ToastUtil.showShortToast(R.string.toast_select_re_time);
                }else{
                    mViewModel.editResevation(newAppointModel);
                }

                break;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_edit_appointment;
    }

    @Override
    public void loadComplete(RequestTypeEnum requestType) {

    }

    @Override
    public void loadSuccess(Object data, String errorCode, RequestTypeEnum requestType) {
        // Any success closes the screen, whatever the request type.
        finish();
    }

    @Override
    public void loadFailure(RequestTypeEnum requestType) {

    }

    @Override
    public void okListener(DialogEnum dialogEnum, Object data) {
        switch (dialogEnum){
            case WEEKEND:
                // The weekend dialog returns its chosen days as a string, which replaces the
                // model's days and is rebound for display.
                String day = (String) data;
                newAppointModel.setDays(day);
                mBinding.setBean(newAppointModel);
                break;
        }
    }



    /**
     * Builds a one-column picker from a string array, with a custom header that holds the title, a
     * cancel view and a confirm view. The position argument is passed to setOffset, and the first
     * item starts out selected.
     */
    private void myOptionPicker(int arrayId, int headerId, int position, OptionPickerSureOnClickListener onClickListener) {
        String[] objects = getResources().getStringArray(arrayId);
        final OptionPicker picker = new OptionPicker(this, objects);
        picker.setItemWidth(200);
        View contentView = View.inflate(this,R.layout.dialog_picker_header,null);
        TextView title = contentView.findViewById(R.id.tv_dialog_title);
        title.setText(headerId);
        picker.setHeaderView(contentView);

        picker.setOffset(position);// 偏移量
        picker.setSelectedIndex(0);// 初始化选择的数据
        picker.setTextSize(16);
        picker.setTextColor(getResources().getColor(R.color.app_color));
        picker.setAnimationStyle(android.R.style.Theme_InputMethod);
        picker.setDividerColor(getResources().getColor(R.color.line_color));
        picker.setTextColor(getResources().getColor(R.color.app_color));
        View llCancel = contentView.findViewById(R.id.ll_cancel);
        llCancel.setOnClickListener(v -> {
            picker.dismiss();
        });

        View llConfirm = contentView.findViewById(R.id.rl_cancel_or_right);
        llConfirm.setOnClickListener(v -> {
            // Confirm dismisses the picker and then passes it to the callback, which reads the
            // selected item. With a null callback the tap does nothing and the picker stays open.
            if (onClickListener != null) {
                picker.dismiss();
                onClickListener.setData(picker);


            }
        });
        picker.show();
    }
}
