/*
 * Issues a plain HTTP GET for an image uri through one shared HttpClient and lets the caller's
 * ResponseHandler turn the response into a value, so checking the status and reading the body are
 * the caller's job.
 */
package com.facebook.ui.images.fetch;

import android.net.Uri;

import com.facebook.cache.CacheKey;
import com.facebook.http.common.HttpClient_FallbackHttpClientMethodAutoProvider;
import com.facebook.inject.InjectorLike;

import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpGet;

import java.io.IOException;

import javax.annotation.Nullable;
import javax.inject.Singleton;

/**
 * Fetches an image over http with the app's http client, naming the surfaces that asked for it in
 * the Referer header, and hands the response to the caller's handler.
 */
@Singleton
public class DefaultFetchImageHandler {
  private static volatile DefaultFetchImageHandler instance;

  private final HttpClient httpClient;

  DefaultFetchImageHandler(HttpClient httpClient) {
    this.httpClient = httpClient;
  }

  /**
   * Double-checked locking: the volatile field lets later calls skip the lock, and the second null
   * check inside it keeps two threads that both passed the first check from building two
   * instances.
   */
  public static DefaultFetchImageHandler getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (DefaultFetchImageHandler.class) {
        if (instance == null) {
          instance = new DefaultFetchImageHandler(HttpClient_FallbackHttpClientMethodAutoProvider.getInstance(injector));
        }
      }
    }
    return instance;
  }

  /** The cache key is the one the result will be cached under; the fetch itself goes by the uri. */
  public final <T> T fetchImage(Uri uri, CacheKey cacheKey, @Nullable ImageReferrer referrer, ResponseHandler<T> handler)
      throws IOException {
    HttpGet request = new HttpGet(uri.toString());
    if (referrer != null) {
      // Sent only when a referrer is given; the header value is the referrer's uri as a string.
      request.setHeader("Referer", referrer.toUri().toString());
    }
    return httpClient.execute(request, handler);
  }
}
