/*
 * Creates NewsFeedAlbumImageView views when the pool asks, keeping the declaration given at
 * construction; the class is final and visible only to this package.
 */
package com.facebook.feed.renderer.recycle;

import android.content.Context;

import com.facebook.feed.ui.NewsFeedAlbumImageView;
import com.facebook.ui.recyclableviewpool.IRecyclableViewFactory;

/**
 * Builds a new {@link NewsFeedAlbumImageView} when its pool has none to hand out.
 */
final class NewsFeedAlbumImageViewFactory implements IRecyclableViewFactory<NewsFeedAlbumImageView> {
  final LegacyFeedRecyclableViewsDeclaration declaration;

  NewsFeedAlbumImageViewFactory(LegacyFeedRecyclableViewsDeclaration declaration) {
    this.declaration = declaration;
  }

  /**
   * Nothing is cached: two calls give two distinct views.
   */
  @Override
  public final NewsFeedAlbumImageView createView(Context context) {
    return new NewsFeedAlbumImageView(context);
  }
}
