/*
 * Creates FeedStoryPageFeedbackView views for the pool and holds the declaration passed at
 * construction; because the class is final, its creation step cannot be overridden.
 */
package com.facebook.feed.renderer.recycle;

import android.content.Context;

import com.facebook.feed.ui.footer.FeedStoryPageFeedbackView;
import com.facebook.ui.recyclableviewpool.IRecyclableViewFactory;

/**
 * Builds a new {@link FeedStoryPageFeedbackView} when its pool has none to hand out.
 */
final class FeedStoryPageFeedbackViewFactory implements IRecyclableViewFactory<FeedStoryPageFeedbackView> {
  final LegacyFeedRecyclableViewsDeclaration declaration;

  FeedStoryPageFeedbackViewFactory(LegacyFeedRecyclableViewsDeclaration declaration) {
    this.declaration = declaration;
  }

  /**
   * Only the context is used, and each call returns a new instance; reuse happens in the pool, not
   * here.
   */
  @Override
  public final FeedStoryPageFeedbackView createView(Context context) {
    return new FeedStoryPageFeedbackView(context);
  }
}
