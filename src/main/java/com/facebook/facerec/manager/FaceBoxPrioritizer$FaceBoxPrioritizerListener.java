package com.facebook.facerec.manager;

import com.facebook.facerec.model.FaceRecImageData;

/**
 * Told, on the main thread, how looking for faces on a photo went. Listeners take only the steps
 * they act on.
 */
public interface FaceBoxPrioritizer$FaceBoxPrioritizerListener {
  /** Faces were found on the photo; its face boxes are set. */
  default void onFacesDetected(FaceRecImageData imageData) {
  }

  /** Looking for faces on the photo ended, whether or not any were found. */
  void onFaceDetectionComplete(FaceRecImageData imageData);

  /** The faces found on the photo were matched with people; its added tags are set. */
  default void onFaceRecognitionComplete(FaceRecImageData imageData) {
  }
}
