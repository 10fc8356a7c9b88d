/*
 * Fetch strategy for params that carry a MultiSizeImageUris. findCachedImage first searches the
 * cache for any size at least as large as the smaller requested dimension, trying the smallest
 * such size first. If none is cached, it looks up the URI the chooser picks. fetchImage skips the
 * cache search and sends the chooser's URI to the callback's fetch. When the chooser picks a
 * different URI, the params are rebuilt around it.
 */
package com.facebook.ui.images.fetch;

import android.net.Uri;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.ui.images.cache.CachedImage;
import com.facebook.ui.images.cache.ImageCacheKey;
import com.facebook.ui.images.cache.ImageCacheKey$Options;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;
import java.util.SortedMap;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MultiSizeImageUrisStrategy
  implements UrlImageFetcher$FetchStrategy
{
  private static volatile MultiSizeImageUrisStrategy instance;
  private final MultiSizeImageUrisChooser chooser;
  
  @Inject
  public MultiSizeImageUrisStrategy(MultiSizeImageUrisChooser chooser)
  {
    this.chooser = chooser;
  }
  
  public static MultiSizeImageUrisStrategy getInstance(@Nullable InjectorLike injector)
  {
    if (instance == null) {
      synchronized (MultiSizeImageUrisStrategy.class)
      {
        // Returns null when called with a null injector before the instance exists.
        if ((instance == null) && (injector != null))
        {
          // Created once inside the singleton scope; the previous scopes are restored afterwards.
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScopes = scopeSet.enter();
          try
          {
            InjectorThreadStack threadStack = injector.getScope(SingletonScope.class).enterScope();
            try
            {
              instance = createInstance(injector.getApplicationInjector());
            }
            finally
            {
              SingletonScope.exitScope(threadStack);
            }
          }
          finally
          {
            scopeSet.restore(previousScopes);
          }
        }
      }
    }
    return instance;
  }
  
  private static MultiSizeImageUrisStrategy createInstance(InjectorLike injector)
  {
    return new MultiSizeImageUrisStrategy(MultiSizeImageUrisChooser.getInstance(injector));
  }
  
  @Override
  public final CachedImage findCachedImage(UrlImageFetchParams urlParams, int width, int height, UrlImageFetcher$StrategyCallback callback)
  {
    // Throws NullPointerException when the params carry no multi-size set.
    Preconditions.checkNotNull(urlParams.params.getMultiSizeImageUris());
    // The smaller dimension sets the target: width 300 and height 200 give 200.
    int minSize = Math.min(width, height);
    FetchImageParams fetchParams = urlParams.params;
    MultiSizeImageUris uris = fetchParams.getMultiSizeImageUris();
    // Without a positive target size only the processed cache key is tried, and no size is
    // searched.
    if ((minSize <= 0) || (uris == null)) {
      return callback.getCachedImage(fetchParams.getProcessedCacheKey(), urlParams.getAnalyticsTag());
    }
    SortedMap<Integer, Uri> sizedUris = uris.getUris();
    ImageCacheKey$Options options = fetchParams.getOptions();
    // Any cached size at least as large as the requested one will do.
    Iterator<Integer> sizes = sizedUris.keySet().iterator();
    while (sizes.hasNext())
    {
      // Sizes come in ascending order, so the first hit is the smallest large-enough cached size;
      // with sizes 100, 200 and 400 and minSize 150, 100 is skipped and 200 is tried before 400.
      int size = sizes.next().intValue();
      if (size < minSize) {
        continue;
      }
      // Each probe pairs that size's URI with the request's options to form the key.
      ImageCacheKey key = new ImageCacheKey(sizedUris.get(Integer.valueOf(size)), options);
      CachedImage image = callback.getCachedImage(key, urlParams.getAnalyticsTag());
      if ((image != null) && (size >= minSize)) {
        return image;
      }
    }
    // No large-enough size is cached, so the lookup falls back to the chooser's URI, which may be
    // a smaller size when resources are being conserved.
    Uri chosenUri = chooser.chooseUri(fetchParams);
    if (!fetchParams.getUri().equals(chosenUri))
    {
      // Rebuilt around the chosen URI so the processed cache key follows it, with the other
      // settings taken over through copyFrom(fetchParams).
      fetchParams = FetchImageParams.newBuilder(chosenUri, fetchParams.getMultiSizeImageUris()).copyFrom(fetchParams).build();
    }
    return callback.getCachedImage(fetchParams.getProcessedCacheKey(), urlParams.getAnalyticsTag());
  }
  
  @Override
  public final ListenableFuture<FetchedImage> fetchImage(UrlImageFetchParams urlParams, UrlImageFetcher$StrategyCallback callback)
  {
    Preconditions.checkNotNull(urlParams.params.getMultiSizeImageUris());
    FetchImageParams fetchParams = urlParams.params;
    Uri chosenUri = chooser.chooseUri(fetchParams);
    if (!fetchParams.getUri().equals(chosenUri))
    {
      fetchParams = FetchImageParams.newBuilder(chosenUri, fetchParams.getMultiSizeImageUris()).copyFrom(fetchParams).build();
    }
    // Tag context and progress listener go through unchanged; only the params may have been
    // replaced.
    return callback.fetchImage(new UrlImageFetchParams(fetchParams, urlParams.tagContext, urlParams.progressListener));
  }
}
