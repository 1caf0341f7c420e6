/*
 * Binds a PersonalCenterViewModel to the feedback form. executeBindings copies content and
 * contactWay into etContent and etContactWay and observes both fields, so a set on either marks
 * its own flag and triggers a pass. Text watchers write what the user types back into those same
 * fields. Flags are 0x1 content, 0x2 contactWay, 0x4 model and 0x8 invalidateAll, and each block
 * of executeBindings runs only when its mask overlaps them. The submit text gets one reused click
 * listener aimed at the current model.
 */
package com.cyrovan.mmk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyrovan.mmk.R;

/**
 * Keeps content and contactWay of PersonalCenterViewModel in two-way sync with the two fields and
 * sends the submit click to viewModelOnClick.
 */
public class ActivitySuggentionBindingImpl extends ActivitySuggentionBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is found by id; the root, both edit fields and the submit text are
        // found by binding tags, which the constructor clears after mapping.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private ActivitySuggentionBindingImpl.OnClickListenerImpl mViewModelViewModelOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etContentandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the text in etContent changes and stores the view's text in
            // viewModel.content. If the model or its field is null, the typed text is not stored
            // anywhere.
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            com.cyrovan.mmk.viewmodel.PersonalCenterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> viewModelContent = viewModel.content;
                if (viewModelContent != null) {
                    viewModelContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the content listener, writing etContactWay's text into viewModel.contactWay.
     */
    private android.databinding.InverseBindingListener etContactWayandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etContactWay);
            com.cyrovan.mmk.viewmodel.PersonalCenterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> viewModelContactWay = viewModel.contactWay;
                if (viewModelContactWay != null) {
                    viewModelContactWay.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivitySuggentionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySuggentionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observed fields are slot 0 for content and slot 1 for contactWay, matching the ids
        // passed to updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.cyrovan.lib.view.MyToolBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etContent.setTag(null);
        this.etContactWay.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but it overlaps every mask in executeBindings, so the first
                // pass fills both texts, sets the listener and installs the text watchers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.cyrovan.mmk.viewmodel.PersonalCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyrovan.mmk.viewmodel.PersonalCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 overlaps masks 0xd, 0xe and 0xc, so a new model refreshes both texts and the
            // listener. It does not overlap 0x8, so the watchers are not installed again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for content, 1 for contactWay.
        // Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelContactWay((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(android.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        // fieldId 0 is the whole-object notice ObservableField.set sends; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactWay(android.databinding.ObservableField<java.lang.String> ViewModelContactWay, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrovan.mmk.viewmodel.PersonalCenterViewModel viewModel = mViewModel;
        // 0xd is 0x1, 0x4 and 0x8, so content is reread when it changed, when the model changed,
        // or on an invalidateAll pass.
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.ObservableField<java.lang.String> viewModelContent = null;
            if (viewModel != null) {
                viewModelContent = viewModel.content;
            }
            // Moves observation to the current content field, or drops it when there is none, so a
            // replaced field stops triggering passes.
            updateRegistration(0, viewModelContent);
            java.lang.String viewModelContentGet = null;
            if (viewModelContent != null) {
                viewModelContentGet = viewModelContent.get();
            }
            // A null value leaves the field empty. The setText adapter skips text equal to what is
            // shown, so the round trip from the watcher does not loop. For example, typing hi sets
            // content to hi; flag 0x1 matches only 0xd, and the contact field and listener are
            // left alone.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, viewModelContentGet);
        }
        // 0xe is 0x2, 0x4 and 0x8, which applies the same rule to contactWay.
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.ObservableField<java.lang.String> viewModelContactWay = null;
            if (viewModel != null) {
                viewModelContactWay = viewModel.contactWay;
            }
            updateRegistration(1, viewModelContactWay);
            java.lang.String viewModelContactWayGet = null;
            if (viewModelContactWay != null) {
                viewModelContactWayGet = viewModelContactWay.get();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etContactWay, viewModelContactWayGet);
        }
        // 0xc is 0x4 and 0x8: the listener depends only on the model, not on either text.
        if ((dirtyFlags & 0xcL) != 0) {
            ActivitySuggentionBindingImpl.OnClickListenerImpl viewModelViewModelOnClickListener = null;
            if (viewModel != null) {
                // One listener object is kept and retargeted with setValue; a null model yields
                // null and clears the submit listener.
                viewModelViewModelOnClickListener = (((mViewModelViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelViewModelOnClickAndroidViewViewOnClickListener = new ActivitySuggentionBindingImpl.OnClickListenerImpl()) : mViewModelViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
            this.tvSubmit.setOnClickListener(viewModelViewModelOnClickListener);
        }
        // Only the 0x8 bit set by invalidateAll installs the watchers; setViewModel does not. The
        // watchers read mViewModel when they fire, so they follow a new model without being
        // replaced.
        if ((dirtyFlags & 0x8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContactWay, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContactWayandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cyrovan.mmk.viewmodel.PersonalCenterViewModel value;
        public OnClickListenerImpl setValue(com.cyrovan.mmk.viewmodel.PersonalCenterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is read at click time. executeBindings installs this listener only after
            // setValue has been given a non-null model.
            this.value.viewModelOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.contactWay
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
