/*
 * A TwoLineFeedbackView made without attributes; it exposes as a constant the find-friends path it
 * takes from FBLinks.
 */
package com.facebook.feed.ui.footer;

import android.content.Context;

import com.facebook.common.fblinks.FBLinks;

/**
 * The feedback footer of a story about new friends; its find-friends link opens FIND_FRIENDS_TARGET.
 */
public class FriendStoryFeedbackView extends TwoLineFeedbackView {
  /** Where the friend story's find-friends link goes. */
  public static final String FIND_FRIENDS_TARGET = FBLinks.findFriendsPath;

  public FriendStoryFeedbackView(Context context) {
    super(context, null);
  }
}
