/*
 * Feeds the pool new PermalinkFeedbackView views through createView; only this package can
 * construct it, passing the declaration it keeps.
 */
package com.facebook.feed.renderer.recycle;

import android.content.Context;

import com.facebook.feed.ui.footer.PermalinkFeedbackView;
import com.facebook.ui.recyclableviewpool.IRecyclableViewFactory;

/**
 * Builds a new {@link PermalinkFeedbackView} when its pool has none to hand out.
 */
final class PermalinkFeedbackViewFactory implements IRecyclableViewFactory<PermalinkFeedbackView> {
  final LegacyFeedRecyclableViewsDeclaration declaration;

  PermalinkFeedbackViewFactory(LegacyFeedRecyclableViewsDeclaration declaration) {
    this.declaration = declaration;
  }

  /**
   * The passed context becomes the view's context, fixing its theme and resources.
   */
  @Override
  public final PermalinkFeedbackView createView(Context context) {
    return new PermalinkFeedbackView(context);
  }
}
