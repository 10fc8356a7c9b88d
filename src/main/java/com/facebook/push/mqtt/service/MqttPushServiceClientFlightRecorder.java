/*
 * Holds a single process-wide flight recorder of push-service client events, whose recording logic
 * comes from AbstractMqttFlightRecorder. getInstance creates it lazily under the injector's
 * singleton scope, so every caller in the process shares one event history.
 */
package com.facebook.push.mqtt.service;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.mqtt.diagnostics.AbstractMqttFlightRecorder;
import com.facebook.push.mqtt.service.response.MqttPushServiceClientFlightRecorderEvent;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the latest events of the push service's MQTT client for error reports.
 */
@Singleton
public class MqttPushServiceClientFlightRecorder
    extends AbstractMqttFlightRecorder<MqttPushServiceClientFlightRecorderEvent> {
  private static volatile MqttPushServiceClientFlightRecorder instance;

  @Inject
  public MqttPushServiceClientFlightRecorder() {
  }

  public static MqttPushServiceClientFlightRecorder getInstance(@Nullable InjectorLike injector) {
    // Double-checked locking on a volatile field, so concurrent first calls create only one
    // recorder.
    if (instance == null) {
      synchronized (MqttPushServiceClientFlightRecorder.class) {
        // A null injector before the first creation makes this return null.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte savedState = scopeSet.saveState();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = new MqttPushServiceClientFlightRecorder();
            } finally {
              // The scopes are restored even if construction throws.
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restoreState(savedState);
          }
        }
      }
    }
    return instance;
  }
}
