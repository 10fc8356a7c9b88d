/*
 * Every setter writes straight into one compound part made with the builder and returns the
 * builder for chaining.
 */
package com.facebook.feed.rows.core.parts;

import android.view.View;

import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.google.common.base.Function;
import com.google.common.base.Functions;
import com.google.common.base.Predicate;

/**
 * Builds a part from a base part: it matches where the base part and every added condition match,
 * and binds with the base part's binder followed by the added ones.
 */
public class SinglePartDefinitions$Builder<T, V extends View> {
  private final CompoundSinglePartDefinition<T, V> part = new CompoundSinglePartDefinition<T, V>();

  SinglePartDefinitions$Builder(SinglePartDefinition<T, V> basePart) {
    // The base part is set on construction, so every built part has one.
    part.setDefaultDefinition(basePart);
  }

  public final SinglePartDefinitions$Builder<T, V> setViewType(FeedRowType rowType) {
    part.setRowType(rowType);
    return this;
  }

  public final SinglePartDefinitions$Builder<T, V> addPredicate(Predicate<T> predicate) {
    part.addPredicate(predicate);
    return this;
  }

  /**
   * Same as addPredicate: each call adds one more condition that must also match.
   */
  public final SinglePartDefinitions$Builder<T, V> withCondition(Predicate<T> condition) {
    return addPredicate(condition);
  }

  /**
   * A binder function may return null for an input; no binder is added for it then.
   */
  @SuppressWarnings("unchecked")
  public final SinglePartDefinitions$Builder<T, V> addBinderFunction(Function<? super T, ? extends Binder<V>> binderFunction) {
    part.addBinderFunction(new SinglePartDefinitions$Builder$1(this, binderFunction));
    return this;
  }

  public final SinglePartDefinitions$Builder<T, V> withBinder(Binder<V> binder) {
    // The constant function hands out this one binder object for every item.
    return addBinderFunction(Functions.<Binder<V>>constant(binder));
  }

  public final SinglePartDefinition<T, V> build() {
    // No copy is made: build returns the part being built, so two build calls give the same object
    // and later setter calls still change it.
    return part;
  }
}
