/*
 * Mutable holder for an inline activity's id, event object and icon; fields are public, unchecked
 * and start null until assigned.
 */
package com.facebook.places.graphql;

import javax.annotation.Nullable;

public final class PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$Builder {
  @Nullable
  public String activityId;
  @Nullable
  public PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$EventObjectModel eventObject;
  @Nullable
  public PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel activityIcon;
}
