package com.facebook.composer.privacy;

import com.google.common.base.Preconditions;

/**
 * Holds the composer's privacy data for one kind of post target (the subclasses) and hands every
 * change to the composer through its handler.
 */
public class ComposerPrivacyControllerImpl {
  private final ComposerPrivacyControllerImpl$PrivacyUpdatedHandler handler;
  private boolean hasReceivedPrivacyData;

  protected ComposerPrivacyControllerImpl(ComposerPrivacyControllerImpl$PrivacyUpdatedHandler handler) {
    this.handler = Preconditions.checkNotNull(handler);
  }

  /** Tells the handler of the new data; it rebuilds the composer's state from it. */
  public final void setPrivacyData(ComposerPrivacyData privacyData) {
    handler.onPrivacyUpdated(privacyData);
  }

  /** Called by the composer once privacy data has reached it. */
  public void onPrivacyDataReceived() {
    hasReceivedPrivacyData = true;
  }

  public final boolean hasReceivedPrivacyData() {
    return hasReceivedPrivacyData;
  }
}
