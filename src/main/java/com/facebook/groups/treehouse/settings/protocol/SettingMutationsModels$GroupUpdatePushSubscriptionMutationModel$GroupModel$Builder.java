/*
 * Holds the group's id and the viewer's push subscription level for building the group model; both
 * stay null until a caller assigns them.
 */
package com.facebook.groups.treehouse.settings.protocol;

import com.facebook.graphql.enums.GraphQLGroupPushSubscriptionLevel;
import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class SettingMutationsModels$GroupUpdatePushSubscriptionMutationModel$GroupModel$Builder {
  @Nullable public String id;
  @Nullable public GraphQLGroupPushSubscriptionLevel viewerPushSubscriptionLevel;
}
