/*
 * A TwoLineFeedbackView created without attributes; it keeps the base layout and binding
 * unchanged.
 */
package com.facebook.feed.ui.footer;

import android.content.Context;

/**
 * The feedback footer of a story on a page: its counts and its like, comment and share buttons.
 */
public class FeedStoryPageFeedbackView extends TwoLineFeedbackView {
  public FeedStoryPageFeedbackView(Context context) {
    super(context, null);
  }
}
