/*
 * Marker annotation for types and fields, recorded in class files but not readable through runtime
 * reflection.
 */
package com.cyrovan.lib.viewUtils.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.FIELD})
@Retention(RetentionPolicy.CLASS)
public @interface Seriable {
}
