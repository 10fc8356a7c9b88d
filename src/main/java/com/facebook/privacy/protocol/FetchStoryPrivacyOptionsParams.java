/*
 * Immutable holder for one story id, stored as given, even null.
 */
package com.facebook.privacy.protocol;

/**
 * Names the story whose privacy options FetchStoryPrivacyOptionsMethod loads.
 */
public class FetchStoryPrivacyOptionsParams {
  public final String storyId;

  public FetchStoryPrivacyOptionsParams(String storyId) {
    this.storyId = storyId;
  }
}
