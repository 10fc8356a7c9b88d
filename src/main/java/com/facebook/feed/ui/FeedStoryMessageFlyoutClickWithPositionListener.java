/*
 * Keeps the story and render context given by setStory, and on a tap asks FlyoutLauncher to open
 * that story's flyout in the BLINGBAR context. By that context's flags, the flyout shows no
 * keyboard and does not scroll to the bottom. Until setStory has run, a tap does nothing.
 */
package com.facebook.feed.ui;

import android.view.View;

import com.facebook.feed.renderer.StoryRenderContext;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;
import com.facebook.ui.clickwithpositionlistener.ClickWithPositionListener;

import javax.annotation.Nullable;
import javax.inject.Provider;

/**
 * Opens the comments flyout of a story when its inline comments are tapped, without the keyboard
 * (as a tap on the story's feedback counts does).
 */
public class FeedStoryMessageFlyoutClickWithPositionListener implements ClickWithPositionListener {
  private final FlyoutLauncher flyoutLauncher;
  @Nullable private GraphQLStory story;
  /**
   * Stays NEWSFEED until setStory supplies another context.
   */
  private StoryRenderContext renderContext = StoryRenderContext.NEWSFEED;

  public FeedStoryMessageFlyoutClickWithPositionListener(FlyoutLauncher flyoutLauncher) {
    this.flyoutLauncher = flyoutLauncher;
  }

  public static FeedStoryMessageFlyoutClickWithPositionListener getInstance(InjectorLike injector) {
    return new FeedStoryMessageFlyoutClickWithPositionListener(FlyoutLauncher.getInstance(injector));
  }

  public static Provider<FeedStoryMessageFlyoutClickWithPositionListener> getProvider(InjectorLike injector) {
    return new Provider_FeedStoryMessageFlyoutClickWithPositionListener__com_facebook_feed_ui_FeedStoryMessageFlyoutClickWithPositionListener__INJECTED_BY_TemplateInjector(injector);
  }

  /** The story whose flyout a tap opens, and where it is shown. */
  public final void setStory(GraphQLStory story, StoryRenderContext renderContext) {
    this.story = story;
    this.renderContext = renderContext;
  }

  @Override
  public void onClick(View view, float x, float y) {
    // The tap coordinates are ignored. A story without feedback has no flyout to open, so the tap
    // is dropped.
    if (story != null && story.getFeedback() != null) {
      flyoutLauncher.launchFlyout(story, view, FlyoutLauncher$FlyoutContext.BLINGBAR, renderContext);
    }
  }
}
