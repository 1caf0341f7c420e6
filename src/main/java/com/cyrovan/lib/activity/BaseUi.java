/*
 * Screen contract: a layout id, an init hook, activity starts carrying Serializable or Parcelable
 * data, and the view-model class to create.
 */
package com.cyrovan.lib.activity;

import android.os.Parcelable;

import java.io.Serializable;

public interface BaseUi<V> {
    int setLayout();

    void init();

    void startActivity(Class cls, Serializable data);

    void startActivity(Class cls, Parcelable data);

    Class<V> createViewModel();

}
