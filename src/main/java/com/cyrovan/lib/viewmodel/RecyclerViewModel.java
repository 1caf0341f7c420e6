/*
 * View model that wraps the constructor's item layout id in a BaseItem and exposes that BaseItem
 * through getItem.
 */
package com.cyrovan.lib.viewmodel;

import android.app.Application;

import com.cyrovan.lib.adapter.item.BaseItem;

/**
 * 持有列表项布局的vm
 */
public class RecyclerViewModel <T> extends BaseViewModel {

   protected BaseItem mBaseItem;

    public RecyclerViewModel(Application application,int itemLayout) {
        super(application);
        mBaseItem= new BaseItem(itemLayout) ;
    }

    public BaseItem getItem() {
       return mBaseItem;
    }
}
