package com.cyrovan.lib.view.banner;

/**
 * One Banner3 page: an image address, a caption (empty for none) and whether it shows a video.
 */
public class CustomData {
    private String url;
    private String name;
    private boolean movie;

    public CustomData(String url, String name, boolean movie) {
        this.url = url;
        this.name = name;
        this.movie = movie;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public boolean isMovie() {
        return movie;
    }
}
