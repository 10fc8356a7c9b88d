/*
 * Hands the recyclable view pool new StoryLocationViewProfile views; this package constructs it
 * with the declaration held in its field.
 */
package com.facebook.feed.renderer.recycle;

import android.content.Context;

import com.facebook.feed.ui.location.StoryLocationViewProfile;
import com.facebook.ui.recyclableviewpool.IRecyclableViewFactory;

/**
 * Builds a new {@link StoryLocationViewProfile} when its pool has none to hand out.
 */
final class StoryLocationViewProfileFactory implements IRecyclableViewFactory<StoryLocationViewProfile> {
  final LegacyFeedRecyclableViewsDeclaration declaration;

  StoryLocationViewProfileFactory(LegacyFeedRecyclableViewsDeclaration declaration) {
    this.declaration = declaration;
  }

  /**
   * The passed context fixes the view's theme and resources; nothing is cached here.
   */
  @Override
  public final StoryLocationViewProfile createView(Context context) {
    return new StoryLocationViewProfile(context);
  }
}
