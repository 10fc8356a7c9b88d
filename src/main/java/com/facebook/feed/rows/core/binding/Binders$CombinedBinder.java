/*
 * Passes each binder call on to a fixed list; the list is immutable, so the set of binders is
 * fixed at construction.
 */
package com.facebook.feed.rows.core.binding;

import android.view.View;

import com.google.common.collect.ImmutableList;

/**
 * Several binders of one view acting as one.
 */
class Binders$CombinedBinder<V extends View> implements Binder<V> {
  private final ImmutableList<Binder<? super V>> binders;

  Binders$CombinedBinder(ImmutableList<Binder<? super V>> binders) {
    this.binders = binders;
  }

  @Override
  public void attachContext(BinderContext binderContext) {
    for (Binder<? super V> binder : binders) {
      binder.attachContext(binderContext);
    }
  }

  @Override
  public void bind(V view) {
    for (Binder<? super V> binder : binders) {
      binder.bind(view);
    }
  }

  @Override
  public void unbind(V view) {
    // Reverse order, e.g. bound A then B, unbound B then A, so each binder is torn down before
    // those bound ahead of it.
    for (Binder<? super V> binder : binders.reverse()) {
      binder.unbind(view);
    }
  }
}
