/*
 * Single-method callback interface that carries the tapped FaceBox from the tagging UI to whoever
 * handles it.
 */
package com.facebook.composer.ui.underwood;

import com.facebook.photos.base.tagging.FaceBox;

/**
 * Told when the viewer taps a face box on a photo of the composer, to tag someone there.
 */
public interface TaggingUIHelper$TaggingEventListener {
  void onFaceBoxClicked(FaceBox faceBox);
}
