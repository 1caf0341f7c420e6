/*
 * Builds a generic base fragment that nests a layout inside the shared fragment_base layout, binds
 * an optional view model, and offers loading-state and activity-launch helpers. onAttach stores
 * the host as mContext, and onCreateView then inflates both bindings and puts the setLayout() root
 * into the wrapper's container. It then creates the view model, runs ViewUtils.inject over the
 * wrapper root and calls init() last, so init sees every field filled. Visibility changes from
 * setUserVisibleHint go to onVisible or onInvisible, and onVisible calls loadData by default;
 * subclasses override these empty hooks.
 */
package com.cyrovan.mmk.app;

import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cyrovan.lib.activity.BaseUi;
import com.cyrovan.lib.annotation.utils.ViewUtils;
import com.cyrovan.lib.databinding.FragmentBaseBinding;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.ui.base.BaseActivity;

import java.io.Serializable;

public abstract class BaseSeanFragment<T extends ViewDataBinding, V extends AndroidViewModel> extends Fragment
        implements BaseUi {
	private AnimationDrawable mAnimationDrawable;
	private View loadingView;
	protected BaseActivity mContext;
	protected FragmentBaseBinding mBaseFragmentBinding;
	protected T mBinding;
	protected V mViewModel;
	private LinearLayout mRefresh;
	protected RelativeLayout mContainer;
	protected boolean mIsVisible = false;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The cast requires every host activity to be a BaseActivity; any other host throws
		// ClassCastException on attach.
		mContext = (BaseActivity) context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Both layouts inflate with no parent, so no layout params come from a parent; the next
		// lines give the inner root MATCH_PARENT params before it is added to the RelativeLayout
		// container.
		mBaseFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_base, null, false);
		mBinding = DataBindingUtil.inflate(inflater, setLayout(), null, false);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		mBinding.getRoot().setLayoutParams(params);
		mContainer = mBaseFragmentBinding.getRoot().findViewById(R.id.container);
		mContainer.addView(mBinding.getRoot());
		initViewModel();
		// Runs after initViewModel and before init, so injected views and the view model both
		// exist when init runs.
		ViewUtils.inject(mBaseFragmentBinding.getRoot(), this);
		init();
		return mBaseFragmentBinding.getRoot();

	}

	/**
	 * ViewModelProviders.of(this) scopes the model to this fragment, so it survives configuration
	 * changes; createViewModel() is called twice, once to test for null and once to fetch.
	 */
	private void initViewModel() {
		if (createViewModel() != null) {
			mViewModel = (V) ViewModelProviders.of(this).get(createViewModel());
			// binding variable id of the view model
			mBinding.setVariable(1, mViewModel);
		}
	} 

	/**
	 * Pager adapters can call this before onCreateView, so onVisible and loadData may run while
	 * mBinding is still null; each change to visible calls loadData again.
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (getUserVisibleHint()) {
			mIsVisible = true;
			onVisible();
		} else {
			mIsVisible = false;
			onInvisible();
		}
	}

	protected void onInvisible() {

	}

	protected void onVisible() {
		loadData();
	}

	protected void loadData() {

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	public T getBinding() {
		return mBinding;
	}

	public V getViewModel() {
		return mViewModel;
	}

	/**
	 * Hides the content and refresh views. The loading view, its animation and the refresh view
	 * change only when they are non-null.
	 */
	protected void showLoading() {
		if (loadingView != null && loadingView.getVisibility() != View.VISIBLE) {
			loadingView.setVisibility(View.VISIBLE);
		}
		if (mAnimationDrawable != null) {
			if (!mAnimationDrawable.isRunning()) {
				mAnimationDrawable.start();
			}
		}
		// This check has no null guard, so calling showLoading before onCreateView throws.
		if (mBinding.getRoot().getVisibility() != View.GONE) {
			mBinding.getRoot().setVisibility(View.GONE);
		}
		if (mRefresh != null && mRefresh.getVisibility() != View.GONE) {
			mRefresh.setVisibility(View.GONE);
		}
	}

	@Override
	public void startActivity(Class cls, Parcelable parcelable) {
		Intent intent = new Intent(mContext, cls);
		// All these launch helpers store the payload under the "value" key, so the target activity
		// reads "value" whatever the payload type.
		intent.putExtra("value", parcelable);
		startActivity(intent);
	}

	@Override
	public void startActivity(Class cls, Serializable serializable) {
		Intent intent = new Intent(mContext, cls);
		intent.putExtra("value", serializable);
		startActivity(intent);
	}

	public void startActivity(Class cls) {
		Intent intent = new Intent(mContext, cls);
		startActivity(intent);
	}

	public void startActivity(Class cls, String type, Serializable serializable) {
		Intent intent = new Intent(mContext, cls);
		intent.putExtra("value", serializable);
		// The "type" extra rides beside "value", letting one target activity tell payload kinds
		// apart.
		intent.putExtra("type", type);
		startActivity(intent);
	}

	public void startActivity(Class cls, Long value) {
		Intent intent = new Intent(mContext, cls);
		intent.putExtra("value", value);
		startActivity(intent);
	}

	/**
	 * This method's T shadows the class's binding T; it relies on getView(), which is null before
	 * onCreateView and after the view is destroyed.
	 */
	protected <T extends View> T getView(int id) {
		return getView().findViewById(id);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	protected void onRefresh() {

	}
}
