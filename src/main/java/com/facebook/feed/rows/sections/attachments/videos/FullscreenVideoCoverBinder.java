/*
 * A binder that passes all of its work to a VideoAttachmentDelegate given at construction. It
 * holds no state of its own.
 */
package com.facebook.feed.rows.sections.attachments.videos;

import android.view.View;

import com.facebook.feed.rows.core.binding.BaseBinder;

/**
 * Sizes the row of a full-screen-only video and shows the video's cover in it, as the video's
 * delegate lays them out.
 */
public class FullscreenVideoCoverBinder extends BaseBinder<View> {
  private final VideoAttachmentDelegate delegate;

  public FullscreenVideoCoverBinder(VideoAttachmentDelegate delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void bind(View view) {
    // The delegate receives the plain View. This class adds no unbind step to undo the setup.
    delegate.setupAttachmentView(view);
  }
}
