/*
 * The two possible results of LocationPresenter.getLocationState, chosen from the sources check.
 */
package com.facebook.places.checkin.location;

/** Whether the device's location sources are on. */
public enum LocationPresenter$LocationState {
  LOCATION_SERVICES_ENABLED,
  LOCATION_SERVICES_DISABLED
}
