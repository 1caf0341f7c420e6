package com.cyrovan.mmk.model;

import android.databinding.BaseObservable;

/**
 * One course of a training project. allTimes sessions make the course, dayTimes of them a day,
 * over useDay days; trainedTimes is how many the user has done.
 */
public class TreatmentModel extends BaseObservable {

    private int id;
    private String name;
    private int trainedTimes;
    private int allTimes;
    private int dayTimes;
    private int useDay;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getTrainedTimes() {
        return trainedTimes;
    }

    public int getAllTimes() {
        return allTimes;
    }

    public int getDayTimes() {
        return dayTimes;
    }

    public int getUseDay() {
        return useDay;
    }
}
