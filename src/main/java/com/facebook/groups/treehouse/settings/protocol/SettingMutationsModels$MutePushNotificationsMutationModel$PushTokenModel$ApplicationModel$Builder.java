/*
 * Holds an application's id, url and name for building its model; each string stays null until a
 * caller sets it.
 */
package com.facebook.groups.treehouse.settings.protocol;

import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel$ApplicationModel$Builder {
  @Nullable public String id;
  @Nullable public String url;
  @Nullable public String name;
}
