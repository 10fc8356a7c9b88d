// Stand-in for ExoPlayer r1's ManifestFetcher (outside library, no registry serves it): loads a
// manifest over HTTP on a thread of its own, parses it, and tells the callback on a looper.
package com.google.android.exoplayer.util;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ManifestFetcher<T> {
  private static final int TIMEOUT_MS = 10 * 1000;

  public interface ManifestCallback<T> {
    void onManifest(T manifest);

    void onManifestError(IOException error);
  }

  private final ManifestParser<T> parser;
  private final String contentId;
  private final String manifestUrl;

  public ManifestFetcher(ManifestParser<T> parser, String contentId, String manifestUrl) {
    this.parser = parser;
    this.contentId = contentId;
    this.manifestUrl = manifestUrl;
  }

  /** Starts loading; the callback hears of the manifest or the error on the looper's thread. */
  public void singleLoad(Looper looper, final ManifestCallback<T> callback) {
    final Handler handler = new Handler(looper);
    new Thread("ManifestFetcher") {
      @Override
      public void run() {
        try {
          final T manifest = load();
          handler.post(new Runnable() {
            @Override
            public void run() {
              callback.onManifest(manifest);
            }
          });
        } catch (final IOException e) {
          handler.post(new Runnable() {
            @Override
            public void run() {
              callback.onManifestError(e);
            }
          });
        }
      }
    }.start();
  }

  private T load() throws IOException {
    HttpURLConnection connection = (HttpURLConnection) new URL(manifestUrl).openConnection();
    try {
      connection.setConnectTimeout(TIMEOUT_MS);
      connection.setReadTimeout(TIMEOUT_MS);
      int status = connection.getResponseCode();
      if (status / 100 != 2) {
        throw new IOException("HTTP " + status + " loading manifest " + manifestUrl);
      }
      try (InputStream in = connection.getInputStream()) {
        return parser.parse(in, contentId, Uri.parse(manifestUrl));
      }
    } finally {
      connection.disconnect();
    }
  }
}
