/*
 * Failures carry no cause; onCropComplete receives the output uri the arguments named.
 */
package com.facebook.widget.crop;

import android.net.Uri;

/**
 * Hears how a crop ended: cancelled by the user, failed, or done with the cropped photo's uri.
 */
public interface CropStandaloneFragmentListener {
  void onCropCancelled();

  void onCropFailed();

  void onCropComplete(Uri croppedUri);
}
