/*
 * Decides which parts of a feed story to show (footer, likes, comment features, promotion, text,
 * social context, menu) by reading fields of a GraphQLStory, and walks story trees through
 * getParent, substories, attached stories and set nodes to get depth, nesting level, subtree
 * height, cache ids and autoplay flags. Static methods only read the story, while instance methods
 * also use the injected attachment-style helper, the experiment controller, a clock, resources and
 * the logged-in user id. A single instance is built by getInstance under the singleton scope. Some
 * checks also log an experiment exposure, so calling them has a side effect.
 */
package com.facebook.feed.util;

import android.content.res.Resources;

import com.facebook.R;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.attachments.AttachmentStyleUtil;
import com.facebook.auth.annotations.LoggedInUserId;
import com.facebook.auth.module.String_LoggedInUserIdMethodAutoProvider;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.common.util.StringUtil;
import com.facebook.composer.abtest.FlashPostsQuickExperiment;
import com.facebook.feed.annotations.ForNewsfeed;
import com.facebook.feed.module.AttachmentStyleUtil_ForNewsfeedMethodAutoProvider;
import com.facebook.feed.rows.abtest.CommentEngagementExperiment;
import com.facebook.feed.ui.BaseFeedStoryMenuHelper;
import com.facebook.graphql.enums.GraphQLBoostedPostStatus;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLCatchallNode;
import com.facebook.graphql.model.GraphQLCatchallNodeListHelper;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLGraphSearchResultDecoration;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.groups.treehouse.photos.TreehouseMediaGalleryExperimentManager;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.pages.promotion.gating.qe.LowFanCountQuickExperiment;
import com.facebook.photos.experiments.MediaGalleryExperimentManager;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;
import com.facebook.feed.rows.abtest.CommentEngagementExperiment$Config;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLStory$Builder;
import com.facebook.composer.abtest.FlashPostsQuickExperiment$Config;
import com.facebook.composer.abtest.FlashPostsQuickExperiment$IndicationType;

@Singleton
public class FeedStoryUtil {
  /**
   * Volatile so the double-checked locking in getInstance publishes a fully built instance to
   * other threads.
   */
  private static volatile FeedStoryUtil instance;
  private final Lazy<AttachmentStyleUtil> attachmentStyleUtil;
  private final Lazy<? extends MediaGalleryExperimentManager> mediaGalleryExperimentManager;
  private final QuickExperimentController quickExperimentController;
  private final Lazy<FlashPostsQuickExperiment> flashPostsExperiment;
  private final CommentEngagementExperiment commentEngagementExperiment;
  private final LowFanCountQuickExperiment lowFanCountExperiment;
  private final Clock clock;
  private final Resources resources;
  /**
   * A provider rather than a value, so the current user id is read again on each
   * isPrimaryActorViewer call.
   */
  private Provider<String> loggedInUserIdProvider;
  /**
   * Holds one element, so isLifeEventAttachment matches only the LIFE_EVENT style; a null style is
   * not contained and gives false.
   */
  private final ImmutableList<GraphQLStoryAttachmentStyle> lifeEventStyles = ImmutableList.of(GraphQLStoryAttachmentStyle.LIFE_EVENT);

  /**
   * Builds the singleton's dependencies from the injector; the media gallery manager comes from
   * the Treehouse provider and the attachment style helper is the newsfeed-qualified one.
   */
  private static FeedStoryUtil create(InjectorLike injector) {
    return new FeedStoryUtil(
      AttachmentStyleUtil_ForNewsfeedMethodAutoProvider.getLazy(injector),
      TreehouseMediaGalleryExperimentManager.getLazy(injector),
      QuickExperimentControllerImpl.getInstance(injector),
      FlashPostsQuickExperiment.getLazy(injector),
      CommentEngagementExperiment.getInstance(injector),
      LowFanCountQuickExperiment.getInstance(injector),
      (Clock) SystemClockMethodAutoProvider.getInstance(injector),
      ResourcesMethodAutoProvider.getResources(injector),
      String_LoggedInUserIdMethodAutoProvider.getProvider(injector));
  }

  @Inject
  public FeedStoryUtil(@ForNewsfeed Lazy<AttachmentStyleUtil> attachmentStyleUtil, Lazy<? extends MediaGalleryExperimentManager> mediaGalleryExperimentManager, QuickExperimentController quickExperimentController, Lazy<FlashPostsQuickExperiment> flashPostsExperiment, CommentEngagementExperiment commentEngagementExperiment, LowFanCountQuickExperiment lowFanCountExperiment, Clock clock, Resources resources, @LoggedInUserId Provider<String> loggedInUserIdProvider) {
    this.attachmentStyleUtil = attachmentStyleUtil;
    this.mediaGalleryExperimentManager = mediaGalleryExperimentManager;
    this.quickExperimentController = quickExperimentController;
    this.flashPostsExperiment = flashPostsExperiment;
    this.commentEngagementExperiment = commentEngagementExperiment;
    this.lowFanCountExperiment = lowFanCountExperiment;
    this.clock = clock;
    this.resources = resources;
    this.loggedInUserIdProvider = loggedInUserIdProvider;
  }

  /**
   * The order of checks matters: a missing actor or profile picture hides the story first, then
   * feedback or a message shows it before any hiding rule below is tried. For example, a story
   * with substories and no feedback or message is shown only if it is flagged.
   */
  public final boolean shouldShowStory(GraphQLStory story) {
    GraphQLActor primaryActor = story.getPrimaryActor();
    if (primaryActor == null || primaryActor.getProfilePicture() == null) {
      return false;
    }
    if (story.getFeedback() != null || story.getMessage() != null) {
      return true;
    }
    if (story.getAttachedStory() != null) {
      return false;
    }
    if (story.getSubstories() != null && !story.getSubstories().isEmpty() && !story.isFlagged()) {
      return false;
    }
    if (hasPopularObjectsAttachment(story)) {
      return false;
    }
    return true;
  }

  /**
   * Only the first attachment is checked, so a popular-objects style on a later attachment does
   * not count.
   */
  public final boolean hasPopularObjectsAttachment(GraphQLStory story) {
    GraphQLStoryAttachment attachment = story.getFirstAttachment();
    return attachment != null && this.attachmentStyleUtil.get().hasStyle(attachment, GraphQLStoryAttachmentStyle.POPULAR_OBJECTS);
  }

  /**
   * Only the first action link is examined; a find-friends link in second place gives false.
   */
  public static boolean hasFindFriendsActionLink(GraphQLStory story) {
    List<GraphQLStoryActionLink> actionLinks = story.getActionLinks();
    if (actionLinks == null || actionLinks.isEmpty()) {
      return false;
    }
    GraphQLStoryActionLink firstActionLink = actionLinks.get(0);
    return firstActionLink.getObjectType().getType() == GraphQLObjectType$ObjectType.FindFriendsActionLink;
  }

  public static boolean hasAddFriendActionLink(GraphQLStory story) {
    // A suppressed action link wins over one that is present.
    if (story.isActionLinkSuppressed()) {
      return false;
    }
    return story.getActionLink(new GraphQLObjectType$ObjectType[]{GraphQLObjectType$ObjectType.AddFriendActionLink}) != null;
  }

  public final boolean isPrimaryActorViewer(GraphQLStory story) {
    // Returns true only when the primary actor's id equals the id the provider returns at this
    // moment.
    if (story.getPrimaryActor() == null || !this.loggedInUserIdProvider.get().equals(story.getPrimaryActor().getId())) {
      return false;
    }
    return true;
  }

  public static boolean shouldRenderStory(GraphQLStory story) {
    return story.shouldRender();
  }

  /**
   * Climbs to the root story first, so every story anywhere under a story set reports true, not
   * only the set's direct members.
   */
  public static boolean hasParentStorySet(GraphQLStory story) {
    return story.getRootStory().getParentStorySet() != null;
  }

  /**
   * An attachment with no parent story gives false.
   */
  public static boolean attachmentHasParentStorySet(GraphQLStoryAttachment attachment) {
    GraphQLStory parent = attachment.getParentStory();
    if (parent != null) {
      return hasParentStorySet(parent);
    }
    return false;
  }

  @Deprecated
  private static boolean isRenderableStoryInternal(GraphQLStory story) {
    // Valid by GraphQLStory.IS_VALID and not hidden; the public isRenderableStory delegates here.
    return GraphQLStory.IS_VALID.apply(story) && !story.isHidden();
  }

  public static boolean isRenderableStory(GraphQLStory story) {
    return isRenderableStoryInternal(story);
  }

  public static boolean hasExpandableContent(GraphQLStory story) {
    // Any one of like, reshare or comment permission is enough.
    return story.canViewerLike() || story.canViewerReshare() || story.canViewerComment();
  }

  /** The like/comment/share footer is shown for a story with feedback that the viewer can act on. */
  public static boolean shouldShowFooter(GraphQLStory story) {
    return story.getFeedback() != null && hasExpandableContent(story);
  }

  /** The footer can be drawn for the story: it has feedback and the footer is not hidden. */
  public final boolean isFooterSupported(GraphQLStory story) {
    return story.getFeedback() != null && !story.isFooterHidden();
  }

  /** The footer has something the viewer can do: like, comment or share. */
  public final boolean isFooterEnabled(GraphQLStory story) {
    return hasExpandableContent(story);
  }

  /** A permalink shows a comment section (the comments or the box to add one) below the likes. */
  public static boolean hasCommentSection(GraphQLStory story) {
    // For example, a story with zero comments still has a section when the viewer can comment,
    // because the box to add one is shown.
    return story.getCommentsCount() > 0 || story.canViewerComment();
  }

  public static boolean isRenderableAndExpandable(GraphQLStory story) {
    return isRenderableStory(story) && hasExpandableContent(story);
  }

  /**
   * True when the story has its own follow-up unit, or when its parent feed unit is a story that
   * has an attached story and a follow-up unit.
   */
  public static boolean hasFollowUpFeedUnit(GraphQLStory story) {
    if (story.getFollowUpFeedUnit() != null) {
      return true;
    }
    if (!(story.getParentFeedUnit() instanceof GraphQLStory)) {
      return false;
    }
    GraphQLStory parent = (GraphQLStory) story.getParentFeedUnit();
    return parent.hasAttachedStory() && parent.getFollowUpFeedUnit() != null;
  }

  /**
   * Returns null, not an empty list, when the chosen story has no feedback context.
   */
  public static ImmutableList<GraphQLComment> getInterestingComments(GraphQLStory story) {
    FeedUnit parent = story.getParentFeedUnit();
    // A reshare wrapper holds the comments for the story it wraps
    if ((parent instanceof GraphQLStory) && ((GraphQLStory) parent).isReshare()) {
      story = (GraphQLStory) parent;
    }
    return story.getFeedbackContext() != null ? story.getFeedbackContext().getInterestingComments() : null;
  }

  private static boolean hasInterestingComments(GraphQLStory story) {
    ImmutableList<GraphQLComment> comments = getInterestingComments(story);
    // Both null and empty lists count as having no interesting comments.
    return (comments == null || comments.isEmpty()) ? false : true;
  }

  /**
   * Needs either like-comments flag from the comment engagement config, at least one interesting
   * comment and no follow-up unit.
   */
  public final boolean shouldShowLikeComments(GraphQLStory story) {
    CommentEngagementExperiment$Config config = this.quickExperimentController.getConfig(this.commentEngagementExperiment);
    if ((!config.isLikeCommentsEnabled() && !config.isLikeCommentsInlineEnabled()) || !hasInterestingComments(story) || hasFollowUpFeedUnit(story)) {
      return false;
    }
    return true;
  }

  public final boolean shouldShowCommentReplies(GraphQLStory story) {
    CommentEngagementExperiment$Config config = this.quickExperimentController.getConfig(this.commentEngagementExperiment);
    // Every condition must hold: a comment-replies flag is on, interesting comments exist, no
    // follow-up unit, the viewer can comment, and the follow-up priority check is not met.
    if ((config.isCommentRepliesEnabled() || config.isCommentRepliesInlineEnabled()) && hasInterestingComments(story) && !hasFollowUpFeedUnit(story) && story.canViewerComment() && !passesCommentFollowUpCheck(config, story)) {
      return true;
    }
    return false;
  }

  private static boolean passesCommentFollowUpCheck(CommentEngagementExperiment$Config config, GraphQLStory story) {
    // True only when the priority flag is on and the story has a follow-up unit that is visible.
    return config.isFollowUpPriorityEnabled() && story.getFollowUpFeedUnit() != null && story.isFollowUpVisible();
  }

  /**
   * The promotion footer shows on posts the viewer may promote (only they get promotion info)
   * that reached people, or that qualify as a low fan count promotion.
   */
  public final boolean shouldShowPromotion(GraphQLStory story) {
    // Checking reach may log a low fan count exposure (see isLowFanCountPromotion); this happens
    // only when promotion info is present, since && stops early otherwise.
    return story.getPromotionInfo() != null && hasSignificantReach(story);
  }

  /** The inline comment box shows under the inline comments of a story the viewer may comment on. */
  public final boolean canShowInlineCommentComposer(GraphQLStory story) {
    // Comment permission alone is not enough; one of the inline comment features must also apply.
    return story.canViewerComment() && (shouldShowLikeComments(story) || shouldShowCommentReplies(story));
  }

  /** The "seen by" row shows when someone has seen the story. */
  public static boolean shouldShowSeenBy(GraphQLStory story) {
    return hasSeenBy(story);
  }

  /** Whether the story is a check-in at a place. */
  public static boolean isCheckinStory(GraphQLStory story) {
    return story.isCheckin();
  }

  public final boolean hasSignificantReach(GraphQLStory story) {
    // For example, total reach 5 gives true without touching the experiment; missing insights or
    // reach 0 falls back to the low fan count check.
    if ((story.getInsights() == null || story.getInsights().getTotalReach() <= 0) && !isLowFanCountPromotion(story)) {
      return false;
    }
    return true;
  }

  /**
   * Sets video autoplay flags through the whole tree, depth first: children are processed before
   * their flag is read, so a flag set deep down spreads to every ancestor. Flags are only set,
   * never cleared, and a null story is ignored. For example, a root whose attached story has an
   * autoplay substory ends with all three flagged.
   */
  public final void invalidateStoryTree(GraphQLStory story) {
    if (story != null) {
      if (isAutoplayVideoStory(story)) {
        story.setHasVideoAutoplay();
      }
      Iterator iterator = story.getSubStories().iterator();
      while (iterator.hasNext()) {
        GraphQLStory subStory = (GraphQLStory) iterator.next();
        invalidateStoryTree(subStory);
        if (subStory.hasVideoAutoplay()) {
          story.setHasVideoAutoplay();
        }
      }
      if (story.getAttachedStory() != null) {
        invalidateStoryTree(story.getAttachedStory());
        if (story.getAttachedStory().hasVideoAutoplay()) {
          story.setHasVideoAutoplay();
        }
      }
    }
  }

  public final boolean isNested(GraphQLStory story) {
    // Nested when the nesting level is above 0, or when the direct parent is a reshare, which
    // getNestingLevel alone counts as level 0.
    return getNestingLevel(story) > 0 || (story.getParent() != null && story.getParent().isReshare());
  }

  private boolean isAutoplayVideoStory(GraphQLStory story) {
    // Only the style of the first non-null attachment decides autoplay.
    if (!story.hasAttachments()) {
      return false;
    }
    if (this.attachmentStyleUtil.get().getStyle(story.getNotNullAttachments().get(0)) == GraphQLStoryAttachmentStyle.VIDEO_AUTOPLAY) {
      return true;
    }
    return false;
  }

  private static GraphQLCatchallNode getPrimaryActorCatchallNode(GraphQLStory story) {
    GraphQLActor primaryActor = story.getPrimaryActor();
    // Returns null when the story has no primary actor.
    return primaryActor == null ? null : primaryActor.getCatchallNodeCopy();
  }

  /**
   * Returns null when there are no with-profiles; otherwise a new list with the primary actor
   * first and then the with-profiles. For example, actor A with [B, C] gives [A, B, C]; without an
   * actor, the first element is null.
   */
  public static List<GraphQLCatchallNode> getWithCatchallNodes(GraphQLStory story) {
    List withProfiles = story.getWith();
    if (withProfiles == null || withProfiles.isEmpty()) {
      return null;
    }
    List<GraphQLCatchallNode> withWhom = Lists.newArrayList(GraphQLCatchallNodeListHelper.toCatchallNodes(withProfiles));
    withWhom.add(0, getPrimaryActorCatchallNode(story));
    return withWhom;
  }

  /**
   * Counts ancestors through getParent: 0 for a top-level story, 1 for its direct child, and so
   * on.
   */
  public static int getStoryDepth(GraphQLStory story) {
    int result = 0;
    for (GraphQLStory thisParent = story.getParent(); thisParent != null; thisParent = thisParent.getParent()) {
      result++;
    }
    return result;
  }

  /** The story's level in its tree as view styles' maxStoryLevel counts it: 0 for a top-level story. */
  public static int getStoryLevel(GraphQLStory story) {
    return getStoryDepth(story);
  }

  // Substories, story-set nodes and reshare wrappers do not add a nesting level
  public final int getNestingLevel(GraphQLStory story) {
    // Recurses up to the root. For example, a story attached to a top-level non-reshare story is
    // level 1, and a substory of that story is still 1.
    GraphQLStory directParent = story.getParent();
    if (directParent != null && (directParent.getSubStories().contains(story) || directParent.getNodes().getNodes().contains(story) || directParent.isReshare())) {
      return getNestingLevel(directParent);
    }
    if (directParent != null) {
      return getNestingLevel(directParent) + 1;
    }
    return 0;
  }

  /** A story about a person the viewer may add as a friend: its footer is the add-friend bar. */
  public final boolean isFriendStory(GraphQLStory story) {
    return hasAddFriendActionLink(story);
  }

  /** Stories inside a story set leave the side padding of their footer to the set's card. */
  public final boolean skipsFooterPadding(GraphQLStory story) {
    return hasParentStorySet(story);
  }

  /** The footer's padding level: the story's nesting level. */
  public final int getFooterPadding(GraphQLStory story) {
    return getNestingLevel(story);
  }

  /**
   * Recurses through getParent until a story without a parent is reached; a top-level story
   * returns itself.
   */
  public final GraphQLStory getRootStory(GraphQLStory story) {
    if (story.getParent() != null) {
      return getRootStory(story.getParent());
    }
    return story;
  }

  /**
   * Collects ids in pre-order: the story's own non-empty cache id, then those of its attached
   * story, then those of each substory in list order. Empty cache ids are skipped.
   */
  public final ImmutableList<String> getCacheIds(GraphQLStory story) {
    ImmutableList.Builder<String> cacheIds = ImmutableList.builder();
    if (!StringUtil.isEmpty(story.getCacheId())) {
      cacheIds.add(story.getCacheId());
    }
    if (story.getAttachedStory() != null) {
      cacheIds.addAll(getCacheIds(story.getAttachedStory()));
    }
    if (!story.getSubstories().isEmpty()) {
      Iterator iterator = story.getSubstories().iterator();
      while (iterator.hasNext()) {
        cacheIds.addAll(getCacheIds((GraphQLStory) iterator.next()));
      }
    }
    return cacheIds.build();
  }

  /**
   * Returns the larger of currentMax and one plus each child's height; an empty list returns
   * currentMax unchanged.
   */
  private int maxSubtreeHeight(List<GraphQLStory> children, int currentMax) {
    for (int i = 0; i < children.size(); i++) {
      int thisHeight = getSubtreeHeight(children.get(i)) + 1;
      if (currentMax < thisHeight) {
        currentMax = thisHeight;
      }
    }
    return currentMax;
  }

  /**
   * Height counts edges on the longest downward path through attached stories, substories and set
   * nodes, with 0 for a leaf. For example, a story whose attached story has one substory with no
   * children has height 2.
   */
  public final int getSubtreeHeight(GraphQLStory story) {
    int maxHeight;
    if (story.getAttachedStory() != null) {
      maxHeight = getSubtreeHeight(story.getAttachedStory()) + 1;
    } else {
      maxHeight = 0;
    }
    maxHeight = maxSubtreeHeight(story.getSubStories(), maxHeight);
    return maxSubtreeHeight(story.getNodes().getNodes(), maxHeight);
  }

  @Deprecated
  public static boolean isParentOrSelfFlagged(GraphQLStory story) {
    // Looks one level up only: when the story has a parent, only the parent's flag is read, not
    // the story's own.
    if (story != null && story.getParent() != null) {
      story = story.getParent();
    }
    return story != null && story.isFlagged();
  }

  public static boolean isParentOrSelfFlaggedCompat(GraphQLStory story) {
    return isParentOrSelfFlagged(story);
  }

  /**
   * Picks the base social text in priority order: the spannable social context when there is a
   * supplemental social story, then the display explanation, then the first lineage snippet.
   * Non-flash posts return it as is; flash posts log an exposure, and only the HEAVY indication
   * type adds the time left.
   */
  public final Optional<CharSequence> getSocialContextText(GraphQLStory story) {
    CharSequence socialText;
    if (story.getSupplementalSocialStory() != null) {
      socialText = story.getSpannableSocialContext();
    } else if (story.getDisplayExplanation() != null) {
      socialText = story.getDisplayExplanation().getText();
    } else {
      socialText = getLineageSnippetText(story);
    }
    long now = this.clock.now();
    if (!story.isFlashPost()) {
      return Optional.fromNullable(socialText);
    }
    FlashPostsQuickExperiment$Config flashPostsExperimentConfig = this.quickExperimentController.getConfig(this.flashPostsExperiment.get());
    this.quickExperimentController.logExposure(this.flashPostsExperiment.get());
    if (flashPostsExperimentConfig.indicationType != FlashPostsQuickExperiment$IndicationType.HEAVY) {
      return Optional.fromNullable(socialText);
    }
    // Expiration time is in seconds
    String displayString = FlashPostsStringUtil.formatTimeLeft((story.getExpirationTime() * 1000) - now, this.resources);
    // Four outcomes: both empty gives absent, only the time string empty gives the social text,
    // only the social text empty gives the standalone string, and both present gives the combined
    // string.
    if (StringUtil.isEmpty(socialText) && StringUtil.isEmpty(displayString)) {
      return Optional.absent();
    }
    if (StringUtil.isEmpty(displayString)) {
      return Optional.fromNullable(socialText);
    }
    if (StringUtil.isEmpty(socialText)) {
      return Optional.of(this.resources.getString(R.string.flash_posts_standalone_explanation_string, new Object[]{displayString}));
    }
    return Optional.of(this.resources.getString(R.string.flash_posts_combined_explanation_string, new Object[]{socialText, displayString}));
  }

  @Nullable
  public static String getLineageSnippetText(GraphQLStory story) {
    GraphQLGraphSearchResultDecoration decoration = story.getSearchResultDecoration();
    if (decoration == null || decoration.getLineageSnippets() == null || decoration.getLineageSnippets().isEmpty() || decoration.getLineageSnippets().get(0).getDetailSentences() == null || decoration.getLineageSnippets().get(0).getDetailSentences().isEmpty()) {
      return null;
    }
    return (decoration.getLineageSnippets().get(0)).getDetailSentences().get(0).getText();
  }

  public static boolean hasMessage(GraphQLStory story) {
    return story.getMessage() != null;
  }

  public static boolean hasSeenBy(GraphQLStory story) {
    return story.getSeenByCount() > 0;
  }

  public final boolean shouldShowLikeSentence(GraphQLStory story) {
    // The story's own like sentence is shown only when none of its child stories has one, so the
    // sentence appears once in a tree.
    return hasViewerLikesSentence(story) && !anySubstoryHasLikeSentence(story);
  }

  static boolean hasViewerLikesSentence(GraphQLStory story) {
    // Needs feedback with a viewer-likes sentence, plus either at least one like or the viewer's
    // ability to like.
    return story.getFeedback() != null && story.getFeedback().getViewerLikesSentence() != null && (story.getLikesCount() > 0 || story.canViewerLike());
  }

  private boolean anySubstoryHasLikeSentence(GraphQLStory story) {
    return Iterables.any(story.getChildStories(), new Predicate<GraphQLStory>() {
      @Override
      public boolean apply(@Nullable GraphQLStory input) {
        return hasViewerLikesSentence(input);
      }
    });
  }

  public static double getExplicitPlaceLatitude(GraphQLStory story) {
    // Reads through the explicit place and its location with no null checks, so callers must
    // ensure both exist.
    return story.getExplicitPlace().getLocation().getLatitude();
  }

  public static double getExplicitPlaceLongitude(GraphQLStory story) {
    return story.getExplicitPlace().getLocation().getLongitude();
  }

  public final boolean isMediaGalleryEnabled() {
    return ((MediaGalleryExperimentManager) this.mediaGalleryExperimentManager.get()).isEnabled();
  }

  /** The sentence naming who likes the story ("A, B and 3 others like this"); absent without one. */
  public static Optional<GraphQLTextWithEntities> getLikeSentence(GraphQLStory story) {
    // Returns absent when there is no feedback or the feedback has no like sentence.
    GraphQLFeedback feedback = story.getFeedback();
    return Optional.fromNullable(feedback != null ? feedback.getLikeSentence() : null);
  }

  /** The permalink's likes row is shown when someone likes the story and there is a sentence naming them. */
  public final boolean shouldDisplayLikes(GraphQLStory story) {
    // Both conditions are needed; a positive count without a sentence shows no likes row.
    return story.getLikesCount() > 0 && getLikeSentence(story).isPresent();
  }

  public static Optional<GraphQLTextWithEntities> getViewerFeedbackSentence(GraphQLStory story) {
    GraphQLFeedback feedback = story.getFeedback();
    // Chooses the liked or not-liked sentence by getDoesViewerLike; absent when there is no
    // feedback or the chosen sentence is null.
    return Optional.fromNullable(feedback != null ? feedback.getDoesViewerLike() ? feedback.getViewerLikesSentence() : feedback.getViewerDoesNotLikeSentence() : null);
  }

  public static boolean hasNoParentFeedUnit(GraphQLStory story) {
    return story.getParentFeedUnit() == null;
  }

  // True when no earlier story in the parent's tree already shows an attachment with the same dedup key
  public static boolean isUniqueAttachmentInParent(GraphQLStoryAttachment attachment) {
    GraphQLStory parent = attachment.getParentStory();
    String dedupKey = attachment.getDedupKey();
    // A parent missing, or a parent with no parent feed unit, counts as unique.
    if (parent == null || hasNoParentFeedUnit(parent)) {
      return true;
    }
    // The cast assumes the parent feed unit is a story.
    GraphQLStory grandParent = (GraphQLStory) parent.getParentFeedUnit();
    // When the parent is the grandparent's attached story, only the grandparent's own key decides.
    if (grandParent.getAttachedStory() == parent) {
      if (grandParent.containsDedupKey(dedupKey)) {
        return false;
      }
      return true;
    }
    int i;
    List<GraphQLStory> subStories = grandParent.getSubStories();
    int N = subStories.size();
    // Stops at the first substory holding the key, so i is the index of the earliest holder.
    for (i = 0; i < N && !subStories.get(i).containsDedupKey(dedupKey); i++) {
    }
    if (grandParent.containsDedupKey(dedupKey)) {
      return false;
    }
    if (grandParent.hasAttachedStory() && grandParent.getAttachedStory().containsDedupKey(dedupKey)) {
      return false;
    }
    // True only if the earliest holder is the parent itself. For example, with substories [S0, S1]
    // and the key only in S1, a parent S1 gives true; if S0 also holds the key, i stops at 0 and
    // S1 gives false.
    if (subStories.get(i) == parent) {
      return true;
    }
    return false;
  }

  public final boolean hasMessageWithoutLifeEventAttachment(GraphQLStory story) {
    // A story without a message gives false; any attachment with the life event style also gives
    // false.
    if (!hasMessage(story)) {
      return false;
    }
    if (story.hasAttachments()) {
      List<GraphQLStoryAttachment> attachments = story.getNotNullAttachments();
      int size = attachments.size();
      for (int i = 0; i < size; i++) {
        if (isLifeEventAttachment(attachments.get(i))) {
          return false;
        }
      }
    }
    return true;
  }

  private boolean isLifeEventAttachment(GraphQLStoryAttachment attachment) {
    return this.lifeEventStyles.contains(this.attachmentStyleUtil.get().getStyle(attachment));
  }

  private boolean isLowFanCountPromotion(GraphQLStory story) {
    boolean isLowFanCountPromotion = false;
    // Only an inactive promotion without insights consults the experiment; the exposure is logged
    // before the config is read, and in every other case the result is false.
    if (story.getPromotionStatus() == GraphQLBoostedPostStatus.INACTIVE && story.getInsights() == null) {
      this.quickExperimentController.logExposure(this.lowFanCountExperiment);
      isLowFanCountPromotion = this.quickExperimentController.getConfig(this.lowFanCountExperiment).isEnabled();
    }
    return isLowFanCountPromotion;
  }

  /** A permalink shows the story's text when it has a message that no life event attachment shows. */
  public final boolean shouldShowText(@Nullable GraphQLStory story) {
    return story != null && hasMessageWithoutLifeEventAttachment(story);
  }

  public final boolean isMessageless(GraphQLStory story) {
    // Messageless means no spannable message and no shallow attached story, attachment or place.
    return story.getSpannableMessage() == null && !hasLinkOrAttachmentContent(story);
  }

  public final boolean hasLinkOrAttachmentContent(GraphQLStory story) {
    return isAttachedStoryShallow(story) || story.hasAttachments() || isPlaceStory(story);
  }

  private boolean isAttachedStoryShallow(GraphQLStory story) {
    // An attached story counts as content only when its nesting level is at most 1.
    return story.hasAttachedStory() && getNestingLevel(story.getAttachedStory()) <= 1;
  }

  public static boolean isPlaceStory(GraphQLStory story) {
    // Needs a check-in attachment story and an explicit place with an object type, and the place
    // must not be hidden.
    return isCheckinAttachmentStory(story) && story.getExplicitPlace() != null && story.getExplicitPlace().getObjectType() != null && !story.isPlaceHidden();
  }

  public static boolean isCheckinAttachmentStory(GraphQLStory story) {
    // Non-check-ins give false, and so does a story whose parent has attachments; a check-in
    // without attachments gives true.
    if (!story.isCheckin()) {
      return false;
    }
    if (story.getParent() != null && story.getParent().hasAttachments()) {
      return false;
    }
    if (!story.hasAttachments()) {
      return true;
    }
    GraphQLStoryAttachment firstAttachment = story.getNotNullAttachments().get(0);
    // Otherwise there must be exactly one attachment whose first style is CHECKIN, whose target is
    // an OpenGraphObject or a Page, and whose target has an application.
    if (story.getNotNullAttachments().size() != 1 || firstAttachment.getStyleList().isEmpty() || !firstAttachment.getStyleList().get(0).equals(GraphQLStoryAttachmentStyle.CHECKIN) || !firstAttachment.isTargetOfType(new GraphQLObjectType$ObjectType[]{GraphQLObjectType$ObjectType.OpenGraphObject, GraphQLObjectType$ObjectType.Page}) || firstAttachment.getTarget().getApplication() == null) {
      return false;
    }
    return true;
  }

  private static boolean isParentSeenByViewers(GraphQLStory story) {
    // True only when the parent feed unit is a story seen by viewers.
    GraphQLStory parentStory = getParentStory(story);
    if (parentStory == null || !parentStory.isSeenByViewers()) {
      return false;
    }
    return true;
  }

  private static GraphQLStory getParentStory(GraphQLStory story) {
    // Returns null when the parent feed unit is missing or is not a story.
    FeedUnit parentFeedUnit = story.getParentFeedUnit();
    if (parentFeedUnit instanceof GraphQLStory) {
      return (GraphQLStory) parentFeedUnit;
    }
    return null;
  }

  public static GraphQLStory getDisplayStory(GraphQLStory story) {
    // A reshare displays the story it wraps; any other story displays itself.
    return story.isReshare() ? story.getAttachedStory() : story;
  }

  public final boolean canShowMenu(GraphQLStory parentStory, GraphQLStory story, BaseFeedStoryMenuHelper baseFeedStoryMenuHelper, boolean socialContextEnabled) {
    // All three must hold: the helper's menu options for the parent allow a menu for this story,
    // the story is visible in its parent, and either social context is enabled or the parent has
    // no social context text. That last lookup runs only when social context is disabled and may
    // log a flash post exposure.
    return baseFeedStoryMenuHelper.getMenuOptions(parentStory).shouldShowMenu(story) && isVisibleInParent(parentStory, story) && (socialContextEnabled || !getSocialContextText(parentStory).isPresent());
  }

  private boolean isVisibleInParent(GraphQLStory parentStory, GraphQLStory story) {
    // Visible when parentStory is a top-level story not seen by viewers, or when the story's own
    // parent feed unit is a story seen by viewers.
    return (parentStory.getParent() == null && !parentStory.isSeenByViewers()) || isParentSeenByViewers(story);
  }

  public static boolean isParentRootStory(GraphQLStory story) {
    // True only for a parent feed unit that is a story, is seen by viewers and has no parent of
    // its own.
    GraphQLStory parentStory = getParentStory(story);
    if (parentStory == null || !parentStory.isSeenByViewers() || parentStory.getParent() != null) {
      return false;
    }
    return true;
  }

  /**
   * A story whose attached story has a row of its own (and doesn't prefer the default one) is
   * drawn in the special story row rather than the attached-story row.
   */
  public static boolean matchesAttachedStoryRow(GraphQLStory story) {
    GraphQLStory attachedStory = story.getAttachedStory();
    return attachedStory != null && attachedStory.hasCustomRow() && !attachedStory.prefersDefaultRow();
  }

  public static GraphQLStory getAttachedStoryCopy(GraphQLStory story) {
    // A reshare yields a rebuilt copy of its attached story with the parent cleared, so the copy
    // reads as top-level; any other story is returned as the same instance.
    return story.isReshare() ? GraphQLStory$Builder.from(story.getAttachedStory()).clearParent().build() : story;
  }

  /**
   * Creates the instance at most once with double-checked locking. A null injector before creation
   * returns null. The saved scope is restored in finally blocks, so the caller's scope is
   * unchanged even if create throws.
   */
  public static FeedStoryUtil getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (FeedStoryUtil.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScope = scopeSet.saveScope();
          try {
            InjectorThreadStack threadStack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = create(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopeSet.restoreScope(previousScope);
          }
        }
      }
    }
    return instance;
  }

  /**
   * Returns a Lazy bound to the injector instead of an instance.
   */
  public static Lazy<FeedStoryUtil> lazyInstance(InjectorLike injector) {
    return new Provider_FeedStoryUtil__com_facebook_feed_util_FeedStoryUtil__INJECTED_BY_TemplateInjector(injector);
  }
}
