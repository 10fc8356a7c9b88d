/*
 * Extends the generated story builder with the client-only state of a story and the story fields
 * the generated builder leaves out. from starts from the generated copy of a story, then copies
 * each of those extra fields from the story's getters. A rebuilt story therefore keeps its fetch
 * time, visibility, impression state, flags and parent. Each setter changes one field and returns
 * the builder for chaining.
 */
package com.facebook.graphql.model;

import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * Builds stories; the field setters are the generated builder's, plus the client's own state of
 * a story (when it was fetched, its dedup key, how much of it shows, the story it belongs to) and
 * the story's fields that the generated builder lacks, which a copy keeps.
 */
public class GraphQLStory$Builder extends GeneratedGraphQLStory$Builder {
  /**
   * Keeps -1 until setFetchTimeMs is called or from copies the source's value.
   */
  long fetchTimeMs = -1L;
  @Nullable String dedupKey;
  /**
   * Defaults for a new story: visible, no optimistic publish state and an unset page story type;
   * the ints start at 0 and the booleans at false.
   */
  HideableUnit$StoryVisibility storyVisibility = HideableUnit$StoryVisibility.VISIBLE;
  int visibleHeight;
  /**
   * Only from and clearParent touch this field; no setter gives a story a parent.
   */
  @Nullable GraphQLStory parent;
  FeedOptimisticPublishState publishState = FeedOptimisticPublishState.NONE;
  @Nullable String composerSessionId;
  @Nullable OfflinePostConfig offlinePostConfig;
  @Nullable GraphQLNegativeFeedbackAction lastNegativeFeedbackAction;
  int impressionCount;
  boolean impressionLogged;
  boolean isFlagged;
  boolean canViewerSubscribe;
  boolean isViewerSubscribed;
  boolean isActionLinkSuppressed;
  boolean isPlaceHidden;
  boolean hasCustomRow;
  boolean prefersDefaultRow;
  boolean isEdgeStory;
  boolean isFooterHidden;
  boolean shouldHideSubstories;
  boolean shouldSuppressSubstories;
  GraphQLStory$PageStoryType pageStoryType = GraphQLStory$PageStoryType.UNSET;
  boolean shouldHideHeader;
  boolean shouldHideImplicitPlace;
  boolean hasRestrictedHeader;
  boolean canShowPageLike;
  boolean hasCollapsedSubStories;
  @Nullable GraphQLStorySetStoriesConnection nodes;
  @Nullable GraphQLGraphSearchResultDecoration searchResultDecoration;
  @Nullable FeedUnit followUpFeedUnit;
  @Nullable GraphQLPage pageReviewTarget;
  boolean shouldShowSubstoryFeedback;
  boolean showingInstagramPivot;
  boolean hasCustomShareLayout;

  public GraphQLStory$Builder() {
    super();
  }

  /**
   * The generated copy, with the client's state of the story copied too.
   */
  public static GraphQLStory$Builder from(GraphQLStory graphQLStory) {
    // The generated from returns this subclass, so the extra fields can be assigned on its result
    // without a cast.
    GraphQLStory$Builder builder = GeneratedGraphQLStory$Builder.from(graphQLStory);
    // Each line copies one extra field through the story's getter; a field added to this builder
    // must also be added here, or a copied story quietly falls back to the field's default.
    builder.fetchTimeMs = graphQLStory.getFetchTimeMs();
    builder.dedupKey = graphQLStory.getDedupKey();
    builder.storyVisibility = graphQLStory.getStoryVisibility();
    builder.visibleHeight = graphQLStory.getVisibleHeight();
    builder.parent = graphQLStory.getParent();
    builder.publishState = graphQLStory.getPublishState();
    builder.composerSessionId = graphQLStory.getComposerSessionId();
    builder.offlinePostConfig = graphQLStory.getOfflinePostConfig();
    builder.lastNegativeFeedbackAction = graphQLStory.getLastNegativeFeedbackAction();
    builder.impressionCount = graphQLStory.getImpressionCount();
    builder.impressionLogged = graphQLStory.isImpressionLogged();
    builder.isFlagged = graphQLStory.isFlagged();
    builder.canViewerSubscribe = graphQLStory.getCanViewerSubscribe();
    builder.isViewerSubscribed = graphQLStory.getIsViewerSubscribed();
    builder.isActionLinkSuppressed = graphQLStory.isActionLinkSuppressed();
    builder.isPlaceHidden = graphQLStory.isPlaceHidden();
    builder.hasCustomRow = graphQLStory.hasCustomRow();
    builder.prefersDefaultRow = graphQLStory.prefersDefaultRow();
    builder.isEdgeStory = graphQLStory.isEdgeStory();
    builder.isFooterHidden = graphQLStory.isFooterHidden();
    builder.shouldHideSubstories = graphQLStory.shouldHideSubstories();
    builder.shouldSuppressSubstories = graphQLStory.shouldSuppressSubstories();
    builder.pageStoryType = graphQLStory.getPageStoryType();
    builder.shouldHideHeader = graphQLStory.shouldHideHeader();
    builder.shouldHideImplicitPlace = graphQLStory.shouldHideImplicitPlace();
    builder.hasRestrictedHeader = graphQLStory.hasRestrictedHeader();
    builder.canShowPageLike = graphQLStory.canShowPageLike();
    builder.hasCollapsedSubStories = graphQLStory.hasCollapsedSubStories();
    builder.nodes = graphQLStory.getNodes();
    builder.searchResultDecoration = graphQLStory.getSearchResultDecoration();
    builder.followUpFeedUnit = graphQLStory.getFollowUpFeedUnit();
    builder.pageReviewTarget = graphQLStory.getPageReviewTarget();
    builder.shouldShowSubstoryFeedback = graphQLStory.shouldShowSubstoryFeedback();
    builder.showingInstagramPivot = graphQLStory.getShowingInstagramPivot();
    builder.hasCustomShareLayout = graphQLStory.hasCustomShareLayout();
    return builder;
  }

  public final GraphQLStory$Builder setFetchTimeMs(long fetchTimeMs) {
    this.fetchTimeMs = fetchTimeMs;
    return this;
  }

  public final GraphQLStory$Builder setDedupKey(@Nullable String dedupKey) {
    this.dedupKey = dedupKey;
    return this;
  }

  /**
   * Sets storyVisibility, which starts as VISIBLE.
   */
  public final GraphQLStory$Builder setVisibility(HideableUnit$StoryVisibility storyVisibility) {
    this.storyVisibility = storyVisibility;
    return this;
  }

  /**
   * Holds only the most recent action; setting it again overwrites it, and null clears it.
   */
  public final GraphQLStory$Builder setNegativeFeedbackAction(
      @Nullable GraphQLNegativeFeedbackAction lastNegativeFeedbackAction) {
    this.lastNegativeFeedbackAction = lastNegativeFeedbackAction;
    return this;
  }

  /**
   * No range check; the count is stored as given.
   */
  public final GraphQLStory$Builder setImpressionCount(int impressionCount) {
    this.impressionCount = impressionCount;
    return this;
  }

  /**
   * from copies this flag, so a story rebuilt from a logged one stays marked as logged.
   */
  public final GraphQLStory$Builder setImpressionLogged(boolean impressionLogged) {
    this.impressionLogged = impressionLogged;
    return this;
  }

  public final GraphQLStory$Builder setPublishState(FeedOptimisticPublishState publishState) {
    this.publishState = publishState;
    return this;
  }

  public final GraphQLStory$Builder setComposerSessionId(@Nullable String composerSessionId) {
    this.composerSessionId = composerSessionId;
    return this;
  }

  public final GraphQLStory$Builder setOfflinePostConfig(@Nullable OfflinePostConfig offlinePostConfig) {
    this.offlinePostConfig = offlinePostConfig;
    return this;
  }

  /** The people tagged as with the author, as the story's with-tags connection. */
  public final GraphQLStory$Builder setWithTags(ImmutableList<GraphQLProfile> profiles) {
    // Each profile becomes an actor carrying only its id, name and object type, in the same order;
    // for profiles A and B the connection holds two actors with A first, and an empty list gives a
    // connection with no nodes.
    ImmutableList.Builder<GraphQLActor> actors = ImmutableList.builder();
    for (GraphQLProfile profile : profiles) {
      GraphQLActor$Builder actor = new GraphQLActor$Builder();
      actor.id = profile.getId();
      actor.name = profile.getName();
      actor.objectType = profile.getObjectType();
      actors.add(actor.build());
    }
    // Replaces whatever with-tags connection the builder held.
    this.withTags = new GraphQLWithTagsConnection$Builder().setNodes(actors.build()).build();
    return this;
  }

  /**
   * Stored as given; zero is also the default for a new builder.
   */
  public final GraphQLStory$Builder setVisibleHeight(int visibleHeight) {
    this.visibleHeight = visibleHeight;
    return this;
  }

  /**
   * The built story stands on its own, as a top-level story.
   */
  public final GraphQLStory$Builder clearParent() {
    // A story built from a substory keeps the parent copied by from unless this is called.
    this.parent = null;
    return this;
  }
}
