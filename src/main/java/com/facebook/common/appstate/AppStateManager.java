/*
 * Follows started activities through Application lifecycle callbacks that init() registers, and
 * sends local broadcasts on each foreground/background transition. A separate activity listener,
 * obtained from getActivityListener() and driven by the app's activities, produces the user-left
 * and user-entered broadcasts. The activity set is guarded by the instance monitor, and broadcasts
 * go out after the lock is released. Before init() runs, no transition is seen and
 * isAppBackgrounded reports true.
 */
package com.facebook.common.appstate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.base.broadcast.LocalFbBroadcastManager;
import com.facebook.common.init.INeedInit;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Knows whether the app is in the foreground: it keeps the app's started activities, which it
 * follows from init() on (one started before that counts once it is resumed), and tells the app by local broadcast when it goes to the background or
 * comes back.
 */
@Singleton
public class AppStateManager implements INeedInit {
  /** Sent on each change, with {@link #EXTRA_IS_IN_BACKGROUND}. */
  public static final String APP_STATE_CHANGED_ACTION = "com.facebook.common.appstate.APP_STATE_CHANGED";
  /**
   * These two are aliases of APP_STATE_CHANGED_ACTION, so receivers registered under any of the
   * three names get the same intent.
   */
  public static final String STATE_CHANGED_ACTION = APP_STATE_CHANGED_ACTION;
  public static final String APP_STATE_ACTION = APP_STATE_CHANGED_ACTION;
  public static final String EXTRA_IS_IN_BACKGROUND = "is_in_background";
  /**
   * Sent together with the state-changed intent, so every transition produces two broadcasts.
   */
  public static final String APP_BACKGROUNDED_ACTION = "com.facebook.common.appstate.APP_BACKGROUNDED";
  public static final String APP_FOREGROUNDED_ACTION = "com.facebook.common.appstate.APP_FOREGROUNDED";
  /** Sent when the user leaves the app on purpose (home key, another app), and when he returns. */
  public static final String USER_LEFT_APP = "com.facebook.common.appstate.USER_LEFT_APP";
  public static final String USER_ENTERED_APP = "com.facebook.common.appstate.USER_ENTERED_APP";

  private static volatile AppStateManager instance;

  private final Context context;
  private final FbBroadcastManager broadcastManager;
  private final AppStateManager$MyActivityListener activityListener;
  /**
   * Weak keys let an activity that is garbage collected without a stop callback drop out, instead
   * of keeping the app in the foreground. Because it is a set, a start followed by a resume of the
   * same activity counts once.
   */
  private final Set<Activity> startedActivities =
      Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());

  @Inject
  public AppStateManager(Context context, FbBroadcastManager broadcastManager) {
    this.context = context;
    this.broadcastManager = broadcastManager;
    this.activityListener = new AppStateManager$MyActivityListener(this);
  }

  /**
   * Builds the instance with the application context taken from the application injector and its
   * own LocalFbBroadcastManager. The injector must be non-null on the first call.
   */
  public static AppStateManager getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (AppStateManager.class) {
        if (instance == null) {
          Context context =
              injector.getApplicationInjector().getInstance(Context.class).getApplicationContext();
          instance = new AppStateManager(context, new LocalFbBroadcastManager(context));
        }
      }
    }
    return instance;
  }

  /**
   * The context is cast to Application, so this works only when the context is the application
   * object, as getInstance supplies. A resume is treated like a start, so an activity already
   * started before registration joins the set when it next resumes.
   */
  @Override
  public final void init() {
    ((Application) context).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
      @Override
      public void onActivityStarted(Activity activity) {
        onActivityStartedChanged(activity, true);
      }

      @Override
      public void onActivityStopped(Activity activity) {
        onActivityStartedChanged(activity, false);
      }

      @Override
      public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      }

      @Override
      public void onActivityResumed(Activity activity) {
        onActivityStartedChanged(activity, true);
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
   * Reads the state before and after the change under the lock, and broadcasts only when the two
   * differ. Example: the set is empty and A starts; before is true and after is false, so
   * APP_STATE_CHANGED with is_in_background false and APP_FOREGROUNDED go out. When B starts next,
   * both are false and nothing is sent. A stop for an activity not in the set changes nothing.
   */
  private void onActivityStartedChanged(Activity activity, boolean started) {
    boolean wasBackgrounded;
    boolean backgrounded;
    synchronized (this) {
      wasBackgrounded = startedActivities.isEmpty();
      if (started) {
        startedActivities.add(activity);
      } else {
        startedActivities.remove(activity);
      }
      backgrounded = startedActivities.isEmpty();
    }
    if (wasBackgrounded != backgrounded) {
      broadcastManager.sendBroadcast(
          new Intent(APP_STATE_CHANGED_ACTION).putExtra(EXTRA_IS_IN_BACKGROUND, backgrounded));
      broadcastManager.sendBroadcast(
          new Intent(backgrounded ? APP_BACKGROUNDED_ACTION : APP_FOREGROUNDED_ACTION));
    }
  }

  /**
   * Called by the activity listener: true sends USER_ENTERED_APP, false sends USER_LEFT_APP.
   */
  final void sendUserPresenceBroadcast(boolean entered) {
    broadcastManager.sendBroadcast(new Intent(entered ? USER_ENTERED_APP : USER_LEFT_APP));
  }

  /**
   * The listener that FbActivity dispatches to, which sees the user leave the app.
   */
  public final AppStateManager$MyActivityListener getActivityListener() {
    return activityListener;
  }

  /**
   * True while no activity of the app is started (none is visible).
   */
  public final synchronized boolean isAppBackgrounded() {
    return startedActivities.isEmpty();
  }

  /**
   * This method and isInBackground are other names for isAppBackgrounded.
   */
  public final boolean isAppInBackground() {
    return isAppBackgrounded();
  }

  public final boolean isInBackground() {
    return isAppBackgrounded();
  }
}
