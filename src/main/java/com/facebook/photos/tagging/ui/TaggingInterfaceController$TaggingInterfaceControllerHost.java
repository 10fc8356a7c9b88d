/*
 * Supplies the current photo view; the controller handles a null one.
 */
package com.facebook.photos.tagging.ui;

/**
 * The screen the tagging interface works on: it gives the photo page shown.
 */
public interface TaggingInterfaceController$TaggingInterfaceControllerHost {
  TaggablePhotoView getCurrentPhotoView();
}
