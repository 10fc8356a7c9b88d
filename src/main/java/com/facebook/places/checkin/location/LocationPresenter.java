/*
 * Wraps two injected collaborators and answers status questions by polling them without blocking.
 * The sources check is run again on every getLocationState call, and the fetch's value is read
 * only once its future reports done.
 */
package com.facebook.places.checkin.location;

import com.facebook.location.FbLocationOperation;
import com.facebook.location.ImmutableLocation;
import com.facebook.location.LocationSourcesUtil;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;

/**
 * The check-in screen's view of the device location: whether location sources are on, and how
 * the screen's location fetch (the operation its owner started) ended.
 */
public class LocationPresenter {
  private final LocationSourcesUtil locationSourcesUtil;
  private final FbLocationOperation locationOperation;

  public LocationPresenter(LocationSourcesUtil locationSourcesUtil, FbLocationOperation locationOperation) {
    this.locationSourcesUtil = locationSourcesUtil;
    this.locationOperation = locationOperation;
  }

  public final LocationPresenter$LocationState getLocationState() {
    return locationSourcesUtil.areLocationSourcesEnabled()
        ? LocationPresenter$LocationState.LOCATION_SERVICES_ENABLED
        : LocationPresenter$LocationState.LOCATION_SERVICES_DISABLED;
  }

  public final boolean isLocationFetchDone() {
    return locationOperation.isDone();
  }

  /** True once the fetch has ended with a location; a failed or cancelled fetch has none. */
  public final boolean hasLocation() {
    // Checking done and not cancelled first keeps Futures.getDone from throwing on a pending or
    // cancelled future, so this call never blocks.
    if (!locationOperation.isDone() || locationOperation.isCancelled()) {
      return false;
    }
    try {
      ImmutableLocation location = Futures.getDone(locationOperation);
      return location != null;
    } catch (ExecutionException e) {
      return false;
    }
  }
}
