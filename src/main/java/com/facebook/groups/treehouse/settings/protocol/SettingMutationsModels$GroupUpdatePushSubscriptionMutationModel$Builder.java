/*
 * Holds the group result that the push subscription mutation model is built from; the field stays
 * null until it is set.
 */
package com.facebook.groups.treehouse.settings.protocol;

import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class SettingMutationsModels$GroupUpdatePushSubscriptionMutationModel$Builder {
  @Nullable public SettingMutationsModels$GroupUpdatePushSubscriptionMutationModel$GroupModel group;
}
