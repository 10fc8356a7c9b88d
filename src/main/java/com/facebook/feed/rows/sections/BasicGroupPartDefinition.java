/*
 * Group part definition that lists, in row order, the parts that make up a standard story; it is
 * built by injection or through getInstance from an injector. matches accepts every story and
 * getParts returns the same list whatever the story, so which rows a story gets is left wholly to
 * each part's own matching. Changing the order in the builder reorders the rows of every story
 * that falls back to this group.
 */
package com.facebook.feed.rows.sections;

import com.facebook.feed.rows.core.parts.GroupPartDefinition;
import com.facebook.feed.rows.core.parts.PartDefinition;
import com.facebook.feed.rows.sections.attachments.videos.VideoViewCountPartDefinition;
import com.facebook.feed.rows.sections.comments.FeedCommentsPartDefinition;
import com.facebook.feed.rows.sections.comments.InlineCommentComposerPartDefinition;
import com.facebook.feed.rows.sections.header.HeaderSelectorPartDefinition;
import com.facebook.feed.rows.sections.header.ui.ExplanationSelectorPartDefinition;
import com.facebook.feed.rows.sections.location.LocationSelectorPartDefinition;
import com.facebook.feedplugins.graphqlstory.footer.BlingBarSelectorPartDefinition;
import com.facebook.feedplugins.graphqlstory.footer.TopLevelFooterPartSelector;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

/**
 * The rows of a plain feed story, the default when no other kind of story matches: trending
 * topic, explanation, header, text and its translation, attachments and video view count,
 * location, substories, promotion, bling bar, footer, inline comments and the comment composer,
 * and the follow-up unit. Each part shows only when its story has what it shows.
 */
public class BasicGroupPartDefinition implements GroupPartDefinition<GraphQLStory> {
  /**
   * Built once in the constructor and never changed; being an ImmutableList, it can be handed to
   * every getParts caller without copying.
   */
  private final ImmutableList<PartDefinition<GraphQLStory>> parts;

  /**
   * Takes one instance of each part, and the same part objects then serve every story this group
   * renders.
   */
  @Inject
  public BasicGroupPartDefinition(TrendingPartDefinition trendingPartDefinition,
      ExplanationSelectorPartDefinition explanationSelectorPartDefinition,
      HeaderSelectorPartDefinition headerSelectorPartDefinition,
      ContentTextPartDefinition contentTextPartDefinition,
      SeeTranslationPartDefinition seeTranslationPartDefinition,
      AttachmentsPartDefinition attachmentsPartDefinition,
      VideoViewCountPartDefinition videoViewCountPartDefinition,
      LocationSelectorPartDefinition locationSelectorPartDefinition,
      SubStoriesGalleryPartDefinition subStoriesGalleryPartDefinition,
      StoryPromotionPartDefinition storyPromotionPartDefinition,
      BlingBarSelectorPartDefinition blingBarSelectorPartDefinition,
      TopLevelFooterPartSelector topLevelFooterPartSelector,
      FeedCommentsPartDefinition feedCommentsPartDefinition,
      InlineCommentComposerPartDefinition inlineCommentComposerPartDefinition,
      FollowUpPartDefinition followUpPartDefinition) {
    // The list order is the row order.
    this.parts = ImmutableList.<PartDefinition<GraphQLStory>>builder()
        .add(trendingPartDefinition)
        .add(explanationSelectorPartDefinition)
        .add(headerSelectorPartDefinition)
        .add(contentTextPartDefinition)
        .add(seeTranslationPartDefinition)
        .add(attachmentsPartDefinition)
        .add(videoViewCountPartDefinition)
        .add(locationSelectorPartDefinition)
        .add(subStoriesGalleryPartDefinition)
        .add(storyPromotionPartDefinition)
        .add(blingBarSelectorPartDefinition)
        .add(topLevelFooterPartSelector)
        .add(feedCommentsPartDefinition)
        .add(inlineCommentComposerPartDefinition)
        .add(followUpPartDefinition)
        .build();
  }

  public static BasicGroupPartDefinition getInstance(InjectorLike injector) {
    // Builds a new group on each call, fetching each of its fifteen parts through that part's own
    // getInstance with the same injector, in the constructor's argument order.
    return new BasicGroupPartDefinition(
        TrendingPartDefinition.getInstance(injector),
        ExplanationSelectorPartDefinition.getInstance(injector),
        HeaderSelectorPartDefinition.getInstance(injector),
        ContentTextPartDefinition.getInstance(injector),
        SeeTranslationPartDefinition.getInstance(injector),
        AttachmentsPartDefinition.getInstance(injector),
        VideoViewCountPartDefinition.getInstance(injector),
        LocationSelectorPartDefinition.getInstance(injector),
        SubStoriesGalleryPartDefinition.getInstance(injector),
        StoryPromotionPartDefinition.getInstance(injector),
        BlingBarSelectorPartDefinition.getInstance(injector),
        TopLevelFooterPartSelector.getInstance(injector),
        FeedCommentsPartDefinition.getInstance(injector),
        InlineCommentComposerPartDefinition.getInstance(injector),
        FollowUpPartDefinition.getInstance(injector));
  }

  /** The default group: it takes any story. */
  @Override
  public final boolean matches(GraphQLStory story) {
    // The story is never read, so even a null story matches.
    return true;
  }

  @Override
  public final ImmutableList<PartDefinition<GraphQLStory>> getParts(GraphQLStory story) {
    // The story argument is ignored, and the list returned is the same object on every call.
    return parts;
  }
}
