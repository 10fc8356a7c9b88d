/*
 * Hands the HandlerThread from HandlerThreadMethodAutoProvider to ExecutorsModule, which yields
 * its Looper. Nothing is cached here, so each call asks that provider again.
 */
package com.facebook.common.executors;

import android.os.HandlerThread;
import android.os.Looper;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

/**
 * Supplies the Looper of the app's background HandlerThread.
 */
public class Looper_ForNonUiThreadMethodAutoProvider extends AbstractProvider<Looper> {
  public static Looper getInstance(InjectorLike injector) {
    return ExecutorsModule.provideNonUiThreadLooper(
        HandlerThreadMethodAutoProvider.getInstance(injector));
  }

  @Override
  public final Looper get() {
    return getInstance(this);
  }
}
