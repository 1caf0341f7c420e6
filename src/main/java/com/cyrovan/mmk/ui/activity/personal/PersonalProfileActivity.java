/*
 * Shows the signed-in user's profile through data binding and turns each row tap into a profile
 * change. The bound user comes from MmkApp at init. Each picker, dialog or city-screen result
 * calls updateInfo with every field: the one that changed is replaced, counts missing from the
 * bound user are sent as 0, and the birth date comes from localUser, except on the age row. When
 * an UPDATE_INFO or UPLOAD_IMG reply succeeds, the user is read again from MmkApp and bound again.
 * The avatar runs from a storage-permission check to ImageDialog, then okListener, then
 * showSelectImage, then updateImage and uploadPicture.
 */
package com.cyrovan.mmk.ui.activity.personal;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.StrictMode;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.NumberPicker;
import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.cyrovan.lib.annotation.OnClick;
import com.cyrovan.lib.net.RequestCallBack;
import com.cyrovan.lib.net.RequestTypeEnum;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.app.DatePickerSureOnClickListener;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.app.NumberPickerSureOnClickListener;
import com.cyrovan.mmk.app.OptionPickerSureOnClickListener;
import com.cyrovan.mmk.databinding.ActivityPersonalProfileBinding;
import com.cyrovan.mmk.db.entity.User;
import com.cyrovan.mmk.ui.activity.training.CityPickerActivity;
import com.cyrovan.mmk.ui.base.BaseActivity;
import com.cyrovan.mmk.utils.DateUtils;
import com.cyrovan.mmk.utils.StringUtils;
import com.cyrovan.mmk.view.dialog.ImageDialog;
import com.cyrovan.mmk.view.dialog.UpdateNickNameDialog;
import com.cyrovan.mmk.view.dialog.base.DialogEnum;
import com.cyrovan.mmk.view.dialog.base.DialogListenerBack;
import com.cyrovan.mmk.viewmodel.PersonalCenterViewModel;

import java.io.File;
import java.util.Calendar;

/**
 * 个人信息
 */

public class PersonalProfileActivity extends BaseActivity<ActivityPersonalProfileBinding, PersonalCenterViewModel> implements DialogListenerBack, RequestCallBack {
    private UpdateNickNameDialog nameDialog;
    private ImageDialog headDialog;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Both storage permissions are requested together. The check in verifyStoragePermissions looks
     * only at the write permission.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Supplies the birth-date argument for every update except the age row. It is replaced after
     * each successful reply, so later updates use the fresh copy.
     */
    User localUser;

    @Override
    public Class createViewModel() {
        return PersonalCenterViewModel.class;
    }

    @Override
    public void init() {
        // Registered before any request is sent, so every reply reaches loadSuccess.
        mViewModel.setRequestCallBack(this);
        localUser = MmkApp.getInstance().getUserInfo();
        // With no stored user the binding stays unset, and every picker and nickname callback
        // below returns early without a request.
        if (localUser != null) {
            mBinding.setUser(localUser);
        }
    }

    @OnClick({R.id.rl_section_or_natural_childbirth, R.id.rl_predelivery_time, R.id.rl_number_of_childbirth,
            R.id.rl_number_of_pregnancies,
            R.id.rl_age,
            R.id.rl_city,
            R.id.rl_nick_name,
            R.id.rl_head_layout})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_head_layout:
                verifyStoragePermissions(this);
                break;
            case R.id.rl_age:
                // Ages 18 to 80. The chosen age is turned into a string and given to getYearByAge,
                // whose result fills the birth-date slot. This is the only row that replaces the
                // birth date instead of reusing localUser's.
                myNumberPicker(R.string.select_age, 3, 18, 80, R.string.age_str, picker -> {
                    User user = mBinding.getUser();
                    if (user == null) return;
                    mViewModel.updateInfo(user.getName(), DateUtils.getInstance().getYearByAge(String.valueOf(picker.getSelectedItem())), user.getCity(), user.getPregnantNum() == null ? 0 : user.getPregnantNum(), user.getChildbirthNum() == null ? 0 : user.getChildbirthNum(),
                            user.getExpChildbirth(), user.getCaesarean());
                });
                break;
            case R.id.rl_city:
                // Request code 101 is the one onActivityResult matches to read the picked city.
                showActivitySetResult(CityPickerActivity.class, 101, "2");
                break;
            case R.id.rl_nick_name:
                // Created once and reused. Each time it opens, it is filled with the nickname text
                // on screen.
                if (nameDialog == null) {
                    nameDialog = new UpdateNickNameDialog(this, this);
                }
                nameDialog.setType(DialogEnum.UPDATE_NICK_NAME, mBinding.tvNickName.getText().toString());
                nameDialog.show();
                break;
            case R.id.rl_number_of_childbirth:
                // Counts 0 to 3. A null selection is sent as 0, like a missing count on the bound
                // user.
                myNumberPicker(R.string.number_of_childbirth, 3, 0, 3, R.string.times1, picker -> {
                    User user = mBinding.getUser();
                    if (user == null || localUser == null) return;
                    mViewModel.updateInfo(user.getName(), localUser.getBirday(), user.getCity(), user.getPregnantNum() == null ? 0 : user.getPregnantNum(),
                            picker.getSelectedItem() == null ? 0 : picker.getSelectedItem().intValue(),
                            user.getExpChildbirth(), user.getCaesarean());
                });
                break;
            case R.id.rl_number_of_pregnancies:
                myNumberPicker(R.string.number_of_pregnancies, 3, 0, 3, R.string.times1, picker -> {
                    User user = mBinding.getUser();
                    if (user == null || localUser == null) return;
                    mViewModel.updateInfo(user.getName(), localUser.getBirday(), user.getCity(),
                            picker.getSelectedItem() == null ? 0 : picker.getSelectedItem().intValue(),
                            user.getChildbirthNum() == null ? 0 : user.getChildbirthNum(), user.getExpChildbirth(), user.getCaesarean());
                });
                break;
            case R.id.rl_predelivery_time://预产期
                onYearMonthDayPicker(R.string.select_expected_date_of_childbirth, picker -> {
                    User user = mBinding.getUser();
                    if (user == null || localUser == null) return;
                    // The date is sent as year, month and day joined by hyphens, exactly as the
                    // picker reports them.
                    mViewModel.updateInfo(user.getName(), localUser.getBirday(), user.getCity(), user.getPregnantNum() == null ? 0 : user.getPregnantNum(), user.getChildbirthNum() == null ? 0 : user.getChildbirthNum(),
                            picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay(), user.getCaesarean());
                });
                break;
            case R.id.rl_section_or_natural_childbirth:
                // The chosen text from the choose_birth_mode array is converted by
                // setBeTransCaesarean before it is sent as the caesarean field.
                myOptionPicker(R.array.choose_birth_mode, R.string.select_c_section_or_natural_childbirth, 3, picker -> {
                    User user = mBinding.getUser();
                    if (user == null || localUser == null) return;
                    mViewModel.updateInfo(user.getName(), localUser.getBirday(), user.getCity(), user.getPregnantNum() == null ? 0 : user.getPregnantNum(), user.getChildbirthNum() == null ? 0 : user.getChildbirthNum(),
                            user.getExpChildbirth(), StringUtils.getInstance().setBeTransCaesarean(picker.getSelectedItem()));
                });
                break;
        }
    }

    @Override
    public void okListener(DialogEnum typeEnum, Object object) {
        switch (typeEnum) {
            case SELECT_PHONE:
                showSelectImage(false, false, true);
                break;
            case TAKE_PHONE:
                // Replacing the VM policy with one built from a fresh builder turns off
                // StrictMode's VM checks for the process, so the camera path is not flagged for
                // exposing a file URI.
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                builder.detectFileUriExposure();
                showSelectImage(true, true, true);
                break;
            case UPDATE_NICK_NAME:
                // The nickname dialog hands back its text as the object. It is cast without a
                // check.
                String nickName = (String) object;
                User user = mBinding.getUser();
                if (user == null || localUser == null) break;
                mViewModel.updateInfo(nickName, localUser.getBirday(), user.getCity(), user.getPregnantNum() == null ? 0 : user.getPregnantNum(), user.getChildbirthNum() == null ? 0 : user.getChildbirthNum(),
                        user.getExpChildbirth(), user.getCaesarean());
                break;
        }
    }

    @Override
    protected void updateImage(String photo) {
        // The parent handles the photo first. An empty path means there is nothing to upload, so
        // no request is sent.
        super.updateImage(photo);
        if (!(TextUtils.isEmpty(photo))) {
            File headImage = new File(photo);
            // The reply arrives as UPLOAD_IMG, which rebinds the user from MmkApp.
            mViewModel.uploadPicture(headImage);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            try {
                String city = data.getStringExtra("picked_city");
                if (!(TextUtils.isEmpty(city))) {
                    User user = mBinding.getUser();
                    // The bound user and localUser are not checked here. Any exception, including
                    // a null user, is printed by the catch and the city change is dropped.
                    mViewModel.updateInfo(user.getName(), localUser.getBirday(), city, user.getPregnantNum() == null ? 0 : user.getPregnantNum(), user.getChildbirthNum() == null ? 0 : user.getChildbirthNum(),
                            user.getExpChildbirth(), user.getCaesarean());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On API 23 and above, a missing write permission only triggers the request and the dialog
     * stays closed, so the user taps the row again after granting. Below API 23, permissions are
     * granted at install and the dialog opens at once.
     */
    public void verifyStoragePermissions(Activity activity) {
        if (Build.VERSION.SDK_INT >= 23) {
            int permission = ActivityCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
            if (permission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            } else {
                if (headDialog == null) {
                    headDialog = new ImageDialog(this, this);
                }
                // The gravity is set on every show, so the reused dialog always sits at the
                // bottom.
                headDialog.getWindow().setGravity(Gravity.BOTTOM);
                headDialog.show();
            }
        } else {
            if (headDialog == null) {
                headDialog = new ImageDialog(this, this);
            }
            headDialog.getWindow().setGravity(Gravity.BOTTOM);
            headDialog.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_EXTERNAL_STORAGE) {
            for (int age : grantResults) {
                if (!(age == PackageManager.PERMISSION_GRANTED)) {
                    return;
                }
            }
        }
    }

    @Override
    public void loadComplete(RequestTypeEnum typeEnum) {

    }

    @Override
    public void loadSuccess(Object obj, String url, RequestTypeEnum typeEnum) {
        // Both replies reread the user from MmkApp rather than using obj. The screen then shows
        // whatever MmkApp holds once the view model has handled the reply.
        switch (typeEnum) {
            case UPDATE_INFO:
            case UPLOAD_IMG:
                User user = MmkApp.getInstance().getUserInfo();
                if (user != null) {
                    mBinding.setUser(user);
                    // Kept in step with the binding, so the next update sends the new birth date.
                    localUser = user;
                }
                break;
        }
    }

    @Override
    public void loadFailure(RequestTypeEnum typeEnum) {

    }

    @Override
    public int setLayout() {
        return R.layout.activity_personal_profile;
    }

    /**
     * Builds a one-column number wheel under the shared dialog_picker_header layout. Cancel just
     * dismisses. Confirm dismisses and then passes the picker to the listener, which reads
     * getSelectedItem. With a null listener, confirm does nothing and the picker stays open.
     */
    private void myNumberPicker(int titleStrId, int offset, int startNum, int endNum
            , int unitStrId, NumberPickerSureOnClickListener clickListener) {
        NumberPicker picker = new NumberPicker(this);
        picker.setItemWidth(100);
        View view = View.inflate(this, R.layout.dialog_picker_header, null);
        TextView tvTitle = view.findViewById(R.id.tv_dialog_title);
        tvTitle.setText(titleStrId);
        picker.setHeaderView(view);
        // The offset and the range are passed straight through to the library wheel. All three
        // callers use offset 3.
        picker.setOffset(offset);//偏移量
        picker.setRange(startNum, endNum);
        picker.setSelectedItem(0);
        picker.setAnimationStyle(android.R.style.Theme_InputMethod);
        picker.setLabel(getString(unitStrId));
        picker.setLabelTextColor(getResources().getColor(R.color.text_color_2));
        picker.setTextSize(18);
        picker.setTextColor(getResources().getColor(R.color.app_color));
        picker.setDividerColor(getResources().getColor(R.color.line_color));
        view.findViewById(R.id.ll_cancel).setOnClickListener(view1 -> picker.dismiss());
        view.findViewById(R.id.rl_cancel_or_right).setOnClickListener(view1 -> {
            if (clickListener != null) {
                picker.dismiss();
                clickListener.setData(picker);
            }
        });
        picker.show();
    }

    /**
     * Works like myNumberPicker, but the choices are the strings of a resource array, and the
     * first entry is preselected.
     */
    private void myOptionPicker(int arrayId, int titleStrId, int offset, OptionPickerSureOnClickListener clickListener) {
        String[] array = getResources().getStringArray(arrayId);
        OptionPicker picker = new OptionPicker(this, array);
        picker.setItemWidth(200);
        View view = View.inflate(this, R.layout.dialog_picker_header, null);
        TextView tvTitle = view.findViewById(R.id.tv_dialog_title);
        tvTitle.setText(titleStrId);
        picker.setHeaderView(view);
        picker.setOffset(offset);//偏移量
        picker.setSelectedIndex(0);
        picker.setTextSize(18);
        picker.setTextColor(getResources().getColor(R.color.app_color));
        picker.setAnimationStyle(android.R.style.Theme_InputMethod);
        picker.setDividerColor(getResources().getColor(R.color.line_color));
        picker.setTextColor(getResources().getColor(R.color.app_color));
        view.findViewById(R.id.ll_cancel).setOnClickListener(view1 -> picker.dismiss());
        view.findViewById(R.id.rl_cancel_or_right).setOnClickListener(view1 -> {
            if (clickListener != null) {
                picker.dismiss();
                clickListener.setData(picker);
            }
        });
        picker.show();
    }

    /**
     * onYearMonthDayPicker预产期
     */

    private void onYearMonthDayPicker(int titleStrId, DatePickerSureOnClickListener clickListener) {
        // Calendar months start at 0, so 1 is added to give the 1-to-12 month that the DatePicker
        // expects.
        Calendar instance = Calendar.getInstance();
        int year = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH) + 1;
        int day = instance.get(Calendar.DAY_OF_MONTH);
        DatePicker picker = new DatePicker(this);
        View view = View.inflate(this, R.layout.dialog_picker_header, null);
        picker.setHeaderView(view);
        picker.setCanceledOnTouchOutside(true);
        TextView tvTitle = view.findViewById(R.id.tv_dialog_title);
        tvTitle.setText(titleStrId);
        picker.setLabelTextColor(getResources().getColor(R.color.text_color_2));
        picker.setDividerColor(getResources().getColor(R.color.line_color));
        picker.setTextColor(getResources().getColor(R.color.app_color));
        picker.setResetWhileWheel(false);
        picker.setTopPadding(ConvertUtils.toPx(this, 20));
        // The range runs from 1949-1-1 to the first of January ten years past the current year. If
        // the current year is Y, the last choice is Y+10-1-1.
        picker.setRangeEnd(year + 10, 1, 1);
        picker.setRangeStart(1949, 1, 1);
        // Today is preselected. setResetWhileWheel(false) keeps the picked month and day when the
        // year wheel moves.
        picker.setSelectedItem(year, month, day);
        view.findViewById(R.id.ll_cancel).setOnClickListener(view1 -> picker.dismiss());
        view.findViewById(R.id.rl_cancel_or_right).setOnClickListener(view1 -> {
            if (clickListener != null) {
                picker.dismiss();
                clickListener.setData(picker);
            }
        });
        picker.show();
    }
}
