/*
 * Assisted provider of BasicFooterBinder: the caller passes the story and the events stream is
 * taken from this provider acting as the injector; each call makes a new binder.
 */
package com.facebook.feedplugins.graphqlstory.footer.ui;

import android.view.View;

import com.facebook.feed.rows.core.events.EventsStream;
import com.facebook.feedplugins.base.footer.ui.Footer;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.AbstractAssistedProvider;

/**
 * Assisted provider: the story comes from the caller, the events stream from the injector.
 */
public class BasicFooterBinderProvider extends AbstractAssistedProvider<BasicFooterBinder> {
  public final <V extends View & Footer> BasicFooterBinder<V> get(GraphQLStory story) {
    return new BasicFooterBinder<V>(EventsStream.getInstance(this), story);
  }
}
