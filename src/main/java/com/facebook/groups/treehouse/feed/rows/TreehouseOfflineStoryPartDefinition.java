/*
 * Selects groups stories whose publish state is anything other than NONE or DELETED and lays each
 * one out as an ordered list of feed parts. The constructor fixes the content parts and their
 * order once. getParts rebuilds the list on every call: the three offline status parts come first,
 * then each content part expanded through the parts map, then the bling bar and footer selector.
 * matches and getParts both read only the story passed in, so no per-story state is kept between
 * calls.
 */
package com.facebook.groups.treehouse.feed.rows;

import com.facebook.feed.rows.core.parts.GroupPartDefinition;
import com.facebook.feed.rows.core.parts.PartDefinition;
import com.facebook.feed.rows.sections.AttachmentsPartDefinition;
import com.facebook.feed.rows.sections.ContentTextPartDefinition;
import com.facebook.feed.rows.sections.FeedAttachedStoryPartDefinition;
import com.facebook.feed.rows.sections.location.LocationSelectorPartDefinition;
import com.facebook.feed.rows.sections.offline.OfflineFailedPartDefinition;
import com.facebook.feed.rows.sections.offline.OfflineFooterSelector;
import com.facebook.feed.rows.sections.offline.OfflinePartsMap;
import com.facebook.feed.rows.sections.offline.OfflineProgressPartDefinition;
import com.facebook.feed.rows.sections.offline.OfflineRetryPartDefinition;
import com.facebook.graphql.model.FeedOptimisticPublishState;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

/**
 * Groups story layout for posts still publishing or failed: status rows first, then content, then
 * bling bar and footer.
 */
public class TreehouseOfflineStoryPartDefinition implements GroupPartDefinition<GraphQLStory> {

  /**
   * Immutable and fixed at construction, so every call to getParts walks the same parts in the
   * same order.
   */
  private final ImmutableList<PartDefinition<GraphQLStory>> partDefinitions;
  private final TreehouseRowsOfflineBlingBarPartDefinition blingBarPartDefinition;
  /**
   * Added as a single part; which footer is shown is decided inside the selector, not here.
   */
  private final OfflineFooterSelector footerSelector;
  private final OfflineProgressPartDefinition progressPartDefinition;
  private final OfflineRetryPartDefinition retryPartDefinition;
  private final OfflineFailedPartDefinition failedPartDefinition;
  /**
   * Decides which concrete parts each content part contributes for a given story; buildPartList
   * passes it the shared builder.
   */
  private final OfflinePartsMap partsMap;

  @Inject
  public TreehouseOfflineStoryPartDefinition(
      TreehouseRowsHeaderPartDefinition headerPartDefinition,
      OfflinePartsMap partsMap,
      OfflineProgressPartDefinition progressPartDefinition,
      OfflineRetryPartDefinition retryPartDefinition,
      OfflineFailedPartDefinition failedPartDefinition,
      ContentTextPartDefinition contentTextPartDefinition,
      AttachmentsPartDefinition attachmentsPartDefinition,
      LocationSelectorPartDefinition locationSelectorPartDefinition,
      TreehouseRowsOfflineBlingBarPartDefinition blingBarPartDefinition,
      OfflineFooterSelector footerSelector,
      FeedAttachedStoryPartDefinition feedAttachedStoryPartDefinition) {
    // Order here is the display order of the content rows.
    this.partDefinitions = ImmutableList.<PartDefinition<GraphQLStory>>builder()
        .add(headerPartDefinition)
        .add(contentTextPartDefinition)
        .add(attachmentsPartDefinition)
        .add(locationSelectorPartDefinition)
        .add(feedAttachedStoryPartDefinition)
        .build();

    this.blingBarPartDefinition = blingBarPartDefinition;
    this.footerSelector = footerSelector;
    this.progressPartDefinition = progressPartDefinition;
    this.retryPartDefinition = retryPartDefinition;
    this.failedPartDefinition = failedPartDefinition;
    this.partsMap = partsMap;
  }

  /**
   * Builds a new object on each call; nothing is cached.
   */
  public static TreehouseOfflineStoryPartDefinition getInstance(InjectorLike injector) {
    // Dependencies come from each part's own getInstance, so whether they are shared depends on
    // those factories.
    return create(injector);
  }

  private static TreehouseOfflineStoryPartDefinition create(InjectorLike injector) {
    return new TreehouseOfflineStoryPartDefinition(
      TreehouseRowsHeaderPartDefinition.getInstance(injector),
      OfflinePartsMap.getInstance(injector),
      OfflineProgressPartDefinition.getInstance(injector),
      OfflineRetryPartDefinition.getInstance(injector),
      OfflineFailedPartDefinition.getInstance(injector),
      ContentTextPartDefinition.getInstance(injector),
      AttachmentsPartDefinition.getInstance(injector),
      LocationSelectorPartDefinition.getInstance(injector),
      TreehouseRowsOfflineBlingBarPartDefinition.getInstance(injector),
      OfflineFooterSelector.getInstance(injector),
      FeedAttachedStoryPartDefinition.getInstance(injector)
     );
  }

  @Override
  public final ImmutableList<PartDefinition<GraphQLStory>> getParts(
      GraphQLStory graphQLStory) {
    // For example, if the parts map adds exactly one part for each of the five content parts, the
    // result has 3 status + 5 content + 2 closing = 10 parts.
    return buildPartList(graphQLStory);
  }

  @Override
  public final boolean matches(GraphQLStory input) {
    // Only the publish state is checked; no other story field affects whether this definition
    // matches.
    return isPublished(input);
  }

  /**
   * Matches any publish state other than NONE and DELETED, so stories in those two states are left
   * to other definitions.
   */
  private static boolean isPublished(GraphQLStory story) {
    // A story in NONE fails the first comparison and one in DELETED fails the second; every other
    // state passes both.
    return story.getPublishState() != FeedOptimisticPublishState.NONE &&
        story.getPublishState() != FeedOptimisticPublishState.DELETED;
  }

  /**
   * Progress, retry and failed rows are always added; each content part is expanded through the
   * parts map, which may add none for a story.
   */
  private ImmutableList<PartDefinition<GraphQLStory>> buildPartList(GraphQLStory story) {
    ImmutableList.Builder<PartDefinition<GraphQLStory>> partListBuilder = ImmutableList.builder();

    // The status parts are added for every matched story, so they sit above the header and all
    // other content.
    partListBuilder.add(progressPartDefinition);
    partListBuilder.add(retryPartDefinition);
    partListBuilder.add(failedPartDefinition);

    // Walks the parts in constructor order: header, content text, attachments, location selector,
    // then attached story.
    for (PartDefinition<GraphQLStory> partDefinition : partDefinitions) {
      // collectParts appends into the shared builder instead of returning a list, so the parts
      // keep the order in which they are collected.
      partsMap.collectParts(partDefinition, story, partListBuilder);
    }

    // Bling bar and footer always come last, after all content rows.
    return partListBuilder
        .add(blingBarPartDefinition)
        .add(footerSelector)
        .build();
  }
}
