/*
 * Inflates a location layout holding a map image and a place info panel, and exposes both to
 * callers. The map's drawable, controller and click listener are set through this view, while the
 * place info view is handed out for the caller to fill. Both children are looked up once in the
 * constructor, so the layout must contain both ids.
 */
package com.facebook.feed.rows.sections.location.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.R;
import com.facebook.drawablehierarchy.interfaces.DrawableHierarchyController;
import com.facebook.drawablehierarchy.view.SimpleDrawableHierarchyView;
import com.facebook.feed.ui.location.StoryLocationPlaceInfoView;
import com.facebook.widget.CustomRelativeLayout;

public class SavableLocationView extends CustomRelativeLayout {
  private final SimpleDrawableHierarchyView mapView;
  private StoryLocationPlaceInfoView placeInfoView;

  public SavableLocationView(Context context) {
    super(context);
    setContentView(R.layout.savable_location_layout);
    // The casts fail at construction if the layout's views are of other types.
    this.mapView = (SimpleDrawableHierarchyView) getView(R.id.feed_story_map);
    this.placeInfoView = (StoryLocationPlaceInfoView) getView(R.id.feed_story_place_info);
  }

  public void setMapImage(Drawable drawable) {
    this.mapView.setImageDrawable(drawable);
  }

  public void setMapController(DrawableHierarchyController drawableHierarchyController) {
    this.mapView.setController(drawableHierarchyController);
  }

  public void setMapClickListener(View.OnClickListener clickListener) {
    this.mapView.setOnClickListener(clickListener);
  }

  public StoryLocationPlaceInfoView getPlaceInfoView() {
    return this.placeInfoView;
  }
}
