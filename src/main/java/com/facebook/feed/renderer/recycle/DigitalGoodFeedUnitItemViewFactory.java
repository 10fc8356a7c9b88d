/*
 * Feeds the recyclable view pool new DigitalGoodFeedUnitItemView views; it is built inside this
 * package with the LegacyFeedRecyclableViewsDeclaration kept in its field.
 */
package com.facebook.feed.renderer.recycle;

import android.content.Context;

import com.facebook.feed.ui.itemlistfeedunits.neko.DigitalGoodFeedUnitItemView;
import com.facebook.ui.recyclableviewpool.IRecyclableViewFactory;

/**
 * Builds a new {@link DigitalGoodFeedUnitItemView} when its pool has none to hand out.
 */
final class DigitalGoodFeedUnitItemViewFactory implements IRecyclableViewFactory<DigitalGoodFeedUnitItemView> {
  final LegacyFeedRecyclableViewsDeclaration declaration;

  DigitalGoodFeedUnitItemViewFactory(LegacyFeedRecyclableViewsDeclaration declaration) {
    this.declaration = declaration;
  }

  /**
   * The view takes its theme and resources from the passed context, so a screen's context gives it
   * that screen's styling.
   */
  @Override
  public final DigitalGoodFeedUnitItemView createView(Context context) {
    return new DigitalGoodFeedUnitItemView(context);
  }
}
