/*
 * Inflates a data-bound layout into a platform Toolbar and drives its title, left back area and
 * right text and image through the binding. The one-, two- and three-argument constructors chain
 * to the four-argument one, which runs init() to inflate and wire clicks. Only after that does the
 * three-argument constructor read XML attributes into the bound views. Left-area clicks go to
 * buttonClick, which defers to a Callback or finishes the hosting Activity, while right-side
 * clicks go to rightOnClick, which forwards only when a RightCallback is set.
 */
package com.cyrovan.lib.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import com.cyrovan.lib.R;
import com.cyrovan.lib.databinding.ToolbarBinding;

public class MyToolBar extends Toolbar {
    /**
     * Null until setRightCallback is called; while it is null, right-side clicks do nothing.
     */
    private RightCallback mRightCallback;

    /**
     * While this is null, a left-area click finishes the Activity instead of notifying anyone.
     */
    private Callback mCallback;
    /**
     * Assigned in init(), which the four-argument constructor runs, so it is non-null before any
     * setter or the attribute code in the three-argument constructor touches it.
     */
    private ToolbarBinding mBinding;
    public interface RightCallback {
        void rightClick(View v);
    }

    public interface Callback{
        void buttonClick(View v);
    }

    public MyToolBar(Context context) {
        this(context, null);
    }

    public MyToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        // Runs after the chained constructor has inflated the layout. Missing colours fall back to
        // the app colour resources. Missing booleans default to false, so both sides stay visible.
        // A missing title or right text yields null.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.my_toolbar);
        if (typedArray!=null){
            int titleColor = typedArray.getColor(R.styleable.my_toolbar_titleColor, getResources().getColor(R.color.app_title_color));
            int rightColor = typedArray.getColor(R.styleable.my_toolbar_rightTextColor, getResources().getColor(R.color.app_right_text_color));
            boolean hideLeft = typedArray.getBoolean(R.styleable.my_toolbar_hideLeft, false);
            boolean hideRight = typedArray.getBoolean(R.styleable.my_toolbar_hideRight, false);
            CharSequence title = typedArray.getText(R.styleable.my_toolbar_title);
            CharSequence rightText = typedArray.getText(R.styleable.my_toolbar_rightText);
            typedArray.recycle();

            mBinding.titleName.setText(title);
            mBinding.titleName.setTextColor(titleColor);
            mBinding.llTitleLeft.setVisibility(hideLeft?GONE:VISIBLE);
            mBinding.rightBtn.setVisibility(hideRight?GONE:VISIBLE);
            mBinding.rightBtn.setText(rightText);
            mBinding.rightBtn.setTextColor(rightColor);
        }
    }

    /**
     * Calling this constructor directly inflates and wires the layout but applies no my_toolbar
     * attributes.
     */
    public MyToolBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init(){
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToRoot is true, so the layout's views become children of this toolbar.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.toolbar, this, true);
        mBinding.llTitleLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonClick(v);
            }
        });
        mBinding.rightBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                rightOnClick(v);
            }
        });
        // The container and the text both route to rightOnClick, so a tap on either reaches the
        // right callback.
        mBinding.toolBarRightLl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                rightOnClick(v);
            }
        });
    }

    /**
     * Overrides the platform title so the text goes to the bound titleName view, which is made
     * visible first.
     */
    @Override
    public void setTitle(int resId) {
        mBinding.titleName.setVisibility(VISIBLE);
        mBinding.titleName.setText(getResources().getString(resId));
    }

    public void hideLeft(){
        mBinding.llTitleLeft.setVisibility(GONE);
    }

    public void setTitle(String title) {
        mBinding.titleName.setVisibility(VISIBLE);
        mBinding.titleName.setText(title);
    }

    public void setLeftBtnText(int resId) {
        setLeftBtnText(resId, false);
    }

    public void setLeftBtnText(int resId, boolean isCannotGoBack){
        mBinding.backButton.setVisibility(VISIBLE);
        // The text is applied unless isCannotGoBack is true. The button is shown either way.
        if(!isCannotGoBack){
            mBinding.backButton.setText(resId);
        }
    }

    public void setRightBtnText(int resId) {
        // A resId of 0 hides the text and clears the container's listener. A later non-zero call
        // shows the text again but does not reattach that listener, while the text's own listener
        // stays in place.
        if (resId == 0) {
            mBinding.rightBtn.setVisibility(GONE);
            mBinding.toolBarRightLl.setOnClickListener(null);
        } else {
            mBinding.rightBtn.setVisibility(VISIBLE);
            mBinding.rightBtn.setText(resId);
        }
    }

    public void setRightBtnText(String text){
        mBinding.rightBtn.setVisibility(VISIBLE);
        mBinding.rightBtn.setText(text);
    }

    public void setRightBtnTextColor(int color){
        mBinding.rightBtn.setTextColor(color);
    }

    public void setLeftImage(int resourceId){
        mBinding.ivTitleLeft.setImageResource(resourceId);
    }

    public void setRightImage(int resId) {
        mBinding.rightImage.setVisibility(VISIBLE);
        mBinding.rightImage.setBackgroundResource(resId);
    }

    /**
     * Fetching the view also makes it visible, as getRightTextView does for the text.
     */
    public ImageView getRightImage(){
        mBinding.rightImage.setVisibility(VISIBLE);
        return mBinding.rightImage;
    }

    public TextView getRightTextView(){
        mBinding.rightBtn.setVisibility(VISIBLE);
        return mBinding.rightBtn;
    }

    public void buttonClick(View v) {
        if(mCallback!=null){
            mCallback.buttonClick(v);
        }else {
            // With no Callback set, the Activity is found from the clicked view's context and
            // finished.
            getActivityFromView(v).finish();
        }
    }

    public void rightOnClick(View v) {
        if (mRightCallback != null) {
            mRightCallback.rightClick(v);
        }
    }

    public static Activity getActivityFromView(View view) {

        Context context = view.getContext();

        // Unwraps nested ContextWrappers, such as a themed wrapper around an Activity, until an
        // Activity is reached. If the chain ends without one, null is returned.
        while (context instanceof ContextWrapper) {

            if (context instanceof Activity) {

                return (Activity) context;

            }

            context = ((ContextWrapper) context).getBaseContext();

        }

        return null;

    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void setRightCallback(RightCallback callback){
        mRightCallback = callback;
    }

    /**
     * titleImg is made visible each time an image is set, and no method here hides it again.
     */
    public void setTitleBackground(int resId){
        mBinding.titleImg.setVisibility(VISIBLE);
        mBinding.titleImg.setImageResource(resId);
    }
}
