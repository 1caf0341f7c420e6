/*
 * Shows the shops near the user's saved location and lets the user filter them by name and start
 * navigation to one. onResume requests the shops from the view model, and loadSuccess keeps the
 * full result in mList and then filters it into the adapter through afterTextChanged. The same
 * filter runs on every edit of the filter box. Tapping a shop with coordinates stores its position
 * and name and opens a map dialog, and okListener uses those stored values to launch the chosen
 * map app.
 */
package com.cyrovan.mmk.ui.activity.personal;

import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;

import com.cyrovan.lib.net.RequestCallBack;
import com.cyrovan.lib.net.RequestTypeEnum;
import com.cyrovan.lib.utils.ToastUtil;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.adapter.NearShopAdapter;
import com.cyrovan.mmk.adapter.base.OnItemClickListener;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.databinding.ActivityNearShopBinding;
import com.cyrovan.mmk.db.entity.User;
import com.cyrovan.mmk.model.NearShopModel;
import com.cyrovan.mmk.ui.base.BaseActivity;
import com.cyrovan.mmk.utils.MapUtil;
import com.cyrovan.mmk.utils.Trans2PinYinUtil;
import com.cyrovan.mmk.view.dialog.MapDialog;
import com.cyrovan.mmk.view.dialog.base.DialogEnum;
import com.cyrovan.mmk.view.dialog.base.DialogListenerBack;
import com.cyrovan.mmk.viewmodel.PersonalCenterViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近店铺
 */
public class NearShopActivity extends BaseActivity<ActivityNearShopBinding,PersonalCenterViewModel> implements RequestCallBack<List<NearShopModel>>, OnItemClickListener<NearShopModel>, DialogListenerBack, TextWatcher {

    private NearShopAdapter mAdapter;
    private MapDialog mapDialog;
    /**
     * Destination of the last tapped shop, kept as strings until okListener parses them for
     * navigation.
     */
    private String lat;
    private String lng;
    private String mAddress;
    User user;

    /**
     * Full server result. The adapter holds only the subset that matches the current filter text,
     * so filtering always starts again from this list.
     */
    List<NearShopModel> mList;

    @Override
    public Class createViewModel() {
        return PersonalCenterViewModel.class;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_near_shop;
    }

    @Override
    public void init() {
        mAdapter = new NearShopAdapter();
        mBinding.rvNearShop.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.rvNearShop.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mViewModel.setRequestCallBack(this);

        mList=new ArrayList<>();

        mBinding.filterEdit.addTextChangedListener(this);
    }

    @Override
    protected void onResume() {
            super.onResume();

            user = MmkApp.getInstance().getUserInfo();

            // A request is sent only when both saved coordinates are present. Otherwise the list
            // keeps whatever it showed before, which is empty on first open.
            if(!TextUtils.isEmpty(user.getLat())&&!TextUtils.isEmpty(user.getLng())){
                mViewModel.nearShop(user.getLat(),user.getLng());
            }
    }

    @Override
    public void loadSuccess(List<NearShopModel> data, String msg, RequestTypeEnum type) {
        // Both the adapter and mList are emptied first, so an empty or null result leaves no stale
        // shops on screen.
        if (mAdapter.getData() != null) {
            mAdapter.clear();
        }
        mList.clear();
        if (data != null && data.size() > 0) {
            mList.addAll(data);
            // Re-applies the text already in the filter box to the new data. afterTextChanged
            // refills the adapter itself.
            afterTextChanged(mBinding.filterEdit.getText());
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadComplete(RequestTypeEnum type) {

    }

    @Override
    public void loadFailure(RequestTypeEnum type) {

    }

    @Override
    public void onClick(NearShopModel data, int position) {
        // lat, lng and mAddress are replaced only when the tapped item has both coordinates. The
        // dialog opens only in that case, so it always uses the tapped item's values.
        if(data!=null&&!TextUtils.isEmpty(data.getLat())&&!TextUtils.isEmpty(data.getLng())){
            lat = data.getLat();
            lng = data.getLng();
            mAddress=data.getName();
        } else {
            return;
        }

        if (mapDialog == null) {
            mapDialog = new MapDialog(this, this);
        }
        mapDialog.getWindow().setGravity(Gravity.BOTTOM);
        mapDialog.show();
    }

    @Override
    public void okListener(DialogEnum type, Object data) {
        switch (type) {
            case GAODE_MAP:
                if (MapUtil.isGdMapInstalled()) {
                    // The two zeros and null are passed as the start point. Double.valueOf needs
                    // lat and lng to be numeric strings; onClick sets both from the tapped shop
                    // before the dialog can call this.
                    MapUtil.openGaoDeNavi(this, 0, 0, null, Double.valueOf(lat), Double.valueOf(lng), mAddress);
                } else {
                    ToastUtil.showShortToast(R.string.toast_un_install_gaode_map);
                }
                break;
            case BAIDU_MAP:
                if (MapUtil.isBaiduMapInstalled()) {
                    MapUtil.openBaiDuNavi(this, 0, 0, null, Double.valueOf(lat), Double.valueOf(lng), mAddress);
                } else {
                    ToastUtil.showShortToast(R.string.toast_un_install_baidu_map);
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        mAdapter.clear();
        for (NearShopModel model : mList) {
            // A shop matches if the converted name contains the lowercased query, or if the raw
            // name contains the raw query, so typing Chinese characters directly also matches. An
            // empty query keeps every shop, because contains("") is true.
            if (Trans2PinYinUtil.trans2PinYin(model.getName()).contains(s.toString().toLowerCase())) {
                mAdapter.add(model);
            } else if (model.getName().contains(s.toString())) {
                mAdapter.add(model);
            }
        }
        mAdapter.notifyDataSetChanged();
    }
}
