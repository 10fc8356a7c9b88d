package com.facebook.widget.listview;

import android.content.Context;
import android.view.View;

import com.facebook.inject.InjectorLike;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One app-wide pool of list row views that a list gave back when it left the screen, so that the
 * next list of the same screen (Context) showing the same kind of row takes them instead of
 * inflating new ones. Rows are kept per kind (the key their adapter gives), at most
 * MAX_VIEWS_PER_KEY of each. UI thread only.
 */
@Singleton
public class FbListItemViewPoolManager {
  private static final int MAX_VIEWS_PER_KEY = 10;
  /**
   * volatile, so the double-checked lock below never hands out a half-built instance.
   */
  private static volatile FbListItemViewPoolManager instance;

  /**
   * Keys are never removed; a drained kind keeps its empty deque.
   */
  private final Map<Object, ArrayDeque<View>> pools = new HashMap<Object, ArrayDeque<View>>();

  @Inject
  public FbListItemViewPoolManager() {
  }

  public static FbListItemViewPoolManager getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (FbListItemViewPoolManager.class) {
        // With a null injector and no instance yet, this returns null.
        if (instance == null && injector != null) {
          instance = new FbListItemViewPoolManager();
        }
      }
    }
    return instance;
  }

  /**
   * A pooled row of this kind, built with the context, that no parent holds, or null when there is
   * none. Rows of another context are let go: they would open what they show (the gallery) on a
   * screen that may be gone.
   */
  @Nullable
  public final View obtain(Object key, Context context) {
    ArrayDeque<View> pool = pools.get(key);
    while (pool != null && !pool.isEmpty()) {
      View view = pool.pop();
      // A view failing either check is discarded, not put back, so one call can drain a kind's
      // pool.
      if (view.getParent() == null && view.getContext() == context) {
        return view;
      }
    }
    return null;
  }

  /** Keeps the row for a later obtain of the same kind; false when that kind's pool is full. */
  public final boolean release(Object key, View view) {
    ArrayDeque<View> pool = pools.get(key);
    if (pool == null) {
      pool = new ArrayDeque<View>();
      pools.put(key, pool);
    }
    // A view already pooled is refused, so one obtain can never hand it out twice.
    if (pool.size() >= MAX_VIEWS_PER_KEY || pool.contains(view)) {
      return false;
    }
    // Last released is first obtained.
    pool.push(view);
    return true;
  }
}
