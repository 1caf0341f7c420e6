/*
 * Loads a JSON array of project entries from an app asset with Gson, and copies banner image URLs
 * into the list that a banner view uses. A lazily created shared instance is exposed.
 */
package com.cyrovan.mmk.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyrovan.lib.view.banner.CustomData;
import com.cyrovan.mmk.bean.ProjectBean;
import com.cyrovan.mmk.model.BannerModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DataAndJsonUtils {
    public static DataAndJsonUtils dataAndJsonUtils;

    public static DataAndJsonUtils getInstance() {
        if (dataAndJsonUtils == null) {
            dataAndJsonUtils = new DataAndJsonUtils();
        }
        return dataAndJsonUtils;
    }


    /**
     * Reads the asset line by line and joins the lines with no separator, which JSON tolerates
     * because line breaks there are only whitespace. An IOException is printed, and parsing goes
     * on with whatever was read.
     */
    public List<ProjectBean> getProjectList(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        try {
            InputStream is = context.getResources().getAssets().open(fileName);
            InputStreamReader inputStreamReader = new InputStreamReader(is);
            BufferedReader br = new BufferedReader(inputStreamReader);
            String temp;
            while ((temp = br.readLine()) != null) {
                builder.append(temp);
            }
            br.close();
            inputStreamReader.close();
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String content = builder.toString();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // ProjectBean objects rather than maps.
        Type listType = new TypeToken<ArrayList<ProjectBean>>() {
        }.getType();
        return (ArrayList<ProjectBean>) new Gson().fromJson(content, listType);
    }

    /**
     * Fills the caller's list in place, creating one when it is null. An empty model list returns
     * the list with its old entries kept. Otherwise the list is cleared and gets one entry per
     * model, holding the image URL, an empty string and false.
     */
    public List<CustomData> setBanner(List<BannerModel> bannerModels, List<CustomData> datas) {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        if (bannerModels.size() > 0) {
            datas.clear();
            for (BannerModel model : bannerModels) {
                datas.add(new CustomData(model.getImgUrl(), "", false));
            }
        }
        return datas;
    }

}
