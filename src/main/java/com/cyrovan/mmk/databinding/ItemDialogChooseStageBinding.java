/*
 * Declares the typed handle for the item_dialog_choose_stage layout: the status image, divider,
 * row container and stage text as public final fields, plus a bindable PdjxlSwflModel. The inflate
 * and bind overloads fill in the default component and end in calls that pass this layout resource
 * to the data-binding library. The returned concrete subclass implements setViewModel and colours
 * the stage text from the model.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.model.PdjxlSwflModel;

@SuppressWarnings("unchecked")
public abstract class ItemDialogChooseStageBinding extends ViewDataBinding {

    public final ImageView ivStageStatus;

    public final View lineView;

    public final RelativeLayout llStageChoose;

    public final TextView tvStage;

    @Bindable
    protected PdjxlSwflModel mViewModel;

    protected ItemDialogChooseStageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivStageStatus, View lineView, RelativeLayout llStageChoose, TextView tvStage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStageStatus = ivStageStatus;
        this.lineView = lineView;
        this.llStageChoose = llStageChoose;
        this.tvStage = tvStage;
    }

    public PdjxlSwflModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates detached, with no parent, using the default binding component.
     */
    public static ItemDialogChooseStageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDialogChooseStageBinding inflate(LayoutInflater inflater,
        Object component) {
        return inflate(inflater, null, false, component);
    }

    /**
     * Lets the caller give a parent for layout parameters and choose whether the new root is
     * attached to it.
     */
    public static ItemDialogChooseStageBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDialogChooseStageBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // All inflate overloads end here. The cast relies on the library returning the binding
        // class for item_dialog_choose_stage.
        return (ItemDialogChooseStageBinding)ViewDataBinding.inflateInternal(inflater,
            R.layout.item_dialog_choose_stage, root, attachToRoot, component);
    }

    public static ItemDialogChooseStageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDialogChooseStageBinding bind(View view, Object component) {
        // Binds a view already inflated from item_dialog_choose_stage under the given component.
        return (ItemDialogChooseStageBinding)bind(component, view, R.layout.item_dialog_choose_stage);
    }

    /**
     * ItemDialogChooseStageBindingImpl stores the model, watches it and schedules a rebind.
     */
    public abstract void setViewModel(PdjxlSwflModel viewModel);
}
