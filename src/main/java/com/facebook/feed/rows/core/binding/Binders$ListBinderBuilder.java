/*
 * Gathers binders in an immutable list builder and wraps them in a combined binder; add returns
 * the builder for chaining.
 */
package com.facebook.feed.rows.core.binding;

import android.view.View;

import com.google.common.collect.ImmutableList;

/**
 * Collects binders one by one, then makes them one binder; missing (null) binders are left out.
 */
public class Binders$ListBinderBuilder {
  private final ImmutableList.Builder<Binder> binders = ImmutableList.builder();

  public final Binders$ListBinderBuilder add(Binder binder) {
    if (binder != null) {
      binders.add(binder);
    }
    return this;
  }

  @SuppressWarnings("unchecked")
  public final <V extends View> Binder<V> build() {
    // The raw list is cast to the requested view type; with nothing added, the result binds
    // nothing.
    return new Binders$CombinedBinder<V>((ImmutableList) binders.build());
  }
}
