/*
 * Makes the intent that opens the picker activity, naming the activity by its class string and
 * carrying a built configuration as a Parcelable extra.
 */
package com.facebook.ipc.simplepicker;

import android.content.Context;
import android.content.Intent;

/**
 * The intent that opens the photo picker with a configuration; the picker returns the picked
 * media under "extra_media_items".
 */
public final class SimplePickerIntent {
  public static final String EXTRA_CONFIGURATION = "extra_simple_picker_launcher_settings";
  /**
   * The activity is named as a string, so this code does not reference the picker's class.
   */
  private static final String PICKER_ACTIVITY = "com.facebook.photos.simplepicker.SimplePickerActivity";

  private SimplePickerIntent() {
  }

  public static Intent createIntent(Context context, SimplePickerLauncherConfiguration$Builder configuration) {
    // The builder is built here, so changes made to it after this call do not reach the intent.
    return new Intent()
        .setClassName(context, PICKER_ACTIVITY)
        .putExtra(EXTRA_CONFIGURATION, configuration.build());
  }
}
