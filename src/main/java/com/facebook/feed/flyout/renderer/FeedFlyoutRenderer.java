/*
 * Routes the flyout's profile rendering through the feed unit renderer, so a profile shown in a
 * flyout gets the feed's click handling. The adapter holds only the injected renderer, and
 * getInstance builds a new one around DefaultFeedUnitRenderer on each call.
 */
package com.facebook.feed.flyout.renderer;

import android.view.View;

import com.facebook.feed.renderer.DefaultFeedUnitRenderer;
import com.facebook.feed.renderer.IFeedUnitRenderer;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.inject.InjectorLike;
import com.facebook.ufiservices.flyout.renderer.IFlyoutRenderer;

import javax.inject.Inject;

public class FeedFlyoutRenderer implements IFlyoutRenderer {
  private final IFeedUnitRenderer feedUnitRenderer;

  private static FeedFlyoutRenderer createInstance(InjectorLike injectorLike) {
    return new FeedFlyoutRenderer((IFeedUnitRenderer) DefaultFeedUnitRenderer.getInstance(injectorLike));
  }

  @Inject
  public FeedFlyoutRenderer(IFeedUnitRenderer iFeedUnitRenderer) {
    this.feedUnitRenderer = iFeedUnitRenderer;
  }

  public static FeedFlyoutRenderer getInstance(InjectorLike injectorLike) {
    return createInstance(injectorLike);
  }

  public final void renderProfile(View view, GraphQLProfile graphQLProfile) {
    this.feedUnitRenderer.setProfileClickListener(view, graphQLProfile, null);
  }

  public final void renderProfileNode(View view, GraphQLProfile graphQLProfile) {
    // Passes the profile's catch-all node copy rather than the profile itself, so graphQLProfile
    // must not be null here. As in renderProfile, the third argument is null.
    this.feedUnitRenderer.setClickHandler(view, graphQLProfile.getCatchallNodeCopy(), null);
  }
}
