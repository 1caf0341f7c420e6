package com.cyrovan.mmk.net.service;

import com.cyrovan.lib.net.HttpResult;
import com.cyrovan.mmk.model.DearCareModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Dear care相关请求
 */
public interface DearcareService {

    /**
     * 查询是否有最新的宝护
     *
     * @return
     */
    @POST("/api/doc/query")
    Call<HttpResult<DearCareModel>> query();

    /**
     * 请求宝护List
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/doc/list")
    Call<HttpResult<DearCareModel>> dearcareList(@Field("P") String page);


    /**
     * 查看宝护
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/doc/view")
    Call<HttpResult<String>> view(@Field("id") String id);

}
