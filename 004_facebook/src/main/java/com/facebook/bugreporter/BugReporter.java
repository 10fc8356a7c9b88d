package com.facebook.bugreporter;

import com.facebook.common.activitylistener.AbstractFbActivityListener;
import com.facebook.inject.InjectorLike;

/**
 * The app's one bug reporter; it stands in every activity's listener set (through
 * ActivityListenerMethodAutoProvider) and keeps the base class's behaviour for activity events.
 */
public class BugReporter extends AbstractFbActivityListener {
  private static final BugReporter INSTANCE = new BugReporter();

  public static BugReporter getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
