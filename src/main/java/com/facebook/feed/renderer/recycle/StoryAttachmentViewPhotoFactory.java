/*
 * Feeds the pool fresh StoryAttachmentViewPhoto views; only this package can build it, passing the
 * declaration it keeps.
 */
package com.facebook.feed.renderer.recycle;

import android.content.Context;

import com.facebook.feed.ui.attachments.StoryAttachmentViewPhoto;
import com.facebook.ui.recyclableviewpool.IRecyclableViewFactory;

/**
 * Builds a new {@link StoryAttachmentViewPhoto} when its pool has none to hand out.
 */
final class StoryAttachmentViewPhotoFactory implements IRecyclableViewFactory<StoryAttachmentViewPhoto> {
  final LegacyFeedRecyclableViewsDeclaration declaration;

  StoryAttachmentViewPhotoFactory(LegacyFeedRecyclableViewsDeclaration declaration) {
    this.declaration = declaration;
  }

  /**
   * Only the context is used, and each call returns a new instance.
   */
  @Override
  public final StoryAttachmentViewPhoto createView(Context context) {
    return new StoryAttachmentViewPhoto(context);
  }
}
