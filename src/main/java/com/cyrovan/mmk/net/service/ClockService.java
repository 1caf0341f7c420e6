package com.cyrovan.mmk.net.service;

import com.cyrovan.lib.net.HttpResult;
import com.cyrovan.mmk.model.NewAppointModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 闹钟相关接口定义
 */
public interface ClockService {

    /**
     * 添加闹钟
     *
     * @param token     用户token
     * @param time      时间
     * @param days      重复日期
     * @param trainType 训练类型
     * @return
     */
    @FormUrlEncoded
    @POST("/api/user/clock/add")
    Call<HttpResult<String>> addClock(
            @Header("token") String token,
            @Field("time") String time,
            @Field("days") String days,
            @Field("trainType") String trainType
    );

    /**
     * 查询闹钟信息
     *
     * @param token
     * @return
     */
    @GET("/api/user/clock/query")
    Call<HttpResult<List<NewAppointModel>>> queryClock(
            @Header("token") String token
    );

    /**
     * 关闭闹钟
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("/api/user/clock/close")
    Call<HttpResult<String>> closeClock(
            @Header("token") String token,
            @Field("clockId") String clockId
    );

    /**
     * 开启闹钟
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("/api/user/clock/open")
    Call<HttpResult<String>> openClock(
            @Header("token") String token,
            @Field("clockId") String clockId
    );


    /**
     * 修改预约闹钟
     *
     * @param token     用户token
     * @param id        ID
     * @param time      时间
     * @param days      重复日期
     * @param trainType 训练模式
     * @return
     */
    @FormUrlEncoded
    @POST("/api/user/clock/edit")
    Call<HttpResult<String>> editClock(
            @Header("token") String token,
            @Field("id") String id,
            @Field("time") String time,
            @Field("days") String days,
            @Field("trainType") String trainType
    );

    /**
     * 删除闹钟
     *
     * @param token   token
     * @param clockId 闹钟ID
     * @return
     */
    @FormUrlEncoded
    @POST("/api/user/clock/del")
    Call<HttpResult<String>> delClock(
            @Header("token") String token,
            @Field("clockId") String clockId
    );
}
