package com.cyrovan.mmk.net.service;

import com.cyrovan.lib.net.HttpResult;
import com.cyrovan.mmk.bean.VersionModel;
import com.cyrovan.mmk.db.entity.User;
import com.cyrovan.mmk.model.LeaseHistoryRecord;
import com.cyrovan.mmk.model.NearShopModel;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit interface.
 */
public interface LoginService {

    /*检测更新*/
    @POST("/api/app/version/queryAppVersion")
    Call<HttpResult<VersionModel>> queryAppVersion(@Header("token") String token);

    /**
     * 发送/更新操作验证码
     *
     * @param phone 手机号
     * @param type  验证码类型
     * @return
     */
    @FormUrlEncoded
    @POST("/api/user/mb/sendSmsCode")
    Call<HttpResult<String>> sendSmsCode(@Field("phone") String phone, @Field("type") String type);

    /**
     * 注册
     *
     * @param phone     手机号
     * @param smsCode   短信验证码
     * @param password  密码
     * @param loginType 设备类型
     * @return
     */
    @FormUrlEncoded
    @POST("/api/user/mb/registe")
    Call<HttpResult<User>> registe(
            @Field("phone") String phone,
            @Field("smsCode") String smsCode,
            @Field("password") String password,
            @Field("loginType") String loginType
    );

    /**
     * 登陆
     *
     * @param phone     手机号
     * @param password  密码
     * @param loginType 设备类型
     * @return
     */
    @FormUrlEncoded
    @POST("/api/user/mb/login")
    Call<HttpResult<User>> login(
            @Field("phone") String phone,
            @Field("password") String password,
            @Field("loginType") String loginType
    );


    /**
     * 获取附近的店铺
     *
     * @param lat lat
     * @param lng lng
     * @return
     */
    @FormUrlEncoded
    @POST("/api/shop/info/queryRange")
    Call<HttpResult<List<NearShopModel>>> queryRangeShop(
            @Header("token") String token,
            @Field("lat") String lat,
            @Field("lng") String lng
    );

    /**
     * 手机验证码登录
     *
     * @param phone
     * @param smsCode
     * @param loginType
     * @return
     */
    @FormUrlEncoded
    @POST("/api/user/mb/loginBySmsCode")
    Call<HttpResult<User>> loginBySmsCode(
            @Field("phone") String phone,
            @Field("smsCode") String smsCode,
            @Field("loginType") String loginType
    );

    /**
     * 手机验证码 修改密码
     *
     * @param phone
     * @param smsCode
     * @param password
     * @param loginType
     * @return
     */
    @FormUrlEncoded
    @POST("/api/user/mb/updatePasswordBySmsCode")
    Call<HttpResult<String>> updatePasswordBySmsCode(
            @Field("phone") String phone,
            @Field("smsCode") String smsCode,
            @Field("password") String password,
            @Field("loginType") String loginType
    );

    /**
     * 旧密码 修改密码
     *
     * @param oldPassword 旧密码
     * @param newPassword 新密码
     * @param loginType   设备类型
     * @return
     */
    @FormUrlEncoded
    @POST("/api/user/mb/updatePassword")
    Call<HttpResult<String>> updatePassword(
            @Header("token") String token,
            @Field("oldPassword") String oldPassword,
            @Field("newPassword") String newPassword,
            @Field("loginType") String loginType
    );

    /**
     * 上传意见反馈
     *
     * @param backContent 反馈内容
     * @param contactWay  联系方式
     * @param deviceInfo  设备信息
     * @param loginType   设备类型
     * @return
     */
    @FormUrlEncoded
    @POST("/api/user/mb/feedback")
    Call<HttpResult<String>> feedback(
            @Header("token") String token,
            @Field("backContent") String backContent,
            @Field("contactWay") String contactWay,
            @Field("deviceInfo") String deviceInfo,
            @Field("loginType") String loginType
    );

    /**
     * 修改用户信息
     *
     * @param name
     * @return
     */
    @FormUrlEncoded
    @POST("/api/user/mb/updateInfo")
    Call<HttpResult<User>> updateInfo(
            @Header("token") String token,
            @Field("name") String name,
            @Field("birday") String birday,
            @Field("city") String city,
            @Field("pregnantNum") int pregnantNum,
            @Field("childbirthNum") int childbirthNum,
            @Field("expChildbirth") String expChildbirth,
            @Field("caesarean") String caesarean
    );

    /**
     * 上传头像
     *
     * @param token
     * @param requestBody
     * @param part
     * @return
     */
    @Multipart
    @POST("/api/user/mb/uploadAvatar")
    Call<HttpResult<User>> uploadAvatar(
            @Header("token") String token,
            @Part("picture") RequestBody requestBody,
            @Part MultipartBody.Part part
    );

    /**
     * 请求机时
     *
     * @param token
     * @return
     */
    @POST("/api/user/tenancy/getTenancy")
    Call<HttpResult<Integer>> getTenancy(
            @Header("token") String token
    );


    /**
     * 修改租用机时
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("/api/user/tenancy/setTimes")
    Call<HttpResult<Integer>> setTimes(
            @Header("token") String token,
            @Field("times") long times
    );

    /**
     * 查询租用机时记录
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("/api/user/tenancy/queryLog")
    Call<HttpResult<List<LeaseHistoryRecord>>> queryLog(
            @Header("token") String token,
            @Field("page") int page,
            @Field("rows") int row
    );
}
