/*
 * Guava callback for a push-notification mutation that keeps the push level to fall back to.
 * Success only resyncs the groups store. Failure reports the stored level to the controller's
 * listener, resyncs the store and shows the push-specific failure toast.
 */
package com.facebook.groups.treehouse.settings;

import com.facebook.R;
import com.facebook.graphql.enums.GraphQLGroupPushSubscriptionLevel;
import com.facebook.ui.toaster.ToastBuilder;
import com.google.common.util.concurrent.FutureCallback;

class GroupSubscriptionController$2 implements FutureCallback {
  final GroupSubscriptionController controller;
  /**
   * The push level from before the change, used only when the request fails.
   */
  final GraphQLGroupPushSubscriptionLevel level;

  GroupSubscriptionController$2(GroupSubscriptionController controller, GraphQLGroupPushSubscriptionLevel level) {
    this.controller = controller;
    this.level = level;
  }

  @Override
  public final void onSuccess(Object result) {
    refreshGroups();
  }

  private void refreshGroups() {
    controller.groupsStore.syncGroups();
  }

  @Override
  public final void onFailure(Throwable t) {
    // A null listener skips the revert notice, but the resync and toast below still run.
    if (controller.changeListener != null) {
      controller.changeListener.onPushSubscriptionLevelChanged(level);
    }
    controller.groupsStore.syncGroups();
    controller.toaster.show(new ToastBuilder(R.string.set_group_push_subscription_failure_message));
  }
}
