/*
 * Fetches a request's URI with HttpURLConnection, copies a 200 response body into a new temp file
 * in the Context's cache directory, and hands the file or the IOException to the request's
 * handler. download wraps the private fetch and turns any IOException into onError. The connection
 * is disconnected on every path.
 */
package com.facebook.ui.media.fetch;

import android.content.Context;

import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.throttling.TimeWindowThrottlingPolicy;
import com.facebook.analytics.webrequest.WebRequestCounters;
import com.facebook.cdn.handler.CdnHttpRequestHandler;
import com.facebook.http.common.FbHttpRequestProcessor;
import com.facebook.http.common.NetworkDataLogUtils;
import com.google.common.io.ByteStreams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads media files over http into the app's cache directory, on the caller's thread, and
 * tells the request's handler the outcome. The media tag ("image", "strings") names the kind of
 * media, and starts the names of the files it writes.
 */
public class MediaDownloader {
  private final Context context;
  /**
   * Used as the prefix given to File.createTempFile, which throws IllegalArgumentException for a
   * prefix shorter than three characters.
   */
  private final String mediaTag;

  public MediaDownloader(
      Context context,
      FbHttpRequestProcessor requestProcessor,
      String mediaTag,
      WebRequestCounters counters,
      AnalyticsLogger analyticsLogger,
      TimeWindowThrottlingPolicy timeWindowThrottlingPolicy,
      NetworkDataLogUtils networkDataLogUtils,
      CdnHttpRequestHandler cdnHttpRequestHandler) {
    this.context = context;
    this.mediaTag = mediaTag;
  }

  /**
   * Fetches the request's uri; a failed or non-200 fetch goes to the handler's onError, and leaves
   * no file behind.
   */
  public void download(MediaDownloadRequest request) {
    File file;
    try {
      // Connection, status and file errors all arrive here as IOException; any other exception
      // passes up to download's caller.
      file = fetch(request);
    } catch (IOException e) {
      request.getResultHandler().onError(e);
      return;
    }
    // This call sits outside the try, so an exception thrown by onSuccess reaches download's
    // caller and never turns into onError.
    request.getResultHandler().onSuccess(new MediaDownloadResult(file));
  }

  private File fetch(MediaDownloadRequest request) throws IOException {
    HttpURLConnection connection =
        (HttpURLConnection) new URL(request.getUri().toString()).openConnection();
    try {
      // getResponseCode connects if needed and blocks until the status line arrives.
      int status = connection.getResponseCode();
      if (status != HttpURLConnection.HTTP_OK) {
        throw new IOException("HTTP " + status + " fetching " + request.getUri());
      }
      File file = File.createTempFile(mediaTag, null, context.getCacheDir());
      InputStream in = connection.getInputStream();
      OutputStream out = new FileOutputStream(file);
      try {
        ByteStreams.copy(in, out);
      } catch (IOException e) {
        // Without this, a partly written file would stay in the cache directory under the tag's
        // prefix.
        file.delete();
        throw e;
      } finally {
        // Runs on success and on failure, so both streams are closed before the file is returned
        // or the error rethrown.
        out.close();
        in.close();
      }
      return file;
    } finally {
      // Runs after the streams are closed and after any throw, so no connection outlives the call.
      connection.disconnect();
    }
  }
}
