/*
 * Sits between the city picker and FetchCityRunner. getResults answers from the per-param map when
 * it can; otherwise it restarts the runner and answers empty. The fetch callback fills the map and
 * notifies the listeners, which then call getResults again to read the stored list.
 */
package com.facebook.places.create.citypicker;

import com.facebook.inject.InjectorLike;
import com.facebook.ipc.katana.model.FacebookPlace;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.util.concurrent.FutureCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The city picker's search results. Asking for a search not yet answered starts it (dropping the
 * one in flight) and returns no cities; when the answer comes in, the listeners are told and the
 * next ask returns it. Answers are kept for the picker's lifetime, so typing back is instant.
 */
public class CitySearchResultsManager {
  private final FetchCityRunner fetchCityRunner;
  /**
   * Keyed through FetchCityParam's equals, which compares the query text and coordinates. Entries
   * are never removed, and a failed fetch adds none, so that param is fetched again on the next
   * ask.
   */
  private final Map<FetchCityParam, ArrayList<FacebookPlace>> results = Maps.newHashMap();
  private final List<CitySearchResultsManager$Listener> listeners = Lists.newArrayList();

  @Inject
  public CitySearchResultsManager(FetchCityRunner fetchCityRunner) {
    this.fetchCityRunner = fetchCityRunner;
  }

  public static CitySearchResultsManager getInstance(InjectorLike injector) {
    return new CitySearchResultsManager(FetchCityRunner.getInstance(injector));
  }

  public final void addListener(CitySearchResultsManager$Listener listener) {
    listeners.add(listener);
  }

  public final void removeListener(CitySearchResultsManager$Listener listener) {
    listeners.remove(listener);
  }

  public final List<FacebookPlace> getResults(final FetchCityParam param) {
    ArrayList<FacebookPlace> cities = results.get(param);
    if (cities != null) {
      return cities;
    }
    // Called before every new fetch, so asking for param B while A is pending cancels A's request
    // through the runner.
    fetchCityRunner.cancel();
    fetchCityRunner.fetchCities(param, new FutureCallback<ArrayList<FacebookPlace>>() {
      @Override
      public void onSuccess(ArrayList<FacebookPlace> fetched) {
        results.put(param, fetched);
        // Iterates over a copy, so a listener may add or remove listeners inside its callback
        // without a ConcurrentModificationException.
        for (CitySearchResultsManager$Listener listener : Lists.newArrayList(listeners)) {
          listener.onSearchResultsChanged();
        }
      }

      @Override
      public void onFailure(Throwable throwable) {
      }
    });
    // An immutable empty list for a pending or failed search; callers must not modify it.
    return ImmutableList.of();
  }
}
