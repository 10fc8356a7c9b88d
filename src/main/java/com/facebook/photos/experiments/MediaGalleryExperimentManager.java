/*
 * Wraps a QuickExperimentController so callers ask one yes-or-no question instead of reading the
 * experiment's config themselves.
 */
package com.facebook.photos.experiments;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;

import javax.inject.Inject;

/**
 * Tells whether photos open in the new media gallery, from the user's group in
 * NewMediaGalleryExperiment.
 */
public class MediaGalleryExperimentManager {
  private final QuickExperimentController quickExperimentController;
  private final NewMediaGalleryExperiment newMediaGalleryExperiment;

  @Inject
  public MediaGalleryExperimentManager(
      QuickExperimentController quickExperimentController,
      NewMediaGalleryExperiment newMediaGalleryExperiment) {
    this.quickExperimentController = quickExperimentController;
    this.newMediaGalleryExperiment = newMediaGalleryExperiment;
  }

  public boolean isEnabled() {
    // The controller builds the config for the user's group on each call; nothing is kept here
    // between calls.
    return quickExperimentController.getConfig(newMediaGalleryExperiment).useMediaGallery;
  }
}
