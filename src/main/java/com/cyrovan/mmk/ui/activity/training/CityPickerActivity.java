/*
 * Shows a letter-indexed city list loaded through DBManager, plus a locate entry filled by a
 * one-shot AMap location fix, and returns the picked name as the activity result. init builds the
 * adapter, the list view and the location client in that order, all inside one try block, so a
 * failure in any step is only printed. Both the location callback and city clicks write to the
 * user record from MmkApp. Location permissions are requested on each resume until the user denies
 * one of them.
 */
package com.cyrovan.mmk.ui.activity.training;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.cyrovan.lib.utils.LogUtils;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.ble.EventMessage;
import com.cyrovan.mmk.databinding.ActivityCityListBinding;
import com.cyrovan.mmk.db.entity.User;
import com.cyrovan.mmk.ui.base.BaseActivity;
import com.cyrovan.mmk.utils.AppUtils;
import com.cyrovan.mmk.utils.city.City;
import com.cyrovan.mmk.utils.city.CityListAdapter;
import com.cyrovan.mmk.utils.city.DBManager;
import com.cyrovan.mmk.utils.city.SideLetterBar;
import com.cyrovan.mmk.viewmodel.RehabilitationCircleViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

public class CityPickerActivity extends BaseActivity<ActivityCityListBinding, RehabilitationCircleViewModel> {
    /**
     * Result extra key for the picked name; back stores the name here even when it is empty.
     */
    public static final String KEY_PICKED_CITY = "picked_city";

    private CityListAdapter mCityAdapter;
    private DBManager dbManager;
    private List<City> mAllCities;
    /**
     * Launch type from getType(); the value "1" makes a city click also save the city as the
     * user's chosen city and post an update_location event.
     */
    private String                       type;
    /**
     * 声明AMapLocationClient类对象
     */
    private AMapLocationClient mLocationClient;
    protected String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    /**
     * Cleared once the user denies a permission, so the prompt is not shown again on every
     * onResume.
     */
    private boolean isNeedCheck = true;
    private RxPermissions rxPermissions;
    @Override
    public Class createViewModel() {
        return RehabilitationCircleViewModel.class;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_city_list;
    }

    @Override
    public void init() {
        try {
            // Order matters: initLocation's listener uses mCityAdapter, so initData must build the
            // adapter before location starts.
            type = getType();
            initData();
            initView();
            initLocation();
        }catch (Exception e){e.printStackTrace();}
        // Created after the try block, so it exists even when setup throws; onResume depends on
        // it.
        rxPermissions = new RxPermissions(this);
    }

    //初始化定位
    private void initLocation() {
        //初始化client
        mLocationClient = new AMapLocationClient(this);
        //设置定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //不优先使用GPS
        mLocationOption.setGpsFirst(false);
        //设置定位请求超时时间，单位是毫秒，默认为30000毫秒。
        mLocationOption.setHttpTimeOut(30000);
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        //设置setOnceLocationLatest(boolean b)接口为true，启动定位时SDK会返回最近3s内精度最高的一次定位结果。默认为false。
        mLocationOption.setOnceLocationLatest(false);
        // This protocol setter is static, so it applies to all AMap location clients, not only to
        // this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选，设置定位协议，默认为http
        //关闭传感器
        mLocationOption.setSensorEnable(false);
        mLocationOption.setWifiScan(true);
        //该方法默认为true，表示开启缓存
        mLocationOption.setLocationCacheEnable(true);
        //设置定位结果的语言
        mLocationOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        //获取一次定位结果
        mLocationOption.setOnceLocation(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //设置定位监听
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A null result changes nothing. Error code 0 is success: for a non-empty city,
                // every "市" character is removed and the coordinates are saved on the user record.
                // The locate entry then shows the name even when it is empty, and any non-zero
                // error code shows the failed state.
                if (null != aMapLocation) {
                    if (aMapLocation.getErrorCode() == 0) {
                        String name = aMapLocation.getCity();
                        //定位成功 回调信息，设置相关消息
                        if(!TextUtils.isEmpty(name)) {
                            name = name.replace("市","");
                            User userInfo = MmkApp.getInstance().getUserInfo();
                            userInfo.setLat(String.valueOf(aMapLocation.getLatitude()));
                            userInfo.setLng(String.valueOf(aMapLocation.getLongitude()));
                            MmkApp.getInstance().getDatabase().userDao().insertUser(userInfo);
                        }
                        //name 就是 城市
                        mCityAdapter.updateLocateState(CityListAdapter.SUCCESS, name);

                    }else {
                        mCityAdapter.updateLocateState(CityListAdapter.FAILED, null);

                    }
                }
            }
        });
        //启动定位
        mLocationClient.startLocation();
    }

    private void initData() {
        // copyDBFile is called before getAllCities loads the full list that backs the adapter.
        dbManager = new DBManager(this);
        dbManager.copyDBFile();
        mAllCities = dbManager.getAllCities();
        mCityAdapter = new CityListAdapter(this, mAllCities);
        mCityAdapter.setOnCityClickListener(new CityListAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(String name) {
                // Empty names skip the database write but still finish with that name as the
                // result. Example: with type "1", a click on a name containing "市" saves the name
                // without it as chooseCity, posts update_location, and then returns that name.
                if(!TextUtils.isEmpty(name)) {
                    name = name.replace("市","");
                    User userInfo = MmkApp.getInstance().getUserInfo();
                    if(TextUtils.equals(type,"1")) {
                        userInfo.setChooseCity(name);
                        LogUtils.e("---name-"+name);
                    }
                    // The user record is written back for every non-empty click, even when type is
                    // not "1" and nothing on it changed.
                    MmkApp.getInstance().getDatabase().userDao().insertUser(userInfo);
                }
                if(TextUtils.equals(type,"1")) {
                    EventMessage.post("update_location","");
                }
                back(name);
            }

            @Override
            public void onLocateClick() {
                // Shows the locating state before requesting a new one-shot fix; the listener then
                // replaces it with success or failure.
                mCityAdapter.updateLocateState(CityListAdapter.LOCATING, null);
                mLocationClient.startLocation();
            }
        });
    }

    private void initView() {
        mBinding.listviewAllCity.setAdapter(mCityAdapter);
        mBinding.sideLetterBar.setOverlay(mBinding.tvLetterOverlay);
        mBinding.sideLetterBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                // Moves the list to the position the adapter reports for the touched letter.
                int position = mCityAdapter.getLetterPosition(letter);
                mBinding.listviewAllCity.setSelection(position);
            }
        });

    }


    private void back(String name) {
        Intent data = new Intent();
        data.putExtra(KEY_PICKED_CITY, name);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Permissions are requested on each resume until any one is denied; after that isNeedCheck
        // stays false for this activity's lifetime.
        if (isNeedCheck) {
            initData2();
        }
    }
    private void initData2() {
                // requestEach emits one result per permission; for a denial where
                // shouldShowRequestPermissionRationale is false, the app's missing-permission
                // dialog is shown.
                rxPermissions.requestEach(needPermissions).subscribe(permission -> {
                    if (!permission.granted) {
                        isNeedCheck = false;
                        if (!permission.shouldShowRequestPermissionRationale) {
                            AppUtils.getInstance().showMissingPermissionDialog(this);
                        }
                    }

                });
        }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes with no result set, so the caller receives the default canceled result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client is null if init threw before initLocation; otherwise location is stopped and
        // the client is released.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }
}
