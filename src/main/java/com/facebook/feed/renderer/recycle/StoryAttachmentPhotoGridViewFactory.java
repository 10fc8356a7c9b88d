/*
 * Gives the recyclable view pool fresh StoryAttachmentPhotoGridView views; it is constructed
 * within this package and holds the declaration passed in.
 */
package com.facebook.feed.renderer.recycle;

import android.content.Context;

import com.facebook.feed.ui.attachments.StoryAttachmentPhotoGridView;
import com.facebook.ui.recyclableviewpool.IRecyclableViewFactory;

/**
 * Builds a new {@link StoryAttachmentPhotoGridView} when its pool has none to hand out.
 */
final class StoryAttachmentPhotoGridViewFactory implements IRecyclableViewFactory<StoryAttachmentPhotoGridView> {
  final LegacyFeedRecyclableViewsDeclaration declaration;

  StoryAttachmentPhotoGridViewFactory(LegacyFeedRecyclableViewsDeclaration declaration) {
    this.declaration = declaration;
  }

  /**
   * The view's theme and resources come from the given context, and each call returns a new
   * instance.
   */
  @Override
  public final StoryAttachmentPhotoGridView createView(Context context) {
    return new StoryAttachmentPhotoGridView(context);
  }
}
