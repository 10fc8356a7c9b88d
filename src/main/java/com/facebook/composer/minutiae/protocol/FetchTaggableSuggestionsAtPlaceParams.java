/*
 * Immutable value handed to the suggestions fetcher. MinutiaeObjectsDataFetcher builds a new one
 * per request, with only the query text changing between calls.
 */
package com.facebook.composer.minutiae.protocol;

import javax.annotation.Nullable;

/**
 * What to suggest tagging at a place: the place and where the viewer is, the activity (verb)
 * chosen, and the text typed so far, if any.
 */
public class FetchTaggableSuggestionsAtPlaceParams {
  public final long placeId;
  public final double latitude;
  public final double longitude;
  public final String activityId;
  /**
   * Taken as given from fetchObjects, which accepts null.
   */
  @Nullable public final String queryText;

  public FetchTaggableSuggestionsAtPlaceParams(long placeId, double latitude, double longitude,
      String activityId, @Nullable String queryText) {
    this.placeId = placeId;
    this.latitude = latitude;
    this.longitude = longitude;
    this.activityId = activityId;
    this.queryText = queryText;
  }
}
