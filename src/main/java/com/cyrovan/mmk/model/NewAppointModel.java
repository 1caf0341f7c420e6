package com.cyrovan.mmk.model;

import android.databinding.BaseObservable;

import java.io.Serializable;

/**
 * One reminder (clock). Serializable, because the list hands it to the edit screen as an intent
 * extra. time is "HH:mm", days holds the weekday digits (e.g. "135"), isClose is "Y" when the
 * reminder is switched off and "N" when it is on.
 */
public class NewAppointModel extends BaseObservable implements Serializable {

    private int id;
    private String time;
    private String days;
    private String trainType;
    private String isClose;

    public int getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getTrainType() {
        return trainType;
    }

    public void setTrainType(String trainType) {
        this.trainType = trainType;
    }

    public String getIsClose() {
        return isClose;
    }

    public void setIsClose(String isClose) {
        this.isClose = isClose;
    }
}
