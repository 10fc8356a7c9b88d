/*
 * Package-private and final, so only this package makes one, with the declaration it stores; the
 * pool asks it for StoryAttachmentViewShare views.
 */
package com.facebook.feed.renderer.recycle;

import android.content.Context;

import com.facebook.feed.ui.attachments.StoryAttachmentViewShare;
import com.facebook.ui.recyclableviewpool.IRecyclableViewFactory;

/**
 * Builds a new {@link StoryAttachmentViewShare} when its pool has none to hand out.
 */
final class StoryAttachmentViewShareFactory implements IRecyclableViewFactory<StoryAttachmentViewShare> {
  final LegacyFeedRecyclableViewsDeclaration declaration;

  StoryAttachmentViewShareFactory(LegacyFeedRecyclableViewsDeclaration declaration) {
    this.declaration = declaration;
  }

  /**
   * Every call builds a distinct view from the caller's context.
   */
  @Override
  public final StoryAttachmentViewShare createView(Context context) {
    return new StoryAttachmentViewShare(context);
  }
}
