/*
 * Adds change listeners to BaseCache: onContentChanged takes a snapshot of the values on the
 * calling thread and posts one UI-thread task that hands the same snapshot to every listener.
 * Listeners can be added and removed from any thread at any time.
 */
package com.facebook.notifications.cache;

import com.facebook.common.executors.AndroidThreadUtil;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.annotation.Nullable;

/**
 * A cache that tells its listeners, on the UI thread, each time its content changes; they get a
 * copy of the values (sorted when the cache has a comparator).
 */
public abstract class BaseListenableCache<K, V> extends BaseCache<K, V> {
  private final AndroidThreadUtil androidThreadUtil;
  /**
   * Fixed at construction: a comparator makes every notification use the sorted snapshot.
   */
  private final boolean sorted;
  /**
   * Copy-on-write, so the UI-thread loop iterates a stable view while other threads add or remove
   * listeners; adding a listener twice keeps one entry.
   */
  private final Set<BaseListenableCache$OnChangeListener> listeners =
      new CopyOnWriteArraySet<BaseListenableCache$OnChangeListener>();

  public BaseListenableCache(@Nullable java.util.Comparator<V> comparator, AndroidThreadUtil androidThreadUtil) {
    super(comparator);
    this.androidThreadUtil = androidThreadUtil;
    this.sorted = comparator != null;
  }

  public final void addListener(BaseListenableCache$OnChangeListener listener) {
    listeners.add(listener);
  }

  public final void removeListener(BaseListenableCache$OnChangeListener listener) {
    listeners.remove(listener);
  }

  @Override
  protected void onContentChanged() {
    // With no listeners, no snapshot is taken and nothing is posted.
    if (listeners.isEmpty()) {
      return;
    }
    // Taken before posting, so listeners see the content as it was at this change, not as it is
    // when the task runs.
    final Collection<V> values = sorted ? sortedSnapshot() : snapshot();
    androidThreadUtil.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        for (BaseListenableCache$OnChangeListener listener : listeners) {
          listener.onChange(values);
        }
      }
    });
  }
}
