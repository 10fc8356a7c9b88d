/*
 * Delegates to ExecutorsModule on each call. It needs no injector, so the static method takes
 * none.
 */
package com.facebook.common.executors;

import android.os.Looper;

import com.facebook.inject.AbstractProvider;

/**
 * Supplies the main thread's Looper.
 */
public class Looper_ForUiThreadMethodAutoProvider extends AbstractProvider<Looper> {
  public static Looper getLooper() {
    return ExecutorsModule.provideUiThreadLooper();
  }

  @Override
  public final Looper get() {
    return getLooper();
  }
}
