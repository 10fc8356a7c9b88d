/*
 * Holds every field of a story in public, mutable fields so a story can be assembled or altered
 * and then turned into a GraphQLStory. Data enters either through from, which copies each getter
 * of an existing story into a new builder, or through the chaining setters and direct field
 * writes. build then hands the builder itself to the GraphQLStory constructor and post-processes
 * the result. The builder's fields are its only state, and nothing clears them, so changes made
 * after one build call carry into the next. Only the GraphQLStory$Builder subclass can be
 * constructed, which every cast to that type relies on.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.Postprocessable;
import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * @see com.facebook.graphql.model.GraphQLStory
 */
public class GeneratedGraphQLStory$Builder {
  /**
   * A list of attachments separate from the attachments field below. from copies each one from its
   * own getter, and this one has no setter, so it changes only by direct assignment.
   */
  @Nullable
  public ImmutableList<GraphQLStoryAttachment> storyAttachment;
  /**
   * One of four action-link lists with the same element type, alongside attachedActionLinks,
   * savedActionLinks and secondaryActions. Each is copied and stored on its own, so writing one
   * never changes the others.
   */
  @Nullable
  public ImmutableList<GraphQLStoryActionLink> actionLinks;
  @Nullable
  public ImmutableList<GraphQLOpenGraphAction> actions;
  @Nullable
  public ImmutableList<GraphQLActor> actors;
  /**
   * A connection object kept beside the plain substories list and the substoryCount int. Each of
   * the three is assigned separately.
   */
  @Nullable
  public GraphQLSubstoriesConnection allSubstories;
  @Nullable
  public ImmutableList<String> androidUrlsString;
  @Nullable
  public GraphQLApplication application;
  @Nullable
  public GraphQLTextWithEntities articleChainingTitle;
  @Nullable
  public ImmutableList<GraphQLStoryActionLink> attachedActionLinks;
  /**
   * Has the same type as the object this builder produces, so a story can hold another story here.
   * from and setAttachedStory store the reference as given and do not copy it.
   */
  @Nullable
  public GraphQLStory attachedStory;
  @Nullable
  public ImmutableList<GraphQLStoryAttachment> attachments;
  /**
   * A nullable string kept apart from id and legacyApiStoryId. from copies all three, and each has
   * its own setter.
   */
  @Nullable
  public String cacheId;
  /**
   * Primitive flags default to false in a builder that was not filled by from. A story built that
   * way reports false for each flag until a value is assigned.
   */
  public boolean canViewerAppendPhotos;
  public boolean canViewerDelete;
  public boolean canViewerEdit;
  public boolean canViewerEditPostPrivacy;
  public boolean canViewerEditTag;
  @Nullable
  public GraphQLTextWithEntities celebsTitle;
  @Nullable
  public GraphQLTextWithEntities collectionsRatingTitle;
  /**
   * Defaults to 0 when it is neither copied nor set. For example, new
   * GraphQLStory$Builder().build() hands creationTime 0 to the story. It is a plain long, and this
   * file converts no units.
   */
  public long creationTime;
  @Nullable
  public GraphQLTextWithEntities creativePssTitle;
  @Nullable
  public GraphQLTextWithEntities creativePymlTitle;
  @Nullable
  public String customThirdPartyUrl;
  @Nullable
  public String debugInfo;
  @Nullable
  public GraphQLTextWithEntities displayExplanation;
  @Nullable
  public GraphQLEditHistoryConnection editHistory;
  /**
   * Also a primitive long that defaults to 0, and it has no setter. from copies it, so a story
   * rebuilt through from keeps this value unless the field is assigned directly.
   */
  public long expirationTime;
  @Nullable
  public GraphQLPlace explicitPlace;
  @Nullable
  public GraphQLFeedback feedback;
  @Nullable
  public GraphQLFeedbackContext feedbackContext;
  @Nullable
  public GraphQLFollowUpFeedUnitsConnection followupFeedUnits;
  /**
   * Separate from creationTime. setCreationTime changes only creationTime and never this field.
   */
  public long friendsNearbyCreationTime;
  @Nullable
  public GraphQLTextWithEntities friendsNearbyTitle;
  @Nullable
  public String friendsNearbyTracking;
  @Nullable
  public GraphQLTextWithEntities gysjTitle;
  public boolean hasComprehensiveTitle;
  @Nullable
  public String hideableToken;
  @Nullable
  public GraphQLIcon icon;
  @Nullable
  public String id;
  @Nullable
  public GraphQLPlace implicitPlace;
  @Nullable
  public GraphQLInlineActivitiesConnection inlineActivities;
  @Nullable
  public GraphQLStoryInsights insights;
  @Nullable
  public String legacyApiStoryId;
  @Nullable
  public GraphQLTextWithEntities message;
  @Nullable
  public GraphQLTextWithEntities mobileZeroUpsellTitle;
  @Nullable
  public GraphQLNegativeFeedbackActionsConnection negativeFeedbackActions;
  /**
   * One of four GraphQLPlace fields, with explicitPlace, implicitPlace and suggestedPlace, that
   * the builder stores independently. setPlace writes only this one.
   */
  @Nullable
  public GraphQLPlace place;
  @Nullable
  public GraphQLPrefetchInfo prefetchInfo;
  @Nullable
  public GraphQLPrivacyScope privacyScope;
  @Nullable
  public GraphQLPagePostPromotionInfo promotionInfo;
  @Nullable
  public GraphQLTextWithEntities pymlTitle;
  @Nullable
  public GraphQLTextWithEntities pymlWithLargeImageTitle;
  @Nullable
  public GraphQLReportInfo reportInfo;
  @Nullable
  public GraphQLStorySaveInfo saveInfo;
  @Nullable
  public ImmutableList<GraphQLStoryActionLink> savedActionLinks;
  @Nullable
  public GraphQLTextWithEntities savedTitle;
  @Nullable
  public ImmutableList<GraphQLStoryActionLink> secondaryActions;
  /**
   * The only reference field given a starting value. A builder that was not filled by from
   * therefore begins with the unrecognized enum value rather than null.
   */
  public GraphQLStorySeenState seenState = GraphQLStorySeenState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  @Nullable
  public GraphQLEntity shareable;
  @Nullable
  public GraphQLTextWithEntities shortSummary;
  @Nullable
  public GraphQLTextWithEntities socialWifiTitle;
  @Nullable
  public GraphQLSponsoredData sponsoredData;
  @Nullable
  public GraphQLStoryReactionUnitsConnection storyReactionUnits;
  /**
   * A list of stories of the same type as the one built, so stories can nest. The builder stores
   * the list reference and does not build or copy any of its elements.
   */
  @Nullable
  public ImmutableList<GraphQLStory> substories;
  /**
   * A plain int copied from the source story. Nothing here checks it against the size of
   * substories or allSubstories, so the two can disagree after setSubstories is called alone.
   */
  public int substoryCount;
  @Nullable
  public GraphQLTextWithEntities suffix;
  @Nullable
  public GraphQLPlace suggestedPlace;
  @Nullable
  public GraphQLTextWithEntities summary;
  @Nullable
  public GraphQLStory supplementalSocialStory;
  @Nullable
  public String surveyHideableToken;
  @Nullable
  public GraphQLSponsoredData surveySponsoredData;
  @Nullable
  public GraphQLTextWithEntities surveyTitle;
  @Nullable
  public String surveyTracking;
  @Nullable
  public GraphQLTextWithEntities title;
  @Nullable
  public GraphQLProfile to;
  @Nullable
  public GraphQLStoryTopicsContext topicsContext;
  @Nullable
  public String tracking;
  @Nullable
  public GraphQLTextWithEntities translatedMessageForViewer;
  /**
   * Stored apart from translatedMessageForViewer. Nothing in the builder checks one against the
   * other, so either can be set without the other.
   */
  public boolean translationAvailableForViewer;
  @Nullable
  public GraphQLProfile underlyingAdminCreator;
  @Nullable
  public String urlString;
  @Nullable
  public GraphQLActor via;
  @Nullable
  public GraphQLTextWithEntities videoChainingTitle;
  @Nullable
  public GraphQLNegativeFeedbackActionsConnection videoNegativeFeedbackActions;
  @Nullable
  public ImmutableList<GraphQLProfile> with;
  @Nullable
  public GraphQLWithTagsConnection withTags;

  /**
   * Public so that the GraphQLStory$Builder subclass can chain to it. The check makes a direct
   * instantiation of this base type fail at construction time. Without it, the unchecked
   * (GraphQLStory$Builder) casts in every setter and in build() would fail later with a
   * ClassCastException.
   */
  public GeneratedGraphQLStory$Builder() {
    // Only the concrete GraphQLStory$Builder subclass may be instantiated.
    Preconditions.checkState(this instanceof GraphQLStory$Builder);
  }

  /**
   * Copies every field of the given story into a fresh builder, so a caller can change a few
   * fields and build a modified story. The copy is shallow: lists and nested objects are the same
   * references the story returns from its getters. graphQLStory must be non-null, because the
   * first getter call would throw otherwise. Any field added to the builder must also be copied
   * here, or stories rebuilt through this path silently lose it.
   */
  public static GraphQLStory$Builder from(GraphQLStory graphQLStory) {
    // Uses the subclass constructor, which passes the instanceof check in the base constructor.
    // Because the builder starts fresh, seenState holds its default until the copy below replaces
    // it.
    GraphQLStory$Builder builder = new GraphQLStory$Builder();
    // The copies follow the field declaration order. Comparing this list line by line against the
    // declarations above shows whether a field is missing.
    builder.storyAttachment = graphQLStory.getStoryAttachment();
    builder.actionLinks = graphQLStory.getActionLinks();
    builder.actions = graphQLStory.getActions();
    builder.actors = graphQLStory.getActors();
    builder.allSubstories = graphQLStory.getAllSubstories();
    builder.androidUrlsString = graphQLStory.getAndroidUrlsString();
    builder.application = graphQLStory.getApplication();
    builder.articleChainingTitle = graphQLStory.getArticleChainingTitle();
    builder.attachedActionLinks = graphQLStory.getAttachedActionLinks();
    builder.attachedStory = graphQLStory.getAttachedStory();
    builder.attachments = graphQLStory.getAttachments();
    builder.cacheId = graphQLStory.getCacheId();
    // Primitive values are copied by value, so changing them on the builder never touches the
    // source story. The list and object fields, by contrast, share references with it.
    builder.canViewerAppendPhotos = graphQLStory.getCanViewerAppendPhotos();
    builder.canViewerDelete = graphQLStory.getCanViewerDelete();
    builder.canViewerEdit = graphQLStory.getCanViewerEdit();
    builder.canViewerEditPostPrivacy = graphQLStory.getCanViewerEditPostPrivacy();
    builder.canViewerEditTag = graphQLStory.getCanViewerEditTag();
    builder.celebsTitle = graphQLStory.getCelebsTitle();
    builder.collectionsRatingTitle = graphQLStory.getCollectionsRatingTitle();
    builder.creationTime = graphQLStory.getCreationTime();
    builder.creativePssTitle = graphQLStory.getCreativePssTitle();
    builder.creativePymlTitle = graphQLStory.getCreativePymlTitle();
    builder.customThirdPartyUrl = graphQLStory.getCustomThirdPartyUrl();
    builder.debugInfo = graphQLStory.getDebugInfo();
    builder.displayExplanation = graphQLStory.getDisplayExplanation();
    builder.editHistory = graphQLStory.getEditHistory();
    builder.expirationTime = graphQLStory.getExpirationTime();
    builder.explicitPlace = graphQLStory.getExplicitPlace();
    builder.feedback = graphQLStory.getFeedback();
    builder.feedbackContext = graphQLStory.getFeedbackContext();
    builder.followupFeedUnits = graphQLStory.getFollowupFeedUnits();
    builder.friendsNearbyCreationTime = graphQLStory.getFriendsNearbyCreationTime();
    builder.friendsNearbyTitle = graphQLStory.getFriendsNearbyTitle();
    builder.friendsNearbyTracking = graphQLStory.getFriendsNearbyTracking();
    builder.gysjTitle = graphQLStory.getGysjTitle();
    builder.hasComprehensiveTitle = graphQLStory.getHasComprehensiveTitle();
    builder.hideableToken = graphQLStory.getHideableToken();
    builder.icon = graphQLStory.getIcon();
    builder.id = graphQLStory.getId();
    builder.implicitPlace = graphQLStory.getImplicitPlace();
    builder.inlineActivities = graphQLStory.getInlineActivities();
    builder.insights = graphQLStory.getInsights();
    builder.legacyApiStoryId = graphQLStory.getLegacyApiStoryId();
    builder.message = graphQLStory.getMessage();
    builder.mobileZeroUpsellTitle = graphQLStory.getMobileZeroUpsellTitle();
    builder.negativeFeedbackActions = graphQLStory.getNegativeFeedbackActions();
    builder.place = graphQLStory.getPlace();
    builder.prefetchInfo = graphQLStory.getPrefetchInfo();
    builder.privacyScope = graphQLStory.getPrivacyScope();
    builder.promotionInfo = graphQLStory.getPromotionInfo();
    builder.pymlTitle = graphQLStory.getPymlTitle();
    builder.pymlWithLargeImageTitle = graphQLStory.getPymlWithLargeImageTitle();
    builder.reportInfo = graphQLStory.getReportInfo();
    builder.saveInfo = graphQLStory.getSaveInfo();
    builder.savedActionLinks = graphQLStory.getSavedActionLinks();
    builder.savedTitle = graphQLStory.getSavedTitle();
    builder.secondaryActions = graphQLStory.getSecondaryActions();
    // Copied like the other fields, so a source story with a null seen state overrides the
    // non-null default above.
    builder.seenState = graphQLStory.getSeenState();
    builder.shareable = graphQLStory.getShareable();
    builder.shortSummary = graphQLStory.getShortSummary();
    builder.socialWifiTitle = graphQLStory.getSocialWifiTitle();
    builder.sponsoredData = graphQLStory.getSponsoredData();
    builder.storyReactionUnits = graphQLStory.getStoryReactionUnits();
    // substories, substoryCount and allSubstories are all read from the same source here. Right
    // after from, they agree to the extent the source's own values agree.
    builder.substories = graphQLStory.getSubstories();
    builder.substoryCount = graphQLStory.getSubstoryCount();
    builder.suffix = graphQLStory.getSuffix();
    builder.suggestedPlace = graphQLStory.getSuggestedPlace();
    builder.summary = graphQLStory.getSummary();
    builder.supplementalSocialStory = graphQLStory.getSupplementalSocialStory();
    builder.surveyHideableToken = graphQLStory.getSurveyHideableToken();
    builder.surveySponsoredData = graphQLStory.getSurveySponsoredData();
    builder.surveyTitle = graphQLStory.getSurveyTitle();
    builder.surveyTracking = graphQLStory.getSurveyTracking();
    builder.title = graphQLStory.getTitle();
    builder.to = graphQLStory.getTo();
    builder.topicsContext = graphQLStory.getTopicsContext();
    builder.tracking = graphQLStory.getTracking();
    builder.translatedMessageForViewer = graphQLStory.getTranslatedMessageForViewer();
    builder.translationAvailableForViewer = graphQLStory.getTranslationAvailableForViewer();
    builder.underlyingAdminCreator = graphQLStory.getUnderlyingAdminCreator();
    builder.urlString = graphQLStory.getUrlString();
    builder.via = graphQLStory.getVia();
    builder.videoChainingTitle = graphQLStory.getVideoChainingTitle();
    builder.videoNegativeFeedbackActions = graphQLStory.getVideoNegativeFeedbackActions();
    builder.with = graphQLStory.getWith();
    builder.withTags = graphQLStory.getWithTags();
    // The builder keeps no reference to graphQLStory itself, only to the values its getters
    // returned.
    return builder;
  }

  /**
   * All setters assign the reference as given and return this for chaining. A null list is stored
   * as null, not as an empty list, and the built story sees exactly that value.
   */
  public final GraphQLStory$Builder setActionLinks(@Nullable ImmutableList<GraphQLStoryActionLink> list) {
    this.actionLinks = list;
    // Returning the subclass type keeps a chain such as from(story).setId(x).setTitle(t).build()
    // typed as GraphQLStory$Builder, with no cast needed at the call site.
    return (GraphQLStory$Builder) this;
  }

  public final GraphQLStory$Builder setActors(@Nullable ImmutableList<GraphQLActor> list) {
    this.actors = list;
    return (GraphQLStory$Builder) this;
  }

  /**
   * Replaces only the connection. substories and substoryCount keep whatever values from or
   * earlier writes left in them.
   */
  public final GraphQLStory$Builder setAllSubstories(@Nullable GraphQLSubstoriesConnection graphQLSubstoriesConnection) {
    this.allSubstories = graphQLSubstoriesConnection;
    return (GraphQLStory$Builder) this;
  }

  public final GraphQLStory$Builder setAttachedActionLinks(@Nullable ImmutableList<GraphQLStoryActionLink> list) {
    this.attachedActionLinks = list;
    return (GraphQLStory$Builder) this;
  }

  public final GraphQLStory$Builder setAttachedStory(@Nullable GraphQLStory graphQLStory) {
    this.attachedStory = graphQLStory;
    return (GraphQLStory$Builder) this;
  }

  /**
   * Sets attachments only. storyAttachment, which holds the same element type, stays as it was.
   */
  public final GraphQLStory$Builder setAttachments(@Nullable ImmutableList<GraphQLStoryAttachment> list) {
    this.attachments = list;
    return (GraphQLStory$Builder) this;
  }

  public final GraphQLStory$Builder setCacheId(@Nullable String cacheId) {
    this.cacheId = cacheId;
    return (GraphQLStory$Builder) this;
  }

  /**
   * Only some fields have setters. The others, such as canViewerAppendPhotos or expirationTime,
   * can be changed only through direct field assignment or by copying with from.
   */
  public final GraphQLStory$Builder setCanViewerDelete(boolean canDelete) {
    this.canViewerDelete = canDelete;
    return (GraphQLStory$Builder) this;
  }

  public final GraphQLStory$Builder setCanViewerEdit(boolean canEdit) {
    this.canViewerEdit = canEdit;
    return (GraphQLStory$Builder) this;
  }

  /**
   * Accepts any long, including zero or a negative value, without a range check. For example,
   * setCreationTime(0) makes the built story report 0, the same as never calling this setter.
   */
  public final GraphQLStory$Builder setCreationTime(long time) {
    this.creationTime = time;
    return (GraphQLStory$Builder) this;
  }

  public final GraphQLStory$Builder setEditHistory(@Nullable GraphQLEditHistoryConnection graphQLEditHistoryConnection) {
    this.editHistory = graphQLEditHistoryConnection;
    return (GraphQLStory$Builder) this;
  }

  public final GraphQLStory$Builder setExplicitPlace(@Nullable GraphQLPlace graphQLPlace) {
    this.explicitPlace = graphQLPlace;
    return (GraphQLStory$Builder) this;
  }

  /**
   * Writes only place. explicitPlace, implicitPlace and suggestedPlace are separate fields, each
   * with its own setter or with none.
   */
  public final GraphQLStory$Builder setPlace(@Nullable GraphQLPlace graphQLPlace) {
    this.place = graphQLPlace;
    return (GraphQLStory$Builder) this;
  }

  public final GraphQLStory$Builder setFeedback(@Nullable GraphQLFeedback graphQLFeedback) {
    this.feedback = graphQLFeedback;
    return (GraphQLStory$Builder) this;
  }

  public final GraphQLStory$Builder setIcon(@Nullable GraphQLIcon graphQLIcon) {
    this.icon = graphQLIcon;
    return (GraphQLStory$Builder) this;
  }

  /**
   * Stored as given. The builder does not compare it with cacheId or legacyApiStoryId, which are
   * set independently.
   */
  public final GraphQLStory$Builder setId(@Nullable String id) {
    this.id = id;
    return (GraphQLStory$Builder) this;
  }

  public final GraphQLStory$Builder setImplicitPlace(@Nullable GraphQLPlace graphQLPlace) {
    this.implicitPlace = graphQLPlace;
    return (GraphQLStory$Builder) this;
  }

  public final GraphQLStory$Builder setInlineActivities(@Nullable GraphQLInlineActivitiesConnection graphQLInlineActivitiesConnection) {
    this.inlineActivities = graphQLInlineActivitiesConnection;
    return (GraphQLStory$Builder) this;
  }

  public final GraphQLStory$Builder setLegacyApiStoryId(@Nullable String legacyApiStoryId) {
    this.legacyApiStoryId = legacyApiStoryId;
    return (GraphQLStory$Builder) this;
  }

  public final GraphQLStory$Builder setMessage(@Nullable GraphQLTextWithEntities graphQLTextWithEntities) {
    this.message = graphQLTextWithEntities;
    return (GraphQLStory$Builder) this;
  }

  public final GraphQLStory$Builder setPrivacyScope(@Nullable GraphQLPrivacyScope graphQLPrivacyScope) {
    this.privacyScope = graphQLPrivacyScope;
    return (GraphQLStory$Builder) this;
  }

  public final GraphQLStory$Builder setPromotionInfo(@Nullable GraphQLPagePostPromotionInfo graphQLPagePostPromotionInfo) {
    this.promotionInfo = graphQLPagePostPromotionInfo;
    return (GraphQLStory$Builder) this;
  }

  public final GraphQLStory$Builder setSaveInfo(@Nullable GraphQLStorySaveInfo graphQLStorySaveInfo) {
    this.saveInfo = graphQLStorySaveInfo;
    return (GraphQLStory$Builder) this;
  }

  public final GraphQLStory$Builder setSeenState(GraphQLStorySeenState graphQLStorySeenState) {
    this.seenState = graphQLStorySeenState;
    return (GraphQLStory$Builder) this;
  }

  public final GraphQLStory$Builder setShareable(@Nullable GraphQLEntity graphQLEntity) {
    this.shareable = graphQLEntity;
    return (GraphQLStory$Builder) this;
  }

  public final GraphQLStory$Builder setShortSummary(@Nullable GraphQLTextWithEntities graphQLTextWithEntities) {
    this.shortSummary = graphQLTextWithEntities;
    return (GraphQLStory$Builder) this;
  }

  /**
   * Sets only sponsoredData. surveySponsoredData has the same type but no setter, so this call
   * leaves it unchanged.
   */
  public final GraphQLStory$Builder setSponsoredData(@Nullable GraphQLSponsoredData graphQLSponsoredData) {
    this.sponsoredData = graphQLSponsoredData;
    return (GraphQLStory$Builder) this;
  }

  /**
   * Replaces the list but leaves substoryCount and allSubstories untouched. Callers that need them
   * consistent must set them as well.
   */
  public final GraphQLStory$Builder setSubstories(@Nullable ImmutableList<GraphQLStory> list) {
    this.substories = list;
    return (GraphQLStory$Builder) this;
  }

  public final GraphQLStory$Builder setSuffix(@Nullable GraphQLTextWithEntities graphQLTextWithEntities) {
    this.suffix = graphQLTextWithEntities;
    return (GraphQLStory$Builder) this;
  }

  /**
   * Independent of shortSummary. Setting either one leaves the other untouched.
   */
  public final GraphQLStory$Builder setSummary(@Nullable GraphQLTextWithEntities graphQLTextWithEntities) {
    this.summary = graphQLTextWithEntities;
    return (GraphQLStory$Builder) this;
  }

  public final GraphQLStory$Builder setTitle(@Nullable GraphQLTextWithEntities graphQLTextWithEntities) {
    this.title = graphQLTextWithEntities;
    return (GraphQLStory$Builder) this;
  }

  public final GraphQLStory$Builder setTo(@Nullable GraphQLProfile graphQLProfile) {
    this.to = graphQLProfile;
    return (GraphQLStory$Builder) this;
  }

  /**
   * A plain list of profiles kept apart from withTags, which has no setter. Replacing this list
   * does not change withTags.
   */
  public final GraphQLStory$Builder setWith(@Nullable ImmutableList<GraphQLProfile> list) {
    this.with = list;
    return (GraphQLStory$Builder) this;
  }

  /**
   * Builds a new GraphQLStory from the builder's current state. The builder is not reset, so
   * calling build() again yields another story with the same references. postprocess() runs before
   * the story is returned, so callers never see an object that has not been post-processed. The
   * cast is unconditional: GraphQLStory must implement Postprocessable, or this throws
   * ClassCastException.
   */
  public final GraphQLStory build() {
    // The builder itself, not a snapshot of it, goes to the constructor, so the story is built
    // from whatever the fields hold at this moment.
    GraphQLStory graphQLStory = new GraphQLStory((GraphQLStory$Builder) this);
    ((Postprocessable) graphQLStory).postprocess();
    // Reached only after postprocess() returns normally. If postprocess() throws, the exception
    // propagates and no story is returned.
    return graphQLStory;
  }
}
