/*
 * Resolves a FetchImageRequest to a FetchedImage on a background executor. A cache hit under the
 * plain key returns at once; otherwise the bytes come from the HttpClient handler for http and
 * https uris, or from the ContentResolver for any other scheme, and are then decoded and stored
 * back in the cache. Read and network failures propagate as IOException through the future, while
 * a local-only miss or undecodable bytes come back as a FetchedImage carrying the error.
 */
package com.facebook.ui.images.fetch;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.facebook.common.executors.ListeningExecutorService_ImageNetworkRequestExecutorMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.ui.images.cache.CachedImage;
import com.facebook.ui.images.cache.ImageCache;
import com.facebook.ui.images.cache.ImageCacheKey;
import com.facebook.ui.images.cache.ImageCacheMethodAutoProvider;
import com.facebook.ui.images.cache.ImageEncoder;
import com.google.common.io.ByteStreams;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpResponseException;
import org.apache.http.client.ResponseHandler;
import org.apache.http.util.EntityUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

import javax.annotation.Nullable;
import javax.inject.Singleton;

/**
 * Runs image fetches on the image network executor: the image cache (memory, then disk) first,
 * else the bytes from the network (http and https) or from the device (file, content, ...), which
 * are decoded and put in the cache. A local-only fetch never goes to the network. Images are
 * cached under their plain key, as processing is not applied here.
 */
@Singleton
public class FetchImageExecutor {
  private static volatile FetchImageExecutor instance;

  private final ListeningExecutorService executor;
  private final ImageCache imageCache;
  private final ImageEncoder imageEncoder;
  private final DefaultFetchImageHandler fetchImageHandler;
  private final ContentResolver contentResolver;

  FetchImageExecutor(ListeningExecutorService executor, ImageCache imageCache, ImageEncoder imageEncoder,
      DefaultFetchImageHandler fetchImageHandler, ContentResolver contentResolver) {
    this.executor = executor;
    this.imageCache = imageCache;
    this.imageEncoder = imageEncoder;
    this.fetchImageHandler = fetchImageHandler;
    this.contentResolver = contentResolver;
  }

  public static FetchImageExecutor getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (FetchImageExecutor.class) {
        if (instance == null) {
          instance = new FetchImageExecutor(
              ListeningExecutorService_ImageNetworkRequestExecutorMethodAutoProvider.getInstance(injector),
              ImageCacheMethodAutoProvider.getImageCache(injector),
              ImageEncoder.getInstance(injector),
              DefaultFetchImageHandler.getInstance(injector),
              injector.getApplicationInjector().getInstance(Context.class).getContentResolver());
        }
      }
    }
    return instance;
  }

  public final ListenableFuture<FetchedImage> fetchImage(final FetchImageRequest request) {
    // Wraps fetch in a Callable, so an IOException it throws fails the returned future instead of
    // reaching the caller's thread.
    return executor.submit(new Callable<FetchedImage>() {
      @Override
      public FetchedImage call() throws IOException {
        return fetch(request);
      }
    });
  }

  /** Fetches the image into the cache in the background, for a caller that needs no result. */
  public final void prefetch(FetchImageRequest request) {
    // The future is dropped, so this caller never sees a failure; on success the image still lands
    // in the cache.
    fetchImage(request);
  }

  final FetchedImage fetch(FetchImageRequest request) throws IOException {
    FetchImageParams params = request.params;
    ImageCacheKey key = params.getPlainCacheKey();
    CachedImage cached = imageCache.get(key);
    // A hit ends the fetch here with source DISK_CACHE; no bytes are read and the listener is not
    // called.
    if (cached != null) {
      return FetchedImage.newBuilder(key).setCachedImage(cached).setSource(FetchedImage$Source.DISK_CACHE).build();
    }
    Uri uri = params.getUri();
    // The scheme must be exactly lowercase http or https to count as remote; a null scheme or any
    // other, such as file or content, goes to the ContentResolver.
    boolean remote = "http".equals(uri.getScheme()) || "https".equals(uri.getScheme());
    // A local-only request may still read device uris; only a remote uri missing from the cache is
    // refused, and it comes back as a result with an error rather than a thrown exception.
    if (remote && params.isLocalOnly()) {
      return FetchedImage.newBuilder(key).setError(new IOException("Not cached, and local only: " + uri)).build();
    }
    byte[] bytes = remote ? download(uri, key, request.referrer) : readLocal(uri);
    // The listener is told 80 once the bytes are in hand, before decoding and caching; this class
    // never sends it any other value.
    if (request.progressListener != null) {
      request.progressListener.onProgress(80);
    }
    CachedImage image = (CachedImage) imageEncoder.decodeBytes(key, bytes);
    // Bytes that do not decode give an error result and are not cached, so the next request
    // fetches them again.
    if (image == null) {
      return FetchedImage.newBuilder(key).setError(new IOException("Cannot decode the image of " + uri)).build();
    }
    // Cached before returning, so later requests for the same key stop at the cache step above.
    imageCache.put(key, image);
    return FetchedImage.newBuilder(key)
        .setCachedImage(image)
        .setSource(remote ? FetchedImage$Source.NETWORK : FetchedImage$Source.LOCAL)
        .build();
  }

  private byte[] download(Uri uri, ImageCacheKey key, @Nullable ImageReferrer referrer) throws IOException {
    return fetchImageHandler.fetchImage(uri, key.getCacheKey(), referrer, new ResponseHandler<byte[]>() {
      @Override
      public byte[] handleResponse(HttpResponse response) throws IOException {
        int status = response.getStatusLine().getStatusCode();
        HttpEntity entity = response.getEntity();
        // Only status 200 with an entity is accepted; for example, a 204 or a 404 throws
        // HttpResponseException carrying that code and the reason phrase.
        if (status != HttpStatus.SC_OK || entity == null) {
          throw new HttpResponseException(status, response.getStatusLine().getReasonPhrase());
        }
        return EntityUtils.toByteArray(entity);
      }
    });
  }

  private byte[] readLocal(Uri uri) throws IOException {
    InputStream in = contentResolver.openInputStream(uri);
    // openInputStream can return null instead of throwing; that case becomes an IOException naming
    // the uri.
    if (in == null) {
      throw new IOException("Cannot open " + uri);
    }
    try {
      return ByteStreams.toByteArray(in);
    } finally {
      in.close();
    }
  }
}
