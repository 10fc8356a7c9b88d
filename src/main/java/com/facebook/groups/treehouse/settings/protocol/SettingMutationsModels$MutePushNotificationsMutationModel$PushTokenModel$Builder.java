/*
 * Holds the push token's muted-until time, application and owner for building its model.
 */
package com.facebook.groups.treehouse.settings.protocol;

import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel$Builder {
  /**
   * This field is a primitive, so it starts at 0, and an unset time reads the same as a zero time.
   */
  public long mutedUntilTime;
  @Nullable public SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel$ApplicationModel application;
  @Nullable public SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel$OwnerModel owner;
}
