/*
 * Keeps one shared flag for whether drawers exist and a list of interceptors. The drawers count as
 * held back while that list is not empty. Every accessor is synchronized on the single instance.
 */
package com.facebook.ui.drawers;

import com.facebook.inject.InjectorLike;
import com.google.common.collect.Lists;

import java.util.List;

import javax.inject.Singleton;

/**
 * Between the screen hosting side drawers and the screens shown over it: the host says whether it
 * has drawers, and a screen that needs them held back registers an interceptor while it shows.
 */
@Singleton
public class DrawerController {
  /**
   * Volatile so that the unlocked first check in getInstance sees a fully built object.
   */
  private static volatile DrawerController instance;

  private final List<DrawerInterceptor> interceptors = Lists.newArrayList();
  private boolean hasDrawers;

  public static DrawerController getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (DrawerController.class) {
        if (instance == null) {
          instance = new DrawerController();
        }
      }
    }
    return instance;
  }

  /** Set by the screen hosting the drawers. */
  public final synchronized void setHasDrawers(boolean hasDrawers) {
    this.hasDrawers = hasDrawers;
  }

  public final synchronized boolean hasDrawers() {
    return hasDrawers;
  }

  public final synchronized void addInterceptor(DrawerInterceptor interceptor) {
    // Duplicates are skipped, so one remove undoes any number of adds. For example, add A, add A,
    // remove A leaves the list empty and isIntercepted false.
    if (!interceptors.contains(interceptor)) {
      interceptors.add(interceptor);
    }
  }

  public final synchronized void removeInterceptor(DrawerInterceptor interceptor) {
    interceptors.remove(interceptor);
  }

  /** Whether the drawers are to stay closed now. */
  public final synchronized boolean isIntercepted() {
    return !interceptors.isEmpty();
  }
}
