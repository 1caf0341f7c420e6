package com.cyrovan.mmk.bean;

import android.databinding.BaseObservable;

/**
 * One document in a dear care section (product introduction, handbook, video, question). imgUrl
 * is a path under Config.URL_BASE_FILE; an id of 0 means the item opens nothing.
 */
public class DearCareHtmlBean extends BaseObservable {

    private int id;
    private String title;
    private String imgUrl;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
