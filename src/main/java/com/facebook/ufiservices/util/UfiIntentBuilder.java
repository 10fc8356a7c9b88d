/*
 * Static holder of intent factories for the UFI.
 */
package com.facebook.ufiservices.util;

import android.content.Context;
import android.content.Intent;

import com.facebook.ipc.simplepicker.SimplePickerIntent;
import com.facebook.ipc.simplepicker.SimplePickerLauncherConfiguration$Builder;
import com.facebook.ipc.simplepicker.SimplePickerSource;

/**
 * Intents that the UFI starts for results of its own.
 */
public final class UfiIntentBuilder {
  /**
   * Not instantiable; only the static method is used.
   */
  private UfiIntentBuilder() {
  }

  /**
   * Opens the photo picker for a comment photo; the picked items come back under
   * "extra_media_items".
   */
  public static Intent createPhotoPickerIntent(Context context) {
    // The picker is configured with the COMMENT source.
    return SimplePickerIntent.createIntent(
        context, new SimplePickerLauncherConfiguration$Builder(SimplePickerSource.COMMENT));
  }
}
