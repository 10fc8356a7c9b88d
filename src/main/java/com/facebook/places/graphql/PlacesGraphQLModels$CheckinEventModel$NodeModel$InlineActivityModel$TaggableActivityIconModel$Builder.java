/*
 * Mutable holder for an activity icon's one image model; the public field starts null and nothing
 * checks it.
 */
package com.facebook.places.graphql;

import javax.annotation.Nullable;

public final class PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel$Builder {
  @Nullable
  public PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel$ImageModel image;
}
