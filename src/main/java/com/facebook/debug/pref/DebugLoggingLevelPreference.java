/*
 * A list preference that shows the current logging level and pushes the chosen level straight into
 * BLog when the user changes it.
 */
package com.facebook.debug.pref;

import android.content.Context;
import android.preference.Preference;

import com.facebook.R;
import com.facebook.debug.log.BLog;
import com.facebook.widget.prefs.OrcaListPreferenceWithSummaryValue;

/**
 * Picks how much the app logs: BLog's level, as an android.util.Log priority from verbose to
 * error. The pick is kept under DebugLoggingPrefKeys.loggingLevel and applied at once.
 */
public class DebugLoggingLevelPreference extends OrcaListPreferenceWithSummaryValue {

  public DebugLoggingLevelPreference(Context context) {
    super(context);
    setKey(DebugLoggingPrefKeys.loggingLevel.getKeyString());
    setTitle(R.string.debug_logging_level_title);
    setEntries(R.array.debug_logging_levels);
    setEntryValues(R.array.debug_logging_level_values);
    // The default is BLog's level at construction time, turned into a string because list
    // preference values are strings.
    setDefaultValue(Integer.toString(BLog.getLevel()));
    setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
      @Override
      public boolean onPreferenceChange(Preference preference, Object newValue) {
        // newValue is the chosen entry value as a string, parsed back to the int priority.
        // Returning true lets the preference store the new value as well.
        BLog.setLevel(Integer.parseInt((String) newValue));
        return true;
      }
    });
  }
}
