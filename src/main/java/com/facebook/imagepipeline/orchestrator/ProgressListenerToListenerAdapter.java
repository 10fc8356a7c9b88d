/*
 * Wraps the set's members, in the set's iteration order, in a ForwardingListener; an empty set
 * gives a listener that does nothing.
 */
package com.facebook.imagepipeline.orchestrator;

import java.util.Set;

/**
 * Makes one listener out of the set of progress listeners.
 */
public final class ProgressListenerToListenerAdapter {
  private ProgressListenerToListenerAdapter() {
  }

  public static Listener create(Set<ProgressListener> progressListeners) {
    return new ForwardingListener(progressListeners.toArray(new Listener[progressListeners.size()]));
  }
}
