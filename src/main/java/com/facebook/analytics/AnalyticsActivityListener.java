/*
 * Activity listener singleton that runs on every resume. For an activity carrying an analytics
 * tag, it compares that tag with the navigation logger's current module and logs a move when the
 * two differ. The navigation logger is shared, so its current module is whatever the last logged
 * navigation left. Activities marked ManualAnalyticsNavigationActivity are skipped.
 */
package com.facebook.analytics;

import android.app.Activity;

import com.facebook.analytics.tagging.AnalyticsActivity;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.common.activitylistener.AbstractFbActivityListener;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Logs a navigation each time a tagged activity comes to the front, unless the activity logs its
 * own navigation.
 */
@Singleton
public class AnalyticsActivityListener extends AbstractFbActivityListener {
  /**
   * volatile so that the unlocked first check in getInstance sees a fully built instance published
   * by another thread.
   */
  private static volatile AnalyticsActivityListener sInstance;

  private final NavigationLogger navigationLogger;

  @Inject
  public AnalyticsActivityListener(NavigationLogger navigationLogger) {
    this.navigationLogger = navigationLogger;
  }

  private static AnalyticsActivityListener createInstance(InjectorLike injector) {
    return new AnalyticsActivityListener(NavigationLogger.getInstance(injector));
  }

  /**
   * Lazy singleton with double-checked locking. It returns null if called with a null injector
   * before the instance exists, and it ignores the argument once the instance exists. Creation
   * runs inside the singleton scope, and the thread's previous scope state is restored afterwards
   * even if construction throws.
   */
  public static AnalyticsActivityListener getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (AnalyticsActivityListener.class) {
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

  @Override
  public void onResume(Activity activity) {
    // Activities that log their own navigation, and activities with no tag, are left alone.
    if (activity instanceof ManualAnalyticsNavigationActivity
        || !(activity instanceof AnalyticsActivity)) {
      return;
    }
    AnalyticsTag to = ((AnalyticsActivity) activity).getAnalyticsTag();
    AnalyticsTag from = navigationLogger.getCurrentModule();
    // Identity comparison. Resuming an activity whose tag is already the current module logs
    // nothing, and neither does a null tag. A logged move makes the tag the current module, so the
    // next resume of the same activity is skipped.
    if (to != null && to != from) {
      navigationLogger.logActivityNavigation(activity, from, to);
    }
  }
}
