/*
 * Builds the internal-settings field for the analytics batch interval, bound to BATCH_INTERVAL,
 * with a numeric single-line editor and the same title on the row and its dialog.
 */
package com.facebook.analytics.internal;

import android.content.Context;
import android.text.InputType;

import com.facebook.R;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;
import com.facebook.widget.prefs.EditTextPreferenceWithSummaryValue;

/**
 * The internal setting for how many seconds analytics events are batched before upload, kept
 * under "analytics/batch_interval". The uploader here is a stand-in that batches and sends
 * nothing (see AnalyticsEventUploader), so the value is only stored.
 */
public class AnalyticsBatchIntervalPreference extends EditTextPreferenceWithSummaryValue {
  /**
   * Public so that code reading the interval uses the same key as this editor.
   */
  public static final PrefKey BATCH_INTERVAL = SharedPrefKeys.ROOT.extend("analytics/batch_interval");

  public AnalyticsBatchIntervalPreference(Context context) {
    super(context);
    setPrefKey(BATCH_INTERVAL);
    setTitle(R.string.analytics_batch_interval_title);
    setDialogTitle(R.string.analytics_batch_interval_title);
    // Digits only, with no sign or decimal point, so every entry is a whole non-negative number.
    getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
    getEditText().setSingleLine(true);
  }
}
