/*
 * Shows a single large image and leaves the choice of width to subclasses. bindAttachmentContent
 * picks the large-aspect image, or falls back to the media's image. It asks computeWidth for a
 * display width and sizes the view so the height keeps the image's aspect ratio. A missing image,
 * a missing address or a non-positive size or width hides the view instead.
 */
package com.facebook.feed.ui.attachments;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.widget.images.UrlImage;

import javax.annotation.Nullable;

/**
 * An attachment drawn as one large image (the media's large-aspect image, else its image), as
 * wide as the subclass allows and as high as the image's aspect ratio gives.
 */
public abstract class StoryAttachmentLargeImageViewBase extends StoryAttachmentView {
  private final UrlImage largeImage;

  protected StoryAttachmentLargeImageViewBase(Context context, @Nullable AttributeSet attrs, int layoutResId) {
    super(context, attrs);
    setContentView(layoutResId);
    // The layout resource must contain attachment_large_image as a UrlImage, or this cast fails.
    largeImage = (UrlImage) getView(R.id.attachment_large_image);
  }

  /** The width to show an image of the given width at; 0 hides the image. */
  protected abstract int computeWidth(GraphQLStoryAttachment attachment, int originalWidth);

  @Nullable
  protected static GraphQLStory getStory(GraphQLStoryAttachment attachment) {
    return attachment.getParentStory();
  }

  @Override
  protected void bindAttachmentContent(GraphQLStoryAttachment attachment) {
    GraphQLImage image = attachment.getMediaImageLargeAspect();
    if (image == null && attachment.hasMedia()) {
      image = attachment.getMedia().getImage();
    }
    // Checked here, so the image width is never 0 in the division below.
    if (image == null || image.getUriString() == null || image.getWidth() <= 0 || image.getHeight() <= 0) {
      largeImage.setVisibility(GONE);
      return;
    }
    int width = computeWidth(attachment, image.getWidth());
    if (width <= 0) {
      largeImage.setVisibility(GONE);
      return;
    }
    ViewGroup.LayoutParams params = largeImage.getLayoutParams();
    params.width = width;
    // Multiplied as a long so the product cannot overflow an int. For example, width 600 on a
    // 1200x800 image gives 600 * 800 / 1200 = 400. The result is truncated toward zero.
    params.height = (int) ((long) width * image.getHeight() / image.getWidth());
    // Setting the params again makes the view take up the new size.
    largeImage.setLayoutParams(params);
    largeImage.setVisibility(VISIBLE);
    largeImage.setImageParams(Uri.parse(image.getUriString()));
  }
}
