/*
 * Mutable holder of a node's name, id, url and inline activity; all fields are public, unchecked
 * and start null.
 */
package com.facebook.places.graphql;

import javax.annotation.Nullable;

public final class PlacesGraphQLModels$CheckinEventModel$NodeModel$Builder {
    public String name;
  @Nullable
  public String nodeId;
  @Nullable
  public String url;
  @Nullable
  public PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel inlineActivity;
}
