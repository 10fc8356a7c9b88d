/*
 * Keeps a view's draw listeners in order and tells each one on every dispatchOnDraw, dropping
 * those that report they are done.
 */
package com.facebook.widget;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

/**
 * The draw listeners of one view. The view calls dispatchOnDraw after each draw; listeners that
 * answer true are done and are dropped.
 */
public class OnDrawListenerSet {
  private final List<OnDrawListenerSet$OnDrawListener> listeners = Lists.newArrayList();

  public final void addListener(OnDrawListenerSet$OnDrawListener listener) {
    listeners.add(listener);
  }

  /** Replaces every installed listener with this one. */
  public final void setListener(OnDrawListenerSet$OnDrawListener listener) {
    listeners.clear();
    listeners.add(listener);
  }

  public final void dispatchOnDraw() {
    // Iterates over a copy, so a listener may add another while being told.
    List<OnDrawListenerSet$OnDrawListener> current = Lists.newArrayList(listeners);
    // A listener added during this pass is first told on the next one.
    for (OnDrawListenerSet$OnDrawListener listener : current) {
      if (listener.onDraw()) {
        // remove drops only the first equal entry, so a listener added twice stays once.
        listeners.remove(listener);
      }
    }
  }
}
