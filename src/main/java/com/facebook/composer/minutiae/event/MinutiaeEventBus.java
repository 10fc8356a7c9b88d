/*
 * Holds the one minutiae event bus that the event classes in this package are posted on.
 * getInstance creates it lazily with double-checked locking, while the @Inject constructor lets
 * injection build it as well.
 */
package com.facebook.composer.minutiae.event;

import com.facebook.content.event.FbEvent;
import com.facebook.content.event.FbEventBus;
import com.facebook.content.event.FbEventSubscriber;
import com.facebook.inject.InjectorLike;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The bus on which the minutiae pickers and ridge tell each other what happened.
 */
@Singleton
public class MinutiaeEventBus extends FbEventBus<FbEventSubscriber, FbEvent> {
  /**
   * Volatile, so a thread that sees it non-null outside the lock also sees a fully built bus.
   */
  private static volatile MinutiaeEventBus instance;

  @Inject
  public MinutiaeEventBus() {
  }

  /** The process-wide bus; a null injector before the first call returns null. */
  public static MinutiaeEventBus getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (MinutiaeEventBus.class) {
        // Checked again under the lock, so two threads that both passed the first check still
        // build only one bus.
        if (instance == null && injector != null) {
          instance = new MinutiaeEventBus();
        }
      }
    }
    return instance;
  }
}
