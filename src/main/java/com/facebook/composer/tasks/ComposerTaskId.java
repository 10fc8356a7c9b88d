/*
 * A plain enum with no fields; its constants serve only as identities for the composer's
 * background tasks.
 */
package com.facebook.composer.tasks;

/** The keys of the composer's background tasks, one running task per key. */
public enum ComposerTaskId {
  FETCH_NEARBY_REGIONS,
  /** The name and location of the place the composer was opened tagged at. */
  FETCH_PLACE_INFO,
  /** Whether a location may be looked up, before the nearby regions are fetched. */
  CHECK_LOCATION_AVAILABLE,
  PREFETCH_INITIAL_DATA,
  FETCH_ADDITIONAL_DATA,
  /** The robotext of the Open Graph action the composer shares. */
  GENERATE_OG_PREVIEW;
}
