/*
 * get and getInstance both return SystemClock.get(), so injector and static lookups share the
 * single instance made at class load.
 */
package com.facebook.common.time;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

/**
 * Provides the wall clock; there is one for the whole process.
 */
public final class SystemClockMethodAutoProvider extends AbstractProvider<SystemClock> {
  @Override
  public SystemClock get() {
    return SystemClock.get();
  }

  public static SystemClock getInstance(InjectorLike injector) {
    return SystemClock.get();
  }
}
