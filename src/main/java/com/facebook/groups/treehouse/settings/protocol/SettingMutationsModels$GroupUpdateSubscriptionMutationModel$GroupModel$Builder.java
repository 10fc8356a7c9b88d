/*
 * Holds the group's id and the viewer's subscription level used to build the group model; both
 * start null and stay so until assigned.
 */
package com.facebook.groups.treehouse.settings.protocol;

import com.facebook.graphql.enums.GraphQLGroupSubscriptionLevel;
import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class SettingMutationsModels$GroupUpdateSubscriptionMutationModel$GroupModel$Builder {
  @Nullable public String id;
  @Nullable public GraphQLGroupSubscriptionLevel viewerSubscriptionLevel;
}
