/*
 * Holds two row lists, nearby and query, which the picker base class reads through getDefaultRows
 * and getRowsForQuery. The location is taken first from the fragment's own field, then from the
 * CheckinLocationCache, then from a fresh high-accuracy fix. Once a location is known, loadNearby
 * tries the prefetched results before searching with empty text. Typed text starts a search whose
 * reply is applied only if its text is still the pending one, so late replies for older text are
 * dropped.
 */
package com.facebook.places.checkin;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import com.facebook.R;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.inject.FbInjector;
import com.facebook.ipc.katana.model.FacebookPlace;
import com.facebook.location.FbLocationManagerParams$Priority;
import com.facebook.location.FbLocationOperation;
import com.facebook.location.FbLocationOperationParams;
import com.facebook.location.ImmutableLocation;
import com.facebook.places.checkin.models.SearchResults;
import com.facebook.places.checkin.protocol.CheckinLocationCache;
import com.facebook.places.checkin.protocol.CheckinPrefetcher;
import com.facebook.places.checkin.protocol.PlacePickerFetchParams;
import com.facebook.places.checkin.protocol.PlacePickerSearch;
import com.facebook.places.future.SimpleExecutor;
import com.facebook.places.graphql.PlacesGraphQLInterfaces$CheckinPlace;
import com.facebook.places.pickers.PlaceContentPickerFragment;
import com.facebook.places.pickers.PlaceContentPickerRow;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.FutureCallback;

import javax.annotation.Nullable;
import javax.inject.Provider;

/**
 * The check-in place picker: the places near the viewer (a prefetched list when one was searched
 * at the same location), or the places matching the typed text; picking one finishes the activity
 * with the place as the "extra_place" result (a FacebookPlace, as the composer reads it).
 */
public class PlacePickerFragment extends PlaceContentPickerFragment {
  public static final String EXTRA_PLACE = "extra_place";
  private static final CallerContext CALLER_CONTEXT = new CallerContext(PlacePickerFragment.class, "checkin");

  private PlacePickerSearch search;
  private CheckinLocationCache locationCache;
  private Provider<FbLocationOperation> locationOperationProvider;
  private SimpleExecutor executor;
  private CheckinPrefetcher prefetcher;

  /**
   * Null until the cache or a location fix supplies one; while it is null, getRowsForQuery starts
   * no search.
   */
  @Nullable private Location location;
  /**
   * Rows shown with no query text; showNearby replaces the whole list at once.
   */
  private ImmutableList<PlaceContentPickerRow<PlacesGraphQLInterfaces$CheckinPlace>> nearbyRows = ImmutableList.of();
  private ImmutableList<PlaceContentPickerRow<PlacesGraphQLInterfaces$CheckinPlace>> queryRows = ImmutableList.of();
  /**
   * Text whose results are in queryRows; it starts empty, so an empty query never starts a search
   * until some other text has finished.
   */
  private String shownQuery = "";
  /**
   * Text of the search in flight, or null; only a reply for this text is applied, and repeating it
   * starts no second search.
   */
  @Nullable private String pendingQuery;

  /**
   * Dependencies are resolved here because onStart, which runs later, already reads locationCache
   * and search.
   */
  @Override
  public void onFragmentCreate(Bundle savedInstanceState) {
    super.onFragmentCreate(savedInstanceState);
    FbInjector injector = FbInjector.get(getContext());
    search = PlacePickerSearch.getInstance(injector);
    locationCache = CheckinLocationCache.getInstance(injector);
    locationOperationProvider = FbLocationOperation.getProvider(injector);
    executor = SimpleExecutor.getInstance(injector);
    prefetcher = CheckinPrefetcher.getInstance(injector);
  }

  @Override
  public void onStart() {
    super.onStart();
    // A location kept from an earlier start is reused, so a restarted fragment skips the cache and
    // any new fix.
    if (location == null) {
      location = locationCache.getLocation();
    }
    if (location != null) {
      loadNearby();
    } else {
      // With no location anywhere, a fix is requested; the nearby list stays empty until one
      // arrives.
      requestLocation();
    }
  }

  @Override
  public void onDestroy() {
    search.dispose();
    executor.cancelAll();
    super.onDestroy();
  }

  private void requestLocation() {
    FbLocationOperation operation = locationOperationProvider.get();
    // Each request takes a fresh operation from the provider; its result comes back through the
    // executor callback below.
    operation.start(FbLocationOperationParams.newBuilder(FbLocationManagerParams$Priority.HIGH_ACCURACY).build(),
        CALLER_CONTEXT);
    executor.addCallback(operation, new FutureCallback<ImmutableLocation>() {
      @Override
      public void onSuccess(@Nullable ImmutableLocation result) {
        // A null fix is ignored, leaving the location unset and the nearby list empty.
        if (result != null) {
          location = result.toLocation();
          // Storing the fix lets a later start of the picker take it from the cache instead of
          // requesting again.
          locationCache.setLocation(location);
          loadNearby();
        }
      }

      @Override
      public void onFailure(Throwable throwable) {
        // Without a location there is nothing nearby to list; the list stays empty.
      }
    });
  }

  /** Shows the prefetched nearby list when it was searched here, else searches for it. */
  private void loadNearby() {
    SearchResults cached = search.getNearbyResults(location);
    // A hit is logged with its header and footer text and shown without a search; a miss is logged
    // and then searched with empty text.
    if (cached != null) {
      prefetcher.logCacheUsed(cached.getHeaderText(), cached.getFooterText());
      showNearby(cached);
      return;
    }
    prefetcher.logCacheNotUsed();
    // The reply replaces nearbyRows whenever it arrives, even after typing has begun, since query
    // rows are kept separately.
    search.search(newParams(""), new FutureCallback<SearchResults>() {
      @Override
      public void onSuccess(SearchResults results) {
        showNearby(results);
      }

      @Override
      public void onFailure(Throwable throwable) {
        // The nearby list stays as it was; typing searches again.
      }
    });
  }

  private void showNearby(SearchResults results) {
    nearbyRows = toRows(results);
    refreshRows();
  }

  /**
   * Every search carries the current location; both callers only reach here once location is
   * non-null.
   */
  private PlacePickerFetchParams newParams(String searchText) {
    PlacePickerFetchParams params = new PlacePickerFetchParams();
    params.setLocation(location);
    params.setSearchText(searchText);
    return params;
  }

  @Override
  protected final ImmutableList<PlaceContentPickerRow<PlacesGraphQLInterfaces$CheckinPlace>> getDefaultRows() {
    return nearbyRows;
  }

  /** The rows of the last finished search; a search for new text starts here and refreshes them. */
  @Override
  protected final ImmutableList<PlaceContentPickerRow<PlacesGraphQLInterfaces$CheckinPlace>> getRowsForQuery(final String query) {
    // Example: typing "ca" then "caf" starts two searches and leaves pendingQuery at "caf"; if the
    // "ca" reply arrives afterwards, it fails the check below and is dropped, and the old
    // queryRows are returned meanwhile.
    if (location != null && !query.equals(shownQuery) && !query.equals(pendingQuery)) {
      pendingQuery = query;
      search.search(newParams(query), new FutureCallback<SearchResults>() {
        @Override
        public void onSuccess(SearchResults results) {
          // Replies for text no longer pending are dropped, so an older reply cannot overwrite the
          // rows for newer text.
          if (query.equals(pendingQuery)) {
            pendingQuery = null;
            shownQuery = query;
            queryRows = toRows(results);
            refreshRows();
          }
        }

        @Override
        public void onFailure(Throwable throwable) {
          // Clearing pendingQuery lets the same text be searched again on the next call;
          // shownQuery and queryRows keep the last success.
          if (query.equals(pendingQuery)) {
            pendingQuery = null;
          }
        }
      });
    }
    return queryRows;
  }

  private static ImmutableList<PlaceContentPickerRow<PlacesGraphQLInterfaces$CheckinPlace>> toRows(SearchResults results) {
    ImmutableList.Builder<PlaceContentPickerRow<PlacesGraphQLInterfaces$CheckinPlace>> rows = ImmutableList.builder();
    // A null place list gives an empty row list.
    if (results.getPlaces() != null) {
      for (PlacesGraphQLInterfaces$CheckinPlace place : results.getPlaces()) {
        // Places missing an id or a name are skipped, since every row needs both; the id is read
        // as a decimal long.
        if (place.getId() == null || place.getName() == null) {
          continue;
        }
        // The subtitle is the full address when there is one, and absent otherwise.
        String address = place.getAddress() == null ? null : place.getAddress().getFullAddress();
        rows.add(PlaceContentPickerRow.newBuilder(place, Long.parseLong(place.getId()), place.getName())
            .setSubtitle(Optional.fromNullable(address))
            .build());
      }
    }
    return rows.build();
  }

  @Override
  protected final String getSearchHint() {
    return getString(R.string.places_search_for_a_place);
  }

  @Override
  protected final void onItemSelected(Object item) {
    // The cast expects each item to be the place object its row was built with in toRows.
    PlacesGraphQLInterfaces$CheckinPlace place = (PlacesGraphQLInterfaces$CheckinPlace) item;
    Activity activity = getActivity();
    // A fragment no longer attached to an activity has nowhere to send the result, so the pick is
    // dropped.
    if (activity == null) {
      return;
    }
    activity.setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_PLACE, toFacebookPlace(place)));
    activity.finish();
  }

  private static FacebookPlace toFacebookPlace(PlacesGraphQLInterfaces$CheckinPlace place) {
    // A missing picture or address maps to null, and a missing visit count maps to 0; for example,
    // a place with no location is sent at latitude 0, longitude 0.
    return new FacebookPlace(
        Long.parseLong(place.getId()),
        place.getName(),
        place.getProfilePicture() == null ? null : place.getProfilePicture().getUri(),
        place.getLocation() == null ? 0 : place.getLocation().getLatitude(),
        place.getLocation() == null ? 0 : place.getLocation().getLongitude(),
        place.getPageVisits() == null ? 0 : place.getPageVisits().getCount(),
        place.getAddress() == null ? null : place.getAddress().getFullAddress());
  }

  /** What a bug report shows of the picker. */
  public final ImmutableMap<String, String> getDebugData() {
    // Example: a location at 37.5,-122.1 with 12 nearby rows, after a finished search for "cafe",
    // gives location "37.5,-122.1", nearby_places "12" and search_text "cafe"; text still pending
    // is not shown.
    return ImmutableMap.of(
        "location", location == null ? "none" : location.getLatitude() + "," + location.getLongitude(),
        "nearby_places", String.valueOf(nearbyRows.size()),
        "search_text", shownQuery);
  }

  /** Back first clears a search; with none, the activity handles it. */
  public final boolean handleBackPressed() {
    return clearSearch();
  }
}
