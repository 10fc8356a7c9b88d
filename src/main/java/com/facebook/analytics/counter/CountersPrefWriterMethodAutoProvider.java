/*
 * Gives the injector the shared CountersPrefWriter. get passes the provider itself as the
 * injector, and the static form returns null when nothing has been built yet and the injector is
 * null.
 */
package com.facebook.analytics.counter;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import javax.annotation.Nullable;

/**
 * Provides the process-wide CountersPrefWriter.
 */
public final class CountersPrefWriterMethodAutoProvider extends AbstractProvider<CountersPrefWriter> {
  public static CountersPrefWriter getInstance(@Nullable InjectorLike injector) {
    return CountersPrefWriter.getInstance(injector);
  }

  @Override
  public final CountersPrefWriter get() {
    return CountersPrefWriter.getInstance(this);
  }
}
