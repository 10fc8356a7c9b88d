/*
 * Opens the comment flyout when a comment button click event arrives for this binder's story.
 * attachContext subscribes the prebuilt action to CommentButtonClicked events keyed by the story.
 * When such an event arrives and the footer view is present, the flyout opens anchored on the
 * footer's comment button, and a UFI comment button event is posted on the feed event bus.
 */
package com.facebook.feedplugins.graphqlstory.footer;

import android.view.View;

import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.BinderAction;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.feed.rows.core.events.StoryEvent;
import com.facebook.feed.rows.events.CommentButtonClicked;
import com.facebook.feed.ui.FlyoutLauncher;
import com.facebook.feed.util.event.FeedEventBus;
import com.facebook.feed.util.event.UfiEvents;
import com.facebook.feed.util.event.UfiEvents$CommentButtonClickedEvent;
import com.facebook.feedplugins.base.footer.ui.Footer;
import com.facebook.feedplugins.base.footer.ui.Footer$FooterButtonId;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.Assisted;
import com.google.common.base.Optional;

import javax.inject.Inject;
import com.facebook.feed.ui.FlyoutLauncher$FlyoutContext;

/**
 * Launches the comment flyout when the footer's comment button is clicked.
 */
public class CommentFlyoutBinder<V extends View & Footer> extends BaseBinder<V> {

  private final GraphQLStory story;
  final FlyoutLauncher flyoutLauncher;
  final FeedEventBus feedEventBus;
  private final BinderAction<CommentButtonClicked, V> clickAction;

  @Inject
  public CommentFlyoutBinder(
      FlyoutLauncher flyoutLauncher,
      FeedEventBus feedEventBus,
      @Assisted GraphQLStory story) {
    this.flyoutLauncher = flyoutLauncher;
    this.feedEventBus = feedEventBus;
    this.story = story;
    // Built once in the constructor and reused by attachContext.
    this.clickAction = new BinderAction<CommentButtonClicked, V>() {
      @Override
      public void handle(CommentButtonClicked commentButtonClicked, Optional<V> footer) {
        onCommentButtonClicked(commentButtonClicked, footer);
      }

      private void onCommentButtonClicked(
          CommentButtonClicked commentButtonClicked,
          Optional<V> footer) {
        // With no footer view there is no anchor, so neither the flyout nor the bus event happens.
        if (footer.isPresent()) {
          View commentView = footer.get().getButton(Footer$FooterButtonId.COMMENT);
          // The flyout shows the story carried by the event, while the bus event below uses this
          // binder's story. Its parent cache id is null when the story has no parent feed unit.
          flyoutLauncher.launchFlyout(
              commentButtonClicked.getStory(),
              commentView,
              FlyoutLauncher$FlyoutContext.FOOTER);

          // Post the UFI comment button event
          feedEventBus.post(new UfiEvents$CommentButtonClickedEvent(
              story.getCacheId(),
              story.getParentFeedUnit() == null ? null : story.getParentFeedUnit().getCacheId()));
        }
      }
    };
  }

  @Override
  public final void attachContext(BinderContext context) {
    // Events are matched by this key, so only clicks for this story reach the action.
    String commentStreamKey = StoryEvent.keyFor(story);
    context.subscribe(CommentButtonClicked.class, commentStreamKey, clickAction);
  }
}
