/*
 * Receives request results tagged with a RequestTypeEnum, so one listener can tell which request
 * finished.
 */
package com.cyrovan.lib.net;

public interface RequestCallBack<T> {

    void loadComplete(RequestTypeEnum typeEnum);

    void loadSuccess(T data, String currTime, RequestTypeEnum typeEnum);

    void loadFailure(RequestTypeEnum typeEnum);

}
