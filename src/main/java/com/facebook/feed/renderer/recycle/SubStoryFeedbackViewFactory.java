/*
 * Creates SubStoryFeedbackView views when the pool asks, holding the declaration given at
 * construction; being final, it cannot be subclassed.
 */
package com.facebook.feed.renderer.recycle;

import android.content.Context;

import com.facebook.feed.ui.footer.SubStoryFeedbackView;
import com.facebook.ui.recyclableviewpool.IRecyclableViewFactory;

/**
 * Builds a new {@link SubStoryFeedbackView} when its pool has none to hand out.
 */
final class SubStoryFeedbackViewFactory implements IRecyclableViewFactory<SubStoryFeedbackView> {
  final LegacyFeedRecyclableViewsDeclaration declaration;

  SubStoryFeedbackViewFactory(LegacyFeedRecyclableViewsDeclaration declaration) {
    this.declaration = declaration;
  }

  /**
   * Each call returns a new view built from the context alone.
   */
  @Override
  public final SubStoryFeedbackView createView(Context context) {
    return new SubStoryFeedbackView(context);
  }
}
