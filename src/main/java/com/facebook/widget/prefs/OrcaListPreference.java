/*
 * Keeps a ListPreference's chosen value in FbSharedPreferences by overriding Android's read and
 * write hooks, keying each access by a PrefKey made from the preference's current key.
 */
package com.facebook.widget.prefs;

import android.content.Context;
import android.preference.ListPreference;

import com.facebook.inject.FbInjector;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.prefs.shared.PrefKey;

/**
 * A list preference whose chosen value is kept in the app's FbSharedPreferences under its key.
 * Without a key nothing is stored, and the change listener alone handles the choice.
 */
public class OrcaListPreference extends ListPreference {
  public OrcaListPreference(Context context) {
    super(context);
  }

  private FbSharedPreferences prefs() {
    return FbSharedPreferencesImpl.getInstance(FbInjector.get(getContext()));
  }

  @Override
  protected boolean persistString(String value) {
    // With no key or persistence, the value is not stored and false reports that.
    if (!shouldPersist()) {
      return false;
    }
    // commit writes synchronously before returning.
    prefs().edit().putString(new PrefKey(getKey()), value).commit();
    return true;
  }

  @Override
  protected String getPersistedString(String defaultValue) {
    if (!shouldPersist()) {
      return defaultValue;
    }
    return prefs().getString(new PrefKey(getKey()), defaultValue);
  }

  /** The stored value comes first: Android's own preferences file, which it looks in, holds none. */
  @Override
  protected void onSetInitialValue(boolean restoreValue, Object defaultValue) {
    // restoreValue is ignored: the stored value is used when present, else the default, which can
    // be null.
    setValue(getPersistedString((String) defaultValue));
  }
}
