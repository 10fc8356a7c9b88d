package com.facebook.common.appstate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.facebook.common.init.INeedInit;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Knows whether the app is in the foreground: it counts the app's started activities, which it
 * follows from init() on.
 */
@Singleton
public class AppStateManager implements INeedInit {
  private static volatile AppStateManager instance;

  private final Context context;
  private int startedActivities;

  @Inject
  public AppStateManager(Context context) {
    this.context = context;
  }

  public static AppStateManager getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (AppStateManager.class) {
        if (instance == null) {
          instance = new AppStateManager(
              ((Context) injector.getApplicationInjector().getInstance(Context.class)).getApplicationContext());
        }
      }
    }
    return instance;
  }

  @Override
  public final void init() {
    ((Application) context).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
      @Override
      public void onActivityStarted(Activity activity) {
        synchronized (AppStateManager.this) {
          startedActivities++;
        }
      }

      @Override
      public void onActivityStopped(Activity activity) {
        synchronized (AppStateManager.this) {
          startedActivities--;
        }
      }

      @Override
      public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      }

      @Override
      public void onActivityResumed(Activity activity) {
      }

      @Override
      public void onActivityPaused(Activity activity) {
      }

      @Override
      public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      }

      @Override
      public void onActivityDestroyed(Activity activity) {
      }
    });
  }

  /**
   * True while no activity of the app is started (none is visible).
   */
  public final synchronized boolean isAppBackgrounded() {
    return startedActivities <= 0;
  }

  public final boolean isAppInBackground() {
    return isAppBackgrounded();
  }

  public final boolean isInBackground() {
    return isAppBackgrounded();
  }
}
