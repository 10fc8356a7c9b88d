/*
 * An enum whose single constant bundles the layout, container id, feature switches and empty-state
 * drawable for a flyout surface.
 */
package com.facebook.ufiservices.flyout;

import com.facebook.R;

/**
 * The surface a flyout is shown on and how it looks there; kept by ordinal in saved state.
 */
public enum UFIFlyoutFragment$FlyoutType {
  /**
   * The arguments must follow the constructor order: layout, container, background mask, view
   * caching, photo comments, no-comments label, then the drawable.
   */
  FLYOUT_NEWSFEED(R.layout.fragment_news_feed_flyout, R.id.flyout_content_container, true, true, true,
      true, R.drawable.flyout_no_comments);

  public final int layoutId;
  public final int containerId;
  public final boolean useBackgroundMask;
  public final boolean enableViewCaching;
  public final boolean enablePhotoComment;
  public final boolean showNoCommentsLabel;
  /**
   * The drawable resource for the empty state, paired with showNoCommentsLabel.
   */
  public final int noCommentsResId;

  UFIFlyoutFragment$FlyoutType(int layoutId, int containerId, boolean useBackgroundMask,
      boolean enableViewCaching, boolean enablePhotoComment, boolean showNoCommentsLabel,
      int noCommentsResId) {
    this.layoutId = layoutId;
    this.containerId = containerId;
    this.useBackgroundMask = useBackgroundMask;
    this.enableViewCaching = enableViewCaching;
    this.enablePhotoComment = enablePhotoComment;
    this.showNoCommentsLabel = showNoCommentsLabel;
    this.noCommentsResId = noCommentsResId;
  }
}
