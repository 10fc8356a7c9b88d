package com.facebook.composer.tasks;

/** The keys of the composer's background tasks, one running task per key. */
public enum ComposerTaskId {
  FETCH_NEARBY_REGIONS,
  /** The name and location of the place the composer was opened tagged at. */
  FETCH_PLACE_INFO;
}
