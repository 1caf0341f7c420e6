package com.cyrovan.lib.view.banner;

import java.util.ArrayList;
import java.util.List;

/**
 * The banner shown as a list header: its stories in page order, with their images and titles
 * for Banner.
 */
public class HomeHeaderItem {
    private List<BannerItem> topStories;

    public HomeHeaderItem(List<BannerItem> topStories) {
        this.topStories = topStories;
    }

    public List<BannerItem> getTopStories() {
        return topStories;
    }

    public List<String> getImages() {
        List<String> images = new ArrayList<>();
        for (BannerItem item : topStories) {
            images.add(item.getImage());
        }
        return images;
    }

    public List<String> getTitles() {
        List<String> titles = new ArrayList<>();
        for (BannerItem item : topStories) {
            titles.add(item.getTitle());
        }
        return titles;
    }
}
