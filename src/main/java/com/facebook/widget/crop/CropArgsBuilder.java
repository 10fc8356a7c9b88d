/*
 * Writes each choice into one Bundle under package-private keys that CropStandaloneFragment reads
 * back, and build hands out a copy of that Bundle.
 */
package com.facebook.widget.crop;

import android.net.Uri;
import android.os.Bundle;

/**
 * Builds the arguments of a CropStandaloneFragment: the photo to crop, where the cropped photo is
 * written, and whether the crop keeps the shape of the crop frame.
 */
public class CropArgsBuilder {
  static final String INPUT_URI = "crop_input_uri";
  static final String OUTPUT_URI = "crop_output_uri";
  /**
   * Read with getBoolean, so an absent key means false and the whole photo is kept.
   */
  static final String LOCK_ASPECT_RATIO = "crop_lock_aspect_ratio";

  private final Bundle args = new Bundle();

  public CropArgsBuilder(Uri inputUri) {
    args.putParcelable(INPUT_URI, inputUri);
  }

  /**
   * Without an output uri the fragment reports failure when Done is pressed.
   */
  public final CropArgsBuilder setOutputUri(Uri outputUri) {
    args.putParcelable(OUTPUT_URI, outputUri);
    return this;
  }

  /** The crop takes the shape of the crop frame; without it the whole photo is kept. */
  public final CropArgsBuilder lockAspectRatio() {
    args.putBoolean(LOCK_ASPECT_RATIO, true);
    return this;
  }

  /**
   * The cropped photo keeps the pixel size of the cropped area, which is what the crop fragment
   * always writes, so there is nothing to add to the arguments.
   */
  public final CropArgsBuilder useDefaultOutputSize() {
    return this;
  }

  public final Bundle build() {
    // A copy, so later calls on this builder do not change a Bundle already handed out.
    return new Bundle(args);
  }
}
