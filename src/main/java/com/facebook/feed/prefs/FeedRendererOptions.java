/*
 * One process-wide object carries public flags that rendering code reads and that any thread may
 * flip. forceRebind is static, so it is reached without the instance.
 */
package com.facebook.feed.prefs;

import com.facebook.inject.InjectorLike;
import com.facebook.ui.images.fetch.ImageFetchOption;

import javax.inject.Singleton;

/**
 * What the feed renderer draws. All on by default; turning a part off (e.g. images while
 * looking into scroll performance) leaves it out of every story drawn afterwards.
 */
@Singleton
public class FeedRendererOptions {
  /**
   * Built once, by double-checked locking in getInstance; volatile makes the constructed object
   * visible to threads that skip the lock.
   */
  private static volatile FeedRendererOptions INSTANCE = null;

  /** Views bind again even when they already show the same story. */
  public static volatile boolean forceRebind = false;

  /**
   * Each flag is volatile, so a write on one thread is seen by the next read on another without
   * locking; two flags changed one after the other can still be read half-updated.
   */
  public volatile boolean shouldLoadImages = true;
  public volatile boolean shouldRenderAttachments = true;
  public volatile boolean showMessage = true;
  public volatile ImageFetchOption imageFetchOption = ImageFetchOption.FULL_FETCH;

  /** The one instance; it needs nothing from the injector. */
  public static FeedRendererOptions getInstance(InjectorLike injector) {
    if (INSTANCE == null) {
      synchronized (FeedRendererOptions.class) {
        if (INSTANCE == null) {
          INSTANCE = createInstance(injector);
        }
      }
    }
    return INSTANCE;
  }

  private static FeedRendererOptions createInstance(InjectorLike injector) {
    return new FeedRendererOptions();
  }
}
