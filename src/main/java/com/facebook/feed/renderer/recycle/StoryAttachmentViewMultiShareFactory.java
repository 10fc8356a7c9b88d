/*
 * Gives the recyclable view pool new StoryAttachmentViewMultiShare views; it is constructed inside
 * this package with the LegacyFeedRecyclableViewsDeclaration stored in its field.
 */
package com.facebook.feed.renderer.recycle;

import android.content.Context;

import com.facebook.feed.ui.attachments.StoryAttachmentViewMultiShare;
import com.facebook.ui.recyclableviewpool.IRecyclableViewFactory;

/**
 * Builds a new {@link StoryAttachmentViewMultiShare} when its pool has none to hand out.
 */
final class StoryAttachmentViewMultiShareFactory implements IRecyclableViewFactory<StoryAttachmentViewMultiShare> {
  final LegacyFeedRecyclableViewsDeclaration declaration;

  StoryAttachmentViewMultiShareFactory(LegacyFeedRecyclableViewsDeclaration declaration) {
    this.declaration = declaration;
  }

  /**
   * The view takes its theme and resources from the given context; every call returns a fresh one.
   */
  @Override
  public final StoryAttachmentViewMultiShare createView(Context context) {
    return new StoryAttachmentViewMultiShare(context);
  }
}
