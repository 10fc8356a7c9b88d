/*
 * Dialog fragment that lists the controller's mute options. newInstance sets the controller
 * directly, and onCreateDialog builds one label per entry of muteOptions. A tap passes the option
 * at the same index to muteNotifications, while cancelling calls clearMute.
 */
package com.facebook.groups.treehouse.settings;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.facebook.R;
import com.facebook.fbui.dialog.AlertDialog$Builder;
import com.facebook.inject.FbInjector;

/**
 * Asked when the user turns push notifications off: how long to mute them. The choice is sent
 * through the notifications controller; cancelled, the switch shows pushes on again.
 */
public class PushNotificationsSettingDialog extends DialogFragment {
  /**
   * Set only by newInstance or by the fallback in onCreateDialog; it is not stored in the
   * arguments or in saved state.
   */
  private GroupsNotificationsController notificationsController;

  public static PushNotificationsSettingDialog newInstance(GroupsNotificationsController notificationsController) {
    PushNotificationsSettingDialog dialog = new PushNotificationsSettingDialog();
    dialog.notificationsController = notificationsController;
    return dialog;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Recreated by the system (rotation, restore), the dialog takes the app's controller again.
    if (notificationsController == null) {
      notificationsController = GroupsNotificationsController.getInstance(FbInjector.get(getActivity()));
    }
    // Labels share indexes with muteOptions, and the click handler maps which back through the
    // same list, so label i always names muteOptions.get(i).
    CharSequence[] labels = new CharSequence[GroupsNotificationsController.muteOptions.size()];
    for (int i = 0; i < labels.length; i++) {
      labels[i] = getString(labelOf(GroupsNotificationsController.muteOptions.get(i)));
    }
    return new AlertDialog$Builder(getActivity())
        .setTitle(R.string.groups_mute_notifications_title)
        .setItems(labels, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // which is the tapped item's index; for example, 1 picks the second option in
            // muteOptions.
            notificationsController.muteNotifications(GroupsNotificationsController.muteOptions.get(which));
          }
        })
        .create();
  }

  /**
   * Nothing is muted, and pushes were on when the switch was turned off: the controller keeps them
   * on, and its listener shows the switch on again.
   */
  @Override
  public void onCancel(DialogInterface dialog) {
    super.onCancel(dialog);
    notificationsController.clearMute();
  }

  /**
   * ONE_HOUR and NEXT_MORNING get their own labels and every other value gets the disabled label;
   * a null option throws NullPointerException at the switch.
   */
  private static int labelOf(GroupsNotificationsController$MUTE_OPTIONS option) {
    switch (option) {
      case ONE_HOUR:
        return R.string.groups_mute_one_hour;
      case NEXT_MORNING:
        return R.string.groups_mute_next_morning;
      default:
        return R.string.groups_mute_disabled;
    }
  }
}
