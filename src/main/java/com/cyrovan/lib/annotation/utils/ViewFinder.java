package com.cyrovan.lib.annotation.utils;

import android.app.Activity;
import android.view.View;

/**
 * Looks views up in an Activity or under a root view for ViewUtils. The tag is the root view's
 * own tag (null for an Activity), handed to click handlers that take it.
 */
public class ViewFinder {
    private Activity mActivity;
    private View mView;

    public ViewFinder(Activity activity) {
        mActivity = activity;
    }

    public ViewFinder(View view) {
        mView = view;
    }

    public View findViewById(int id) {
        return mActivity != null ? mActivity.findViewById(id) : mView.findViewById(id);
    }

    public Object getTag() {
        return mView == null ? null : mView.getTag();
    }
}
