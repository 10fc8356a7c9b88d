/*
 * Hands out one listener instance that all callers share, and getInstance ignores the injector it
 * is given. It overrides none of the callbacks of AbstractFbActivityListener, so it behaves
 * exactly as that base class does.
 */
package com.facebook.selfupdate;

import com.facebook.common.activitylistener.AbstractFbActivityListener;
import com.facebook.inject.InjectorLike;

/**
 * Stand-in for the self-update prompt, which offers a new version of the app from the maker's
 * update service when an activity comes to the front. That service is not part of this project, so
 * no update is ever offered and the listener reacts to no callback.
 */
public class SelfUpdateActivityListener extends AbstractFbActivityListener {
  private static final SelfUpdateActivityListener INSTANCE = new SelfUpdateActivityListener();

  public static SelfUpdateActivityListener getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
