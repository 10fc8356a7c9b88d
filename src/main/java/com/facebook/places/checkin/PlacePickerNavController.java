/*
 * A static check of the picker's opening intent, plus the extra's key that callers must use to set
 * it.
 */
package com.facebook.places.checkin;

import android.content.Intent;

/**
 * How the place picker is entered: a caller that opens it for its own flow can ask, with the
 * EXTRA_SKIP_NUX extra, that the first-time introduction not be shown.
 */
public final class PlacePickerNavController {
  public static final String EXTRA_SKIP_NUX = "extra_skip_nux";

  private PlacePickerNavController() {
  }

  public static boolean shouldSkipNux(Intent intent) {
    // A missing extra reads as false, so the introduction is skipped only when a caller set the
    // extra to true.
    return intent.getBooleanExtra(EXTRA_SKIP_NUX, false);
  }
}
