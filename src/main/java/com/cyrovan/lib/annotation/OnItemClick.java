/*
 * Runtime method annotation listing RecyclerView ids; ViewUtils calls the method with the clicked
 * child view and position.
 */
package com.cyrovan.lib.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * RecyclerView Item Click
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface OnItemClick {
    int[] value();
}
