package com.cyrovan.lib.net;

/**
 * Envelope of every server reply: code "0" is success (see HttpStatus.RESULT_OK), info is the
 * message, data the payload.
 */
public class HttpResult<T> {
    private String code;
    private String info;
    private T data;

    public String getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public T getData() {
        return data;
    }
}
