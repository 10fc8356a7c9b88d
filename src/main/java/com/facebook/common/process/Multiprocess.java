/*
 * Annotation on types, retained at run time, so a module's declared affinity can be read by
 * reflection while the app runs.
 */
package com.facebook.common.process;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a module by the processes it belongs in.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Multiprocess {
  Multiprocess$Affinity affinity();
}
