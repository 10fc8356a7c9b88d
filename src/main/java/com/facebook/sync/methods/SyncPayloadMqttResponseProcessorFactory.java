/*
 * Builds one shared factory that holds a local broadcast manager, a monotonic clock, a client
 * subscription manager and a header deserializer, and creates response processors from them.
 * getInstance creates the factory once, under singleton scope, from the application injector;
 * after that, every call returns the same object and ignores its argument. Each
 * createResponseProcessor call builds a new processor for one response type and callback, passing
 * the factory itself along with three of its dependencies.
 */
package com.facebook.sync.methods;

import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.base.broadcast.LocalBroadcast;
import com.facebook.base.broadcast.LocalFbBroadcastManager;
import com.facebook.common.time.MonotonicClock;
import com.facebook.common.time.RealtimeSinceBootClockMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.push.mqtt.service.ClientSubscriptionManager;
import com.facebook.push.mqtt.service.response.MqttResponseProcessor;
import com.facebook.sync.model.MqttThriftHeaderDeserialization;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Creates {@link MqttResponseProcessor}s for sync payloads.
 */
@Singleton
public class SyncPayloadMqttResponseProcessorFactory {
  /**
   * Read outside the lock in getInstance, so it is volatile; this publishes the constructed
   * factory to other threads.
   */
  private static volatile SyncPayloadMqttResponseProcessorFactory sInstance;

  private final FbBroadcastManager broadcastManager;
  private final MonotonicClock clock;
  private final ClientSubscriptionManager clientSubscriptionManager;
  /**
   * Package-visible and not passed to the processor separately; the processor receives the factory
   * itself as its first argument.
   */
  final MqttThriftHeaderDeserialization headerDeserialization;

  private static SyncPayloadMqttResponseProcessorFactory createInstance(InjectorLike injector) {
    return new SyncPayloadMqttResponseProcessorFactory(
        (FbBroadcastManager) LocalFbBroadcastManager.getInstance(injector),
        (MonotonicClock) RealtimeSinceBootClockMethodAutoProvider.getInstance(injector),
        ClientSubscriptionManager.getInstance(injector),
        MqttThriftHeaderDeserialization.getInstance(injector));
  }

  public static SyncPayloadMqttResponseProcessorFactory getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (SyncPayloadMqttResponseProcessorFactory.class) {
        // The second check inside the lock stops two racing threads from both building a factory;
        // a null injector leaves it unbuilt, and the method returns null.
        if (sInstance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte oldScope = scopeSet.enterSingletonScope();
          try {
            InjectorThreadStack injectorThreadStack =
                ((SingletonScope) injector.getInstance(SingletonScope.class)).enterScope();
            try {
              // Dependencies are resolved from the application injector, not from the injector
              // passed in.
              sInstance = createInstance(injector.getApplicationInjector());
            } finally {
              SingletonScope.exitScope(injectorThreadStack);
            }
          } finally {
            scopeSet.exitScope(oldScope);
          }
        }
      }
    }
    return sInstance;
  }

  @Inject
  public SyncPayloadMqttResponseProcessorFactory(
      @LocalBroadcast FbBroadcastManager broadcastManager,
      MonotonicClock clock,
      ClientSubscriptionManager clientSubscriptionManager,
      MqttThriftHeaderDeserialization headerDeserialization) {
    this.broadcastManager = broadcastManager;
    this.clock = clock;
    this.clientSubscriptionManager = clientSubscriptionManager;
    this.headerDeserialization = headerDeserialization;
  }

  public final <RESPONSE, PAYLOAD>
      MqttResponseProcessor<RESPONSE> createResponseProcessor(
          String responseType,
          SyncPayloadMqttResponseProcessorFactory$SyncPayloadCallback<RESPONSE, PAYLOAD> callback) {
    // Nothing is cached, so two calls with the same response type yield two distinct processors.
    return new SyncPayloadMqttResponseProcessorFactory$SyncPayloadMqttResponseProcessor<>(
        this,
        responseType,
        broadcastManager,
        clock,
        clientSubscriptionManager,
        callback);
  }
}
