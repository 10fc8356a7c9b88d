package com.facebook.feed.ui.attachments;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.facebook.R;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;

/* Caps the width of a large image at the width of the screen minus the
 * story's side spacing and the horizontal attachment margins. */
public class StoryAttachmentViewLargeImage extends StoryAttachmentLargeImageViewBase {
  /**
   * Field initializers run after the superclass constructor, so context is already set here.
   */
  private final int horizontalMargin = context.getResources().getDimensionPixelSize(
      R.dimen.feed_attachment_horizontal_margins);

  public StoryAttachmentViewLargeImage(Context context) {
    this(context, null);
  }

  @Override
  protected final int computeWidth(GraphQLStoryAttachment attachment, int originalWidth) {

    // The side spacing depends on the padding of the attachment's story.
    GraphQLStory story = getStory(attachment);
    // With no story the padding is unknown, so the width is 0.
    if (story == null) { return 0; }

    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics metrics = new DisplayMetrics();
    wm.getDefaultDisplay().getMetrics(metrics);
    int screenWidth = metrics.widthPixels;
    int padding = attachmentStyleUtil.getStoryPadding(story);
    int totalSideSpacing = feedRenderUtils.getSpacing(context, padding);
    // For example, a 1080 px screen with 48 px side spacing and a 32 px margin caps the width at
    // 1000. A smaller original width is kept.
    return Math.min(originalWidth, screenWidth - totalSideSpacing - horizontalMargin);
  }

  private StoryAttachmentViewLargeImage(Context context, AttributeSet attrs) {
    super(context, attrs, R.layout.feed_story_attachment_style_large_image);
  }
}
