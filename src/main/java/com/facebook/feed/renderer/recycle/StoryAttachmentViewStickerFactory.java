/*
 * Hands the recyclable view pool newly built StoryAttachmentViewSticker views; it is created
 * inside this package with the declaration held in its field.
 */
package com.facebook.feed.renderer.recycle;

import android.content.Context;

import com.facebook.feed.ui.attachments.StoryAttachmentViewSticker;
import com.facebook.ui.recyclableviewpool.IRecyclableViewFactory;

/**
 * Builds a new {@link StoryAttachmentViewSticker} when its pool has none to hand out.
 */
final class StoryAttachmentViewStickerFactory implements IRecyclableViewFactory<StoryAttachmentViewSticker> {
  final LegacyFeedRecyclableViewsDeclaration declaration;

  StoryAttachmentViewStickerFactory(LegacyFeedRecyclableViewsDeclaration declaration) {
    this.declaration = declaration;
  }

  /**
   * The passed context fixes the view's theme; nothing is cached, so each call is a new view.
   */
  @Override
  public final StoryAttachmentViewSticker createView(Context context) {
    return new StoryAttachmentViewSticker(context);
  }
}
