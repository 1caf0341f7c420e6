/*
 * Lets the user view and edit five custom training parameters: rate, pulse width, acceleration
 * time, running time and rest time. The values are held in the view model's observable fields.
 * init reads the model passed in, chooses the command variant and a default rate, and then applies
 * any saved setting JSON. Picker dialogs write confirmed choices back into the view model. The
 * save click sends a Bluetooth command, serializes the current values into the setting field and
 * asks the view model to update the server. The loadSuccess callback hands that JSON back to the
 * caller and finishes, so save must run before the callback.
 */
package com.cyrovan.mmk.ui.activity.training.pdjrecovery;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.qqtheme.framework.picker.NumberPicker;
import cn.qqtheme.framework.picker.OptionPicker;

import com.google.gson.Gson;
import com.cyrovan.lib.annotation.OnClick;
import com.cyrovan.lib.net.RequestCallBack;
import com.cyrovan.lib.net.RequestTypeEnum;
import com.cyrovan.lib.utils.LogUtils;
import com.cyrovan.lib.utils.ToastUtil;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.app.NumberPickerSureOnClickListener;
import com.cyrovan.mmk.app.OptionPickerSureOnClickListener;
import com.cyrovan.mmk.bean.DiySettingBean;
import com.cyrovan.mmk.ble.Command;
import com.cyrovan.mmk.ble.DeviceClient;
import com.cyrovan.mmk.databinding.ActivityAdvancedSettingBinding;
import com.cyrovan.mmk.model.SecondRecordAndTrainStatusModel;
import com.cyrovan.mmk.ui.base.BaseActivity;
import com.cyrovan.mmk.viewmodel.AdvancedSettingViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Registers itself as the view model's request callback in initData, so replies to the save
 * request come back to loadSuccess on this screen.
 */
public class AdvancedSettingActivity extends BaseActivity<ActivityAdvancedSettingBinding, AdvancedSettingViewModel> implements RequestCallBack {
    /**
     * 自定义训练状态
     */

    private String trainType = "pdjkfZdy1";
    /**
     * Model passed in through getValue(). Its train type picks the command variant, its saved
     * setting JSON seeds the fields and its id keys the server update. It stays null if getValue()
     * returns null or the cast fails.
     */
    private SecondRecordAndTrainStatusModel trainStatusModel;
    /**
     * 自定义设置类型:0--pdjkfZdy1，1--pdjkfZdy2 2--pdjkfZdy3
     */
    private int settingType = 0;

    /**
     * 自定的相关设置
     */
    private DiySettingBean bean;

    /**
     * JSON of the values at the last save click. loadSuccess returns it to the caller as the
     * "setting" extra, and save builds it before sending the request.
     */
    private String setting;

    /**
     * Option list reused across picker dialogs. It is created lazily and cleared at the start of
     * every click before one case refills it.
     */
    private List<String> strings = null;

    @Override
    public int setLayout() {
        return R.layout.activity_advanced_setting;
    }

    @Override
    public Class createViewModel() {
        return AdvancedSettingViewModel.class;
    }

    @Override
    public void init() {
        try {
            // A null model or null train type throws here or at the switch. The catch below
            // swallows it, leaving settingType 0 and the view model's own defaults.
            trainStatusModel = (SecondRecordAndTrainStatusModel) getValue();
            String trainType = trainStatusModel.getTrainType();
            // Each known type sets the command variant and a default rate of 20, 30 or 10. An
            // unknown type matches no case, keeping settingType 0 and the view model's own rate.
            switch (trainType) {
                case "pdjkfZdy1":
                    settingType = 0;
                    mViewModel.rate.set(20);
                    break;
                case "pdjkfZdy2":
                    settingType = 1;
                    mViewModel.rate.set(30);
                    break;
                case "pdjkfZdy3":
                    settingType = 2;
                    mViewModel.rate.set(10);
                    break;
            }

            // A saved setting overrides every default, including the rate just chosen. For
            // example, for pdjkfZdy2 with a saved rate of 45, the field shows 45, not 30.
            if (!TextUtils.isEmpty(trainStatusModel.getSeniorSetting())) {
                String setting = trainStatusModel.getSeniorSetting();
                bean = new Gson().fromJson(setting, DiySettingBean.class);
                mViewModel.rate.set(bean.getRate());
                mViewModel.pulseWidth.set(bean.getPulseWidth());
                mViewModel.accelerationTime.set(bean.getSpeedUpTime());
                mViewModel.runningTime.set(bean.getRunTime());
                mViewModel.restTime.set(bean.getSleepTime());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Kept outside the try so the callback is registered even when reading the model failed.
        initData();
    }

    private void initData() {
        mViewModel.setRequestCallBack(this);
    }

    @OnClick({R.id.btn_save, R.id.rl_rate, R.id.rl_pulse_width, R.id.rl_acceleration_time, R.id.rl_running_time, R.id.rl_rest_time})
    protected void onClickEvent(View view) {
        // Clearing stops entries from piling up; without it a second pulse-width tap would offer
        // 82 items instead of 41.
        if (strings == null) {
            strings = new ArrayList<>();
        }
        strings.clear();
        switch (view.getId()) {
            case R.id.btn_save:
                /*保存设置*/
                //发送 相关命令
                switch (settingType) {
                    case 0:
                        sendSettingCommand_1();
                        break;
                    case 1:
                        sendSettingCommand_2();
                        break;
                    case 2:
                        sendSettingCommand_3();
                        break;
                }

                // Snapshot of the view model at click time; the caller receives this, not a value
                // read back from the server.
                DiySettingBean setting = new DiySettingBean();
                setting.setRate(mViewModel.rate.get());
                setting.setPulseWidth(mViewModel.pulseWidth.get());
                setting.setSpeedUpTime(mViewModel.accelerationTime.get());
                setting.setRunTime(mViewModel.runningTime.get());
                setting.setSleepTime(mViewModel.restTime.get());
                this.setting = new Gson().toJson(setting);

                // An id of 0 counts as no saved record, and the save ends here with a toast after
                // the device command was already scheduled.
                if (trainStatusModel == null || trainStatusModel.getId() == 0) {
                    ToastUtil.showShortToast(R.string.toast_data_error);
                    return;
                }
                // On success the view model reports through loadSuccess, where only
                // PDJKF_ZDY_SETTING closes the screen.
                mViewModel.updateTrainSeniorSetting(trainStatusModel.getId(),
                        mViewModel.rate.get(), mViewModel.pulseWidth.get(), mViewModel.accelerationTime.get(), mViewModel.runningTime.get(), mViewModel.restTime.get());

                break;
            case R.id.rl_rate:
                // Rate comes from a number wheel bounded 2 to 100 with offset 3, and replaces the
                // field only on confirm.
                myNumberPicker(R.string.empty, 3, 2, 100, R.string.rate_unit1, new NumberPickerSureOnClickListener() {
                    @Override
                    public void setData(NumberPicker picker) {
                        mViewModel.rate.set(picker.getSelectedItem().intValue());
                    }
                });

                break;
            case R.id.rl_pulse_width:
                // i from 5 to 45 gives 41 options in steps of 10, "50" to "450", so
                // Integer.valueOf below always parses.
                for (int i = 5; i <= 45; i++) {
                    strings.add(i * 10 + "");
                }

                myOptionPicker(strings, R.string.empty, 3, R.string.pulse_width_unit1, new OptionPickerSureOnClickListener() {
                    @Override
                    public void setData(OptionPicker optionPicker) {
                        mViewModel.pulseWidth.set(Integer.valueOf(optionPicker.getSelectedItem()));
                    }
                });

                break;
            case R.id.rl_acceleration_time:
                //添加设置的时间是 0.3s - 9.9s
                strings.clear();
                //3-99
                for (int i = 3; i <= 99; i++) {
                    // Locale.US forces a dot separator so Float.valueOf can parse the choice. i =
                    // 3 gives "0.3" and i = 99 gives "9.9", for 97 options.
                    String s = String.format(Locale.US, "%.1f", (double) i * 0.1);
                    strings.add(s);
                }

                myOptionPicker(strings, R.string.empty, 3, R.string.time_unit1, new OptionPickerSureOnClickListener() {
                    @Override
                    public void setData(OptionPicker picker) {
                        mViewModel.accelerationTime.set(Float.valueOf(picker.getSelectedItem()));
                    }
                });

                break;
            case R.id.rl_running_time:
                //添加设置的时间是 2 - 99s
                myNumberPicker(R.string.empty, 3, 2, 99, R.string.time_unit1, new NumberPickerSureOnClickListener() {
                    @Override
                    public void setData(NumberPicker picker) {
                        mViewModel.runningTime.set(picker.getSelectedItem().intValue());
                    }
                });

                break;
            case R.id.rl_rest_time:
                //添加设置的时间是 2 - 99s
                myNumberPicker(R.string.empty, 3, 2, 99, R.string.time_unit1, new NumberPickerSureOnClickListener() {
                    @Override
                    public void setData(NumberPicker picker) {
                        // Rest time is stored the same way as running time, as the wheel's
                        // integer.
                        mViewModel.restTime.set(picker.getSelectedItem().intValue());
                    }
                });

                break;
        }
    }

    /*-------------------------以下是发蓝牙命令--------------------------*/

    /**
     * 发送自定义设置的命令
     */
    private void sendSettingCommand_1() {
        // Any exception while building, logging or scheduling the first program's command is
        // printed, and nothing further happens.
        try {
            byte[] bytes = Command.PDJKF.setGreatSetting1(mViewModel.rate.get(), mViewModel.pulseWidth.get(), mViewModel.accelerationTime.get(), mViewModel.runningTime.get(), mViewModel.restTime.get());
            LogUtils.e("测试自定义设置1--" + new String(bytes));
            writeCommand(bytes, 150);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送自定义设置的命令
     */
    private void sendSettingCommand_2() {
        try {
            // Same five field values, encoded by the second program's builder.
            byte[] bytes = Command.PDJKF.setGreatSetting2(mViewModel.rate.get(), mViewModel.pulseWidth.get(), mViewModel.accelerationTime.get(), mViewModel.runningTime.get(), mViewModel.restTime.get());
            LogUtils.e("测试自定义设置2--" + bytes);
            writeCommand(bytes, 150);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送自定义设置的命令
     */
    private void sendSettingCommand_3() {
        try {
            // Same five field values, encoded by the third program's builder.
            byte[] bytes = Command.PDJKF.setGreatSetting3(mViewModel.rate.get(), mViewModel.pulseWidth.get(), mViewModel.accelerationTime.get(), mViewModel.runningTime.get(), mViewModel.restTime.get());
            LogUtils.e("测试自定义设置3--" + bytes);
            writeCommand(bytes, 150);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void writeCommand(byte[] command, int delayTime) {
        // Connection is checked when scheduling; if disconnected, the command is only logged, with
        // no message to the user.
        if (DeviceClient.isConnected()) {
            // The Handler binds to the calling thread's looper, the UI thread for clicks, and
            // delays the write by delayTime ms (150 for every caller here).
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    boolean flag = DeviceClient.getInstance().writeValue(command);
                    LogUtils.e("flag" + flag);
                    // A failed write is retried exactly once, and the retry's result is not
                    // checked.
                    if (!flag) {
                        DeviceClient.getInstance().writeValue(command);
                    }
                }
            }, delayTime);
        } else {
            LogUtils.e("蓝牙未连接");
        }
    }

    /*-----dialog-----*/
    private void myOptionPicker(List<String> data, int titleRes, int showNum, int unitRes, OptionPickerSureOnClickListener myListener) {
        final OptionPicker picker = new OptionPicker(this, data);
        picker.setItemWidth(200);
        View view = View.inflate(this, R.layout.dialog_picker_header, null);
        TextView tvTitle = view.findViewById(R.id.tv_dialog_title);
        tvTitle.setText(getString(titleRes));
        picker.setHeaderView(view);
        /*scroll hide count*/
        picker.setOffset(showNum);
        // The wheel opens at the first option, not at the field's current value.
        picker.setSelectedIndex(0);
        picker.setTextSize(18);
        picker.setLabel(getString(unitRes));
        picker.setLabelTextColor(getResources().getColor(R.color.text_color_2));
        picker.setTextColor(getResources().getColor(R.color.app_color));

        picker.setAnimationStyle(android.R.style.Theme_InputMethod);
        picker.setDividerColor(getResources().getColor(R.color.line_color));
        picker.setTextColor(getResources().getColor(R.color.app_color));

        // Cancel only dismisses, so the field keeps its value.
        view.findViewById(R.id.ll_cancel).setOnClickListener(v -> picker.dismiss());
        view.findViewById(R.id.rl_cancel_or_right).setOnClickListener(v -> {
            // With a null listener the confirm view does nothing and the dialog stays open.
            if (myListener != null) {
                /*回调 view传值*/
                picker.dismiss();
                // Dismiss runs first, then the listener reads the selection from the picker.
                myListener.setData(picker);
            }
        });

        picker.show();
    }

    private void myNumberPicker(int titleRes, int showNum, int startNum, int endNum, int unitRes, NumberPickerSureOnClickListener myListener) {
        NumberPicker picker = new NumberPicker(this);
        picker.setItemWidth(100);

        View view = View.inflate(this, R.layout.dialog_picker_header, null);
        TextView tvTitle = view.findViewById(R.id.tv_dialog_title);
        tvTitle.setText(getString(titleRes));
        picker.setHeaderView(view);
        picker.setOffset(showNum);
        // Bounds come from the caller: 2 to 100 for rate, and 2 to 99 for running and rest time.
        picker.setRange(startNum, endNum);
        picker.setSelectedItem(0);
        picker.setAnimationStyle(android.R.style.Theme_InputMethod);
        picker.setLabel(getString(unitRes));
        picker.setLabelTextColor(getResources().getColor(R.color.text_color_2));
        picker.setTextSize(18);
        picker.setTextColor(getResources().getColor(R.color.app_color));
        picker.setDividerColor(getResources().getColor(R.color.line_color));

        view.findViewById(R.id.ll_cancel).setOnClickListener(v -> picker.dismiss());
        view.findViewById(R.id.rl_cancel_or_right).setOnClickListener(v -> {
            if (myListener != null) {
                /*回调 view传值*/
                picker.dismiss();
                // As in the option picker, the listener copies the wheel's current item into its
                // view-model field.
                myListener.setData(picker);
            }
        });

        picker.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The null check covers a screen closed before any click created the list.
        if (strings != null) {
            strings.clear();
            strings = null;
        }
    }

    @Override
    public void loadSuccess(Object data, String msg, RequestTypeEnum type) {
        // Only the senior-setting update closes the screen; other request types are ignored.
        switch (type) {
            case PDJKF_ZDY_SETTING:
                Intent intent = new Intent();
                intent.putExtra("setting", setting);
                // The caller gets RESULT_OK with the JSON built at save time.
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * Failure leaves the screen open with no result and no message, so the user can press save
     * again.
     */
    @Override
    public void loadFailure(RequestTypeEnum type) {

    }

    /**
     * Nothing to do on completion, since success and failure are handled above.
     */
    @Override
    public void loadComplete(RequestTypeEnum type) {

    }
}
