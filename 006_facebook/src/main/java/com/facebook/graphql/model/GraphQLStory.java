package com.facebook.graphql.model;

import android.os.Parcel;

import com.facebook.common.json.Postprocessable;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

/**
 * A news feed story: the generated model's fields, plus what the client keeps for it, its publish
 * state while posted from this device and the story it is part of. Attachments, substories and the
 * attached story point back at the story once it is post-processed.
 */
@JsonDeserialize(using = GraphQLStoryDeserializer.class)
public class GraphQLStory extends GeneratedGraphQLStory
    implements Postprocessable, FeedAttachable, FeedUnit, NegativeFeedbackActionsUnit {
  /** A story the feed can show: one the server identified. */
  public static final Predicate<GraphQLStory> IS_VALID = new Predicate<GraphQLStory>() {
    @Override
    public boolean apply(@Nullable GraphQLStory story) {
      return story != null && story.getCacheId() != null;
    }
  };

  @JsonProperty("publish_state")
  private FeedOptimisticPublishState publishState = FeedOptimisticPublishState.NONE;

  // The story this one is a substory or an attached story of; not parceled, set again by
  // postprocess on the parent.
  @JsonIgnore
  @Nullable
  private GraphQLStory parent;

  @JsonIgnore
  @Nullable
  private ArrayNode trackingCodes;

  // The story set this story is shown in; set by the set's postprocess.
  @JsonIgnore
  @Nullable
  private GraphQLStorySet parentStorySet;

  /** -1 until the client stores when it fetched the story. */
  @JsonProperty("fetchTimeMs")
  private long fetchTimeMs = -1L;

  /** The key that tells copies of this story apart from other stories; null when it has none. */
  @JsonProperty("dedup_key")
  @Nullable
  private String dedupKey;

  // How much of the story shows while the user hides it; not parceled, a restored story shows.
  @JsonIgnore
  private HideableUnit$StoryVisibility storyVisibility = HideableUnit$StoryVisibility.VISIBLE;

  @JsonIgnore
  private int visibleHeight;

  // The viewer's last negative feedback on the story, and how far its impressions went; kept by
  // the client with its cached stories, not parceled.
  @JsonIgnore
  @Nullable
  private GraphQLNegativeFeedbackAction lastNegativeFeedbackAction;

  @JsonIgnore
  private int impressionCount;

  @JsonIgnore
  private boolean impressionLogged;

  // Whether a chaining section shows under the story; kept by the client only, not parceled.
  @JsonIgnore
  private GraphQLStory$ChainingSectionViewState chainingSectionViewState =
      GraphQLStory$ChainingSectionViewState.GONE;

  // Set while the feed walks the story tree when this story or one below it autoplays a video.
  @JsonIgnore
  private boolean hasVideoAutoplayInTree;

  public GraphQLStory() {
    super();
  }

  protected GraphQLStory(Parcel parcel) {
    super(parcel);
    publishState = FeedOptimisticPublishState.values()[parcel.readInt()];
    postprocess();
  }

  protected GraphQLStory(GraphQLStory$Builder builder) {
    super(builder);
    fetchTimeMs = builder.fetchTimeMs;
    dedupKey = builder.dedupKey;
    storyVisibility = builder.storyVisibility;
    visibleHeight = builder.visibleHeight;
    parent = builder.parent;
    publishState = builder.publishState;
    lastNegativeFeedbackAction = builder.lastNegativeFeedbackAction;
    impressionCount = builder.impressionCount;
    impressionLogged = builder.impressionLogged;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeInt(publishState.ordinal());
  }

  @Override
  public void postprocess() {
    linkAttachments();
    for (GraphQLStory substory : getSubstories()) {
      substory.parent = this;
    }
    if (getAttachedStory() != null) {
      getAttachedStory().parent = this;
    }
  }

  @Override
  public final void linkAttachments() {
    for (GraphQLStoryAttachment attachment : getNotNullAttachments()) {
      attachment.setParent(this);
    }
  }

  @Override
  public final List<GraphQLStoryAttachment> getNotNullAttachments() {
    return getAttachments() != null
        ? getAttachments()
        : ImmutableList.<GraphQLStoryAttachment>of();
  }

  /** The substories, or an empty list when there are none. */
  public final ImmutableList<GraphQLStory> getSubStories() {
    return getSubstories() != null ? getSubstories() : ImmutableList.<GraphQLStory>of();
  }

  public final boolean hasSubStories() {
    return !getSubStories().isEmpty();
  }

  public final boolean hasAttachments() {
    return !getNotNullAttachments().isEmpty();
  }

  @Nullable
  public final GraphQLStoryAttachment getFirstAttachment() {
    return hasAttachments() ? getNotNullAttachments().get(0) : null;
  }

  /** The subattachments of the story's first attachment, such as the photos of an album post. */
  public final List<GraphQLStoryAttachment> getSubAttachments() {
    GraphQLStoryAttachment first = getFirstAttachment();
    return first == null ? ImmutableList.<GraphQLStoryAttachment>of() : first.getNotNullSubattachments();
  }

  public final boolean hasSubAttachments() {
    return !getSubAttachments().isEmpty();
  }

  public final boolean hasAttachedStory() {
    return getAttachedStory() != null;
  }

  /**
   * The story this one is a substory or an attached story of, or null for a top-level story.
   */
  @Nullable
  public final GraphQLStory getParent() {
    return parent;
  }

  @Nullable
  public final GraphQLStorySet getParentStorySet() {
    return parentStorySet;
  }

  /** The feed unit this story is shown inside, or null when it stands in the feed by itself. */
  @Nullable
  public final FeedUnit getParentFeedUnit() {
    return parentStorySet;
  }

  final void setParentStorySet(@Nullable GraphQLStorySet parentStorySet) {
    this.parentStorySet = parentStorySet;
  }

  @Override
  public GraphQLObjectType getType() {
    return new GraphQLObjectType(GraphQLObjectType$ObjectType.Story);
  }

  @Override
  public long getFetchTimeMs() {
    return fetchTimeMs;
  }

  @Override
  public void setFetchTimeMs(long fetchTimeMs) {
    this.fetchTimeMs = fetchTimeMs;
  }

  @Override
  @Nullable
  public String getFeedUnitUrlString() {
    return getUrlString();
  }

  public final GraphQLStory getRootStory() {
    GraphQLStory root = this;
    while (root.parent != null) {
      root = root.parent;
    }
    return root;
  }

  @Nullable
  public final GraphQLActor getPrimaryActor() {
    return getActors().isEmpty() ? null : getActors().get(0);
  }

  public final FeedOptimisticPublishState getPublishState() {
    return publishState;
  }

  public final void setPublishState(FeedOptimisticPublishState publishState) {
    this.publishState = publishState;
  }

  /** Whether this story stands among the substories of its parent. */
  public final boolean isSubStory() {
    return parent != null && parent.getSubStories().contains(this);
  }

  public final int getLikesCount() {
    return getFeedback() != null && getFeedback().getLikers() != null ? getFeedback().getLikers().getCount() : 0;
  }

  public final int getCommentsCount() {
    return getFeedback() != null && getFeedback().getComments() != null ? getFeedback().getComments().getCount() : 0;
  }

  /** Whether the story was changed after it was posted. */
  public final boolean isEdited() {
    return getEditHistory() != null && getEditHistory().getCount() > 0;
  }

  /** The edit history, or an empty one (count 0) when the story has none. */
  @JsonIgnore
  public final GraphQLEditHistoryConnection getEditHistoryOrEmpty() {
    return getEditHistory() != null ? getEditHistory() : new GraphQLEditHistoryConnection();
  }

  /** Whether any attachment of the story offers an item for sale. */
  public final boolean hasProductItemAttachment() {
    for (GraphQLStoryAttachment attachment : getNotNullAttachments()) {
      if (attachment.isProductItem()) {
        return true;
      }
    }
    return false;
  }

  /** The story's first action link, the one its header offers; null when it has none. */
  @Nullable
  public final GraphQLStoryActionLink getPrimaryActionLink() {
    return getActionLinks() == null || getActionLinks().isEmpty() ? null : getActionLinks().get(0);
  }

  public final boolean canViewerLike() {
    return getFeedback() != null && getFeedback().getCanViewerLike();
  }

  public final boolean isSponsored() {
    return getSponsoredData() != null;
  }

  /**
   * The story's tracking value as the one element of an array, the form analytics events take.
   */
  public final ArrayNode getTrackingCodes() {
    if (trackingCodes == null) {
      trackingCodes = new ArrayNode(JsonNodeFactory.instance);
      if (getTracking() != null) {
        trackingCodes.add(getTracking());
      }
    }
    return trackingCodes;
  }

  @Nullable
  public final String getDedupKey() {
    return dedupKey;
  }

  /** Whether the story, or one of its attachments, has the dedup key. */
  public final boolean containsDedupKey(@Nullable String key) {
    if (key == null) {
      return false;
    }
    if (key.equals(dedupKey)) {
      return true;
    }
    for (GraphQLStoryAttachment attachment : getNotNullAttachments()) {
      if (key.equals(attachment.getDedupKey())) {
        return true;
      }
    }
    return false;
  }

  /** A flash post disappears at its expiration time. */
  public final boolean isFlashPost() {
    return getExpirationTime() > 0;
  }

  /** A reshare wraps the story it shares as its attached story. */
  public final boolean isReshare() {
    return getAttachedStory() != null;
  }

  /**
   * Whether one of the story's attachments is a video that plays by itself in the feed, or the
   * feed marked that one of the stories below it does.
   */
  public final boolean hasVideoAutoplay() {
    if (hasVideoAutoplayInTree) {
      return true;
    }
    for (GraphQLStoryAttachment attachment : getNotNullAttachments()) {
      if (attachment.getStyleList() != null
          && attachment.getStyleList().contains(GraphQLStoryAttachmentStyle.VIDEO_AUTOPLAY)) {
        return true;
      }
    }
    return false;
  }

  /** Whether the viewer may like or comment on the story. */
  public final boolean isFeedbackEnabled() {
    return getFeedback() != null
        && (getFeedback().getCanViewerLike() || getFeedback().getCanViewerComment());
  }

  /** Whether the viewer acts as a page here, and so may like the story as that page. */
  public final boolean canViewerLikeAsPage() {
    return getFeedback() != null && getFeedback().getViewerActsAsPage() != null;
  }

  /** The action link that likes the story's page; null when the story has none. */
  @Nullable
  public final GraphQLStoryActionLink getPageLikeActionLink() {
    return getActionLink(GraphQLObjectType$ObjectType.LikePageActionLink);
  }

  /** The story's first action link of one of the given kinds, or null when there is none. */
  @Nullable
  public final GraphQLStoryActionLink getActionLink(GraphQLObjectType$ObjectType... types) {
    if (getActionLinks() == null) {
      return null;
    }
    for (GraphQLStoryActionLink link : getActionLinks()) {
      if (link != null && link.getObjectType() != null
          && Arrays.asList(types).contains(link.getObjectType().getType())) {
        return link;
      }
    }
    return null;
  }

  @Override
  public final HideableUnit$StoryVisibility getStoryVisibility() {
    return storyVisibility;
  }

  @Override
  public final void setStoryVisibility(HideableUnit$StoryVisibility storyVisibility) {
    this.storyVisibility = storyVisibility;
  }

  @Override
  public final int getVisibleHeight() {
    return visibleHeight;
  }

  @Override
  public final void setVisibleHeight(int visibleHeight) {
    this.visibleHeight = visibleHeight;
  }

  @Override
  public final void setStoryState(
      long timeMs, HideableUnit$StoryVisibility storyVisibility, int visibleHeight) {
    setStoryVisibility(storyVisibility);
    setVisibleHeight(visibleHeight);
  }

  @Override
  @Nullable
  public final GraphQLNegativeFeedbackAction getLastNegativeFeedbackAction() {
    return lastNegativeFeedbackAction;
  }

  @Override
  public final void setLastNegativeFeedbackAction(
      @Nullable GraphQLNegativeFeedbackAction lastNegativeFeedbackAction) {
    this.lastNegativeFeedbackAction = lastNegativeFeedbackAction;
  }

  /** The story is named to the server by its hideable token. */
  @Override
  public final String getGraphQLTokenForUnit() {
    return getHideableToken();
  }

  public final int getImpressionCount() {
    return impressionCount;
  }

  public final void setImpressionCount(int impressionCount) {
    this.impressionCount = impressionCount;
  }

  public final boolean isImpressionLogged() {
    return impressionLogged;
  }

  public final void setHasVideoAutoplay() {
    hasVideoAutoplayInTree = true;
  }

  public final boolean canViewerComment() {
    return getFeedback() != null && getFeedback().getCanViewerComment();
  }

  /**
   * The story a share of this one posts: the shared story itself for a reshare, else this story;
   * null when the story has nothing the viewer can share.
   */
  @Nullable
  public final GraphQLStory getShareStory() {
    if (getShareable() == null) {
      return null;
    }
    return isReshare() ? getAttachedStory() : this;
  }

  public final boolean canViewerReshare() {
    return getShareStory() != null;
  }

  /** A story the user hid shows no more than the hidden-story row. */
  public final boolean isHidden() {
    return storyVisibility == HideableUnit$StoryVisibility.HIDDEN;
  }

  public final int getSeenByCount() {
    return getFeedback() != null ? getFeedback().getSeenByCount() : 0;
  }

  /** Whether anyone has seen the story yet, so that its seen-by line shows. */
  public final boolean isSeenByViewers() {
    return getSeenByCount() > 0;
  }

  /** The stories shown inside this one: its substories, then the story it shares. */
  public final ImmutableList<GraphQLStory> getChildStories() {
    ImmutableList.Builder<GraphQLStory> children = ImmutableList.builder();
    children.addAll(getSubStories());
    if (getAttachedStory() != null) {
      children.add(getAttachedStory());
    }
    return children.build();
  }

  /** A copy of a story posted from this device, kept while the feed shows it; not a fetched one. */
  public final boolean isLocal() {
    return publishState != FeedOptimisticPublishState.NONE;
  }

  /** A check-in names the place the actor is at. */
  public final boolean isCheckin() {
    return getExplicitPlace() != null;
  }

  public final GraphQLStory$ChainingSectionViewState getChainingSectionViewState() {
    return chainingSectionViewState;
  }

  public final void setChainingSectionViewState(GraphQLStory$ChainingSectionViewState state) {
    chainingSectionViewState = state;
  }
}
