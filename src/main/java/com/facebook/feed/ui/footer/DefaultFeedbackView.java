/*
 * A TwoLineFeedbackView built from code with no attributes, using the default two-line layout.
 */
package com.facebook.feed.ui.footer;

import android.content.Context;

/**
 * The feedback footer of a news feed or group story: its counts and its like, comment and share
 * buttons.
 */
public class DefaultFeedbackView extends TwoLineFeedbackView {
  public DefaultFeedbackView(Context context) {
    super(context, null);
  }
}
