/*
 * Stores the context handed over by the running service, so the worker can be injected through
 * InjectableComponentWithContext. getContext returns null until setContext has run.
 */
package com.facebook.delayedworker;

import android.content.Context;

import com.facebook.inject.InjectableComponentWithContext;

/**
 * A DelayedWorker that keeps the context it is run with, so it can be injected from it.
 */
public abstract class AbstractDelayedWorker implements DelayedWorker, InjectableComponentWithContext {
  private Context context;

  @Override
  public final void setContext(Context context) {
    this.context = context;
  }

  @Override
  public final Context getContext() {
    return context;
  }
}
