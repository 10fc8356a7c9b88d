/*
 * Turns a PushStateEvent into one local broadcast carrying the fixed action and the event's int
 * value, which PushStateEvent.fromValue maps back to the event. The singleton holds only the local
 * broadcast manager and is built once through getInstance.
 */
package com.facebook.push.mqtt.service;

import android.content.Intent;

import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.base.broadcast.LocalBroadcast;
import com.facebook.base.broadcast.LocalFbBroadcastManager;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Tells the app, by a local broadcast, that the push channel's state changed; the "event" extra
 * holds the PushStateEvent's value.
 */
@Singleton
public class PushStateBroadcaster {
  public static final String ACTION_CHANNEL_STATE_CHANGED =
      "com.facebook.push.mqtt.ACTION_CHANNEL_STATE_CHANGED";
  /**
   * Holds an int, not the enum; for example, CHANNEL_CONNECTED is sent as 2.
   */
  public static final String EXTRA_EVENT = "event";

  private static volatile PushStateBroadcaster instance;

  private final FbBroadcastManager localBroadcastManager;

  @Inject
  public PushStateBroadcaster(@LocalBroadcast FbBroadcastManager localBroadcastManager) {
    this.localBroadcastManager = localBroadcastManager;
  }

  /**
   * A new intent per call with no deduplication, so the same event sent twice gives two
   * broadcasts.
   */
  public final void broadcast(PushStateEvent event) {
    Intent intent = new Intent(ACTION_CHANNEL_STATE_CHANGED);
    intent.putExtra(EXTRA_EVENT, event.toValue());
    localBroadcastManager.sendBroadcast(intent);
  }

  /**
   * The dependency comes from the given injector, which getInstance passes as its scope-aware
   * injector.
   */
  private static PushStateBroadcaster createInstance(InjectorLike injector) {
    return new PushStateBroadcaster(LocalFbBroadcastManager.getInstance(injector));
  }

  /**
   * Double-checked singleton under the class lock, built inside the singleton scope; with a null
   * injector it only returns an existing instance, or null before the first build.
   */
  public static PushStateBroadcaster getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (PushStateBroadcaster.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScope = scopeSet.enter();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = createInstance(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.exit(previousScope);
          }
        }
      }
    }
    return instance;
  }
}
