package com.cyrovan.lib.view.loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads banner images with Glide. Subclasses may override displayImage.
 */
public class GlideImageLoader {
    private static GlideImageLoader sInstance;

    public static GlideImageLoader getInstance() {
        if (sInstance == null) {
            sInstance = new GlideImageLoader();
        }
        return sInstance;
    }

    /**
     * path is anything Glide loads: a URL string, a file, a resource id.
     */
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }

    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
