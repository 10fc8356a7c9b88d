/*
 * Builds the angora attachment row entirely in code and implements every setter of the attachment
 * interfaces on it. A frame holds the large image with its play icon on top. Below it, a
 * horizontal strip holds a side frame (the side image plus its play icon), the two text lines and
 * the call-to-action button. Binders turn parts on by passing a controller, drawable or
 * attachment, and clear returns the row to its empty, all-hidden state for reuse. The large
 * image's height is not fixed: each measure pass works it out from the current width and aspect
 * ratio.
 */
package com.facebook.feed.rows.sections.attachments.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.drawablehierarchy.interfaces.DrawableHierarchyController;
import com.facebook.drawablehierarchy.view.SimpleDrawableHierarchyView;
import com.facebook.feed.ui.attachments.angora.CallToActionButtonView;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.widget.CustomLinearLayout;

import javax.annotation.Nullable;

/**
 * The angora attachment row: an optional full-width image (with a play mark for videos) over a
 * strip of an optional side image, the title and context lines, and the call-to-action button.
 * Every optional part starts hidden and is shown by the binders that set it.
 */
public class AngoraAttachmentView extends CustomLinearLayout implements AngoraAttachment {
  /**
   * Row type whose views are built with the parent's context; subclasses declare their own.
   */
  public static final FeedRowType rowType = new FeedRowType() {
    @Override
    public final View createView(ViewGroup parent) {
      return new AngoraAttachmentView(parent.getContext());
    }
  };

  private final SimpleDrawableHierarchyView largeImage;
  private final ImageView coverPhotoPlayIcon;
  private final SimpleDrawableHierarchyView sideImage;
  private final ImageView sidePhotoPlayIcon;
  private final TextView titleView;
  private final TextView contextTextView;
  private final CallToActionButtonView button;
  /**
   * Width over height of the large image. It is 1 until a binder sets a ratio, so the image is
   * square by default.
   */
  private float largeImageAspectRatio = 1f;

  public AngoraAttachmentView(Context context) {
    // Uses the same dimension for width and height, so the default side image is square.
    this(context, R.dimen.feed_attachment_image_size_angora, R.dimen.feed_attachment_image_size_angora);
  }

  /** A view whose side image has the given size (dimension resources). */
  protected AngoraAttachmentView(Context context, int sideImageWidthRes, int sideImageHeightRes) {
    super(context);
    setOrientation(VERTICAL);

    FrameLayout largeImageFrame = new FrameLayout(context);
    largeImage = new SimpleDrawableHierarchyView(context);
    largeImage.setVisibility(GONE);
    largeImageFrame.addView(largeImage, new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    coverPhotoPlayIcon = newPlayIcon(context);
    largeImageFrame.addView(coverPhotoPlayIcon, new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    addView(largeImageFrame, new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    LinearLayout strip = new LinearLayout(context);
    strip.setOrientation(HORIZONTAL);
    strip.setGravity(Gravity.CENTER_VERTICAL);
    FrameLayout sideFrame = new FrameLayout(context);
    sideImage = new SimpleDrawableHierarchyView(context);
    sideImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
    sideFrame.addView(sideImage, new FrameLayout.LayoutParams(
        getResources().getDimensionPixelSize(sideImageWidthRes),
        getResources().getDimensionPixelSize(sideImageHeightRes)));
    sidePhotoPlayIcon = newPlayIcon(context);
    sideFrame.addView(sidePhotoPlayIcon, new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    // Hiding the frame rather than the image also hides the side play icon; the side setters
    // toggle this frame.
    sideFrame.setVisibility(GONE);
    strip.addView(sideFrame);

    LinearLayout texts = new LinearLayout(context);
    texts.setOrientation(VERTICAL);
    titleView = new TextView(context);
    contextTextView = new TextView(context);
    texts.addView(titleView);
    texts.addView(contextTextView);
    // Zero width with weight 1 gives the text column the room left between the side frame and the
    // button.
    strip.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

    button = new CallToActionButtonView(context);
    button.setVisibility(GONE);
    strip.addView(button);
    addView(strip, new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  private static ImageView newPlayIcon(Context context) {
    ImageView icon = new ImageView(context);
    icon.setImageResource(android.R.drawable.ic_media_play);
    icon.setVisibility(GONE);
    return icon;
  }

  /** The large image takes the full width and the height its aspect ratio gives. */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Only a shown large image gets a height; while it is gone, its layout params are left as they
    // were.
    if (largeImage.getVisibility() != GONE) {
      int width = MeasureSpec.getSize(widthMeasureSpec);
      // Written into the layout params before super.onMeasure so this same pass measures with it.
      // For example, a width of 1080 and a ratio of 1.5 give a height of 720.
      largeImage.getLayoutParams().height = Math.round(width / largeImageAspectRatio);
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override
  public void setTitle(CharSequence title) {
    titleView.setText(title);
  }

  @Override
  public void setContextText(CharSequence contextText) {
    contextTextView.setText(contextText);
    // A null or empty context line is gone, so it leaves no blank gap under the title.
    contextTextView.setVisibility(contextText == null || contextText.length() == 0 ? GONE : VISIBLE);
  }

  @Override
  public void setLargeImageController(@Nullable DrawableHierarchyController controller) {
    largeImage.setController(controller);
    largeImage.setVisibility(controller == null ? GONE : VISIBLE);
  }

  @Override
  public void setLargeImageAspectRatio(float aspectRatio) {
    // Zero or negative ratios are ignored, so onMeasure never divides by them, and an unchanged
    // ratio skips an extra layout pass.
    if (aspectRatio > 0 && aspectRatio != largeImageAspectRatio) {
      largeImageAspectRatio = aspectRatio;
      requestLayout();
    }
  }

  @Override
  public void setSideImageDrawable(@Nullable Drawable drawable) {
    // Both side setters drive the same frame, so the last call wins: a null drawable hides the
    // frame even when a controller was set just before.
    sideImage.setImageDrawable(drawable);
    ((View) sideImage.getParent()).setVisibility(drawable == null ? GONE : VISIBLE);
  }

  @Override
  public void setSideImageController(@Nullable DrawableHierarchyController controller) {
    sideImage.setController(controller);
    ((View) sideImage.getParent()).setVisibility(controller == null ? GONE : VISIBLE);
  }

  @Override
  public void setSidePhotoPlayIconVisibility(int visibility) {
    sidePhotoPlayIcon.setVisibility(visibility);
  }

  @Override
  public void setCoverPhotoPlayIconVisibility(int visibility) {
    coverPhotoPlayIcon.setVisibility(visibility);
  }

  @Override
  public void bindButton(GraphQLStoryAttachment attachment) {
    button.bind(attachment);
    button.setVisibility(VISIBLE);
  }

  /** Hides every optional part and drops the texts, images and tap handling of the last bind. */
  @Override
  public void clear() {
    setTitle(null);
    setContextText(null);
    setLargeImageController(null);
    setSideImageController(null);
    setSideImageDrawable(null);
    setSidePhotoPlayIconVisibility(GONE);
    setCoverPhotoPlayIconVisibility(GONE);
    // Hidden here because only bindButton ever shows the button again.
    button.setVisibility(GONE);
    // Also drops any click listener a binder set on the whole row. The large image's aspect ratio
    // is not reset and stays as last set.
    setOnClickListener(null);
  }
}
