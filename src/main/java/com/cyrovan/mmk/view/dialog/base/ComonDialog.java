/*
 * Base for app dialogs built on one shared frame with a title bar, a cancel area and a content
 * frame. The constructor sets that frame and caches its views in init. A subclass then puts its
 * own layout into the content frame with setDialogView, finds its views in bindDialog and sizes
 * the window with setWindow. bindDialog is abstract and the base never calls it, so each subclass
 * must call it after setDialogView. The title and top-bar setters can only hide views and never
 * show them again.
 */
package com.cyrovan.mmk.view.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrovan.mmk.R;

public abstract  class ComonDialog extends Dialog {
    private FrameLayout flContent;
    private Context context;
    public TextView tvTitle;
    public LinearLayout llDialogBackground;
    private LinearLayout llCancel;
    public ImageView ivCancel;
    public ImageView ivFinish;
    public RelativeLayout rlCancelOrRight;  //添加取消或其他选择
    public RelativeLayout rlTopShape;
    public  ComonDialog(Context context, DialogListenerBack dialogListenerBack) {
        super(context);
        getContext().setTheme(android.R.style.Theme_InputMethod);
        setContentView(R.layout.dialog_common);
        this.context = context;
        // init has to run after setContentView, because findViewById only finds views once the
        // shared layout is in place.
        init();
    }

    /**
     * 设置宽度
     * @param per
     */
    public void setWindow(float per){
        // 设置宽度
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Plain assignment replaces every existing window flag with only FLAG_DIM_BEHIND.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.4f;
        // The width is a fraction of the display width, e.g. 1080 px at 0.85 gives 918 px. The
        // height wraps the content.
        int dialogWidth = (int) (dialogWindow.getWindowManager().getDefaultDisplay().getWidth()*per); // 宽度
        dialogWindow.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT);
    }


    private void init(){
        flContent = (FrameLayout)findViewById(R.id.content_fl);
        tvTitle = (TextView) findViewById(R.id.tv_dialog_title);
        llDialogBackground = (LinearLayout) findViewById(R.id.ll_dialog_background);
        rlTopShape = (RelativeLayout) findViewById(R.id.rl_top_shape);
        llCancel = (LinearLayout) findViewById(R.id.ll_cancel);
        rlCancelOrRight = (RelativeLayout) findViewById(R.id.rl_cancel_or_right);
        ivCancel = (ImageView) findViewById(R.id.iv_cancel);
        ivFinish = (ImageView) findViewById(R.id.iv_finish);
    }

    /**
     * Backs the top bar and the content frame with separate shapes. allShape2 only changes the
     * content frame.
     */
    public void allShape(){
        rlTopShape.setBackgroundResource(R.drawable.shape_app_color);
        flContent.setBackgroundResource(R.drawable.shape_bottom_white);
    }
    public void allShape2(){
        flContent.setBackgroundResource(R.drawable.shape_white);
    }

    public void topShape(){

    }

    public void setCanceledOutside(boolean isCannel){
        setCanceledOnTouchOutside(isCannel);
    }

    public void setDialogTitle(String str){
        tvTitle.setText(str);
    }

    /**
     * Passing true does nothing, so a title hidden earlier stays hidden.
     */
    public void setDialogTitleVisiable(boolean isVisiable){
        if(!isVisiable){
            tvTitle.setVisibility(View.GONE);
        }
    }

    public void setTopDialogLayoutVisiable(boolean isVisiable){
        if(!isVisiable){
            rlTopShape.setVisibility(View.GONE);
        }
    }


    /**
     * The first flag shows or hides the whole cancel area. The second picks which one of the
     * cancel and finish icons is visible, and the other is always hidden.
     */
    public void setLeftVisibility(boolean llCancelVisiable,boolean cancelVisiable){
        if(llCancelVisiable){
            llCancel.setVisibility(View.VISIBLE);
        }else{
            llCancel.setVisibility(View.GONE);
        }

        if(cancelVisiable){
            ivFinish.setVisibility(View.GONE);
            ivCancel.setVisibility(View.VISIBLE);
        }else{
            ivFinish.setVisibility(View.VISIBLE);
            ivCancel.setVisibility(View.GONE);
        }
    }

    //添加选择功能
    public void setLeftVisibility2(boolean llCancelVisiable,boolean rightVisiable,boolean cancelVisiable){
        // Works like setLeftVisibility but also toggles rlCancelOrRight. With all false, as
        // VolumeDialog passes, the cancel area and the right section are hidden.
        if(llCancelVisiable){
            llCancel.setVisibility(View.VISIBLE);
        }else{
            llCancel.setVisibility(View.GONE);
        }

        if(rightVisiable){
            rlCancelOrRight.setVisibility(View.VISIBLE);
        }else{
            rlCancelOrRight.setVisibility(View.GONE);
        }

        if(cancelVisiable){
            ivFinish.setVisibility(View.GONE);
            ivCancel.setVisibility(View.VISIBLE);
        }else{
            ivFinish.setVisibility(View.VISIBLE);
            ivCancel.setVisibility(View.GONE);
        }
    }

    public void setDialogBackground(int res){
        llDialogBackground.setBackgroundColor(res);
    }


    public abstract void bindDialog();

    public void setDialogView(int dialog_id){
        // The view is inflated with a null parent, so attributes on its root that depend on the
        // parent are not applied when it is added to flContent.
        View dialogView = LayoutInflater.from(context).inflate(dialog_id,null);
        // Clearing the frame first means a repeated call replaces the content instead of stacking
        // it.
        flContent.removeAllViews();
        flContent.addView(dialogView);
    }
}
