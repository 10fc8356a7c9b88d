/*
 * Gives the pool fresh StoryAttachmentViewYoutubeVideo views through createView; only this package
 * can build it, passing the LegacyFeedRecyclableViewsDeclaration it keeps.
 */
package com.facebook.feed.renderer.recycle;

import android.content.Context;

import com.facebook.feed.ui.attachments.StoryAttachmentViewYoutubeVideo;
import com.facebook.ui.recyclableviewpool.IRecyclableViewFactory;

/**
 * Builds a new {@link StoryAttachmentViewYoutubeVideo} when its pool has none to hand out.
 */
final class StoryAttachmentViewYoutubeVideoFactory implements IRecyclableViewFactory<StoryAttachmentViewYoutubeVideo> {
  final LegacyFeedRecyclableViewsDeclaration declaration;

  StoryAttachmentViewYoutubeVideoFactory(LegacyFeedRecyclableViewsDeclaration declaration) {
    this.declaration = declaration;
  }

  /**
   * Each call returns a new view built from the context alone; reuse is the pool's job.
   */
  @Override
  public final StoryAttachmentViewYoutubeVideo createView(Context context) {
    return new StoryAttachmentViewYoutubeVideo(context);
  }
}
