/*
 * Null actions are rejected at construction, so equals can compare with == and hashCode never sees
 * null.
 */
package com.facebook.interstitial.manager;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

/**
 * The point in the app at which interstitials are looked for; two triggers for the same action are
 * equal, so a trigger can key the interstitials registered for it.
 */
@Immutable
public class InterstitialTrigger {
  public final InterstitialTrigger$Action action;

  public InterstitialTrigger(InterstitialTrigger$Action action) {
    this.action = Preconditions.checkNotNull(action);
  }

  @Override
  public boolean equals(@Nullable Object other) {
    // == is enough because enum constants are unique; instanceof also lets subclasses compare
    // equal.
    return other instanceof InterstitialTrigger && ((InterstitialTrigger) other).action == action;
  }

  @Override
  public int hashCode() {
    // Objects.hashCode hashes the action inside an array, which keeps it consistent with equals.
    return Objects.hashCode(action);
  }

  @Override
  public String toString() {
    return "InterstitialTrigger{" + action + "}";
  }
}
