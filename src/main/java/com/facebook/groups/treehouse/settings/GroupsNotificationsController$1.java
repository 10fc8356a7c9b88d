/*
 * Callback for the push environment mutation sent by updatePushEnvironment. It logs a debug line
 * on success and an error line on failure, both under the controller's TAG, and changes no state.
 */
package com.facebook.groups.treehouse.settings;

import com.facebook.debug.log.BLog;
import com.google.common.util.concurrent.FutureCallback;

class GroupsNotificationsController$1 implements FutureCallback {
  final GroupsNotificationsController controller;

  GroupsNotificationsController$1(GroupsNotificationsController controller) {
    this.controller = controller;
  }

  @Override
  public final void onSuccess(Object result) {
    logSuccess();
  }

  private static void logSuccess() {
    BLog.debug(GroupsNotificationsController.TAG, "Successfully changed the push environment.");
  }

  @Override
  public final void onFailure(Throwable t) {
    BLog.error(GroupsNotificationsController.TAG, "Failed to change the push environment.");
  }
}
