/*
 * Hands out the activity listener that AppStateManager.getInstance returns for the injector, so
 * anything injected with an FbActivityListener through this provider gets that manager's listener.
 */
package com.facebook.common.appstate;

import com.facebook.common.activitylistener.FbActivityListener;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

/**
 * Supplies AppStateManager's activity listener for the app's set of FbActivityListeners.
 */
public class MyActivityListenerMethodAutoProvider extends AbstractProvider<FbActivityListener> {
  public static FbActivityListener getInstance(InjectorLike injector) {
    return AppStateManager.getInstance(injector).getActivityListener();
  }

  @Override
  public final FbActivityListener get() {
    // Passes this provider itself as the injector to the static lookup.
    return getInstance(this);
  }
}
