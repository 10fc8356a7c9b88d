/*
 * Logs an activity_impression event carrying the activity's simple class name each time an
 * activity resumes, through one process-wide listener built lazily with the default analytics
 * logger.
 */
package com.facebook.analytics.impression;

import android.app.Activity;

import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.common.activitylistener.AbstractFbActivityListener;
import com.facebook.inject.InjectorLike;

import javax.inject.Singleton;

/**
 * Reports an impression of a screen each time one of the app's activities comes to the front.
 */
@Singleton
public class ImpressionActivityListener extends AbstractFbActivityListener {
  private static volatile ImpressionActivityListener instance;

  private final AnalyticsLogger analyticsLogger;

  ImpressionActivityListener(AnalyticsLogger analyticsLogger) {
    this.analyticsLogger = analyticsLogger;
  }

  public static ImpressionActivityListener getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (ImpressionActivityListener.class) {
        if (instance == null) {
          instance = new ImpressionActivityListener(DefaultAnalyticsLogger.getInstance(injector));
        }
      }
    }
    return instance;
  }

  @Override
  public final void onResume(Activity activity) {
    // This fires on every resume, including returns from another activity or app, so one screen
    // can produce many impressions; SettingsActivity, for example, is reported as
    // "SettingsActivity".
    analyticsLogger.reportEvent(
        new HoneyClientEvent("activity_impression").addParameter("activity", activity.getClass().getSimpleName()));
  }
}
