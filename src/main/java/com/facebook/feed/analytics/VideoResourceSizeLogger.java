/*
 * Reports a video's size in bytes as an analytics event, learning it from the Content-Length of a
 * HEAD request so the caller never waits on the network. logResourceSize drops URIs that are not
 * web addresses, then hands a task to the injected executor; that task opens the connection, reads
 * the length, disconnects and reports the event.
 */
package com.facebook.feed.analytics;

import android.net.Uri;

import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.common.executors.ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider;
import com.facebook.inject.InjectorLike;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;

import javax.inject.Inject;

/**
 * Logs how large a video file is (its Content-Length, asked of the server with a HEAD request in
 * the background), once for each video the feed binds.
 */
public class VideoResourceSizeLogger {
  private final AnalyticsLogger analyticsLogger;
  private final ExecutorService executor;

  @Inject
  public VideoResourceSizeLogger(AnalyticsLogger analyticsLogger, ExecutorService executor) {
    this.analyticsLogger = analyticsLogger;
    this.executor = executor;
  }

  public static VideoResourceSizeLogger getInstance(InjectorLike injector) {
    return new VideoResourceSizeLogger(DefaultAnalyticsLogger.getInstance(injector),
        ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(injector));
  }

  public final void logResourceSize(final Uri uri, final String videoId, final boolean inline) {
    // A null scheme fails both equals checks, so content, file and scheme-less URIs return here
    // and are never logged.
    if (!"http".equals(uri.getScheme()) && !"https".equals(uri.getScheme())) {
      return;
    }
    executor.execute(new Runnable() {
      @Override
      public void run() {
        try {
          HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
          connection.setRequestMethod("HEAD");
          // Reading the length sends the request; when the server gives no usable Content-Length
          // this returns -1, and that -1 is logged as the size.
          long size = connection.getContentLength();
          connection.disconnect();
          // The inline flag is sent as 1 or 0 rather than as a boolean.
          analyticsLogger.reportEvent(new HoneyClientEvent("video_resource_size")
              .setObjectId(videoId)
              .addParameter("size_bytes", size)
              .addParameter("inline", inline ? 1 : 0));
        } catch (IOException e) {
          // The size is only logged; a failed request leaves it out.
        }
      }
    });
  }
}
