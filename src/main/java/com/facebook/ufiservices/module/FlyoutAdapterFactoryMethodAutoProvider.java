/*
 * get and getInstance share one path. The Context, the event bus, the shared default view factory
 * and the perf util are looked up from the injector and passed to provideFlyoutAdapterFactory, so
 * no adapter factory is cached here.
 */
package com.facebook.ufiservices.module;

import android.content.Context;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.ufiperf.perf.UfiPerfUtil;
import com.facebook.ufiservices.event.FlyoutEventBus;
import com.facebook.ufiservices.flyout.adapters.FlyoutAdapterFactory;
import com.facebook.ufiservices.flyout.views.DefaultFlyoutViewFactory;

/**
 * Builds a FlyoutAdapterFactory for the injector's context on each call.
 */
public final class FlyoutAdapterFactoryMethodAutoProvider extends AbstractProvider<FlyoutAdapterFactory> {
  @Override
  public final FlyoutAdapterFactory get() {
    return getInstance(this);
  }

  public static FlyoutAdapterFactory getInstance(InjectorLike injector) {
    // Arguments are evaluated left to right, so a null injector fails on the Context lookup before
    // DefaultFlyoutViewFactory.getInstance could return null.
    return UFIServicesModule.provideFlyoutAdapterFactory(
        injector.getInstance(Context.class),
        FlyoutEventBus.getInstance(injector),
        DefaultFlyoutViewFactory.getInstance(injector),
        UfiPerfUtil.getInstance(injector));
  }
}
