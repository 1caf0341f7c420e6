/*
 * Data-binding adapters that feed a Banner the images and titles of a HomeHeaderItem and set its
 * click listener.
 */
package com.cyrovan.lib.bindingconfig;

import android.databinding.BindingAdapter;

import com.cyrovan.lib.view.banner.Banner;
import com.cyrovan.lib.view.banner.HomeHeaderItem;
import com.cyrovan.lib.view.loader.GlideImageLoader;

public class BindingBannerConfig {

    @BindingAdapter("banner_item")
    public static void setBannerItem(Banner banner, HomeHeaderItem item) {
        // A null item leaves the banner as it is, without starting it.
        if (null == item) {
            return;
        }
        banner.setImages(item.getImages()).setBannerTitles(item.getTitles())
                .setImageLoader(GlideImageLoader.getInstance()).start();
    }

    @BindingAdapter("banner_item_click")
    public static void setBannerClick(Banner banner, Banner.OnBannerClickListener l) {
        banner.setOnBannerClickListener(l);
    }
}
