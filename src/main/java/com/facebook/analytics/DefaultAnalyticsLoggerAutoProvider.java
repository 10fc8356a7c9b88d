/*
 * Injector provider that hands out the shared DefaultAnalyticsLogger, passing itself as the
 * injector.
 */
package com.facebook.analytics;

import com.facebook.inject.AbstractProvider;

public class DefaultAnalyticsLoggerAutoProvider extends AbstractProvider<DefaultAnalyticsLogger> {
  @Override
  public DefaultAnalyticsLogger get() {
    return DefaultAnalyticsLogger.getInstance(this);
  }
}
