/*
 * Fills the course item from a TreatmentModel: the name goes into tvCourseTreatment and two
 * formatted strings go into tvTimes and tvTempletContent. State is a set of dirty-flag bits
 * guarded by synchronized(this). setModel and change notices from the observed model set bit 0x1,
 * invalidateAll sets 0x2, and executeBindings takes and clears the whole set before writing the
 * views. The constructor calls invalidateAll, so the first rebind fills the views even if no model
 * is ever set.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.model.TreatmentModel;

@SuppressWarnings("unchecked")
public class ItemDialogChooseCourseBindingImpl extends ItemDialogChooseCourseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that take no expression to their slots in the bindings array:
        // ll_course to 4 and line_view to 5. The root and the three text views take slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_course, 4);
        sViewsWithIds.put(R.id.line_view, 5);
    }

    public ItemDialogChooseCourseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects six views from the root into an array indexed by slot, then hands it to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDialogChooseCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the model at index 0, is observed. Slot 0 is the root RelativeLayout, 1
        // the name view, 2 the times view and 3 the state text view.
        super(bindingComponent, root, 1
            , (View) bindings[5]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the tags left on the bound views once they have been located.
        this.llCourseChoose.setTag(null);
        this.tvCourseTreatment.setTag(null);
        this.tvTempletContent.setTag(null);
        this.tvTimes.setTag(null);
        // Attaches this binding to the root view, so a later lookup on that view returns this
        // object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the full-rebind bit 0x2 remains;
                // executeBindings treats it the same as a model change.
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
        if (5 == variableId) {
            setModel((com.cyrovan.mmk.model.TreatmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.cyrovan.mmk.model.TreatmentModel Model) {
        // Registers the new model as local field 0, so changes it reports reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding under the same id that setVariable accepts, then
        // schedules executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.cyrovan.mmk.model.TreatmentModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.cyrovan.mmk.model.TreatmentModel Model, int fieldId) {
        // Field id 0 is the library's id for a change to all properties. Only that id marks the
        // model dirty; a notice for one specific property returns false and leaves the views as
        // they are.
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
            // Copies and clears the flags in one locked step. A change that arrives while the
            // views are being written sets a fresh bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelTrainedTimes = 0;
        int modelAllTimes = 0;
        java.lang.String timesText = null;
        java.lang.String modelName = null;
        java.lang.String courseStateText = null;
        com.cyrovan.mmk.model.TreatmentModel model = mModel;
        int modelDayTimes = 0;
        int modelUseDay = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no model, the counts stay 0 and the name stays null, so the views show the
                // format strings filled with zeros and no name.
                if (model != null) {
                    modelTrainedTimes = model.getTrainedTimes();
                    modelAllTimes = model.getAllTimes();
                    modelDayTimes = model.getDayTimes();
                    modelName = model.getName();
                    modelUseDay = model.getUseDay();
                }

                // The counts are passed as format arguments in order; for example, trainedTimes 3
                // and allTimes 10 go in as 3, then 10. course_state takes dayTimes, allTimes and
                // useDay, in that order.
                timesText = tvTimes.getResources().getString(R.string.course_of_treatment_data, modelTrainedTimes, modelAllTimes);
                courseStateText = tvTempletContent.getResources().getString(R.string.course_state, modelDayTimes, modelAllTimes, modelUseDay);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvCourseTreatment, modelName);
            TextViewBindingAdapter.setText(this.tvTempletContent, courseStateText);
            TextViewBindingAdapter.setText(this.tvTimes, timesText);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
