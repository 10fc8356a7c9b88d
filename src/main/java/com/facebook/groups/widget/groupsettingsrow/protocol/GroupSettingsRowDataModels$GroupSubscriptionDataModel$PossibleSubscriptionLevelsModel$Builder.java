/*
 * Holds the list of edges a subscription-levels model is built from.
 */
package com.facebook.groups.widget.groupsettingsrow.protocol;

import com.google.common.collect.ImmutableList;
import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel$Builder {
  /**
   * An unset list is null, not an empty ImmutableList.
   */
  @Nullable public ImmutableList<GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel$EdgesModel> edges;
}
