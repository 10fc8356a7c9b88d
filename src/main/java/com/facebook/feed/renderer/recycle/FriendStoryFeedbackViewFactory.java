/*
 * Package-private and final, so only this package builds one, with the
 * LegacyFeedRecyclableViewsDeclaration it keeps; the pool asks it for FriendStoryFeedbackView
 * views.
 */
package com.facebook.feed.renderer.recycle;

import android.content.Context;

import com.facebook.feed.ui.footer.FriendStoryFeedbackView;
import com.facebook.ui.recyclableviewpool.IRecyclableViewFactory;

/**
 * Builds a new {@link FriendStoryFeedbackView} when its pool has none to hand out.
 */
final class FriendStoryFeedbackViewFactory implements IRecyclableViewFactory<FriendStoryFeedbackView> {
  final LegacyFeedRecyclableViewsDeclaration declaration;

  FriendStoryFeedbackViewFactory(LegacyFeedRecyclableViewsDeclaration declaration) {
    this.declaration = declaration;
  }

  /**
   * Returns a fresh view on every call, never a shared one.
   */
  @Override
  public final FriendStoryFeedbackView createView(Context context) {
    return new FriendStoryFeedbackView(context);
  }
}
