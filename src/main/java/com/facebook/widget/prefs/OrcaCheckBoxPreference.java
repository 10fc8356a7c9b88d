/*
 * Keeps a check box preference's state in FbSharedPreferences, keyed by a PrefKey made from the
 * preference's key, by overriding the read and write hooks Android calls on each change and at
 * start.
 */
package com.facebook.widget.prefs;

import android.content.Context;
import android.preference.CheckBoxPreference;

import com.facebook.inject.FbInjector;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.prefs.shared.PrefKey;

/**
 * A check box preference whose value is kept in the app's FbSharedPreferences under its PrefKey.
 */
public class OrcaCheckBoxPreference extends CheckBoxPreference {
  public OrcaCheckBoxPreference(Context context) {
    super(context);
  }

  public void setPrefKey(PrefKey prefKey) {
    // Only the key string is kept; reads and writes build a new PrefKey from it.
    setKey(prefKey.getKeyString());
  }

  private FbSharedPreferences prefs() {
    return FbSharedPreferencesImpl.getInstance(FbInjector.get(getContext()));
  }

  @Override
  protected boolean persistBoolean(boolean value) {
    // Without a preference manager, key or persistence, nothing is stored and the change is
    // reported as not saved.
    if (!shouldPersist()) {
      return false;
    }
    // commit writes synchronously before returning.
    prefs().edit().putBoolean(new PrefKey(getKey()), value).commit();
    return true;
  }

  @Override
  protected boolean getPersistedBoolean(boolean defaultValue) {
    if (!shouldPersist()) {
      return defaultValue;
    }
    return prefs().getBoolean(new PrefKey(getKey()), defaultValue);
  }

  /** The stored value comes first: Android's own preferences file, which it looks in, holds none. */
  @Override
  protected void onSetInitialValue(boolean restoreValue, Object defaultValue) {
    // restoreValue is ignored: a stored value always wins, and the default applies only when none
    // is stored.
    setChecked(getPersistedBoolean((Boolean) defaultValue));
  }
}
