/*
 * Package-private and final, so only this package makes one, with the
 * LegacyFeedRecyclableViewsDeclaration it stores; the view pool calls it for
 * PremiumVideosGalleryItemView views.
 */
package com.facebook.feed.renderer.recycle;

import android.content.Context;

import com.facebook.feed.ui.PremiumVideosGalleryItemView;
import com.facebook.ui.recyclableviewpool.IRecyclableViewFactory;

/**
 * Builds a new {@link PremiumVideosGalleryItemView} when its pool has none to hand out.
 */
final class PremiumVideosGalleryItemViewFactory implements IRecyclableViewFactory<PremiumVideosGalleryItemView> {
  final LegacyFeedRecyclableViewsDeclaration declaration;

  PremiumVideosGalleryItemViewFactory(LegacyFeedRecyclableViewsDeclaration declaration) {
    this.declaration = declaration;
  }

  /**
   * Every call builds a distinct view from the caller's context alone.
   */
  @Override
  public final PremiumVideosGalleryItemView createView(Context context) {
    return new PremiumVideosGalleryItemView(context);
  }
}
