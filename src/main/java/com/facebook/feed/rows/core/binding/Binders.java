/*
 * Static helpers around binders: combine and compose build the same combined binder, noOp, empty
 * and emptyBinder return one shared do-nothing binder, and rebind unbinds then binds a view again.
 */
package com.facebook.feed.rows.core.binding;

import android.view.View;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * Ways to put binders together: several binders acting as one on the same view, a binder that does
 * nothing, and binding a view again after its data changed.
 */
public final class Binders {
  /**
   * Holds no state, so one instance serves every view type through the unchecked cast in noOp.
   */
  private static final Binder<View> NO_OP = new Binder<View>() {
    @Override
    public void attachContext(BinderContext binderContext) {
    }

    @Override
    public void bind(View view) {
    }

    @Override
    public void unbind(View view) {
    }
  };

  private Binders() {
  }

  /**
   * One binder that attaches and binds each given binder in order, and unbinds them in reverse.
   */
  @SafeVarargs
  public static <V extends View> Binder<V> combine(Binder<? super V>... binders) {
    // The array is copied into an immutable list, so later changes to it do not reach the binder;
    // a null element makes copyOf throw, while the list builder skips nulls.
    return new Binders$CombinedBinder<V>(ImmutableList.copyOf(binders));
  }

  @SafeVarargs
  public static <V extends View> Binder<V> compose(Binder<? super V>... binders) {
    return combine(binders);
  }

  @SuppressWarnings("unchecked")
  public static <V extends View> Binder<V> noOp() {
    return (Binder<V>) NO_OP;
  }

  public static <V extends View> Binder<V> empty() {
    return noOp();
  }

  public static <V extends View> Binder<V> emptyBinder() {
    return noOp();
  }

  public static <V extends View> Binder<V> nullSafe(@Nullable Binder<V> binder) {
    return binder == null ? Binders.<V>noOp() : binder;
  }

  public static Binders$ListBinderBuilder listBuilder() {
    return new Binders$ListBinderBuilder();
  }

  /**
   * Binds the view again with the binder's current data.
   */
  public static <V extends View> void rebind(Binder<V> binder, V view) {
    // Unbind comes first so the binder drops its old state before binding the same view again.
    binder.unbind(view);
    binder.bind(view);
  }

  /**
   * Binds the view again when the binder is bound to one.
   */
  public static <V extends View> void rebind(Binder<V> binder, Optional<V> view) {
    if (view.isPresent()) {
      rebind(binder, view.get());
    }
  }
}
