/*
 * Broadcast receiver bound to one fragment; on each action it checks the fragment's lifecycle and
 * either refreshes the status at once or passes the fragment to access$000.
 */
package com.facebook.rtc.fragments;

import android.content.Context;
import android.content.Intent;

import com.facebook.content.ActionReceiver;
import com.facebook.content.BroadcastReceiverLike;

/**
 * Receives the call status and duration updates: a resumed fragment shows them at once, any other
 * marks them pending so that onStart shows them.
 */
class VoipCallStatusBarFragment$1 implements ActionReceiver {
  final VoipCallStatusBarFragment fragment;

  VoipCallStatusBarFragment$1(VoipCallStatusBarFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onReceive(Context context, Intent intent, BroadcastReceiverLike receiver) {
    // Checked on every receive, so updateStatus is called from here only while the fragment is
    // resumed.
    if (fragment.isResumed()) {
      fragment.updateStatus();
    } else {
      VoipCallStatusBarFragment.access$000(fragment);
    }
  }
}
