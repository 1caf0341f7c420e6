/*
 * Carries four int values, xb, fb, pdjkf and pdjxl, on an observable data-binding model through
 * plain getters and setters.
 */
package com.cyrovan.mmk.model;

import android.databinding.BaseObservable;

public class FirstRecordModel extends BaseObservable {

    /**
     * All four fields read as 0 until set, and the setters raise no binding change notification.
     */
    private int xb;
    private int fb;
    private int pdjkf;
    private int pdjxl;

    public int getXb() {
        return xb;
    }

    public void setXb(int xb) {
        this.xb = xb;
    }

    public int getFb() {
        return fb;
    }

    public void setFb(int fb) {
        this.fb = fb;
    }

    public int getPdjkf() {
        return pdjkf;
    }

    public void setPdjkf(int pdjkf) {
        this.pdjkf = pdjkf;
    }

    public int getPdjxl() {
        return pdjxl;
    }

    public void setPdjxl(int pdjxl) {
        this.pdjxl = pdjxl;
    }
}
