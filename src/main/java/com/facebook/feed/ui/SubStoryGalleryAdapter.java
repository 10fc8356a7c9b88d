/*
 * Pager adapter that shows each sub-story of a story as a recycled SubStoryGalleryItemView.
 * bindStory stores the story and render context and hands the sub-stories to setItems. bindView,
 * called for each page, tags the item against the gallery set by setGallery and binds the
 * sub-story's first attachment. getPageWidth computes a page width from feed spacing values.
 */
package com.facebook.feed.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.analytics.tagging.AnalyticsTagger;
import com.facebook.feed.renderer.StoryRenderContext;
import com.facebook.feed.ui.attachments.SubStoryGalleryItemView;
import com.facebook.feed.util.FeedRenderUtils;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;
import com.facebook.ui.recyclablepager.ViewType;
import com.facebook.ui.recyclableviewpool.RecyclableViewPoolManager;
import com.facebook.widget.CustomViewPager;

import javax.inject.Inject;

public class SubStoryGalleryAdapter extends FeedRecyclablePagerAdapter {
  /**
   * A single view type serves every page.
   */
  private final ViewType subStoryViewType = new ViewType() {
    @Override
    public View createView(Context context) {
      return new SubStoryGalleryItemView(context);
    }

    @Override
    public Class getViewClass() {
      return SubStoryGalleryItemView.class;
    }
  };

  private final AnalyticsTagger analyticsTagger;
  private CustomViewPager gallery;
  private GraphQLStory story;
  private StoryRenderContext renderContext;

  private static SubStoryGalleryAdapter createInstance(InjectorLike injectorLike) {
    return new SubStoryGalleryAdapter(
        RecyclableViewPoolManager.getInstance(injectorLike),
        AnalyticsTagger.getInstance(injectorLike));
  }

  /**
   * Returns a new adapter on every call rather than a shared one.
   */
  public static SubStoryGalleryAdapter getInstance(InjectorLike injectorLike) {
    return createInstance(injectorLike);
  }

  @Inject
  public SubStoryGalleryAdapter(
      RecyclableViewPoolManager recyclableViewPoolManager,
      AnalyticsTagger analyticsTagger) {
    super(recyclableViewPoolManager);
    this.analyticsTagger = analyticsTagger;
  }

  /**
   * A null story passes null to setItems instead of reading sub-stories.
   */
  public final void bindStory(GraphQLStory story, StoryRenderContext renderContext) {
    this.story = story;
    this.renderContext = renderContext;
    // Trigger a refresh of all of the substories
    setItems(this.story == null ? null : this.story.getSubStories());
  }

  /**
   * Needs to be set before pages are bound, since bindItemView passes the gallery to the tagger
   * and to each item view.
   */
  public final void setGallery(CustomViewPager gallery) {
    this.gallery = gallery;
  }

  @Override
  protected final ViewType getViewType() {
    return subStoryViewType;
  }

  @Override
  protected final void bindView(View view, Object data, int position) {
    bindItemView(view, (GraphQLStory) data);
  }

  public static int getPageWidth(Context context, FeedRenderUtils feedRenderUtils, int attachmentSpacingSpec) {
    return getPageWidth(
        FeedRenderUtils.getSpacing(context, attachmentSpacingSpec),
        FeedRenderUtils.getSpacing(context, 0));
  }

  /**
   * Reduces to spacingAroundStory * 2 + spacingBetweenAttachments. For example, spacing of 8
   * between attachments and 12 around the story gives (48 + 16) / 2 = 32.
   */
  private static int getPageWidth(int spacingBetweenAttachments, int spacingAroundStory) {
    int attachmentsSideMargin = spacingBetweenAttachments * 2;
    int standardSideMargins = spacingAroundStory * 4;
    return (standardSideMargins + attachmentsSideMargin) / 2;
  }

  /**
   * Only the sub-story's first attachment is bound; any later attachments are not shown.
   */
  private void bindItemView(View view, GraphQLStory substory) {
    SubStoryGalleryItemView itemView = (SubStoryGalleryItemView) view;
    analyticsTagger.tagChildView(gallery, itemView);
    itemView.setGallery(gallery);
    itemView.bindAttachment(substory.getFirstAttachment(), renderContext);
  }
}
