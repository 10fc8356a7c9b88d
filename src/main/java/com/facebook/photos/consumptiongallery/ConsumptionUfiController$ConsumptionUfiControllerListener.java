/*
 * Single-method callback that receives each Feedback object a ConsumptionUfiController reports.
 */
package com.facebook.photos.consumptiongallery;

/**
 * Told of a story's or a photo's feedback as changed by the viewer (a like toggled, or put back
 * when the server refused it).
 */
public interface ConsumptionUfiController$ConsumptionUfiControllerListener {
  void onFeedbackUpdated(Feedback feedback);
}
