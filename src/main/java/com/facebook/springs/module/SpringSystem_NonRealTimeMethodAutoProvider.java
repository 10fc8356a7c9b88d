/*
 * Supplies SpringSystem instances for injection and caches none of them. Every call to getInstance
 * or get builds a new system from the injector's system clock, the dummy choreographer wrapper and
 * a fresh frame callback wrapper. get passes this provider itself as the injector, so both paths
 * build the system the same way.
 */
package com.facebook.springs.module;

import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.springs.DummyChoreographerWrapper;
import com.facebook.springs.SpringSystem;
import com.facebook.springs.SpringSystemFrameCallbackWrapper;

/**
 * Supplies a new SpringSystem that no display frame drives: its choreographer posts nothing, so
 * its springs move only when stepped by hand.
 */
public class SpringSystem_NonRealTimeMethodAutoProvider extends AbstractProvider<SpringSystem> {
  public static SpringSystem getInstance(InjectorLike injector) {
    return new SpringSystem(
        (Clock) SystemClockMethodAutoProvider.getInstance(injector),
        DummyChoreographerWrapper.getInstance(injector),
        SpringSystemFrameCallbackWrapper.getInstance());
  }

  @Override
  public final SpringSystem get() {
    return getInstance(this);
  }
}
