/*
 * Package-private and final, so only this package makes one, always with the
 * LegacyFeedRecyclableViewsDeclaration it stores; the recyclable view pool calls createView to get
 * StoryAttachmentViewVideoFullScreenOnly.
 */
package com.facebook.feed.renderer.recycle;

import android.content.Context;

import com.facebook.feed.ui.attachments.StoryAttachmentViewVideoFullScreenOnly;
import com.facebook.ui.recyclableviewpool.IRecyclableViewFactory;

/**
 * Builds a new {@link StoryAttachmentViewVideoFullScreenOnly} when its pool has none to hand out.
 */
final class StoryAttachmentViewVideoFullScreenOnlyFactory implements IRecyclableViewFactory<StoryAttachmentViewVideoFullScreenOnly> {
  final LegacyFeedRecyclableViewsDeclaration declaration;

  StoryAttachmentViewVideoFullScreenOnlyFactory(LegacyFeedRecyclableViewsDeclaration declaration) {
    this.declaration = declaration;
  }

  /**
   * A distinct view comes from every call, themed by the caller's context; nothing is cached here.
   */
  @Override
  public final StoryAttachmentViewVideoFullScreenOnly createView(Context context) {
    return new StoryAttachmentViewVideoFullScreenOnly(context);
  }
}
