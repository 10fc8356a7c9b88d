/*
 * Creates StoryAttachmentViewAlbum views for the pool, holding the
 * LegacyFeedRecyclableViewsDeclaration it was built with; being final, it cannot be subclassed.
 */
package com.facebook.feed.renderer.recycle;

import android.content.Context;

import com.facebook.feed.ui.attachments.StoryAttachmentViewAlbum;
import com.facebook.ui.recyclableviewpool.IRecyclableViewFactory;

/**
 * Builds a new {@link StoryAttachmentViewAlbum} when its pool has none to hand out.
 */
final class StoryAttachmentViewAlbumFactory implements IRecyclableViewFactory<StoryAttachmentViewAlbum> {
  final LegacyFeedRecyclableViewsDeclaration declaration;

  StoryAttachmentViewAlbumFactory(LegacyFeedRecyclableViewsDeclaration declaration) {
    this.declaration = declaration;
  }

  /**
   * Only the context is used, and no view is reused here; that is the pool's job.
   */
  @Override
  public final StoryAttachmentViewAlbum createView(Context context) {
    return new StoryAttachmentViewAlbum(context);
  }
}
