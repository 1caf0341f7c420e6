/*
 * Shows how far a six-stage course has got: a progress bar out of 6 and six icon-label pairs,
 * where every stage up to the current one takes the app colour and the rest the plain text colour.
 */
package com.cyrovan.mmk.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.databinding.ViewStageProgressBinding;

/**
 * The six stages of a guided course (view_stage_progress): the bar fills up to the current stage,
 * and the stages reached so far are highlighted.
 */
public class StageProgress extends FrameLayout {
    private final ViewStageProgressBinding mBinding;

    public StageProgress(Context context) {
        this(context, null);
    }

    public StageProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = ViewStageProgressBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Shows stage 1 to 6 as the current one.
     */
    public void initDat(int currentStage) {
        ImageView[] icons = {mBinding.ivStage1, mBinding.ivStage2, mBinding.ivStage3, mBinding.ivStage4,
                mBinding.ivStage5, mBinding.ivStage6};
        TextView[] labels = {mBinding.tvProgress1, mBinding.tvProgress2, mBinding.tvProgress3, mBinding.tvProgress4,
                mBinding.tvProgress5, mBinding.tvProgress6};
        mBinding.progressStage.setMax(icons.length);
        mBinding.progressStage.setProgress(currentStage);
        int reached = ContextCompat.getColor(getContext(), R.color.app_color);
        int other = ContextCompat.getColor(getContext(), R.color.text_color_3);
        // Stage i+1 counts as reached when i < currentStage: with 3, stages 1 to 3 are coloured
        // and 4 to 6 are not; with 0, none is. Icons not reached have their filter cleared, so a
        // later call with a lower stage undoes earlier colouring.
        for (int i = 0; i < icons.length; i++) {
            boolean done = i < currentStage;
            if (done) {
                icons[i].setColorFilter(reached);
            } else {
                icons[i].clearColorFilter();
            }
            labels[i].setTextColor(done ? reached : other);
        }
    }
}
