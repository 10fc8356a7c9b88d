/*
 * Describes the Ridge opt-in screen to the interstitial manager. It gives a fixed id, no triggers,
 * and an intent that opens RidgeInterstitialActivity carrying the picker's session id. Because
 * createIntent reads the sessionId field when it is called, setSessionId has to come first.
 */
package com.facebook.composer.minutiae.interstitial;

import android.content.Context;
import android.content.Intent;

import com.facebook.inject.InjectorLike;
import com.facebook.interstitial.manager.InterstitialController;
import com.facebook.interstitial.manager.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * The screen that asks the user to turn on Ridge (suggesting the music and TV playing nearby).
 * The screen answers RESULT_OK when the user turns it on; the picker that opened it then opts in.
 */
public class RidgeInterstitialController implements InterstitialController {
  static final String INTERSTITIAL_ID = "ridge_opt_in";
  /**
   * Extra key under which createIntent puts the session id. The value is null when setSessionId
   * was never called or was given null.
   */
  static final String EXTRA_SESSION_ID = "ridge_session_id";

  @Nullable private String sessionId;

  /**
   * The injector is not used. Every call returns a new controller, so a session id set on one
   * instance is not seen through another.
   */
  public static RidgeInterstitialController getInstance(InjectorLike injector) {
    return new RidgeInterstitialController();
  }

  @Override
  public final String getInterstitialId() {
    return INTERSTITIAL_ID;
  }

  /** Opened by the minutiae picker itself, not at any app-wide trigger. */
  @Override
  public final ImmutableList<InterstitialTrigger> getTriggers() {
    return ImmutableList.of();
  }

  /** The picker session the screen is opened from, handed on to the screen. */
  public final void setSessionId(@Nullable String sessionId) {
    this.sessionId = sessionId;
  }

  public final Intent createIntent(Context context) {
    // The session id is read at this moment, so a later setSessionId does not change an intent
    // already built.
    return new Intent(context, RidgeInterstitialActivity.class)
        .putExtra(EXTRA_SESSION_ID, sessionId);
  }
}
