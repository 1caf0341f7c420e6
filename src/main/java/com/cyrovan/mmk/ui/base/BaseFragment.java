/*
 * Base for data-binding fragments: onCreateView inflates the subclass's layout, injects views,
 * obtains the ViewModel and only then calls the subclass's init(), so init() can rely on both
 * mBinding and mViewModel. It also offers startActivity helpers that pass a single extra under the
 * key "value".
 */
package com.cyrovan.mmk.ui.base;

import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrovan.lib.activity.BaseUi;
import com.cyrovan.lib.annotation.utils.ViewUtils;

import java.io.Serializable;

public abstract class BaseFragment<T extends ViewDataBinding, V extends AndroidViewModel> extends Fragment implements BaseUi {

    protected T mBinding;
    protected V mViewModel;
    protected BaseActivity mContext;


    private View mView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must be a BaseActivity; any other Context makes this cast throw
        // ClassCastException.
        mContext = (BaseActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, setLayout(), container, false);

        mView = mBinding.getRoot();

        ViewUtils.inject(mView, this);

        // The ViewModel must exist before init(), which subclasses use to register request
        // callbacks and start loading.
        initViewModel();
        init();
        return mView;
    }

    /**
     * 初始化ViewModel类<br>
     * 执行顺序:ViewModel数据绑定(初始化)——>View初始化(初始化View)
     */
    private void initViewModel() {
        // A null class from createViewModel() skips this block and leaves mViewModel null.
        // ViewModelProviders.of(this) scopes the instance to this fragment, so the same ViewModel
        // survives configuration changes.
        if (createViewModel() != null) {
            mViewModel = (V) ViewModelProviders.of(this).get(createViewModel());
            //VariableId 1 对应布局<data></data>中 vm 变量
            mBinding.setVariable(1, mViewModel);
        }
    }

    /**
     * 获取DataBinding传递数据
     */
    public T getBinding() {
        return mBinding;
    }

    /**
     * 获取ViewModel传递数据
     */
    public V getViewModel() {
        return mViewModel;
    }

    @Override
    public void startActivity(Class c, Parcelable parcelable) {
        Intent intent = new Intent(mContext, c);
        intent.putExtra("value", parcelable);
        startActivity(intent);
    }

    @Override
    public void startActivity(Class c, Serializable serializable) {
        Intent intent = new Intent(mContext, c);
        intent.putExtra("value", serializable);
        startActivity(intent);
    }

    public void startActivity(Class c) {
        startActivity(new Intent(mContext, c));
    }
}
