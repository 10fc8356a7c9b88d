/*
 * Holds the keepalive interval in seconds as a live, mutable value, seeded from the persistent
 * background keepalive setting when constructed. Exposing it as a Provider lets holders read the
 * current value on each get() call rather than a fixed copy. Reads and writes are synchronized.
 * setInterval returns true only when the stored value actually changed.
 */
package com.facebook.push.mqtt.keepalive;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.push.mqtt.config.MqttConfigManager;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Small helper class to support live re-configuration of the keepalive interval
 */
@Singleton
public class KeepaliveInterval implements Provider<Integer> {
  private static volatile KeepaliveInterval sInstance = null;
  private final MqttConfigManager configManager;
  /**
   * Seconds, not milliseconds; KeepaliveManager multiplies this by 1000 before scheduling its
   * alarm.
   */
  private int intervalSeconds;

  /**
   * Same lazy singleton pattern as the other injectable singletons: returns null if nothing exists
   * yet and the injector is null.
   */
  public static KeepaliveInterval getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (KeepaliveInterval.class) {
        if (sInstance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte scopeSet_scope = scopeSet.save();
          try {
            SingletonScope requestScope =
                injector.getInstance(SingletonScope.class);
            InjectorThreadStack injectorThreadStack = requestScope.enterScope();
            try {
              sInstance = createInstance(injector.getScopeAwareInjector());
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

  private static KeepaliveInterval createInstance(InjectorLike injector) {
    return new KeepaliveInterval(MqttConfigManager.getInstance(injector));
  }

  @Override
  public final Integer get() {
    return getInterval();
  }

  @Inject
  public KeepaliveInterval(MqttConfigManager configManager) {
    this.configManager = configManager;
    // Only the persistent background value is used as the starting point; a later config reload
    // does not update this field unless setInterval is called.
    this.intervalSeconds = this.configManager.getConfig().mBackgroundKeepaliveIntervalPersistent;
  }

  public synchronized final Integer getInterval() {
    return intervalSeconds;
  }

  /**
   * Example: with 900 stored, setInterval(900) returns false and leaves it unchanged, while
   * setInterval(600) stores 600 and returns true.
   */
  public synchronized final boolean setInterval(int interval) {
    if (intervalSeconds != interval) {
      intervalSeconds = interval;
      return true;
    }
    return false;
  }

  @Override
  public String toString() {
    return Integer.toString(intervalSeconds);
  }
}
