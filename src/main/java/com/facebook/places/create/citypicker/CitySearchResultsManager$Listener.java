/*
 * Callback that CitySearchResultsManager runs after it stores a newly fetched result list.
 */
package com.facebook.places.create.citypicker;

/** Told when the results of a city search have come in. */
public interface CitySearchResultsManager$Listener {
  void onSearchResultsChanged();
}
