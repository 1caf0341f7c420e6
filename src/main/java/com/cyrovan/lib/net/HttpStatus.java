package com.cyrovan.lib.net;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Service请求返回的状态码
 */
@Retention(RetentionPolicy.SOURCE)
public @interface HttpStatus {
    /**
     * 请求成功
     */
    String RESULT_OK = "0";

}
