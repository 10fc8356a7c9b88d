/*
 * Gives the recyclable view pool fresh SubStoryGalleryItemView views; this package builds it with
 * the declaration kept in its field.
 */
package com.facebook.feed.renderer.recycle;

import android.content.Context;

import com.facebook.feed.ui.attachments.SubStoryGalleryItemView;
import com.facebook.ui.recyclableviewpool.IRecyclableViewFactory;

/**
 * Builds a new {@link SubStoryGalleryItemView} when its pool has none to hand out.
 */
final class SubStoryGalleryItemViewFactory implements IRecyclableViewFactory<SubStoryGalleryItemView> {
  final LegacyFeedRecyclableViewsDeclaration declaration;

  SubStoryGalleryItemViewFactory(LegacyFeedRecyclableViewsDeclaration declaration) {
    this.declaration = declaration;
  }

  /**
   * The view's theme comes from the passed context; every call makes a new one.
   */
  @Override
  public final SubStoryGalleryItemView createView(Context context) {
    return new SubStoryGalleryItemView(context);
  }
}
