/*
 * Process-wide singleton that maps a story ID to a page ID. getInstance creates it lazily under
 * double-checked locking inside the singleton scope, and put and get write and read a plain map.
 */
package com.facebook.feed.ui;

import com.facebook.common.util.StringUtil;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton cache of the selected gallery page for each story ID.
 */
@Singleton
public class SubStoryGalleryState {

  /**
   * volatile so that a thread skipping the lock still sees a fully published instance.
   */
  private static volatile SubStoryGalleryState INSTANCE = null;
  private final Map<String, String> cache = Maps.newHashMap();

  @Inject
  public SubStoryGalleryState() {
  }

  /**
   * Returns null when no instance exists yet and the injector is null. Both scopes are left in
   * finally blocks, inner first, even if creation throws.
   */
  public static SubStoryGalleryState getInstance(@Nullable InjectorLike injectorLike) {
    if (INSTANCE == null) {
      synchronized (SubStoryGalleryState.class) {
        if (INSTANCE == null && injectorLike != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScope = scopeSet.enter();
          try {
            InjectorThreadStack threadStack =
                injectorLike.getInstance(SingletonScope.class).enterScope();
            try {
              injectorLike.getApplicationInjector();
              INSTANCE = createInstance();
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopeSet.restore(previousScope);
          }
        }
      }
    }

    return INSTANCE;
  }

  private static SubStoryGalleryState createInstance() {
    return new SubStoryGalleryState();
  }

  /**
   * Both IDs must be non-empty or checkState throws IllegalStateException. A later put for the
   * same story replaces the earlier page ID.
   */
  public final void put(String storyId, String pageId) {
    Preconditions.checkState(!StringUtil.isEmpty(storyId));
    Preconditions.checkState(!StringUtil.isEmpty(pageId));
    cache.put(storyId, pageId);
  }

  /**
   * Returns null for a story that was never put.
   */
  public final String get(String storyId) {
    Preconditions.checkState(!StringUtil.isEmpty(storyId));
    return cache.get(storyId);
  }
}
