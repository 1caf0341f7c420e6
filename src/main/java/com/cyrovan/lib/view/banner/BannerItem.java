package com.cyrovan.lib.view.banner;

/**
 * One banner page: its image address and title.
 */
public class BannerItem {
    private String image;
    private String title;

    public BannerItem(String image, String title) {
        this.image = image;
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
