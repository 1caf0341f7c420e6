/*
 * Colours the stage text of the choose-stage item from PdjxlSwflModel.isOpen: app_color when open,
 * text_color_2 otherwise. setViewModel and change notices from the observed model set dirty bit
 * 0x1, and invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock before
 * it writes the colour. The image and divider views are exposed but never written here. The
 * constructor ends with invalidateAll, so the colour is set on the first rebind even without a
 * model.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.model.PdjxlSwflModel;

@SuppressWarnings("unchecked")
public class ItemDialogChooseStageBindingImpl extends ItemDialogChooseStageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots for views looked up by id: iv_stage_status at 2 and line_view at 3. Slot 0 is the
        // root row and slot 1 the stage text.
        sViewsWithIds.put(R.id.iv_stage_status, 2);
        sViewsWithIds.put(R.id.line_view, 3);
    }

    public ItemDialogChooseStageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fills four slots: root, stage text, status image and divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDialogChooseStageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (View) bindings[3]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.llStageChoose.setTag(null);
        this.tvStage.setTag(null);
        setRootTag(root);
        // Marks a full rebind and schedules it, so the text colour is set once before any model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 1 sets the model; any other id returns false, reporting that the variable does
        // not belong to this layout.
        if (1 == variableId) {
            setViewModel((com.cyrovan.mmk.model.PdjxlSwflModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.cyrovan.mmk.model.PdjxlSwflModel ViewModel) {
        // Watches the new model as local field 0, so its change notices reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.cyrovan.mmk.model.PdjxlSwflModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.cyrovan.mmk.model.PdjxlSwflModel ViewModel, int fieldId) {
        // Only a notice with field id 0, the library's all-properties id, marks the model dirty;
        // other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so changes made during the write set
            // new bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsOpen = false;
        int viewModelIsOpenTvStandardAppColorTvStandardText = 0;
        com.cyrovan.mmk.model.PdjxlSwflModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, isOpen stays false and the text gets text_color_2.
                if (viewModel != null) {
                    // read viewModel.isOpen
                    viewModelIsOpen = viewModel.isOpen();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsOpen) {
                        // Records the branch in the local copy only, 0x8 for open and 0x4 for
                        // closed, as the flag map lists; the view write below tests just 0x3.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.isOpen ? R.color.app_color : R.color.text_color_2
                viewModelIsOpenTvStandardAppColorTvStandardText = ((viewModelIsOpen) ? (getColorFromResource(tvStage, R.color.app_color)) : (getColorFromResource(tvStage, R.color.text_color_2)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Writes the colour resolved above from tvStage's resources: an open model gives
            // app_color, and a closed or missing one gives text_color_2.
            this.tvStage.setTextColor(viewModelIsOpenTvStandardAppColorTvStandardText);
        }
    }
    /**
     * Starts with all bits set, then the constructor replaces it with 0x2. Bits 0x4 and 0x8 are
     * only ever set on the local copy in executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): full rebind
        flag 2 (0x4L): viewModel.isOpen is false
        flag 3 (0x8L): viewModel.isOpen is true
    flag mapping end*/
}
