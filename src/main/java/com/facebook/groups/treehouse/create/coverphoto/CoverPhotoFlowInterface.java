/*
 * The listener must be set before the stage finishes; otherwise GroupPhotoFragment drops its
 * result.
 */
package com.facebook.groups.treehouse.create.coverphoto;

/**
 * A stage fragment of the cover photo flow; it reports to the flow's listener.
 */
public interface CoverPhotoFlowInterface {
  void setCoverPhotoChangeListener(CoverPhotoChangeListener listener);
}
