/*
 * Registers itself in init for a fixed set of keys; each change then reaches the subclass's
 * three-argument callback together with the target from the Lazy.
 */
package com.facebook.common.init;

import com.facebook.inject.Lazy;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferences$OnSharedPreferenceChangeListener;
import com.facebook.prefs.shared.PrefKey;

import java.util.Set;

/**
 * A preference listener that the app registers at start (see INeedInitForSharedPrefsListenerRegister)
 * for the given keys. Each change is handed on together with the target, which is made only when
 * the first change comes.
 */
public abstract class INeedInitForSharedPrefsListenerRegistration<T>
    implements FbSharedPreferences$OnSharedPreferenceChangeListener {
  private final FbSharedPreferences preferences;
  /**
   * Handed as is to the registration call in init.
   */
  private final Set<PrefKey> keys;
  private final Lazy<T> target;

  protected INeedInitForSharedPrefsListenerRegistration(
      FbSharedPreferences preferences, Set<PrefKey> keys, Lazy<T> target) {
    this.preferences = preferences;
    this.keys = keys;
    this.target = target;
  }

  /** Registers the listener for its keys. */
  public final void init() {
    // This registers this listener, not the target, so registering does not make the target.
    preferences.registerOnSharedPreferenceChangeListener(keys, this);
  }

  @Override
  public final void onSharedPreferenceChanged(FbSharedPreferences preferences, PrefKey key) {
    // Passes on the preferences object from the callback, not the field, along with the target,
    // which the first get creates.
    onSharedPreferenceChanged(preferences, key, target.get());
  }

  protected abstract void onSharedPreferenceChanged(
      FbSharedPreferences preferences, PrefKey key, T target);
}
