/*
 * Holds three button views from an inflated layout, plus one bound Feedbackable and a render
 * context. bind sets each button's visibility, and the like button's selected state, from the
 * model. The click listeners are set once in the constructor and read the bound fields at click
 * time, so rebinding a reused bar changes what later taps act on. Taps before any bind do nothing.
 */
package com.facebook.feed.ui.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.R;
import com.facebook.feed.renderer.FeedUnitViewStyle;
import com.facebook.feed.renderer.StoryRenderContext;
import com.facebook.feed.ui.FlyoutLauncher;
import com.facebook.feed.ui.FlyoutLauncher$FlyoutContext;
import com.facebook.feed.util.event.FeedEventBus;
import com.facebook.feed.util.event.UfiEvents$LikeClickedEvent;
import com.facebook.feed.util.event.UfiEvents$ShareStoryEvent;
import com.facebook.graphql.model.Feedbackable;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.FbInjector;
import com.facebook.ipc.composer.model.ComposerSourceType;
import com.facebook.widget.CustomLinearLayout;

/**
 * The like, comment and share buttons of a story. Like posts a LikeClickedEvent on the feed's bus
 * (the feed's like handler does the rest), comment opens the story's comments flyout and share
 * posts a ShareStoryEvent. Buttons the viewer may not use are hidden.
 */
public class FeedbackActionButtonBar extends CustomLinearLayout {
  private final View likeButton;
  private final View commentButton;
  private final View shareButton;
  private final FeedEventBus feedEventBus;
  private final FlyoutLauncher flyoutLauncher;

  private Feedbackable feedbackable;
  /**
   * Defaults to NEWSFEED. bind only replaces it with a non-null context, so a null context keeps
   * whatever the last bind set.
   */
  private StoryRenderContext renderContext = StoryRenderContext.NEWSFEED;

  public FeedbackActionButtonBar(Context context) {
    this(context, null);
  }

  public FeedbackActionButtonBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    // The layout must be inflated before the three containers are looked up below.
    setContentView(R.layout.feed_feedback_action_button_bar);
    likeButton = getView(R.id.feed_feedback_like_container);
    commentButton = getView(R.id.feed_feedback_comment_container);
    shareButton = getView(R.id.feed_feedback_share_container);
    FbInjector injector = getInjector();
    feedEventBus = FeedEventBus.getInstance(injector);
    flyoutLauncher = FlyoutLauncher.getInstance(injector);

    likeButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        onLikeClicked();
      }
    });
    commentButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        onCommentClicked();
      }
    });
    shareButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        onShareClicked();
      }
    });
  }

  public final void bind(Feedbackable feedbackable, FeedUnitViewStyle feedUnitViewStyle,
      StoryRenderContext storyRenderContext) {
    // feedbackable must be non-null here, because its methods are called without a check.
    this.feedbackable = feedbackable;
    if (storyRenderContext != null) {
      this.renderContext = storyRenderContext;
    }
    likeButton.setVisibility(feedbackable.canLike() ? VISIBLE : GONE);
    likeButton.setSelected(feedbackable.isLikedByViewer());
    // Comment is offered only on a GraphQLStory, which matches onCommentClicked launching the
    // flyout only for stories.
    commentButton.setVisibility(
        feedbackable.canComment() && feedbackable instanceof GraphQLStory ? VISIBLE : GONE);
    shareButton.setVisibility(feedbackable.getShareStory() != null ? VISIBLE : GONE);
  }

  private void onLikeClicked() {
    // With no bound model or no feedback object there is no post id to send, so the tap is
    // dropped.
    if (feedbackable == null || feedbackable.getFeedback() == null) {
      return;
    }
    // The new state is the opposite of the model's state, not the button's. The button is selected
    // at once, and the event carries the new value. Example: a liked story gives liked = false, so
    // the button is deselected and the event says unlike.
    boolean liked = !feedbackable.isLikedByViewer();
    likeButton.setSelected(liked);
    feedEventBus.post(new UfiEvents$LikeClickedEvent(
        feedbackable.getCacheId(), feedbackable.getFeedback().getLegacyApiPostId(), null, liked,
        false, renderContext.analyticModule));
  }

  private void onCommentClicked() {
    if (feedbackable instanceof GraphQLStory && feedbackable.getFeedback() != null) {
      flyoutLauncher.launchFlyout(
          (GraphQLStory) feedbackable, this, FlyoutLauncher$FlyoutContext.FOOTER, renderContext);
    }
  }

  private void onShareClicked() {
    GraphQLStory shareStory = feedbackable == null ? null : feedbackable.getShareStory();
    if (shareStory != null) {
      feedEventBus.post(new UfiEvents$ShareStoryEvent(
          shareStory.getShareableId(), shareStory, ComposerSourceType.FEED, this));
    }
  }
}
