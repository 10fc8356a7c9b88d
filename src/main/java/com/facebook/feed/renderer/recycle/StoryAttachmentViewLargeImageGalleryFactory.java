/*
 * Package-private and final, so only this package makes one, always with the
 * LegacyFeedRecyclableViewsDeclaration it stores; the recyclable view pool calls createView to get
 * StoryAttachmentViewLargeImageGallery.
 */
package com.facebook.feed.renderer.recycle;

import android.content.Context;

import com.facebook.feed.ui.attachments.StoryAttachmentViewLargeImageGallery;
import com.facebook.ui.recyclableviewpool.IRecyclableViewFactory;

/**
 * Builds a new {@link StoryAttachmentViewLargeImageGallery} when its pool has none to hand out.
 */
final class StoryAttachmentViewLargeImageGalleryFactory implements IRecyclableViewFactory<StoryAttachmentViewLargeImageGallery> {
  final LegacyFeedRecyclableViewsDeclaration declaration;

  StoryAttachmentViewLargeImageGalleryFactory(LegacyFeedRecyclableViewsDeclaration declaration) {
    this.declaration = declaration;
  }

  /**
   * Builds a distinct view from the caller's context on every call; nothing is cached here.
   */
  @Override
  public final StoryAttachmentViewLargeImageGallery createView(Context context) {
    return new StoryAttachmentViewLargeImageGallery(context);
  }
}
