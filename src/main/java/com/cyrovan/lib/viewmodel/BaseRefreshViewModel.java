/*
 * Adds an observable refreshing flag, starting false, to the header-aware list view model. It also
 * acts as a swipe-refresh listener whose onRefresh is empty here.
 */
package com.cyrovan.lib.viewmodel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.support.v4.widget.SwipeRefreshLayout;

public class BaseRefreshViewModel<T> extends BaseRecyclerViewModel<T> implements SwipeRefreshLayout.OnRefreshListener
{
    private final ObservableBoolean refreshing = new ObservableBoolean(false);

    public BaseRefreshViewModel(Application application,int itemLayout){
        super(application,itemLayout);
    }

    /**
     * The Boolean is unboxed, so passing null throws NullPointerException.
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
