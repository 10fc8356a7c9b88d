/*
 * Holds one feed story: the server fields from GeneratedGraphQLStory plus client-only state such
 * as publish and offline state, visibility and height, logging flags, cached texts and drawn
 * attachments. propagateParent, run by postprocess and the parcel constructor, points attachments,
 * substories, gathered nodes and the attached story back at this story. getRootStory,
 * getParentFeedUnit and findStory then walk that tree up or down. The parcel form carries only the
 * server-side flags, in a fixed order, so client state is lost across a parcel round trip. Most
 * getters turn absent data into empty lists, zero counts or null instead of throwing.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.text.Spannable;
import android.text.SpannableString;

import com.facebook.common.json.Postprocessable;
import com.facebook.graphql.enums.GraphQLBoostedPostStatus;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Sets;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * A news feed story: the generated model's fields, plus what the client keeps for it, its publish
 * state while posted from this device and the story it is part of. Attachments, substories and the
 * attached story point back at the story once it is post-processed.
 */
@JsonDeserialize(using = GraphQLStoryDeserializer.class)
public class GraphQLStory extends GeneratedGraphQLStory
    implements Postprocessable, FeedAttachable, FeedUnit, NegativeFeedbackActionsUnit, Feedbackable,
        StorylizableUnit {
  /** A story the feed can show: one the server identified. */
  public static final Predicate<GraphQLStory> IS_VALID = new Predicate<GraphQLStory>() {
    @Override
    public boolean apply(@Nullable GraphQLStory story) {
      // A null story or one without a cache id fails; isValidStory and shouldRender go through
      // this same predicate.
      return story != null && story.getCacheId() != null;
    }
  };

  /**
   * NONE for a fetched story; any other value marks a copy posted from this device (see isLocal).
   * It is parceled by ordinal, so the constant order of FeedOptimisticPublishState must stay
   * stable.
   */
  @JsonProperty("publish_state")
  private FeedOptimisticPublishState publishState = FeedOptimisticPublishState.NONE;

  // The composer session that posted the story from this device, which its pending copy is kept
  // under; null for a story posted elsewhere.
  @JsonProperty("composer_session_id")
  @Nullable
  private String composerSessionId;

  // The settings for posting the story again while offline; kept by this copy only.
  @JsonIgnore
  @Nullable
  private OfflinePostConfig offlinePostConfig;

  // The story this one is a substory or an attached story of; not parceled, set again by
  // postprocess on the parent.
  @JsonIgnore
  @Nullable
  private GraphQLStory parent;

  /**
   * Built lazily by getTrackingCodes from getTracking, or replaced by setFeedJson; not parceled,
   * so a restored story rebuilds it on first use.
   */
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

  /**
   * The height the story takes in its current visibility, written together with it by
   * setStoryState; 0 until set and not parceled.
   */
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
  private final GraphQLStory$ChainingSectionViewState chainingSectionViewState =
      GraphQLStory$ChainingSectionViewState.GONE;

  // Whether the story stands in the feed in its flagged form: its substories and attached story
  // show within it at its own nesting level.
  @JsonProperty("is_flagged")
  private boolean isFlagged;

  // Whether the viewer may follow the story for its updates, and whether they do.
  @JsonProperty("can_viewer_subscribe")
  private boolean canViewerSubscribe;
  @JsonProperty("is_viewer_subscribed")
  private boolean isViewerSubscribed;

  // Whether the story's action links are kept out of its header.
  @JsonProperty("is_action_link_suppressed")
  private boolean isActionLinkSuppressed;

  // Whether the story's place is kept out of sight, so that a check-in shows no place.
  @JsonProperty("is_place_hidden")
  private boolean isPlaceHidden;

  // Whether the story is drawn in a row type of its own, and whether it still prefers the plain
  // story row where the feed offers one.
  @JsonProperty("has_custom_row")
  private boolean hasCustomRow;

  @JsonProperty("prefers_default_row")
  private boolean prefersDefaultRow;

  // An edge story wraps the story it is about (its attached story), which holds the feedback.
  @JsonProperty("is_edge_story")
  private boolean isEdgeStory;

  // Whether the story shows without its footer.
  @JsonProperty("is_footer_hidden")
  private boolean isFooterHidden;

  // Whether the story's substories stay out of sight in the feed, and on its permalink.
  @JsonProperty("should_hide_substories")
  private boolean shouldHideSubstories;

  @JsonProperty("should_suppress_substories")
  private boolean shouldSuppressSubstories;

  // How the story's header shows: left out, without the implicit place, or restricted (then
  // offering a page like only where the server allows it); and whether its substories come
  // collapsed.
  @JsonProperty("should_hide_header")
  private boolean shouldHideHeader;

  @JsonProperty("should_hide_implicit_place")
  private boolean shouldHideImplicitPlace;

  @JsonProperty("has_restricted_header")
  private boolean hasRestrictedHeader;

  @JsonProperty("can_show_page_like")
  private boolean canShowPageLike;

  @JsonProperty("has_collapsed_substories")
  private boolean hasCollapsedSubStories;

  // What kind of page story this is, as the story header tells them apart.
  @JsonProperty("page_story_type")
  private GraphQLStory$PageStoryType pageStoryType = GraphQLStory$PageStoryType.UNSET;

  // The stories this one gathers, shown within it like its substories.
  @JsonProperty("nodes")
  @Nullable
  private GraphQLStorySetStoriesConnection nodes;

  // What a search result shows with the story: the snippets that explain why it was found and the
  // comments that matched.
  @JsonProperty("search_result_decoration")
  @Nullable
  private GraphQLGraphSearchResultDecoration searchResultDecoration;

  // The page a review story reviews; null for other stories.
  @JsonProperty("page_review_target")
  @Nullable
  private GraphQLPage pageReviewTarget;

  // Whether the substories of this story show their own feedback when shown one by one.
  @JsonProperty("should_show_substory_feedback")
  private boolean shouldShowSubstoryFeedback;

  // Whether the story already shows the pivot to Instagram.
  @JsonProperty("showing_instagram_pivot")
  private boolean showingInstagramPivot;

  // Whether a share story lays out its shared story itself, so that it is not drawn again below.
  @JsonProperty("has_custom_share_layout")
  private boolean hasCustomShareLayout;

  // The feed unit fetched to follow the story after the viewer acted on it (a video played, a
  // like); kept by the client with the story, not parceled.
  @JsonIgnore
  @Nullable
  private FeedUnit followUpFeedUnit;

  // Set while the feed walks the story tree when this story or one below it autoplays a video.
  @JsonIgnore
  private boolean hasVideoAutoplayInTree;

  // Texts the feed builds once for the story and keeps with it: the subtitle line, the linked
  // suffix and the linked header. Kept by this copy of the story only, not parceled.
  @JsonIgnore
  @Nullable
  private Spannable storyInfo;

  @JsonIgnore
  @Nullable
  private Spannable spannableStoryInfo;

  @JsonIgnore
  @Nullable
  private Spannable spannableHeader;

  // What the feed logged for the story on this device: the inline composer's impression, when
  // the story entered the viewport and whether its viewport view went out; not parceled.
  @JsonIgnore
  private boolean composerImpressionLogged;

  @JsonIgnore
  private long viewTime;

  @JsonIgnore
  private boolean vpvLogged;

  // The attachments already drawn for the story, so that a second bind does not draw them again.
  @JsonIgnore
  private final Set<GraphQLStoryAttachment> renderedAttachments = Sets.newIdentityHashSet();

  /**
   * Fields keep their initializers: publish state NONE, fetch time -1, VISIBLE, page story type
   * UNSET.
   */
  public GraphQLStory() {
    super();
  }

  /**
   * Reads fields, after the superclass's part, in exactly the order writeToParcel writes them;
   * adding, removing or moving a field in one method but not the other shifts every later read.
   */
  protected GraphQLStory(Parcel parcel) {
    super(parcel);
    // The int is an ordinal used as an index into values(), so reordering the enum's constants
    // changes what a parceled story comes back as, and an out-of-range value throws.
    publishState = FeedOptimisticPublishState.values()[parcel.readInt()];
    composerSessionId = parcel.readString();
    isFlagged = parcel.readByte() == 1;
    canViewerSubscribe = parcel.readByte() == 1;
    isViewerSubscribed = parcel.readByte() == 1;
    isActionLinkSuppressed = parcel.readByte() == 1;
    isPlaceHidden = parcel.readByte() == 1;
    hasCustomRow = parcel.readByte() == 1;
    prefersDefaultRow = parcel.readByte() == 1;
    isEdgeStory = parcel.readByte() == 1;
    isFooterHidden = parcel.readByte() == 1;
    shouldHideSubstories = parcel.readByte() == 1;
    shouldSuppressSubstories = parcel.readByte() == 1;
    // Same ordinal scheme as publishState; writeToParcel writes UNSET's ordinal in place of null,
    // so for data this class wrote the index is in range.
    pageStoryType = GraphQLStory$PageStoryType.values()[parcel.readInt()];
    shouldHideHeader = parcel.readByte() == 1;
    shouldHideImplicitPlace = parcel.readByte() == 1;
    hasRestrictedHeader = parcel.readByte() == 1;
    canShowPageLike = parcel.readByte() == 1;
    hasCollapsedSubStories = parcel.readByte() == 1;
    // A null written by writeParcelable comes back null, so nodes stays null and getNodes falls
    // back to an empty connection.
    nodes = parcel.readParcelable(GraphQLStorySetStoriesConnection.class.getClassLoader());
    searchResultDecoration =
        parcel.readParcelable(GraphQLGraphSearchResultDecoration.class.getClassLoader());
    pageReviewTarget = parcel.readParcelable(GraphQLPage.class.getClassLoader());
    shouldShowSubstoryFeedback = parcel.readByte() == 1;
    showingInstagramPivot = parcel.readByte() == 1;
    hasCustomShareLayout = parcel.readByte() == 1;
    // Parent links are not parceled, so once every field is read, postprocess points this story's
    // attachments and direct child stories back at it; this story's own parent stays null until
    // its parent relinks it.
    postprocess();
  }

  /**
   * Copies client-only state as well (parent, offline config, impressions, follow-up unit), which
   * the parcel path drops. It does not call postprocess, so children are not re-pointed at the new
   * copy until propagateParent runs on it.
   */
  protected GraphQLStory(GraphQLStory$Builder builder) {
    super(builder);
    fetchTimeMs = builder.fetchTimeMs;
    dedupKey = builder.dedupKey;
    storyVisibility = builder.storyVisibility;
    visibleHeight = builder.visibleHeight;
    parent = builder.parent;
    publishState = builder.publishState;
    composerSessionId = builder.composerSessionId;
    offlinePostConfig = builder.offlinePostConfig;
    lastNegativeFeedbackAction = builder.lastNegativeFeedbackAction;
    impressionCount = builder.impressionCount;
    impressionLogged = builder.impressionLogged;
    isFlagged = builder.isFlagged;
    canViewerSubscribe = builder.canViewerSubscribe;
    isViewerSubscribed = builder.isViewerSubscribed;
    isActionLinkSuppressed = builder.isActionLinkSuppressed;
    isPlaceHidden = builder.isPlaceHidden;
    hasCustomRow = builder.hasCustomRow;
    prefersDefaultRow = builder.prefersDefaultRow;
    isEdgeStory = builder.isEdgeStory;
    isFooterHidden = builder.isFooterHidden;
    shouldHideSubstories = builder.shouldHideSubstories;
    shouldSuppressSubstories = builder.shouldSuppressSubstories;
    pageStoryType = builder.pageStoryType;
    shouldHideHeader = builder.shouldHideHeader;
    shouldHideImplicitPlace = builder.shouldHideImplicitPlace;
    hasRestrictedHeader = builder.hasRestrictedHeader;
    canShowPageLike = builder.canShowPageLike;
    hasCollapsedSubStories = builder.hasCollapsedSubStories;
    nodes = builder.nodes;
    searchResultDecoration = builder.searchResultDecoration;
    followUpFeedUnit = builder.followUpFeedUnit;
    pageReviewTarget = builder.pageReviewTarget;
    shouldShowSubstoryFeedback = builder.shouldShowSubstoryFeedback;
    showingInstagramPivot = builder.showingInstagramPivot;
    hasCustomShareLayout = builder.hasCustomShareLayout;
  }

  /**
   * Written after the superclass's part, in the order the parcel constructor reads. Client-only
   * fields are not written: fetch time, dedup key, visibility and height, offline config, negative
   * feedback, impressions, follow-up unit, parent links, cached texts and logging flags. A
   * restored story therefore has their defaults, such as fetch time -1 and VISIBLE.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeInt(publishState.ordinal());
    dest.writeString(composerSessionId);
    dest.writeByte((byte) (isFlagged ? 1 : 0));
    dest.writeByte((byte) (canViewerSubscribe ? 1 : 0));
    dest.writeByte((byte) (isViewerSubscribed ? 1 : 0));
    dest.writeByte((byte) (isActionLinkSuppressed ? 1 : 0));
    dest.writeByte((byte) (isPlaceHidden ? 1 : 0));
    dest.writeByte((byte) (hasCustomRow ? 1 : 0));
    dest.writeByte((byte) (prefersDefaultRow ? 1 : 0));
    dest.writeByte((byte) (isEdgeStory ? 1 : 0));
    dest.writeByte((byte) (isFooterHidden ? 1 : 0));
    dest.writeByte((byte) (shouldHideSubstories ? 1 : 0));
    dest.writeByte((byte) (shouldSuppressSubstories ? 1 : 0));
    // Goes through getPageStoryType so that a null type is written as UNSET's ordinal instead of
    // being dereferenced.
    dest.writeInt(getPageStoryType().ordinal());
    dest.writeByte((byte) (shouldHideHeader ? 1 : 0));
    dest.writeByte((byte) (shouldHideImplicitPlace ? 1 : 0));
    dest.writeByte((byte) (hasRestrictedHeader ? 1 : 0));
    dest.writeByte((byte) (canShowPageLike ? 1 : 0));
    dest.writeByte((byte) (hasCollapsedSubStories ? 1 : 0));
    dest.writeParcelable(nodes, flags);
    dest.writeParcelable(searchResultDecoration, flags);
    dest.writeParcelable(pageReviewTarget, flags);
    dest.writeByte((byte) (shouldShowSubstoryFeedback ? 1 : 0));
    dest.writeByte((byte) (showingInstagramPivot ? 1 : 0));
    dest.writeByte((byte) (hasCustomShareLayout ? 1 : 0));
  }

  /**
   * Post-processing only relinks the story tree; the parcel constructor calls it as its last step.
   */
  @Override
  public void postprocess() {
    propagateParent();
  }

  /** Points the attachments, substories, gathered stories and attached story at this story. */
  public final void propagateParent() {
    // Only direct children are relinked; a substory's own children are linked when that substory
    // is post-processed, and parentStorySet is left untouched. Running it again just rewrites the
    // same links.
    linkAttachments();
    for (GraphQLStory substory : getSubStories()) {
      substory.parent = this;
    }
    for (GraphQLStory node : getNodes().getNodes()) {
      node.parent = this;
    }
    // A child already linked to another story is overwritten, so the story that ran this last owns
    // the link that getParent, getRootStory and isTopLevelStory read.
    if (getAttachedStory() != null) {
      getAttachedStory().parent = this;
    }
  }

  /**
   * Readies a substory that is shown on its own, as in a gallery of substories: its attachments
   * and the stories below it point at it, as they do for a story fetched alone.
   */
  public final void prepareSubstory() {
    propagateParent();
  }

  @Override
  public final void linkAttachments() {
    // Uses the null-safe list, so a story without attachments links nothing instead of throwing.
    for (GraphQLStoryAttachment attachment : getNotNullAttachments()) {
      attachment.setParent(this);
    }
  }

  @Override
  public final List<GraphQLStoryAttachment> getNotNullAttachments() {
    // Always returns a list: the generated attachments, or an empty immutable list when they are
    // null, so callers can iterate without a null check.
    return getAttachments() != null
        ? getAttachments()
        : ImmutableList.<GraphQLStoryAttachment>of();
  }

  /** The substories, or an empty list when there are none. */
  public final ImmutableList<GraphQLStory> getSubStories() {
    // Wraps the generated getSubstories the same way, so propagateParent, getChildStories and
    // getSubstoryTotalCount loop without a null check.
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
    // Null only when the null-safe list is empty; getSubAttachments, isProductSold and
    // getOpenGraphPhotoAttachmentUrl each look at this one attachment and no other.
    return hasAttachments() ? getNotNullAttachments().get(0) : null;
  }

  /** The subattachments of the story's first attachment, such as the photos of an album post. */
  public final List<GraphQLStoryAttachment> getSubAttachments() {
    GraphQLStoryAttachment first = getFirstAttachment();
    // Subattachments of the second and later attachments are never included.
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

  /**
   * The feed unit this story is shown inside (the story that shares or gathers it, else its story
   * set), or null when it stands in the feed by itself.
   */
  @Nullable
  public final FeedUnit getParentFeedUnit() {
    // The parent story wins over the set: a story that has both a parent story and a story set
    // reports the parent story.
    return parent != null ? parent : parentStorySet;
  }

  public final void setParent(@Nullable GraphQLStory parent) {
    this.parent = parent;
  }

  final void setParentStorySet(@Nullable GraphQLStorySet parentStorySet) {
    this.parentStorySet = parentStorySet;
  }

  @Override
  public GraphQLObjectType getType() {
    // Builds a new type object on every call.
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

  /** A story is the unit that shows itself. */
  @Override
  @JsonIgnore
  public final GraphQLStory getStory() {
    return this;
  }

  /** The unit showing the given story is that story itself: a copy of it fetched at timeMs. */
  @Override
  public final StorylizableUnit copyWithStory(GraphQLStory story, long timeMs) {
    // The receiver is not used: the result is built from the given story, with its fetch time
    // replaced by timeMs.
    return GraphQLStory$Builder.from(story).setFetchTimeMs(timeMs).build();
  }

  /**
   * Follows parent links upward until one is null. Example: an attached story inside substory S of
   * top-level story A returns A, since its parent is S and S's parent is A. It sees only links
   * that propagateParent or setParent set, so a child of a story that was never post-processed is
   * its own root.
   */
  public final GraphQLStory getRootStory() {
    GraphQLStory root = this;
    while (root.parent != null) {
      root = root.parent;
    }
    return root;
  }

  @Nullable
  public final GraphQLActor getPrimaryActor() {
    // The first actor, or null when the actor list is empty.
    return getActors().isEmpty() ? null : getActors().get(0);
  }

  public final FeedOptimisticPublishState getPublishState() {
    return publishState;
  }

  public final void setPublishState(FeedOptimisticPublishState publishState) {
    this.publishState = publishState;
  }

  @Nullable
  public final String getComposerSessionId() {
    return composerSessionId;
  }

  @Nullable
  public final OfflinePostConfig getOfflinePostConfig() {
    return offlinePostConfig;
  }

  /** A story posted from this device with the settings for posting it again while offline. */
  public final boolean isOfflineStory() {
    return offlinePostConfig != null;
  }

  /** Whether this story stands among the substories of its parent. */
  public final boolean isSubStory() {
    // Checks membership in the parent's substory list, so an attached story or a gathered node
    // returns false even though it has a parent.
    return parent != null && parent.getSubStories().contains(this);
  }

  public final int getLikesCount() {
    // 0 when the feedback or its likers connection is absent; the comment count below uses the
    // same fallback.
    return getFeedback() != null && getFeedback().getLikers() != null ? getFeedback().getLikers().getCount() : 0;
  }

  public final int getCommentsCount() {
    return getFeedback() != null && getFeedback().getComments() != null ? getFeedback().getComments().getCount() : 0;
  }

  /** Whether the story was changed after it was posted. */
  public final boolean isEdited() {
    // An edit history that is present but has a count of 0 counts as not edited.
    return getEditHistory() != null && getEditHistory().getCount() > 0;
  }

  /** The edit history, or an empty one (count 0) when the story has none. */
  @JsonIgnore
  public final GraphQLEditHistoryConnection getEditHistoryOrEmpty() {
    // Returns a new empty connection on each call when there is none, so nothing set on it is
    // kept.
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
    // Built once and cached: an array holding getTracking's value, or empty when the story has no
    // tracking. Later calls return the same array object, so a change to the tracking value after
    // the first call is not reflected. setFeedJson(null) drops the cache, so the next call
    // rebuilds it.
    if (trackingCodes == null) {
      trackingCodes = new ArrayNode(JsonNodeFactory.instance);
      if (getTracking() != null) {
        trackingCodes.add(getTracking());
      }
    }
    return trackingCodes;
  }

  /** Takes the tracking codes that a full-screen player carried for the story. */
  public final void setFeedJson(@Nullable ArrayNode trackingCodes) {
    // Replaces the cached array outright; the next getTrackingCodes returns exactly this value,
    // not one built from getTracking.
    this.trackingCodes = trackingCodes;
  }

  @Nullable
  public final String getDedupKey() {
    return dedupKey;
  }

  /** Whether the story, or one of its attachments, has the dedup key. */
  public final boolean containsDedupKey(@Nullable String key) {
    // A null key never matches, even for a story with no dedup key, so two keyless stories are not
    // taken as duplicates. Only this story and its own attachments are checked, not substories or
    // the attached story.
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
    // Zero, the default when no expiration is set, and negative times both mean the story is not a
    // flash post.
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
    // Once setHasVideoAutoplay sets the flag it stays true, since nothing in this class clears it.
    // Otherwise only the style lists of this story's own attachments are checked, and an
    // attachment with no style list counts as not autoplaying.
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
    // Gives the same answer as isFeedbackActionable, which goes through canLike and canComment.
    return getFeedback() != null
        && (getFeedback().getCanViewerLike() || getFeedback().getCanViewerComment());
  }

  /** Whether the viewer acts as a page here, and so may like the story as that page. */
  public final boolean canViewerLikeAsPage() {
    // Checks only that an acting page is present; the like permission itself is not consulted.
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
    // Links are checked in list order and the first whose object type is among types wins; null
    // links and links without an object type are skipped. With no types given nothing matches and
    // the result is null. Example: asked for LikePageActionLink when the list holds some other
    // link and then a LikePageActionLink, it returns the second.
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

  /**
   * Visibility and height are stored; timeMs is not kept by this class.
   */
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

  /**
   * One-way: nothing resets the flag, so it holds for the life of this object, and it is not
   * parceled.
   */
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
    // A shareable is required even for a reshare, where the result is the attached story rather
    // than this one; canViewerReshare and canShare are true exactly when the result is non-null.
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
    // Only HIDDEN counts; any other visibility leaves the story drawn by shouldRender.
    return storyVisibility == HideableUnit$StoryVisibility.HIDDEN;
  }

  public final int getSeenByCount() {
    // 0 without feedback, so isSeenByViewers is then false.
    return getFeedback() != null ? getFeedback().getSeenByCount() : 0;
  }

  /** Whether anyone has seen the story yet, so that its seen-by line shows. */
  public final boolean isSeenByViewers() {
    return getSeenByCount() > 0;
  }

  /** The stories shown inside this one: its substories, then the story it shares. */
  public final ImmutableList<GraphQLStory> getChildStories() {
    // Gathered nodes are not included; findStory adds them itself when it searches.
    ImmutableList.Builder<GraphQLStory> children = ImmutableList.builder();
    children.addAll(getSubStories());
    if (getAttachedStory() != null) {
      children.add(getAttachedStory());
    }
    return children.build();
  }

  /**
   * This story, or the story within it (substory, gathered story, attached story, at any depth),
   * that the id names as its cache id or its id; null when none does.
   */
  @Nullable
  public final GraphQLStory findStory(@Nullable String storyId) {
    // A null id finds nothing.
    if (storyId == null) {
      return null;
    }
    // Matching on either the cache id or the id lets callers pass whichever one they hold.
    if (storyId.equals(getCacheId()) || storyId.equals(getId())) {
      return this;
    }
    // Searches depth-first in order: substories, then the attached story, then gathered nodes,
    // each searched fully before the next, and the first match wins. Example: if substory S has an
    // attached story T with the id, T is returned from inside S before this story's own attached
    // story is looked at.
    for (GraphQLStory child : Iterables.concat(getChildStories(), getNodes().getNodes())) {
      GraphQLStory found = child.findStory(storyId);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  /** A copy of a story posted from this device, kept while the feed shows it; not a fetched one. */
  public final boolean isLocal() {
    // Any publish state other than NONE marks the story local, whatever stage its posting has
    // reached.
    return publishState != FeedOptimisticPublishState.NONE;
  }

  /** A check-in names the place the actor is at. */
  public final boolean isCheckin() {
    return getExplicitPlace() != null;
  }

  public final GraphQLStory$ChainingSectionViewState getChainingSectionViewState() {
    return chainingSectionViewState;
  }

  /** Whether the server sent the story in its flagged form. */
  public final boolean getCanViewerSubscribe() {
    return canViewerSubscribe;
  }

  public final boolean getIsViewerSubscribed() {
    return isViewerSubscribed;
  }

  public final boolean isFlagged() {
    return isFlagged;
  }

  public final boolean isActionLinkSuppressed() {
    return isActionLinkSuppressed;
  }

  public final boolean isPlaceHidden() {
    return isPlaceHidden;
  }

  public final boolean hasCustomRow() {
    return hasCustomRow;
  }

  public final boolean prefersDefaultRow() {
    return prefersDefaultRow;
  }

  public final boolean shouldHideHeader() {
    return shouldHideHeader;
  }

  public final boolean shouldHideImplicitPlace() {
    return shouldHideImplicitPlace;
  }

  public final boolean hasRestrictedHeader() {
    return hasRestrictedHeader;
  }

  public final boolean canShowPageLike() {
    return canShowPageLike;
  }

  public final boolean hasCollapsedSubStories() {
    return hasCollapsedSubStories;
  }

  /** The kind of page story; UNSET when the server named none. */
  public final GraphQLStory$PageStoryType getPageStoryType() {
    // The field can be assigned null through the builder constructor or deserialization, so this
    // fallback keeps callers and writeToParcel from getting null.
    return pageStoryType != null ? pageStoryType : GraphQLStory$PageStoryType.UNSET;
  }

  public final boolean isEdgeStory() {
    return isEdgeStory;
  }

  public final boolean isFooterHidden() {
    return isFooterHidden;
  }

  public final boolean shouldHideSubstories() {
    return shouldHideSubstories;
  }

  public final boolean shouldSuppressSubstories() {
    return shouldSuppressSubstories;
  }

  /** A story that no one paid to show. */
  public final boolean isOrganic() {
    return !isSponsored();
  }

  /** The sponsored data that the story's sponsored label shows. */
  @Nullable
  public final GraphQLSponsoredData getLabelSponsoredData() {
    return getSponsoredData();
  }

  /** The name of the page admin who posted the story for the page; null when none is named. */
  @Nullable
  public final String getAdminCreatorName() {
    return getUnderlyingAdminCreator() != null ? getUnderlyingAdminCreator().getName() : null;
  }

  /** How many of the story's comments were fetched with it. */
  public final int getCommentsNodesCount() {
    // Counts the comment nodes actually sent, which can be fewer than the connection's total count
    // that getCommentsCount returns; 0 if any link in the chain is null.
    return getFeedback() != null && getFeedback().getComments() != null
        && getFeedback().getComments().getNodes() != null
        ? getFeedback().getComments().getNodes().size()
        : 0;
  }

  public final boolean hasTrendingTopic() {
    // A topic list that is present but empty counts as no topic; the pivotal check below works the
    // same way.
    return getTopicsContext() != null && getTopicsContext().getTrendingTopics() != null
        && !getTopicsContext().getTrendingTopics().isEmpty();
  }

  public final boolean hasPivotalTopic() {
    return getTopicsContext() != null && getTopicsContext().getPivotalTopics() != null
        && !getTopicsContext().getPivotalTopics().isEmpty();
  }

  /** The first trending topic of the story, else its first pivotal topic; null when it has none. */
  @Nullable
  public final GraphQLTopic getFirstTrendingOrPivotalTopic() {
    // Trending topics come first: a story with both kinds returns its first trending topic.
    if (hasTrendingTopic()) {
      return getTopicsContext().getTrendingTopics().get(0);
    }
    return hasPivotalTopic() ? getTopicsContext().getPivotalTopics().get(0) : null;
  }

  public final boolean hasTimestamp() {
    // A creation time of 0 or less means the story has no timestamp.
    return getCreationTime() > 0;
  }

  /** Whether one of the story's own attachments is a video. */
  public final boolean hasVideoAttachment() {
    // Only this story's own attachments are checked, not substories or the attached story, and
    // unlike hasVideoAutoplay no tree flag is consulted.
    for (GraphQLStoryAttachment attachment : getNotNullAttachments()) {
      if (attachment.hasVideo()) {
        return true;
      }
    }
    return false;
  }

  /** A shared story shows the story it shares as its attached story. */
  public final boolean isSharedStory() {
    return isReshare();
  }

  /** A share of a share: the shared story is itself a reshare. */
  public final boolean isNestedShare() {
    // isReshare runs first, so getAttachedStory is known to be non-null before the attached story
    // is asked in turn; a share of a plain story returns false.
    return isReshare() && getAttachedStory().isReshare();
  }

  public final boolean isTranslatable() {
    return getTranslationAvailableForViewer();
  }

  public final boolean canLike() {
    return canViewerLike();
  }

  public final boolean canComment() {
    return canViewerComment();
  }

  public final boolean isFeedbackActionable() {
    return canLike() || canComment();
  }

  public final boolean isLikedByViewer() {
    return getFeedback() != null && getFeedback().getDoesViewerLike();
  }

  public final boolean canShare() {
    return canViewerReshare();
  }

  public final String getLegacyApiStoryIdOrEmpty() {
    // An empty string instead of null, for callers that need a non-null id.
    return getLegacyApiStoryId() != null ? getLegacyApiStoryId() : "";
  }

  /** The id of what a share of the story shares; null when the story has nothing to share. */
  @Nullable
  public final String getShareableId() {
    return getShareable() != null ? getShareable().getId() : null;
  }

  /** A top-level story stands in the feed by itself, not inside another story. */
  public final boolean isTopLevelStory() {
    // Reads only the parent link; a story shown only inside a story set still counts as top-level.
    return parent == null;
  }

  /**
   * How many substories the story has in all: the server's count, or the substories it sent when
   * they are more.
   */
  public final int getSubstoryTotalCount() {
    // Example: the server says 5 substories and 3 were sent, giving 5; the server says 0 and 2
    // were sent, giving 2.
    return Math.max(getSubstoryCount(), getSubStories().size());
  }

  /** The stories this one gathers; an empty connection when it gathers none. */
  public final GraphQLStorySetStoriesConnection getNodes() {
    // A new empty connection on each call when there is none, so changes made to it are lost;
    // propagateParent and findStory iterate the result without a null check.
    return nodes != null ? nodes : new GraphQLStorySetStoriesConnection();
  }

  @Nullable
  public final GraphQLGraphSearchResultDecoration getSearchResultDecoration() {
    return searchResultDecoration;
  }

  /** A story the server identified. */
  public final boolean isValidStory() {
    return IS_VALID.apply(this);
  }

  /** The feed draws a story the server identified and the user has not hidden. */
  public final boolean shouldRender() {
    // Example: a story with a cache id that the user hid returns false, and so does a visible
    // story without a cache id.
    return isValidStory() && !isHidden();
  }

  /** The message's text, to show with spans; null when the story has no message text. */
  @Nullable
  public final Spannable getSpannableMessage() {
    // A new SpannableString is made on each call, so spans set on one result are not seen by the
    // next.
    return getMessage() == null || getMessage().getText() == null
        ? null
        : new SpannableString(getMessage().getText());
  }

  /**
   * The social context line: the title of the supplemental social story; null when there is none.
   */
  @Nullable
  public final Spannable getSpannableSocialContext() {
    GraphQLStory socialStory = getSupplementalSocialStory();
    return socialStory == null || socialStory.getTitle() == null
        || socialStory.getTitle().getText() == null
        ? null
        : new SpannableString(socialStory.getTitle().getText());
  }

  /** The state of the post's promotion; unset when the story carries no promotion info. */
  public final GraphQLBoostedPostStatus getPromotionStatus() {
    return getPromotionInfo() != null
        ? getPromotionInfo().getStatus()
        : GraphQLBoostedPostStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  }

  /** The story's id, the one analytics events name it by. */
  @Nullable
  public final String getStoryId() {
    return getId();
  }

  /**
   * Whether the viewer can act on the story in a way that brings a follow-up unit under it.
   */
  public final boolean supportsFollowUpFeedUnit() {
    // A list of available actions that is present but empty counts as not supported.
    return getFollowupFeedUnits() != null && getFollowupFeedUnits().getAvailableActions() != null
        && !getFollowupFeedUnits().getAvailableActions().isEmpty();
  }

  @Nullable
  public final FeedUnit getFollowUpFeedUnit() {
    return followUpFeedUnit;
  }

  @Nullable
  public final Spannable getStoryInfo() {
    // Null until setStoryInfo stores a value; the other two cached texts work the same way with
    // their own setters.
    return storyInfo;
  }

  public final void setStoryInfo(@Nullable Spannable storyInfo) {
    this.storyInfo = storyInfo;
  }

  @Nullable
  public final Spannable getSpannableStoryInfo() {
    return spannableStoryInfo;
  }

  public final void setSpannableStoryInfo(@Nullable Spannable spannableStoryInfo) {
    this.spannableStoryInfo = spannableStoryInfo;
  }

  @Nullable
  public final Spannable getSpannableHeader() {
    return spannableHeader;
  }

  public final void setSpannableHeader(@Nullable Spannable spannableHeader) {
    this.spannableHeader = spannableHeader;
  }

  public final boolean isComposerImpressionLogged() {
    // Set only through setComposerImpressionLogged, which cannot clear it, and the flag is not
    // copied by either constructor.
    return composerImpressionLogged;
  }

  public final void setComposerImpressionLogged() {
    composerImpressionLogged = true;
  }

  /** When the story entered the viewport; 0 while it has not. */
  public final long getViewTime() {
    return viewTime;
  }

  public final void setViewTime(long viewTime) {
    this.viewTime = viewTime;
  }

  /** Whether the story's viewport view went to analytics. */
  public final boolean isVpvLogged() {
    return vpvLogged;
  }

  /**
   * Reads the same flag as isVpvLogged.
   */
  public final boolean isVpvMarked() {
    return vpvLogged;
  }

  /**
   * One-way for this object; the flag is not parceled, so a restored story starts unlogged.
   */
  public final void markVpvLogged() {
    vpvLogged = true;
  }

  public final boolean isAttachmentRendered(GraphQLStoryAttachment attachment) {
    // Membership is by object identity, because the set is an identity set: a different attachment
    // object that equals a drawn one still counts as not drawn.
    return renderedAttachments.contains(attachment);
  }

  public final void markAttachmentRendered(GraphQLStoryAttachment attachment) {
    // Adding the same object twice keeps a single entry.
    renderedAttachments.add(attachment);
  }

  /** Starts a new drawing of the story's rows: none of its attachments is drawn yet. */
  public final void clearRenderedAttachments() {
    renderedAttachments.clear();
  }

  /** Whether the story has a follow-up unit that shows: one the user has not hidden. */
  public final boolean isFollowUpVisible() {
    // A follow-up unit that is not a HideableUnit always counts as visible; a hideable one counts
    // only while VISIBLE, so any other visibility hides it.
    return followUpFeedUnit != null
        && (!(followUpFeedUnit instanceof HideableUnit)
            || ((HideableUnit) followUpFeedUnit).getStoryVisibility()
                == HideableUnit$StoryVisibility.VISIBLE);
  }

  @Nullable
  public final GraphQLPage getPageReviewTarget() {
    return pageReviewTarget;
  }

  /** A story about a review of a page. */
  public final boolean isReviewStory() {
    return pageReviewTarget != null;
  }

  public final boolean shouldShowSubstoryFeedback() {
    return shouldShowSubstoryFeedback;
  }

  public final boolean getShowingInstagramPivot() {
    return showingInstagramPivot;
  }

  public final boolean hasCustomShareLayout() {
    return hasCustomShareLayout;
  }

  /**
   * Whether the item this story offers for sale is sold: its first attachment's "is_sold"
   * property holds "0" once sold (AttachmentPropertiesMutator writes it so).
   */
  public final boolean isProductSold() {
    // Only the first attachment is looked at.
    GraphQLStoryAttachment attachment = getFirstAttachment();
    if (attachment == null || attachment.getProperties() == null) {
      return false;
    }
    for (GraphQLAttachmentProperty property : attachment.getProperties()) {
      // The first property keyed is_sold decides; a later one with the same key is never read, and
      // a property with no value counts as not sold. No such property also gives false.
      if ("is_sold".equals(property.getKey())) {
        return property.getValue() != null && "0".equals(property.getValue().getText());
      }
    }
    return false;
  }

  /** The address of the photo of the story's first photo attachment, such as an Open Graph photo. */
  @Nullable
  public final String getOpenGraphPhotoAttachmentUrl() {
    GraphQLStoryAttachment attachment = getFirstAttachment();
    // The PHOTO style must be on the first attachment's style list; a first attachment without
    // styles gives null even if later attachments are photos.
    if (attachment == null || attachment.getStyleList() == null
        || !attachment.getStyleList().contains(GraphQLStoryAttachmentStyle.PHOTO)) {
      return null;
    }
    return attachment.getMediaURL();
  }

  /**
   * The story's primary actor as a profile, the one that a friending button in the header asks
   * about; null when the story has no actor.
   */
  @Nullable
  public final GraphQLProfile getProfileAsProfile() {
    // Builds a new profile on every call from the first actor's id, name, picture, verified flag,
    // object type and friendship status; no other actor fields are copied.
    GraphQLActor actor = getPrimaryActor();
    if (actor == null) {
      return null;
    }
    return new GraphQLProfile$Builder()
        .setId(actor.getId())
        .setName(actor.getName())
        .setProfilePicture(actor.getProfilePicture())
        .setIsVerified(actor.getIsVerified())
        .setObjectType(actor.getObjectType())
        .setFriendshipStatus(actor.getFriendshipStatus())
        .build();
  }
}
