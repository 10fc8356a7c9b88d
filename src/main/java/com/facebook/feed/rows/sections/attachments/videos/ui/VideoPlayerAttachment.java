/*
 * Declares the setters a video row view offers, so that binders can push the row size, the video
 * size, the cover image request and the cover's background into it.
 */
package com.facebook.feed.rows.sections.attachments.videos.ui;

import com.facebook.ui.images.fetch.FetchImageParams;

/**
 * A feed row that shows a video: its own size, the size of the video in it, and the cover image
 * shown until the video plays, on the given background.
 */
public interface VideoPlayerAttachment {
  void setViewSize(int width, int height);

  void setVideoSize(int width, int height);

  void setCoverImageParams(FetchImageParams coverImageParams);

  void setCoverImageBackgroundResource(int backgroundResId);
}
