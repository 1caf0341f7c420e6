package com.cyrovan.lib.view.banner;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrovan.lib.databinding.Banner2Binding;
import com.cyrovan.lib.view.loader.GlideImageLoader;

/**
 * Makes a Banner3 page from the banner2 layout: the image, with its caption below when it has
 * one.
 */
public class CustomViewHolder2 {

    public View createView(ViewGroup parent, CustomData data) {
        Banner2Binding binding = Banner2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        GlideImageLoader.getInstance().displayImage(parent.getContext(), data.getUrl(), binding.bannerImage);
        binding.bannerName.setText(data.getName());
        binding.bannerName.setVisibility(TextUtils.isEmpty(data.getName()) ? View.GONE : View.VISIBLE);
        return binding.getRoot();
    }
}
