/*
 * Looks up a photo's image in the memory image cache without fetching, trying the better size
 * first and returning the first hit as a drawable. For each size it asks the photo for fetch
 * params, then checks the processed cache key before the plain one. getDrawable and hasDrawable
 * both run this same lookup.
 */
package com.facebook.photos.base.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.facebook.inject.InjectorLike;
import com.facebook.photos.base.photos.Photo;
import com.facebook.photos.base.photos.Photo$PhotoSize;
import com.facebook.ui.images.cache.CachedImage;
import com.facebook.ui.images.cache.ImageCache;
import com.facebook.ui.images.cache.ImageCacheMethodAutoProvider;
import com.facebook.ui.images.fetch.FetchImageParams;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * A photo's image as a drawable, when it is already in the memory image cache: the screen-sized
 * image if it is there, else the thumbnail. It never fetches, so a transition can start at once.
 */
public class CachedDrawableProvider {
  /**
   * The order sets the preference: a screen-sized image wins over a thumbnail when both are
   * cached.
   */
  private static final Photo$PhotoSize[] SIZES_BEST_FIRST =
      {Photo$PhotoSize.SCREENNAIL, Photo$PhotoSize.THUMBNAIL};

  private final ImageCache imageCache;
  private final Resources resources;

  @Inject
  public CachedDrawableProvider(ImageCache imageCache, Resources resources) {
    this.imageCache = imageCache;
    this.resources = resources;
  }

  /**
   * Each call builds a new provider over the injected image cache and the Context's resources.
   */
  public static CachedDrawableProvider getInstance(InjectorLike injector) {
    return new CachedDrawableProvider(ImageCacheMethodAutoProvider.getImageCache(injector),
        injector.getInstance(Context.class).getResources());
  }

  /**
   * Each get() builds a fresh provider.
   */
  public static Provider<CachedDrawableProvider> getProvider(final InjectorLike injector) {
    return new Provider<CachedDrawableProvider>() {
      @Override
      public CachedDrawableProvider get() {
        return getInstance(injector);
      }
    };
  }

  @Nullable
  public final Drawable getCachedDrawable(@Nullable Photo photo) {
    if (photo == null) {
      return null;
    }
    for (Photo$PhotoSize size : SIZES_BEST_FIRST) {
      FetchImageParams params = photo.getFetchImageParams(size);
      // A photo with no image at this size is skipped, and the search moves on to the next size.
      if (params == null) {
        continue;
      }
      // A processed copy is preferred, with the plain image as the fallback for the same size.
      CachedImage image = imageCache.get(params.getProcessedCacheKey());
      if (image == null) {
        image = imageCache.get(params.getPlainCacheKey());
      }
      // A cache entry without a bitmap counts as a miss, so the search goes on to the next size.
      if (image != null && image.getBitmap() != null) {
        return image.getDrawable(resources);
      }
    }
    // Null for a null photo, or when no size is in the cache.
    return null;
  }

  @Nullable
  public final Drawable getDrawable(@Nullable Photo photo) {
    return getCachedDrawable(photo);
  }

  public final boolean hasDrawable(@Nullable Photo photo) {
    // Runs the whole lookup each time; nothing is remembered between calls.
    return getCachedDrawable(photo) != null;
  }
}
