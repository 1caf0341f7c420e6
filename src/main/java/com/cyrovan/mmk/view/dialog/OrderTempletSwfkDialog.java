/*
 * Lets the user pick four counts on wheel views and returns them in a FreeTrainTempletModel. The
 * constructor sets the layout and runs bindDialog to look up the wheels and labels. After that,
 * initWheelView must fill the wheels before the dialog is shown, and setType chooses the
 * DialogEnum sent with the result. On confirm, onClick reads each wheel's selected index plus one
 * into the model and passes it to okListener together with that enum.
 */
package com.cyrovan.mmk.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.qqtheme.framework.widget.WheelView;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.model.FreeTrainTempletModel;
import com.cyrovan.mmk.utils.StringUtils;
import com.cyrovan.mmk.view.dialog.base.ComonDialog;
import com.cyrovan.mmk.view.dialog.base.DialogEnum;
import com.cyrovan.mmk.view.dialog.base.DialogListenerBack;

public class OrderTempletSwfkDialog extends ComonDialog implements View.OnClickListener {
    private Context mContext;
    private DialogListenerBack mBack;
    private WheelView wvBallNum, wvContractionTime, wvRelaxTime, wvTimes;
    /**
     * The wheel listeners set these fields to index + 1, but onClick reads the wheels' selected
     * indexes directly rather than these fields.
     */
    private int selectBallNum, selectContractionTime, selectRelaxTime, selectTimes;
    private DialogEnum dialogEnum;
    /**
     * Created on the first confirm and reused after that, so each later confirm overwrites and
     * resends the same object.
     */
    private FreeTrainTempletModel model;
    private TextView tvBall, tvBallUnit;

    public OrderTempletSwfkDialog(Context context, DialogListenerBack back) {
        super(context, back);
        mContext = context;
        setDialogView(R.layout.dialog_free_templet_list);
        mBack = back;
        setWindow(1F);
        bindDialog();
    }

    @Override
    public void bindDialog() {
        setDialogTitle(mContext.getResources().getString(R.string.set_command));
        setLeftVisibility(true, false);
        findViewById(R.id.ll_cancel).setOnClickListener(this);
        findViewById(R.id.rl_cancel_or_right).setOnClickListener(this);
        wvBallNum = findViewById(R.id.wv_ball_num);
        wvContractionTime = findViewById(R.id.wv_contraction_time);
        wvRelaxTime = findViewById(R.id.wv_relax_time);
        wvTimes = findViewById(R.id.wv_times);
        tvBall = findViewById(R.id.tv_ball);
        tvBallUnit = findViewById(R.id.tv_ball_unit);
    }

    /**
     * Fills the wheels from StringUtils lists. The second setItems argument is the index selected
     * at first; for example, 39 on wvTimes starts it at the 40th item, which a confirm without
     * scrolling reports as 40. When showBallNum is false, the ball wheel and its two labels keep
     * their layout state and the wheel gets no items.
     */
    public void initWheelView(boolean showBallNum) {
        if (showBallNum) {
            tvBall.setVisibility(View.VISIBLE);
            wvBallNum.setVisibility(View.VISIBLE);
            tvBallUnit.setVisibility(View.VISIBLE);

            wvBallNum.setItems(StringUtils.getInstance().getBallNum(), 0);
            wvBallNum.setVisibleItemCount(5);
            wvBallNum.setCycleDisable(true);
            wvBallNum.setTextPadding(10);
            wvBallNum.setTextColor(mContext.getResources().getColor(R.color.text_color_3), mContext.getResources().getColor(R.color.app_color));
            wvBallNum.setTextSize(mContext.getResources().getDimension(R.dimen.sp_8));
            wvBallNum.setDividerColor(mContext.getResources().getColor(R.color.line_color));
            // Stores a 1-based value, so index 0 becomes 1.
            wvBallNum.setOnItemSelectListener((index) -> selectBallNum = (index) + 1);
        }

        wvContractionTime.setItems(StringUtils.getInstance().getTrainTime(), 1);
        wvContractionTime.setVisibleItemCount(5);
        wvContractionTime.setCycleDisable(true);
        wvContractionTime.setTextPadding(10);
        wvContractionTime.setTextColor(mContext.getResources().getColor(R.color.text_color_3), mContext.getResources().getColor(R.color.app_color));
        wvContractionTime.setTextSize(mContext.getResources().getDimension(R.dimen.sp_8));
        wvContractionTime.setDividerColor(mContext.getResources().getColor(R.color.line_color));
        wvContractionTime.setOnItemSelectListener((index) -> selectContractionTime = (index) + 1);

        wvRelaxTime.setItems(StringUtils.getInstance().getTrainTime(), 5);
        wvRelaxTime.setVisibleItemCount(5);
        wvRelaxTime.setCycleDisable(true);
        wvRelaxTime.setTextColor(mContext.getResources().getColor(R.color.text_color_3), mContext.getResources().getColor(R.color.app_color));
        wvRelaxTime.setTextSize(mContext.getResources().getDimension(R.dimen.sp_8));
        wvRelaxTime.setDividerColor(mContext.getResources().getColor(R.color.line_color));
        wvRelaxTime.setOnItemSelectListener((index) -> selectRelaxTime = (index) + 1);

        wvTimes.setItems(StringUtils.getInstance().getTrainTimes(), 39);
        wvTimes.setVisibleItemCount(5);
        wvTimes.setCycleDisable(true);
        wvTimes.setTextColor(mContext.getResources().getColor(R.color.text_color_3), mContext.getResources().getColor(R.color.app_color));
        wvTimes.setTextSize(mContext.getResources().getDimension(R.dimen.sp_8));
        wvTimes.setDividerColor(mContext.getResources().getColor(R.color.line_color));
        wvTimes.setOnItemSelectListener((index) -> selectTimes = (index) + 1);

    }

    public void setType(DialogEnum type) {
        dialogEnum = type;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_cancel:
                dismiss();
                break;
            case R.id.rl_cancel_or_right:
                // Dismisses before building the result, so the listener runs after the dialog
                // closes. Each value is the wheel index plus one; for example, the untouched
                // contraction wheel starts at index 1 and yields 2.
                dismiss();
                if (null == model)
                    model = new FreeTrainTempletModel();
                model.setGlobeNum(wvBallNum.getSelectedIndex() + 1);
                model.setShrinkTimes(wvContractionTime.getSelectedIndex() + 1);
                model.setRelaxTime(wvRelaxTime.getSelectedIndex() + 1);
                model.setTimes(wvTimes.getSelectedIndex() + 1);
                // dialogEnum is whatever setType last set, or null if setType was never called.
                mBack.okListener(dialogEnum, model);
                break;
        }
    }
}
