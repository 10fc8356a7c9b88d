/*
 * Feed view showing a map image centered on a story's explicit place, with an optional pin
 * overlay. The constructors inflate the layout, find the map and pin, and tag the view for
 * analytics. Callers then set zoom, pin visibility and location.
 */
package com.facebook.feed.ui.location;

import com.facebook.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.analytics.tagging.AnalyticsTagger;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.FbInjector;
import com.facebook.maps.MapImage;
import com.facebook.widget.CustomRelativeLayout;

public class StoryLocationMapView
  extends CustomRelativeLayout
{
  private final MapImage mapImage;
  private final ImageView pinView;
  private AnalyticsTagger analyticsTagger;
  
  public StoryLocationMapView(Context context)
  {
    this(context, null);
  }
  
  public StoryLocationMapView(Context context, AttributeSet attrs)
  {
    this(context, attrs, 0);
  }
  
  /**
   * The other two constructors funnel here with null attributes and style 0, so all setup runs in
   * this one place.
   */
  public StoryLocationMapView(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
    setContentView(R.layout.feed_story_location_map_view);
    this.analyticsTagger = AnalyticsTagger.getInstance(FbInjector.get(context));
    // These lookups must come after setContentView, because the map and pin views exist only once
    // the layout is inflated.
    this.mapImage = (MapImage)getView(R.id.feed_story_map_image);
    this.pinView = (ImageView)getView(R.id.feed_story_map_dot);
    AnalyticsTagger.tagView(this, AnalyticsTag.NEWSFEED_MAP_VIEW, getClass());
  }
  
  public void setMapZoom(int zoom)
  {
    this.mapImage.setZoom(zoom);
  }
  
  public void setPinVisibility(boolean visibility)
  {
    // GONE, so a hidden pin takes no layout space.
    this.pinView.setVisibility(visibility ? View.VISIBLE : View.GONE);
  }

  /**
   * Reads both coordinates from the story's explicit place. The story must carry a place with a
   * location, since nothing here checks for null.
   */
  public final void showLocation(GraphQLStory story)
  {
    setCoordinates(story.getExplicitPlace().getLocation().getLatitude(), story.getExplicitPlace().getLocation().getLongitude());
  }

  private void setCoordinates(double latitude, double longitude)
  {
    this.mapImage.setCenter(latitude, longitude);
  }
}
