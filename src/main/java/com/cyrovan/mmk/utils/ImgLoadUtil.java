/*
 * Loads images into ImageViews through Glide, with fixed placeholders, sizes, transforms and cache
 * settings. Every method that takes a string URI treats one containing "/1.jpg" as empty before
 * loading. The singleton has no fields, and every loader is static.
 */
package com.cyrovan.mmk.utils;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cyrovan.lib.Config;
import com.cyrovan.mmk.R;

public class ImgLoadUtil {
    private static ImgLoadUtil instance;
    private ImgLoadUtil() {
    }

    /**
     * Creates the instance lazily on the first call.
     */
    public static ImgLoadUtil getInstance() {
        if (instance == null) {
            instance = new ImgLoadUtil();
        }
        return instance;
    }

    /**
     * Requests Config.URL_BASE_FILE + uri. A uri such as "img/1.jpg" is emptied, so only the base
     * address is requested and a failure shows the placeholder. Of fitCenter, centerCrop and
     * circleCrop the last one set wins, so the result is circle-cropped. Likewise only the last
     * diskCacheStrategy, RESOURCE, takes effect.
     */
    public static void displayEspImage(String uri, ImageView imageView, int defaultImage) {
        if (!TextUtils.isEmpty(uri) && uri.contains("/1.jpg")) {
            uri = "";
        }
        RequestOptions options = new RequestOptions()
                .placeholder(getDefaultPic(defaultImage))
                .error(getDefaultPic(defaultImage))
                .override(400, 400)
                .fitCenter() //设置图片居中
                .centerCrop()
                .circleCrop()//圆形
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(imageView.getContext())
                .load(Config.URL_BASE_FILE + uri)
                .apply(options)
                .into(imageView);
    }

    /**
     * Drawable variant: fit-centred at 400x400 with no circle crop, using the same placeholder.
     */
    public static void displayEspImage(Drawable drawable, ImageView imageView, int defaultImage) {

        RequestOptions options = new RequestOptions()
                .placeholder(getDefaultPic(defaultImage))
                .error(getDefaultPic(defaultImage))
                .override(400, 400)
                .fitCenter() //设置图片居中
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(imageView.getContext())
                .load(drawable)
                .apply(options)
                .into(imageView);
    }

    /**
     * Loads uri as given, without the base address. circleCrop is set after the
     * GlideCircleTransform, so it is the transform applied.
     */
    public static void displayEspImage(ImageView imageView, String uri) {
        if (!TextUtils.isEmpty(uri) && uri.contains("/1.jpg")) {
            uri = "";
        }
        RequestOptions options = new RequestOptions()
                .placeholder( R.mipmap.default_big_circle)
                .error( R.mipmap.default_big_circle)
                .override(400, 400)
                .fitCenter() //设置图片居中
                .transform(new GlideCircleTransform(imageView.getContext()))
                .circleCrop()//圆形
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(imageView.getContext())
                .load(uri)
                .apply(options)
                .into(imageView);
    }




    /**
     * No override size is set, so Glide sizes the image to the view and fit-centres it, with
     * img_wenzhang as placeholder and error image.
     */
    public static void displayCircle(ImageView imageView, String uri) {
        if (!TextUtils.isEmpty(uri) && uri.contains("/1.jpg")) {
            uri = "";
        }
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.img_wenzhang)
                .error( R.mipmap.img_wenzhang)
                .fitCenter() //设置图片居中
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(imageView.getContext())
                .load(uri)
                .apply(options)
                .into(imageView);
    }

    public static void headImg(ImageView imageView, String uri) {
        if (!TextUtils.isEmpty(uri) && uri.contains("/1.jpg")) {
            uri = "";
        }
        // Corner radius of 10 pixels.
        RoundedCorners roundedCorners = new RoundedCorners(10);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.img_wenzhang)
                .error(R.mipmap.img_wenzhang)
                .override(400, 400)
                .fitCenter();//设置图片居中
        // Merged after options by the second apply call; RESOURCE is the disk strategy left in
        // effect.
        RequestOptions transform = RequestOptions.bitmapTransform(roundedCorners)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // An empty or emptied uri loads the local img_wenzhang resource instead of making a remote
        // request.
        if (!TextUtils.isEmpty(uri)) {
            Glide.with(imageView.getContext())
                    .load(uri)
                    .apply(options)
                    .apply(transform)
                    .into(imageView);
        } else {
            Glide.with(imageView.getContext())
                    .load(R.mipmap.img_wenzhang)
                    .apply(options)
                    .apply(transform)
                    .into(imageView);
        }
    }

    /**
     * Delegates to the base-address loader, so uri is a path relative to Config.URL_BASE_FILE and
     * the image comes out circle-cropped.
     */
    public static void displayFadeImage(ImageView imageView, String uri, int defaultImage) {
        displayEspImage(uri, imageView, defaultImage);

    }

    /**
     * picId is not read; every caller gets img_wenzhang.
     */
    private static int getDefaultPic(int picId) {
        return R.mipmap.img_wenzhang;
    }

}
