/*
 * addDisposable and the snapshot-and-clear step in disposeAll share the helper's lock; the dispose
 * calls themselves run outside it.
 */
package com.facebook.common.dispose;

import com.facebook.inject.InjectorLike;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Holds a context's disposables and disposes them all, in the order they were added, when the
 * context goes away. One helper per context, so each call of getInstance makes a new one.
 */
public class DisposableContextHelper {
  private final List<ListenableDisposable> disposables = Lists.newArrayList();

  public static DisposableContextHelper getInstance(InjectorLike injector) {
    return new DisposableContextHelper();
  }

  public final synchronized void addDisposable(ListenableDisposable disposable) {
    disposables.add(disposable);
  }

  public final void disposeAll() {
    List<ListenableDisposable> toDispose;
    synchronized (this) {
      // Copying and clearing under the lock lets a dispose call add new disposables without a
      // concurrent-modification error; those go into the emptied list and wait for a later
      // disposeAll.
      toDispose = Lists.newArrayList(disposables);
      disposables.clear();
    }
    for (ListenableDisposable disposable : toDispose) {
      disposable.dispose();
    }
  }
}
