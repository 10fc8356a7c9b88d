/*
 * A two-argument callback: the event and an Optional for the binder's current view.
 */
package com.facebook.feed.rows.core.binding;

import com.google.common.base.Optional;

/**
 * What a binder does when an event it subscribed to arrives; the view is absent while the binder
 * is not bound to one.
 */
public interface BinderAction<E, V> {
  void handle(E event, Optional<V> view);
}
