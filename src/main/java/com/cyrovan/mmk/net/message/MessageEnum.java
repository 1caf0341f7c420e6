package com.cyrovan.mmk.net.message;

/**
 * 文件描述 Event message enum
 */
public enum MessageEnum {

}
