/*
 * Creates StoryAttachmentViewUnknown views when the pool asks, holding the
 * LegacyFeedRecyclableViewsDeclaration given at construction; because it is final, it cannot be
 * subclassed.
 */
package com.facebook.feed.renderer.recycle;

import android.content.Context;

import com.facebook.feed.ui.attachments.StoryAttachmentViewUnknown;
import com.facebook.ui.recyclableviewpool.IRecyclableViewFactory;

/**
 * Builds a new {@link StoryAttachmentViewUnknown} when its pool has none to hand out.
 */
final class StoryAttachmentViewUnknownFactory implements IRecyclableViewFactory<StoryAttachmentViewUnknown> {
  final LegacyFeedRecyclableViewsDeclaration declaration;

  StoryAttachmentViewUnknownFactory(LegacyFeedRecyclableViewsDeclaration declaration) {
    this.declaration = declaration;
  }

  /**
   * Each call returns a distinct view built from the context alone.
   */
  @Override
  public final StoryAttachmentViewUnknown createView(Context context) {
    return new StoryAttachmentViewUnknown(context);
  }
}
