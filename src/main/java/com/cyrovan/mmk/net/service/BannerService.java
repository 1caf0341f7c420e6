package com.cyrovan.mmk.net.service;

import com.cyrovan.lib.net.HttpResult;
import com.cyrovan.mmk.model.BannerModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit interface.
 */
public interface BannerService {

    /**
     * 首页图片
     * @param token
     * @param position   图片位置
     * @return
     */
    @FormUrlEncoded
    @POST("/api/train/iamge/query")
    Call<HttpResult<List<BannerModel>>> query(
            @Header("token") String token,
            @Field("position") String position
    );

}
