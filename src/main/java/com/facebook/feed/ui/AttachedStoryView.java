/*
 * Renders a story nested in another story. It hides itself once the story's depth reaches the
 * style's maximum, and otherwise binds through StoryContentView. From depth 2 it shows a layered
 * background, and a positive nesting level insets that background's first layer by the level's
 * spacing minus the shadow size. Dependencies are injected from the context's injector during
 * construction.
 */
package com.facebook.feed.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

import com.facebook.R;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.analytics.tagging.AnalyticsTagger;
import com.facebook.feed.renderer.FeedUnitViewStyle;
import com.facebook.feed.renderer.StoryRenderContext;
import com.facebook.feed.util.FeedRenderUtils;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.FbInjector;

import javax.inject.Inject;

/**
 * Shows a story attached to another story. It is hidden once the story's depth
 * reaches the style's maximum story level.
 */
public class AttachedStoryView extends StoryContentView {

/**
 * The depth from which bindStory turns on the attached-story background.
 */
private final int defaultStoryLevel = 2;
private Context context;
private FeedRenderUtils renderUtils;
private FeedStoryUtil storyUtil;
private AnalyticsTagger analyticsTagger;

public AttachedStoryView(Context appContext) {
    super(appContext);
    initialize(appContext);
  }

  /**
   * injectView must run before tagView, because analyticsTagger is only set by that injection.
   */
  private void initialize(Context appContext) {
    context = appContext;
    injectView(this);
    analyticsTagger.tagView(this, AnalyticsTag.NEWSFEED_ATTACHED_STORY_VIEW, this.getClass());
  }

  @Inject
  private void injectDependencies(FeedRenderUtils renderUtils, FeedStoryUtil storyUtil,
      AnalyticsTagger analyticsTagger) {
    this.renderUtils = renderUtils;
    this.storyUtil = storyUtil;
    this.analyticsTagger = analyticsTagger;
  }

  @Override
  public final void bindStory(GraphQLStory story, FeedUnitViewStyle style,
                      StoryRenderContext storyRenderContext) {
    int callToActionDepth = storyUtil.getNestingLevel(story);
    int currentDepth = FeedStoryUtil.getStoryDepth(story);
    // Example: with maxStoryLevel 2, a story at depth 2 is hidden and never bound, while a story
    // at depth 1 is bound and shown.
    if (currentDepth >= style.maxStoryLevel) {
      setVisibility(View.GONE);
    } else {
      super.bindStory(story, style, storyRenderContext);
      setVisibility(View.VISIBLE);

      int currentLevel = FeedStoryUtil.getStoryDepth(story);
      if (currentLevel >= defaultStoryLevel) {
        setShowBackground(true);
      }
      // Zero or negative nesting levels skip setNestingLevel, leaving the background's insets
      // unchanged.
      if (callToActionDepth > 0) {
        this.setNestingLevel(callToActionDepth);
      }
    }
  }

  public final void setShowBackground(boolean showBackground) {
    if (showBackground) {
      setBackgroundDrawable(getResources().getDrawable(R.drawable.feed_attached_story_view_background));
    } else {
      setBackgroundDrawable(null);
    }
  }

  @Override
  public Drawable getBackground() {
    Drawable background = super.getBackground();
    // Mutate so this view gets its own copy of the background.
    return background != null ? background.mutate() : null;
  }

  /**
   * Insets the background's first layer by the spacing for the given level, less the shadow size.
   */
  @Override
  public final void setNestingLevel(int position) {
    super.setNestingLevel(position);
    // Goes through the overridden getBackground, so the mutated drawable is inset. With no
    // background nothing happens, and any background other than a LayerDrawable makes the cast
    // throw ClassCastException.
    Drawable background = getBackground();
    if (background != null) {
      // Example: a spacing of 24 px and a shadow size of 4 px give an inset of 20 px on the left
      // and right, while the top and bottom use the fixed inset dimension.
      int padding =
          renderUtils.getSpacing(context, position) -
          context.getResources().getDimensionPixelSize(R.dimen.feed_story_bg_shadow_size);
      int paddingTopBottom =
          context.getResources().getDimensionPixelSize(R.dimen.feed_story_bg_inset_top_bottom);
      ((LayerDrawable) background).setLayerInset(0, padding, paddingTopBottom, padding, paddingTopBottom);
    }
  }


private static <T extends View> void injectView(T view) {
  injectMembers(view, view.getContext());
}

/**
 * The cast means this helper serves only AttachedStoryView. The three dependencies come from the
 * injector found for the view's context.
 */
private static void injectMembers(Object view, Context context) {
  FbInjector injector = FbInjector.get(context);
  ((AttachedStoryView) view).injectDependencies(
      FeedRenderUtils.getInstance(injector),
      FeedStoryUtil.getInstance(injector),
      AnalyticsTagger.getInstance(injector));
}

}
