/*
 * Chooses which image in a photo's metadata to use, preferring the high image and then the medium
 * one, and shares one lazily built instance across callers.
 */
package com.facebook.photos.mediagallery.util;

import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLInterfaces$ConvertibleImageFields;
import com.facebook.inject.InjectorLike;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$MediaMetadata;

import javax.annotation.Nullable;
import javax.inject.Singleton;

/** Picks the image of a photo to use: the largest one that the metadata holds. */
@Singleton
public class MediaMetadataChooser {
  private static volatile MediaMetadataChooser instance;

  public static MediaMetadataChooser getInstance(InjectorLike injector) {
    // Double-checked locking: the volatile field lets the unlocked check see a fully built
    // instance, and the second check inside the lock stops two threads from both building one.
    if (instance == null) {
      synchronized (MediaMetadataChooser.class) {
        if (instance == null) {
          instance = new MediaMetadataChooser();
        }
      }
    }
    return instance;
  }

  @Nullable
  public final ConvertibleGraphQLInterfaces$ConvertibleImageFields chooseImage(
      PhotosMetadataGraphQLInterfaces$MediaMetadata metadata) {
    // An image counts only when it and its URI are both present. If neither the high nor the
    // medium image qualifies, the base image is returned unchecked, so the result may be null or
    // may lack a URI.
    if (metadata.getImageHigh() != null && metadata.getImageHigh().getUri() != null) {
      return metadata.getImageHigh();
    } else if (metadata.getImageMedium() != null && metadata.getImageMedium().getUri() != null) {
      return metadata.getImageMedium();
    }
    return metadata.getImage();
  }
}
