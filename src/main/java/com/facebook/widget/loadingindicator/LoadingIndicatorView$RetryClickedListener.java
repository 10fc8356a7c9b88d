/*
 * Declares the callback run when retry is tapped.
 */
package com.facebook.widget.loadingindicator;

/**
 * Told when the user taps retry on a LoadingIndicatorView's error.
 */
public interface LoadingIndicatorView$RetryClickedListener {
  void onRetryClicked();
}
