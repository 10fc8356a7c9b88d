/*
 * Remembers the carrier from the latest ACTION_ZERO_TOKEN_CHANGED broadcast on the local broadcast
 * manager, and reports eligibility while that carrier is non-empty. init registers this object as
 * the action's receiver. Receiving and checking share the object's lock, so isEligible always sees
 * a whole update.
 */
package com.facebook.zero.service;

import android.content.Context;
import android.content.Intent;

import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.base.broadcast.LocalFbBroadcastManager;
import com.facebook.common.init.INeedInit;
import com.facebook.content.ActionReceiver;
import com.facebook.content.BroadcastReceiverLike;
import com.facebook.inject.InjectorLike;

import javax.inject.Singleton;

/**
 * Decides whether the free-data interstitial may be shown: while the zero-rating token applies to
 * a carrier, as the token changes that come from the start on tell.
 */
@Singleton
public class ZeroInterstitialEligibilityManager implements INeedInit, ActionReceiver {
  private static volatile ZeroInterstitialEligibilityManager instance;

  private final FbBroadcastManager localBroadcastManager;
  /**
   * Starts as "", so nothing is eligible before the first broadcast. It is never null.
   */
  private String carrierId = "";

  ZeroInterstitialEligibilityManager(FbBroadcastManager localBroadcastManager) {
    this.localBroadcastManager = localBroadcastManager;
  }

  public static ZeroInterstitialEligibilityManager getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (ZeroInterstitialEligibilityManager.class) {
        if (instance == null) {
          instance = new ZeroInterstitialEligibilityManager(LocalFbBroadcastManager.getInstance(injector));
        }
      }
    }
    return instance;
  }

  @Override
  public final void init() {
    // Registration happens here rather than in the constructor, so nothing is received until init
    // runs.
    localBroadcastManager.obtainReceiverBuilder()
        .addActionReceiver(ZeroTokenManager.ACTION_ZERO_TOKEN_CHANGED, this)
        .build()
        .register();
  }

  @Override
  public final synchronized void onReceive(Context context, Intent intent, BroadcastReceiverLike receiver) {
    String changed = intent.getStringExtra(ZeroTokenManager.EXTRA_CARRIER_ID);
    // A missing extra counts as "", which makes the interstitial ineligible.
    carrierId = changed == null ? "" : changed;
  }

  public final synchronized boolean isEligible() {
    return !carrierId.isEmpty();
  }
}
