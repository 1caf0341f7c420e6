package com.cyrovan.mmk.model;

import android.databinding.BaseObservable;

/**
 * A shop near the user. lat and lng are decimal degrees as strings; distance is in kilometres,
 * as text, measured from the point the list was asked for.
 */
public class NearShopModel extends BaseObservable {

    private String name;
    private String address;
    private String phone;
    private String lat;
    private String lng;
    private String distance;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getDistance() {
        return distance;
    }
}
