/*
 * Settings screen for the signed-in user: it shows cache size and app version, sends commands to a
 * connected device through DeviceClient, opens the lease management and about screens, clears the
 * cache, checks for app updates and logs out. onClick starts each action, and device replies come
 * back as EventBus events in getEventData. There, canShowVolume and canShowDialog decide whether a
 * reply may open a dialog. The update path runs from mViewModel.version() to loadSuccess,
 * showDiyDialog and onlyDownload, and the downloaded APK must pass hasAppSignature before it is
 * installed. Confirmations from the exit and volume dialogs return through okListener, and
 * onDestroy undoes the EventBus registration made in init.
 */
package com.cyrovan.mmk.ui.activity.personal;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.cyrovan.lib.activity.ActivityCollector;
import com.cyrovan.lib.annotation.OnClick;
import com.cyrovan.lib.net.RequestCallBack;
import com.cyrovan.lib.net.RequestTypeEnum;
import com.cyrovan.lib.utils.LogUtils;
import com.cyrovan.lib.utils.ToastUtil;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.bean.VersionModel;
import com.cyrovan.mmk.ble.Command;
import com.cyrovan.mmk.ble.DeviceClient;
import com.cyrovan.mmk.ble.EventMessage;
import com.cyrovan.mmk.databinding.ActivitySettingBinding;
import com.cyrovan.mmk.db.SharePreferenceUser;
import com.cyrovan.mmk.ui.activity.login.LoginActivity;
import com.cyrovan.mmk.ui.base.BaseActivity;
import com.cyrovan.mmk.utils.AppUtils;
import com.cyrovan.mmk.utils.DialogUtils;
import com.cyrovan.mmk.utils.cache.DataCleanManager;
import com.cyrovan.mmk.utils.download.HProgressDialogUtils;
import com.cyrovan.mmk.utils.download.UpdateAppHttpUtil;
import com.cyrovan.mmk.view.dialog.ExitDialog;
import com.cyrovan.mmk.view.dialog.IKnowItDialog;
import com.cyrovan.mmk.view.dialog.VolumeDialog;
import com.cyrovan.mmk.view.dialog.base.DialogEnum;
import com.cyrovan.mmk.view.dialog.base.DialogListenerBack;
import com.cyrovan.mmk.viewmodel.PersonalCenterViewModel;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.service.DownloadService;
import com.vector.update_app.utils.AppUpdateUtils;

import java.io.File;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding, PersonalCenterViewModel>
        implements DialogListenerBack, RequestCallBack {
    /**
     * Message code handed to the cache-clean dialog together with handler; handleMessage does not
     * check it, so any message that reaches handler clears the cache.
     */
    private static final int CLEAN_UP_ALL_CACHE = 1;
    private IKnowItDialog iKnowItDialog;
    /**
     * Last volume level parsed from a device reply, after the machine-type mapping in
     * getEventData.
     */
    private int currentVolume = 0;
    private VolumeDialog volumeDialog;
    /**
     * Set only when the user asks for the volume in onClick and cleared by VOLUME_CANCEL, so a
     * volume reply that arrives at other times updates the dialog without opening it.
     */
    private boolean canShowVolume = false;
    /**
     * Shown when computing the cache size throws, so the label is never left blank.
     */
    private String totalCacheSize = "0K";
    /**
     * True only between onResume and onPause, so the remaining-count dialog opens only while the
     * screen is in the foreground.
     */
    private boolean canShowDialog = false;

    /**
     * 关联ViewModel
     */
    @Override
    public Class createViewModel() {
        return PersonalCenterViewModel.class;
    }

    /**
     * 设置布局
     */
    @Override
    public int setLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void init() {
        // Registers this screen as the receiver of request results, so the answer to version()
        // arrives in loadSuccess.
        mViewModel.setRequestCallBack(this);
        // EventBus throws if the same subscriber registers twice, hence the check; the matching
        // unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        //读取硬件版本号
        if (DeviceClient.isConnected())
            DeviceClient.getInstance().writeValue(Command.DEVICE_VERSION);
        // If sizing the cache fails, the "0K" default stays in place.
        try {
            totalCacheSize = DataCleanManager.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mBinding.tvCacheSize.setText(totalCacheSize + "");
        try {
            // The installed version name is shown with a "V" prefix, e.g. "1.2.0" becomes
            // "V1.2.0"; if the package cannot be found, the label is left unchanged.
            mBinding.tvVersionName.setText("V" + AppUtils.getInstance().getVersionName(this));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the listed view ids are routed here; a clickable view whose id is not in this list
     * never reaches the switch.
     */
    @OnClick({R.id.tv_logout, R.id.rl_version, R.id.rl_about_us, R.id.rl_contact_way, R.id.rl_lease_management,
            R.id.rl_clear_cache, R.id.rl_set_device_voice_volume, R.id.rl_check_device_lest_num, R.id.rl_hardware})
    public void onClick(View v) {
        switch (v.getId()) {
            // The volume is read only from a connected device of one of the listed machine types;
            // other types get the not-supported dialog, and no connection gives a toast.
            case R.id.rl_set_device_voice_volume:
                if (DeviceClient.isConnected()) {
                    String string = MmkApp.readMachineType();
                    if (!TextUtils.isEmpty(string) && (string.equals("32") || string.equals("33")
                            || string.equals("35") || string.equals("36")
                            || string.equals("37") || string.equals("38"))) {
                        //接收音量指令后 显示dialog
                        DeviceClient.getInstance().writeValue(Command.VOLUMN.READ_VOLUMN);
                        // The dialog itself opens later, when the device's volume reply reaches
                        // getEventData and finds this flag set.
                        canShowVolume = true;
                    } else {
                        DialogUtils.createDialogShowNotSupport(SettingActivity.this, null, null);
                    }
                } else
                    ToastUtil.showShortToast(R.string.toast_connect_device);
                break;
            // Asks the device for its remaining-use count behind the same connection and
            // machine-type gate as volume; the answer is shown from getEventData, not here.
            case R.id.rl_check_device_lest_num:
                if (DeviceClient.isConnected()) {
                    String string = MmkApp.readMachineType();
                    if (!TextUtils.isEmpty(string) && (string.equals("32") || string.equals("33")
                            || string.equals("35") || string.equals("36")
                            || string.equals("37") || string.equals("38"))) {
                        DeviceClient.getInstance().writeValue(Command.LestUseNum.Read_LestUseNum);
                    } else {
                        DialogUtils.createDialogShowNotSupport(SettingActivity.this, null, null);
                    }
                } else {
                    ToastUtil.showShortToast(R.string.toast_connect_device);
                }
                break;
            case R.id.rl_version:
                mViewModel.version();
                break;
            case R.id.rl_about_us:
                v.getContext().startActivity(new Intent(v.getContext(), AboutActivity.class));
                break;
            case R.id.rl_contact_way:
                // Dials whatever number text is currently in the section label.
                AppUtils.getInstance().callPhone(SettingActivity.this,
                        mBinding.tvSectionOrNatural.getText().toString());
                break;
            // Lease management opens only for a connected device of the listed machine types.
            case R.id.rl_lease_management:
                if (DeviceClient.isConnected()) {
                    String string = MmkApp.readMachineType();
                    if (!TextUtils.isEmpty(string) && (string.equals("32") || string.equals("33")
                            || string.equals("35") || string.equals("36")
                            || string.equals("37") || string.equals("38"))) {
                        startActivity(LeaseManagementActivity.class);
                    } else {
                        DialogUtils.createDialogShowNotSupport(SettingActivity.this, null, null);
                    }
                } else {
                    ToastUtil.showShortToast(R.string.toast_connect_device);
                }
                break;
            case R.id.rl_clear_cache:
                // The dialog receives handler and CLEAN_UP_ALL_CACHE; the files are deleted only
                // in handleMessage, once a message reaches handler.
                DialogUtils.cleanCacheDialog(this, CLEAN_UP_ALL_CACHE, handler);
                break;
            // A fresh version request is sent, but the dialog below reads the version already
            // stored in preferences, so it shows the last saved value rather than the reply to
            // this request.
            case R.id.rl_hardware:
                if (DeviceClient.isConnected()) {
                    DeviceClient.getInstance().writeValue(Command.DEVICE_VERSION);
                }
                if (DeviceClient.isConnected()) {
                    String string = SharePreferenceUser.readDeviceVersion(getApplicationContext());
                    if (!TextUtils.isEmpty(string)) {
                        // The stored value is split on commas into hardware and then software
                        // version, e.g. "1.0,2.3" shows hardware 1.0 and software 2.3; nothing is
                        // shown when the stored value is empty.
                        String[] strings = string.split(",");
                        DialogUtils.createDialog(this, "硬件设备信息", "硬件版本：" + strings[0] + "\n软件版本：" + strings[1]);
                    }
                } else {
                    ToastUtil.showShortToast(R.string.toast_connect_device);
                }
                break;
            //退出登录
            case R.id.tv_logout:
                // This activity is passed as the listener, so confirming the exit dialog arrives
                // in okListener as APP_EXIT.
                ExitDialog exitDialog = new ExitDialog(SettingActivity.this, SettingActivity.this);
                exitDialog.setCanceledOnTouchOutside(true);
                exitDialog.show();
                break;
        }
    }

    /**
     * 确定按钮
     */
    @Override
    public void okListener(DialogEnum dialogChoose, Object object) {
        // Called back by the exit and volume dialogs with the choice the user confirmed.
        switch (dialogChoose) {
            case APP_EXIT:
                // Removes the stored user and closes every tracked activity, then starts login
                // from the application context, which needs FLAG_ACTIVITY_NEW_TASK because it is
                // not an activity.
                MmkApp.getInstance().getDatabase().userDao().deleteUser2();
                ActivityCollector.finishAll();
                MmkApp.getInstance().startActivity(new Intent(MmkApp.getInstance(), LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case VOLUME_REDUCE:
                // Only sends the command to the device; the level shown in the dialog changes only
                // when a volume event reaches getEventData.
                DeviceClient.getInstance().writeValue(Command.VOLUMN.REDUCE_VOLUMN);
                break;
            case VOLUME_INCREASE:
                DeviceClient.getInstance().writeValue(Command.VOLUMN.INCREASE_VOLUMN);
                break;
            case VOLUME_CANCEL:
                // Stops later volume replies from reopening the dialog until the user asks again.
                canShowVolume = false;
                break;
        }
    }


    /**
     * Runs on the thread that posts the event and branches on its action string; other action
     * types are ignored.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void getEventData(EventMessage eventMessage) {
        switch (eventMessage.getType()) {
            case "com.fmcq.mmk.ble.BleService.ACTION_VOLUME_TYPE":
                String data = (String) eventMessage.getData();
                if (!TextUtils.isEmpty(data)) {
                    // The level is the single character at index 1 of the reply, e.g. a reply "05"
                    // yields 5.
                    currentVolume = Integer.valueOf(data.substring(1, 2));
                    // The dialog is created once and reused; onDestroy dismisses it and clears the
                    // reference.
                    if (volumeDialog == null)
                        volumeDialog = new VolumeDialog(SettingActivity.this, SettingActivity.this);
                    String string = MmkApp.readMachineType();
                    // For the last three listed machine types, a reported level of 1 is shown as
                    // 3; every other value passes through unchanged.
                    if (!TextUtils.isEmpty(string) && (string.equals("36") || string.equals("37")
                            || string.equals("38")) && (currentVolume == 1))
                        currentVolume = 3;
                    volumeDialog.setVolume(currentVolume);
                    // The level is always stored in the dialog, but the dialog opens only when the
                    // user asked for it.
                    if (canShowVolume)
                        volumeDialog.show();
                }
                break;
            case "com.fmcq.mmk.ble.BleService.ACTION_ZHULIN_TYPE":
                String zhulin = (String) eventMessage.getData();
                // Replies that arrive while the screen is paused are dropped without showing
                // anything.
                if (canShowDialog) {
                    // A non-empty count other than "999" is shown as a number in the
                    // remaining-uses text; an empty reply or "999" shows the not-opened message
                    // instead.
                    if (!TextUtils.isEmpty(zhulin) && !TextUtils.equals("999", zhulin)) {
                        if (iKnowItDialog == null)
                            iKnowItDialog = new IKnowItDialog(SettingActivity.this, SettingActivity.this);
                        iKnowItDialog.setType(DialogEnum.ZHULIN);
                        iKnowItDialog.setContent(R.string.dialog_lest_num, Integer.valueOf(zhulin));
                        iKnowItDialog.show();
                    } else {
                        if (iKnowItDialog == null)
                            iKnowItDialog = new IKnowItDialog(SettingActivity.this, SettingActivity.this);
                        iKnowItDialog.setType(DialogEnum.ZHULIN);
                        iKnowItDialog.setContent(R.string.dialog_un_open);
                        iKnowItDialog.show();
                    }
                }
                break;
            default:
                break;
        }

    }

    /**
     * 清除缓存
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ToastUtil.showShortToast(R.string.toast_clear_cache_suc);
            // Deletes the cache and resets the label to "0K" without recomputing the size.
            DataCleanManager.clearAllCache(SettingActivity.this);
            mBinding.tvCacheSize.setText("0K");
        }
    };

    @Override
    public void loadSuccess(Object data, String path, RequestTypeEnum typeEnum) {
        // Only VERSION_UPDATE results are handled; other request types are ignored.
        switch (typeEnum) {
            case VERSION_UPDATE:
                VersionModel model = (VersionModel) data;
                // A missing model or an empty v field counts as no update and shows the up-to-date
                // toast.
                if (null == model || TextUtils.isEmpty(model.getV()))
                    ToastUtil.showShortToast(R.string.toast_new_version);
                else {
                    //比较version 判断是否需要更新
                    try {
                        // The installed version code is compared with the server's name parsed as
                        // an integer. For example, installed 12 with name "13" opens the update
                        // dialog, while "12" shows the up-to-date toast; a name that is not an
                        // integer is caught below and nothing is shown.
                        if (null != model && AppUtils.getInstance().getVersionCode(this) < Integer.valueOf(model.getName())) {
                            showDiyDialog(model);
                        } else {
                            ToastUtil.showShortToast(R.string.toast_new_version);
                        }
                    } catch (PackageManager.NameNotFoundException | NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void loadFailure(RequestTypeEnum typeEnum) {

    }

    @Override
    public void loadComplete(RequestTypeEnum typeEnum) {

    }

    //下载apk 下载完成后 弹出安装界面
    public void onlyDownload(String url) {
        // Builds a download request that the update library runs; the APK is installed only after
        // its signature matches this app.
        UpdateAppBean updateAppBean = new UpdateAppBean();
        //设置 apk 的下载地址
        updateAppBean.setApkFileUrl(url);
        updateAppBean.setConstraint(true);
        String path = "";
        // External cache is used when storage is mounted or built in. getExternalCacheDir can
        // return null, and the exception that follows leaves path empty, which falls back to the
        // internal cache.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            //路径1：storage/emulated/0/android/data/packname/cache
            try {
                path = getExternalCacheDir().getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(path)) {
                path = getCacheDir().getAbsolutePath();
            }
        } else {
            //路径2：/data/data/packname/cache
            path = getCacheDir().getAbsolutePath();
        }
        updateAppBean.setTargetPath(path);
        //覆盖默认网络框架
        updateAppBean.setHttpManager(new UpdateAppHttpUtil());
        UpdateAppManager.download(this, updateAppBean, new DownloadService.DownloadCallback() {
            @Override
            public void onStart() {
                HProgressDialogUtils.showHorizontalProgressDialog(SettingActivity.this,
                        getString(R.string.dialog_version_update_progress), false);
            }

            @Override
            public void setMax(long totalSize) {
            }

            @Override
            public void onProgress(float progress, long totalSize) {
                // The progress fraction is scaled to a percentage, e.g. 0.456 becomes 46.
                HProgressDialogUtils.setProgress(Math.round(progress * 100));
            }

            @Override
            public boolean onFinish(File file) {
                // The progress dialog is closed in every case; a file that fails the signature
                // check is deleted, and false is returned to the download service.
                HProgressDialogUtils.cancel();
                if (!hasAppSignature(file)) {
                    LogUtils.e("onFinish() signature mismatch: file = [" + file + "]");
                    if (file != null)
                        file.delete();
                    return false;
                }
                return true;
            }

            @Override
            public void onError(String msg) {
                // Only closes the progress dialog; the error message is not shown.
                HProgressDialogUtils.cancel();
            }

            @Override
            public boolean onInstallAppAndAppOnForeground(File file) {
                LogUtils.e("onInstallAppAndAppOnForeground() called with: file = [" + file + "]");
                // The signature is checked again at install time, so only a matching file reaches
                // the installer; true is returned either way.
                if (hasAppSignature(file))
                    AppUpdateUtils.installApp(SettingActivity.this, file);
                return true;
            }
        });
    }

    private boolean hasAppSignature(File file) {
        // True only when the APK parses, carries at least one signature, has this app's package
        // name and has a signature array equal to the installed app's, element by element in
        // order; a missing file or an unknown installed package gives false.
        if (file == null || !file.isFile())
            return false;
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return archive != null && archive.signatures != null && archive.signatures.length > 0
                    && getPackageName().equals(archive.packageName)
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * 自定dialog显示
     */
    private void showDiyDialog(VersionModel versionServer) {
        // The title shows the server version name; choosing yes starts onlyDownload with the
        // server url, and either button closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle(String.format(getString(R.string.dialog_version_update_title), versionServer.getName()))
                .setPositiveButton(getString(R.string.dialog_version_update_yes), (dialog, which) -> {
                    onlyDownload(versionServer.getUrl());
                    dialog.dismiss();
                }).setNegativeButton(getString(R.string.dialog_version_update_no), (dialog, which) -> {
            dialog.dismiss();
        }).create().show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Lets remaining-count replies open their dialog again.
        this.canShowDialog = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        canShowDialog = false;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus and dismisses both reused dialogs, then drops the references.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        if (null != iKnowItDialog) {
            iKnowItDialog.dismiss();
            iKnowItDialog = null;
        }
        if (null != volumeDialog) {
            volumeDialog.dismiss();
            volumeDialog = null;
        }
    }
}
