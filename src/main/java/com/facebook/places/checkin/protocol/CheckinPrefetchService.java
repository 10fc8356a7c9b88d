/*
 * Android service that runs the place prefetches CheckinPrefetcher starts by intent. Each start
 * command reads the source, id and fetch params from the extras and drops the request if an equal
 * one is already pending. Otherwise it records the params in pendingParams. The location comes
 * from the params, the location cache or a fresh location request, after which PlacePickerSearch
 * fetches places. Callbacks $1 to $3 report back through fetchPlaces, fetchNearbyRegions and
 * onPrefetchFinished, and the service stops itself when pendingParams becomes empty.
 */
package com.facebook.places.checkin.protocol;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.IBinder;

import com.facebook.base.service.FbService;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.inject.FbInjector;
import com.facebook.inject.Lazy;
import com.facebook.location.FbLocationManagerParams$Priority;
import com.facebook.location.FbLocationOperation;
import com.facebook.location.FbLocationOperationParams;
import com.facebook.places.common.MockDeps;
import com.facebook.places.future.SimpleExecutor;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class CheckinPrefetchService extends FbService {

  static final Class<?> tagClass = CheckinPrefetchService.class;
  private static final CallerContext callerContext =
      new CallerContext(CheckinPrefetchService.class, "checkin");

  /**
   * These fields are set by injectMembers during onCreate, so they are null before it runs.
   */
  @Inject PlacePickerSearch placePickerSearch;
  @Inject Provider<FbLocationOperation> locationOperationProvider;
  @Inject SimpleExecutor executor;
  @Inject CheckinLocationCache locationCache;
  @Inject CheckinPrefetcher prefetcher;
  @Inject PlacePickerRegionCache regionCache;
  @Inject Lazy<FetchNearbyRegionsRunner> nearbyRegionsRunner;

  /**
   * Params of requests still in flight; the callbacks remove their entry on success or failure.
   */
  final List<PlacePickerFetchParams> pendingParams = Lists.newArrayList();

  @Override
  public void onCreate() {
    super.onCreate();
    injectMe(this);
    MockDeps.inject(this);
  }

  @Override
  public IBinder onBind(Intent intent) {
    // Binding is refused; the service only runs through startService.
    return null;
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // The extra keys must match the ones CheckinPrefetcher.prefetch writes.
    final CheckinPrefetcher$PrefetchSource source =
        (CheckinPrefetcher$PrefetchSource) intent.getExtras()
            .get("com.facebook.places.checkin.prefetch_source");
    final String prefetchId =
        (String) intent.getExtras().get("com.facebook.places.checkin.prefetch_id");
    final PlacePickerFetchParams params =
        (PlacePickerFetchParams) intent.getExtras()
            .get("com.facebook.places.checkin.prefetch_location");

    // Check if the same request is executing already
    if (isUniqueRequest(params)) {
      pendingParams.add(params);
    } else {
      // A duplicate is dropped without a succeeded or failed event for its prefetch id.
      return START_NOT_STICKY;
    }

    // Retrieve location if needed then fetch
    if (params.hasLocation()) {
      fetchPlaces(prefetchId, source, params);
    } else if (this.locationCache.getLocation() != null) {
      params.setLocation(locationCache.getLocation());
      fetchPlaces(prefetchId, source, params);
    } else {
      fetchLocation(prefetchId, source, params);
    }
    // START_NOT_STICKY keeps Android from recreating the service with this intent after its
    // process is killed.
    return START_NOT_STICKY;
  }

  /**
   * Traced cases: a pending request at location A and a new request at A gives false. A pending
   * request without a location and a new one without a location also gives false. A pending
   * request at A and a new one without a location compares nothing, and if no other entry matches
   * the result is true.
   */
  private boolean isUniqueRequest(PlacePickerFetchParams params) {
    for (PlacePickerFetchParams pendingParam : pendingParams) {
      // Skip location derived requests
      if (pendingParam.hasLocation() || params.hasLocation()) {
        if (pendingParam.getLocation() != null
            && params.getLocation() != null
            && pendingParam.getLocation().equals(params.getLocation())) {
          return false;
        }
      } else {
        return false;
      }
    }

    return true;
  }

  private void fetchLocation(
      final String prefetchId,
      final CheckinPrefetcher$PrefetchSource source,
      final PlacePickerFetchParams params) {
    FbLocationOperation loc = locationOperationProvider.get();
    loc.start(
        FbLocationOperationParams.newBuilder(
            FbLocationManagerParams$Priority.BALANCED_POWER_AND_ACCURACY).build(),
        callerContext);

    // The location operation is passed as a raw ListenableFuture so that $1 receives its
    // ImmutableLocation result.
    executor.addCallback(
        (ListenableFuture) loc, new CheckinPrefetchService$1(this, params, prefetchId, source));
  }

  /**
   * The region runner is lazy, so it is only created on the first region fetch.
   */
  void fetchNearbyRegions(Location location) {
    executor.addCallback(
        nearbyRegionsRunner.get().run(location), new CheckinPrefetchService$2(this, location));
  }

  final void fetchPlaces(
      final String prefetchId,
      final CheckinPrefetcher$PrefetchSource source,
      final PlacePickerFetchParams params) {
    placePickerSearch.search(
        params, new CheckinPrefetchService$3(this, params, prefetchId, source));
  }

  /**
   * Shared end of every failure path: removes the request, logs it as failed and stops the service
   * if nothing else is pending.
   */
  final void onPrefetchFinished(
      String prefetchId, CheckinPrefetcher$PrefetchSource source, PlacePickerFetchParams params) {
    pendingParams.remove(params);
    prefetcher.logFailed(prefetchId, source.name());
    if (pendingParams.isEmpty()) {
      stopSelf();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    executor.cancelAll();
    placePickerSearch.dispose();
  }

  private static <T extends Context> void injectMe(T context) {
    injectMembers(context, context);
  }

  private static void injectMembers(Object instance, Context context) {
    FbInjector injector = FbInjector.get(context);
    CheckinPrefetchService service = (CheckinPrefetchService) instance;
    service.placePickerSearch = PlacePickerSearch.getInstance(injector);
    service.locationOperationProvider = FbLocationOperation.getProvider(injector);
    service.executor = SimpleExecutor.getInstance(injector);
    service.locationCache = CheckinLocationCache.getInstance(injector);
    service.prefetcher = CheckinPrefetcher.getInstance(injector);
    service.regionCache = PlacePickerRegionCache.getInstance(injector);
    service.nearbyRegionsRunner = FetchNearbyRegionsRunner.getLazy(injector);
  }
}
