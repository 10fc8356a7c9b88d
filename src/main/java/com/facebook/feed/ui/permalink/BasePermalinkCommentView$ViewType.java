/*
 * Enum that ties each place a comment can take in a permalink list to its layout and to its two
 * card backgrounds, one plain and one pressed. Each constant simply stores the three resource ids
 * it is given; nothing else is computed.
 */
package com.facebook.feed.ui.permalink;

import com.facebook.R;

/**
 * Where a comment sits in a permalink list, which sets its layout and its card background (plain
 * and pressed): the root comment at the top, a reply in the middle, or the last reply.
 */
public enum BasePermalinkCommentView$ViewType {
  /**
   * The root uses the same drawable for the plain and pressed states, so the root card shows no
   * pressed look.
   */
  COMMENT_ROOT(R.layout.permalink_root_comment_view, R.drawable.feed_permalink_bg_top, R.drawable.feed_permalink_bg_top),
  /**
   * Middle and last comments share one layout and differ only in their backgrounds.
   */
  COMMENT_MIDDLE(R.layout.permalink_comment_view, R.drawable.feed_permalink_bg_middle, R.drawable.feed_permalink_bg_middle_with_press_state),
  COMMENT_LAST(R.layout.permalink_comment_view, R.drawable.feed_permalink_bg_bottom, R.drawable.feed_permalink_bg_bottom_with_press_state);

  public final int contentViewLayoutId;
  public final int backgroundDrawableId;
  public final int backgroundPressedDrawableId;

  BasePermalinkCommentView$ViewType(int contentViewLayoutId, int backgroundDrawableId, int backgroundPressedDrawableId) {
    this.contentViewLayoutId = contentViewLayoutId;
    this.backgroundDrawableId = backgroundDrawableId;
    this.backgroundPressedDrawableId = backgroundPressedDrawableId;
  }
}
