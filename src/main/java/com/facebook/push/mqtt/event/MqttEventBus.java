/*
 * Supplies one shared event bus typed for MQTT subscribers and events. All publish and subscribe
 * behaviour is inherited from FbEventBus. getInstance creates the bus lazily, once, while inside
 * the injector's singleton scope.
 */
package com.facebook.push.mqtt.event;

import com.facebook.content.event.FbEventBus;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton event bus for MQTT events.
 */
@Singleton
public class MqttEventBus
    extends FbEventBus<MqttEventSubscriber, MqttEvent> {
  private static volatile MqttEventBus sInstance = null;

  private static MqttEventBus createInstance() {
    return new MqttEventBus();
  }

  @Inject
  public MqttEventBus() {

  }

  /**
   * Returns null if no bus exists yet and the injector is null. The bus takes no dependencies, so
   * the injector is used here only to enter and leave the singleton scope around construction.
   */
  public static MqttEventBus getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (MqttEventBus.class) {
        if (sInstance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte scopeSet_scope = scopeSet.save();
          try {
            SingletonScope requestScope =
                injector.getInstance(SingletonScope.class);
            InjectorThreadStack injectorThreadStack = requestScope.enterScope();
            try {
              injector.getScopeAwareInjector();
              sInstance = createInstance();
            } finally {
              SingletonScope.exitScope(injectorThreadStack);
            }
          } finally {
            scopeSet.restore(scopeSet_scope);
          }
        }
      }
    }
    return sInstance;
  }
}
