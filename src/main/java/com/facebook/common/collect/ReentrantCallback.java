/*
 * A copy-on-write set backs the callbacks, so each add or remove copies the set, a duplicate add
 * is ignored, and iterators never throw when the set changes.
 */
package com.facebook.common.collect;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A set of callbacks that may be added or removed while it is being walked, as a callback often
 * removes itself when called: a walk sees the set as it was when the walk began.
 */
public class ReentrantCallback<T> implements Iterable<T> {
  private final CopyOnWriteArraySet<T> callbacks = new CopyOnWriteArraySet<T>();

  public final void add(T callback) {
    callbacks.add(callback);
  }

  public final void remove(T callback) {
    callbacks.remove(callback);
  }

  public final void clear() {
    callbacks.clear();
  }

  @Override
  public final Iterator<T> iterator() {
    // This iterator does not support remove; call remove on this object instead.
    return callbacks.iterator();
  }
}
