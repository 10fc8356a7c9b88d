/*
 * Tracks the longest length the box's text has reached and reports one event each time that text
 * falls back to empty without being sent; the other two TextWatcher callbacks do nothing.
 */
package com.facebook.analytics;

import android.text.Editable;
import android.text.TextWatcher;

import com.facebook.analytics.logger.AnalyticsLogger;

/**
 * Watches a comment box and logs when text that was written is wiped out again without being
 * posted (the writer held the comment back), with the longest length the text reached. A posted
 * comment starts the count over.
 */
public class SelfCensorshipTextWatcher implements TextWatcher {
  private final AnalyticsLogger analyticsLogger;
  private final UFISelfCensorshipTextWatcherEventBuilder eventBuilder;
  private int longestTextLength;

  public SelfCensorshipTextWatcher(AnalyticsLogger analyticsLogger,
      UFISelfCensorshipTextWatcherEventBuilder eventBuilder) {
    this.analyticsLogger = analyticsLogger;
    this.eventBuilder = eventBuilder;
  }

  public final void setLegacyApiPostId(String legacyApiPostId) {
    eventBuilder.setLegacyApiPostId(legacyApiPostId);
  }

  /** The text was posted, so its removal from the box is no censoring. */
  public final void onCommentPosted() {
    // This must run before the box is cleared after posting; otherwise the clear reports a
    // text_cleared event.
    longestTextLength = 0;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    int length = s.length();
    // Example: typing "hello" raises the longest length to 5, deleting back to 2 changes nothing,
    // and deleting the rest reports 5 and resets to 0. An empty box that was never typed in
    // reports nothing.
    if (length > longestTextLength) {
      longestTextLength = length;
    } else if (length == 0 && longestTextLength > 0) {
      analyticsLogger.reportEvent(eventBuilder.build("text_cleared", longestTextLength));
      longestTextLength = 0;
    }
  }
}
