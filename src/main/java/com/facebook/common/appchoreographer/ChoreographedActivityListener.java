/*
 * A single shared activity listener that forwards every activity resume to
 * DefaultAppChoreographer. It is built lazily from an injector and then reused.
 */
package com.facebook.common.appchoreographer;

import android.app.Activity;

import com.facebook.common.activitylistener.AbstractFbActivityListener;
import com.facebook.inject.InjectorLike;

import javax.annotation.Nullable;
import javax.inject.Singleton;

/**
 * Tells the choreographer that the application has loaded once an activity has resumed, which
 * lets the work it holds back start.
 */
@Singleton
public class ChoreographedActivityListener extends AbstractFbActivityListener {
  private static volatile ChoreographedActivityListener instance;

  private final DefaultAppChoreographer appChoreographer;

  public ChoreographedActivityListener(DefaultAppChoreographer appChoreographer) {
    this.appChoreographer = appChoreographer;
  }

  /**
   * Returns null if it is called without an injector before any instance exists. After the first
   * build, the injector is ignored.
   */
  public static ChoreographedActivityListener getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (ChoreographedActivityListener.class) {
        if (instance == null && injector != null) {
          instance = new ChoreographedActivityListener(DefaultAppChoreographer.getInstance(injector));
        }
      }
    }
    return instance;
  }

  @Override
  public void onResume(Activity activity) {
    // Runs on every resume. markApplicationLoaded only sets a flag to true and drains the queues,
    // so repeated calls cost little and never undo loading.
    appChoreographer.markApplicationLoaded();
  }
}
