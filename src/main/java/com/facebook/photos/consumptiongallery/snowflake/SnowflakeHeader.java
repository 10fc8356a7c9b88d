/*
 * Gives concrete headers one constructor and one bind call that takes the story and its aggregated
 * attachment; each subclass decides how to show them.
 */
package com.facebook.photos.consumptiongallery.snowflake;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.widget.CustomFrameLayout;

/**
 * The header above the photos of the snowflake gallery: it shows the story (or album) the photos
 * come from. The gallery binds it once the story is known.
 */
public abstract class SnowflakeHeader extends CustomFrameLayout {
  public SnowflakeHeader(Context context) {
    super(context);
  }

  public abstract void bind(GraphQLStory story, GraphQLStoryAttachment aggregatedStoryAttachment);
}
