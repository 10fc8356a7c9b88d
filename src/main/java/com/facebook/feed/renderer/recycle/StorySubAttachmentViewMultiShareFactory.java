/*
 * Package-private and final, so only this package makes one, always with the
 * LegacyFeedRecyclableViewsDeclaration it stores; the view pool calls createView to get
 * StorySubAttachmentViewMultiShare.
 */
package com.facebook.feed.renderer.recycle;

import android.content.Context;

import com.facebook.feed.ui.attachments.StorySubAttachmentViewMultiShare;
import com.facebook.ui.recyclableviewpool.IRecyclableViewFactory;

/**
 * Builds a new {@link StorySubAttachmentViewMultiShare} when its pool has none to hand out.
 */
final class StorySubAttachmentViewMultiShareFactory implements IRecyclableViewFactory<StorySubAttachmentViewMultiShare> {
  final LegacyFeedRecyclableViewsDeclaration declaration;

  StorySubAttachmentViewMultiShareFactory(LegacyFeedRecyclableViewsDeclaration declaration) {
    this.declaration = declaration;
  }

  /**
   * Every call builds a distinct view from the caller's context, and reuse is left to the pool.
   */
  @Override
  public final StorySubAttachmentViewMultiShare createView(Context context) {
    return new StorySubAttachmentViewMultiShare(context);
  }
}
