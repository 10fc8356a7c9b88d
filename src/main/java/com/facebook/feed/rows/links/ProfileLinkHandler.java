/*
 * Turns a tap on a profile into opening that profile's URL through the feed intent builder,
 * started from the tapped view's context.
 */
package com.facebook.feed.rows.links;

import android.view.View;

import com.facebook.graphql.model.GraphQLNode;
import com.facebook.inject.InjectorLike;
import com.facebook.intent.feed.DefaultFeedIntentBuilder;
import com.facebook.intent.feed.IFeedIntentBuilder;

import javax.annotation.Nullable;
import javax.inject.Inject;

/** Opens the profile (or page) that a tapped name or picture in a feed row stands for. */
public class ProfileLinkHandler {
  private final IFeedIntentBuilder feedIntentBuilder;

  @Inject
  public ProfileLinkHandler(IFeedIntentBuilder feedIntentBuilder) {
    this.feedIntentBuilder = feedIntentBuilder;
  }

  public static ProfileLinkHandler getInstance(InjectorLike injector) {
    // Builds a new handler on each call, with the intent builder of the given injector.
    return new ProfileLinkHandler(DefaultFeedIntentBuilder.getInstance(injector));
  }

  /** A profile without a link opens nothing. */
  public final void onProfileClick(@Nullable GraphQLNode profile, View view) {
    // A null profile or a null URL returns without doing anything; otherwise the URL is read again
    // and opened.
    if (profile != null && profile.getUrlString() != null) {
      feedIntentBuilder.openUrl(view.getContext(), profile.getUrlString());
    }
  }
}
