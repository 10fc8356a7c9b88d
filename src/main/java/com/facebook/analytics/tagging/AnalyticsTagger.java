/*
 * Keeps a process-wide map from views to their tag context. The views are weak keys, so a dropped
 * view's entry goes away with it. Every access takes the map's own lock because WeakHashMap is not
 * thread-safe.
 */
package com.facebook.analytics.tagging;

import android.view.View;

import com.facebook.inject.InjectorLike;

import java.util.Map;
import java.util.WeakHashMap;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Remembers which module and caller each tagged view belongs to, without keeping the views alive.
 */
@Singleton
public class AnalyticsTagger {
  private static volatile AnalyticsTagger instance;
  private static final Map<View, AnalyticsTagContext> TAGS = new WeakHashMap<View, AnalyticsTagContext>();

  @Inject
  public AnalyticsTagger() {
  }

  /**
   * The caller is a class, or an object whose class is used.
   */
  public static void tagView(View view, AnalyticsTag tag, Object caller) {
    // A null caller throws here, before the map is touched; passing a Class tags the view with
    // that class itself, not with Class.
    Class<?> callerClass = caller instanceof Class ? (Class<?>) caller : caller.getClass();
    synchronized (TAGS) {
      TAGS.put(view, AnalyticsTagContext.create(tag, callerClass));
    }
  }

  /**
   * Gives a child view the tag of its parent; an untagged parent leaves the child untagged.
   */
  public static void tagChildView(View parent, View child) {
    synchronized (TAGS) {
      // The child gets the parent's very context object, so retagging the parent later does not
      // reach the child.
      AnalyticsTagContext parentTag = TAGS.get(parent);
      if (parentTag != null) {
        TAGS.put(child, parentTag);
      }
    }
  }

  public static AnalyticsTagger getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (AnalyticsTagger.class) {
        if (instance == null && injector != null) {
          instance = new AnalyticsTagger();
        }
      }
    }
    return instance;
  }
}
