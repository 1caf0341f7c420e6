/*
 * Adds nothing to BaseViewModel; the constructor only passes the Application up, so all behaviour
 * comes from the base class.
 */
package com.cyrovan.mmk.viewmodel;

import android.app.Application;

import com.cyrovan.lib.viewmodel.BaseViewModel;

/**
 * 盆底肌康复-DIY
 */
public class PelvicFloorMuscleRehabilitationDIYViewModel extends BaseViewModel {

    public PelvicFloorMuscleRehabilitationDIYViewModel(Application application) {
        super(application);
    }

}
