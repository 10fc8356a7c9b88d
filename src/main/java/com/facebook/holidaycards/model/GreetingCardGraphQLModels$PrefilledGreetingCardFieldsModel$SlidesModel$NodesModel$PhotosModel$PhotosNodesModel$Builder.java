/*
 * Mutable holder for one photo node's id, large image, medium image and url; every field starts
 * null and may stay null.
 */
package com.facebook.holidaycards.model;

import javax.annotation.Nullable;

public final class GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel$Builder {
  @Nullable
  public String id;

  @Nullable
  public GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel$LargeImageModel largeImage;

  @Nullable
  public GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel$MediumImageModel mediumImage;

  @Nullable
  public String url;
}
