/*
 * Mutable holder for a medium image's uri; it starts null.
 */
package com.facebook.holidaycards.model;

import javax.annotation.Nullable;

public final class GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel$MediumImageModel$Builder {
  @Nullable
  public String uri;
}
