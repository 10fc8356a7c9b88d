/*
 * Click listener bound to one fragment; each tap reads the handler from the fragment's
 * voipStatusHandler with get(), casts it to VoipStatusHandler and calls showIncallActivity.
 */
package com.facebook.rtc.fragments;

import android.view.View;

import com.facebook.rtc.fbwebrtc.VoipStatusHandler;

/**
 * Tapping the call status bar brings back the screen of the call in progress.
 */
class VoipCallStatusBarFragment$2 implements View.OnClickListener {
  final VoipCallStatusBarFragment fragment;

  VoipCallStatusBarFragment$2(VoipCallStatusBarFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    ((VoipStatusHandler) fragment.voipStatusHandler.get()).showIncallActivity();
  }
}
