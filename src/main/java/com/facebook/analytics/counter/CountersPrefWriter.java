/*
 * Stores counter groups in one private shared-preferences file, one long per counter under
 * "group/key". read rebuilds a group's map by stripping the prefix, and write replaces a group as
 * a whole, so groups with different names never see each other's keys. One process-wide instance
 * is built lazily through the injector.
 */
package com.facebook.analytics.counter;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps each counter group's values in shared preferences, so counts not yet reported survive a
 * restart of the process. A group's keys are stored as "group/key".
 */
@Singleton
public class CountersPrefWriter {
  private static final String PREFS_NAME = "analytics_counters";
  private static volatile CountersPrefWriter instance;

  private final SharedPreferences prefs;

  @Inject
  public CountersPrefWriter(Context context) {
    this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
  }

  private static CountersPrefWriter createInstance(InjectorLike injector) {
    return new CountersPrefWriter(injector.getInstance(Context.class));
  }

  /**
   * Returns null while no instance exists and the injector is null. The scope state is saved first
   * and restored in finally, so a failed creation doesn't leave the thread in the singleton scope.
   */
  public static CountersPrefWriter getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (CountersPrefWriter.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte savedState = scopeSet.saveState();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = createInstance(injector.getInjector());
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

  /**
   * The stored values of one group, by key.
   */
  public final synchronized Map<String, Long> read(String countersName) {
    // The slash keeps group "a" from reading "ab/x". For example, "generic_counters/foo" = 7 is
    // read as foo → 7.
    String prefix = countersName + "/";
    Map<String, Long> values = new HashMap<String, Long>();
    for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
      // Values of any other type under the prefix are skipped.
      if (entry.getKey().startsWith(prefix) && entry.getValue() instanceof Long) {
        values.put(entry.getKey().substring(prefix.length()), (Long) entry.getValue());
      }
    }
    return values;
  }

  /**
   * Replaces the stored values of one group with the given ones.
   */
  public final synchronized void write(String countersName, Map<String, Long> values) {
    String prefix = countersName + "/";
    SharedPreferences.Editor editor = prefs.edit();
    // Old keys are removed first so that counters no longer in the map, such as those cleared by
    // addStats, disappear from storage. The removals and puts go out in one apply, which writes to
    // disk asynchronously.
    for (String key : prefs.getAll().keySet()) {
      if (key.startsWith(prefix)) {
        editor.remove(key);
      }
    }
    for (Map.Entry<String, Long> entry : values.entrySet()) {
      editor.putLong(prefix + entry.getKey(), entry.getValue());
    }
    editor.apply();
  }
}
