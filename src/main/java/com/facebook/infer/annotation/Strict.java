/*
 * Annotation for static analysis tools; CLASS retention keeps it in class files but not visible
 * through reflection at runtime.
 */
package com.facebook.infer.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks code that static analysis checks strictly; the value may name the report it answers.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.FIELD, ElementType.PARAMETER})
public @interface Strict {
  // Empty by default, so the annotation can stand without a value.
  String value() default "";
}
