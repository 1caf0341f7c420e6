/*
 * Shows a list of TreatmentModel items as a single-choice picker. Tapping a row dismisses the
 * dialog at once and passes that model object itself to the listener, together with the DialogEnum
 * set by setType. There is no confirm step. The close control dismisses without any callback. The
 * adapter is created during construction, so setData can be called any time after the dialog has
 * been built.
 */
package com.cyrovan.mmk.view.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.adapter.DialogCourseChooseAdapter;
import com.cyrovan.mmk.adapter.base.OnItemClickListener;
import com.cyrovan.mmk.model.TreatmentModel;
import com.cyrovan.mmk.view.dialog.base.ComonDialog;
import com.cyrovan.mmk.view.dialog.base.DialogEnum;
import com.cyrovan.mmk.view.dialog.base.DialogListenerBack;

import java.util.List;

public class CourseChooseDialog extends ComonDialog implements View.OnClickListener,
        OnItemClickListener<TreatmentModel> {

    private Context mContext;
    private DialogListenerBack mBack;
    private RecyclerView recyclerView;
    private DialogCourseChooseAdapter mAdapter;
    private DialogEnum dialogEnum;

    public CourseChooseDialog(@NonNull Context context, DialogListenerBack dialogBack) {
        super(context, dialogBack);
        this.mContext = context;
        setDialogView(R.layout.dialog_course_choose);
        mBack = dialogBack;
        bindDialog();
        setWindow(0.85f);
    }

    @Override
    public void bindDialog() {
        // The flags are the reverse of those used in AppointmentTimeDialog. Their effect lives in
        // the base class.
        setLeftVisibility(false, true);
        setDialogTitle(mContext.getResources().getString(R.string.course_selection));
        recyclerView = (RecyclerView) findViewById(R.id.rv_course_choose);
        findViewById(R.id.rl_cancel_or_right).setOnClickListener(this);
        mAdapter = new DialogCourseChooseAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        allShape();
    }

    /**
     * Clears the adapter before adding, so calling it again replaces the rows rather than
     * appending to them.
     */
    public void setData(List<TreatmentModel> treatmentModels) {
        mAdapter.clear();
        mAdapter.addAll(treatmentModels);
    }

    public void setType(DialogEnum dialogType) {
        this.dialogEnum = dialogType;
    }

    @Override
    public void onClick(View view) {
        // Only the close control is handled here. Backing out this way leaves the listener
        // uninformed.
        switch (view.getId()) {
            case R.id.rl_cancel_or_right:
                dismiss();
                break;
        }
    }

    /**
     * The model object, not a string code, is the payload, so the receiver has to cast it.
     */
    @Override
    public void onClick(TreatmentModel item, int position) {
        dismiss();
        mBack.okListener(dialogEnum, item);
    }
}
