/*
 * Finds the Activity behind the injected Context by handing the Context to
 * AndroidModule.provideActivity, which throws when no Activity can be reached.
 */
package com.facebook.common.android;

import android.app.Activity;
import android.content.Context;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

/**
 * The Activity of the current Context scope.
 */
public final class ActivityMethodAutoProvider extends AbstractProvider<Activity> {
  @Override
  public final Activity get() {
    return AndroidModule.provideActivity(getInstance(Context.class));
  }

  /**
   * Static form for callers that only have an injector, such as the FragmentManager provider.
   */
  public static Activity getActivity(InjectorLike injector) {
    return AndroidModule.provideActivity(injector.getInstance(Context.class));
  }
}
