/*
 * Implements the app preferences as an in-memory map filled from FbSharedPreferencesStorage on the
 * first read or commit. Editors collect changes in their own map, and commit passes it to apply.
 * apply updates the map, saves the whole batch and then notifies listeners of keys whose value
 * really changed. Two monitors are used: the instance lock guards values, initialized and the
 * deferred tasks, and the listeners map has its own lock. Notification runs with neither lock
 * held.
 */
package com.facebook.prefs.shared;

import com.facebook.common.util.TriState;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps all preferences in memory, loaded from the storage on first use; each commit updates
 * memory, writes the changes to the storage and then tells the listeners of the changed keys.
 */
@Singleton
public class FbSharedPreferencesImpl implements FbSharedPreferences {
  /**
   * Stands for a removed key in a batch of changes handed to the storage.
   */
  public static final Object DELETED_VALUE = new Object();

  /**
   * Single instance shared by all callers; volatile for the double-checked creation in
   * getInstance.
   */
  private static volatile FbSharedPreferencesImpl instance;

  private final FbSharedPreferencesStorage storage;
  /**
   * Guarded by this; after the first load it holds every stored key, with no null values, since
   * removals delete entries.
   */
  private final Map<PrefKey, Object> values = new HashMap<PrefKey, Object>();
  /**
   * Guarded by its own monitor; each key maps to a CopyOnWriteArraySet, so apply can iterate a
   * key's listeners unlocked while others register or unregister.
   */
  private final Map<PrefKey, Set<FbSharedPreferences$OnSharedPreferenceChangeListener>> listeners =
      new HashMap<PrefKey, Set<FbSharedPreferences$OnSharedPreferenceChangeListener>>();
  /**
   * Volatile so isInitialized can read it without taking the lock.
   */
  private volatile boolean initialized;
  /**
   * Guarded by this; filled only before the first load and emptied right after it.
   */
  private final List<Runnable> initializedTasks = new ArrayList<Runnable>();

  @Inject
  public FbSharedPreferencesImpl(FbSharedPreferencesStorage storage) {
    this.storage = storage;
  }

  /**
   * Builds the singleton inside the singleton scope with the application injector's storage; both
   * scopes are restored in finally blocks even if construction throws. With a null injector and no
   * instance yet, returns null.
   */
  public static FbSharedPreferencesImpl getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (FbSharedPreferencesImpl.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScope = scopeSet.enterSingletonScope();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = new FbSharedPreferencesImpl(
                  injector.getApplicationInjector()
                      .getInstance(FbSharedPreferencesStorage.class));
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restore(previousScope);
          }
        }
      }
    }
    return instance;
  }

  /**
   * The first read of any key loads every stored value (a null key set means all), then runs and
   * clears the deferred tasks, all while holding the lock on the reading thread.
   */
  private synchronized Object read(PrefKey key) {
    if (!initialized) {
      storage.load(null, values);
      initialized = true;
      for (Runnable task : initializedTasks) {
        task.run();
      }
      initializedTasks.clear();
    }
    return values.get(key);
  }

  @Override
  public final boolean isInitialized() {
    return initialized;
  }

  @Override
  public final void runWhenInitialized(Runnable task) {
    // Checking and queuing under one lock means a task cannot slip in between the load and the
    // queue and be lost; when already initialized, the task runs at once on the caller's thread,
    // outside the lock.
    synchronized (this) {
      if (!initialized) {
        initializedTasks.add(task);
        return;
      }
    }
    task.run();
  }

  @Override
  public final boolean contains(PrefKey key) {
    // No null is ever stored, so null here means the key has no value.
    return read(key) != null;
  }

  @Override
  public final boolean getBoolean(PrefKey key, boolean defaultValue) {
    Object value = read(key);
    return value instanceof Boolean ? (Boolean) value : defaultValue;
  }

  @Override
  public final int getInt(PrefKey key, int defaultValue) {
    Object value = read(key);
    return value instanceof Integer ? (Integer) value : defaultValue;
  }

  @Override
  public final long getLong(PrefKey key, long defaultValue) {
    Object value = read(key);
    // No widening between types: after putInt(k, 5), getLong(k, 0L) returns 0 because the stored
    // value is an Integer.
    return value instanceof Long ? (Long) value : defaultValue;
  }

  @Override
  @Nullable
  public final String getString(PrefKey key, @Nullable String defaultValue) {
    Object value = read(key);
    return value instanceof String ? (String) value : defaultValue;
  }

  @Override
  public final TriState getTriState(PrefKey key) {
    Object value = read(key);
    // A non-Boolean value, such as the String "true", gives UNSET.
    return value instanceof Boolean ? TriState.valueOf((Boolean) value) : TriState.UNSET;
  }

  @Override
  @Nullable
  public final Object getObject(PrefKey key) {
    return read(key);
  }

  @Override
  public final FbSharedPreferences$Editor edit() {
    // Each call returns a separate editor with its own batch.
    return new EditorImpl();
  }

  @Override
  public final void registerOnSharedPreferenceChangeListener(
      PrefKey key, FbSharedPreferences$OnSharedPreferenceChangeListener listener) {
    synchronized (listeners) {
      Set<FbSharedPreferences$OnSharedPreferenceChangeListener> keyListeners = listeners.get(key);
      if (keyListeners == null) {
        // Created on the first registration for the key; the entry stays even after its last
        // listener is removed.
        keyListeners = new CopyOnWriteArraySet<FbSharedPreferences$OnSharedPreferenceChangeListener>();
        listeners.put(key, keyListeners);
      }
      keyListeners.add(listener);
    }
  }

  @Override
  public final void registerOnSharedPreferenceChangeListener(
      Set<PrefKey> keys, FbSharedPreferences$OnSharedPreferenceChangeListener listener) {
    for (PrefKey key : keys) {
      registerOnSharedPreferenceChangeListener(key, listener);
    }
  }

  @Override
  public final void unregisterOnSharedPreferenceChangeListener(
      PrefKey key, FbSharedPreferences$OnSharedPreferenceChangeListener listener) {
    synchronized (listeners) {
      Set<FbSharedPreferences$OnSharedPreferenceChangeListener> keyListeners = listeners.get(key);
      if (keyListeners != null) {
        keyListeners.remove(listener);
      }
    }
  }

  /**
   * Applies one editor's batch in put order.
   */
  private void apply(Map<PrefKey, Object> changes) {
    List<PrefKey> changed = new ArrayList<PrefKey>();
    synchronized (this) {
      // Loading first makes the previous values below reflect storage, and it also runs the
      // deferred tasks just as read does.
      if (!initialized) {
        storage.load(null, values);
        initialized = true;
        for (Runnable task : initializedTasks) {
          task.run();
        }
        initializedTasks.clear();
      }
      for (Map.Entry<PrefKey, Object> change : changes.entrySet()) {
        // Map.remove and Map.put both return the old value, or null when the key had none.
        Object previous = change.getValue() == DELETED_VALUE
            ? values.remove(change.getKey())
            : values.put(change.getKey(), change.getValue());
        Object now = values.get(change.getKey());
        // Only real changes count: putInt(k, 5) when 5 is stored, or removing an absent key, gives
        // previous equal to now and tells nobody.
        if (previous == null ? now != null : !previous.equals(now)) {
          changed.add(change.getKey());
        }
      }
      // The whole batch, including unchanged keys and DELETED_VALUE markers, is saved while the
      // lock is still held, so saves reach storage in commit order.
      storage.save(changes);
    }
    // Listeners run on the committing thread after the instance lock is released, each key's set
    // read under the listeners lock just before use.
    for (PrefKey key : changed) {
      Set<FbSharedPreferences$OnSharedPreferenceChangeListener> keyListeners;
      synchronized (listeners) {
        keyListeners = listeners.get(key);
      }
      if (keyListeners != null) {
        for (FbSharedPreferences$OnSharedPreferenceChangeListener listener : keyListeners) {
          listener.onSharedPreferenceChanged(this, key);
        }
      }
    }
  }

  private class EditorImpl implements FbSharedPreferences$Editor {
    /**
     * LinkedHashMap keeps first-put order; a later change to the same key replaces the value in
     * place, so putInt(k, 1) then remove(k) ends as a removal of k.
     */
    private final Map<PrefKey, Object> changes = new LinkedHashMap<PrefKey, Object>();

    @Override
    public FbSharedPreferences$Editor putBoolean(PrefKey key, boolean value) {
      changes.put(key, value);
      return this;
    }

    @Override
    public FbSharedPreferences$Editor putInt(PrefKey key, int value) {
      changes.put(key, value);
      return this;
    }

    @Override
    public FbSharedPreferences$Editor putLong(PrefKey key, long value) {
      changes.put(key, value);
      return this;
    }

    @Override
    public FbSharedPreferences$Editor putString(PrefKey key, String value) {
      // A null string is stored as a removal, keeping nulls out of the values map.
      changes.put(key, value == null ? DELETED_VALUE : value);
      return this;
    }

    @Override
    public FbSharedPreferences$Editor remove(PrefKey key) {
      changes.put(key, DELETED_VALUE);
      return this;
    }

    @Override
    public FbSharedPreferences$Editor clearAllUnder(PrefKey prefix) {
      // Holding the preferences lock keeps values from changing while its keys are scanned.
      synchronized (FbSharedPreferencesImpl.this) {
        read(prefix); // loads the stored values on first use
        for (PrefKey key : values.keySet()) {
          // A plain string prefix test: prefix "/a" also matches "/ab/c", not only keys under
          // "/a/". Only keys present now are marked, and a later put in this editor on a matched
          // key overrides the removal.
          if (key.getKeyString().startsWith(prefix.getKeyString())) {
            changes.put(key, DELETED_VALUE);
          }
        }
      }
      return this;
    }

    @Override
    public void commit() {
      // The batch map is not cleared, so a second commit on the same editor applies the same
      // changes again.
      apply(changes);
    }
  }
}
