/*
 * Binds one appointment row to a NewAppointModel, filling a time label, a type label, a days label
 * and a switch from the model's time, trainType, days and isClose values. setViewModel stores the
 * model, registers a listener on it, sets dirty bit 0x1 and requests a rebind. invalidateAll sets
 * bit 0x2 and also requests a rebind. executeBindings later takes the dirty bits under the object
 * lock, works out every display value and writes them to the views in one pass. The isClose value,
 * compared with the Y string resource, picks both text colours and the switch state.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.model.NewAppointModel;

public class ItemRehabilitationReservationBindingImpl extends ItemRehabilitationReservationBinding {

    /**
     * No included layouts. The id map sends the two views that carry no expression to binding
     * slots 5 and 6, so they are found by id rather than by a layout tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_item_new_appoint, 5);
        sViewsWithIds.put(R.id.tv_delete, 6);
    }
    /**
     * The root layout and the slot 3 text view receive bound values but have no public field in
     * the base class, so they are kept privately here.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView3;

    public ItemRehabilitationReservationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 7-slot array: slots 0 to 4 come from tagged views in the layout, and
        // slots 5 and 6 come from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRehabilitationReservationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, index 0, which holds the view
        // model's listener.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.Switch) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once mapBindings has located the views, their binding tags are cleared so no view keeps
        // one.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.switchId.setTag(null);
        this.tvNearShopPhone.setTag(null);
        this.tvReTime.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial value of mDirtyFlags with the single invalidate bit
        // and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. executeBindings tests the mask 0x3, so this bit
                // or the model bit 0x1 each triggers a full recompute.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from a set or invalidate until executeBindings has taken and cleared
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id that setViewModel notifies. Any other id leaves the binding
        // untouched and returns false.
        if (1 == variableId) {
            setViewModel((NewAppointModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(NewAppointModel ViewModel) {
        // Registering at local slot 0 replaces any listener on the previous model. Later changes
        // on the new model then reach onFieldChange.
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
        // Slot 0 is the only local field, so every other slot id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((NewAppointModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(NewAppointModel ViewModel, int fieldId) {
        // Only field id 0 marks the model dirty. A change reported with any other property id
        // returns false and queues no rebind.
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
            // The bits are copied and zeroed inside the lock. Any change arriving while the views
            // are written sets fresh bits and queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String viewModelTimeString = null;
        java.lang.String viewModelIsClose = null;
        com.cyrovan.mmk.model.NewAppointModel viewModel = mViewModel;
        java.lang.String stringUtilsGetBigModelViewModelTrainTypeString = null;
        java.lang.String stringUtilsGetTraingDayViewModelDaysString = null;
        java.lang.String viewModelDays = null;
        boolean viewModelIsCloseEqualsTvNearShopPhoneResourcesGetStringRStringY = false;
        com.cyrovan.mmk.utils.StringUtils stringUtils = null;
        java.lang.String viewModelTrainType = null;
        boolean viewModelIsCloseEqualsMboundView3ResourcesGetStringRStringY = false;
        int colorFromResourceMboundView3R_color_text_color_4ColorFromResourceMboundView3R_color_text_color_2 = 0;
        boolean viewModelIsCloseEqualsSwitchIdResourcesGetStringRStringY = false;
        int colorFromResourceTvNearShopPhoneR_color_text_color_4ColorFromResourceTvNearShopPhoneR_color_text_color_2 = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // read StringUtils.getInstance()
                stringUtils = com.cyrovan.mmk.utils.StringUtils.getInstance();
                // The listener is registered again for the model read here, so the observed object
                // matches the one just bound.
                updateRegistration(0, viewModel);

                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTimeString = viewModel.getTime();
                    // read viewModel.isClose
                    viewModelIsClose = viewModel.getIsClose();
                    // read viewModel.trainType
                    viewModelTrainType = viewModel.getTrainType();
                    // read viewModel.days
                    viewModelDays = viewModel.getDays();
                }

                // A null model or a null isClose leaves all three comparisons false, which is the
                // not-closed case. Example: if isClose equals the Y string, the days and type
                // labels use text_color_4 and the switch ends unchecked, because the comparison is
                // negated. For any other value, the labels use text_color_2 and the switch is
                // checked.
                if (viewModelIsClose != null) {
                    // read viewModel.isClose.equals(@string/Y)
                    viewModelIsCloseEqualsMboundView3ResourcesGetStringRStringY = viewModelIsClose.equals(mboundView3.getResources().getString(R.string.Y));
                    // read viewModel.isClose.equals(@string/Y)
                    viewModelIsCloseEqualsSwitchIdResourcesGetStringRStringY = viewModelIsClose.equals(switchId.getResources().getString(R.string.Y));
                    // read viewModel.isClose.equals(@string/Y)
                    viewModelIsCloseEqualsTvNearShopPhoneResourcesGetStringRStringY = viewModelIsClose.equals(tvNearShopPhone.getResources().getString(R.string.Y));
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsCloseEqualsMboundView3ResourcesGetStringRStringY) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsCloseEqualsSwitchIdResourcesGetStringRStringY) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsCloseEqualsTvNearShopPhoneResourcesGetStringRStringY) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // With a null model, getBigModel and getTraingDay receive null for trainType and
                // days, and the time label gets null.
                if (stringUtils != null) {
                    // read StringUtils.getInstance().getBigModel(viewModel.trainType)
                    stringUtilsGetBigModelViewModelTrainTypeString = stringUtils.getBigModel(viewModelTrainType);
                    // read StringUtils.getInstance().getTraingDay(viewModel.days)
                    stringUtilsGetTraingDayViewModelDaysString = stringUtils.getTraingDay(viewModelDays);
                }


                // read viewModel.isClose.equals(@string/Y) ? @color/text_color_4 : @color/text_color_2
                colorFromResourceMboundView3R_color_text_color_4ColorFromResourceMboundView3R_color_text_color_2 = viewModelIsCloseEqualsMboundView3ResourcesGetStringRStringY ? getColorFromResource(mboundView3, R.color.text_color_4) : getColorFromResource(mboundView3, R.color.text_color_2);


                // read !viewModel.isClose.equals(@string/Y)
                viewModelIsCloseEqualsSwitchIdResourcesGetStringRStringY = !viewModelIsCloseEqualsSwitchIdResourcesGetStringRStringY;


                // read viewModel.isClose.equals(@string/Y) ? @color/text_color_4 : @color/text_color_2
                colorFromResourceTvNearShopPhoneR_color_text_color_4ColorFromResourceTvNearShopPhoneR_color_text_color_2 = viewModelIsCloseEqualsTvNearShopPhoneResourcesGetStringRStringY ? getColorFromResource(tvNearShopPhone, R.color.text_color_4) : getColorFromResource(tvNearShopPhone, R.color.text_color_2);
        }
        // All six view updates run together whenever bit 0x1 or 0x2 was set, so one changed field
        // redraws the whole row.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringUtilsGetTraingDayViewModelDaysString);
            this.mboundView3.setTextColor(colorFromResourceMboundView3R_color_text_color_4ColorFromResourceMboundView3R_color_text_color_2);
            // The checked value is the negated Y comparison, stored back into the same local
            // before this point.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchId, viewModelIsCloseEqualsSwitchIdResourcesGetStringRStringY);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNearShopPhone, stringUtilsGetBigModelViewModelTrainTypeString);
            this.tvNearShopPhone.setTextColor(colorFromResourceTvNearShopPhoneR_color_text_color_4ColorFromResourceTvNearShopPhoneR_color_text_color_2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReTime, viewModelTimeString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel
        0x2L: null
        0x4L / 0x8L: mboundView3 text color
        0x10L / 0x20L: tvNearShopPhone text color
        0x40L / 0x80L: switchId checked state
     flag mapping end*/
}
