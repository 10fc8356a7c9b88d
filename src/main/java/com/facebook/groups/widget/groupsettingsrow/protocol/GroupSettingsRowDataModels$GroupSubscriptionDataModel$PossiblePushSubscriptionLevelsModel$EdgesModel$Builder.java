/*
 * Holds a display name paired with a push subscription level for building an edge model.
 */
package com.facebook.groups.widget.groupsettingsrow.protocol;

import com.facebook.graphql.enums.GraphQLGroupPushSubscriptionLevel;
import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel$EdgesModel$Builder {
  @Nullable public String displayName;
  /**
   * Either field may stay null; nothing here requires both to be set.
   */
  @Nullable public GraphQLGroupPushSubscriptionLevel node;
}
