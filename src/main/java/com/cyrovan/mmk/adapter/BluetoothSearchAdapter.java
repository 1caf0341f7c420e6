/*
 * Backs a RecyclerView list of BLE devices that were found by a scan or are already connected.
 * Devices live in the base adapter's data list. addDevice, removeDevice and the two clear methods
 * edit that list directly, matching either by device key or by BleManager's connection state. Each
 * bound row asks BleManager whether its device is connected to pick its layout and colour. It also
 * looks up a saved name by MAC in the local database, and forwards connect, disconnect and rename
 * taps to the listener set through setItemListener.
 */
package com.cyrovan.mmk.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.cyrovan.lib.utils.LogUtils;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.adapter.base.BaseRecyclerViewAdapter;
import com.cyrovan.mmk.adapter.base.BaseRecyclerViewHolder;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.databinding.ItemBluetoothListBinding;
import com.cyrovan.mmk.db.entity.DeviceInfo;
import com.cyrovan.mmk.utils.PerfectClickListener;

import java.util.List;

public class BluetoothSearchAdapter extends BaseRecyclerViewAdapter<BleDevice> {
    /**
     * Receives row taps; while it is null, taps do nothing.
     */
    private MyItemOnClickListener mListener;

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_bluetooth_list);
    }

    /**
     * Removes any earlier entry with the same key before adding, so a device reported again is not
     * listed twice.
     */
    public void addDevice(BleDevice bleDevice) {
        removeDevice(bleDevice);
        add(bleDevice);
    }

    public  void removeDevice(BleDevice bleDevice) {
        List<BleDevice> bleArray = getData();

        // Matching uses getKey(), so two different BleDevice objects with equal keys count as the
        // same device.
        for (int i = 0; i < bleArray.size(); i++) {
            BleDevice device = bleArray.get(i);
            if (bleDevice.getKey().equals(device.getKey())) {
                getData().remove(i);
            }
        }
    }

    /**
     * Drops every device BleManager reports as connected, editing the list in place; no change
     * notification is sent here.
     */
    public void clearConnectedDevice() {
        List<BleDevice> bleArray = getData();

        // After a removal, i is stepped back so the element that shifted into slot i is checked
        // too; e.g. with connected devices at 0 and 1, removing 0 moves the second to 0, and i--
        // brings the loop back to 0.
        for (int i = 0; i < bleArray.size(); i++) {
            BleDevice device = bleArray.get(i);
            if (BleManager.getInstance().isConnected(device)) {
                bleArray.remove(i);
                i--;
            }
        }
    }

    /**
     * Mirror of clearConnectedDevice: keeps only the connected devices, using the same step back
     * after each removal.
     */
    public void clearScanDevice() {
        List<BleDevice> bleArray = getData();

        for (int i = 0; i < bleArray.size(); i++) {
            BleDevice device = bleArray.get(i);
            if (!BleManager.getInstance().isConnected(device)) {
                bleArray.remove(i);
                i--;
            }
        }
    }

    public void setItemListener(MyItemOnClickListener listener) {
        mListener = listener;
    }

    public interface MyItemOnClickListener {
        void connect(BleDevice bleDevice, int position);

        void disconnect(BleDevice bleDevice, int position);

        void editDeviceName(BleDevice bleDevice, int position);
    }

    //***************************************************ViewHolder***************************************************//
    private class ViewHolder extends BaseRecyclerViewHolder<BleDevice, ItemBluetoothListBinding> {
        public Context mContext;

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            mContext = parent.getContext();
        }

        @Override
        public void onBindViewHolder(BleDevice bleDevice, final int position) {
            LogUtils.e("------bb: " + bleDevice);
            if (bleDevice != null) {
                boolean isConnected = BleManager.getInstance().isConnected(bleDevice);
                LogUtils.e("------isConnected: " + isConnected);
                // Both branches set the colour and both layouts, because a recycled holder may
                // still show the other state.
                if (isConnected) {
                    mBinding.tvDeviceName.setTextColor(mContext.getResources().getColor(R.color.app_color));
                    mBinding.layoutIdle.setVisibility(View.GONE);
                    mBinding.layoutConnected.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvDeviceName.setTextColor(Color.BLACK);
                    mBinding.layoutIdle.setVisibility(View.VISIBLE);
                    mBinding.layoutConnected.setVisibility(View.GONE);
                }
                // A non-empty name saved in the local database under this MAC wins over the
                // advertised name; if both are empty, the name text is cleared.
                String deviceName = bleDevice.getName();
                DeviceInfo device = MmkApp.getInstance().getDatabase().deviceDao().findDevice(bleDevice.getMac());
                if (device != null && !TextUtils.isEmpty(device.getDeviceName())) {
                    mBinding.tvDeviceName.setText(device.getDeviceName());
                } else if (!TextUtils.isEmpty(deviceName)) {
                    mBinding.tvDeviceName.setText(deviceName);
                } else {
                    mBinding.tvDeviceName.setText("");
                }

                // Each handler captures this bind's device and position and is replaced on every
                // bind, so a tap reports the row's current data.
                mBinding.btnConnect.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (mListener != null)
                            mListener.connect(bleDevice, position);
                    }
                });

                mBinding.tvDeviceName.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (mListener != null)
                            mListener.editDeviceName(bleDevice, position);
                    }
                });

                mBinding.btnDisconnect.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (mListener != null)
                            mListener.disconnect(bleDevice, position);
                    }
                });

            }
        }


    }
}
