/*
 * Data-binding adapters for ImageView: src_bitmap sets a Bitmap, src sets a drawable resource id,
 * and a src_url group takes a url with optional base_url_enable and placeholderDrawable.
 */
package com.cyrovan.lib.bindingconfig;

import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.cyrovan.lib.Config;

public class BindingImageViewConfig {

    @BindingAdapter(value = "src_bitmap")
    public static void setSrc(ImageView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }

    @BindingAdapter(value = "src")
    public static void setSrc(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    /**
     * With requireAll = false, unset attributes arrive as defaults: null url and drawable, false
     * for baseEnable.
     */
    @BindingAdapter(value = {"src_url", "base_url_enable", "placeholderDrawable"}, requireAll = false)
    public static void loadImage(ImageView view, String url, boolean baseEnable, Drawable placeholderDrawable) {
        // Drops URL_BASE's last character before prefixing, so a base ending in a slash joined to
        // a url starting with one yields a single slash.
        url = Config.URL_BASE.substring(0, Config.URL_BASE.length() - 1) + url;
    }

    public static void loadImage(ImageView view, String url, int resId, Drawable placeholderDrawable) {
    }
}
