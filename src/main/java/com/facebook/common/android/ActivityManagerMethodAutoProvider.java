/*
 * Provides the system ActivityManager. It looks up the Context through an injector and passes it
 * to AndroidModule.provideActivityManager, for both the instance get() and the static lookup.
 */
package com.facebook.common.android;

import android.content.Context;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import android.app.ActivityManager;

public final class ActivityManagerMethodAutoProvider extends AbstractProvider<ActivityManager> {
  @Override
  public final ActivityManager get() {
    // getInstance(Context.class) is the inherited injector lookup, not the static getInstance
    // below, which takes an InjectorLike.
    return AndroidModule.provideActivityManager(getInstance(Context.class));
  }

  public static ActivityManager getInstance(InjectorLike injector) {
    return AndroidModule.provideActivityManager(injector.getInstance(Context.class));
  }
}
