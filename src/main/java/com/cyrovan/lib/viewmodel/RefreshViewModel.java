/*
 * Adds a swipe-refresh flag, starting false, to RecyclerViewModel, and registers as a refresh
 * listener whose onRefresh is empty here.
 */
package com.cyrovan.lib.viewmodel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 支持下拉刷新状态的vm
 */
public class RefreshViewModel <T> extends RecyclerViewModel<T> implements SwipeRefreshLayout.OnRefreshListener {

    public RefreshViewModel(Application application,int itemLayout) {
        super(application,itemLayout);
    }

    private final ObservableBoolean refreshing = new ObservableBoolean(false);

    /**
     * Unboxes the Boolean, so a null argument throws NullPointerException.
     */
    public void setRefreshing(Boolean refreshing) {
        this.refreshing.set(refreshing);
    }

    public ObservableBoolean getRefreshing() {
        return refreshing;
    }

    @Override
    public void onRefresh() {

    }
}
