/*
 * Receiver that ignores the intent's contents and calls fetchIfNeeded only when the fragment's
 * networkManager reports a connection. Whether a fetch is actually due is left to the fragment.
 */
package com.facebook.groups.treehouse.settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * When the network comes back, retries a header fetch that failed while it was down.
 */
class GroupsSettingsFragment$NetworkConnectivityBroadcastReceiver extends BroadcastReceiver {
  final GroupsSettingsFragment fragment;

  GroupsSettingsFragment$NetworkConnectivityBroadcastReceiver(GroupsSettingsFragment groupsSettingsFragment) {
    this.fragment = groupsSettingsFragment;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    // Broadcasts that arrive while disconnected fall through without any call.
    if (this.fragment.networkManager.isConnected()) {
      this.fragment.fetchIfNeeded();
    }
  }
}
