/*
 * Names the activity that started the composer, from the Android calling-activity record.
 */
package com.facebook.composer.activity;

import android.app.Activity;
import android.content.ComponentName;

/** The screen the composer was opened from (its caller), which the cancel log reports. */
public class ComposerEntryPointTracker {
  /**
   * Kept only to ask for its caller at the time of each call.
   */
  private final Activity activity;

  public ComposerEntryPointTracker(Activity activity) {
    this.activity = activity;
  }

  public final String getEntryPointName() {
    ComponentName caller = activity.getCallingActivity();
    // getCallingActivity is null when the composer was not started for a result; "unknown" then
    // stands in, so the name is never null.
    return caller == null ? "unknown" : caller.getShortClassName();
  }
}
