/*
 * Hands the pool fresh StoryAttachmentViewLargeImage views through createView; only this package
 * can construct it, with the declaration it then holds.
 */
package com.facebook.feed.renderer.recycle;

import android.content.Context;

import com.facebook.feed.ui.attachments.StoryAttachmentViewLargeImage;
import com.facebook.ui.recyclableviewpool.IRecyclableViewFactory;

/**
 * Builds a new {@link StoryAttachmentViewLargeImage} when its pool has none to hand out.
 */
final class StoryAttachmentViewLargeImageFactory implements IRecyclableViewFactory<StoryAttachmentViewLargeImage> {
  final LegacyFeedRecyclableViewsDeclaration declaration;

  StoryAttachmentViewLargeImageFactory(LegacyFeedRecyclableViewsDeclaration declaration) {
    this.declaration = declaration;
  }

  /**
   * Each call makes a distinct view from the given context alone, and reuse is left to the pool.
   */
  @Override
  public final StoryAttachmentViewLargeImage createView(Context context) {
    return new StoryAttachmentViewLargeImage(context);
  }
}
