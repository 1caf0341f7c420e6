package com.cyrovan.mmk.net.service;

import com.cyrovan.lib.net.HttpResult;
import com.cyrovan.mmk.bean.GiftBean;
import com.cyrovan.mmk.model.FirstRecordModel;
import com.cyrovan.mmk.model.FreeTrainTempletModel;
import com.cyrovan.mmk.model.PdjxlSwflModel;
import com.cyrovan.mmk.model.RecordListModel;
import com.cyrovan.mmk.model.SecondRecordAndTrainStatusModel;
import com.cyrovan.mmk.model.TreatmentModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 训练相关接口定义
 */
public interface TrainingService {

    /**
     * 上传训练记录
     *
     * @param token            token
     * @param trainStatusId    训练状态ID
     * @param modeId           训练模式
     * @param startTimeYMD     训练开始日期
     * @param startTimeHS      训练开始时间
     * @param recoveryUseTime  耗时
     * @param maxVal           最大压力
     * @param result           训练结果
     * @return
     */
    @FormUrlEncoded
    @POST("/api/user/train/saveTrainRecord")
    Call<HttpResult<SecondRecordAndTrainStatusModel>> saveTrainRecord(
            @Header("token") String token,
            @Field("trainStatusId") Integer trainStatusId,
            @Field("modelId") Integer modeId,
            @Field("startTimeYMD") String startTimeYMD,
            @Field("startTimeHS") String startTimeHS,
            @Field("recoveryUseTime") Integer recoveryUseTime,
            @Field("maxVal") Integer maxVal,
            @Field("result") Integer result

    );

    /**
     * 上传训练记录
     *
     * @param trainStatusId   训练状态ID
     * @param details         运行参数
     * @param startTimeYMD    训练开始日期
     * @param startTimeHS     训练开始时间
     * @param recoveryUseTime 耗时
     * @param result          训练结果
     * @return
     */
    @FormUrlEncoded
    @POST("/api/user/train/saveTrainRecord")
    Call<HttpResult<SecondRecordAndTrainStatusModel>> saveTrainRecord3(
            @Header("token") String token,
            @Field("trainStatusId") Integer trainStatusId,
            @Field("details") String details,
            @Field("startTimeYMD") String startTimeYMD,
            @Field("startTimeHS") String startTimeHS,
            @Field("recoveryUseTime") Integer recoveryUseTime,
            @Field("result") Integer result

    );


    /**
     * 上传训练记录
     *
     * @param trainStatusId   训练状态ID
     * @param modeId          训练模式
     * @param recoveryUseTime 耗时
     * @return
     */
    @FormUrlEncoded
    @POST("/api/user/train/saveTrainRecord")
    Call<HttpResult<SecondRecordAndTrainStatusModel>> saveTrainRecord2(
            @Header("token") String token,
            @Field("trainStatusId") Integer trainStatusId,
            @Field("modelId") Integer modeId,
            @Field("stage") Integer stage,
            @Field("stageDay") Integer stageDay,
            @Field("times") Integer times,
            @Field("startTimeYMD") String startTimeYMD,
            @Field("startTimeHS") String startTimeHS,
            @Field("recoveryUseTime") Integer recoveryUseTime

    );

    /**
     * 分享训练
     *
     * @param trainStatusId 训练ID
     * @return
     */
    @FormUrlEncoded
    @POST("/api/user/train/shareTrain")
    Call<HttpResult<String>> shareTrain(@Field("trainStatusId") String trainStatusId);

    /**
     * 查询当前训练模式
     *
     * @param trainType 训练类型
     * @return
     */
    @FormUrlEncoded
    @POST("/api/user/train/queryTrainModelList")
    Call<HttpResult<List<TreatmentModel>>> queryTrainModelList(
            @Header("token") String token,
            @Field("trainType") String trainType
    );

    /**
     * 获取当前训练阶段状态 首页
     *
     * @param token
     * @return
     */
    @GET("/api/user/train/queryTrainStatusFirstPage")
    Call<HttpResult<FirstRecordModel>> queryTrainStatusFirstPage(
            @Header("token") String token
    );

    /**
     * 获取当前训练阶段状态
     *
     * @param token
     * @param type  机型
     * @return
     */
    @FormUrlEncoded
    @POST("/api/user/train/queryTrainStatusSecondPage")
    Call<HttpResult<List<SecondRecordAndTrainStatusModel>>> queryTrainStatusSecondPage(
            @Header("token") String token,
            @Field("type") String type
    );

    /**
     * 更新普通训练模式
     *
     * @param trainStatusId ID
     * @param globeNum
     * @param shrinkTimes
     * @param relaxTime
     * @param times
     * @return
     */
    @FormUrlEncoded
    @POST("/api/user/train/updateTrainCommand")
    Call<HttpResult<String>> updateTrainCommand(
            @Field("trainStatusId") String trainStatusId,
            @Field("globeNum") String globeNum,
            @Field("shrinkTimes") String shrinkTimes,
            @Field("relaxTime") String relaxTime,
            @Field("times") String times
    );

    /**
     * 修改训练数据
     *
     * @param trainStatusId 训练Id
     * @param recoveryTime  恢复时间
     * @param body          训练强度
     * @return
     */
    @FormUrlEncoded
    @POST("/api/user/train/updateTrainSetting")
    Call<HttpResult<String>> updateTrainSetting(
            @Field("trainStatusId") String trainStatusId,
            @Field("recoveryUseTime") String recoveryTime,
            @Field("maxVal") String body
    );

    /**
     * 查询训练记录
     *
     * @param token
     * @param trainStatusId ID 训练状态ID
     * @param data          日期
     * @param page          页码
     * @param rows          每页条数
     * @return
     */
    @FormUrlEncoded
    @POST("/api/user/train/queryTrainRecord")
    Call<HttpResult<List<RecordListModel>>> queryTrainRecord(
            @Header("token") String token,
            @Field("trainStatusId") int trainStatusId,
            @Field("data") String data,
            @Field("page") String page,
            @Field("rows") String rows
    );

    /**
     * 领取护康礼
     *
     * @param token     token
     * @param trainType 机型
     * @return
     */
    @FormUrlEncoded
    @POST("/api/user/train/shareTrain")
    Call<HttpResult<GiftBean>> shareTrain(
            @Header("token") String token,
            @Field("trainType") String trainType
    );

    /**
     * PDJXL SWFL获取
     *
     * @param token
     * @param trainType 机型
     * @return
     */
    @FormUrlEncoded
    @POST("/api/user/train/getTrainStageMode")
    Call<HttpResult<List<PdjxlSwflModel>>> getTrainStageMode(
            @Header("token") String token,
            @Field("trainType") String trainType
    );

    /**
     * 获取多模式训练状态信息
     *
     * @param token
     * @param trainType 机型
     * @return
     */
    @FormUrlEncoded
    @POST("/api/user/train/getTrainStatus")
    Call<HttpResult<SecondRecordAndTrainStatusModel>> getTrainStatus(
            @Header("token") String token,
            @Field("trainType") String trainType
    );

    /**
     * 获取指定模式的训练状态信息
     *
     * @param token
     * @param trainType 机型
     * @param modelId   训练模式ID
     * @return
     */
    @FormUrlEncoded
    @POST("/api/user/train/getTrainStatus")
    Call<HttpResult<SecondRecordAndTrainStatusModel>> getTrainStatus(
            @Header("token") String token,
            @Field("trainType") String trainType,
            @Field("modelId") int modelId
    );

    /**
     * 修改多模式训练模式参数
     *
     * @param token
     * @param trainStatusId 训练状态ID
     * @param ratio         频率
     * @param sw            脉宽
     * @param speedUpTime   加速时间
     * @param runTime       RUN时间
     * @param sleepTime     间歇时间
     * @return
     */
    @FormUrlEncoded
    @POST("/api/user/train/updateTrainSeniorSetting")
    Call<HttpResult<String>> updateTrainSeniorSetting(
            @Header("token") String token,
            @Field("trainStatusId") int trainStatusId,
            @Field("rate") int ratio,
            @Field("pulseWidth") int sw,
            @Field("speedUpTime") double speedUpTime,
            @Field("runTime") int runTime,
            @Field("sleepTime") int sleepTime
    );

    /**
     * 全身机 模式
     *
     * @param token
     * @param trainType 机型
     * @return
     */
    @FormUrlEncoded
    @POST("/api/user/train/queryTrainCommand")
    Call<HttpResult<List<FreeTrainTempletModel>>> queryTrainCommand(
            @Header("token") String token,
            @Field("trainType") String trainType
    );


    /**
     * 获取兑换码
     *
     * @param token
     * @return
     */
    @GET("/api/user/train/queryRedeemCode")
    Call<HttpResult<GiftBean>> queryRedeemCode(
            @Header("token") String token
    );


}
