package com.cyrovan.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Description ：重写支持回调的WebView
 */
public class ScrollWebView extends WebView {
    private OnScrollChangeListener mListener;

    public ScrollWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public ScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ScrollWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollWebView(Context context) {
        this(context, null);
    }

    /**
     * Bottom is tested before top, with a tolerance under 1 px for the scaled height. Content
     * height is getContentHeight() scaled to view pixels, for example 1000 × 2.5 = 2500. With a
     * height of 800 at scrollY 0 the gap is 1700, so that page reports onPageTop.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (mListener == null) {
            return;
        }

        // WebView的总高度
        float contentHeight = getContentHeight()*getScale();

        // 判断WebView是否到底部或顶端
        if (Math.abs(contentHeight-(getHeight()+getScrollY()))<1){
            // WebView到底部
            mListener.onPageEnd(l, t, oldl, oldt);
        }else if(getScrollY()==0){
            // WebView到顶端
            mListener.onPageTop(l, t, oldl, oldt);
        }else{
            mListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public interface OnScrollChangeListener {
        void onPageEnd(int l, int t, int oldl, int oldt);

        void onPageTop(int l, int t, int oldl, int oldt);

        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        this.mListener = listener;
    }
}
