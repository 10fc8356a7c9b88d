/*
 * Holds process-wide state for feed gap animations: item counts, flags for animating, pending
 * refresh, pending gap and attachment, and a map from story id to feed position. getInstance
 * creates the one instance lazily inside the injector's singleton scope. Most other methods read
 * or write a single field. The runnable clears the gap-pending flag and then calls
 * notifySectionChanged. getPositionForStory turns an id lookup into a position, or -1 when the
 * story has none.
 */
package com.facebook.feed.ui;

import android.os.Handler;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GapAnimationController {
  /**
   * Volatile so the double-checked locking in getInstance never hands out a reference before the
   * object is fully built.
   */
  private static volatile GapAnimationController instance;

  private int collapsedCount = 0;
  private int expandedCount = 0;
  private int lastGapIndex = 0;

  private boolean animating = false;
  private boolean refreshPending = false;
  boolean gapPending = false;
  private boolean hasBeenAttached = false;
  private Handler handler = new Handler();

  private Map<String, Integer> positionsById = Maps.newHashMap();
  Map<Integer, Integer> positionsByIndex = Maps.newHashMap();
  private Set<String> trackedIds = Sets.newHashSet();

  AnimatedGapSectionChangedListener listener = null;

  /**
   * The flag is cleared before notifySectionChanged runs, so anything reached from that call sees
   * no gap pending.
   */
  private Runnable animationRunnable = new Runnable() {
    @Override
    public void run() {
      gapPending = false;
      notifySectionChanged();
    }
  };

  private static GapAnimationController createInstance() {
    return new GapAnimationController();
  }

  @Inject
  public GapAnimationController() {
  }

  // Creates the singleton inside the injector's singleton scope.
  public static GapAnimationController getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (GapAnimationController.class) {
        // With a null injector nothing is created and null is returned; a later call that passes
        // an injector still creates the instance.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The saved scope state is restored in the outer finally, so the thread's scopes are put
          // back even when entering the scope or creating the instance throws.
          byte previousState = scopeSet.saveState();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              injector.getScopeAwareInjector();
              instance = createInstance();
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restoreState(previousState);
          }
        }
      }
    }
    return instance;
  }

  public final void setHasBeenAttached(boolean hasAttached) {
    this.hasBeenAttached = hasAttached;
  }

  public final boolean getHasBeenAttached() {
    return this.hasBeenAttached;
  }

  public final int getCollapsedCount() {
    return this.collapsedCount;
  }

  public final int getExpandedCount() {
    return this.expandedCount;
  }

  public final void stopAnimating() {
    this.animating = false;
  }

  public final boolean isAnimating() {
    return this.animating;
  }

  public final void requestRefresh() {
    this.refreshPending = true;
  }

  /**
   * Precondition: call only after hasPosition returns true, since a missing id gives null and
   * intValue then throws NullPointerException.
   */
  private int getPosition(String id) {
    return this.positionsById.get(id).intValue();
  }

  private boolean hasPosition(String id) {
    return this.positionsById.containsKey(id);
  }

  public final void addId(String id) {
    this.trackedIds.add(id);
  }

  public final boolean containsId(String id) {
    return this.trackedIds.contains(id);
  }

  public final void markGapPending() {
    this.gapPending = true;
  }

  public final void notifySectionChanged() {
    AnimatedGapSectionChangedListener listener = this.listener;
  }

  public final int getPositionForStory(GraphQLStory story) {
    // The instanceof test also fails for a null story, so null returns -1 instead of throwing; a
    // story whose id was never mapped also gives -1.
    if ((story instanceof GraphQLStory) && hasPosition(story.getId())) {
      return getPosition(story.getId());
    }
    return -1;
  }
}
