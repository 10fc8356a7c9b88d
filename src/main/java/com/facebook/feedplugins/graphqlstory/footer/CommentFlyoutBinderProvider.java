/*
 * Assisted provider of CommentFlyoutBinder: the caller supplies the story, and the flyout launcher
 * and event bus come from this provider acting as the injector; each call makes a new binder.
 */
package com.facebook.feedplugins.graphqlstory.footer;

import android.view.View;

import com.facebook.feed.ui.FlyoutLauncher;
import com.facebook.feed.util.event.FeedEventBus;
import com.facebook.feedplugins.base.footer.ui.Footer;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.AbstractAssistedProvider;

/**
 * Assisted provider: the story comes from the caller, the flyout launcher and event bus from the
 * injector.
 */
public class CommentFlyoutBinderProvider extends AbstractAssistedProvider<CommentFlyoutBinder> {
  public final <V extends View & Footer> CommentFlyoutBinder<V> get(GraphQLStory story) {
    return new CommentFlyoutBinder<V>(FlyoutLauncher.getInstance(this), FeedEventBus.getInstance(this), story);
  }
}
