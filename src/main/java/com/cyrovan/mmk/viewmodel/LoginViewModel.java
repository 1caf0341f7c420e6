/*
 * Drives the login, registration and password-recovery screens. viewModelOnClick routes each click
 * by view id to a handler. Each handler checks the bound input fields in order, toasts and returns
 * on the first failure. Passing input goes out through LoginService with a callback whose success
 * branch toasts, may store the user, and closes or starts activities through the clicked view's
 * context. The code-sending handlers also run a 60-step countdown that disables the tapped
 * TextView and rewrites its text. The login, code and register handlers share phone, code,
 * password and surePassword, while the recovery flow uses its own findPwd fields.
 */
package com.cyrovan.mmk.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.databinding.ObservableField;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cyrovan.lib.net.LoginEnum;
import com.cyrovan.lib.utils.RegUtils;
import com.cyrovan.lib.utils.ToastUtil;
import com.cyrovan.lib.viewmodel.BaseViewModel;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.db.SharePreferenceUser;
import com.cyrovan.mmk.db.entity.User;
import com.cyrovan.mmk.net.HttpServiceCallback;
import com.cyrovan.mmk.net.service.LoginService;
import com.cyrovan.mmk.ui.activity.CreateGestureActivity;
import com.cyrovan.mmk.ui.activity.GestureLoginActivity;
import com.cyrovan.mmk.ui.activity.HomeActivity;
import com.cyrovan.mmk.ui.activity.login.FindPasswordActivity;
import com.cyrovan.mmk.ui.activity.login.LoginActivity;
import com.cyrovan.mmk.ui.activity.login.RegisterActivity;
import com.cyrovan.mmk.utils.RxUtil;
import com.cyrovan.mmk.utils.cache.ACache;

/**
 * 身份、认证、账号ViewModel
 */
public class LoginViewModel extends BaseViewModel {
    /**
     * Disk cache taken once at construction. loginByPassword writes the phone bytes under
     * GestureMobil here and reads GesturePassword to choose the next screen.
     */
    private ACache aCache;
    /**
     * Bound input read by sendCode, loginByCode, loginByPassword, sendRegisterCode and register,
     * which all validate phone the same way.
     */
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> code = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    public ObservableField<String> surePassword = new ObservableField<>();
    /**
     * Separate fields for the find-password flow, read only by findPwdSendCode and findPwd.
     */
    public ObservableField<String> findPwdPhone = new ObservableField<>();
    public ObservableField<String> findPwdCode = new ObservableField<>();
    public ObservableField<String> findPwdPwd = new ObservableField<>();
    public ObservableField<String> findPwdSurePwd = new ObservableField<>();


    public LoginViewModel(Application application) {
        super(application);
        // ACache.get is given the application context rather than the context of any activity this
        // view model serves.
        aCache = ACache.get(application.getApplicationContext());
    }

    /**
     * View点击事件的分发
     *
     * @param view
     */
    public void viewModelOnClick(View view) {
        // Ids not listed here do nothing. Each branch that casts view.getContext() needs the view
        // to sit inside exactly that activity type, or the cast throws ClassCastException; for
        // example, tv_back_to_register0 must live in LoginActivity.
        switch (view.getId()) {
            case R.id.tv_back_to_register0://返回注册按钮
                ((LoginActivity) view.getContext()).finish();
                break;
            case R.id.tv_send_code_login://发送验证码按钮
                sendCode(view);
                break;
            case R.id.tv_sure_code_login://登陆按钮
                loginByCode(view);
                break;
            case R.id.tv_register_send_code://注册的发送验证码按钮
                sendRegisterCode(view);
                break;
            case R.id.btn_sure_register://注册按钮
                register(view);
                break;
            case R.id.tv_back_to_login://返回登陆按钮
                ((RegisterActivity) view.getContext()).finish();
                break;
            case R.id.tv_go_to_find_pwd://忘记密码
                // This branch opens FindPasswordActivity on top of the current screen without
                // finishing it.
                view.getContext().startActivity(new Intent(view.getContext(), FindPasswordActivity.class));
                break;
            case R.id.tv_sure_password_login://账号登陆
                loginByPassword(view);
                break;
            case R.id.tv_find_pwd_send_code://忘记密码发送验证码
                findPwdSendCode(view);
                break;
            // Both back ids on the find-password screen do the same thing and close
            // FindPasswordActivity.
            case R.id.tv_find_pwd_back_login0://忘记登陆点击
                ((FindPasswordActivity) view.getContext()).finish();
                break;
            case R.id.tv_find_pwd_back_login1://忘记登陆点击
                ((FindPasswordActivity) view.getContext()).finish();
                break;
            case R.id.tv_sure_find_pwd:
                findPwd(view);//找回密码
                break;

        }
    }


    /**
     * 发送注册验证码处理
     */
    public void sendRegisterCode(View view) {
        // The cast comes before validation, so the clicked view must be a TextView even when the
        // phone check fails.
        TextView textView = (TextView) view;
        // The checks stop at the first failure. An empty phone gives the empty toast, and a
        // non-empty phone that RegUtils.isMobile rejects gives the format toast. No request is
        // sent in either case.
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtil.showShortToast(R.string.toast_empty_phone);
            return;
        } else if (!RegUtils.isMobile(phone.get())) {
            ToastUtil.showShortToast(R.string.toast_format_phone);
            return;
        }
        //准备发送发送验证码
        HttpServiceCallback<String> httpServiceCallback = new HttpServiceCallback<String>() {
            @Override
            public void onHttpSuccess(String data, String msg) {
                ToastUtil.showShortToast(R.string.toast_send_suc);
                // On success the button becomes a countdown. Each value from RxUtil.countDown(60)
                // disables it and sets underlined text such as (42) followed by the second string.
                // When the stream completes, the button is enabled again and shows underlined
                // send_code text.
                RxUtil.countDown(60).doOnComplete(() -> {
                    textView.setEnabled(true);
                    // This plain text is replaced at once by the underlined version set three
                    // lines below.
                    textView.setText(R.string.send_code);
                    String string = view.getContext().getString(R.string.send_code);
                    string = "<u>" + string + "</u>";
                    textView.setText(Html.fromHtml(string));
                }).subscribe(integer -> {
                    textView.setEnabled(false);
                    String string = view.getContext().getString(R.string.second);
                    string = "<u>(" + integer + ")" + string + "</u>";
                    textView.setText(Html.fromHtml(string));
                });
            }

            @Override
            public void onHttpFail(String code, String msg) {
                // Failure is left to the base callback. No countdown starts, so the button stays
                // enabled for another try.
                super.onHttpFail(code, msg);
            }
        };
        // Asks for a code with the register purpose value. sendCode and findPwdSendCode call the
        // same endpoint with other LoginEnum values.
        mHttpRequest.createService(LoginService.class).sendSmsCode(phone.get(), LoginEnum.SEND_REGISTER_CODE.value()).enqueue(httpServiceCallback);
    }

    /**
     * Validates every register field. Only when all pass does it submit phone, code and password
     * with the Android client type. On success the returned User is not stored and
     * RegisterActivity just closes.
     */
    public void register(View view) {

        //注册的逻辑处理
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtil.showShortToast(R.string.toast_empty_phone);
            return;
        } else if (!RegUtils.isMobile(phone.get())) {
            ToastUtil.showShortToast(R.string.toast_format_phone);
            return;
        } else if (TextUtils.isEmpty(code.get())) {
            ToastUtil.showShortToast(R.string.toast_empty_code);
            return;
        } else if (TextUtils.isEmpty(password.get())) {
            ToastUtil.showShortToast(R.string.toast_empty_password);
            return;
        } else if (password.get().length() <= 5) {
            ToastUtil.showShortToast(R.string.toast_error_password_length);
            return;
        } else if (TextUtils.isEmpty(surePassword.get())) {
            ToastUtil.showShortToast(R.string.toast_empty_sure_password);
            return;
        } else if (!password.get().equals(surePassword.get())) {
            ToastUtil.showShortToast(R.string.toast_un_equal_password);
            return;
        }
        HttpServiceCallback<User> httpServiceCallback = new HttpServiceCallback<User>() {
            @Override
            public void onHttpSuccess(User model, String msg) {
                ToastUtil.showShortToast(R.string.toast_register_suc);
                ((RegisterActivity) view.getContext()).finish();
            }
        };
        mHttpRequest.createService(LoginService.class).registe(phone.get(), code.get(), password.get(), LoginEnum.TYPE_BY_ANDROID.value()).enqueue(httpServiceCallback);
    }


    /**
     * Same flow as sendRegisterCode, but it sends the login purpose value and the countdown text
     * is plain rather than underlined, for example (42) followed by the second string.
     */
    public void sendCode(View view) {
        //点击发送验证码的事件处理
        TextView textView = (TextView) view;
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtil.showShortToast(R.string.toast_empty_phone);
            return;
        } else if (!RegUtils.isMobile(phone.get())) {
            ToastUtil.showShortToast(R.string.toast_format_phone);
            return;
        }
        //准备发送发送验证码
        HttpServiceCallback<String> httpServiceCallback = new HttpServiceCallback<String>() {
            @Override
            public void onHttpSuccess(String data, String msg) {
                ToastUtil.showShortToast(R.string.toast_send_suc);
                RxUtil.countDown(60).doOnComplete(() -> {
                    textView.setEnabled(true);
                    textView.setText(R.string.send_code);
                }).subscribe(integer -> {
                    textView.setEnabled(false);
                    String string = view.getContext().getString(R.string.second);
                    textView.setText("(" + integer + ")" + string);
                });
            }
        };
        mHttpRequest.createService(LoginService.class).sendSmsCode(phone.get(), LoginEnum.SEND_LOGIN_CODE.value()).enqueue(httpServiceCallback);
    }

    /**
     * 用验证码登陆
     *
     * @param view
     */
    public void loginByCode(View view) {
        // Unlike loginByPassword, this path checks only phone and code and never looks at a
        // password.
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtil.showShortToast(R.string.toast_empty_phone);
            return;
        } else if (!RegUtils.isMobile(phone.get())) {
            ToastUtil.showShortToast(R.string.toast_format_phone);
            return;
        } else if (TextUtils.isEmpty(code.get())) {
            ToastUtil.showShortToast(R.string.toast_empty_code);
            return;
        }
        HttpServiceCallback<User> httpServiceCallback = new HttpServiceCallback<User>() {
            @Override
            public void onHttpSuccess(User model, String msg) {
                // A null user still counts as a successful login. The toast, the close and the
                // HomeActivity launch run either way; only the local insert is skipped.
                if (model != null) {
                    MmkApp.getInstance().getDatabase().userDao().insertUser(model);
                }
                ToastUtil.showShortToast(R.string.toast_login_suc);
                ((LoginActivity) view.getContext()).finish();
                // finish() only marks LoginActivity to close, so its context can still start
                // HomeActivity on the next line.
                view.getContext().startActivity(new Intent(view.getContext(), HomeActivity.class));
            }

            @Override
            public void onHttpComplete() {
                super.onHttpComplete();
            }

            @Override
            public void onHttpStart() {
                super.onHttpStart();
            }
        };
        //登陆逻辑处理
        mHttpRequest.createService(LoginService.class).loginBySmsCode(phone.get(), code.get(), LoginEnum.TYPE_BY_ANDROID.value()).enqueue(httpServiceCallback);
    }

    /**
     * 用密码登陆请求网络
     *
     * @param view
     */
    private void loginByPassword(View view) {
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtil.showShortToast(R.string.toast_empty_phone);
            return;
        } else if (!RegUtils.isMobile(phone.get())) {
            ToastUtil.showShortToast(R.string.toast_format_phone);
            return;
        } else if (TextUtils.isEmpty(password.get())) {
            ToastUtil.showShortToast(R.string.toast_empty_password);
            return;
        } else if (password.get().length() < 6) {
            ToastUtil.showShortToast(R.string.toast_error_password_length);
            return;
        }
        HttpServiceCallback<User> httpServiceCallback = new HttpServiceCallback<User>() {


            @Override
            public void onHttpSuccess(User model, String msg) {
                // Stores the returned user and caches its phone as bytes in the platform default
                // charset under GestureMobil. A null model skips both steps, but the navigation
                // below still runs.
                if (model != null) {
                    MmkApp.getInstance().getDatabase().userDao().insertUser(model);
                    byte[] gestureMobil;
                    gestureMobil = model.getPhone().getBytes();

                    aCache.put("GestureMobil", gestureMobil);
                }
                // The lock flag from shared preferences picks the route. Locked with no saved
                // GesturePassword (null or empty) goes to CreateGestureActivity. Locked with a
                // saved one goes to GestureLoginActivity. Unlocked goes straight to HomeActivity.
                Boolean locked = Boolean.valueOf(SharePreferenceUser.readIsLock(view.getContext()));
                //判断是否需要解锁
                if (locked) {
                    String value = aCache.getAsString("GesturePassword");
                    if (value == null || "".equals(value)) {
                        //没有设置解锁密码
                        view.getContext().startActivity(new Intent(view.getContext(), CreateGestureActivity.class));
                    } else {
                        view.getContext().startActivity(new Intent(view.getContext(), GestureLoginActivity.class));
                    }

                } else {
                    view.getContext().startActivity(new Intent(view.getContext(), HomeActivity.class));
                    // The success toast appears only on the unlocked route.
                    ToastUtil.showShortToast(R.string.toast_login_suc);
                }
                ((LoginActivity) view.getContext()).finish();
            }

            @Override
            public void onHttpComplete() {
                super.onHttpComplete();
            }

            @Override
            public void onHttpStart() {
                super.onHttpStart();
            }
        };

        //登陆逻辑处理
        mHttpRequest.createService(LoginService.class).login(phone.get(), password.get(), LoginEnum.TYPE_BY_ANDROID.value()).enqueue(httpServiceCallback);
    }

    /**
     * 忘记密码中的获取验证码处理
     */
    public void findPwdSendCode(View view) {
        // Same countdown behaviour as sendCode, but it reads findPwdPhone and sends the
        // reset-password purpose value, so the login phone field plays no part.
        TextView textView = (TextView) view;
        if (TextUtils.isEmpty(findPwdPhone.get())) {
            ToastUtil.showShortToast(R.string.toast_empty_phone);
            return;
        } else if (!RegUtils.isMobile(findPwdPhone.get())) {
            ToastUtil.showShortToast(R.string.toast_format_phone);
            return;
        }
        //准备发送发送验证码
        HttpServiceCallback<String> httpServiceCallback = new HttpServiceCallback<String>() {
            @Override
            public void onHttpSuccess(String data, String msg) {
                ToastUtil.showShortToast(R.string.toast_send_suc);
                RxUtil.countDown(60).doOnComplete(() -> {
                    textView.setEnabled(true);
                    textView.setText(R.string.send_code);
                }).subscribe(integer -> {
                    textView.setEnabled(false);
                    String string = view.getContext().getString(R.string.second);
                    textView.setText("(" + integer + ")" + string);
                });
            }
        };
        mHttpRequest.createService(LoginService.class).sendSmsCode(findPwdPhone.get(), LoginEnum.SEND_REST_PWD_MOBILE.value()).enqueue(httpServiceCallback);
    }

    /**
     * 找回密码请求网络
     *
     * @param view
     */
    private void findPwd(View view) {
        String phoneNumber = findPwdPhone.get();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.showShortToast(R.string.toast_empty_phone);
            return;
        } else if (!RegUtils.isMobile(phoneNumber)) {
            ToastUtil.showShortToast(R.string.toast_format_phone);
            return;
        } else if (TextUtils.isEmpty(findPwdCode.get())) {
            ToastUtil.showShortToast(R.string.toast_empty_code);
            return;
        } else if (TextUtils.isEmpty(findPwdPwd.get())) {
            ToastUtil.showShortToast(R.string.toast_empty_password);
            return;
        } else if (findPwdPwd.get().length() < 6) {
            ToastUtil.showShortToast(R.string.toast_error_password_length);
            return;
        } else if (TextUtils.isEmpty(findPwdSurePwd.get())) {
            ToastUtil.showShortToast(R.string.toast_empty_sure_password);
            return;
        } else if (!findPwdPwd.get().equals(findPwdSurePwd.get())) {
            ToastUtil.showShortToast(R.string.toast_un_equal_password);
            return;
        }

        HttpServiceCallback<String> httpServiceCallback = new HttpServiceCallback<String>() {
            @Override
            public void onHttpSuccess(String model, String msg) {
                // Nothing is stored locally on success; the screen only closes.
                ToastUtil.showShortToast(R.string.toast_find_pwd_suc);
                ((FindPasswordActivity) view.getContext()).finish();
            }

            @Override
            public void onHttpComplete() {
                super.onHttpComplete();
            }

            @Override
            public void onHttpStart() {
                super.onHttpStart();
            }
        };
        // Sends phone, code and new password with the Android client type. finish is called only
        // on success, so after a failure the screen stays open with its input.
        mHttpRequest.createService(LoginService.class).updatePasswordBySmsCode(findPwdPhone.get(), findPwdCode.get(), findPwdPwd.get(), LoginEnum.TYPE_BY_ANDROID.value()).enqueue(httpServiceCallback);
    }
}
