/*
 * Package-private and final, so only this package makes one, with the declaration it stores; the
 * pool asks it for SubStoryView views.
 */
package com.facebook.feed.renderer.recycle;

import android.content.Context;

import com.facebook.feed.ui.SubStoryView;
import com.facebook.ui.recyclableviewpool.IRecyclableViewFactory;

/**
 * Builds a new {@link SubStoryView} when its pool has none to hand out.
 */
final class SubStoryViewFactory implements IRecyclableViewFactory<SubStoryView> {
  final LegacyFeedRecyclableViewsDeclaration declaration;

  SubStoryViewFactory(LegacyFeedRecyclableViewsDeclaration declaration) {
    this.declaration = declaration;
  }

  /**
   * Returns a distinct view on every call; nothing is cached.
   */
  @Override
  public final SubStoryView createView(Context context) {
    return new SubStoryView(context);
  }
}
