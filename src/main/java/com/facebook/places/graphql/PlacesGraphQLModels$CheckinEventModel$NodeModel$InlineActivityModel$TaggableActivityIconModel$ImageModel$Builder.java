/*
 * Mutable holder of one image uri, copied as is into the image model; starts null.
 */
package com.facebook.places.graphql;

import javax.annotation.Nullable;

public final class PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel$ImageModel$Builder {
  @Nullable
  public String uri;
}
