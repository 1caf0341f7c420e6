/*
 * Holds typed references to the nine views of the training record fragment layout and to its
 * RecordTrainingViewModel. The subclass receives the four row layouts and five text views in its
 * constructor, assigns them once, and implements setViewModel. The inflate overloads without a
 * component forward with the default binding component, and the others inflate
 * R.layout.fragment_training_record through the base class. The bind overloads wrap a root view
 * that already exists.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.viewmodel.RecordTrainingViewModel;

public abstract class FragmentTrainingRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRehabilitationAbdominal;

  @NonNull
  public final LinearLayout llRehabilitationChest;

  @NonNull
  public final LinearLayout llRehabilitationPelvicFloor;

  @NonNull
  public final LinearLayout llTrainingPelvicFloor;

  @NonNull
  public final TextView tvAllTimes;

  @NonNull
  public final TextView tvRehabilitationAbdominal;

  @NonNull
  public final TextView tvRehabilitationChest;

  @NonNull
  public final TextView tvRehabilitationPelvicFloor;

  @NonNull
  public final TextView tvTrainingPelvicFloor;

  /**
   * Null until setViewModel runs; the subclass reads it when it rebinds the views.
   */
  @Bindable
  protected RecordTrainingViewModel mViewModel;

  /**
   * Four LinearLayout rows come first, then the five TextViews, matching the field order.
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected FragmentTrainingRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRehabilitationAbdominal,
      LinearLayout llRehabilitationChest, LinearLayout llRehabilitationPelvicFloor,
      LinearLayout llTrainingPelvicFloor, TextView tvAllTimes, TextView tvRehabilitationAbdominal,
      TextView tvRehabilitationChest, TextView tvRehabilitationPelvicFloor,
      TextView tvTrainingPelvicFloor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRehabilitationAbdominal = llRehabilitationAbdominal;
    this.llRehabilitationChest = llRehabilitationChest;
    this.llRehabilitationPelvicFloor = llRehabilitationPelvicFloor;
    this.llTrainingPelvicFloor = llTrainingPelvicFloor;
    this.tvAllTimes = tvAllTimes;
    this.tvRehabilitationAbdominal = tvRehabilitationAbdominal;
    this.tvRehabilitationChest = tvRehabilitationChest;
    this.tvRehabilitationPelvicFloor = tvRehabilitationPelvicFloor;
    this.tvTrainingPelvicFloor = tvTrainingPelvicFloor;
  }

  public abstract void setViewModel(@Nullable RecordTrainingViewModel viewModel);

  @Nullable
  public RecordTrainingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passing attachToRoot false with a non-null root gives the layout its parent's layout
   * parameters without adding it.
   */
  @NonNull
  public static FragmentTrainingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate routes end in this call or the one below, so the layout resource is fixed for
    // every binding this class returns.
    return ViewDataBinding.<FragmentTrainingRecordBinding>inflateInternal(inflater, R.layout.fragment_training_record, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root must be attached to a container by the caller.
   */
  @NonNull
  public static FragmentTrainingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrainingRecordBinding>inflateInternal(inflater, R.layout.fragment_training_record, null, false, component);
  }

  /**
   * The view must be the root of a fragment_training_record layout, since the delegate binds
   * against that layout id.
   */
  public static FragmentTrainingRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrainingRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTrainingRecordBinding)bind(component, view, R.layout.fragment_training_record);
  }
}
