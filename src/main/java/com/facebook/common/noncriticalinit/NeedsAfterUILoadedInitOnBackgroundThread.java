package com.facebook.common.noncriticalinit;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the multibound INeedInit and InitCompletedListener sets of the group that
 * NonCriticalInitializer runs on a background thread, one step at a time, once the UI has loaded.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
public @interface NeedsAfterUILoadedInitOnBackgroundThread {
}
