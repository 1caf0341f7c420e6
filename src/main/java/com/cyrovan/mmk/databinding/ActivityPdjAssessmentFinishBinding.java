/*
 * Declares the view holder for the assessment-finish layout: public final references to the app
 * bar, the toolbar and twelve text views, assigned once in the constructor, plus static factories
 * that inflate or bind R.layout.activity_pdj_assessment_finish. The concrete subclass looks up the
 * views and passes them in, and callers reach an instance through inflate or bind.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrovan.lib.view.MyToolBar;
import com.cyrovan.mmk.R;

public abstract class ActivityPdjAssessmentFinishBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final MyToolBar toolbar;
    public final TextView tvFinishTime;
    public final TextView tvIKeepSsy;
    public final TextView tvIKeepTime;
    public final TextView tvILevel;
    public final TextView tvIState;
    public final TextView tvIiFastSsy;
    public final TextView tvIiLevel;
    public final TextView tvIiSsNum;
    public final TextView tvIiState;
    public final TextView tvPdjpgResult;
    public final TextView tvSsyJxy;
    public final TextView tvSsySsy;
    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observable slots; the
     * subclass passes 0 because the layout declares no variables.
     */
    protected ActivityPdjAssessmentFinishBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , MyToolBar toolbar
        , TextView tvFinishTime
        , TextView tvIKeepSsy
        , TextView tvIKeepTime
        , TextView tvILevel
        , TextView tvIState
        , TextView tvIiFastSsy
        , TextView tvIiLevel
        , TextView tvIiSsNum
        , TextView tvIiState
        , TextView tvPdjpgResult
        , TextView tvSsyJxy
        , TextView tvSsySsy
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.tvFinishTime = tvFinishTime;
        this.tvIKeepSsy = tvIKeepSsy;
        this.tvIKeepTime = tvIKeepTime;
        this.tvILevel = tvILevel;
        this.tvIState = tvIState;
        this.tvIiFastSsy = tvIiFastSsy;
        this.tvIiLevel = tvIiLevel;
        this.tvIiSsNum = tvIiSsNum;
        this.tvIiState = tvIiState;
        this.tvPdjpgResult = tvPdjpgResult;
        this.tvSsyJxy = tvSsyJxy;
        this.tvSsySsy = tvSsySsy;
    }

    /**
     * The overloads without a component use DataBindingUtil.getDefaultComponent() and delegate to
     * the deprecated overloads that take one explicitly.
     */
    public static ActivityPdjAssessmentFinishBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPdjAssessmentFinishBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout and returns its generated binding, which is cast
        // here to this type.
        return (ActivityPdjAssessmentFinishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pdj_assessment_finish, root, attachToRoot, bindingComponent);
    }

    public static ActivityPdjAssessmentFinishBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPdjAssessmentFinishBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and attachToRoot false, the root of the returned binding is detached,
        // and the caller must add it to a view hierarchy.
        return (ActivityPdjAssessmentFinishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pdj_assessment_finish, null, false, bindingComponent);
    }

    public static ActivityPdjAssessmentFinishBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPdjAssessmentFinishBinding bind(View view, Object bindingComponent) {
        // Wraps a view of this layout that has already been inflated in its binding, instead of
        // inflating a new one.
        return (ActivityPdjAssessmentFinishBinding)bind(bindingComponent, view, R.layout.activity_pdj_assessment_finish);
    }
}
