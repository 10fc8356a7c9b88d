/*
 * Runtime-retained binding annotation marking an injected field, parameter or provider method that
 * takes the debug-logs-enabled flag.
 */
package com.facebook.common.diagnostics;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
public @interface IsDebugLogsEnabled {
}
