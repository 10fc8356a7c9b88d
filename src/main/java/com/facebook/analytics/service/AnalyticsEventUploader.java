/*
 * Lazily created singleton hooked into app init, whose init() does nothing, so it uploads no
 * events.
 */
package com.facebook.analytics.service;

import com.facebook.common.init.INeedInit;
import com.facebook.inject.InjectorLike;

import javax.inject.Singleton;

/**
 * Stand-in: the uploader would send batched analytics events to the maker's collection server,
 * which can't be had here. The tree stores and batches no events (DefaultAnalyticsLogger writes
 * each one to the system log) and holds no upload API method, so init() schedules no uploads.
 */
@Singleton
public class AnalyticsEventUploader implements INeedInit {
  /**
   * volatile so that the double-checked creation in getInstance publishes a fully built object;
   * the injector is never read, so a null one still yields the instance.
   */
  private static volatile AnalyticsEventUploader instance;

  public static AnalyticsEventUploader getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (AnalyticsEventUploader.class) {
        if (instance == null) {
          instance = new AnalyticsEventUploader();
        }
      }
    }
    return instance;
  }

  @Override
  public final void init() {
    // Nothing to upload: see the class comment.
  }
}
