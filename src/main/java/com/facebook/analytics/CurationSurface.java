/*
 * Lists the three surfaces that a curation can be attributed to.
 */
package com.facebook.analytics;

/**
 * Where the user curated (saved, rated, added to a collection) something.
 */
public enum CurationSurface {
  NATIVE_STORY,
  NATIVE_STORY_GROUP,
  UNKNOWN,
}
