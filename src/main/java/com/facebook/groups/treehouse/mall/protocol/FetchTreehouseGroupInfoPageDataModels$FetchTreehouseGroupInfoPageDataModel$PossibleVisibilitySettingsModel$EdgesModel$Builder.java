/*
 * Mutable holder read once by the edge model's builder constructor. That constructor copies both
 * fields as they are, so a null here stays null in the built edge.
 */
package com.facebook.groups.treehouse.mall.protocol;

import com.facebook.graphql.enums.GraphQLGroupVisibility;
import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossibleVisibilitySettingsModel$EdgesModel$Builder {
  @Nullable public String displayName;
  @Nullable public GraphQLGroupVisibility node;
}
