/*
 * Holds no state; the private constructor blocks instances, and each call returns a new fragment
 * object named SizeAwareMedia.
 */
package com.facebook.photos.data.protocol;

import com.facebook.graphql.query.GraphQlFragmentString;

/**
 * The fragments of the photo defaults; their fields are the JSON names that the media models read.
 */
public final class PhotosDefaultsGraphQL {
  private PhotosDefaultsGraphQL() {
  }

  /**
   * SizeAwareMedia, which the feed's AttachmentMedia reads: the image in the four sizes that the
   * query's image_tiny/low/medium/high width and height name, cut by its size_style, and the focus.
   */
  public static final GraphQlFragmentString defaultPhotoFields() {
    // Names in angle brackets are variables of the query; every size shares the same size_style
    // and media_type, and each image's fields come from the DefaultImageFields fragment.
    return new GraphQlFragmentString("SizeAwareMedia", "QueryFragment SizeAwareMedia : Media {id,image.size(<image_tiny_width>,<image_tiny_height>).sizing(<size_style>).media_type(<media_type>) as image_tiny{@DefaultImageFields},image.size(<image_low_width>,<image_low_height>).sizing(<size_style>).media_type(<media_type>) as image_low{@DefaultImageFields},image.size(<image_medium_width>,<image_medium_height>).sizing(<size_style>).media_type(<media_type>) as image_medium{@DefaultImageFields},image.size(<image_high_width>,<image_high_height>).sizing(<size_style>).media_type(<media_type>) as image_high{@DefaultImageFields},focus{x,y}}");
  }
}
