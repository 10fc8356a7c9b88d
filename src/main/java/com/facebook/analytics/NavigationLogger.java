/*
 * Keeps the user's current module and two pending values, a destination and a tap point, and turns
 * each move into a navigation event sent to the shared analytics logger. Every event is built by
 * buildEvent. Under the instance lock, it fills in the pending destination when no target is given
 * and adds the pending tap point. It then makes the target the current module and clears both
 * pending values. AnalyticsActivityListener reads getCurrentModule to skip repeated moves.
 */
package com.facebook.analytics;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Logs the user's moves between modules (screens). A tap point set before a move is logged with
 * that move and then cleared; a destination set ahead names the module the next move leads to.
 */
@Singleton
public class NavigationLogger {
  private static volatile NavigationLogger sInstance;

  private final AnalyticsLogger analyticsLogger;
  /**
   * Module of the last logged move; it becomes null after a move that had neither a target nor a
   * pending destination.
   */
  @Nullable private AnalyticsTag currentModule;
  /**
   * Pending target, used by the next event that has no explicit target; any event clears it.
   */
  @Nullable private AnalyticsTag destinationModule;
  /**
   * Added to the next event of any kind, then cleared.
   */
  @Nullable private String tapPoint;

  @Inject
  public NavigationLogger(AnalyticsLogger analyticsLogger) {
    this.analyticsLogger = analyticsLogger;
  }

  private static NavigationLogger createInstance(InjectorLike injector) {
    return new NavigationLogger(DefaultAnalyticsLogger.getInstance(injector));
  }

  public static NavigationLogger getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (NavigationLogger.class) {
        if (sInstance == null && injector != null) {
          ScopeSet previousScopes = ScopeSet.get();
          byte previousScopeState = previousScopes.saveState();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              sInstance = createInstance(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            previousScopes.restoreState(previousScopeState);
          }
        }
      }
    }
    return sInstance;
  }

  /** Names what the user tapped to start the next move. */
  public final synchronized void setTapPoint(@Nullable String tapPoint) {
    this.tapPoint = tapPoint;
  }

  public final void recordTap(String tapPoint) {
    setTapPoint(tapPoint);
  }

  /** Names the module the next move leads to; with logNow the move is logged at once. */
  public final void setDestinationModule(AnalyticsTag module, boolean logNow) {
    // With logNow, the move is logged at once as user initiated from the current module, and that
    // event clears any pending destination.
    if (logNow) {
      enterModule(module, true);
    } else {
      synchronized (this) {
        // Stored only; the next event without a target, such as leaveModule, uses it.
        destinationModule = module;
      }
    }
  }

  public final void enterModule(AnalyticsTag module, boolean userInitiated) {
    AnalyticsTag from;
    synchronized (this) {
      // The source is the module of the last logged move, not a value the caller passes.
      from = currentModule;
    }
    logNavigation(from, module, null, userInitiated);
  }

  /** Logs a move out of the module, to the destination set ahead if there is one. */
  public final void leaveModule(AnalyticsTag module) {
    // The target is null, so buildEvent uses the pending destination. With none pending,
    // dest_module is null and the current module becomes null. The move is always logged as not
    // user initiated.
    logNavigation(module, null, null, false);
  }

  public final void logModuleEnter(AnalyticsTag module, boolean userInitiated) {
    enterModule(module, userInitiated);
  }

  public final void logModuleExit(AnalyticsTag module) {
    leaveModule(module);
  }

  public final void logActivityNavigation(
      Activity activity, @Nullable AnalyticsTag from, @Nullable AnalyticsTag to) {
    // The activity's class name goes into the class parameter, and a null target falls back to the
    // pending destination as for any other event.
    logNavigation(from, to, activity.getClass().getName(), true);
  }

  public final void logFragmentNavigation(Fragment fragment, Context context,
      @Nullable AnalyticsTag from, @Nullable AnalyticsTag to,
      @Nullable Map<String, ?> extraData) {
    // Built through buildEvent, so a fragment move also updates the current module and clears the
    // pending values before the extra data is added.
    HoneyClientEvent event = buildEvent(from, to, fragment.getClass().getName(), true);
    if (extraData != null) {
      for (Map.Entry<String, ?> entry : extraData.entrySet()) {
        // Values are turned into strings, so a null value is logged as "null".
        event.addParameter(entry.getKey(), String.valueOf(entry.getValue()));
      }
    }
    analyticsLogger.reportEvent(event);
  }

  @Nullable
  public final synchronized AnalyticsTag getCurrentModule() {
    return currentModule;
  }

  private void logNavigation(@Nullable AnalyticsTag from, @Nullable AnalyticsTag to,
      @Nullable String className, boolean userInitiated) {
    analyticsLogger.reportEvent(buildEvent(from, to, className, userInitiated));
  }

  /**
   * Synchronized so that reading and clearing the pending values happen together. Example: current
   * module A, then setTapPoint("tab"), setDestinationModule(B, false) and leaveModule(A) give
   * source_module A, dest_module B and tap_point tab, and leave B current with nothing pending.
   */
  private synchronized HoneyClientEvent buildEvent(@Nullable AnalyticsTag from,
      @Nullable AnalyticsTag to, @Nullable String className, boolean userInitiated) {
    // An explicit target takes precedence, and the pending destination is cleared below all the
    // same.
    if (to == null) {
      to = destinationModule;
    }
    HoneyClientEvent event = new HoneyClientEvent("navigation")
        .addParameter("source_module", from == null ? null : from.toString())
        .addParameter("dest_module", to == null ? null : to.toString())
        .addParameter("user_initiated", userInitiated);
    if (className != null) {
      event.addParameter("class", className);
    }
    if (tapPoint != null) {
      event.addParameter("tap_point", tapPoint);
    }
    // Set even when the target is null, so the current module can become null.
    currentModule = to;
    destinationModule = null;
    tapPoint = null;
    return event;
  }
}
