/*
 * Declares one form-encoded POST to the shop range query, sending latitude and longitude as
 * strings and reading the payload as a raw string.
 */
package com.cyrovan.mmk.net.service;

import com.cyrovan.lib.net.HttpResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit interface.
 */
public interface StoreService {

    @FormUrlEncoded
    @POST("/api/shop/info/queryRange")
    Call<HttpResult<String>> dearcareList(@Field("lat") String lat, @Field("lng") String lng);
}
