package com.cyrovan.mmk.bean;

import android.databinding.BaseObservable;

import java.io.Serializable;

/**
 * One training project of a home tab, read from assets/project_N.json with Gson. Serializable,
 * because the project screens hand it to the training activities as an intent extra.
 */
public class ProjectBean extends BaseObservable implements Serializable {

    private String title;
    /**
     * Train type sent to the server and switched on by the screens, e.g. "xbChcr1".
     */
    private String subcategory;
    /**
     * Machine types that may run the project, e.g. "32,33,34"; matched with contains().
     */
    private String allowDevice;
    /**
     * Name of the mipmap icon, looked up with getIdentifier.
     */
    private String imageUrl;

    public String getTitle() {
        return title;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public String getAllowDevice() {
        return allowDevice;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
