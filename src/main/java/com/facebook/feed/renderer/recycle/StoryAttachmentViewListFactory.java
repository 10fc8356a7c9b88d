/*
 * Creates StoryAttachmentViewList views for the pool, keeping the declaration given at
 * construction; the class is final and visible only in this package.
 */
package com.facebook.feed.renderer.recycle;

import android.content.Context;

import com.facebook.feed.ui.attachments.StoryAttachmentViewList;
import com.facebook.ui.recyclableviewpool.IRecyclableViewFactory;

/**
 * Builds a new {@link StoryAttachmentViewList} when its pool has none to hand out.
 */
final class StoryAttachmentViewListFactory implements IRecyclableViewFactory<StoryAttachmentViewList> {
  final LegacyFeedRecyclableViewsDeclaration declaration;

  StoryAttachmentViewListFactory(LegacyFeedRecyclableViewsDeclaration declaration) {
    this.declaration = declaration;
  }

  /**
   * Two calls give two distinct views, each themed by the passed context.
   */
  @Override
  public final StoryAttachmentViewList createView(Context context) {
    return new StoryAttachmentViewList(context);
  }
}
