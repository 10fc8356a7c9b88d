/*
 * Supplies the multibound ProgressListener set. getSet builds a new two-entry set from the
 * injector on every call, and get is the Provider form of that same call for the injector held.
 * The constructor is private, so outside code reaches the set only through the static getSet.
 */
package com.facebook.imagepipeline.orchestrator;

import com.facebook.imagepipeline.instrumentation.LoggingListener;
import com.facebook.imagepipeline.instrumentation.RequestStatsListener;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.MultiBinderSet;

import java.util.Set;

import javax.inject.Provider;

/**
 * Builds the set of progress listeners the orchestrator tells about every request: the logging
 * listener and the request stats listener.
 */
public class STATICDI_MULTIBIND_PROVIDER$ProgressListener implements Provider<Set<ProgressListener>> {
  private final InjectorLike injector;

  private STATICDI_MULTIBIND_PROVIDER$ProgressListener(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final Set<ProgressListener> get() {
    return getSet(injector);
  }

  public static Set<ProgressListener> getSet(InjectorLike injector) {
    MultiBinderSet<ProgressListener> set = new MultiBinderSet<ProgressListener>(2);
    set.add(LoggingListener.getInstance(injector));
    set.add(RequestStatsListener.getInstance(injector));
    return set;
  }
}
