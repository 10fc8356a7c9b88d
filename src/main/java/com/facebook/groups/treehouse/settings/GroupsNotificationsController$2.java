/*
 * Handles the mute mutation result from muteNotifications and keeps the stored mute time in step
 * with the server reply. A positive mutedUntilTime is stored through setMuteUntil, and zero or
 * less clears the mute. On failure the mute is cleared and a toast is shown. Each path ends with
 * the controller notifying its state-change listener.
 */
package com.facebook.groups.treehouse.settings;

import com.facebook.R;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.groups.treehouse.settings.protocol.SettingMutationsModels$MutePushNotificationsMutationModel;
import com.facebook.ui.toaster.ToastBuilder;
import com.google.common.util.concurrent.FutureCallback;

class GroupsNotificationsController$2 implements FutureCallback {
  final GroupsNotificationsController controller;

  GroupsNotificationsController$2(GroupsNotificationsController controller) {
    this.controller = controller;
  }

  @Override
  public final void onSuccess(Object result) { handleResult((GraphQLResult) result); }

  private void handleResult(GraphQLResult<SettingMutationsModels$MutePushNotificationsMutationModel> result) {
    long muteUntil = result.getData()
        .getPushToken()
        .getMutedUntilTime();
    if (muteUntil > 0L) {
      this.controller.setMuteUntil(muteUntil);
    } else {
      this.controller.clearMute();
    }
  }

  @Override
  public final void onFailure(Throwable t) {
    this.controller.clearMute();
    this.controller.toaster.show(new ToastBuilder(R.string.set_push_notification_failure_message));
  }
}
