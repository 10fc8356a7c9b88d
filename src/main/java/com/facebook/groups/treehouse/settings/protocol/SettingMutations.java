/*
 * Static factories that each return a new mutation string object, so parameters set by one caller
 * never reach another. createMutation gives the push-mute mutation, and the two update methods
 * give the group subscription and push subscription mutations.
 */
package com.facebook.groups.treehouse.settings.protocol;

/**
 * Mutations of the viewer's notification settings, for a group or for the whole app.
 */
public final class SettingMutations {
  private SettingMutations() {
  }

  public static SettingMutations$MutePushNotificationsMutationString createMutation() {
    return new SettingMutations$MutePushNotificationsMutationString();
  }

  public static SettingMutations$GroupUpdateSubscriptionMutationString updateSubscriptionLevelMutation() {
    return new SettingMutations$GroupUpdateSubscriptionMutationString();
  }

  public static SettingMutations$GroupUpdatePushSubscriptionMutationString updatePushSubscriptionLevelMutation() {
    return new SettingMutations$GroupUpdatePushSubscriptionMutationString();
  }
}
