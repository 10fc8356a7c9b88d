/*
 * Hands the recyclable view pool newly built HScrollFeedUnitView views; this package constructs it
 * with the declaration stored in its field.
 */
package com.facebook.feed.renderer.recycle;

import android.content.Context;

import com.facebook.feed.ui.itemlistfeedunits.HScrollFeedUnitView;
import com.facebook.ui.recyclableviewpool.IRecyclableViewFactory;

/**
 * Builds a new {@link HScrollFeedUnitView} when its pool has none to hand out.
 */
final class HScrollFeedUnitViewFactory implements IRecyclableViewFactory<HScrollFeedUnitView> {
  final LegacyFeedRecyclableViewsDeclaration declaration;

  HScrollFeedUnitViewFactory(LegacyFeedRecyclableViewsDeclaration declaration) {
    this.declaration = declaration;
  }

  /**
   * Only the given context shapes the view, including its theme; each call makes a new one.
   */
  @Override
  public final HScrollFeedUnitView createView(Context context) {
    return new HScrollFeedUnitView(context);
  }
}
