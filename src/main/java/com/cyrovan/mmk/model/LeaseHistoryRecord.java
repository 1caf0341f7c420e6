package com.cyrovan.mmk.model;

import android.databinding.BaseObservable;

/**
 * One change of the lease: at createTime, times uses were moved from the lease to the device,
 * leaving surplusTimes on the lease.
 */
public class LeaseHistoryRecord extends BaseObservable {

    private String createTime;
    private int times;
    private int surplusTimes;

    public String getCreateTime() {
        return createTime;
    }

    public int getTimes() {
        return times;
    }

    public int getSurplusTimes() {
        return surplusTimes;
    }
}
