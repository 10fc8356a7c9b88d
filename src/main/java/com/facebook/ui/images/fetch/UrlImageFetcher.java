/*
 * Loads images by URL and turns them into drawables. It picks a strategy from what the params
 * carry: multi-size URIs first, then first-available URIs, otherwise none. Through that choice it
 * runs either a synchronous cache lookup or an asynchronous fetch. Strategies reach back into this
 * class through strategyCallback. getCachedImage logs memory-cache hits itself, while other
 * successful fetches are logged by the callback added to each future. The instance is a singleton
 * created on first request.
 */
package com.facebook.ui.images.fetch;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.ui.images.cache.CachedImage;
import com.facebook.ui.images.cache.ImageCache;
import com.facebook.ui.images.cache.ImageCacheKey;
import com.facebook.ui.images.cache.ImageCacheMethodAutoProvider;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;
import javax.inject.Singleton;

@Deprecated
@Singleton
@ThreadSafe
public class UrlImageFetcher
{
  private static volatile UrlImageFetcher instance;
  private final ImageFetcher imageFetcher;
  private final ImageCache imageCache;
  /**
   * Visible to the package so the completion callback UrlImageFetcher$3 can log through it.
   */
  final FeatureAwareImageAccessLogger accessLogger;
  final Resources resources;
  private final MultiSizeImageUrisStrategy multiSizeStrategy;
  private final FirstAvailableImageUrisStrategy firstAvailableStrategy;
  private final UrlImageFetcher$StrategyCallback strategyCallback;
  
  @Inject
  public UrlImageFetcher(ImageFetcher imageFetcher, ImageCache imageCache, FeatureAwareImageAccessLogger accessLogger, Resources resources, MultiSizeImageUrisStrategy multiSizeStrategy, FirstAvailableImageUrisStrategy firstAvailableStrategy)
  {
    this.imageFetcher = imageFetcher;
    this.imageCache = imageCache;
    this.accessLogger = accessLogger;
    this.resources = resources;
    this.multiSizeStrategy = multiSizeStrategy;
    this.firstAvailableStrategy = firstAvailableStrategy;
    strategyCallback = new UrlImageFetcher$1(this);
  }
  
  public static UrlImageFetcher getInstance(@Nullable InjectorLike injector)
  {
    if (instance == null) {
      synchronized (UrlImageFetcher.class)
      {
        // A null injector before the instance exists leaves the result null.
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
  
  private static UrlImageFetcher createInstance(InjectorLike injector)
  {
    // Each dependency comes from its own getter on the application injector.
    return new UrlImageFetcher(ImageFetcher.getInstance(injector), ImageCacheMethodAutoProvider.getImageCache(injector), FeatureAwareImageAccessLogger.getInstance(injector), ResourcesMethodAutoProvider.getResources(injector), MultiSizeImageUrisStrategy.getInstance(injector), FirstAvailableImageUrisStrategy.getInstance(injector));
  }
  
  public final Drawable getDrawable(UrlImageFetchParams params, int width, int height)
  {
    CachedImage image = fetchCachedImage(params, width, height);
    // Null when nothing suitable was found in the cache.
    return image != null ? image.getDrawable(resources) : null;
  }
  
  public final ListenableFuture<Drawable> getDrawableFuture(UrlImageFetchParams params)
  {
    // The image is converted to a Drawable on the thread that completes the future, using the
    // direct executor.
    return Futures.transform(fetchImage(params), new UrlImageFetcher$2(this), MoreExecutors.directExecutor());
  }
  
  private ListenableFuture<FetchedImage> fetchImage(UrlImageFetchParams params)
  {
    UrlImageFetcher$FetchStrategy strategy = selectStrategy(params);
    ListenableFuture<FetchedImage> future;
    // Without a strategy the request goes straight to the image fetcher, and this method checks no
    // cache.
    if (strategy != null) {
      future = strategy.fetchImage(params, strategyCallback);
    } else {
      future = fetchFromNetwork(params);
    }
    // Added after both branches, so successful results are logged whichever path produced the
    // future.
    Futures.addCallback(future, new UrlImageFetcher$3(this, params));
    return future;
  }
  
  private CachedImage fetchCachedImage(UrlImageFetchParams params, int width, int height)
  {
    UrlImageFetcher$FetchStrategy strategy = selectStrategy(params);
    CachedImage image;
    if (strategy != null) {
      image = strategy.findCachedImage(params, width, height, strategyCallback);
    } else {
      // Without a strategy only the processed cache key of the request is tried.
      image = getCachedImage(params.params.getProcessedCacheKey(), params.getAnalyticsTag());
    }
    return image;
  }
  
  private UrlImageFetcher$FetchStrategy selectStrategy(UrlImageFetchParams params)
  {
    UrlImageFetcher$FetchStrategy strategy;
    // Order matters: params carrying both kinds of URI set get the multi-size strategy.
    if (params.params.getMultiSizeImageUris() != null) {
      strategy = multiSizeStrategy;
    } else if (params.params.getFirstAvailableUris() != null) {
      strategy = firstAvailableStrategy;
    } else {
      strategy = null;
    }
    return strategy;
  }
  
  final CachedImage getCachedImage(ImageCacheKey key, AnalyticsTag tag)
  {
    CachedImage image = imageCache.get(key);
    if (image != null)
    {
      // The hit is wrapped as a memory-cache FetchedImage only for logging; the caller receives
      // the plain CachedImage.
      FetchedImage fetchedImage = FetchedImage.newBuilder(key).setCachedImage(image).setSource(FetchedImage$Source.MEMORY_CACHE).build();
      accessLogger.logImageAccess(tag, fetchedImage);
      return image;
    }
    return null;
  }
  
  final ListenableFuture<FetchedImage> fetchFromNetwork(UrlImageFetchParams params)
  {
    return imageFetcher.fetch(params);
  }
}
