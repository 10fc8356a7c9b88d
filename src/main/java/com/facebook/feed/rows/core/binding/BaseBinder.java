package com.facebook.feed.rows.core.binding;

import android.view.View;

/**
 * Implementation of the Binder interface with no-op bind and unbind methods.
 */
public abstract class BaseBinder<V extends View> implements Binder<V> {

  /**
   * Subclasses override only the hooks they need; the default implementation of every hook does
   * nothing with the context or view it receives.
   */
  @Override
  public void attachContext(BinderContext binderContext) {
    // Override as necessary
  }

  @Override
  public void bind(V view) {
    // Override as necessary
  }

  @Override
  public void unbind(V view) {
    // Override as necessary
  }

}
