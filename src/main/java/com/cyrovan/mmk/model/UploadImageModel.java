/*
 * Declares private id, time, count, contact and token fields on an observable, serializable class,
 * but defines no getters or setters, so no code in the class reads or writes them.
 */
package com.cyrovan.mmk.model;

import android.databinding.BaseObservable;

import java.io.Serializable;

public class UploadImageModel extends BaseObservable implements Serializable {

    private int id;
    private String createTime;
    private String trainTimes;
    private String childbirthNum;
    private String status;
    private String tokenExpireDate;
    private int pregnantNum;
    private String phone;
    private String token;
    private String name;
    private String avatar;
}
