/*
 * Large image attachment for the sub-story gallery, using its own layout. computeWidth limits the
 * image width to what fits between two gallery page widths plus the attachment padding. onMeasure
 * replaces the height spec with 0, which in Android's MeasureSpec encoding is UNSPECIFIED mode
 * with size 0.
 */
package com.facebook.feed.ui.attachments;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.R;
import com.facebook.feed.ui.SubStoryGalleryAdapter;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;

public class StoryAttachmentViewLargeImageGallery extends StoryAttachmentLargeImageViewBase {
  private final int horizontalPadding = context.getResources().getDimensionPixelSize(
      R.dimen.feed_story_attachment_padding);

  public StoryAttachmentViewLargeImageGallery(Context context) {
    this(context, null);
  }

  /**
   * Measures with an unspecified height.
   */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, 0);
  }

  @Override
  protected final int computeWidth(GraphQLStoryAttachment attachment, int originalWidth) {

    // The page width depends on the padding of the attachment's story.
    GraphQLStory story = getStory(attachment);
    // With no parent story there is no padding to size against, so the width becomes 0.
    if (story == null) { return 0; }

    // For example, with a 1080 px screen, a pageWidth of 100 and horizontalPadding of 24, the
    // result is min(originalWidth, 1080 − 200 − 24 = 856).
    int pageWidth = SubStoryGalleryAdapter.getPageWidth(
        context, feedRenderUtils, attachmentStyleUtil.getStoryPadding(story));
    
    // |....|wiiiiiiii|....|
    return Math.min(
        originalWidth,
        getResources().getDisplayMetrics().widthPixels - (2 * pageWidth) - horizontalPadding);
  }

  private StoryAttachmentViewLargeImageGallery(Context context, AttributeSet attrs) {
    super(context, attrs, R.layout.feed_story_attachment_style_large_image_gallery);
  }
}
