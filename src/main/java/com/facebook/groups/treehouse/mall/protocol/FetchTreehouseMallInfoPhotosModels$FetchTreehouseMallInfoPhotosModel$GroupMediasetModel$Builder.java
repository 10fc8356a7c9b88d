/*
 * Three public nullable slots mirroring the media set model's type, id and media fields; none of
 * them is checked when assigned.
 */
package com.facebook.groups.treehouse.mall.protocol;

import com.facebook.graphql.enums.GraphQLObjectType;
import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$Builder {
  /**
   * Corresponds to the "__type__" key in this model's JSON.
   */
  @Nullable public GraphQLObjectType graphqlObjectType;
  @Nullable public String id;
  @Nullable public FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel media;
}
