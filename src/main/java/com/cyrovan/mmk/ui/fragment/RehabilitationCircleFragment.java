/*
 * Hosts the rehabilitation-circle home tab, which holds a banner carousel, four project pages in a
 * ViewPager with a tab indicator, a city label and a Bluetooth status area. init builds the tabs
 * and pages, asks the view model for banners with this fragment as callback, and requests location
 * permissions. loadSuccess fills the banner, and loadComplete then tries to reconnect the saved
 * device. Page switches and EventBus messages share the static flags and CURRENT_MAIN_POSITION in
 * MyConstant, which decide which Command is written through the DeviceClient singleton, while
 * other messages drive the status rows, the battery icon and the city label.
 */
package com.cyrovan.mmk.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.cyrovan.lib.annotation.OnClick;
import com.cyrovan.lib.net.RequestCallBack;
import com.cyrovan.lib.net.RequestTypeEnum;
import com.cyrovan.lib.utils.LogUtils;
import com.cyrovan.lib.view.loader.GlideImageLoader;
import com.cyrovan.lib.view.magicIndicator.ViewPagerHelper;
import com.cyrovan.lib.view.magicIndicator.buildins.UIUtil;
import com.cyrovan.lib.view.magicIndicator.buildins.commonnavigator.CommonNavigator;
import com.cyrovan.lib.view.magicIndicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.cyrovan.lib.view.magicIndicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.cyrovan.lib.view.magicIndicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.cyrovan.lib.view.magicIndicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.cyrovan.lib.view.magicIndicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.cyrovan.lib.view.magicIndicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.adapter.MyFragmentPagerAdapter;
import com.cyrovan.mmk.app.BaseSeanFragment;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.app.MyConstant;
import com.cyrovan.mmk.bean.TitleCatalogueBean;
import com.cyrovan.mmk.ble.Command;
import com.cyrovan.mmk.ble.DeviceClient;
import com.cyrovan.mmk.ble.EventMessage;
import com.cyrovan.mmk.ble.SoundPlayUtils;
import com.cyrovan.mmk.databinding.FragmentRehabilitationCircleBinding;
import com.cyrovan.mmk.db.SharePreferenceUser;
import com.cyrovan.mmk.db.SharedPreferencesDevice;
import com.cyrovan.mmk.db.entity.DeviceInfo;
import com.cyrovan.mmk.db.entity.User;
import com.cyrovan.mmk.model.BannerModel;
import com.cyrovan.mmk.ui.activity.personal.PersonalProfileActivity;
import com.cyrovan.mmk.ui.activity.training.BluetoothSearchActivity;
import com.cyrovan.mmk.ui.activity.training.CityPickerActivity;
import com.cyrovan.mmk.utils.AppUtils;
import com.cyrovan.mmk.utils.StringUtils;
import com.cyrovan.mmk.view.dialog.IKnowItDialog;
import com.cyrovan.mmk.view.dialog.base.DialogEnum;
import com.cyrovan.mmk.view.dialog.base.DialogListenerBack;
import com.cyrovan.mmk.viewmodel.RehabilitationCircleViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * des: 康复圈
 */
public class RehabilitationCircleFragment extends BaseSeanFragment<FragmentRehabilitationCircleBinding, RehabilitationCircleViewModel> implements RequestCallBack, DialogListenerBack {

    /**
     * Tab titles in array order, where index i holds TitleCatalogueBean(i, titles[i]). The
     * indicator, the adapter and sendMainOrder all use these positions.
     */
    private ArrayList<TitleCatalogueBean> mTitleList = new ArrayList<>();
    /**
     * Rebuilt in initFragmentList with four pages. Positions 0 to 3 are the cases that
     * sendMainOrder and the device_connect_suc branch switch on.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Built in initView over mFragments and mTitleList, using the child fragment manager.
     */
    MyFragmentPagerAdapter myAdapter;
    /**
     * Banner image URLs, created lazily in setBanner and kept between calls, so an empty response
     * leaves the previous URLs in place.
     */
    private ArrayList<String> mList;
    /**
     * Created in init from this fragment and used by initData, so init must create it before
     * initData runs.
     */
    private RxPermissions rxPermissions;
    /**
     * Coarse and fine location, requested through requestEach, which reports each permission to
     * the subscriber separately.
     */
    protected String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * Read once in init and checked by the delayed profile check. The update_location event reads
     * a fresh copy instead of this field.
     */
    User user;
    /**
     * Created on first need and then reused, so each check reconfigures one dialog instead of
     * building a new one.
     */
    private IKnowItDialog iKnowItDialog;

    @Override
    public int setLayout() {
        // Registers this fragment with EventBus so getEventData receives location, connection,
        // battery and device-type messages.
        EventBus.getDefault().register(this);
        return R.layout.fragment_rehabilitation_circle;
    }

    @Override
    public Class<RehabilitationCircleViewModel> createViewModel() {
        return RehabilitationCircleViewModel.class;
    }

    @Override
    public void init() {
        // Hides the shared toolbar from the base layout, since this screen uses its own header
        // views in mBinding.
        mBaseFragmentBinding.toolbar.setVisibility(View.GONE);
        // Builds the titles, pages, adapter and indicator synchronously, before any network or
        // permission work starts.
        setTitleData();
        SharedPreferencesDevice.saveCanConnectDevice(mContext,true);     /*Whether bluetooth can be reconnected automatically*/
        // The callback must be set before getBanner so that loadSuccess and loadComplete reach
        // this fragment.
        mViewModel.setRequestCallBack(this);
        // Requests the banners for the "home" key. The reply path ends in loadComplete, which
        // calls connBluetooth, so automatic reconnect waits for this request.
        mViewModel.getBanner("home");

        rxPermissions = new RxPermissions(this);
        //Show the chosen city
        user = MmkApp.getInstance().getUserInfo();
        // Keeps the layout's default city text when there is no user or no chosen city.
        if (user != null && !TextUtils.isEmpty(user.getChooseCity())) {
            mBinding.tvLocationCity.setText(user.getChooseCity());
        }

        // Runs last, after the user field is set, because the delayed check reads that field.
        initData();
    }

    private void initData() {
        // Read once, before the permission request. When it is true, the profile check has already
        // run and is skipped.
        boolean updateUserFile = SharePreferenceUser.readUpdateUserFile(mContext);
        // requestEach emits a separate result for each entry of needPermissions, so this
        // subscriber runs once per permission.
        rxPermissions.requestEach(needPermissions).subscribe(permiss -> {
            if (permiss.granted) {
                // new Handler() binds to the looper of the thread running this callback. The check
                // then runs 1000 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //Verify that user information is complete
                        if (user != null && !updateUserFile) {
                            verificationUserInfo(user);
                        }
                    }
                }, 1000);
            } else {
                // A denial with shouldShowRequestPermissionRationale false means Android will not
                // ask again. Only in that case is the app-level missing-permission dialog shown.
                if (!permiss.shouldShowRequestPermissionRationale) {
                    AppUtils.getInstance().showMissingPermissionDialog(mContext);
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Verify that user information is complete
     */
    final void verificationUserInfo(User user) {
        // Any exception from the checks or the dialog setup is printed and swallowed, so the saved
        // flag below is still written.
        try {
            //姓名 孕周  怀孕次数 分娩次数 传统分娩或剖腹产
            if (TextUtils.isEmpty(user.getName()) || TextUtils.isEmpty(user.getBirday()) || TextUtils.isEmpty(user.getCity())
                    || user.getPregnantNum() == null || user.getChildbirthNum() == null || TextUtils.isEmpty(user.getCaesarean())
                    || TextUtils.isEmpty(user.getExpChildbirth())) {
                // Reached when any one of the seven fields is empty or null. For example, a user
                // with a name, birthday and city but a null getPregnantNum still gets the prompt.
                if (iKnowItDialog == null) {
                    iKnowItDialog = new IKnowItDialog(mContext, this);
                }
                // Type and content are set again on every call because the dialog object is
                // reused. okListener ignores the type.
                iKnowItDialog.setType(DialogEnum.PERFER_USER_INFO);
                iKnowItDialog.setContent(R.string.dialog_perfect_info);
                // Together these stop the prompt from being closed by an outside touch or the back
                // key.
                iKnowItDialog.setCanceledOnTouchOutside(false);
                iKnowItDialog.setCancelable(false);
                // When the host is finishing, the dialog is dismissed instead of being shown on a
                // closing window.
                if (mContext.isFinishing()) {
                    iKnowItDialog.dismiss();
                } else {
                    iKnowItDialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Written even when no field was missing, so initData on later launches reads true and
        // skips the check.
        SharePreferenceUser.saveUpdateUserFile(mContext, true);
    }

    /**
     * Both connection rows, which getEventData shows or hides in turn, lead to the same Bluetooth
     * search screen.
     */
    @OnClick({R.id.ll_disconnect, R.id.tv_location_city, R.id.ll_connected})
    public void viewOnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_connected:
            case R.id.ll_disconnect:
                startActivity(BluetoothSearchActivity.class);
                break;
            case R.id.tv_location_city:
                //Jump to the city picker
                startActivity(CityPickerActivity.class, "1", null);
                break;
        }
    }

    private void setTitleData() {
        // The titles come from the tab_list array, and their count sets the indicator tab count
        // and the offscreen limit. The page count is fixed at four in initFragmentList.
        String[] titles = getResources().getStringArray(R.array.tab_list);
        for (int i = 0; i < titles.length; i++) {
            mTitleList.add(new TitleCatalogueBean(i, titles[i]));
        }
        initFragmentList();
    }

    private void initFragmentList() {
        // Clearing first keeps the page list from growing if this method runs again.
        mFragments.clear();
        ProjectOneFragment projectOneFragment = new ProjectOneFragment();
        ProjectTwoFragment projectTwoFragment = new ProjectTwoFragment();
        ProjectThreeFragment projectThreeFragment = new ProjectThreeFragment();
        ProjectFourFragment projectFourFragment = new ProjectFourFragment();
        mFragments.add(projectOneFragment);
        mFragments.add(projectTwoFragment);
        mFragments.add(projectThreeFragment);
        mFragments.add(projectFourFragment);
        // Called here so the adapter is built only after both lists are filled.
        initView();
    }

    /**
     * 初始化 配置 展示
     */
    private void initView() {
        // The child fragment manager is used, so the pages belong to this fragment rather than
        // to the activity.
        myAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), mFragments, mTitleList);
        mBinding.viewPager1.setAdapter(myAdapter);
        // Sets the limit to the tab count so every page stays alive, and switching tabs does not
        // recreate the project fragments.
        mBinding.viewPager1.setOffscreenPageLimit(mTitleList.size());
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        // The navigator creates the title views and the line indicator on demand through the
        // adapter below.
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // A null list yields zero tabs instead of failing.
                return mTitleList == null ? 0 : mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // ColorTransitionPagerTitleView blends between the normal and selected colors as
                // the pager scrolls.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mTitleList.get(index).getTitleName());
                simplePagerTitleView.setTextSize(15.0f);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.text_color_3));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.app_color));
                // index is captured per title, so each click jumps to its own page. onPageSelected
                // below then sends the matching device command.
                simplePagerTitleView.setOnClickListener(view -> mBinding.viewPager1.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                // Sizes are given in dp and converted to pixels, giving a 30dp by 5dp bar with 3dp
                // rounded corners.
                indicator.setLineHeight(UIUtil.dip2px(context, 5));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // Separate start and end interpolators move the two edges of the bar at different
                // rates during a swipe.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.app_color));
                return indicator;
            }
        });
        mBinding.magicIndicator.setNavigator(commonNavigator);
        // bind links the indicator to the pager. The listener added next also forwards scroll
        // callbacks and adds the device command on selection.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager1);
        mBinding.viewPager1.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {
                mBinding.magicIndicator.onPageScrolled(position, v, i1);
            }

            @Override
            public void onPageSelected(int position) {
                mBinding.magicIndicator.onPageSelected(position);
                LogUtils.e("-----positio   " + mTitleList.get(position).getTitleName());
                // ViewPager calls onPageSelected only on a change of page, not on first display.
                // The first page's command comes from the device_connect_suc branch instead.
                sendMainOrder(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mBinding.magicIndicator.onPageScrollStateChanged(state);
            }
        });

    }

    /**
     * Switching pages to send instructions
     *
     * @param position
     */
    private void sendMainOrder(int position) {
        // Each case records its page in CURRENT_MAIN_POSITION. If isXBKFOpen, set by the
        // ACTION_NOTIFY_TYPE event, is false, it writes XLHCommand through bleWriteOrder.
        // Otherwise it writes page-specific values through writeValue. Example: device type "32"
        // sets isXBKFOpen to true, so selecting page 2 writes PDJKFCommand and then SELFSETTING1.
        // Positions outside 0 to 3 do nothing.
        switch (position) {
            case 0:
                MyConstant.CURRENT_MAIN_POSITION = 0;
                if (!MyConstant.isXBKFOpen) {
                    DeviceClient.getInstance().bleWriteOrder(Command.XLHCommand);
                } else {
                    DeviceClient.getInstance().writeValue(Command.XBKF.XBKFCommand);
                }
                break;
            case 1:
                MyConstant.CURRENT_MAIN_POSITION = 1;
                if (!MyConstant.isXBKFOpen) {
                    DeviceClient.getInstance().bleWriteOrder(Command.XLHCommand);
                } else {
                    DeviceClient.getInstance().writeValue(Command.FBKF.FBKFCommand);
                }
                break;
            case 2:
                MyConstant.CURRENT_MAIN_POSITION = 2;
                if (!MyConstant.isXBKFOpen) {
                    DeviceClient.getInstance().bleWriteOrder(Command.XLHCommand);
                } else {
                    DeviceClient.getInstance().writeValue(Command.PDJKF.PDJKFCommand);
                    // Issued right after PDJKFCommand, in this order.
                    DeviceClient.getInstance().writeValue(Command.PDJKF.SELFSETTING1);
                }
                break;
            case 3:
                MyConstant.CURRENT_MAIN_POSITION = 3;
                // Page 3 writes only in the false case. When isXBKFOpen is true it just records
                // the position.
                if (!MyConstant.isXBKFOpen) {
                    DeviceClient.getInstance().bleWriteOrder(Command.XLHCommand);
                }
                break;
        }
    }

    //设置轮播图
    private void setBanner(List<BannerModel> datas) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        // An empty response keeps the previous URLs, and a non-empty one replaces all of them.
        if (datas.size() > 0) {
            mList.clear();
            for (int i = 0; i < datas.size(); i++) {
                // Only getImgUrl is kept, so the banner receives plain URL strings, which MyLoader
                // hands to Glide.
                mList.add(datas.get(i).getImgUrl());
            }
        }
        // All settings are applied again on every call, with a new loader each time. Images rotate
        // every 5000 ms, which is 5 seconds.
        mBinding.banner.setImageLoader(new MyLoader());
        //设置图片集合
        mBinding.banner.setImages(mList);
        //设置轮播时间
        mBinding.banner.setDelayTime(5000);
        //设置是否自动轮播
        mBinding.banner.isAutoPlay(true);
        //banner设置方法全部调用完毕时最后调用
        mBinding.banner.start();
    }

    /**
     * Loads each banner path with Glide using the given context, with no placeholder or error
     * image set.
     */
    private class MyLoader extends GlideImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    }

    @Override
    public void loadSuccess(Object object, String message, RequestTypeEnum type) {
        try {
            // The cast is unchecked, so a result of another type fails when its items are used,
            // and the catch below prints that failure. type is not checked, so any successful
            // reply is handled as banner data.
            List<BannerModel> list = (List<BannerModel>) object;
            if (list != null) {
                setBanner(list);
            }
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void loadFailure(RequestTypeEnum type) {
    }

    /**
     * Runs after the banner request ends and triggers the reconnect attempt.
     */
    @Override
    public void loadComplete(RequestTypeEnum type) {
        //开启连接方法
        connBluetooth();
    }

    /*
     *   城市 / 连接状态 / 电量 / 设备类型 事件
     * */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void getEventData(EventMessage evenBus) {
        // The message type selects the case, and unknown types have no effect. With
        // ThreadMode.POSTING the handler runs on whichever thread posted the message, and every
        // case touches views.
        switch (evenBus.getType()) {
            case "update_location":
                // Reads a fresh user, because the field set in init is not updated by this event.
                User user = MmkApp.getInstance().getUserInfo();
                if (user != null) {
                    if (!TextUtils.isEmpty(user.getChooseCity())) {
                        mBinding.tvLocationCity.setText(user.getChooseCity());
                    }
                }
                break;
            // Both failure types switch the UI to the disconnected row.
            case "device_connect_fail":
                mBinding.llConnected.setVisibility(View.GONE);
                mBinding.llDisconnect.setVisibility(View.VISIBLE);
                break;
            case "device_disconnect_fail":
                mBinding.llConnected.setVisibility(View.GONE);
                mBinding.llDisconnect.setVisibility(View.VISIBLE);
                break;
            case "device_connect_suc":
                // The payload is cast to BleDevice, and its MAC is later used to look up the
                // stored name.
                BleDevice bleDevice = (BleDevice) evenBus.getData();
                SoundPlayUtils.play(R.raw.ble_tooth_conn_success);
                mBinding.llConnected.setVisibility(View.GONE);
                mBinding.llDisconnect.setVisibility(View.VISIBLE);
                //发送指令
                DeviceClient.getInstance().bleWriteOrder(Command.XLHCommand);
                if (mBinding.viewPager1.getCurrentItem() == 0) {
                    DeviceClient.getInstance().writeValue(Command.XBKF.XBKFCommand);
                } else if (mBinding.viewPager1.getCurrentItem() == 1) {
                    DeviceClient.getInstance().writeValue(Command.FBKF.FBKFCommand);
                } else if (mBinding.viewPager1.getCurrentItem() == 2) {
                    DeviceClient.getInstance().writeValue(Command.PDJKF.PDJKFCommand);
                } else if (mBinding.viewPager1.getCurrentItem() == 3) {
                    DeviceClient.getInstance().writeValue(Command.PDJXL.ZYXLMSCommand);
                }
                // These last visibility calls are the ones that leave the connected row showing.
                mBinding.llConnected.setVisibility(View.VISIBLE);
                mBinding.llDisconnect.setVisibility(View.GONE);
                // findDevice runs synchronously on the posting thread.
                DeviceInfo deviceInfo = MmkApp.getInstance().getDatabase().deviceDao().findDevice(bleDevice.getMac());
                String deviceName = deviceInfo != null ? deviceInfo.getDeviceName() : null;
                if (!TextUtils.isEmpty(deviceName)) {
                    mBinding.tvBluName.setText(deviceName);
                } else {
                    // Falls back to a fixed label when there is no stored device or it has no name.
                    mBinding.tvBluName.setText("medical");
                }
                mBinding.tvBluName.invalidate();
                break;
            // Both types carry an int level. The icon is shown only for the listed machine types,
            // which the ACTION_NOTIFY_TYPE case saves.
            case "com.fmcq.mmk.ble.BleService.ACTION_NOTIFY_LOW":
            case "device_get_battery":
                try {
                    String type = MmkApp.readMachineType();
                    if (TextUtils.equals("30", type) || TextUtils.equals("31", type) || TextUtils.equals("36", type)
                            || TextUtils.equals("37", type) || TextUtils.equals("38", type) || TextUtils.equals("39", type) || TextUtils.equals("40", type)) {
                        // A non-Integer or null payload throws here and is caught below, leaving
                        // the icon as it was.
                        int rest = (int) evenBus.getData();
                        mBinding.ivBattery.setVisibility(View.VISIBLE);
                        // getBatteryLevel turns the raw value into the image level that is set on
                        // ivBattery.
                        mBinding.ivBattery.setImageLevel(StringUtils.getInstance().getBatteryLevel(rest));
                    } else {
                        mBinding.ivBattery.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "com.fmcq.mmk.ble.BleService.ACTION_NOTIFY_TYPE":
                // Sets the four MyConstant feature flags from the reported type. A type matching
                // no branch keeps the flags of the previous device. Example: "37" enables only
                // FBKF and PDJXL, so sendMainOrder, which reads isXBKFOpen, writes XLHCommand on
                // any page.
                String data = (String) evenBus.getData();
                LogUtils.e("------判断是否是支持的设备type " + data);
                if ("30".equals(data) || "31".equals(data) || "36".equals(data) || "40".equals(data)) {
                    MyConstant.isXBKFOpen = false;
                    MyConstant.isFBKFOpen = false;
                    MyConstant.isPDJKFOpen = true;
                    MyConstant.isPDJXLOpen = true;
                } else if ("32".equals(data) || "33".equals(data)) {
                    MyConstant.isXBKFOpen = true;
                    MyConstant.isFBKFOpen = true;
                    MyConstant.isPDJKFOpen = false;
                    MyConstant.isPDJXLOpen = true;
                } else if ("34".equals(data) || "35".equals(data) || "41".equals(data)) {
                    MyConstant.isXBKFOpen = true;
                    MyConstant.isFBKFOpen = true;
                    MyConstant.isPDJKFOpen = true;
                    MyConstant.isPDJXLOpen = true;
                } else if ("37".equals(data)) {
                    MyConstant.isXBKFOpen = false;
                    MyConstant.isFBKFOpen = true;
                    MyConstant.isPDJKFOpen = false;
                    MyConstant.isPDJXLOpen = true;
                } else if ("38".equals(data)) {
                    MyConstant.isXBKFOpen = false;
                    MyConstant.isFBKFOpen = true;
                    MyConstant.isPDJKFOpen = true;
                    MyConstant.isPDJXLOpen = true;
                } else if ("39".equals(data)) {
                    MyConstant.isXBKFOpen = false;
                    MyConstant.isFBKFOpen = false;
                    MyConstant.isPDJKFOpen = false;
                    MyConstant.isPDJXLOpen = true;
                }
                // Saved for every type, including unmatched ones, and the battery case reads it
                // back with readMachineType.
                MmkApp.saveMachineType(data);
                break;
        }
    }


    /*
     *
     *  界面对用户是否可见
     * */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint back after the super call, and only the visible case refreshes the status
        // rows.
        if (getUserVisibleHint()) {
            try {
                // Checks the saved address with BleManager directly, while connBluetooth uses
                // DeviceClient.isConnected.
                String fristAddress = SharedPreferencesDevice.getAddress(mContext);
                if (BleManager.getInstance().isConnected(fristAddress)) {
                    mBinding.llConnected.setVisibility(View.VISIBLE);
                    mBinding.llDisconnect.setVisibility(View.GONE);
                    DeviceInfo deviceInfo = MmkApp.getInstance().getDatabase().deviceDao().findDevice(fristAddress);
                    // Keeps the current label when the device is unknown or unnamed, with no
                    // "medical" fallback here.
                    if (deviceInfo != null) {
                        if (!TextUtils.isEmpty(deviceInfo.getDeviceName())) {
                            mBinding.tvBluName.setText(deviceInfo.getDeviceName());
                        }
                    }
                } else {
                    mBinding.llConnected.setVisibility(View.GONE);
                    mBinding.llDisconnect.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                // Any failure in the refresh is printed and ignored.
                e.printStackTrace();
            }
        }
    }

    // 恢复时刷新设备名称
    @Override
    public void onResume() {
        super.onResume();
        // Only the device name is refreshed on resume, and the connected and disconnected rows are
        // left as they are.
        try {
            String address = SharedPreferencesDevice.getAddress(mContext);
            DeviceInfo deviceInfo = MmkApp.getInstance().getDatabase().deviceDao().findDevice(address);
            if (deviceInfo != null) {
                if (!TextUtils.isEmpty(deviceInfo.getDeviceName())) {
                    mBinding.tvBluName.setText(deviceInfo.getDeviceName());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void okListener(DialogEnum statusCode, Object object) {
        // Both arguments are ignored, so any confirmation from the dialog opens
        // PersonalProfileActivity.
        startActivity(PersonalProfileActivity.class);
    }

    /**
     * 重新开启蓝牙连接
     */
    private void connBluetooth() {
        // Reconnects only when all of these hold: the saved flag is true, which init sets, a
        // stored DeviceInfo exists for the saved address with a non-empty MAC and name, and
        // DeviceClient reports no connection.
        Boolean canConnectDevice = SharedPreferencesDevice.getCanConnectDevice(mContext);
        String fristAddress = SharedPreferencesDevice.getAddress(mContext);
        DeviceInfo deviceInfo = MmkApp.getInstance().getDatabase().deviceDao().findDevice(fristAddress);
        if (deviceInfo != null) {
            if (!TextUtils.isEmpty(deviceInfo.getDeviceMac()) && !TextUtils.isEmpty(deviceInfo.getDeviceName())) {
                Log.e("--重新链接   ", "address :" + deviceInfo.getDeviceMac() + "---" + canConnectDevice);
                if (!DeviceClient.isConnected() && canConnectDevice) {
                    try {
                        // Connects with the stored MAC from DeviceInfo rather than the address
                        // read above, and connect exceptions are printed and ignored.
                        DeviceClient.getInstance().connect(deviceInfo.getDeviceMac());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
