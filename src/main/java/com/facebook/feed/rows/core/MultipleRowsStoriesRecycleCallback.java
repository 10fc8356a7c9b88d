/*
 * For each bound view, two weakly keyed maps hold the adapter and row that last bound it; apply
 * removes both entries and asks that adapter to unbind that row.
 */
package com.facebook.feed.rows.core;

import android.view.View;

import com.facebook.inject.InjectorLike;
import com.google.common.base.Function;

import java.util.WeakHashMap;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Unbinds a feed row's view when the list recycles it, so the row's binder lets go of the view
 * before another row takes it. Feed unit adapters record each view they bind. UI thread only.
 */
@Singleton
public class MultipleRowsStoriesRecycleCallback implements Function<View, Void> {
  private static volatile MultipleRowsStoriesRecycleCallback instance;

  private final WeakHashMap<View, FeedUnitAdapter<?>> adapters = new WeakHashMap<View, FeedUnitAdapter<?>>();
  private final WeakHashMap<View, Integer> rows = new WeakHashMap<View, Integer>();

  @Inject
  public MultipleRowsStoriesRecycleCallback() {
  }

  public static MultipleRowsStoriesRecycleCallback getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (MultipleRowsStoriesRecycleCallback.class) {
        // Without an injector and no instance yet, none is made and null is returned.
        if (instance == null && injector != null) {
          instance = new MultipleRowsStoriesRecycleCallback();
        }
      }
    }
    return instance;
  }

  final void onViewBound(View view, FeedUnitAdapter<?> adapter, int row) {
    // A view bound again overwrites its earlier adapter and row, so only the latest binding is
    // undone on recycle.
    adapters.put(view, adapter);
    rows.put(view, row);
  }

  @Override
  @Nullable
  public Void apply(@Nullable View view) {
    FeedUnitAdapter<?> adapter = adapters.remove(view);
    Integer row = rows.remove(view);
    // A view never bound, or already recycled, has no entries and is ignored.
    if (adapter != null && row != null) {
      adapter.unbindRow(row, view);
    }
    return null;
  }
}
