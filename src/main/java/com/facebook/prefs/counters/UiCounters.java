/*
 * Records, for each reference name and optional parameter, how many times it was shown and when it
 * was last shown, and stores both in shared preferences so they persist. countKey and timestampKey
 * build the two keys from a common prefix, the URI-encoded name, an optional encoded parameter
 * segment and a "/count" or "/timestamp" suffix. increment reads the current count through
 * getCount, then writes count + 1 and the current time in one editor commit. reset removes both
 * keys together, and getInstance lazily builds one shared instance through the injector.
 */
package com.facebook.prefs.counters;

import android.net.Uri;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferences$Editor;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.prefs.shared.PrefKey;

import java.util.WeakHashMap;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Counters for tracking how many times, and when last, a certain reference was shown.
 * These counters are recorded in FbSharedPreferences so that the count persists.
 */
@Singleton
public class UiCounters {
  private static volatile UiCounters instance;
  private final FbSharedPreferences prefs;
  private final WeakHashMap<String, Long> cache;

  @Inject
  public UiCounters(FbSharedPreferences prefs) {
    this.prefs = prefs;
    this.cache = new WeakHashMap<String, Long>();
  }

  /**
   * Return the number of times the reference was shown.
   */
  public final int getCount(String refName, @Nullable String param) {
    PrefKey key = countKey(refName, param);
    // A key that was never written, or that reset removed, reads as 0.
    return prefs.getInt(key, 0);
  }

  /**
   * Returns the last time the reference was shown.
   */
  public final long getTimestamp(String refName, @Nullable String param) {
    PrefKey key = timestampKey(refName, param);
    // 0 means the reference was never shown, or was reset since it was last shown.
    return prefs.getLong(key, 0L);
  }

  /**
   * Increase the count for a reference.
   */
  public final void increment(String refName, @Nullable String param) {
    // The count is read before the editor opens, and both new values are written through the same
    // editor, so one commit stores them together.
    int count = getCount(refName, param);
    FbSharedPreferences$Editor editor = prefs.edit();
    editor.putInt(countKey(refName, param), (count + 1));
    // This is wall-clock milliseconds, not a monotonic clock, so getTimestamp returns the same
    // kind of value.
    editor.putLong(timestampKey(refName, param), System.currentTimeMillis());
    editor.commit();

    prune();
  }

  /**
   * Clears data for the ref
   */
  public final void reset(String refName, @Nullable String param) {
    FbSharedPreferences$Editor editor = prefs.edit();
    editor.remove(countKey(refName, param));
    editor.remove(timestampKey(refName, param));
    editor.commit();

    prune();
  }

  /**
   * Walks the cached keys; nothing is done with them.
   */
  private void prune() {
    for (String key : cache.keySet()) {

    }
  }

  private static PrefKey countKey(String refName, @Nullable String param) {
    // Encoding escapes "/" inside names and parameters, so the segments cannot run together. For
    // example, name "a/b" with no parameter becomes PREFIX + "a%2Fb/count", while name "a" with
    // parameter "b" becomes PREFIX + "a/b/count".
    PrefKey key = UiCountersPrefKeys.PREFIX.extend(Uri.encode(refName));
    // A null parameter leaves out the middle segment, so it gets its own keys, separate from every
    // non-null parameter.
    if (null != param) {
      key = key.extend("/" + Uri.encode(param));
    }
    key = key.extend("/count");
    return key;
  }

  private static PrefKey timestampKey(String refName, @Nullable String param) {
    PrefKey key = UiCountersPrefKeys.PREFIX.extend(Uri.encode(refName));
    if (null != param) {
      key = key.extend("/" + Uri.encode(param));
    }
    key = key.extend("/timestamp");
    return key;
  }

  private static UiCounters createInstance(InjectorLike injector) {
    return new UiCounters((FbSharedPreferences) FbSharedPreferencesImpl.getInstance(injector));
  }

  public static UiCounters getInstance(@Nullable InjectorLike injector) {
    // Double-checked locking: the volatile field lets later calls skip the lock once the instance
    // exists.
    if (instance == null) {
      synchronized (UiCounters.class) {
        // With no instance yet and a null injector, the method returns null.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.getInstance();
          // The scope state is restored in a finally block, so the thread's scope set is unchanged
          // even if construction throws.
          byte scopeState = scopeSet.saveState();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = createInstance(injector.getScopedInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restoreState(scopeState);
          }
        }
      }
    }
    return instance;
  }
}
