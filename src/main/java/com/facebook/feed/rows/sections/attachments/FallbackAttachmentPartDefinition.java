/*
 * Shows a story's attachments in one row drawn by the single-view attachment section. Bind clears
 * the story's record of rendered attachments, then binds the story to the section. A story binder
 * places the row in the middle of its story with attachment padding.
 */
package com.facebook.feed.rows.sections.attachments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.feed.renderer.StoryRenderContext;
import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.styling.BackgroundStyler;
import com.facebook.feed.rows.styling.BackgroundStyler$Position;
import com.facebook.feed.rows.styling.PaddingStyle;
import com.facebook.feed.ui.attachments.StoryAttachmentsSection;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.groups.treehouse.feed.rows.TreehouseRowsBackgroundStyler;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * The attachments of a story that no multi-row part shows: one row with the story's attachments
 * drawn by the single-view attachment section.
 */
public class FallbackAttachmentPartDefinition implements SinglePartDefinition<GraphQLStory, StoryAttachmentsSection> {
  public static final FeedRowType rowType = new FeedRowType() {
    @Override
    public final View createView(ViewGroup parent) {
      // The story's attachments one under another.
      StoryAttachmentsSection section = new StoryAttachmentsSection(parent.getContext());
      section.setOrientation(LinearLayout.VERTICAL);
      return section;
    }
  };

  private final BackgroundStyler backgroundStyler;

  @Inject
  public FallbackAttachmentPartDefinition(BackgroundStyler backgroundStyler) {
    this.backgroundStyler = backgroundStyler;
  }

  /**
   * A new definition on each call, styled by the treehouse rows background styler.
   */
  public static FallbackAttachmentPartDefinition getInstance(InjectorLike injector) {
    return new FallbackAttachmentPartDefinition(
        (BackgroundStyler) TreehouseRowsBackgroundStyler.getInstance(injector));
  }

  @Override
  public final boolean matches(GraphQLStory story) {
    // A null or empty attachment list means this part produces no row.
    return story.getAttachments() != null && !story.getAttachments().isEmpty();
  }

  @Override
  public final Binder<StoryAttachmentsSection> getBinder(final GraphQLStory story) {
    return Binders.combine(
        new BaseBinder<StoryAttachmentsSection>() {
          @Override
          public void bind(StoryAttachmentsSection view) {
            // The section draws only what the story has not drawn yet, so each bind of the row
            // (a rebind, a recycled view) draws the attachments anew.
            story.clearRenderedAttachments();
            // Always uses the newsfeed render context, whatever feed holds the row.
            view.bindStory(story, StoryRenderContext.NEWSFEED);
          }
        },
        backgroundStyler.getStoryBinder(story, BackgroundStyler$Position.MIDDLE, PaddingStyle.ATTACHMENT));
  }

  @Override
  public final FeedRowType getRowType() {
    return rowType;
  }
}
