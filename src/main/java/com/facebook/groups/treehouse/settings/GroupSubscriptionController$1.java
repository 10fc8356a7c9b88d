/*
 * Guava callback for a group subscription-level mutation that keeps the level to fall back to.
 * Success only resyncs the groups store. Failure hands the stored level back to the controller's
 * listener, resyncs the store and shows a failure toast.
 */
package com.facebook.groups.treehouse.settings;

import com.facebook.R;
import com.facebook.graphql.enums.GraphQLGroupSubscriptionLevel;
import com.facebook.ui.toaster.ToastBuilder;
import com.google.common.util.concurrent.FutureCallback;

class GroupSubscriptionController$1 implements FutureCallback {
  final GroupSubscriptionController controller;
  /**
   * The level from before the change, which is what the listener should show again after a failed
   * request.
   */
  final GraphQLGroupSubscriptionLevel level;

  GroupSubscriptionController$1(GroupSubscriptionController controller, GraphQLGroupSubscriptionLevel level) {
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
    // The listener is optional, so failure handling still resyncs and toasts when none is set.
    if (controller.changeListener != null) {
      controller.changeListener.onSubscriptionLevelChanged(level);
    }
    controller.groupsStore.syncGroups();
    controller.toaster.show(new ToastBuilder(R.string.set_group_subscription_failure_message));
  }
}
