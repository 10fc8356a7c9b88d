/*
 * Each method reports one named HoneyClientEvent; the disable method also clears the downloaded
 * flag before reporting. getInstance builds a new logger from the injector on every call.
 */
package com.facebook.resources.impl;

import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.inject.InjectorLike;
import com.facebook.resources.impl.loading.StringFileInfo;
import com.facebook.resources.impl.prefs.DownloadedStringsSharedPreferences;

import javax.inject.Inject;

/**
 * Logs the outcome of each strings file download, and turns the downloaded strings off when a
 * downloaded file cannot be used.
 */
public class FbResourcesLogger {
  private final AnalyticsLogger analyticsLogger;
  private final DownloadedStringsSharedPreferences downloadedStringsPreferences;

  @Inject
  public FbResourcesLogger(
      AnalyticsLogger analyticsLogger,
      DownloadedStringsSharedPreferences downloadedStringsPreferences) {
    this.analyticsLogger = analyticsLogger;
    this.downloadedStringsPreferences = downloadedStringsPreferences;
  }

  private static FbResourcesLogger createInstance(InjectorLike injector) {
    return new FbResourcesLogger(
        DefaultAnalyticsLogger.getInstance(injector),
        DownloadedStringsSharedPreferences.getInstance(injector));
  }

  public static FbResourcesLogger getInstance(InjectorLike injector) {
    return createInstance(injector);
  }

  public final void logStringResourcesDownloadSuccess(StringFileInfo stringFileInfo) {
    // The file info's locale field goes along as the locale parameter.
    analyticsLogger.reportEvent(new HoneyClientEvent("fbresources_download_succeeded")
        .addParameter("locale", stringFileInfo.locale));
  }

  public final void logStringResourcesDownloadFailed(Throwable error) {
    // String.valueOf gives the text null for a null error instead of throwing.
    analyticsLogger.reportEvent(new HoneyClientEvent("fbresources_download_failed")
        .addParameter("error", String.valueOf(error)));
  }

  public final void disablePreferenceWhileDownloadingStringResources() {
    // The flag is cleared before the event is reported.
    downloadedStringsPreferences.setDownloaded(false);
    analyticsLogger.reportEvent(new HoneyClientEvent("fbresources_downloaded_strings_disabled"));
  }
}
