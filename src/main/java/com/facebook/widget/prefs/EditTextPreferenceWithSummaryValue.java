/*
 * Stores an EditTextPreference's text in FbSharedPreferences, keyed by a PrefKey built from the
 * preference's key, instead of Android's preferences file. Reads and writes go through
 * persistString and getPersistedString, both skipped when shouldPersist is false. The summary is
 * recomputed from the current text, and each text or summary change calls notifyChanged so the
 * shown summary follows.
 */
package com.facebook.widget.prefs;

import android.content.Context;
import android.preference.EditTextPreference;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.facebook.inject.FbInjector;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.prefs.shared.PrefKey;

/**
 * A text preference kept in the app's FbSharedPreferences under its PrefKey. Its summary shows
 * the entered text, and the summary text while nothing is entered.
 */
public class EditTextPreferenceWithSummaryValue extends EditTextPreference {
  private CharSequence summaryText;

  public EditTextPreferenceWithSummaryValue(Context context) {
    super(context);
  }

  public void setPrefKey(PrefKey prefKey) {
    // Only the key string is kept; reads and writes build a new PrefKey from it.
    setKey(prefKey.getKeyString());
  }

  public void setSummaryText(CharSequence summaryText) {
    this.summaryText = summaryText;
    // Refreshes the shown row so an empty text shows the new summary text.
    notifyChanged();
  }

  @Override
  public void setText(String text) {
    super.setText(text);
    // The summary is the text itself, so it is refreshed with every change.
    notifyChanged();
  }

  @Override
  public CharSequence getSummary() {
    String text = getText();
    // Empty or null text, e.g. "", falls back to the summary text, which is null until
    // setSummaryText is called.
    return TextUtils.isEmpty(text) ? summaryText : text;
  }

  private FbSharedPreferences prefs() {
    return FbSharedPreferencesImpl.getInstance(FbInjector.get(getContext()));
  }

  @Override
  protected boolean persistString(String value) {
    // Android's shouldPersist is false without a preference manager, a key or persistence enabled,
    // and then nothing is written.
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

  @Override
  protected void onSetInitialValue(boolean restoreValue, Object defaultValue) {
    // A stored value forces restoring, so the stored text is read rather than the default used.
    super.onSetInitialValue(restoreValue || getPersistedString(null) != null, defaultValue);
  }

  /**
   * Shows the stored text: Android's initial-value step looks in its own preferences file, which
   * holds none, and sets nothing without a default.
   */
  @Override
  protected void onAttachedToHierarchy(PreferenceManager preferenceManager) {
    super.onAttachedToHierarchy(preferenceManager);
    String stored = getPersistedString(null);
    if (stored != null) {
      setText(stored);
    }
  }
}
