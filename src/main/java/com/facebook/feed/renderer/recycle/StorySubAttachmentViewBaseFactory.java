/*
 * Feeds the pool newly built StorySubAttachmentViewBase views; it is constructed only within this
 * package, with the LegacyFeedRecyclableViewsDeclaration it stores.
 */
package com.facebook.feed.renderer.recycle;

import android.content.Context;

import com.facebook.feed.ui.attachments.StorySubAttachmentViewBase;
import com.facebook.ui.recyclableviewpool.IRecyclableViewFactory;

/**
 * Builds a new {@link StorySubAttachmentViewBase} when its pool has none to hand out.
 */
final class StorySubAttachmentViewBaseFactory implements IRecyclableViewFactory<StorySubAttachmentViewBase> {
  final LegacyFeedRecyclableViewsDeclaration declaration;

  StorySubAttachmentViewBaseFactory(LegacyFeedRecyclableViewsDeclaration declaration) {
    this.declaration = declaration;
  }

  /**
   * Only the context is used, and each call returns a distinct instance.
   */
  @Override
  public final StorySubAttachmentViewBase createView(Context context) {
    return new StorySubAttachmentViewBase(context);
  }
}
