package com.cyrovan.mmk.model;

/**
 * One banner or how-to image; imgUrl is a full address that Glide loads as given.
 */
public class BannerModel {

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
