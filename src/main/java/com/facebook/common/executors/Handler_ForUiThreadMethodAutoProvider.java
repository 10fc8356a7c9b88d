/*
 * Wraps the UI looper from Looper_ForUiThreadMethodAutoProvider.getLooper in a Handler through
 * ExecutorsModule.provideHandler; there is no cached field, so both get() and getInstance call the
 * module on every invocation and keep nothing.
 */
package com.facebook.common.executors;

import android.os.Handler;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

public final class Handler_ForUiThreadMethodAutoProvider extends AbstractProvider {
  @Override
  public final Object get() {
    return provideInstance();
  }

  private Handler provideInstance() {
    return ExecutorsModule.provideHandler(Looper_ForUiThreadMethodAutoProvider.getLooper());
  }

  public static final Handler getInstance(InjectorLike injector) {
    return ExecutorsModule.provideHandler(Looper_ForUiThreadMethodAutoProvider.getLooper());
  }
}
