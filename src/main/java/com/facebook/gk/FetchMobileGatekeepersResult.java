/*
 * Holds what getResponse parsed, without further filtering. The list keeps the server's key order
 * and may hold any name the server sent, not only the names that were asked for. deviceId is 0
 * when the answer had none.
 */
package com.facebook.gk;

import android.util.Pair;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * The server's answer: each gatekeeper's value, the device id that the server gave this device,
 * and the gatekeepers that are on only for some emails (stored as off here).
 */
public class FetchMobileGatekeepersResult {
  public final ImmutableList<Pair<String, Boolean>> gatekeepers;
  public final long deviceId;
  /**
   * Maps each gatekeeper name to the text that the server sent for it under only_expose_to_email.
   */
  public final ImmutableMap<String, String> gkEmailsToExposeToAnalyticsJson;

  public FetchMobileGatekeepersResult(
      ImmutableList<Pair<String, Boolean>> gatekeepers,
      long deviceId,
      ImmutableMap<String, String> gkEmailsToExposeToAnalyticsJson) {
    this.gatekeepers = gatekeepers;
    this.deviceId = deviceId;
    this.gkEmailsToExposeToAnalyticsJson = gkEmailsToExposeToAnalyticsJson;
  }
}
