/*
 * Feeds the recyclable view pool newly built StoryAttachmentViewInlineVideo views; it is built
 * inside this package with the LegacyFeedRecyclableViewsDeclaration kept in its field.
 */
package com.facebook.feed.renderer.recycle;

import android.content.Context;

import com.facebook.feed.ui.attachments.StoryAttachmentViewInlineVideo;
import com.facebook.ui.recyclableviewpool.IRecyclableViewFactory;

/**
 * Builds a new {@link StoryAttachmentViewInlineVideo} when its pool has none to hand out.
 */
final class StoryAttachmentViewInlineVideoFactory implements IRecyclableViewFactory<StoryAttachmentViewInlineVideo> {
  final LegacyFeedRecyclableViewsDeclaration declaration;

  StoryAttachmentViewInlineVideoFactory(LegacyFeedRecyclableViewsDeclaration declaration) {
    this.declaration = declaration;
  }

  /**
   * The passed context fixes the view's theme and resources; nothing is cached, so each call
   * yields a distinct view.
   */
  @Override
  public final StoryAttachmentViewInlineVideo createView(Context context) {
    return new StoryAttachmentViewInlineVideo(context);
  }
}
