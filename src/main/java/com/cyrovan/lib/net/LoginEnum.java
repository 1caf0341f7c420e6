/*
 * Each constant carries the string code sent to the server, and value() returns it; for example,
 * SEND_REGISTER_CODE yields "REG_MOBILE".
 */
package com.cyrovan.lib.net;

/**
 * LoginEnum
 * 枚举
 */

public enum LoginEnum {
    SEND_LOGIN_CODE("LOGIN"),        //登录验证码
    SEND_REGISTER_CODE("REG_MOBILE"),    //注册验证码
    SEND_REST_PWD_MOBILE("REST_PWD_MOBILE"),    //忘记密码
    TYPE_BY_ANDROID("ANDROID"),             //写死的数据
    TYPE_BY_IOS("IOS"),                //写死的数据
    PRO_INTRODUCE("PRO_INTRODUCE"),          //公司首页动态
    MANUAL("MANUAL"),                    //操作说明
    HOW_BUY("HOW_BUY"),                //如何购买
    MICROFILM("MICROFILM"),              //公司拍摄视频动态
    QUESTION("QUESTION");                //认识治疗常见问题

    /**
     * Set once by the constructor; each declared constant passes a non-null literal.
     */
    private String mSendCodeType = null;

    LoginEnum(String sendCodeType) {
        this.mSendCodeType = sendCodeType;
    }

    public String value() {
        return mSendCodeType;
    }
}
