/*
 * Package-private and final, so only this package makes one, with the declaration it stores; the
 * pool asks it for StoryLocationViewPlace views.
 */
package com.facebook.feed.renderer.recycle;

import android.content.Context;

import com.facebook.feed.ui.location.StoryLocationViewPlace;
import com.facebook.ui.recyclableviewpool.IRecyclableViewFactory;

/**
 * Builds a new {@link StoryLocationViewPlace} when its pool has none to hand out.
 */
final class StoryLocationViewPlaceFactory implements IRecyclableViewFactory<StoryLocationViewPlace> {
  final LegacyFeedRecyclableViewsDeclaration declaration;

  StoryLocationViewPlaceFactory(LegacyFeedRecyclableViewsDeclaration declaration) {
    this.declaration = declaration;
  }

  /**
   * Returns a fresh view on every call, built from the caller's context.
   */
  @Override
  public final StoryLocationViewPlace createView(Context context) {
    return new StoryLocationViewPlace(context);
  }
}
