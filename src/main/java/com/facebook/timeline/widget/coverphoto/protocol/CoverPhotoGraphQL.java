/*
 * Builds two named GraphQL query fragments as text, creating a new object on each call. The second
 * fragment spreads the first by name inside its photo selection, so any query that uses the second
 * fragment also needs the first.
 */
package com.facebook.timeline.widget.coverphoto.protocol;

import com.facebook.graphql.query.GraphQlFragmentString;

public final class CoverPhotoGraphQL {
  public static final GraphQlFragmentString portraitCoverPhotoResolutionFragment() {
    return new GraphQlFragmentString("PortraitCoverPhotoResolution", "QueryFragment PortraitCoverPhotoResolution : Photo {image.size(<cover_image_portrait_size>).media_type(<media_type>) as image_portrait{@DefaultImageFields}}");
  }

  public static final GraphQlFragmentString defaultPortraitCoverPhotoFieldsFragment() {
    return new GraphQlFragmentString("DefaultPortraitCoverPhotoFields", "QueryFragment DefaultPortraitCoverPhotoFields : FocusedPhoto {photo{id,@PortraitCoverPhotoResolution},focus{@DefaultVect2Fields}}");
  }
}
