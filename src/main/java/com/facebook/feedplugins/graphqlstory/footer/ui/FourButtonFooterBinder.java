/*
 * Footer binder for the four-button footer: it runs the basic binding for like, comment and share,
 * then shows or removes the send button.
 */
package com.facebook.feedplugins.graphqlstory.footer.ui;

import android.view.View;

import com.facebook.feed.rows.core.events.EventsStream;
import com.facebook.feedplugins.base.footer.ui.Footer;
import com.facebook.feedplugins.base.footer.ui.Footer$FooterButtonId;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.Assisted;

import javax.inject.Inject;

/**
 * The basic footer binding plus the send button, which shows when the story can be shared.
 */
public class FourButtonFooterBinder<V extends View & Footer> extends BasicFooterBinder<V> {

  @Inject
  public FourButtonFooterBinder(EventsStream eventsStream, @Assisted GraphQLStory story) {
    super(eventsStream, story);
  }

  @Override
  public final void bind(V footer) {
    super.bind(footer);
    // Send passes the same test as share, a non-null shareable; it gets no listener here, and the
    // inherited unbind leaves it alone.
    showIf(footer.getButton(Footer$FooterButtonId.SEND), story.getShareable() != null);
  }
}
