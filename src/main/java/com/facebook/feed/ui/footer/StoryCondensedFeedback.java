/*
 * Shows a story footer with a like count, a comment count, or a call-to-action callout, and wires
 * the footer's tap handling through the shared feed renderer. The constructor inflates the layout,
 * sets the icons, reads the bling bar preference once and tags the view for analytics tracking.
 * bindFeedback then picks one of three click bindings and decides which of the three text views
 * are visible. Attach and detach callbacks keep a flag that hasBeenAttached reports.
 */
package com.facebook.feed.ui.footer;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.analytics.view.tracking.TrackingNodes;
import com.facebook.analytics.view.tracking.TrackingNodes$TrackingNode;
import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.feed.prefs.keys.FeedPrefKeys;
import com.facebook.feed.renderer.DefaultFeedUnitRenderer;
import com.facebook.feed.renderer.FeedUnitViewStyle;
import com.facebook.feed.renderer.IFeedUnitRenderer;
import com.facebook.feed.renderer.StoryRenderContext;
import com.facebook.graphql.model.Feedbackable;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.FbInjector;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.ufiservices.analytics.UFIServicesAnalyticsEventBuilder;
import com.facebook.widget.CustomLinearLayout;
import com.facebook.widget.RecyclableView;

/**
 * Displays the like and comment counts for a story
 */
public class StoryCondensedFeedback extends CustomLinearLayout implements IStoryFooterView, RecyclableView {
  private final TextView likeCountView;
  private final TextView commentCountView;
  private final TextView actionCalloutView;

  /**
   * Read once in the constructor with a default of true, so a later preference change does not
   * affect views that were already built.
   */
  private final boolean blingBarEnabled;
  private final IFeedUnitRenderer feedUnitRenderer;
  private final UFIServicesAnalyticsEventBuilder analyticsEventBuilder;

  /**
   * Set to true on attach and false on detach; the public setter can also override it between
   * those callbacks.
   */
  private boolean hasBeenAttached = false;

  public StoryCondensedFeedback(Context context) {
    super(context, null);

    setContentView(R.layout.feed_condensed_feedback_view);

    this.likeCountView = (TextView) getView(R.id.condensed_feedback_like_count);
    this.commentCountView = (TextView) getView(R.id.condensed_feedback_comment_count);
    this.actionCalloutView = (TextView) getView(R.id.condensed_feedback_action_callout);

    Resources res = getResources();
    int buttonSpacerSize = res.getDimensionPixelSize(R.dimen.feed_feedback_button_spacer);

    // The icon sits left of the text, separated by the button spacer dimension; both counts use
    // the same spacer.
    setDrawableWithPadding(likeCountView, res.getDrawable(R.drawable.ufi_icon_like),
        buttonSpacerSize);
    setDrawableWithPadding(commentCountView, res.getDrawable(R.drawable.ufi_icon_comment),
        buttonSpacerSize);

    FbInjector injector = getInjector();
    FbSharedPreferences fbSharedPreferences = FbSharedPreferencesImpl.getInstance(injector);
    this.blingBarEnabled = fbSharedPreferences.getBoolean(FeedPrefKeys.BLING_BAR_ENABLED, true);
    this.feedUnitRenderer = DefaultFeedUnitRenderer.getInstance(injector);
    this.analyticsEventBuilder = UFIServicesAnalyticsEventBuilder.getInstance(injector);
    TrackingNodes.setTrackingNode(this, TrackingNodes$TrackingNode.FEEDBACK_SECTION);
  }

  private static void setDrawableWithPadding(TextView textView, Drawable drawable, int padding) {
    textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    textView.setCompoundDrawablePadding(padding);
  }

  /**
   * The click binding depends on the input: a story with the bling bar enabled opens feedback with
   * newsfeed_blingbar logging params and a flyout event; a story without it binds a click to the
   * story itself; any other Feedbackable opens feedback with no logging params and no event. Both
   * feedback bindings pass tap_footer_comment.
   */
  @Override
  public final void bindFeedback(
      Feedbackable feedbackable,
      FeedUnitViewStyle feedUnitViewStyle,
      StoryRenderContext storyRenderContext) {

    if (feedbackable instanceof GraphQLStory) {
      GraphQLStory story = (GraphQLStory) feedbackable;
      if (blingBarEnabled) {
        feedUnitRenderer.bindFeedbackClick(this, story.getFeedback(),
            new FeedbackLoggingParams(story.getTrackingCodes(),   "newsfeed_blingbar",
                storyRenderContext.analyticModule),
            analyticsEventBuilder.createFlyoutEvent(story.getStoryId(), null, story.getFeedback().getId(),
                story.getFeedback().getLegacyApiPostId(), story.getTrackingCodes(),
                    storyRenderContext.analyticModule),
                    "tap_footer_comment");
      } else {
        feedUnitRenderer.bindStoryClick(this, story);
      }
    } else {
      feedUnitRenderer.bindFeedbackClick(this, feedbackable.getFeedback(), null, null, "tap_footer_comment");
    }

    // The callout replaces both counts only when there is nothing to count and the user can still
    // act: 0 likes, 0 comments and actionable shows only the callout, while 0 and 0 but not
    // actionable falls to the else branch and hides all three views.
    if (feedbackable.getLikesCount() == 0
        && feedbackable.getCommentsCount() == 0
        && feedbackable.isFeedbackActionable()) {
      likeCountView.setVisibility(View.GONE);
      commentCountView.setVisibility(View.GONE);
      actionCalloutView.setVisibility(View.VISIBLE);
    } else {
      actionCalloutView.setVisibility(View.GONE);
      // Each count is shown on its own and only when positive: 3 likes and 0 comments shows "3"
      // beside the like icon and hides the comment view.
      if(feedbackable.getLikesCount() > 0) {
        likeCountView.setText(String.valueOf(feedbackable.getLikesCount()));
        likeCountView.setVisibility(View.VISIBLE);
      } else {
        likeCountView.setVisibility(View.GONE);
      }

      if(feedbackable.getCommentsCount() > 0) {
        commentCountView.setText(String.valueOf(feedbackable.getCommentsCount()));
        commentCountView.setVisibility(View.VISIBLE);
      } else {
        commentCountView.setVisibility(View.GONE);
      }
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Tracks attachment so hasBeenAttached reflects whether the view is currently in a window.
    setHasBeenAttached(true);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    setHasBeenAttached(false);
  }

  @Override
  public final boolean hasBeenAttached() {
    return hasBeenAttached;
  }

  /**
   * Public, so callers outside the attach lifecycle can change the flag; the next attach or detach
   * overwrites it.
   */
  public void setHasBeenAttached(boolean attached) {
    this.hasBeenAttached = attached;
  }
}
