/*
 * Frames a UrlImage cover with a centred play icon, which is added second and so drawn on top. The
 * VideoPlayerAttachment setters are how a binder sizes the view. setViewSize stores an exact size
 * that onMeasure then forces on the whole row, while setVideoSize resizes only the cover, which
 * stays centred inside that size.
 */
package com.facebook.feed.rows.sections.attachments.videos.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.ui.images.fetch.FetchImageParams;
import com.facebook.widget.CustomFrameLayout;
import com.facebook.widget.images.UrlImage;

/**
 * A video shown as its cover image with a play mark over it; tapping it plays the video full
 * screen. The row takes the size its binder gives it, with the cover centred at the video's size.
 */
public class FullscreenVideoAttachmentView extends CustomFrameLayout implements VideoPlayerAttachment {
  private final UrlImage coverImage;
  /**
   * Both are 0 until setViewSize is called. While either one is 0 or below, onMeasure uses the
   * parent's specs instead.
   */
  private int viewWidth;
  private int viewHeight;

  public FullscreenVideoAttachmentView(Context context) {
    super(context);
    coverImage = new UrlImage(context);
    addView(coverImage, new FrameLayout.LayoutParams(
        LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    ImageView playIcon = new ImageView(context);
    playIcon.setImageResource(android.R.drawable.ic_media_play);
    addView(playIcon, new FrameLayout.LayoutParams(
        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
  }

  @Override
  public final void setViewSize(int width, int height) {
    viewWidth = width;
    viewHeight = height;
    requestLayout();
  }

  @Override
  public final void setVideoSize(int width, int height) {
    // Reuses the params the cover was added with, so the CENTER gravity is kept. setLayoutParams
    // then asks for a new layout.
    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) coverImage.getLayoutParams();
    params.width = width;
    params.height = height;
    coverImage.setLayoutParams(params);
  }

  @Override
  public final void setCoverImageParams(FetchImageParams coverImageParams) {
    coverImage.setImageParams(coverImageParams);
  }

  @Override
  public final void setCoverImageBackgroundResource(int backgroundResId) {
    coverImage.setBackgroundResource(backgroundResId);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (viewWidth > 0 && viewHeight > 0) {
      // Example: after setViewSize(720, 405), the row measures exactly 720 by 405 whatever the
      // parent offers.
      super.onMeasure(MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.EXACTLY),
          MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY));
    } else {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
  }
}
