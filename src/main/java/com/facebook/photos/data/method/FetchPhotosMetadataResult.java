/*
 * Holds the list of GraphQLPhoto given to the constructor and hands that same list back, with no
 * copy, check or reordering of its own.
 */
package com.facebook.photos.data.method;

import com.facebook.graphql.model.GraphQLPhoto;
import com.google.common.collect.ImmutableList;

/**
 * The photos fetched by id, in the order asked; a photo the server did not find is left out.
 */
public class FetchPhotosMetadataResult {
  private final ImmutableList<GraphQLPhoto> photos;

  public FetchPhotosMetadataResult(ImmutableList<GraphQLPhoto> photos) {
    this.photos = photos;
  }

  public final ImmutableList<GraphQLPhoto> getPhotos() {
    return photos;
  }
}
