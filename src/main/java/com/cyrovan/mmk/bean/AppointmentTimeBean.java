/*
 * Pairs a days string with a selection flag; although it extends BaseObservable, neither setter
 * sends a change notification, so bound views do not refresh automatically.
 */
package com.cyrovan.mmk.bean;

import android.databinding.BaseObservable;

public class AppointmentTimeBean extends BaseObservable {

    private String days;
    private boolean isSelect;

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
