/*
 * The coordinator calls onSetData after every successful fetch, whether merged or not, and onError
 * with each failure.
 */
package com.facebook.photos.data.photoset;

import com.facebook.photos.data.model.PhotoSet;

/**
 * Told (on the UI executor) of the photo set each time a page was added, or of a failed fetch.
 */
public interface ScrollPositionSetFetchCoordinator$Listener {
  void onSetData(PhotoSet photoSet);

  void onError(Throwable e);
}
