/*
 * Lists BLE devices that are already connected plus devices found by a filtered scan, and lets the
 * user connect, disconnect or rename a device from the list. The toolbar's right button starts or
 * cancels a scan. Before a scan starts, the code checks that Bluetooth is on, that fine location
 * permission is granted, and on Android M and later that GPS is enabled; only then does it apply
 * the scan rule and scan. Connection progress arrives as EventBus messages, which are handled on
 * the main thread to dismiss the loading dialog and refresh the adapter. The isSearch flag tells
 * the toolbar button whether to start or cancel a scan, and onDestroy also reads it.
 */
package com.cyrovan.mmk.ui.activity.training;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.cyrovan.lib.utils.LogUtils;
import com.cyrovan.lib.utils.ToastUtil;
import com.cyrovan.lib.viewmodel.BaseViewModel;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.adapter.BluetoothSearchAdapter;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.ble.DeviceClient;
import com.cyrovan.mmk.ble.EventMessage;
import com.cyrovan.mmk.databinding.ActivityBluetoothSearchBinding;
import com.cyrovan.mmk.db.SharedPreferencesDevice;
import com.cyrovan.mmk.db.entity.DeviceInfo;
import com.cyrovan.mmk.ui.base.BaseActivity;
import com.cyrovan.mmk.view.dialog.LoadingDialog2;
import com.cyrovan.mmk.view.dialog.UpdateDeviceDialog;
import com.cyrovan.mmk.view.dialog.base.DialogEnum;
import com.cyrovan.mmk.view.dialog.base.DialogListenerBack;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BluetoothSearchActivity extends BaseActivity<ActivityBluetoothSearchBinding, BaseViewModel> implements BluetoothSearchAdapter.MyItemOnClickListener , DialogListenerBack {
    /**
     * Request codes used to match results: 1 returns through onActivityResult after the location
     * settings screen, and 2 returns through onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_OPEN_GPS              = 1;
    private static final int REQUEST_CODE_PERMISSION_LOCATION   = 2;
    private BluetoothSearchAdapter mDeviceAdapter;
    /**
     * Device handed to DeviceClient when the delayed connect runs; it is set only inside that
     * posted callback.
     */
    private BleDevice mDleDevice;
    private LoadingDialog2 loadingDialog;
    /**
     * Device chosen for renaming; okListener reads its MAC, so editDeviceName must have run before
     * the dialog's OK callback fires.
     */
    private BleDevice mEditDleDevice;
    /**
     * True from a successful onScanStarted until onScanFinished; it decides whether the toolbar
     * button starts or cancels a scan, and whether onDestroy cancels one.
     */
    private boolean isSearch = false;
    private Animation operatingAnim;
    @Override
    public int setLayout() {
        // Registering here lets getEventData receive messages from the moment the layout is
        // requested; onDestroy unregisters, guarded by isRegistered.
        EventBus.getDefault().register(this);
        return R.layout.activity_bluetooth_search;
    }

    @Override
    public void init() {
        // Rotation played on the toolbar refresh icon while a scan runs; the linear interpolator
        // keeps the spin at constant speed instead of easing in and out.
        operatingAnim = AnimationUtils.loadAnimation(this, R.anim.rotate);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        mDeviceAdapter = new BluetoothSearchAdapter();
        mBinding.bluetoothRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        mBinding.bluetoothRecyclerView.setAdapter(mDeviceAdapter);
        mDeviceAdapter.setItemListener(this);
        mBinding.toolbar.setRightImage(R.mipmap.refresh_icon);
        // While a scan is running, the same button cancels it; any exception from cancelScan is
        // only printed, so the click never crashes.
        mBinding.toolbar.setRightCallback(view -> {
            if (!isSearch) {
                checkPermissions();
            } else {
                try {
                    BleManager.getInstance().cancelScan();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        // Only warns when there is no adapter or Bluetooth is off; the screen still opens, and
        // checkPermissions repeats this check before any scan.
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
            Toast.makeText(this, getString(R.string.please_open_blue), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume so the list shows devices that connected or dropped while the
        // screen was hidden.
        showConnectedDevice();
    }

    private void showConnectedDevice() {
        List<BleDevice> deviceList = BleManager.getInstance().getAllConnectedDevice();
        // Clears only the connected-device entries before re-adding the current set, so scanned
        // entries stay in the list.
        mDeviceAdapter.clearConnectedDevice();
        for (BleDevice bleDevice : deviceList) {
            mDeviceAdapter.add(bleDevice);
        }
        mDeviceAdapter.notifyDataSetChanged();
    }

    private void startScan() {
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                // The previous scan's results are cleared even when the scan fails to start; on
                // failure the animation and isSearch are left as they were, so the button still
                // starts a new scan.
                mDeviceAdapter.clearScanDevice();
                mDeviceAdapter.notifyDataSetChanged();
                if (!success) {
                    return;
                }
                mBinding.toolbar.getRightImage().startAnimation(operatingAnim);
                isSearch = true;
            }

            @Override
            public void onLeScan(BleDevice bleDevice) {
                super.onLeScan(bleDevice);
            }

            @Override
            public void onScanning(BleDevice result) {
                // Devices with a null or empty name are not listed.
                if (!TextUtils.isEmpty(result.getName())) {
                    mDeviceAdapter.addDevice(result);
                }
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                // Stops the icon spin and resets isSearch so the next button press starts a scan
                // again; the loop only logs each listed device's name and MAC.
                mBinding.toolbar.getRightImage().clearAnimation();
                isSearch = false;
                for (BleDevice dv:mDeviceAdapter.getData()) {
                    LogUtils.e("-----:"+dv.getName());
                    LogUtils.e("-----:"+dv.getMac());
                }
            }
        });
    }

    @Override
    public void connect(BleDevice mEditDleDevice ,int position) {
        // The chosen device's MAC and name are saved before any connection check, so they are
        // stored even when the method returns early.
        SharedPreferencesDevice.saveAddress(this, mEditDleDevice.getMac());
        SharedPreferencesDevice.saveDeviceName(this, mEditDleDevice.getName());
        // Any GATT handle that BleManager still holds for this device is closed first.
        BluetoothGatt bluetoothGatt = BleManager.getInstance().getBluetoothGatt(mEditDleDevice);
        if (bluetoothGatt != null) {
            bluetoothGatt.close();
        }
        // When DeviceClient already reports a connection, a short toast is shown and nothing else
        // happens; the user has to disconnect first.
        if (DeviceClient.isConnected()) {
            ToastUtil.showShortToast("已连接设备,请断开后重试");
            return;
        }
        BleManager.getInstance().disconnect(mEditDleDevice);
        // A database record is created only the first time a device is connected, named from its
        // advertised name; an existing record, which may hold a user-chosen name, is kept.
        if(MmkApp.getInstance().getDatabase().deviceDao().findDevice(mEditDleDevice.getMac()) == null ) {
            MmkApp.getInstance().getDatabase().deviceDao().insertDevice(new DeviceInfo(mEditDleDevice.getMac(),mEditDleDevice.getName()));
        }
        // The scan is stopped before connecting. The connect itself is posted 150 ms later on this
        // thread's looper, while the loading dialog appears at once and stays up until
        // getEventData handles a connect result.
        if (!BleManager.getInstance().isConnected(mEditDleDevice)) {
            try {
                BleManager.getInstance().cancelScan();
            }catch (Exception e){
                e.printStackTrace();
            }

            new Handler().postDelayed(()->{
                mDleDevice = mEditDleDevice;
               DeviceClient.getInstance().connect(mDleDevice.getMac());
            },150);

            // The dialog is created lazily and is reused by disconnect and getEventData.
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog2(this);
            }
            loadingDialog.setMsg(getString(R.string.connecting));
            loadingDialog.show();
        }
    }

    @Override
    public void disconnect(BleDevice mEditDleDevice ,int position) {
        // Every device that BleManager manages is disconnected, not only the tapped one.
        BleManager.getInstance().disconnectAllDevice();
        if (BleManager.getInstance().isConnected(mEditDleDevice)) {
            BleManager.getInstance().disconnect(mEditDleDevice);
        }
        // Shows the disconnecting message; the dialog stays up until the delayed handler for a
        // device_disconnect_fail event dismisses it.
        if (loadingDialog != null) {
            loadingDialog.setMsg(getString(R.string.disconnect_ing));
        } else {
            loadingDialog = new LoadingDialog2(this);
            loadingDialog.setMsg(getString(R.string.disconnect_ing));
        }
        loadingDialog.show();
    }

    @Override
    public void editDeviceName(BleDevice mEditDleDevice, int position) {
        this.mEditDleDevice = mEditDleDevice;
        // The dialog is prefilled with the stored name when a record exists and its name is
        // non-empty, otherwise with the advertised name, or with an empty string when that is
        // empty too.
        DeviceInfo deviceInfo = MmkApp.getInstance().getDatabase().deviceDao().findDevice(this.mEditDleDevice.getMac());
        UpdateDeviceDialog dialog = new UpdateDeviceDialog(this,this);
        if(deviceInfo != null && !TextUtils.isEmpty(deviceInfo.getDeviceName())) {
            dialog.setType(DialogEnum.BLUE_UPDATE_NAME,deviceInfo.getDeviceName());
        }else {
            dialog.setType(DialogEnum.BLUE_UPDATE_NAME,TextUtils.isEmpty(mEditDleDevice.getName())?"":mEditDleDevice.getName());
        }
        dialog.show();
    }

    @Override
    public void okListener(DialogEnum type, Object obj) {
        // obj is cast to String, so the rename dialog must pass the entered text as a String; with
        // no stored record a new one is inserted, otherwise the loaded record's name is changed
        // and passed to insertDevice again.
        DeviceInfo deviceInfo = MmkApp.getInstance().getDatabase().deviceDao().findDevice(mEditDleDevice.getMac());
        if(deviceInfo == null) {
            MmkApp.getInstance().getDatabase().deviceDao().insertDevice(new DeviceInfo(mEditDleDevice.getMac(),(String) obj));
        }else {
            deviceInfo.setDeviceName((String) obj);
            MmkApp.getInstance().getDatabase().deviceDao().insertDevice(deviceInfo);
        }
        mDeviceAdapter.notifyDataSetChanged();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN) // 必须加
    public void getEventData(EventMessage message) {
        // Maps the event type string to a tag: 0 for start connect, 1 for connect failed, 2 for
        // device_disconnect_fail and 3 for connect succeeded; any other type keeps -1 and is
        // ignored. Example: a device_connect_suc message gives tag 3, which schedules the dismiss,
        // toast and refresh after 1000 ms.
        int tag = -1;
        switch (message.getType()) {
            case "device_start_connect":
                tag = 0;
                break;
            case "device_connect_fail":
                tag = 1;
                break;
            case "device_disconnect_fail":
                tag = 2;
                break;
            case "device_connect_suc":
                tag = 3;
                break;
            default:
                break;
        }
        switch (tag) {
            case 0:
                mDeviceAdapter.notifyDataSetChanged();
                break;
            case 1:
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                ToastUtil.showShortToast(R.string.connect_fail);
                mDeviceAdapter.notifyDataSetChanged();
                break;
            case 2:
                // The dismiss, toast and refresh are delayed by 1000 ms; the no-argument Handler
                // binds to the main looper because this subscriber runs in ThreadMode.MAIN.
                new Handler().postDelayed(()->{
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    ToastUtil.showShortToast(R.string.disconnected);
                    mDeviceAdapter.notifyDataSetChanged();
                },1000);

                break;
            case 3:
                new Handler().postDelayed(()->{
                    // Unlike the failure and disconnect cases, this one also checks isShowing
                    // before dismissing.
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtil.showShortToast(R.string.connect_suc);
                    mDeviceAdapter.notifyDataSetChanged();
                },1000);
                break;
            default:
                break;
        }
    }

    @Override
    @CallSuper
    public final void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Each granted permission in the result goes to onPermissionGranted; denied ones are
        // ignored, so a denial leads to no scan and no message.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_PERMISSION_LOCATION && grantResults.length > 0)
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    onPermissionGranted(permissions[i]);
                }
            }
    }

    private void checkPermissions() {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
            Toast.makeText(this, getString(R.string.please_open_blue), Toast.LENGTH_LONG).show();
            return;
        }
        // Only ACCESS_FINE_LOCATION is checked. If it is already granted it goes straight to
        // onPermissionGranted; otherwise it is requested with REQUEST_CODE_PERMISSION_LOCATION,
        // and the answer arrives in onRequestPermissionsResult.
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION};
        List<String> permissionDeniedList = new ArrayList<>();
        for (String permission : permissions) {
            int permissionCheck = ContextCompat.checkSelfPermission(this, permission);
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                onPermissionGranted(permission);
            } else {
                permissionDeniedList.add(permission);
            }
        }
        if (!permissionDeniedList.isEmpty()) {
            String[] deniedPermissions = permissionDeniedList.toArray(new String[permissionDeniedList.size()]);
            ActivityCompat.requestPermissions(this, deniedPermissions,
                    REQUEST_CODE_PERMISSION_LOCATION);
        }
    }

    private void onPermissionGranted(String permission) {
        switch (permission) {
            case Manifest.permission.ACCESS_FINE_LOCATION:
                // On Android M and later a scan also needs GPS on. If GPS is off, a non-cancelable
                // dialog either closes this screen or opens location settings, and
                // onActivityResult handles the return. The else branch covers older versions and
                // the case where GPS is already on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    !checkGPSIsOpen()) {
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.tips)
                            .setMessage(R.string.gpsNotifyMsg)
                            .setNegativeButton(R.string.cancel,
                                    (dialog, which) -> finish())
                            .setPositiveButton(R.string.setting,
                                    (dialog, which) -> {
                                startActivityForResult(new Intent(
                                            Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                                            REQUEST_CODE_OPEN_GPS);
                                    })
                            .setCancelable(false)
                            .show();
                }else {
                    setScanRule();
                    startScan();
                }
                break;
        }
    }

    private boolean checkGPSIsOpen() {
        LocationManager locationManager
                = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // A missing location service is treated as GPS off.
        if (locationManager == null)
            return false;
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Scans only if GPS is on after returning from settings; otherwise nothing happens and the
        // user must press the button again.
        if (requestCode == REQUEST_CODE_OPEN_GPS) {
            if (checkGPSIsOpen()) {
                setScanRule();
                startScan();
            }
        }
    }

    private void setScanRule() {
        // Scan filter: only devices advertising this service UUID are reported, and the scan stops
        // after 10000 ms; it is applied again before every scan.
        BleScanRuleConfig config = new BleScanRuleConfig.Builder()
                .setServiceUuids(new UUID[]{UUID.fromString("CDEACB80-5235-4C07-8846-93A37EE6B86D")})
                .setScanTimeOut(10000)
                .build();
        BleManager.getInstance().initScanRule(config);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A running scan is cancelled here, and its exception is only printed; EventBus is
        // unregistered only if this activity is still registered.
        if (isSearch) {
            try {
                BleManager.getInstance().cancelScan();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);//解绑
        }
    }

    @Override
    public Class createViewModel() {
        // No view model class is supplied for this screen.
        return null;
    }
}
