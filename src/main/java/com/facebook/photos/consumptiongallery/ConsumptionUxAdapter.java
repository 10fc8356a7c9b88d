/*
 * Declares the calls the photo gallery makes on the screen hosting it, so each host can route
 * feedback, links, sharing and the back key its own way.
 */
package com.facebook.photos.consumptiongallery;

/**
 * What the photo gallery asks of the screen that hosts it: showing a photo's feedback, opening
 * links and sharing photos, and handling the back key before the gallery does.
 */
public interface ConsumptionUxAdapter {
  /** True when the host consumed the back press. */
  boolean handleBackPressed();

  boolean isFeedbackShown();

  void hideFeedback();

  void openFeedback(long photoId);

  void openLink(String uri);

  void sharePhoto(String title, String photoId);
}
