/*
 * Provides one wake lock holder with a fixed tag for MQTT clients; MqttClientFactory passes this
 * same instance to every client it creates.
 */
package com.facebook.mqtt;

import com.facebook.common.hardware.FbWakeLockManager;
import com.facebook.common.hardware.WakeLockHolder;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MqttClientWakeLockHolder extends WakeLockHolder {
  private static volatile MqttClientWakeLockHolder instance;

  @Inject
  public MqttClientWakeLockHolder(FbWakeLockManager fbWakeLockManager) {
    // The fixed tag string is passed to the base class together with the wake lock manager, so
    // every client shares this one tag.
    super(fbWakeLockManager, "MqttClient");
  }

  /**
   * Built once, lazily, under the class lock; returns null if it is first called with a null
   * injector.
   */
  public static MqttClientWakeLockHolder getInstance(@Nullable InjectorLike injectorLike) {
    if (instance == null) {
      synchronized (MqttClientWakeLockHolder.class) {
        if (instance == null) {
          if (injectorLike != null) {
            ScopeSet scopeSet = ScopeSet.get();
            byte scopeState = scopeSet.pushScope();
            try {
              InjectorThreadStack stack =
                  injectorLike.getInstance(SingletonScope.class).enterScope();
              try {
                instance = createInstance(injectorLike.getInjector());
              } finally {
                SingletonScope.exitScope(stack);
              }
            } finally {
              scopeSet.popScope(scopeState);
            }
          }
        }
      }
    }
    return instance;
  }

  private static MqttClientWakeLockHolder createInstance(InjectorLike injectorLike) {
    // The wake lock manager is the only dependency taken from the injector.
    return new MqttClientWakeLockHolder(FbWakeLockManager.getInstance(injectorLike));
  }
}
