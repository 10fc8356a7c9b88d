/*
 * Obtains a device location for supported composer types and turns it, or a location supplied by
 * the caller, into a nearby-places prefetch. requestLocation starts a high-accuracy location
 * operation, and its callback stores the fix in currentLocation and notifies the listener.
 * setLocation and setSearchType queue fetchPlaces on a Handler instead of calling it directly.
 * fetchPlaces prefers the override over the current location and does nothing until one of them
 * exists. The composer type and listener must be set before requestLocation, because an
 * unsupported type returns early and a null listener fails the precondition.
 */
package com.facebook.composer;

import android.location.Location;
import android.os.Handler;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.inject.InjectorLike;
import com.facebook.ipc.composer.model.ComposerType;
import com.facebook.location.FbLocationManagerParams$Priority;
import com.facebook.location.FbLocationOperation;
import com.facebook.location.FbLocationOperationParams;
import com.facebook.location.LocationSourcesUtil;
import com.facebook.places.checkin.analytics.PlacePickerAnalytics;
import com.facebook.places.checkin.ipc.SearchType;
import com.facebook.places.checkin.protocol.CheckinLocationCache;
import com.facebook.places.checkin.protocol.CheckinPrefetcher;
import com.facebook.places.checkin.protocol.CheckinPrefetcher$PrefetchSource;
import com.facebook.places.checkin.protocol.PlacePickerFetchParams;
import com.facebook.places.future.SimpleExecutor;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public class ComposerLocationProductsPresenter {
  private static final CallerContext callerContext =
      new CallerContext(ComposerLocationProductsPresenter.class, "composer");
  static final Class<?> presenterClass = ComposerLocationProductsPresenter.class;

  /**
   * Shared by every request: high-accuracy priority with the builder's remaining defaults.
   */
  @VisibleForTesting
  static final FbLocationOperationParams locationParams =
      FbLocationOperationParams
          .newBuilder(FbLocationManagerParams$Priority.HIGH_ACCURACY)
          .build();

  /**
   * Set by the location callback and never cleared here, so once it is set, later requestLocation
   * calls start no new operation.
   */
  Location currentLocation;
  /**
   * Set through setLocation; when non-null it takes priority over currentLocation in fetchPlaces.
   */
  @Nullable private Location overrideLocation;
  private SearchType searchType;

  /**
   * Bound to the looper of the thread that constructs the presenter, which is where refreshTask
   * runs.
   */
  private final Handler handler = new Handler();
  private final Runnable refreshTask = new ComposerLocationProductsPresenter$2(this);

  private boolean locationRequired;
  private ComposerType composerType;
  private LocationSourcesUtil locationSourcesUtil;
  private Provider<FbLocationOperation> operationProvider;
  private SimpleExecutor executor;

  private PlacePickerAnalytics analytics;
  CheckinLocationCache locationCache;
  CheckinPrefetcher prefetcher;
  ComposerLocationProductsPresenter$Listener listener;
  private String searchQuery;

  private static ComposerLocationProductsPresenter createInstance(InjectorLike injector) {
    return new ComposerLocationProductsPresenter(
        FbLocationOperation.getProvider(injector),
        SimpleExecutor.getInstance(injector),
        PlacePickerAnalytics.getInstance(injector),
        CheckinLocationCache.getInstance(injector),
        LocationSourcesUtil.getInstance(injector),
        CheckinPrefetcher.getInstance(injector));
  }

  /**
   * Builds a new presenter on every call rather than sharing one.
   */
  public static ComposerLocationProductsPresenter getInstance(InjectorLike injector) {
    return createInstance(injector);
  }

  @Inject
  public ComposerLocationProductsPresenter(
      Provider<FbLocationOperation> operationProvider,
      SimpleExecutor executor,
      PlacePickerAnalytics analytics,
      CheckinLocationCache locationCache,
      LocationSourcesUtil locationSourcesUtil,
      CheckinPrefetcher prefetcher) {

    this.overrideLocation = null;
    this.operationProvider = operationProvider;
    this.executor = executor;
    this.analytics = analytics;
    this.locationCache = locationCache;
    this.locationSourcesUtil = locationSourcesUtil;
    this.prefetcher = prefetcher;
  }

  public final void setListener(ComposerLocationProductsPresenter$Listener listener) {
    this.listener = listener;
  }

  public final void setSearchQuery(String query) {
    this.searchQuery = query;
  }

  public final void setSearchType(SearchType searchType) {
    this.searchType = searchType;
    scheduleFetch();
  }

  /**
   * Only status, photo and sell composers ask for a location; every other type gets false.
   */
  public static boolean isLocationSupported(ComposerType composerType) {
    switch (composerType) {
      case STATUS:
      case PHOTO:
      case SELL:
        return true;
      default:
        return false;
    }
  }

  public final void requestLocation() {
    if (isLocationSupported(composerType)) {
      Preconditions.checkNotNull(listener);
      // Only the first successful request starts an operation, since a location already received
      // is reused.
      if (this.currentLocation == null) {

        // locationRequired lets the request go ahead even when location sources are reported
        // disabled.
        boolean canGetLocation = locationSourcesUtil.areLocationSourcesEnabled() || locationRequired;
        if (!canGetLocation) {
          listener.onLocationUnavailable();
        } else {
          if (prefetcher.isPrefetchEnabled()) {
            prefetcher.prefetch(CheckinPrefetcher$PrefetchSource.COMPOSER);
          }

          FbLocationOperation locationOperation = this.operationProvider.get();
          locationOperation.start(locationParams, callerContext);
          // The operation is passed as a future, so the callback runs when it resolves.
          executor.addCallback((ListenableFuture) locationOperation,
              new ComposerLocationProductsPresenter$1(this));
        }
      }
    }
  }

  /**
   * Delegates to the executor's cancelAll; the location callback from requestLocation was
   * registered on that executor.
   */
  public final void cancelPendingFetch() {
    executor.cancelAll();
  }

  /**
   * Set location.
   */
  public final void setLocation(final Location location) {
    if (location == null) {
      // Revert to current location - if it was overridden before
      if (overrideLocation != null) {
        // Clearing an existing override schedules a refetch that falls back to currentLocation. A
        // null when no override is set does nothing.
        overrideLocation = location;
        scheduleFetch();
      }
    } else if (overrideLocation == null ||
        (location.getLatitude() != overrideLocation.getLatitude() ||
        location.getLongitude() != overrideLocation.getLongitude())) {
      // accept this new place
      overrideLocation = location;
      // Coordinates are compared exactly, so setting 37.0, -122.0 twice schedules one fetch, and a
      // change in either value schedules another.
      scheduleFetch();
    }
  }

  /**
   * Interrupt {@link FbLocationOperation}.
   */
  public final void cancelLocationRequest() {
    // Cancels the operation obtained from the provider, passing false for interruption.
    this.operationProvider.get().cancel(false);
  }

  public final void setLocationRequired(boolean locationRequired) {
    this.locationRequired = locationRequired;
  }

  public final void setComposerType(ComposerType composerType) {
    this.composerType = composerType;
  }

  private void scheduleFetch() {
    // Removing the task first means repeated calls made before it runs lead to a single
    // fetchPlaces run.
    handler.removeCallbacks(refreshTask);
    handler.post(refreshTask);
  }

  /**
   * Prefetch nearby places for the overridden location, or else the current one.
   */
  final void fetchPlaces() {
    // The override wins. With neither location known the fetch is skipped, for example when
    // setSearchType is called before any fix arrives.
    Location location = overrideLocation != null ? overrideLocation : currentLocation;

    if (location == null) {
      return;
    }

    PlacePickerFetchParams fetchParams = new PlacePickerFetchParams();
    fetchParams.setLocation(location);
    fetchParams.setTag("composer_nuxpin");
    fetchParams.setSearchType(searchType);
    // Records whether the search point came from setLocation rather than from the device fix.
    fetchParams.setLocationOverridden(overrideLocation != null);

    prefetcher.prefetch(CheckinPrefetcher$PrefetchSource.COMPOSER, fetchParams);
  }
}
