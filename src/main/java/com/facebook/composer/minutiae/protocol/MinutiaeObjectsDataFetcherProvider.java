/*
 * Assisted provider whose caller supplies the activity, place and location. Each create call hands
 * this provider to TaggableSuggestionsAtPlaceFetcher.getInstance as the injector and returns a new
 * data fetcher.
 */
package com.facebook.composer.minutiae.protocol;

import com.facebook.inject.AbstractAssistedProvider;

/**
 * Builds a MinutiaeObjectsDataFetcher for an activity at a place, taking the rest from the
 * injector.
 */
public class MinutiaeObjectsDataFetcherProvider
    extends AbstractAssistedProvider<MinutiaeObjectsDataFetcher> {
  public final MinutiaeObjectsDataFetcher create(
      String activityId, long placeId, double latitude, double longitude) {
    return new MinutiaeObjectsDataFetcher(
        TaggableSuggestionsAtPlaceFetcher.getInstance(this), activityId, placeId, latitude,
        longitude);
  }
}
