/*
 * Holds no state. getInstance creates the single instance lazily with double-checked locking on a
 * volatile field, inside the injector's singleton scope, after entering the thread's scope set.
 */
package com.facebook.fbtrace;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The request tracer handed to the MQTT client; it is shared by the whole process.
 */
@Singleton
public class FbTracer {
  private static volatile FbTracer instance;

  @Inject
  public FbTracer() {
  }

  public static FbTracer getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (FbTracer.class) {
        // If the instance does not exist yet and the injector is null, nothing is built and null
        // is returned.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte savedState = scopeSet.enter();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = new FbTracer();
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            // Restored in finally, so a failed construction still leaves the scope state as it
            // was.
            scopeSet.restore(savedState);
          }
        }
      }
    }
    return instance;
  }
}
