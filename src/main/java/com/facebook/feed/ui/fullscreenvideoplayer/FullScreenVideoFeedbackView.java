/*
 * Full-screen video feedback bar. It shows like, comment and share buttons with like, comment and
 * view-count texts for one bound story. Button presses are forwarded to the matching containers of
 * an embedded feedback action bar, so that bar's handlers do the work. Construction injects
 * services, inflates the layout, registers like subscribers on the feed event bus and wires the
 * buttons. bindStory then reads the view-count experiment, stores the story and logging params,
 * binds the bar and draws the counts. The like subscribers read the package-visible story, service
 * and params fields, and call updateCounts when a matching update arrives.
 */
package com.facebook.feed.ui.fullscreenvideoplayer;

import com.facebook.R;
import com.facebook.video.abtest.VideoPlayCountExperiment$Config;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.api.feed.mutators.FeedbackableMutator;
import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.feed.renderer.FeedUnitViewStyle;
import com.facebook.feed.renderer.StoryRenderContext;
import com.facebook.feed.ui.FlyoutLauncher;
import com.facebook.feed.ui.footer.FeedbackActionButtonBar;
import com.facebook.feed.ui.fullscreenvideoplayer.abtest.FullScreenPlayerUfiExperiment;
import com.facebook.feed.util.event.FeedEventBus;
import com.facebook.feed.util.event.UfiEvents$LikeClickedEventSubscriber;
import com.facebook.feed.util.event.UfiEvents$LikeUpdatedUIEventSubscriber;
import com.facebook.graphql.model.Feedbackable;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.FbInjector;
import com.facebook.resources.ui.FbTextView;
import com.facebook.api.feedcache.memory.FeedbackGraphQLGenerator;
import com.facebook.ufiservices.cache.UFIGraphQLActorCache;
import com.facebook.ufiservices.event.FlyoutEventBus;
import com.facebook.ufiservices.event.FlyoutEvents$FlyoutOnDismissEventSubscriber;
import com.facebook.video.abtest.VideoPlayCountExperiment;
import com.facebook.video.player.FullScreenChromeInteractionListener;
import com.facebook.widget.CustomLinearLayout;
import com.facebook.widget.PhotoButton;
import com.facebook.widget.PhotoToggleButton;
import com.google.common.base.Strings;
import com.nineoldandroids.view.ViewPropertyAnimator;

import javax.inject.Inject;
import com.facebook.feed.ui.fullscreenvideoplayer.abtest.FullScreenPlayerUfiExperiment$Config;

public class FullScreenVideoFeedbackView extends CustomLinearLayout {

  FeedbackGraphQLGenerator ufiService;
  private FeedEventBus feedEventBus;
  FlyoutLauncher flyoutLauncher;
  FlyoutEventBus flyoutEventBus;
  private QuickExperimentController quickExperimentController;

  private VideoPlayCountExperiment videoPlayCountExperiment;
  private VideoPlayCountExperiment$Config videoPlayCountConfig;
  private FullScreenPlayerUfiExperiment fullScreenUfiExperiment;

  private PhotoToggleButton likeButton;
  private PhotoButton commentButton;
  private PhotoButton shareButton;
  private FeedbackActionButtonBar feedbackBar;

  private TextView likeText;
  private TextView commentText;
  private FbTextView viewCountText;

  /**
   * The count shown in the view-count text. bindStory forces it to 0 when the experiment disables
   * counts, and the text is hidden whenever it is 0 or below.
   */
  private int videoViewCount = 0;

  View feedbackText;
  View likeContainer;
  View commentContainer;
  View shareContainer;

  /**
   * Null until bindStory runs; until then the like handlers ignore every event.
   */
  GraphQLStory story;
  /**
   * Null when the bound story has no tracking codes; the like-toggle request then carries null.
   */
  FeedbackLoggingParams feedbackLoggingParams;

  FeedFullScreenVideoDialogShownListener dialogShownListener;
  FullScreenChromeInteractionListener chromeInteractionListener;

  private final UfiEvents$LikeClickedEventSubscriber likeClickedSubscriber =
      new FullScreenVideoFeedbackView$1(this);

  private final UfiEvents$LikeUpdatedUIEventSubscriber likeUpdatedSubscriber =
      new FullScreenVideoFeedbackView$2(this);

  /**
   * Package-visible so the flyout dismiss handler can unregister it from the flyout bus.
   */
  final FlyoutEvents$FlyoutOnDismissEventSubscriber flyoutDismissSubscriber =
      new FullScreenVideoFeedbackView$3(this);

  public FullScreenVideoFeedbackView(Context context) {
    super(context);
    initViews();
  }

  public FullScreenVideoFeedbackView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  public FullScreenVideoFeedbackView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initViews();
  }

  public void setVideoDialogShownListener(FeedFullScreenVideoDialogShownListener listener) {
    dialogShownListener = listener;
  }

  @Inject
  private void injectServices(
      FeedbackGraphQLGenerator ufiService,
      FeedEventBus feedEventBus,
      FlyoutLauncher flyoutLauncher,
      FlyoutEventBus flyoutEventBus,
      QuickExperimentController quickExperimentController,
      VideoPlayCountExperiment videoPlayCountExperiment,
      FullScreenPlayerUfiExperiment fullScreenUfiExperiment) {
    this.ufiService = ufiService;
    this.feedEventBus = feedEventBus;
    this.flyoutLauncher = flyoutLauncher;
    this.flyoutEventBus = flyoutEventBus;
    this.quickExperimentController = quickExperimentController;
    this.videoPlayCountExperiment = videoPlayCountExperiment;
    this.fullScreenUfiExperiment = fullScreenUfiExperiment;
  }

  private void initViews() {
    // This must run first. Registration below goes through getEventBus, which returns the injected
    // feed bus, and the exposure logging needs the injected experiment controller.
    injectView(this);
    setContentView(R.layout.fullscreen_video_feedback);
    setOrientation(HORIZONTAL);

    // The subscribers are field instances, already built before any constructor body runs, so they
    // exist here.
    registerEventSubscriber(likeClickedSubscriber);
    registerEventSubscriber(likeUpdatedSubscriber);

    likeButton = (PhotoToggleButton) getView(R.id.like_button);
    commentButton = (PhotoButton) getView(R.id.comment_button);
    shareButton = (PhotoButton) getView(R.id.share_button);
    feedbackBar = (FeedbackActionButtonBar) getView(R.id.feed_feedback_container);
    feedbackText = getView(R.id.feedback_text);
    likeText = (TextView) getView(R.id.like_text);
    commentText = (TextView) getView(R.id.comment_text);
    viewCountText = (FbTextView) getView(R.id.fullscreen_view_count);

    // The containers live inside the feedback bar. The visible buttons forward clicks to them so
    // that the bar's own like, comment and share handling runs.
    likeContainer = feedbackBar.findViewById(R.id.feed_feedback_like_container);
    commentContainer = feedbackBar.findViewById(R.id.feed_feedback_comment_container);
    shareContainer = feedbackBar.findViewById(R.id.feed_feedback_share_container);

    likeButton.setOnCheckedChangeListener(new FullScreenVideoFeedbackView$4(this));

    commentButton.setOnClickListener(new FullScreenVideoFeedbackView$5(this));

    // Exposure is logged before the config is read, once for every view built.
    quickExperimentController.logExposure(fullScreenUfiExperiment);

    // The experiment may hide the share button entirely.
    if (quickExperimentController.getConfig(fullScreenUfiExperiment).hideShareButton) {
      shareButton.setVisibility(View.GONE);
    } else {
      shareButton.setOnClickListener(new FullScreenVideoFeedbackView$6(this));
    }

    feedbackText.setOnClickListener(new FullScreenVideoFeedbackView$7(this));
  }

  public final void bindStory(GraphQLStory story, int viewCount) {
    // The config is stored because updateCounts reads it, so bindStory must run before
    // updateCounts or the config is null. The like-updated handler only calls updateCounts once a
    // story is bound, and that happens after this line.
    videoPlayCountConfig = quickExperimentController.getConfig(videoPlayCountExperiment);

    quickExperimentController.logExposure(videoPlayCountExperiment);
    // Example: a viewCount of 1200 with counts enabled keeps 1200; with counts disabled it becomes
    // 0, and the view-count text is later hidden.
    videoViewCount = videoPlayCountConfig.isViewCountEnabled() ? viewCount : 0;
    applyStory(story);
  }

  private void applyStory(GraphQLStory story) {
    this.story = story;

    if (story.getTrackingCodes() != null) {
      feedbackLoggingParams = new FeedbackLoggingParams(story.getTrackingCodes(),
          "newsfeed_ufi", AnalyticsTag.MODULE_VIDEO);
    } else {
      feedbackLoggingParams = null;
    }
    // The bar is bound with the newsfeed style but the full-screen video render context.
    feedbackBar.bind(story, FeedUnitViewStyle.NEWSFEED_STORY, StoryRenderContext.FULLSCREEN_VIDEO_PLAYER);
    // The counts are drawn from the story itself, which serves as the feedback source.
    updateCounts(story);
  }

  private String getLikesText(Feedbackable feedback) {
    // Zero likes give an empty string, which updateCounts turns into a hidden text. For example, 3
    // likes picks the plural form for 3 and formats 3 into it.
    return feedback.getLikesCount() == 0 ? "" :
      getResources().getQuantityString(R.plurals.photo_num_likes,
          feedback.getLikesCount(), feedback.getLikesCount());
  }

  private String getCommentsText(Feedbackable feedback) {
    // Same rule for comments: 0 gives an empty string and a hidden text.
    return feedback.getCommentsCount() == 0 ? "" :
      getResources().getQuantityString(R.plurals.photo_num_comments,
          feedback.getCommentsCount(), feedback.getCommentsCount());
  }

  private String getVideoViewCountText() {
    // Counts of 0 or below, including the 0 forced by a disabled experiment, give an empty string.
    return videoViewCount <= 0 ? "" :
      getResources().getQuantityString(R.plurals.feed_video_view_count,
          videoViewCount, videoViewCount);
  }

  /**
   * Sets the like button's checked state from the viewer's like flag, then shows each count text
   * only when its string is non-empty and hides it otherwise. It needs videoPlayCountConfig, which
   * bindStory sets.
   */
  final void updateCounts(Feedbackable feedback) {
    // Update Like button.
    likeButton.setChecked(feedback.isLikedByViewer());

    // Update Like text.
    String likeString = getLikesText(feedback);
    if (!Strings.isNullOrEmpty(likeString)) {
      likeText.setText(likeString);
      likeText.setVisibility(View.VISIBLE);
    } else {
      likeText.setVisibility(View.GONE);
    }

    // Update Comment text.
    String commentString = getCommentsText(feedback);
    if (!Strings.isNullOrEmpty(commentString)) {
      commentText.setText(commentString);
      commentText.setVisibility(View.VISIBLE);
    } else {
      commentText.setVisibility(View.GONE);
    }

    // Update View Count text.
    if (videoPlayCountConfig.isViewCountEnabled()) {
      String viewCount = getVideoViewCountText();
      if (!Strings.isNullOrEmpty(viewCount)) {
        viewCountText.setText(viewCount);
        viewCountText.setVisibility(View.VISIBLE);
      } else {
        viewCountText.setVisibility(View.GONE);
      }
    } else {
      viewCountText.setVisibility(View.GONE);
    }
  }

  @Override
  protected FeedEventBus getEventBus() {
    return feedEventBus;
  }

  public void setChromeInteractionListener(FullScreenChromeInteractionListener listener) {
    this.chromeInteractionListener = listener;
  }

  public final void show() {
    // The view is made visible before fading in from its current alpha over 250 ms. Clearing the
    // listener drops the one that hide installs, so it does not fire when this fade ends.
    setVisibility(View.VISIBLE);
    ViewPropertyAnimator.animate(this)
        .alpha(1.0f)
        .setDuration(250)
        .setListener(null);
  }

  public final void hide() {
    // Fades to transparent over 250 ms and leaves any end-of-fade work to the installed listener.
    ViewPropertyAnimator.animate(this)
        .alpha(0)
        .setDuration(250)
        .setListener(new FullScreenVideoFeedbackView$8(this));
  }

  private static <T extends View> void injectView(T view) {
    injectDependencies(view, view.getContext());
  }

  // Resolves the view's dependencies from the injector of its context.
  private static void injectDependencies(Object object, Context context) {
    // Every service is resolved from the injector tied to the view's context.
    FbInjector injector = FbInjector.get(context);
    // This cast limits the helper to FullScreenVideoFeedbackView instances.
    FullScreenVideoFeedbackView view = (FullScreenVideoFeedbackView) object;
    FeedbackGraphQLGenerator service = FeedbackGraphQLGenerator.getInstance(injector);
    FeedEventBus bus = FeedEventBus.getInstance(injector);
    UFIGraphQLActorCache.getInstance(injector);
    FeedbackableMutator.getInstance(injector);
    view.injectServices(service, bus,
        FlyoutLauncher.getInstance(injector),
        FlyoutEventBus.getInstance(injector),
        (QuickExperimentController) QuickExperimentControllerImpl.getInstance(injector),
        VideoPlayCountExperiment.getInstance(),
        FullScreenPlayerUfiExperiment.getInstance());
  }
}
