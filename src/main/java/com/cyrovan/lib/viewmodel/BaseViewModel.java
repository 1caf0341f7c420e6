/*
 * Base AndroidViewModel holding a shared HttpRequest taken at construction and a settable request
 * callback. It also exposes a LiveData channel for screen change events, an observable list of tab
 * items and a settable click listener. onClick and onCleared add nothing beyond the superclass, so
 * subclasses supply the behavior.
 */
package com.cyrovan.lib.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableArrayList;
import android.view.View;

import com.cyrovan.lib.net.HttpRequest;
import com.cyrovan.lib.net.RequestCallBack;

/**
 * vm的基类，处理单项绑定变量，网络请求
 */
public class BaseViewModel <T> extends AndroidViewModel implements View.OnClickListener {

    //单例的网络请求与回调
    public RequestCallBack requestCallBack;
    /**
     * Being a field initializer, it runs for every instance before the constructor body.
     */
    protected HttpRequest mHttpRequest=HttpRequest.getInstance();

    public void setRequestCallBack(RequestCallBack requestCallBack) {
        this.requestCallBack = requestCallBack;
    }

    //自定义界面change的监听
    private MutableLiveData<Object> mActivityChange = new MutableLiveData<Object>();

    /**
     * Returns the same MutableLiveData each time, so all observers and senders share one channel.
     */
    public MutableLiveData<Object> getActivityChange() {
        return mActivityChange;
    }

    public BaseViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    public ObservableArrayList<Object> mTabItems = new ObservableArrayList<Object>();

    public ObservableArrayList<Object> getTabItems() {
        return mTabItems;
    }

    @Override
    public void onClick(View view) {

    }

    public View.OnClickListener mOnclickListener;

    public void setOnclickListener(View.OnClickListener onclickListener) {
        this.mOnclickListener = onclickListener;
    }
}
