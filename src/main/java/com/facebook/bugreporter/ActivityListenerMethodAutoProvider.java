/*
 * Supplies the bug reporter as an activity listener for injection; get() passes this provider as
 * the injector to the static lookup, which returns BugReporter's instance.
 */
package com.facebook.bugreporter;

import com.facebook.common.activitylistener.FbActivityListener;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

/**
 * The bug reporter's place in every activity's listener set.
 */
public final class ActivityListenerMethodAutoProvider extends AbstractProvider<FbActivityListener> {
  @Override
  public FbActivityListener get() {
    return getInstance(this);
  }

  public static FbActivityListener getInstance(InjectorLike injector) {
    return BugReporter.getInstance(injector);
  }
}
