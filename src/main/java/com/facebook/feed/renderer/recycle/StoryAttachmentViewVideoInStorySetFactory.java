/*
 * Feeds the recyclable view pool newly built StoryAttachmentViewVideoInStorySet views; this
 * package constructs it with the LegacyFeedRecyclableViewsDeclaration kept in its field.
 */
package com.facebook.feed.renderer.recycle;

import android.content.Context;

import com.facebook.feed.ui.attachments.StoryAttachmentViewVideoInStorySet;
import com.facebook.ui.recyclableviewpool.IRecyclableViewFactory;

/**
 * Builds a new {@link StoryAttachmentViewVideoInStorySet} when its pool has none to hand out.
 */
final class StoryAttachmentViewVideoInStorySetFactory implements IRecyclableViewFactory<StoryAttachmentViewVideoInStorySet> {
  final LegacyFeedRecyclableViewsDeclaration declaration;

  StoryAttachmentViewVideoInStorySetFactory(LegacyFeedRecyclableViewsDeclaration declaration) {
    this.declaration = declaration;
  }

  /**
   * Only the given context shapes the view, including its theme; each call makes a new instance.
   */
  @Override
  public final StoryAttachmentViewVideoInStorySet createView(Context context) {
    return new StoryAttachmentViewVideoInStorySet(context);
  }
}
