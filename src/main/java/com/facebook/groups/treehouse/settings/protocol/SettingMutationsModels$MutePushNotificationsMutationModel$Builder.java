/*
 * Holds the client mutation id and the push token result used to build the mute mutation model;
 * both start null until assigned.
 */
package com.facebook.groups.treehouse.settings.protocol;

import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class SettingMutationsModels$MutePushNotificationsMutationModel$Builder {
  @Nullable public String clientMutationId;
  @Nullable public SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel pushToken;
}
