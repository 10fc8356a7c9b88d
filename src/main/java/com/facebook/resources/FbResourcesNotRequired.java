/*
 * Retained at run time, so it can be read from the activity's class by reflection.
 */
package com.facebook.resources;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an activity (or a base class of activities) that may start before the downloaded string
 * resources are ready: it is exempt when the locale's strings are not downloaded, or always when
 * always() is true.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface FbResourcesNotRequired {
  /**
   * WaitingForStringsActivity sets this true, since it must run before the strings exist.
   */
  boolean always() default false;
}
