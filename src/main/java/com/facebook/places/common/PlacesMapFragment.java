/*
 * Keeps a current location and the first one set, draws the current one as the center of a
 * MapImage at a fixed zoom, and tells an optional listener about each change. The view may be
 * built before or after setLocation. Whichever comes second draws the point, because both call
 * showLocation, which does nothing while either the view or the location is missing.
 */
package com.facebook.places.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.base.fragment.FbFragment;
import com.facebook.location.ImmutableLocation;
import com.facebook.maps.MapImage;

import javax.annotation.Nullable;

/**
 * The map of a places screen: shows the place's point on a static map image. Stand-in for the
 * interactive map (a map renderer this program does not have): the viewer cannot move the point
 * here, so the location changes only through setLocation.
 */
public class PlacesMapFragment extends FbFragment {
  /**
   * A fixed zoom that is applied once, when the view is built.
   */
  private static final int ZOOM = 15;

  @Nullable private MapImage mapImage;
  /**
   * Filled only by the first setLocation call and not changed afterwards.
   */
  @Nullable private ImmutableLocation originalLocation;
  @Nullable private ImmutableLocation location;
  @Nullable private MapListener mapListener;

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    mapImage = new MapImage(inflater.getContext());
    mapImage.setZoom(ZOOM);
    // Draws a location that was set before the view existed.
    showLocation();
    return mapImage;
  }

  public final void setMapListener(MapListener mapListener) {
    this.mapListener = mapListener;
  }

  /** Moves the point; the first point set is the place's own, which hasLocationChanged compares with. */
  public final void setLocation(ImmutableLocation location) {
    // Only the first call fills originalLocation, whatever point later calls pass.
    if (originalLocation == null) {
      originalLocation = location;
    }
    this.location = location;
    showLocation();
    if (mapListener != null) {
      // The listener is told after the map is redrawn; with no listener set, the change goes
      // unreported.
      mapListener.onMapChanged();
    }
  }

  @Nullable
  public final ImmutableLocation getLocation() {
    return location;
  }

  public final boolean hasLocationChanged() {
    // Compares with ImmutableLocation.equals, so moving from A to B and back to A makes this false
    // again.
    return location != null && !location.equals(originalLocation);
  }

  private void showLocation() {
    if (mapImage != null && location != null) {
      mapImage.setCenter(location.getLatitude(), location.getLongitude());
    }
  }

  /** Told when the point on the map changes. */
  public interface MapListener {
    void onMapChanged();
  }
}
