/*
 * Counts tap-to-retry attempts. shouldRetryOnTap is true only while retrying is enabled and fewer
 * than four taps have been recorded, and the caller records each retry with notifyTapToRetry.
 * reset clears the count for a new image, and init also disables retrying.
 */
package com.facebook.drawablehierarchy.controller;

/**
 * Decides whether a tap on a failed image retries the fetch, allowing a few taps per image.
 */
public class RetryManager {
  private static final int MAX_TAP_TO_RETRY_ATTEMPTS = 4;

  private boolean mTapToRetryEnabled;
  private int mTapToRetryAttempts;

  public RetryManager() {
    init();
  }

  public final void init() {
    mTapToRetryEnabled = false;
    reset();
  }

  public final void reset() {
    mTapToRetryAttempts = 0;
  }

  public final void setTapToRetryEnabled(boolean tapToRetryEnabled) {
    mTapToRetryEnabled = tapToRetryEnabled;
  }

  public final boolean shouldRetryOnTap() {
    // Counts 0 through 3 allow a retry, so four retries pass and the fifth tap gets false.
    return mTapToRetryEnabled && mTapToRetryAttempts < MAX_TAP_TO_RETRY_ATTEMPTS;
  }

  public final void notifyTapToRetry() {
    mTapToRetryAttempts++;
  }
}
