/*
 * Concrete binding for the record-some-project screen that keeps two text views in step with a
 * RecordTrainingViewModel. Pending work is tracked as a bit mask of dirty flags: setViewModel,
 * changes to the two observed ObservableField<String> values and invalidateAll each set a bit and
 * ask for a rebind. executeBindings later takes and clears the mask, re-registers listeners on the
 * current view model's fields, and rewrites only the text views whose inputs changed. Slot 0 is
 * singleAllTrainTimes, shown in tvAllTimes, and slot 1 is singleTrainContent, formatted through
 * R.string.finish_tips_4 into mboundView1.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.viewmodel.RecordTrainingViewModel;

public class ActivityRecordSomeProjectBindingImpl extends ActivityRecordSomeProjectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 3 and 4 hold views that need only a
        // field, after slots 0 to 2 for the root and the two views with expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.rv_second_record, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityRecordSomeProjectBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 views, matching the highest slot of 4, using the
        // layout's binding tags and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRecordSomeProjectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching ids 0 and 1 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.cyrovan.lib.view.MyToolBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views, so the tag
        // is free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAllTimes.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all flag, and it passes both masks 0xd and 0xe in
                // executeBindings, so every text is rewritten. Assigning instead of or-ing drops
                // other bits, which the full refresh covers anyway.
                mDirtyFlags = 0x8L;
        }
        // Asks the base class to schedule executeBindings, so the views are not touched inside
        // this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view may still show data older than its source.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 1, which tells the caller the variable does not belong
     * to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            // A non-null value of another type throws ClassCastException here.
            setViewModel((RecordTrainingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RecordTrainingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Or-ing keeps bits that field changes set and that have not been bound yet.
            mDirtyFlags |= 0x4L;
        }
        // Announces that the viewModel variable, id 1, changed before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. The handler's result tells the
        // base class whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSingleAllTrainTimes((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSingleTrainContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSingleAllTrainTimes(android.databinding.ObservableField<java.lang.String> ViewModelSingleAllTrainTimes, int fieldId) {
        // 0 means that all properties changed
        if (fieldId == 0) {
            // An ObservableField reports a new value with field id 0, so only that case sets flag
            // 0x1. Returning true makes the base class request a rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSingleTrainContent(android.databinding.ObservableField<java.lang.String> ViewModelSingleTrainContent, int fieldId) {
        // Same rule as slot 0, but for singleTrainContent, which sets flag 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a change that arrives while
            // binding runs sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSingleAllTrainTimesGet = null;
        java.lang.String stringValueOfViewModelSingleAllTrainTimesGet = null;
        com.cyrovan.mmk.viewmodel.RecordTrainingViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelSingleAllTrainTimes = null;
        java.lang.String viewModelSingleTrainContentGetViewModelMboundView1AndroidStringFinishTips4StringFormatted = null;
        android.databinding.ObservableField<java.lang.String> viewModelSingleTrainContent = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is flags 0x1, 0x4 and 0x8, the inputs of tvAllTimes. For example, a change to
            // singleAllTrainTimes alone leaves 0x1, which passes this test but fails 0xe, so only
            // tvAllTimes is redone.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.singleAllTrainTimes
                    viewModelSingleAllTrainTimes = viewModel.singleAllTrainTimes;
                }
                // Moves the slot-0 listener onto the current field, away from any field of an
                // earlier view model. With no view model, the slot is left without a listener.
                updateRegistration(0, viewModelSingleAllTrainTimes);


                if (viewModelSingleAllTrainTimes != null) {
                    // read viewModel.singleAllTrainTimes.get()
                    viewModelSingleAllTrainTimesGet = viewModelSingleAllTrainTimes.get();
                }


                // read String.valueOf(viewModel.singleAllTrainTimes.get())
                stringValueOfViewModelSingleAllTrainTimesGet = java.lang.String.valueOf(viewModelSingleAllTrainTimesGet);
            }
            // 0xe is flags 0x2, 0x4 and 0x8, the inputs of mboundView1.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.singleTrainContent
                        viewModelSingleTrainContent = viewModel.singleTrainContent;
                    }
                    // Slot 1 follows singleTrainContent in the same way that slot 0 follows
                    // singleAllTrainTimes.
                    updateRegistration(1, viewModelSingleTrainContent);


                    if (viewModelSingleTrainContent != null) {
                        // read viewModel.singleTrainContent.get()
                        viewModelSingleTrainContentGetViewModelMboundView1AndroidStringFinishTips4StringFormatted = viewModelSingleTrainContent.get();
                    }


                    // read @{@string/finish_tips_4(viewModel.singleTrainContent.get())}
                    viewModelSingleTrainContentGetViewModelMboundView1AndroidStringFinishTips4StringFormatted = mboundView1.getResources().getString(R.string.finish_tips_4, viewModelSingleTrainContentGetViewModelMboundView1AndroidStringFinishTips4StringFormatted);
            }
        }
        // Uses the same mask as the computation above, so setText only receives a value computed
        // in this pass.
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSingleTrainContentGetViewModelMboundView1AndroidStringFinishTips4StringFormatted);
        }
        // Paired with the 0xd block above for the same reason.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllTimes, stringValueOfViewModelSingleAllTrainTimesGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.singleAllTrainTimes
        flag 1 (0x2L): viewModel.singleTrainContent
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
