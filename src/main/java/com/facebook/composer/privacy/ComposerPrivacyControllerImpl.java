/*
 * Base of all privacy controllers. init pushes an opening state, and every later state goes
 * through setPrivacyData to the single handler given at construction. The controller keeps no copy
 * of the data; besides forwarding it, it only records whether data has arrived, for callers to
 * query.
 */
package com.facebook.composer.privacy;

import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * Holds the composer's privacy data for one kind of post target (the subclasses) and hands every
 * change to the composer through its handler.
 */
public class ComposerPrivacyControllerImpl {
  private final ComposerPrivacyControllerImpl$PrivacyUpdatedHandler handler;
  /**
   * Starts false and, once set, is never cleared here.
   */
  private boolean hasReceivedPrivacyData;

  protected ComposerPrivacyControllerImpl(ComposerPrivacyControllerImpl$PrivacyUpdatedHandler handler) {
    // Fails fast on null, since every update is sent to this handler.
    this.handler = Preconditions.checkNotNull(handler);
  }

  /** Tells the handler of the new data; it rebuilds the composer's state from it. */
  public final void setPrivacyData(ComposerPrivacyData privacyData) {
    handler.onPrivacyUpdated(privacyData);
  }

  /**
   * The audience the composer opens with: the viewer's options are still to come (a target that
   * fixes the audience overrides this).
   */
  public void init(@Nullable ComposerPrivacyData current) {
    // Loading and shown, with neither a selectable nor a fixed audience set yet.
    setPrivacyData(new ComposerPrivacyData$Builder().setIsLoading(true).setShouldShowPrivacy(true).build());
  }

  /** Called by the composer once privacy data has reached it. */
  public void onPrivacyDataReceived() {
    hasReceivedPrivacyData = true;
  }

  public final boolean hasReceivedPrivacyData() {
    return hasReceivedPrivacyData;
  }
}
