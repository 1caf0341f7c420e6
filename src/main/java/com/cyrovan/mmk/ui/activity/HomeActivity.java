/*
 * Hosts four main pages in a ViewPager driven by a bottom navigation bar, keeping page and menu
 * selection in step in both directions. On init it registers for EventBus events and starts a
 * one-shot AMap location request. If the user has no chosen city yet, that request saves the city
 * and coordinates to the user record and posts an update_location event. Sticky events trigger a
 * one-time low-battery dialog or store the device version. Back must be pressed twice within two
 * seconds to exit. onDestroy releases the location client and sends a disconnect command to a
 * connected device.
 */
package com.cyrovan.mmk.ui.activity;

import android.os.Handler;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.cyrovan.lib.activity.ActivityCollector;
import com.cyrovan.lib.utils.LogUtils;
import com.cyrovan.lib.utils.StatusBarUtil;
import com.cyrovan.lib.utils.ToastUtil;
import com.cyrovan.lib.viewmodel.BaseViewModel;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.adapter.ViewPagerAdapter;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.app.MyConstant;
import com.cyrovan.mmk.ble.Command;
import com.cyrovan.mmk.ble.DeviceClient;
import com.cyrovan.mmk.ble.EventMessage;
import com.cyrovan.mmk.databinding.ActivityMainBinding;
import com.cyrovan.mmk.db.SharePreferenceUser;
import com.cyrovan.mmk.db.entity.User;
import com.cyrovan.mmk.ui.base.BaseActivity;
import com.cyrovan.mmk.ui.fragment.DearCareFragment;
import com.cyrovan.mmk.ui.fragment.PersonalCenterFragment;
import com.cyrovan.mmk.ui.fragment.RehabilitationCircleFragment;
import com.cyrovan.mmk.ui.fragment.TrainingRecordFragment;
import com.cyrovan.mmk.utils.BottomNavigationViewHelper;
import com.cyrovan.mmk.utils.DialogUtils;
import com.cyrovan.mmk.view.dialog.IKnowItDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class HomeActivity extends BaseActivity<ActivityMainBinding, BaseViewModel> implements ViewPager.OnPageChangeListener {

    /**
     * Limits the low-battery dialog to one showing per instance of this activity.
     */
    private boolean isFirstAlarmLow = true;
    private IKnowItDialog deviceCloseDialog1;

    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = item -> {
        switch (item.getItemId()) {
            case R.id.navigation_dearcare_item:
                mBinding.viewpager.setCurrentItem(2);
                return true;
            case R.id.navigation_healing_circle_item:
                mBinding.viewpager.setCurrentItem(0);
                return true;
            case R.id.navigation_personal_center_item:
                mBinding.viewpager.setCurrentItem(3);
                return true;
            case R.id.navigation_training_record_item:
                mBinding.viewpager.setCurrentItem(1);
                return true;
        }
        return false;
    };
    /**
     * Menu item that onPageSelected last marked as checked.
     */
    private MenuItem menuItem;

    @Override
    public Class createViewModel() {
        return BaseViewModel.class;
    }

    ViewPagerAdapter adapter;
    private ArrayList<Fragment> mFragments;
    private AMapLocationClient mLocationClient;

    private void setupViewPager() {
        if (mFragments == null)
            mFragments = new ArrayList<>();

        // Cleared first so that calling this again does not append a second set of fragments.
        mFragments.clear();
        RehabilitationCircleFragment rehabilitationCircleFragment = new RehabilitationCircleFragment();
        TrainingRecordFragment trainingRecordFragment = new TrainingRecordFragment();
        DearCareFragment dearCareFragment = new DearCareFragment();
        PersonalCenterFragment personalCenterFragment = new PersonalCenterFragment();

        mFragments.add(rehabilitationCircleFragment);
        mFragments.add(trainingRecordFragment);
        mFragments.add(dearCareFragment);
        mFragments.add(personalCenterFragment);

        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragments(mFragments);
        mBinding.viewpager.setAdapter(adapter);
        // A limit of 4 is at least the page count minus one, so all four fragments stay alive
        // while switching.
        mBinding.viewpager.setOffscreenPageLimit(4);
        mBinding.viewpager.addOnPageChangeListener(this);
    }


    @Override
    public void init() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        BottomNavigationViewHelper.disableShiftMode(this, mBinding.navigation);
        mBinding.navigation.setItemIconTintList(null);
        mBinding.navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        mBinding.viewpager.addOnPageChangeListener(this);
        mBinding.viewpager.setCurrentItem(0);
        setupViewPager();

        // Location setup goes through runOnUiThread, so the client is created and started on the
        // main thread.
        runOnUiThread(() -> initLocation());
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setLightMode(this);
    }

    private void initLocation() {
        //初始化client
        mLocationClient = new AMapLocationClient(this);
        //设置定位参数
        AMapLocationClientOption option = new AMapLocationClientOption();
        // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //是否优先返回GPS定位结果
        option.setGpsFirst(false);
        //设置网络请求超时时间
        option.setHttpTimeOut(30000);
        option.setNeedAddress(true);
        option.setOnceLocationLatest(false);
        //协议类型设置
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        option.setSensorEnable(false);
        //WIFI信息
        option.setWifiScan(true);
        //开启缓存机制
        option.setLocationCacheEnable(true);
        //设置语言
        option.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        //仅定位一次
        option.setOnceLocation(true);

        mLocationClient.setLocationOption(option);
        //异步获取定位结果
        mLocationClient.setLocationListener(aMapLocation -> {
            if (null != aMapLocation) {
                // Error code 0 is success; any other code falls to the retry branch below.
                if (aMapLocation.getErrorCode() == 0) {
                    String city = aMapLocation.getCity();
                    if (TextUtils.isEmpty(city))
                        return;

                    // Every occurrence of the city_1 string resource is removed from the city name
                    // before it is stored.
                    city = city.replace(getResources().getString(R.string.city_1), "");
                    User user = MmkApp.getInstance().getUserInfo();
                    // A city the user already has is kept: nothing is saved, the client is not
                    // stopped and no event is posted.
                    if (!TextUtils.isEmpty(user.getChooseCity())) {
                        return;
                    }
                    LogUtils.e("----" + city);
                    user.setChooseCity(city);
                    user.setLat(String.valueOf(aMapLocation.getLatitude()));
                    user.setLng(String.valueOf(aMapLocation.getLongitude()));
                    // The updated user record is written through the DAO before update_location is
                    // posted.
                    MmkApp.getInstance().getDatabase().userDao().insertUser(user);
                    mLocationClient.stopLocation();
                    EventMessage.post("update_location", "");
                } else {
                    // On failure a new request is started after 5000 ms. This repeats for as long
                    // as fixes fail, and the null check skips it once onDestroy has released the
                    // client.
                    new Handler().postDelayed(() -> {
                        if (mLocationClient != null)
                            mLocationClient.startLocation();
                    }, 5000);
                }

            }
        });
        mLocationClient.startLocation();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        // Unchecks the previous item; before any page change, item 0 is assumed checked. The item
        // at index position is then checked, so menu order must match page order.
        if (menuItem != null) {
            menuItem.setChecked(false);
        } else {
            mBinding.navigation.getMenu().getItem(0).setChecked(false);
        }
        menuItem = mBinding.navigation.getMenu().getItem(position);
        menuItem.setChecked(true);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sets the app-wide canClose flag to false each time this screen comes to the foreground.
        MmkApp.getInstance().setCanClose(false);
    }

    /**
     * As a sticky subscriber, this receives the last posted sticky event of this type as soon as
     * it registers, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getEventMessage(EventMessage message) {
        switch (message.getType()) {
            case "com.fmcq.mmk.ble.BleService.ACTION_NOTIFY_LOW":
                // Data must be an Integer for this cast. A level of exactly 0 shows the dialog
                // only the first time.
                int battery = (int) message.getData();
                if (battery == 0 && isFirstAlarmLow) {
                    isFirstAlarmLow = false;
                    //电量低的时候
                    DialogUtils.creatDialogPatchLeakAir(HomeActivity.this,
                            MyConstant.POWER_LOW_WARM,
                            getString(R.string.dialog_battery_low));

                }
                break;
            case "com.fmcq.mmk.ble.BleService.NOTIFY_KEY_VERSION":
                String version = (String) message.getData();
                // Data must be a String here; it is saved as the device version.
                SharePreferenceUser.saveDeviceVersion(getApplicationContext(), version);
                break;
        }
    }

    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // exitTime starts at 0, so the first press only shows the hint. For example, presses
            // at 10000 ms and 11500 ms are 1500 ms apart, not over 2000, so the second press
            // finishes every activity and ends the process.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                ToastUtil.showShortToast(R.string.app_exit);
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                ActivityCollector.finishAll();
                System.exit(0);
            }
            // Returning true consumes the back press so the default handling does not also close
            // the activity.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            // Setting the client to null makes any pending retry from the location listener skip
            // its restart.
            mLocationClient = null;
        }
        if(DeviceClient.isConnected()) {
            // A connected device is sent the disconnect command when this screen is destroyed.
            DeviceClient.getInstance().writeValue(Command.DisBluCommand);
        }
    }
}
