/*
 * Inflates the zero location layout, which holds only a place info panel, and hands that panel to
 * callers; there is no map to configure here.
 */
package com.facebook.feed.rows.sections.location.ui;

import android.content.Context;

import com.facebook.R;
import com.facebook.feed.ui.location.StoryLocationPlaceInfoView;
import com.facebook.widget.CustomRelativeLayout;

public class ZeroLocationView extends CustomRelativeLayout {
  private StoryLocationPlaceInfoView placeInfoView;

  public ZeroLocationView(Context context) {
    super(context);
    setContentView(R.layout.savable_zero_location_layout);
    this.placeInfoView = (StoryLocationPlaceInfoView) getView(R.id.feed_story_place_info);
  }

  public StoryLocationPlaceInfoView getPlaceInfoView() {
    return this.placeInfoView;
  }
}
