/*
 * Wires click handlers by reflection. It scans the target object's declared methods for OnClick
 * and OnItemClick, looks up each listed id through a ViewFinder built over an Activity or a View,
 * and attaches listeners that invoke the annotated method. OnItemClick ids get a
 * RecyclerViewItemClickSupport listener that passes the clicked child and its position. OnClick
 * ids get a plain click listener that passes the view, plus the finder's tag when it is non-null.
 * Invocation failures are caught and printed, so a mismatched method signature shows up only when
 * a click happens.
 */
package com.cyrovan.lib.annotation.utils;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyrovan.lib.annotation.OnClick;
import com.cyrovan.lib.annotation.OnItemClick;
import com.cyrovan.lib.bindingconfig.RecyclerViewItemClickSupport;
import com.cyrovan.lib.utils.LogUtils;

import java.lang.reflect.Method;

public class ViewUtils {
    public static void inject(Activity activity) {
        inject(new ViewFinder(activity), activity);
    }

    public static void inject(View view, Object object) {
        inject(new ViewFinder(view), object);
    }

    private static void inject(ViewFinder finder, Object object) {
        injectEvent(finder, object);
    }

    /**
     * 给View或者RecyclerView的item注册事件
     */
    private static void injectEvent(ViewFinder finder, Object object) {
        Class<?> clazz = object.getClass();
        // getDeclaredMethods covers this class's own methods, private ones included, but not
        // inherited ones, so annotated methods must be declared on the object's own class.
        Method[] methods = clazz.getDeclaredMethods();
        for (Method method : methods) {
            OnClick onClick = method.getAnnotation(OnClick.class);
            OnItemClick onItemClick = method.getAnnotation(OnItemClick.class);
            if (null != onItemClick) {
                int[] ids = onItemClick.value();
                if (null == ids || ids.length <= 0) {
                    // continue also skips the OnClick check below, so a method with an empty
                    // OnItemClick list gets no click listener even if it has OnClick.
                    continue;
                }
                for (int id : ids) {
                    View view = finder.findViewById(id);
                    // The found view is cast to RecyclerView, so each listed id must name a
                    // RecyclerView in the finder's scope; addTo reuses one support object per
                    // RecyclerView.
                    RecyclerViewItemClickSupport.addTo((RecyclerView) view).setOnItemClickListener(new DeclaredOnItemClickListener(method, object));
                }
            }
            if (null != onClick) {
                int[] ids = onClick.value();
                if (null == ids || ids.length <= 0) {
                    continue;
                }
                for (int id : ids) {
                    View view = finder.findViewById(id);
                    if (null != view) {
                        view.setOnClickListener(new DeclaredOnClickListnener(method, object, finder.getTag()));
                    }
                }
            }

        }
    }

    /**
     * RecyclerView ItemClickLister
     */
    private static class DeclaredOnItemClickListener implements RecyclerViewItemClickSupport.OnItemClickListener {
        private Method mMethod;
        private Object mObject;

        public DeclaredOnItemClickListener(Method method, Object object) {
            mMethod = method;
            mObject = object;
        }

        @Override
        public void onItemClick(RecyclerView view, int position, View v) {
            // Lets private annotated methods be invoked.
            mMethod.setAccessible(true);
            try {
                mMethod.invoke(mObject, v, position);
            } catch (Exception e) {
                LogUtils.e(String.valueOf(e));
                e.printStackTrace();
            }
        }
    }

    /**
     * View ClickListener
     */
    private static class DeclaredOnClickListnener implements View.OnClickListener {
        private Method mMethod;
        private Object mObject;
        private Object mTag;

        public DeclaredOnClickListnener(Method method, Object object, Object tag) {
            mMethod = method;
            mObject = object;
            mTag = tag;
        }

        @Override
        public void onClick(View v) {
            mMethod.setAccessible(true);
            try {
                // A null tag selects the one-argument call, so the method's parameters must match
                // whichever form applies.
                if (null == mTag) {
                    mMethod.invoke(mObject, v);
                } else {
                    mMethod.invoke(mObject, v, mTag);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
