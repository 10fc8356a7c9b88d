/*
 * Provides the system AlarmManager from the injected Context, either through get() or through the
 * static getInstance.
 */
package com.facebook.common.android;

import android.content.Context;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import android.app.AlarmManager;

public final class AlarmManagerMethodAutoProvider extends AbstractProvider<AlarmManager> {
  @Override
  public final AlarmManager get() {
    // The inherited Context lookup, followed by the system-service cast in AndroidModule.
    return AndroidModule.provideAlarmManager(getInstance(Context.class));
  }

  public static AlarmManager getInstance(InjectorLike injector) {
    return AndroidModule.provideAlarmManager(injector.getInstance(Context.class));
  }
}
