/*
 * Injector-facing wrapper: get and getInstance both return RealtimeSinceBootClock.get(), the
 * single instance built at class load, so injected and static callers read the same clock.
 */
package com.facebook.common.time;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

/**
 * Provides the clock that counts from boot; there is one for the whole process.
 */
public final class RealtimeSinceBootClockMethodAutoProvider
    extends AbstractProvider<RealtimeSinceBootClock> {
  @Override
  public RealtimeSinceBootClock get() {
    return RealtimeSinceBootClock.get();
  }

  public static RealtimeSinceBootClock getInstance(InjectorLike injector) {
    return RealtimeSinceBootClock.get();
  }
}
