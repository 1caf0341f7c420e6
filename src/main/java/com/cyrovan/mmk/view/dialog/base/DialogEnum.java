package com.cyrovan.mmk.view.dialog.base;

/**
 * Tag passed to okListener so one listener can tell which dialog or action fired. VOLUME_REDUCE
 * and VOLUME_INCREASE carry the requested level.
 */
public enum  DialogEnum {
    UPDATE_NICK_NAME,  //修改昵称
    PAUSE_TRAINING,
    FINISH_TRAINING,
    CHOOSE_COURSE,
    CHOOSE_STAGE,
    TIP_LEAKAIR,
    PRESSURE_ANOMALY,
    TIP_DROP,
    QUIT_CODE,
    FINISH_CODE,
    DEVICE_CLOSE,  //设备关闭弹窗 --停止训练
    DEVICE_CLOSE_NO_FINISH,  //设备关闭不显示 停止训练
    BLUE_UPDATE_NAME,  //修改蓝牙名字
    TAKE_PHONE,  //拍摄照片或视频
    SELECT_PHONE,   //  选择照片或视频
    WEEKEND, // 设置周日提醒时间
    DIALOG_TEMPLET, //模版
    APP_EXIT, //应用程序退出
    FORGET_PASSWORD, //忘记密码
    FIRST_LOGIN,  //首次登录
    GAODE_MAP, //打开高德地图
    BAIDU_MAP, //打开百度地图
    TECENT_MAP,  //打开腾讯地图
    DEFAULT_MODEL,  //默认模式
    FREE_MODEL,  //自定义模式
    SHARE_GET_GIFT,
    PRINCIPAL_FINISH_TASK,
    FILE_OPEN,
    APP_UPDATE,
    PERFER_USER_INFO,
    FILE_DOWN_LOAD_AND_OPEN,
    VOLUME_REDUCE,
    VOLUME_INCREASE,
    VOLUME_CANCEL,
    //注销帐号
    ZHULIN,
}
