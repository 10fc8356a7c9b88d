/*
 * Creates StoryLocationViewMore views for the pool, keeping the declaration passed at
 * construction; the class is final and package-private.
 */
package com.facebook.feed.renderer.recycle;

import android.content.Context;

import com.facebook.feed.ui.location.StoryLocationViewMore;
import com.facebook.ui.recyclableviewpool.IRecyclableViewFactory;

/**
 * Builds a new {@link StoryLocationViewMore} when its pool has none to hand out.
 */
final class StoryLocationViewMoreFactory implements IRecyclableViewFactory<StoryLocationViewMore> {
  final LegacyFeedRecyclableViewsDeclaration declaration;

  StoryLocationViewMoreFactory(LegacyFeedRecyclableViewsDeclaration declaration) {
    this.declaration = declaration;
  }

  /**
   * Two calls give two distinct views, each built from its context.
   */
  @Override
  public final StoryLocationViewMore createView(Context context) {
    return new StoryLocationViewMore(context);
  }
}
