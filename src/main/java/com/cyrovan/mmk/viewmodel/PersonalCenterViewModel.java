/*
 * Backs the personal-center screens. It routes their clicks to other activities, holds the two-way
 * bound text of the feedback and password forms, and sends profile, avatar, feedback, password,
 * shop, version and lease requests through LoginService. Every request method first calls
 * getToken. When there is no user or no token, getToken shows a toast, opens WelcomeActivity and
 * returns an empty string, so the method stops before any network call. Replies arrive later in
 * HttpServiceCallback subclasses. Most are handed to the inherited requestCallBack with a
 * RequestTypeEnum tag so one listening screen can tell them apart, while feedback and password
 * changes act on their own instead.
 */
package com.cyrovan.mmk.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.cyrovan.lib.activity.ActivityCollector;
import com.cyrovan.lib.net.LoginEnum;
import com.cyrovan.lib.net.RequestTypeEnum;
import com.cyrovan.lib.utils.ToastUtil;
import com.cyrovan.lib.viewmodel.BaseViewModel;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.bean.VersionModel;
import com.cyrovan.mmk.db.entity.User;
import com.cyrovan.mmk.model.LeaseHistoryRecord;
import com.cyrovan.mmk.model.NearShopModel;
import com.cyrovan.mmk.net.HttpServiceCallback;
import com.cyrovan.mmk.net.service.LoginService;
import com.cyrovan.mmk.ui.activity.login.LoginActivity;
import com.cyrovan.mmk.ui.activity.login.WelcomeActivity;
import com.cyrovan.mmk.ui.activity.personal.NearShopActivity;
import com.cyrovan.mmk.ui.activity.personal.PersonalProfileActivity;
import com.cyrovan.mmk.ui.activity.personal.RehabilitationReservationActivity;
import com.cyrovan.mmk.ui.activity.personal.SettingActivity;
import com.cyrovan.mmk.ui.activity.personal.SuggestionActivity;
import com.cyrovan.mmk.ui.activity.personal.UpdatePwdActivity;
import com.cyrovan.mmk.utils.PhoneDeviceUtil;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonalCenterViewModel extends BaseViewModel {
    //意见反馈内容
    public ObservableField<String> content = new ObservableField<>();
    //意见反馈内容,紧急联系电话
    public ObservableField<String> contactWay = new ObservableField<>();

    //原密码
    public ObservableField<String> oldPwd = new ObservableField<>();
    //新密码
    public ObservableField<String> newPwd = new ObservableField<>();
    //确认新密码
    public ObservableField<String> sureNewPwd = new ObservableField<>();

    public PersonalCenterViewModel(Application application) {
        super(application);
    }

    //mmk个人中心对应的点击事件
    public void viewModelOnClick(View v) {
        // Each case opens a screen from the clicked view's own context, except tv_submit and
        // tv_sure_update_pwd, which run the form actions. Ids not listed are ignored.
        switch (v.getId()) {
            case R.id.iv_edit_profile: //跳转到个人信息页面
                v.getContext().startActivity(new Intent(v.getContext(), PersonalProfileActivity.class));
                break;
            case R.id.rl_rehabilitation_reservation: //跳转到康复挂号页面
                v.getContext().startActivity(new Intent(v.getContext(), RehabilitationReservationActivity.class));
                break;
            case R.id.rl_near_shop://附近门店
                v.getContext().startActivity(new Intent(v.getContext(), NearShopActivity.class));
                break;
            case R.id.rl_suggestion: //意见反馈
                v.getContext().startActivity(new Intent(v.getContext(), SuggestionActivity.class));
                break;
            case R.id.rl_setting: //跳转到设置页面
                v.getContext().startActivity(new Intent(v.getContext(), SettingActivity.class));
                break;
            case R.id.tv_submit:
                // The cast requires tv_submit to sit in a SuggestionActivity; from any other
                // context it throws ClassCastException. The activity is passed so feedback can
                // close it after a successful reply.
                feedback((SuggestionActivity) v.getContext());
                break;
            case R.id.rl_go_update_pwd:
                v.getContext().startActivity(new Intent(v.getContext(), UpdatePwdActivity.class));
                break;
            case R.id.tv_sure_update_pwd:
                updatePwd(v);
                break;
            default:
                break;
        }
    }

    /**
     * Sends one image file as multipart form data. body carries the string "image" with type
     * multipart/form-data, and the part named "picture" carries the file's bytes as text/plain
     * under the file's own name.
     */
    public void uploadPicture(File file) {
        // 创建 RequestBody，用于封装构建RequestBody
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), "image");
        // 创建 RequestBody，用于封装 要上传的图片内容
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), file);
        // 创建 MultipartBody.Part  我们要上传的图片
        MultipartBody.Part part = MultipartBody.Part.createFormData("picture", file.getName(), userId);

        // The token check runs after the parts are built, so with no user the parts are dropped
        // and only the toast and the WelcomeActivity redirect happen. getToken is called again for
        // the request itself and re-reads the current user.
        if (TextUtils.isEmpty(getToken())) return;
        mHttpRequest.createService(LoginService.class)
                .uploadAvatar(getToken(), body, part).enqueue(new HttpServiceCallback<User>() {
            @Override
            public void onHttpSuccess(User data, String successMsg) {
                // An empty avatar address in the reply counts as failure: only the error toast is
                // shown and requestCallBack is not told.
                if (!TextUtils.isEmpty(data.getAvatar())) {
                    ToastUtil.showShortToast(R.string.toast_update_portrait_succ);

                    // Only the avatar of the cached user is changed before it is written back, so
                    // its other stored fields stay as they were. With no cached user the database
                    // write is skipped, but the screen is still notified.
                    User user = MmkApp.getInstance().getUserInfo();
                    if (user != null) {
                        user.setAvatar(data.getAvatar());
                        //将更新的头像地址保存到本地数据库
                        MmkApp.getInstance().getDatabase().userDao().insertUser(user);
                    }

                    requestCallBack.loadSuccess(data, successMsg, RequestTypeEnum.UPLOAD_IMG);
                } else {
                    ToastUtil.showShortToast(R.string.toast_update_portrait_error);
                }
            }

            @Override
            public void onHttpComplete() {
                super.onHttpComplete();
            }
        });
    }

    /**
     * 更新用户个人信息
     *
     * @param wechatName     微信号码
     * @param username       用户昵称
     * @param birthday       用户生日
     * @param height         身高
     * @param weight         体重
     * @param bandage_remind 绷带锯齿提醒
     * @param sex            性别
     */
    public void updateInfo(String wechatName, String username, String birthday, int height, int weight, String bandage_remind, String sex) {

        // No argument is checked here; callers must pass the values to save, and nothing is sent
        // when getToken finds no user.
        if (TextUtils.isEmpty(getToken())) return;
        mHttpRequest.createService(LoginService.class)
                .updateInfo(getToken(), wechatName, username, birthday, height, weight, bandage_remind, sex)
                .enqueue(new HttpServiceCallback<User>() {
                    @Override
                    public void onHttpSuccess(User data, String successMsg) {
                        ToastUtil.showShortToast(R.string.update_info_suc);
                        // The User returned by the server is stored whole, unlike uploadPicture,
                        // which patches only the avatar of the cached user.
                        MmkApp.getInstance().getDatabase().userDao().insertUser(data);
                        requestCallBack.loadSuccess(data, successMsg, RequestTypeEnum.UPDATE_INFO);
                    }
                });
    }

    /**
     * 意见反馈
     */
    public void feedback(Activity activity) {
        // The token is checked before the form fields, so a logged-out user is redirected without
        // seeing the empty-field toasts. content is checked before contactWay, so only the first
        // missing field is reported.
        if (TextUtils.isEmpty(getToken())) return;
        if (TextUtils.isEmpty(content.get())) {
            ToastUtil.showShortToast(R.string.toast_content_empty);
            return;
        }
        if (TextUtils.isEmpty(contactWay.get())) {
            ToastUtil.showShortToast(R.string.toast_contact_way_empty);
            return;
        }
        // The device name is the brand and the model joined with no separator; for example, brand
        // "A" and model "B1" are sent as "AB1".
        mHttpRequest.createService(LoginService.class)
                .feedback(getToken(), content.get(), contactWay.get(),
                        PhoneDeviceUtil.getPhoneBrand() + PhoneDeviceUtil.getPhoneModel(), LoginEnum.TYPE_BY_ANDROID.value()).enqueue(new HttpServiceCallback<String>() {
            @Override
            public void onHttpSuccess(String data, String successMsg) {
                ToastUtil.showShortToast(R.string.toast_suggestion_suc);
                // The captured activity is finished only here, after a successful reply.
                activity.finish();
            }
        });
    }

    /**
     * 修改密码
     */
    public void updatePwd(View view) {
        // Fields are checked in the order old, new, confirmation, and before any token check, so a
        // blank form gives a local toast without a redirect. The old password is never compared
        // with the new one.
        if (TextUtils.isEmpty(oldPwd.get())) {
            ToastUtil.showShortToast(R.string.toast_old_pwd);
            return;
        }
        if (TextUtils.isEmpty(newPwd.get())) {
            ToastUtil.showShortToast(R.string.toast_new_pwd_empty);
            return;
        }

        // TextUtils.equals handles null. New "abc" with confirmation "abd", or with an unset
        // (null) confirmation, fails here, while two equal strings pass.
        if (!TextUtils.equals(newPwd.get(), sureNewPwd.get())) {
            ToastUtil.showShortToast(R.string.toast_old_new_pwd_un_equal);
            return;
        }
        if (TextUtils.isEmpty(getToken())) return;
        mHttpRequest.createService(LoginService.class)
                .updatePassword(getToken(), oldPwd.get(), newPwd.get(), LoginEnum.TYPE_BY_ANDROID.value()).enqueue(new HttpServiceCallback<String>() {
            @Override
            public void onHttpSuccess(String data, String successMsg) {
                ToastUtil.showShortToast(R.string.toast_update_pwd_and_login);

                //删除用户信息，退出当前账号，跳转到登陆页面
                MmkApp.getInstance().getDatabase().userDao().deleteUser2();
                // After a change the old session is dropped: the stored user is deleted, every
                // tracked activity finishes, and LoginActivity starts from the Application
                // context. That start needs FLAG_ACTIVITY_NEW_TASK because the context is not an
                // Activity.
                ActivityCollector.finishAll();
                MmkApp.getInstance()
                        .startActivity(new Intent(MmkApp.getInstance(), LoginActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }

    /**
     * 附近的门店
     */
    public void nearShop(String longitude, String latitude) {
        // longitude and latitude are passed as strings unchanged. Only success reaches
        // requestCallBack, tagged NEAR_SHOP_LIST.
        if (TextUtils.isEmpty(getToken())) return;
        mHttpRequest.createService(LoginService.class)
                .queryRangeShop(getToken(), longitude, latitude).enqueue(new HttpServiceCallback<List<NearShopModel>>() {
            @Override
            public void onHttpSuccess(List<NearShopModel> data, String successMsg) {
                requestCallBack.loadSuccess(data, successMsg, RequestTypeEnum.NEAR_SHOP_LIST);
            }
        });
    }

    /**
     * 版本更新
     */
    public void version() {
        // Unlike nearShop, a failure is also reported through loadFailure with the same tag, after
        // the base callback's own failure handling runs.
        if (TextUtils.isEmpty(getToken())) return;
        mHttpRequest.createService(LoginService.class)
                .queryAppVersion(getToken()).enqueue(new HttpServiceCallback<VersionModel>() {
            @Override
            public void onHttpSuccess(VersionModel data, String successMsg) {
                requestCallBack.loadSuccess(data, successMsg, RequestTypeEnum.VERSION_UPDATE);
            }

            @Override
            public void onHttpFail(String failMsg, String errorCode) {
                super.onHttpFail(failMsg, errorCode);
                requestCallBack.loadFailure(RequestTypeEnum.VERSION_UPDATE);
            }
        });
    }


    /**
     * Fetches a single Integer and reports it under LEASE_ALL_NUM. A failure goes to loadFailure
     * under the same tag.
     */
    public void getTenancy() {
        if (TextUtils.isEmpty(getToken())) return;
        mHttpRequest.createService(LoginService.class)
                .getTenancy(getToken()).enqueue(new HttpServiceCallback<Integer>() {
            @Override
            public void onHttpSuccess(Integer data, String successMsg) {
                requestCallBack.loadSuccess(data, successMsg, RequestTypeEnum.LEASE_ALL_NUM);
            }

            @Override
            public void onHttpFail(String failMsg, String errorCode) {
                super.onHttpFail(failMsg, errorCode);
                requestCallBack.loadFailure(RequestTypeEnum.LEASE_ALL_NUM);
            }
        });
    }

    /**
     * pageNum and pageSize go to the server as given. Each page's list is passed on as received,
     * so joining pages together is left to the listener.
     */
    public void queryLog(int pageNum, int pageSize) {
        if (TextUtils.isEmpty(getToken())) return;
        mHttpRequest.createService(LoginService.class)
                .queryLog(getToken(), pageNum, pageSize).enqueue(new HttpServiceCallback<List<LeaseHistoryRecord>>() {
            @Override
            public void onHttpSuccess(List<LeaseHistoryRecord> data, String successMsg) {
                requestCallBack.loadSuccess(data, successMsg, RequestTypeEnum.LEASE_LOG);
            }

            @Override
            public void onHttpFail(String failMsg, String errorCode) {
                super.onHttpFail(failMsg, errorCode);
                requestCallBack.loadFailure(RequestTypeEnum.LEASE_LOG);
            }
        });
    }

    /**
     * Sends times and reports the Integer the server returns under LEASE_SET_NUM, or calls
     * loadFailure under that tag.
     */
    public void setTimes(int times) {
        if (TextUtils.isEmpty(getToken())) return;
        mHttpRequest.createService(LoginService.class)
                .setTimes(getToken(), times).enqueue(new HttpServiceCallback<Integer>() {
            @Override
            public void onHttpSuccess(Integer data, String successMsg) {
                requestCallBack.loadSuccess(data, successMsg, RequestTypeEnum.LEASE_SET_NUM);
            }

            @Override
            public void onHttpFail(String failMsg, String errorCode) {
                super.onHttpFail(failMsg, errorCode);
                requestCallBack.loadFailure(RequestTypeEnum.LEASE_SET_NUM);
            }
        });
    }

    /**
     * Reads the user cached in MmkApp on every call. A missing user or blank token shows the
     * expiry toast, starts WelcomeActivity in a new task, as the Application context requires, and
     * returns "" so the callers' isEmpty checks stop. Each call made while there is no user
     * repeats the toast and the redirect.
     */
    public String getToken() {
        User user = MmkApp.getInstance().getUserInfo();
        if (user == null || TextUtils.isEmpty(user.getToken())) {
            ToastUtil.showShortToast(R.string.token_expire);
            MmkApp.getInstance().startActivity(new Intent(MmkApp.getInstance(), WelcomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return "";
        } else {
            return user.getToken();
        }
    }


}
