/*
 * Fills a photo gallery header for stories that are not new albums, with a story header section
 * and the story message below it. The constructor sets the layout, then sets the renderer,
 * renderer options and render utils through injectView, injectMembers and injectDependencies,
 * looks up both views and keeps the render context. Each bind rebinds the header section with that
 * context, resets its margins and sets or hides the message.
 */
package com.facebook.feed.ui.snowflake;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.facebook.R;
import com.facebook.analytics.view.tracking.TrackingNodes;
import com.facebook.analytics.view.tracking.TrackingNodes$TrackingNode;
import com.facebook.feed.prefs.FeedRendererOptions;
import com.facebook.feed.renderer.DefaultFeedUnitRenderer;
import com.facebook.feed.renderer.IFeedUnitRenderer;
import com.facebook.feed.renderer.StoryRenderContext;
import com.facebook.feed.ui.StoryContentTextView;
import com.facebook.feed.ui.StoryHeaderSection;
import com.facebook.feed.util.FeedRenderUtils;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.FbInjector;
import com.facebook.photos.consumptiongallery.snowflake.SnowflakeHeader;
import com.facebook.ufiservices.flyout.FlyoutClickSource;

import javax.inject.Inject;

public class SnowflakeStoryHeader extends SnowflakeHeader {

  private IFeedUnitRenderer renderer;
  private FeedRendererOptions rendererOptions;
  private FeedRenderUtils renderUtils;

  private StoryHeaderSection headerSection;
  private StoryContentTextView messageView;

  /**
   * Fixed at construction and passed unchanged to the header section on every bind.
   */
  private StoryRenderContext renderContext;

  public SnowflakeStoryHeader(Context context, StoryRenderContext renderContext) {
    super(context);
    setupViews(renderContext);
  }

  private void setupViews(StoryRenderContext renderContext) {
    setContentView(R.layout.snowflake_story_header);
    // Dependencies are injected after the layout is set and before bind, which needs renderer,
    // options and renderUtils.
    injectView(this);

    headerSection = (StoryHeaderSection) getView(R.id.feed_story_header);
    messageView = (StoryContentTextView) getView(R.id.feed_story_message);
    // Taps that open the flyout from the message are tagged with the MESSAGE click source.
    messageView.setTag(R.id.flyout_click_source, FlyoutClickSource.MESSAGE);
    messageView.setMovementMethod(LinkMovementMethod.getInstance());

    this.renderContext = renderContext;

    // The header section and message view are tagged with their own tracking nodes, as headline
    // and description.
    TrackingNodes.setTrackingNode(headerSection, TrackingNodes$TrackingNode.HEADLINE);
    TrackingNodes.setTrackingNode(messageView, TrackingNodes$TrackingNode.DESCRIPTION);
  }

  /**
   * Called only from injectMembers; until then renderer, rendererOptions and renderUtils are null,
   * and bind would fail on them.
   */
  @Inject
  private void injectDependencies(
      IFeedUnitRenderer renderer,
      FeedRendererOptions rendererOptions,
      FeedRenderUtils renderUtils) {
    this.renderer = renderer;
    this.rendererOptions = rendererOptions;
    this.renderUtils = renderUtils;
  }

  @Override
  public final void bind(GraphQLStory story, GraphQLStoryAttachment aggregatedStoryAttachment) {
    headerSection.bind(story, false, renderContext);
    // Zero margins are applied each time bind runs, so they apply again after the header section
    // is rebound.
    renderUtils.applyMargins(getContext(), headerSection, 0, 0);

    // The spannable is set even when the message is hidden, so a recycled header shows no previous
    // text.
    messageView.setSpannable(story.getSpannableMessage());
    // The message is rendered only when the renderer option allows it and the story has a message;
    // otherwise the view is gone.
    if (rendererOptions.showMessage && story.getMessage() != null) {
      renderer.renderMessage(messageView, story.getMessage(), story, false);
      messageView.setVisibility(View.VISIBLE);
    } else {
      messageView.setVisibility(View.GONE);
    }
  }

  /**
   * The injector is reached through the view's own context, so the header must be created with a
   * context that FbInjector.get accepts.
   */
  private static <T extends View> void injectView(T view) {
    Context context = view.getContext();
    injectMembers(view, context);
  }

  /**
   * The view must be a SnowflakeStoryHeader; any other object fails the cast.
   */
  private static void injectMembers(Object view, Context context) {
    // Each of the three dependencies comes from the injector of the view's context through its
    // getInstance call.
    FbInjector injector = FbInjector.get(context);
    IFeedUnitRenderer renderer = (IFeedUnitRenderer) DefaultFeedUnitRenderer.getInstance(injector);
    FeedRendererOptions rendererOptions = FeedRendererOptions.getInstance(injector);
    FeedRenderUtils renderUtils = FeedRenderUtils.getInstance(injector);
    ((SnowflakeStoryHeader) view).injectDependencies(renderer, rendererOptions, renderUtils);
  }
}
