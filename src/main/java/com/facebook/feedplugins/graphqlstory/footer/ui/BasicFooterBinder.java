/*
 * Binds the like, comment and share buttons of a story footer. bind shows or removes each button
 * from what the story allows and marks like as selected from the feedback. It also sets click
 * listeners that post LikeClicked and CommentButtonClicked events, and unbind removes those
 * listeners. FourButtonFooterBinder extends bind to the send button through the shared story field
 * and showIf.
 */
package com.facebook.feedplugins.graphqlstory.footer.ui;

import android.view.View;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.events.EventsStream;
import com.facebook.feed.rows.events.CommentButtonClicked;
import com.facebook.feed.rows.events.LikeClicked;
import com.facebook.feedplugins.base.footer.ui.Footer;
import com.facebook.feedplugins.base.footer.ui.Footer$FooterButtonId;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.Assisted;

import javax.inject.Inject;

/**
 * Binds a story's like, comment and share buttons: each shows only when the viewer may use it,
 * the like button is selected when the viewer likes the story, and like and comment clicks are
 * posted to the events stream keyed by the story.
 */
public class BasicFooterBinder<V extends View & Footer> extends BaseBinder<V> {

  protected final GraphQLStory story;
  private final EventsStream eventsStream;

  @Inject
  public BasicFooterBinder(EventsStream eventsStream, @Assisted GraphQLStory story) {
    this.eventsStream = eventsStream;
    this.story = story;
  }

  @Override
  public void bind(V footer) {
    GraphQLFeedback feedback = story.getFeedback();
    // The footer must have like, comment and share buttons: a null from getButton fails on the
    // first call made on it.
    View likeButton = footer.getButton(Footer$FooterButtonId.LIKE);
    showIf(likeButton, story.canViewerLike());
    // With no feedback the button is left unselected.
    likeButton.setSelected(feedback != null && feedback.getDoesViewerLike());
    // A new listener is made on each bind and holds this binder's story.
    likeButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        eventsStream.post(new LikeClicked(story, AnalyticsTag.MODULE_NATIVE_NEWSFEED));
      }
    });

    View commentButton = footer.getButton(Footer$FooterButtonId.COMMENT);
    // Commenting needs the feedback object; without it the button is removed.
    showIf(commentButton, feedback != null && feedback.getCanViewerComment());
    commentButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        eventsStream.post(new CommentButtonClicked(story));
      }
    });

    // Share shows whenever the story has a shareable; no listener is set on it here, and unbind
    // leaves it alone.
    showIf(footer.getButton(Footer$FooterButtonId.SHARE), story.getShareable() != null);
  }

  @Override
  public void unbind(V footer) {
    // A recycled footer must not post events for the story it was bound to before.
    footer.getButton(Footer$FooterButtonId.LIKE).setOnClickListener(null);
    footer.getButton(Footer$FooterButtonId.COMMENT).setOnClickListener(null);
  }

  /**
   * GONE rather than INVISIBLE, so a removed button takes no space in the row.
   */
  protected static void showIf(View button, boolean show) {
    button.setVisibility(show ? View.VISIBLE : View.GONE);
  }
}
