package com.facebook.common.init;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the multibound INeedInit and InitCompletedListener sets of the low-priority group that runs
 * on the UI thread once the app init lock is released.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
public @interface NeedsLowPriorityInitOnUiThread {
}
