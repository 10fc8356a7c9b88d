/*
 * Makes the summary follow the current choice: getSummary returns the chosen entry when there is
 * one, so the summary changes with the value and never needs to be set again.
 */
package com.facebook.widget.prefs;

import android.content.Context;

/**
 * A list preference that shows the entry of its chosen value as its summary, and the summary it
 * was given while nothing is chosen.
 */
public class OrcaListPreferenceWithSummaryValue extends OrcaListPreference {
  public OrcaListPreferenceWithSummaryValue(Context context) {
    super(context);
  }

  @Override
  public CharSequence getSummary() {
    CharSequence entry = getEntry();
    // getEntry is null when no value is set or the value is not among the entry values, and then
    // the summary that was set is shown.
    return entry != null ? entry : super.getSummary();
  }
}
