package com.cyrovan.lib.net;

/**
 * RequestTypeEnum
 */

public enum RequestTypeEnum {

    /**
     * The constants carry no data and only identify a request. Inserting a constant mid-list
     * shifts the ordinal() of every later one, so add new ones at the end if ordinals are stored
     * anywhere.
     */
    NONE,
    UPDATE_PASSWORD,//修改密码
    USER_INFO,//获取用户信息
    LOGIN_BY_CODE,//验证码登录
    LOGIN_BY_PASSWORD,//密码登录
    GET_DEAR_CARE,//获取关怀列表
    GET_DEAR_CARE_QUESTION,//关怀问题列表
    BANNER,//首页推荐视频
    GET_SECOND_RECORD,//二级界面
    UPDATE_INFO,//修改个人信息
    UPLOAD_IMG,//头像上传
    UPDATE_NAME,//修改姓名
    UPDATE_AGE,//修改年龄
    UPDATE_CITY,//修改居住城市
    UPDATE_PREGNANT_NUM,//修改怀孕次数
    UPDATE_CHILDBIRTH_NUM,//修改生产次数
    UPDATE_CAESAREAN,//修改剖腹产次数
    UPDATE_BIR_DAY,//填写预产期
    GET_RESERVATION,//查看主播预约信息
    DELETE_RESERVATION,//取消预约
    EDIT_RESERVATION,//修改预约
    ADD_RESERVATION,//主播预约
    CLOSE_RESERVATION,//主播关闭预约
    OPEN_RESERVATION,//主播开启预约
    GET_PROJECT1,//获取子项目1信息
    GET_PROJECT2,//获取子项目2信息
    GET_PROJECT3,//获取子项目3信息
    GET_PROJECT4,//获取子项目4信息
    XBKF_RECORD_LIST, //小巴看反(香港)治疗信息
    FBKF_RECORD_LIST,// 反巴看反（法国）治疗信息
    PDJKF_RECORD_LIST, //盘点机看反（香港）治疗信息
    PDJXL_RECORD_LIST,//盘点机训练（法国）治疗信息
    XBKF_TRAIN_STATUS, //小巴看反(香港)修改设置状态
    FBKF_TRAIN_STATUS,// 反巴看反（法国）修改状态
    PDJKF_TRAIN_STATUS, //盘点机看反（香港）修改设置状态
    PDJXL_TRAIN_STATUS,//盘点机训练（法国）修改设置状态
    PDJPG_TRAIN_STATUS,//盘点机偏光老花（香港）修改设置状态
    PDJKF_ZDY_SETTING,//育通宝自定义状态
    TRAIN_SAVE_RESULT,//可视化的训练结果
    SWFK_TRAIN_STAGE,//设置老花阶段
    KFQ_TRAIN_STAGE,//设置开放期阶段
    NEAR_SHOP_LIST,//附近门店
    VERSION_UPDATE,//检查版本更新
    LEASE_ALL_NUM,//租赁机器
    LEASE_LOG,//租赁机器log
    LEASE_SET_NUM,//租赁机器效果修改
    TRAIN_MODEL, //获取模型
    TRAIN_IMAGE_INTRODUCE, //获得图片介绍
    GIFT,//查詢禮品折扣
    GIFT_LINK,//查詢禮品詳情連接


}
