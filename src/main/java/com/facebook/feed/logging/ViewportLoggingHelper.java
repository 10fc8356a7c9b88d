/*
 * Stores each feed unit's viewport state for ViewportLoggingHandler: the in-viewport flag, the
 * entry time and whether a viewport view was logged. A gatekeeper read once in the constructor
 * picks where time and logged state live. With the gate on, they live in the data object
 * FeedUnitDataController returns for the unit, and the entry time is also copied to the story.
 * With the gate off, only a GraphQLStory or the currently visible story of a GraphQLStorySet holds
 * them, and other units read back as time 0 and not logged. The in-viewport flag always goes
 * through the data controller. Every public method throws on a null unit through Preconditions.
 */
package com.facebook.feed.logging;

import com.facebook.api.feed.data.FeedUnitDataController;
import com.facebook.feed.annotations.IsVpvLoggingForAllUnitsEnabled;
import com.facebook.feed.module.Boolean_IsVpvLoggingForAllUnitsEnabledGatekeeperAutoProvider;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStorySet;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * This class is a helper class for {@link ViewportLoggingHandler} It mainly acts as a wrapper for
 * the getters and setters of the viewport state of feed units, depending on a gatekeeper.
 */
@Singleton
public class ViewportLoggingHelper {

  /**
   * Lazily built singleton returned by getInstance. It is volatile for the double-checked locking
   * there.
   */
  private static volatile ViewportLoggingHelper instance;

  private final FeedUnitDataController dataController;
  /**
   * Fixed for the life of this instance, and it decides the storage branch in each accessor below.
   */
  private final boolean allUnitsLoggingEnabled;

  @Inject
  public ViewportLoggingHelper(
      FeedUnitDataController dataController,
      @IsVpvLoggingForAllUnitsEnabled Provider<Boolean> allUnitsLoggingEnabledProvider) {
    this.dataController = dataController;
    this.allUnitsLoggingEnabled = allUnitsLoggingEnabledProvider.get();
  }

  /**
   * Ignores the gate and always writes to the data controller.
   */
  public final void setInViewport(FeedUnit feedUnit, boolean inViewportFlag) {
    Preconditions.checkNotNull(feedUnit);
    dataController.getData(feedUnit).setInViewport(inViewportFlag);
  }

  public final void addViewTime(FeedUnit feedUnit, long timeMs) {
    Preconditions.checkNotNull(feedUnit);
    if (allUnitsLoggingEnabled) {
      dataController.getData(feedUnit).setViewTime(timeMs);
      // In all-units mode the time is also written to the story, but reads in this mode consult
      // only the data controller.
      GraphQLStory story = getStory(feedUnit);
      if (story != null) {
        story.setViewTime(timeMs);
      }
    } else {
      GraphQLStory story = getStory(feedUnit);
      if (story != null) {
        story.setViewTime(timeMs);
      }
    }
  }

  public final long getViewTime(FeedUnit feedUnit) {
    Preconditions.checkNotNull(feedUnit);
    if (allUnitsLoggingEnabled) {
      return dataController.getData(feedUnit).getViewTime();
    } else {
      // Each call resolves the story again, so for a story set it reads whichever story is visible
      // at that moment.
      GraphQLStory story = getStory(feedUnit);
      if (story != null) {
        return story.getViewTime();
      } else {
        // Returning 0 makes the handler skip all exit logging for this unit.
        return 0;
      }
    }
  }

  public final boolean isLogged(FeedUnit feedUnit) {
    Preconditions.checkNotNull(feedUnit);
    if (allUnitsLoggingEnabled) {
      return dataController.getData(feedUnit).isVpvLogged();
    }
    else {
      GraphQLStory story = getStory(feedUnit);
      if (story != null) {
        return story.isVpvLogged();
      } else {
        // Units without a story read as not logged. markLogged stores nothing for them in this
        // mode.
        return false;
      }
    }
  }

  public final void markLogged(FeedUnit feedUnit) {
    Preconditions.checkNotNull(feedUnit);
    if (allUnitsLoggingEnabled) {
      dataController.getData(feedUnit).setVpvLogged(true);
    } else {
      GraphQLStory story = getStory(feedUnit);
      // markVpvLogged is skipped when the story already reports isVpvMarked.
      if (story != null && !story.isVpvMarked()) {
        story.markVpvLogged();
      }
    }
  }

  /**
   * Returns null for any unit that is neither a story nor a story set.
   */
  @Nullable
  private static GraphQLStory getStory(FeedUnit feedUnit) {
    if (feedUnit instanceof GraphQLStory) {
      return (GraphQLStory) feedUnit;
    } else if (feedUnit instanceof GraphQLStorySet) {
      return ((GraphQLStorySet) feedUnit).getCurrentlyVisibleStory();
    } else {
      return null;
    }
  }

  /**
   * Same double-checked singleton creation as the handlers. It returns null if no instance exists
   * and the injector is null.
   */
  public static ViewportLoggingHelper getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (ViewportLoggingHelper.class) {
        if (instance == null) {
          if (injector != null) {
            ScopeSet scopeSet = ScopeSet.getInstance();
            byte previousScope = scopeSet.enter();
            try {
              InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
              try {
                instance = create(injector.getApplicationInjector());
              } finally {
                SingletonScope.exitScope(stack);
              }
            } finally {
              scopeSet.restore(previousScope);
            }
          }
        }
      }
    }
    return instance;
  }

  private static ViewportLoggingHelper create(InjectorLike injector) {
    return new ViewportLoggingHelper(
        FeedUnitDataController.getInstance(injector),
        Boolean_IsVpvLoggingForAllUnitsEnabledGatekeeperAutoProvider.getProvider(injector));
  }
}
