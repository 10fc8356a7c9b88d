/*
 * Looks up an advertising ID from the app's own attribution content provider, attaches it to a
 * prepared analytics event as "advertising_id", and reports the event. The lookup runs inside run,
 * so the provider query blocks whichever thread runs it.
 */
package com.facebook.feed.thirdparty.instagram;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.facebook.analytics.HoneyAnalyticsEvent;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.common.build.BuildConstants;
import com.facebook.common.util.StringUtil;

/**
 * Runnable that looks up the advertising ID and then logs the event with it.
 */
public class InstagramAttributionLogRunnable implements Runnable {
  private final ContentResolver contentResolver;
  private final AnalyticsLogger analyticsLogger;
  private final HoneyClientEvent event;

  /**
   * The authority is the app's package name followed by ".provider.AttributionIdProvider",
   * resolved once when the class loads.
   */
  private static final Uri attributionIdUri = Uri.parse(StringUtil.format("content://%s.provider.AttributionIdProvider", BuildConstants.getPackageName()));

  /**
   * Yields null when the query returns no cursor, the cursor has no rows, or the provider throws a
   * RuntimeException. Only the first row's "aid" column is read, and the finally block closes any
   * cursor that was opened.
   */
  private static String queryAdvertisingId(ContentResolver contentResolver) {
    Cursor c = null;
    try {
      c = contentResolver.query(
          attributionIdUri,
          new String[] { "aid" },
          null,
          null,
          null);
      if (c == null) return null;

      if (!c.moveToFirst()) return null;

      return c.getString(c.getColumnIndex("aid"));
    } catch (RuntimeException ex) {
      return null;
    } finally {
      if (c != null) {
        c.close();
      }
    }
  }

  public InstagramAttributionLogRunnable(Context appContext, AnalyticsLogger analyticsLogger, HoneyClientEvent event) {
    this.contentResolver = appContext.getContentResolver();
    this.analyticsLogger = analyticsLogger;
    this.event = event;
  }

  @Override
  public void run() {
    // The parameter is added even when the lookup yielded null, so the event is reported in every
    // case.
    event.addParameter("advertising_id", queryAdvertisingId(contentResolver));
    analyticsLogger.reportEvent((HoneyAnalyticsEvent) event);
  }
}
