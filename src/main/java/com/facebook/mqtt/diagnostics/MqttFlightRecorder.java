/*
 * Supplies one process-wide MqttFlightRecorder, a recorder typed to MqttFlightRecorderEvent whose
 * recording behaviour comes from its base class. getInstance creates it lazily under the singleton
 * scope, and the constructor takes no dependencies.
 */
package com.facebook.mqtt.diagnostics;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MqttFlightRecorder extends AbstractMqttFlightRecorder<MqttFlightRecorderEvent> {
  private static volatile MqttFlightRecorder instance;
  private static final Class<?> selfClass = MqttFlightRecorder.class;

  private static MqttFlightRecorder createInstance() {
    return new MqttFlightRecorder();
  }

  @Inject
  public MqttFlightRecorder() {
  }

  // Lazily creates the singleton inside the singleton scope.
  public static MqttFlightRecorder getInstance(@Nullable InjectorLike like) {
    // Double-checked creation on the volatile field; if no instance exists and like is null, the
    // method returns null instead of creating one.
    if (instance == null) {
      synchronized (MqttFlightRecorder.class) {
        if (instance == null && like != null) {
          ScopeSet scopeSet = ScopeSet.getInstance();
          byte savedState = scopeSet.saveState();
          try {
            InjectorThreadStack stack =
                like.getInstance(SingletonScope.class).enterScope();
            try {
              like.getInjector();
              instance = createInstance();
            } finally {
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
