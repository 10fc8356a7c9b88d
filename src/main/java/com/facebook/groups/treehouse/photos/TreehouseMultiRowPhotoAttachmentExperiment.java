/*
 * getInstance always returns one shared object of this MultiRowPhotoAttachmentExperiment subclass,
 * which adds no behaviour beyond holding that instance.
 */
package com.facebook.groups.treehouse.photos;

import com.facebook.photos.experiments.MultiRowPhotoAttachmentExperiment;

/**
 * The groups app's own copy of the experiment that draws single photo attachments with multi-row parts, so it is
 * registered under the groups app's experiment name.
 */
public class TreehouseMultiRowPhotoAttachmentExperiment extends MultiRowPhotoAttachmentExperiment {
  /**
   * Created eagerly when the class is initialized, before any getInstance call.
   */
  private static final TreehouseMultiRowPhotoAttachmentExperiment INSTANCE = new TreehouseMultiRowPhotoAttachmentExperiment();

  public static TreehouseMultiRowPhotoAttachmentExperiment getInstance() {
    return INSTANCE;
  }
}
