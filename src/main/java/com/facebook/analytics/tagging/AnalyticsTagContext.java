/*
 * Immutable pair of an analytics tag and a caller context, with factories that build the context
 * from a class, and a string form for logging.
 */
package com.facebook.analytics.tagging;

import com.facebook.common.callercontext.CallerContext;

/**
 * Names the module and the calling class of a request, e.g. an image fetch, for its logging.
 */
public class AnalyticsTagContext {
  private final AnalyticsTag analyticsTag;
  private final CallerContext callerContext;

  public AnalyticsTagContext(AnalyticsTag analyticsTag, CallerContext callerContext) {
    this.analyticsTag = analyticsTag;
    this.callerContext = callerContext;
  }

  public static AnalyticsTagContext create(AnalyticsTag analyticsTag, Class<?> callerClass) {
    return new AnalyticsTagContext(analyticsTag, new CallerContext(callerClass));
  }

  /**
   * Alias of create; it builds the same kind of object.
   */
  public static AnalyticsTagContext of(AnalyticsTag analyticsTag, Class<?> callerClass) {
    return create(analyticsTag, callerClass);
  }

  public final AnalyticsTag getAnalyticsTag() {
    return this.analyticsTag;
  }

  public final CallerContext getCallerContext() {
    return this.callerContext;
  }

  @Override
  public String toString() {
    // Joins the tag's lower-case name and the caller's name with a colon, e.g. "composer:"
    // followed by the caller name.
    return this.analyticsTag.getName() + ":" + this.callerContext.getName();
  }
}
