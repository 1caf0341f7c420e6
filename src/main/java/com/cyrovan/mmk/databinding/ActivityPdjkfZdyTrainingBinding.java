/*
 * Abstract binding for the activity_pdjkf_zdy_training layout: it has the same shape as the
 * p-series training binding plus one more view, rlSetting. It holds eleven non-null final view
 * references and one bindable PdjkfOrDiyViewModel. A subclass implements setViewModel and fills
 * the views from it. Every static inflate and bind overload targets this one layout resource and
 * casts the library result to this type, so callers then work with the view fields directly.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.cyrovan.lib.view.MyToolBar;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.view.AdjustCountDownView;
import com.cyrovan.mmk.view.StrengthView;
import com.cyrovan.mmk.viewmodel.PdjkfOrDiyViewModel;

/**
 * A caller obtains an instance from inflate or bind, sets the view model, and uses fields such as
 * btnStart or rlSetting to attach behaviour.
 */
public abstract class ActivityPdjkfZdyTrainingBinding extends ViewDataBinding {
    @NonNull
    public final Button btnStart;
    @NonNull
    public final ImageView ivIntroduce;
    @NonNull
    public final ImageView ivRecord;
    @NonNull
    public final LineChart lineChart;
    @NonNull
    public final LinearLayout llSelectTreatment;
    @NonNull
    public final LinearLayout llTop;
    /**
     * This field and its constructor parameter are what set this type apart from the p-series
     * binding.
     */
    @NonNull
    public final RelativeLayout rlSetting;
    @NonNull
    public final MyToolBar toolbar;
    @NonNull
    public final TextView tvCourseTreatment;
    @NonNull
    public final AdjustCountDownView viewCountDown;
    @NonNull
    public final StrengthView viewStrength;
    /**
     * Protected so that the subclass setter can write it. getViewModel returns the last stored
     * value, which may be null.
     */
    @Bindable
    protected PdjkfOrDiyViewModel mViewModel;

    /**
     * The eleven views are stored once. _localFieldCount goes to the superclass to size the
     * observer slots the subclass registers.
     */
    protected ActivityPdjkfZdyTrainingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnStart, ImageView ivIntroduce, ImageView ivRecord, LineChart lineChart,
            LinearLayout llSelectTreatment, LinearLayout llTop, RelativeLayout rlSetting, MyToolBar toolbar,
            TextView tvCourseTreatment, AdjustCountDownView viewCountDown, StrengthView viewStrength) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStart = btnStart;
        this.ivIntroduce = ivIntroduce;
        this.ivRecord = ivRecord;
        this.lineChart = lineChart;
        this.llSelectTreatment = llSelectTreatment;
        this.llTop = llTop;
        this.rlSetting = rlSetting;
        this.toolbar = toolbar;
        this.tvCourseTreatment = tvCourseTreatment;
        this.viewCountDown = viewCountDown;
        this.viewStrength = viewStrength;
    }

    /**
     * Accepts null. Whether it triggers a rebind is decided by the subclass.
     */
    public abstract void setViewModel(@Nullable PdjkfOrDiyViewModel viewModel);

    @Nullable
    public PdjkfOrDiyViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPdjkfZdyTrainingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPdjkfZdyTrainingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when the library maps this layout to a subclass of this type.
        // Otherwise it throws ClassCastException.
        return (ActivityPdjkfZdyTrainingBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_pdjkf_zdy_training, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPdjkfZdyTrainingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPdjkfZdyTrainingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and attachToRoot false, so the caller must add the returned root to a window
        // or hierarchy.
        return (ActivityPdjkfZdyTrainingBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_pdjkf_zdy_training, null, false, component);
    }

    @NonNull
    public static ActivityPdjkfZdyTrainingBinding bind(@NonNull View view) {
        // Wraps an already-inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPdjkfZdyTrainingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library check that the view belongs to this layout before the
        // cast.
        return (ActivityPdjkfZdyTrainingBinding) bind(component, view, R.layout.activity_pdjkf_zdy_training);
    }
}
