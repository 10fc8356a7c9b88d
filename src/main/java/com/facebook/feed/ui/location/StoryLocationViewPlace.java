/*
 * StoryLocationView subclass that makes itself vertical and builds its two children in its
 * constructor. It adds the map view first and the place info view second, so with the vertical
 * orientation the map sits above the info row.
 */
package com.facebook.feed.ui.location;

import android.content.Context;

/**
 * Location row for a place: the place's map above its info row (name, rating, save toggle).
 */
public class StoryLocationViewPlace extends StoryLocationView {
    private final StoryLocationMapView mapView;
    private final StoryLocationPlaceInfoView placeInfoView;

    public StoryLocationViewPlace(Context context) {
        super(context, null);
        setOrientation(VERTICAL);
        this.mapView = new StoryLocationMapView(context);
        this.placeInfoView = new StoryLocationPlaceInfoView(context);
        addView(mapView);
        addView(placeInfoView);
    }
}
