/*
 * Adds no fields or requests of its own; it only passes the Application to BaseViewModel.
 */
package com.cyrovan.mmk.viewmodel;

import android.app.Application;

import com.cyrovan.lib.viewmodel.BaseViewModel;

public class RecordPdjAssessmentViewModel extends BaseViewModel {

    public RecordPdjAssessmentViewModel(Application application) {
        super(application);
    }


}
