/*
 * Inflates a layout with a counts container and a FeedbackActionButtonBar, and adds a
 * VideoPlaysBlingBarView into the container. Each bindFeedback fills the counts, decides whether
 * the counts line shows, and then binds the button bar. Play counts are looked up only if
 * setShouldDisplayPlayCount was set before binding. When the counts line goes from hidden to shown
 * it fades in, unless the fade is disabled.
 */
package com.facebook.feed.ui.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.feed.renderer.FeedUnitViewStyle;
import com.facebook.feed.renderer.StoryRenderContext;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.feedplugins.graphqlstory.footer.ui.VideoPlaysBlingBarView;
import com.facebook.graphql.model.Feedbackable;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.widget.CustomLinearLayout;

/**
 * A story's feedback in two lines: the bling bar with the like, comment (and, for videos, play)
 * counts, shown only when there is a count, and below it the like, comment and share buttons.
 * Subclasses may give another layout holding the same two views.
 */
public class TwoLineFeedbackView extends CustomLinearLayout implements IStoryFooterView {
  private static final long BLING_BAR_FADE_MS = 200;

  protected final Context context;
  protected final FeedStoryUtil feedStoryUtil;
  /** The buttons' line. */
  protected final View contentView;
  /** The counts' line. */
  protected final View blingBarView;
  private final VideoPlaysBlingBarView blingBar;
  private final FeedbackActionButtonBar buttonBar;
  private boolean shouldDisplayPlayCount;
  private boolean disableBlingBarAnimation;

  public TwoLineFeedbackView(Context context) {
    this(context, null);
  }

  public TwoLineFeedbackView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    setOrientation(VERTICAL);
    // getViewLayoutId is called from the constructor, before a subclass's fields are set, so an
    // override must return a constant id.
    setContentView(getViewLayoutId());
    feedStoryUtil = FeedStoryUtil.getInstance(getInjector());
    blingBarView = getView(R.id.feed_feedback_bling_bar_container);
    // The bling bar is created in code and added to the container, so a subclass layout needs only
    // the container, and that container must be a ViewGroup.
    blingBar = new VideoPlaysBlingBarView(context);
    ((ViewGroup) blingBarView).addView(blingBar, new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    // The cast requires the layout's feed_feedback_container to be a FeedbackActionButtonBar.
    buttonBar = (FeedbackActionButtonBar) getView(R.id.feed_feedback_container);
    contentView = buttonBar;
  }

  protected int getViewLayoutId() {
    return R.layout.feed_two_line_feedback_view;
  }

  public final void setShouldDisplayPlayCount(boolean shouldDisplayPlayCount) {
    this.shouldDisplayPlayCount = shouldDisplayPlayCount;
  }

  /** With the animation off, the bling bar appears at once instead of fading in. */
  public final void setDisableBlingBarAnimation(boolean disableBlingBarAnimation) {
    this.disableBlingBarAnimation = disableBlingBarAnimation;
  }

  @Override
  public void bindFeedback(
      Feedbackable feedbackable,
      FeedUnitViewStyle feedUnitViewStyle,
      StoryRenderContext storyRenderContext) {
    // The play count stays 0 unless enabled, which keeps it out of the hasCounts test below.
    int playCount = shouldDisplayPlayCount ? getPlayCount(feedbackable) : 0;
    blingBar.setLikes(feedbackable.getLikesCount());
    blingBar.setComments(feedbackable.getCommentsCount());
    blingBar.setPlayCountText(playCount);
    boolean hasCounts =
        feedbackable.getLikesCount() > 0 || feedbackable.getCommentsCount() > 0 || playCount > 0;
    showBlingBar(hasCounts);
    buttonBar.bind(feedbackable, feedUnitViewStyle, storyRenderContext);
  }

  private void showBlingBar(boolean show) {
    boolean wasShown = blingBarView.getVisibility() == VISIBLE;
    blingBarView.setVisibility(show ? VISIBLE : GONE);
    // Any running fade is cancelled first, so a reused view does not finish an old animation over
    // the new state.
    blingBarView.animate().cancel();
    if (show && !wasShown && !disableBlingBarAnimation) {
      blingBarView.setAlpha(0f);
      blingBarView.animate().alpha(1f).setDuration(BLING_BAR_FADE_MS);
    } else {
      // Alpha is reset to 1 because a cancelled fade may have left it below 1.
      blingBarView.setAlpha(1f);
    }
  }

  /** The play count of the story's video, or of the shared story's; 0 without a video. */
  private static int getPlayCount(Feedbackable feedbackable) {
    if (!(feedbackable instanceof GraphQLStory)) {
      return 0;
    }
    GraphQLStory story = (GraphQLStory) feedbackable;
    // The story's own video wins; otherwise the shared story is checked. Only the first video
    // attachment with media counts.
    GraphQLStory playable = story.hasVideoAttachment() ? story : story.getAttachedStory();
    if (playable == null) {
      return 0;
    }
    for (GraphQLStoryAttachment attachment : playable.getNotNullAttachments()) {
      if (attachment.isVideo() && attachment.getMedia() != null) {
        return attachment.getMedia().getPlayCount();
      }
    }
    return 0;
  }
}
