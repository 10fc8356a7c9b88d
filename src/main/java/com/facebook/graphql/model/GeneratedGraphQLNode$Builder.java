/*
 * Collects field values for a GraphQLNode and then constructs it. Values live in public fields,
 * which callers may assign directly, through the chainable final setters, or in bulk with
 * fromNode, which copies an existing node's getter results into a fresh builder. build() passes
 * the builder itself to the GraphQLNode constructor. If the resulting object is Postprocessable,
 * build() runs postprocess() before returning it. The constructor insists the instance is a
 * GraphQLNode$Builder, and the setters and build() rely on that check when they cast this to that
 * type. The usual order is create or fromNode, then set, then build; the builder keeps its fields
 * afterwards and can build again.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.Postprocessable;
import com.facebook.graphql.enums.GraphQLClaimedAsClosedEnum;
import com.facebook.graphql.enums.GraphQLEventGuestStatus;
import com.facebook.graphql.enums.GraphQLEventType;
import com.facebook.graphql.enums.GraphQLEventVisibility;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphql.enums.GraphQLMusicType;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLPageCategoryType;
import com.facebook.graphql.enums.GraphQLPagePaymentOption;
import com.facebook.graphql.enums.GraphQLPageSuperCategoryType;
import com.facebook.graphql.enums.GraphQLPermanentlyClosedStatus;
import com.facebook.graphql.enums.GraphQLPhotosAlbumAPIType;
import com.facebook.graphql.enums.GraphQLPlaceType;
import com.facebook.graphql.enums.GraphQLSavedState;
import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphql.enums.GraphQLTimelineAppCollectionStyle;
import com.facebook.graphql.enums.GraphQLTimelineAppSectionType;
import com.facebook.graphql.enums.GraphQLTimelineContactItemType;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * The fields are plain public state, and this class adds no synchronization or validation. A value
 * assigned directly and one assigned through a setter end up in the same field, and build() reads
 * whatever the fields hold when it is called. On a new builder, reference fields start as null and
 * primitives start at zero or false. The single-valued enum fields near the end start at
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE, except objectType, which starts at null.
 */
public class GeneratedGraphQLNode$Builder {
  /**
   * A null list means the value was never supplied, and nothing here substitutes an empty
   * ImmutableList, so code reading these fields must tell null apart from an empty list. Because
   * the type is Guava's ImmutableList, no holder can add or remove elements afterwards. A builder
   * and a node can therefore share one list instance without either seeing its length change.
   */
  @Nullable
  public ImmutableList<GraphQLAttributionEntry> attribution;
  @Nullable
  public GraphQLActor author;
  /**
   * This is a primitive double, so an unset rating and a rating of 0.0 look the same. A builder
   * that never assigns it passes 0.0 on to build(). The same holds for overallRating and
   * viewerAffinity further down.
   */
  public double averageStarRating;
  @Nullable
  public GraphQLTextWithEntities bestDescription;
  @Nullable
  public GraphQLImage bigPictureUrl;
  @Nullable
  public GraphQLTextWithEntities bioText;
  @Nullable
  public GraphQLTextWithEntities body;
  @Nullable
  public ImmutableList<GraphQLBusinessInfo> businessInfo;
  @Nullable
  public ImmutableList<GraphQLBylineFragment> bylines;
  @Nullable
  public String cacheId;
  /**
   * Boolean flags default to false on a new builder, so a flag that is never assigned cannot be
   * told apart from one explicitly set to false. Among the flags in this block, only
   * canViewerBlock, canViewerMessage, canViewerPoke, canViewerPost and canViewerReport have
   * setters in this class. The rest change only through direct field assignment or fromNode.
   */
  public boolean canDownload;
  public boolean canEditCaption;
  public boolean canGuestsInviteFriends;
  public boolean canShowNativeMobileFriendInviter;
  public boolean canUpload;
  public boolean canViewMembers;
  public boolean canViewerAddTags;
  public boolean canViewerAppendPhotos;
  public boolean canViewerBlock;
  public boolean canViewerClaim;
  public boolean canViewerComment;
  public boolean canViewerCommentWithPhoto;
  public boolean canViewerCommentWithSticker;
  public boolean canViewerDelete;
  public boolean canViewerEdit;
  public boolean canViewerEditPostPrivacy;
  /**
   * Declaration order here is not alphabetical and means nothing to this class's methods, which
   * refer to fields by name. Adding a field therefore means declaring it, copying it in fromNode
   * and, if needed, adding a setter. A field left out of fromNode would fall back to its default
   * after a copy, with no error.
   */
  @Nullable
  public ImmutableList<GraphQLStoryActionLink> actionLinks;
  @Nullable
  public GraphQLStory containerStory;
  @Nullable
  public GraphQLEntityCardContextItemsConnection contextItemInfoCards;
  @Nullable
  public GraphQLEntityCardContextItemsConnection contextItemRows;
  @Nullable
  public ImmutableList<GraphQLActor> contributors;
  @Nullable
  public ImmutableList<String> copyrights;
  @Nullable
  public GraphQLPageCouponsConnection coupons;
  @Nullable
  public GraphQLFocusedPhoto coverPhoto;
  /**
   * This long defaults to 0, so a timestamp that was never supplied reaches build() as 0. This
   * class fixes no unit for it: fromNode copies a getCreatedTime() of 12345 into this field as
   * 12345, and nothing converts or checks the number.
   */
  public long createdTime;
  @Nullable
  public GraphQLStory creationStory;
  /**
   * This field is kept separately from createdTime. fromNode fills the two from different getters
   * and nothing keeps them equal, so assigning one leaves the other at its old value.
   */
  public long creationTime;
  @Nullable
  public GraphQLActor creator;
  @Nullable
  public String curationSearchPlaceholder;
  @Nullable
  public String curationTitle;
  @Nullable
  public String curationUrlString;
  @Nullable
  public GraphQLCurrencyQuantity currentPrice;
  @Nullable
  public String defaultCommentOrdering;
  @Nullable
  public String description;
  @Nullable
  public ImmutableList<GraphQLAttributionEntry> descriptionAttribution;
  @Nullable
  public GraphQLDiscoveryCardsConnection discoveryCards;
  @Nullable
  public GraphQLTextWithEntities displayExplanation;
  public boolean doesViewerLike;
  @Nullable
  public GraphQLEditHistoryConnection editHistory;
  @Nullable
  public ImmutableList<String> emailAddresses;
  @Nullable
  public GraphQLPage employer;
  @Nullable
  public GraphQLEntityCardContextItemsConnection entityCardContextItems;
  @Nullable
  public GraphQLImage entityCardImage;
  /**
   * A second block of canViewer flags; each starts at false. Its place after entityCardImage is
   * only declaration order, and fromNode still copies these fields by name among the other
   * canViewer fields.
   */
  public boolean canViewerEditTag;
  public boolean canViewerExport;
  public boolean canViewerJoin;
  public boolean canViewerLike;
  public boolean canViewerMakeCoverPhoto;
  public boolean canViewerMakeProfilePicture;
  public boolean canViewerMessage;
  public boolean canViewerPoke;
  public boolean canViewerPost;
  public boolean canViewerPostPhotoToTimeline;
  public boolean canViewerRate;
  public boolean canViewerReport;
  public boolean canViewerSubscribe;
  public boolean canViewerUntag;
  @Nullable
  public String canvasUrlString;
  @Nullable
  public ImmutableList<String> categories;
  @Nullable
  public ImmutableList<String> categoryNames;
  /**
   * These two child-location fields share a type but are independent: nothing in this class fills
   * one from the other or checks that they differ.
   */
  @Nullable
  public GraphQLPageChildLocationsConnection childLocationsWithViewerLocation;
  @Nullable
  public GraphQLPageChildLocationsConnection childLocationsWithoutViewerLocation;
  @Nullable
  public GraphQLPage city;
  @Nullable
  public GraphQLTimelineAppCollectionsConnection collections;
  @Nullable
  public GraphQLCommentsConnection comments;
  @Nullable
  public String commentsMirroringDomain;
  @Nullable
  public String conciseDescription;
  @Nullable
  public GraphQLContact contact;
  @Nullable
  public ImmutableList<GraphQLOpenGraphAction> actions;
  @Nullable
  public GraphQLFriendsConnection friends;
  @Nullable
  public GraphQLFriendsHereNowConnection friendsHereNow;
  @Nullable
  public GraphQLTextWithEntities friendsHereNowSocialContext;
  @Nullable
  public GraphQLFriendsWhoLikeConnection friendsWhoLike;
  @Nullable
  public GraphQLFriendsWhoVisitedConnection friendsWhoVisited;
  @Nullable
  public GraphQLFriendsYouMayInviteConnection friendsYouMayInvite;
  @Nullable
  public String fullName;
  @Nullable
  public GraphQLTextWithEntities globalUsageSummarySentence;
  @Nullable
  public String graphApiWriteId;
  @Nullable
  public GraphQLGreetingCardTemplate greetingCardTemplate;
  @Nullable
  public GraphQLGroupMembersConnection groupMembers;
  public boolean hasComprehensiveTitle;
  public boolean hasImpressum;
  public boolean hasViewerCommentedRecently;
  public boolean hasViewerSaved;
  @Nullable
  public String hideableToken;
  @Nullable
  public ImmutableList<GraphQLTimeRange> hours;
  @Nullable
  public GraphQLImage hugePictureUrl;
  @Nullable
  public GraphQLIcon icon;
  @Nullable
  public GraphQLImage iconImage;
  /**
   * fromNode fills this field from root.getId(), and setObjectId also assigns it, so the builder
   * field and the node getter carry different names. A search for the getter name alone will not
   * find where this field is written.
   */
  @Nullable
  public String objectId;
  @Nullable
  public GraphQLImage image;
  @Nullable
  public GraphQLImage imageHigh;
  @Nullable
  public GraphQLImage imageHighOrig;
  @Nullable
  public GraphQLImage imageLow;
  @Nullable
  public GraphQLTextWithEntities entityCardSubtitle;
  @Nullable
  public String eventBuyTicketDisplayUrlString;
  @Nullable
  public String eventBuyTicketUrlString;
  @Nullable
  public GraphQLFocusedPhoto eventCoverPhoto;
  @Nullable
  public GraphQLActor eventCreator;
  @Nullable
  public GraphQLTextWithEntities eventDescription;
  @Nullable
  public GraphQLEventMembersConnection eventMembers;
  @Nullable
  public GraphQLPlace eventPlace;
  /**
   * Another long timestamp that defaults to 0. Nothing here compares it with createdTime or
   * creationTime, so a builder can hold an expirationTime smaller than either.
   */
  public long expirationTime;
  @Nullable
  public GraphQLPlace explicitPlace;
  public boolean expressedAsPlace;
  @Nullable
  public GraphQLPhotoFaceBoxesConnection faceBoxes;
  @Nullable
  public GraphQLFeaturedAboutProfilesConnection featuredAboutProfiles;
  @Nullable
  public GraphQLFeaturedFriendsConnection featuredFriends;
  @Nullable
  public GraphQLVideo featuredVideo;
  @Nullable
  public GraphQLFeedback feedback;
  @Nullable
  public GraphQLGraphSearchQueryFilterValuesConnection filterValues;
  @Nullable
  public String firstName;
  @Nullable
  public GraphQLTimelineSectionsConnection firstSection;
  @Nullable
  public GraphQLVect2 focus;
  @Nullable
  public GraphQLFollowUpFeedUnitsConnection followupFeedUnits;
  /**
   * friendEventMembersFirst5 is not trimmed from or derived from friendEventMembers. Both are
   * independent references of the same connection type, and each is copied by its own getter in
   * fromNode.
   */
  @Nullable
  public GraphQLEventMembersConnection friendEventMembers;
  @Nullable
  public GraphQLEventMembersConnection friendEventMembersFirst5;
  @Nullable
  public GraphQLPageRecommendationsConnection friendRecommendations;
  /**
   * actors, actionLinks and actions are distinct lists with no link between them in this class;
   * assigning one never touches the others.
   */
  @Nullable
  public ImmutableList<GraphQLActor> actors;
  /**
   * Flags from isScheduled through isWorkUser default to false. Of these, isVerified,
   * isViewerFriend, isViewerNotifiedAbout and isWorkUser have setters in this class; the others
   * change only by direct assignment or fromNode.
   */
  public boolean isScheduled;
  public boolean isVerified;
  public boolean isViewerFriend;
  public boolean isViewerNotifiedAbout;
  public boolean isViewerSubscribed;
  public boolean isVisitable;
  public boolean isWorkUser;
  @Nullable
  public GraphQLCurrencyQuantity itemPrice;
  @Nullable
  public GraphQLTimelineAppCollectionItemsConnection items;
  @Nullable
  public String label;
  @Nullable
  public String legacyApiPostId;
  @Nullable
  public String legacyApiStoryId;
  @Nullable
  public GraphQLTextWithEntities likeSentence;
  @Nullable
  public GraphQLLikedProfilesConnection likedProfiles;
  @Nullable
  public GraphQLLikersOfContentConnection likers;
  @Nullable
  public String livePermalinkTimeRangeSentence;
  @Nullable
  public String livePermalinkTimeRangeSubtitle;
  @Nullable
  public GraphQLLocation location;
  @Nullable
  public ImmutableList<GraphQLLocation> mapPoints;
  /**
   * An int that defaults to 0. No range is enforced here, so a negative or very large zoom level
   * assigned to the field reaches build() exactly as given.
   */
  public int mapZoomLevel;
  @Nullable
  public GraphQLMediaSetMediaConnection media;
  @Nullable
  public GraphQLPageMenuInfo menuInfo;
  @Nullable
  public GraphQLTextWithEntities message;
  @Nullable
  public GraphQLContact messengerContact;
  /**
   * modifiedTime, updatedTime and addedTime are independent longs that are copied as they are;
   * none is derived from the others or from the creation timestamps.
   */
  public long modifiedTime;
  @Nullable
  public GraphQLImage imageMedium;
  @Nullable
  public GraphQLImage imageTiny;
  @Nullable
  public GraphQLPlace implicitPlace;
  public boolean inStickerTray;
  @Nullable
  public GraphQLInlineActivitiesConnection inlineActivities;
  @Nullable
  public GraphQLStoryInsights insights;
  @Nullable
  public GraphQLInteractorsConnection interactors;
  /**
   * Further boolean flags that default to false. Among them, only isMemorialized, isMessengerUser
   * and isPartial have setters in this class.
   */
  public boolean isAllDay;
  public boolean isAlwaysOpen;
  public boolean isAutoDownloadable;
  public boolean isCanceled;
  public boolean isDisturbing;
  public boolean isFeatured;
  public boolean isGeoPage;
  public boolean isMarkedAsSpam;
  public boolean isMemorialized;
  public boolean isMessengerOnly;
  public boolean isMessengerUser;
  public boolean isMusicItem;
  public boolean isOnSale;
  public boolean isOnViewerContactList;
  public boolean isOwned;
  public boolean isPartial;
  public boolean isPermanentlyClosed;
  public boolean isPlayable;
  public boolean isPromoted;
  public long addedTime;
  @Nullable
  public GraphQLPhoneNumber phoneNumber;
  @Nullable
  public GraphQLName phoneticName;
  @Nullable
  public ImmutableList<GraphQLPhoto> photos;
  @Nullable
  public GraphQLPhotosTakenHereConnection photosTakenHere;
  @Nullable
  public GraphQLPhotosTakenOfConnection photosTakenOf;
  @Nullable
  public String plainBody;
  @Nullable
  public String playableUrlString;
  @Nullable
  public GraphQLPrivacyScope postedItemPrivacyScope;
  @Nullable
  public GraphQLPostedPhotosConnection postedPhotos;
  @Nullable
  public GraphQLPrefetchInfo prefetchInfo;
  @Nullable
  public GraphQLImage preliminaryProfilePicture;
  @Nullable
  public GraphQLImage previewImage;
  @Nullable
  public GraphQLTaggableActivityPreviewTemplate previewTemplateAtPlace;
  @Nullable
  public GraphQLTaggableActivityPreviewTemplate previewTemplateNoTags;
  @Nullable
  public GraphQLTaggableActivityPreviewTemplate previewTemplateWithPeople;
  @Nullable
  public GraphQLTaggableActivityPreviewTemplate previewTemplateWithPeopleAtPlace;
  @Nullable
  public GraphQLTaggableActivityPreviewTemplate previewTemplateWithPerson;
  @Nullable
  public GraphQLTaggableActivityPreviewTemplate previewTemplateWithPersonAtPlace;
  @Nullable
  public ImmutableList<GraphQLAudio> previewUrls;
  /**
   * This integer price defaults to 0, and the builder keeps no unit or currency for it. By
   * contrast, currentPrice and itemPrice hold nullable GraphQLCurrencyQuantity objects, and
   * nothing links those to this int.
   */
  public int price;
  @Nullable
  public String priceRangeDescription;
  @Nullable
  public GraphQLImage primaryImage;
  /**
   * A nested GraphQLNode held by reference. build() constructs only the outer node and does not
   * descend into this one, so a nested node must already be built when it is assigned.
   */
  @Nullable
  public GraphQLNode primaryObjectNode;
  @Nullable
  public GraphQLPrivacyOption privacyOption;
  @Nullable
  public GraphQLPrivacyScope privacyScope;
  @Nullable
  public GraphQLOpenGraphObject musicObject;
  @Nullable
  public ImmutableList<GraphQLOpenGraphObject> musicians;
  @Nullable
  public GraphQLMutualFriendsConnection mutualFriends;
  @Nullable
  public String name;
  @Nullable
  public GraphQLNegativeFeedbackActionsConnection negativeFeedbackActions;
  @Nullable
  public String neighborhoodName;
  @Nullable
  public GraphQLPageRecommendationsConnection nonfriendRecommendations;
  @Nullable
  public GraphQLStoryAttachment openGraphComposerPreview;
  @Nullable
  public GraphQLOpenGraphMetadata openGraphMetadata;
  /**
   * A second nested GraphQLNode, handled like primaryObjectNode: fromNode copies it from
   * getOpenGraphNode() without building anything.
   */
  @Nullable
  public GraphQLNode openGraphNode;
  @Nullable
  public String openTableId;
  @Nullable
  public GraphQLEventMembersConnection otherEventMembers;
  /**
   * overallRating is a primitive double that defaults to 0.0, while overallStarRating below is a
   * nullable GraphQLRating. Separate getters copy the two, and nothing keeps them consistent.
   */
  public double overallRating;
  @Nullable
  public GraphQLRating overallStarRating;
  @Nullable
  public GraphQLOwnedEventsConnection ownedEvents;
  @Nullable
  public GraphQLActor owner;
  @Nullable
  public GraphQLPage page;
  @Nullable
  public ImmutableList<GraphQLPageInfoSection> pageInfoSections;
  @Nullable
  public GraphQLPageLikersConnection pageLikers;
  /**
   * This holds a list of enum values rather than a single enum. It defaults to null, not to
   * UNSET_OR_UNRECOGNIZED_ENUM_VALUE like the single enum fields further down, so absence shows
   * here as null.
   */
  @Nullable
  public ImmutableList<GraphQLPagePaymentOption> pagePaymentOptions;
  /**
   * pageRating and viewerRating are ints and default to 0. A zero here cannot be told apart from a
   * value that was never set.
   */
  public int pageRating;
  @Nullable
  public GraphQLPageVisitsConnection pageVisits;
  @Nullable
  public GraphQLGroup parentGroup;
  @Nullable
  public GraphQLPeopleTalkingAboutConnection peopleTalkingAbout;
  @Nullable
  public GraphQLStreetAddress address;
  @Nullable
  public GraphQLSeenByConnection seenBy;
  @Nullable
  public GraphQLEntity shareable;
  @Nullable
  public ImmutableList<String> shortCategoryNames;
  @Nullable
  public GraphQLTextWithEntities shortSummary;
  public boolean shouldShowReviewsOnProfile;
  public boolean showVideoHub;
  @Nullable
  public GraphQLSimilarPagesConnection similarPages;
  @Nullable
  public GraphQLGreetingCardSlidesConnection slides;
  @Nullable
  public GraphQLImage smallPictureUrl;
  @Nullable
  public GraphQLTextWithEntities socialContext;
  @Nullable
  public GraphQLTextWithEntities socialContextForNonLikingViewer;
  @Nullable
  public GraphQLTextWithEntities socialUsageSummarySentence;
  @Nullable
  public String sourceUrlString;
  @Nullable
  public GraphQLSponsoredData sponsoredData;
  @Nullable
  public ImmutableList<String> spotlightLocalsSnippets;
  @Nullable
  public GraphQLImage squareLogo;
  @Nullable
  public String standaloneUrlString;
  @Nullable
  public GraphQLStoriesAtChildPagesConnection storiesAtChildPages;
  @Nullable
  public GraphQLStory story;
  @Nullable
  public GraphQLStoryReactionUnitsConnection storyReactionUnits;
  @Nullable
  public GraphQLName structuredName;
  @Nullable
  public GraphQLStructuredSurvey structuredSurvey;
  /**
   * Like pagePaymentOptions, this is a list of enum values whose default is null rather than a
   * list containing an UNSET element.
   */
  @Nullable
  public ImmutableList<GraphQLTimelineAppCollectionStyle> styleList;
  @Nullable
  public GraphQLImage profileImageLarge;
  @Nullable
  public GraphQLImage profileImageSmall;
  @Nullable
  public GraphQLPhoto profilePhoto;
  @Nullable
  public GraphQLImage profilePicture;
  @Nullable
  public GraphQLImage profilePictureHighRes;
  public boolean profilePictureIsSilhouette;
  @Nullable
  public GraphQLPagePostPromotionInfo promotionInfo;
  @Nullable
  public GraphQLGraphSearchQueryTitle queryTitle;
  @Nullable
  public GraphQLPageStarRatersConnection raters;
  @Nullable
  public GraphQLRating rating;
  @Nullable
  public GraphQLPrivacyOptionsOGRatingConnection ratingPrivacyOptions;
  @Nullable
  public GraphQLTextWithEntities ratingTitle;
  @Nullable
  public GraphQLEvent recentEvent;
  @Nullable
  public GraphQLFocusedPhoto recentPhoto;
  @Nullable
  public GraphQLPageRecentPostersConnection recentPosters;
  @Nullable
  public GraphQLPageRecommendationsConnection recommendations;
  @Nullable
  public ImmutableList<GraphQLRedirectionInfo> redirectionInfo;
  @Nullable
  public GraphQLReportInfo reportInfo;
  @Nullable
  public GraphQLActor representedProfile;
  @Nullable
  public GraphQLInfoRequestFieldsConnection requestableFields;
  @Nullable
  public GraphQLPageRoleSet roles;
  @Nullable
  public GraphQLStorySaveInfo saveInfo;
  @Nullable
  public GraphQLTimelineAppCollection savedCollection;
  @Nullable
  public GraphQLPage school;
  @Nullable
  public GraphQLPage schoolClass;
  @Nullable
  public ImmutableList<GraphQLStoryActionLink> secondaryActions;
  @Nullable
  public GraphQLPageAdminDisplayPreference adminDisplayPreference;
  @Nullable
  public GraphQLTimelineStoriesConnection timelineStories;
  @Nullable
  public GraphQLTextWithEntities title;
  /**
   * to and with hold GraphQLProfile values, one single and one a list. They are separate fields;
   * setting one never changes the other.
   */
  @Nullable
  public GraphQLProfile to;
  @Nullable
  public GraphQLTopLevelCommentsConnection topLevelComments;
  @Nullable
  public GraphQLStoryTopicsContext topicsContext;
  @Nullable
  public String tracking;
  @Nullable
  public GraphQLTextWithEntities translatedBodyForViewer;
  @Nullable
  public GraphQLTextWithEntities translatedMessageForViewer;
  public boolean translationAvailableForViewer;
  @Nullable
  public GraphQLProfile underlyingAdminCreator;
  public long updatedTime;
  @Nullable
  public GraphQLVideosConnection uploadedVideos;
  @Nullable
  public String urlString;
  @Nullable
  public GraphQLResearchPollSurveyQuestionHistoryConnection userQuestionHistory;
  @Nullable
  public String username;
  @Nullable
  public GraphQLTextWithEntities value;
  @Nullable
  public GraphQLActor via;
  @Nullable
  public GraphQLPageVideoCollection videoCollection;
  @Nullable
  public String videoListDescription;
  @Nullable
  public String videoListTitle;
  @Nullable
  public GraphQLPage viewerActsAsPage;
  public boolean viewerActsAsProfile;
  public double viewerAffinity;
  @Nullable
  public GraphQLTextWithEntities viewerDoesNotLikeSentence;
  @Nullable
  public ImmutableList<GraphQLActor> viewerInviters;
  @Nullable
  public ImmutableList<GraphQLStory> substories;
  /**
   * substoryCount is stored separately from the substories list and is not computed from it. A
   * builder holding a substories list of 3 elements keeps substoryCount at 0 unless the count is
   * assigned, and assigning substories never updates it.
   */
  public int substoryCount;
  @Nullable
  public GraphQLTextWithEntities subtitle;
  @Nullable
  public GraphQLTextWithEntities suffix;
  @Nullable
  public GraphQLPlace suggestedPlace;
  @Nullable
  public GraphQLTimelineAppCollectionSuggestionsConnection suggestions;
  @Nullable
  public GraphQLTextWithEntities summary;
  @Nullable
  public GraphQLStory supplementalSocialStory;
  public boolean supportsEventStories;
  public boolean supportsSuggestions;
  @Nullable
  public String surveyStartUrlString;
  @Nullable
  public GraphQLTaggableActivitySuggestionsConnection taggableActivitySuggestions;
  @Nullable
  public GraphQLTaggedMediaOfUserMediaSet taggedMediaset;
  @Nullable
  public GraphQLPhotoTagsConnection tags;
  @Nullable
  public String theme;
  @Nullable
  public GraphQLOpenGraphMetadata thirdPartyOwner;
  @Nullable
  public GraphQLImage threadImage;
  @Nullable
  public GraphQLImage thumbnailImage;
  @Nullable
  public GraphQLEventTimeRange timeRange;
  @Nullable
  public String timeRangeSentence;
  @Nullable
  public GraphQLTimelineAppSectionsConnection timelineCollectionAppSections;
  @Nullable
  public GraphQLTimelineContextListItemsConnection timelineContextItems;
  /**
   * A GraphQLMediaSet held by reference; setTimelineCoverCarouselMediaset replaces it without
   * touching taggedMediaset, which has a different type.
   */
  @Nullable
  public GraphQLMediaSet timelineCoverCarouselMediaset;
  @Nullable
  public GraphQLStory timelinePinnedUnit;
  @Nullable
  public GraphQLTimelineSectionsConnection timelineSections;
  @Nullable
  public GraphQLPageAdminInfo adminInfo;
  @Nullable
  public GraphQLTextWithEntities viewerLikesSentence;
  @Nullable
  public ImmutableList<String> viewerProfilePermissions;
  public int viewerRating;
  @Nullable
  public GraphQLContactRecommendationField viewerRecommendation;
  @Nullable
  public ImmutableList<GraphQLTimelineAppCollection> viewerTimelineCollectionsContaining;
  @Nullable
  public ImmutableList<GraphQLTimelineAppCollection> viewerTimelineCollectionsSupported;
  @Nullable
  public GraphQLTimelineAppCollection viewerTimelineSavedCollection;
  @Nullable
  public GraphQLViewerVisitsConnection viewerVisits;
  @Nullable
  public GraphQLTextWithEntities visibilitySentence;
  @Nullable
  public ImmutableList<String> websitesString;
  @Nullable
  public ImmutableList<GraphQLProfile> with;
  @Nullable
  public GraphQLWithTagsConnection withTags;
  @Nullable
  public GraphQLPage workProject;
  /**
   * year is an int that defaults to 0. This class does not relate it to yearOverview, which is a
   * separate nullable object.
   */
  public int year;
  @Nullable
  public GraphQLTimelineYearOverview yearOverview;
  @Nullable
  public GraphQLAlbum album;
  @Nullable
  public GraphQLPhoto albumCoverPhoto;
  @Nullable
  public GraphQLAlbumsConnection albums;
  @Nullable
  public ImmutableList<GraphQLPhone> allPhones;
  @Nullable
  public GraphQLStorySetStoriesConnection allStories;
  @Nullable
  public GraphQLPaginatedPeopleYouMayKnowFeedUnitUsersConnection allUsers;
  public boolean allowContributors;
  @Nullable
  public String alternateName;
  @Nullable
  public GraphQLAndroidAppConfig androidAppConfig;
  @Nullable
  public String androidStoreUrlString;
  @Nullable
  public ImmutableList<String> androidUrlsString;
  @Nullable
  public GraphQLImage animatedImage;
  @Nullable
  public GraphQLImage appCenterCoverImage;
  @Nullable
  public GraphQLApplication application;
  @Nullable
  public String artist;
  @Nullable
  public ImmutableList<GraphQLStoryActionLink> attachedActionLinks;
  @Nullable
  public GraphQLStory attachedStory;
  @Nullable
  public ImmutableList<GraphQLStoryAttachment> attachments;
  /**
   * Single-valued enum fields start at UNSET_OR_UNRECOGNIZED_ENUM_VALUE instead of null, so a
   * builder that never assigns them passes that constant to build(). fromNode overwrites the
   * default with the getter result, so after a copy each field holds what the node reported, which
   * may itself be the UNSET constant.
   */
  public GraphQLPhotosAlbumAPIType albumType = GraphQLPhotosAlbumAPIType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  public GraphQLPageCategoryType categoryType = GraphQLPageCategoryType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  public GraphQLEventType eventType = GraphQLEventType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  public GraphQLEventVisibility eventVisibility = GraphQLEventVisibility.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  public GraphQLFriendshipStatus friendshipStatus = GraphQLFriendshipStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  public GraphQLTimelineContactItemType itemType = GraphQLTimelineContactItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  public GraphQLMusicType musicType = GraphQLMusicType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  public GraphQLPermanentlyClosedStatus permanentlyClosedStatus = GraphQLPermanentlyClosedStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  public GraphQLPlaceType placeType = GraphQLPlaceType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  public GraphQLTimelineAppSectionType sectionType = GraphQLTimelineAppSectionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  public GraphQLStorySeenState seenState = GraphQLStorySeenState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  public GraphQLSubscribeStatus subscribeStatus = GraphQLSubscribeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  public GraphQLPageSuperCategoryType superCategoryType = GraphQLPageSuperCategoryType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  public GraphQLEventGuestStatus viewerGuestStatus = GraphQLEventGuestStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  public GraphQLGroupJoinState viewerJoinState = GraphQLGroupJoinState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  public GraphQLClaimedAsClosedEnum viewerMarkedAsOpenOrClosed = GraphQLClaimedAsClosedEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  public GraphQLSavedState viewerSavedState = GraphQLSavedState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  /**
   * objectType is the one field here with an explicit null initializer, which has the same effect
   * as Java's default. This differs from the enum fields above, which start at
   * UNSET_OR_UNRECOGNIZED_ENUM_VALUE. fromNode copies getObjectType() into it last, and
   * setObjectType assigns it.
   */
  @Nullable
  public GraphQLObjectType objectType = null;

  /**
   * Preconditions.checkState throws IllegalStateException when its argument is false. This class
   * is not abstract, so new GeneratedGraphQLNode$Builder() compiles but fails here, as does any
   * subclass that does not extend GraphQLNode$Builder. This check guarantees that the
   * (GraphQLNode$Builder) casts in the setters and build() never throw ClassCastException.
   */
  public GeneratedGraphQLNode$Builder() {
    // Only the concrete GraphQLNode$Builder subclass may be instantiated.
    Preconditions.checkState(this instanceof GraphQLNode$Builder);
  }

  /** Creates a builder holding a copy of every field of the given node. */
  public static GraphQLNode$Builder fromNode(GraphQLNode root) {
    // Creating the result through GraphQLNode$Builder runs this class's constructor, whose
    // instanceof check passes. The builder therefore starts with default field values, which the
    // copying below then overwrites.
    GraphQLNode$Builder result = new GraphQLNode$Builder();
    // If root is null, this first getter call throws NullPointerException, and the builder created
    // above is discarded. Each following line writes one builder field from one getter of root, in
    // roughly alphabetical order by getter name, with objectType placed last.
    result.actionLinks = root.getActionLinks();
    result.actions = root.getActions();
    result.actors = root.getActors();
    result.addedTime = root.getAddedTime();
    result.address = root.getAddress();
    result.adminDisplayPreference = root.getAdminDisplayPreference();
    result.adminInfo = root.getAdminInfo();
    result.album = root.getAlbum();
    result.albumCoverPhoto = root.getAlbumCoverPhoto();
    // albumType is the first enum copied. The assignment is unconditional, so the getter result
    // replaces the UNSET_OR_UNRECOGNIZED_ENUM_VALUE default, even if that result is null.
    result.albumType = root.getAlbumType();
    result.albums = root.getAlbums();
    result.allPhones = root.getAllPhones();
    result.allStories = root.getAllStories();
    result.allUsers = root.getAllUsers();
    // Primitive values such as this boolean are copied by value, so later setter calls on the
    // builder cannot change what root reports.
    result.allowContributors = root.getAllowContributors();
    result.alternateName = root.getAlternateName();
    result.androidAppConfig = root.getAndroidAppConfig();
    result.androidStoreUrlString = root.getAndroidStoreUrlString();
    result.androidUrlsString = root.getAndroidUrlsString();
    result.animatedImage = root.getAnimatedImage();
    result.appCenterCoverImage = root.getAppCenterCoverImage();
    result.application = root.getApplication();
    result.artist = root.getArtist();
    result.attachedActionLinks = root.getAttachedActionLinks();
    result.attachedStory = root.getAttachedStory();
    result.attachments = root.getAttachments();
    result.attribution = root.getAttribution();
    result.author = root.getAuthor();
    result.averageStarRating = root.getAverageStarRating();
    result.bestDescription = root.getBestDescription();
    result.bigPictureUrl = root.getBigPictureUrl();
    result.bioText = root.getBioText();
    result.body = root.getBody();
    result.businessInfo = root.getBusinessInfo();
    result.bylines = root.getBylines();
    // Java Strings are immutable, so sharing the getter's String with the builder cannot let
    // either side change the other's text.
    result.cacheId = root.getCacheId();
    result.canDownload = root.getCanDownload();
    result.canEditCaption = root.getCanEditCaption();
    result.canGuestsInviteFriends = root.getCanGuestsInviteFriends();
    result.canShowNativeMobileFriendInviter = root.getCanShowNativeMobileFriendInviter();
    result.canUpload = root.getCanUpload();
    result.canViewMembers = root.getCanViewMembers();
    result.canViewerAddTags = root.getCanViewerAddTags();
    result.canViewerAppendPhotos = root.getCanViewerAppendPhotos();
    result.canViewerBlock = root.getCanViewerBlock();
    result.canViewerClaim = root.getCanViewerClaim();
    result.canViewerComment = root.getCanViewerComment();
    result.canViewerCommentWithPhoto = root.getCanViewerCommentWithPhoto();
    result.canViewerCommentWithSticker = root.getCanViewerCommentWithSticker();
    result.canViewerDelete = root.getCanViewerDelete();
    result.canViewerEdit = root.getCanViewerEdit();
    result.canViewerEditPostPrivacy = root.getCanViewerEditPostPrivacy();
    result.canViewerEditTag = root.getCanViewerEditTag();
    result.canViewerExport = root.getCanViewerExport();
    result.canViewerJoin = root.getCanViewerJoin();
    result.canViewerLike = root.getCanViewerLike();
    result.canViewerMakeCoverPhoto = root.getCanViewerMakeCoverPhoto();
    result.canViewerMakeProfilePicture = root.getCanViewerMakeProfilePicture();
    result.canViewerMessage = root.getCanViewerMessage();
    result.canViewerPoke = root.getCanViewerPoke();
    result.canViewerPost = root.getCanViewerPost();
    result.canViewerPostPhotoToTimeline = root.getCanViewerPostPhotoToTimeline();
    result.canViewerRate = root.getCanViewerRate();
    result.canViewerReport = root.getCanViewerReport();
    result.canViewerSubscribe = root.getCanViewerSubscribe();
    result.canViewerUntag = root.getCanViewerUntag();
    result.canvasUrlString = root.getCanvasUrlString();
    result.categories = root.getCategories();
    result.categoryNames = root.getCategoryNames();
    result.categoryType = root.getCategoryType();
    result.childLocationsWithViewerLocation = root.getChildLocationsWithViewerLocation();
    result.childLocationsWithoutViewerLocation = root.getChildLocationsWithoutViewerLocation();
    result.city = root.getCity();
    result.collections = root.getCollections();
    result.comments = root.getComments();
    result.commentsMirroringDomain = root.getCommentsMirroringDomain();
    result.conciseDescription = root.getConciseDescription();
    result.contact = root.getContact();
    result.containerStory = root.getContainerStory();
    result.contextItemInfoCards = root.getContextItemInfoCards();
    result.contextItemRows = root.getContextItemRows();
    result.contributors = root.getContributors();
    result.copyrights = root.getCopyrights();
    result.coupons = root.getCoupons();
    result.coverPhoto = root.getCoverPhoto();
    result.createdTime = root.getCreatedTime();
    result.creationStory = root.getCreationStory();
    result.creationTime = root.getCreationTime();
    result.creator = root.getCreator();
    result.curationSearchPlaceholder = root.getCurationSearchPlaceholder();
    result.curationTitle = root.getCurationTitle();
    result.curationUrlString = root.getCurationUrlString();
    result.currentPrice = root.getCurrentPrice();
    result.defaultCommentOrdering = root.getDefaultCommentOrdering();
    result.description = root.getDescription();
    result.descriptionAttribution = root.getDescriptionAttribution();
    result.discoveryCards = root.getDiscoveryCards();
    result.displayExplanation = root.getDisplayExplanation();
    result.doesViewerLike = root.getDoesViewerLike();
    result.editHistory = root.getEditHistory();
    result.emailAddresses = root.getEmailAddresses();
    result.employer = root.getEmployer();
    result.entityCardContextItems = root.getEntityCardContextItems();
    result.entityCardImage = root.getEntityCardImage();
    result.entityCardSubtitle = root.getEntityCardSubtitle();
    result.eventBuyTicketDisplayUrlString = root.getEventBuyTicketDisplayUrlString();
    result.eventBuyTicketUrlString = root.getEventBuyTicketUrlString();
    result.eventCoverPhoto = root.getEventCoverPhoto();
    result.eventCreator = root.getEventCreator();
    result.eventDescription = root.getEventDescription();
    result.eventMembers = root.getEventMembers();
    result.eventPlace = root.getEventPlace();
    result.eventType = root.getEventType();
    result.eventVisibility = root.getEventVisibility();
    result.expirationTime = root.getExpirationTime();
    result.explicitPlace = root.getExplicitPlace();
    result.expressedAsPlace = root.getExpressedAsPlace();
    result.faceBoxes = root.getFaceBoxes();
    result.featuredAboutProfiles = root.getFeaturedAboutProfiles();
    result.featuredFriends = root.getFeaturedFriends();
    result.featuredVideo = root.getFeaturedVideo();
    result.feedback = root.getFeedback();
    result.filterValues = root.getFilterValues();
    result.firstName = root.getFirstName();
    result.firstSection = root.getFirstSection();
    result.focus = root.getFocus();
    result.followupFeedUnits = root.getFollowupFeedUnits();
    result.friendEventMembers = root.getFriendEventMembers();
    result.friendEventMembersFirst5 = root.getFriendEventMembersFirst5();
    result.friendRecommendations = root.getFriendRecommendations();
    result.friends = root.getFriends();
    result.friendsHereNow = root.getFriendsHereNow();
    result.friendsHereNowSocialContext = root.getFriendsHereNowSocialContext();
    result.friendsWhoLike = root.getFriendsWhoLike();
    result.friendsWhoVisited = root.getFriendsWhoVisited();
    result.friendsYouMayInvite = root.getFriendsYouMayInvite();
    result.friendshipStatus = root.getFriendshipStatus();
    result.fullName = root.getFullName();
    result.globalUsageSummarySentence = root.getGlobalUsageSummarySentence();
    result.graphApiWriteId = root.getGraphApiWriteId();
    result.greetingCardTemplate = root.getGreetingCardTemplate();
    result.groupMembers = root.getGroupMembers();
    result.hasComprehensiveTitle = root.getHasComprehensiveTitle();
    result.hasImpressum = root.getHasImpressum();
    result.hasViewerCommentedRecently = root.getHasViewerCommentedRecently();
    result.hasViewerSaved = root.getHasViewerSaved();
    result.hideableToken = root.getHideableToken();
    result.hours = root.getHours();
    result.hugePictureUrl = root.getHugePictureUrl();
    result.icon = root.getIcon();
    result.iconImage = root.getIconImage();
    // Unlike its neighbours, this line assigns a field whose name does not match the getter:
    // getId() feeds objectId.
    result.objectId = root.getId();
    result.image = root.getImage();
    result.imageHigh = root.getImageHigh();
    result.imageHighOrig = root.getImageHighOrig();
    result.imageLow = root.getImageLow();
    result.imageMedium = root.getImageMedium();
    result.imageTiny = root.getImageTiny();
    result.implicitPlace = root.getImplicitPlace();
    result.inStickerTray = root.getInStickerTray();
    result.inlineActivities = root.getInlineActivities();
    result.insights = root.getInsights();
    result.interactors = root.getInteractors();
    result.isAllDay = root.getIsAllDay();
    result.isAlwaysOpen = root.getIsAlwaysOpen();
    result.isAutoDownloadable = root.getIsAutoDownloadable();
    result.isCanceled = root.getIsCanceled();
    result.isDisturbing = root.getIsDisturbing();
    result.isFeatured = root.getIsFeatured();
    result.isGeoPage = root.getIsGeoPage();
    result.isMarkedAsSpam = root.getIsMarkedAsSpam();
    result.isMemorialized = root.getIsMemorialized();
    result.isMessengerOnly = root.getIsMessengerOnly();
    result.isMessengerUser = root.getIsMessengerUser();
    result.isMusicItem = root.getIsMusicItem();
    result.isOnSale = root.getIsOnSale();
    result.isOnViewerContactList = root.getIsOnViewerContactList();
    result.isOwned = root.getIsOwned();
    result.isPartial = root.getIsPartial();
    result.isPermanentlyClosed = root.getIsPermanentlyClosed();
    result.isPlayable = root.getIsPlayable();
    result.isPromoted = root.getIsPromoted();
    result.isScheduled = root.getIsScheduled();
    result.isVerified = root.getIsVerified();
    result.isViewerFriend = root.getIsViewerFriend();
    result.isViewerNotifiedAbout = root.getIsViewerNotifiedAbout();
    result.isViewerSubscribed = root.getIsViewerSubscribed();
    result.isVisitable = root.getIsVisitable();
    result.isWorkUser = root.getIsWorkUser();
    result.itemPrice = root.getItemPrice();
    result.itemType = root.getItemType();
    result.items = root.getItems();
    result.label = root.getLabel();
    result.legacyApiPostId = root.getLegacyApiPostId();
    result.legacyApiStoryId = root.getLegacyApiStoryId();
    result.likeSentence = root.getLikeSentence();
    result.likedProfiles = root.getLikedProfiles();
    result.likers = root.getLikers();
    result.livePermalinkTimeRangeSentence = root.getLivePermalinkTimeRangeSentence();
    result.livePermalinkTimeRangeSubtitle = root.getLivePermalinkTimeRangeSubtitle();
    result.location = root.getLocation();
    result.mapPoints = root.getMapPoints();
    result.mapZoomLevel = root.getMapZoomLevel();
    result.media = root.getMedia();
    result.menuInfo = root.getMenuInfo();
    result.message = root.getMessage();
    result.messengerContact = root.getMessengerContact();
    result.modifiedTime = root.getModifiedTime();
    result.musicObject = root.getMusicObject();
    result.musicType = root.getMusicType();
    result.musicians = root.getMusicians();
    result.mutualFriends = root.getMutualFriends();
    result.name = root.getName();
    result.negativeFeedbackActions = root.getNegativeFeedbackActions();
    result.neighborhoodName = root.getNeighborhoodName();
    result.nonfriendRecommendations = root.getNonfriendRecommendations();
    result.openGraphComposerPreview = root.getOpenGraphComposerPreview();
    result.openGraphMetadata = root.getOpenGraphMetadata();
    result.openGraphNode = root.getOpenGraphNode();
    result.openTableId = root.getOpenTableId();
    result.otherEventMembers = root.getOtherEventMembers();
    result.overallRating = root.getOverallRating();
    result.overallStarRating = root.getOverallStarRating();
    result.ownedEvents = root.getOwnedEvents();
    result.owner = root.getOwner();
    result.page = root.getPage();
    result.pageInfoSections = root.getPageInfoSections();
    result.pageLikers = root.getPageLikers();
    result.pagePaymentOptions = root.getPagePaymentOptions();
    result.pageRating = root.getPageRating();
    result.pageVisits = root.getPageVisits();
    result.parentGroup = root.getParentGroup();
    result.peopleTalkingAbout = root.getPeopleTalkingAbout();
    result.permanentlyClosedStatus = root.getPermanentlyClosedStatus();
    result.phoneNumber = root.getPhoneNumber();
    result.phoneticName = root.getPhoneticName();
    result.photos = root.getPhotos();
    result.photosTakenHere = root.getPhotosTakenHere();
    result.photosTakenOf = root.getPhotosTakenOf();
    result.placeType = root.getPlaceType();
    result.plainBody = root.getPlainBody();
    result.playableUrlString = root.getPlayableUrlString();
    result.postedItemPrivacyScope = root.getPostedItemPrivacyScope();
    result.postedPhotos = root.getPostedPhotos();
    result.prefetchInfo = root.getPrefetchInfo();
    result.preliminaryProfilePicture = root.getPreliminaryProfilePicture();
    result.previewImage = root.getPreviewImage();
    result.previewTemplateAtPlace = root.getPreviewTemplateAtPlace();
    result.previewTemplateNoTags = root.getPreviewTemplateNoTags();
    result.previewTemplateWithPeople = root.getPreviewTemplateWithPeople();
    result.previewTemplateWithPeopleAtPlace = root.getPreviewTemplateWithPeopleAtPlace();
    result.previewTemplateWithPerson = root.getPreviewTemplateWithPerson();
    result.previewTemplateWithPersonAtPlace = root.getPreviewTemplateWithPersonAtPlace();
    result.previewUrls = root.getPreviewUrls();
    result.price = root.getPrice();
    result.priceRangeDescription = root.getPriceRangeDescription();
    result.primaryImage = root.getPrimaryImage();
    result.primaryObjectNode = root.getPrimaryObjectNode();
    result.privacyOption = root.getPrivacyOption();
    result.privacyScope = root.getPrivacyScope();
    result.profileImageLarge = root.getProfileImageLarge();
    result.profileImageSmall = root.getProfileImageSmall();
    result.profilePhoto = root.getProfilePhoto();
    result.profilePicture = root.getProfilePicture();
    result.profilePictureHighRes = root.getProfilePictureHighRes();
    result.profilePictureIsSilhouette = root.getProfilePictureIsSilhouette();
    result.promotionInfo = root.getPromotionInfo();
    result.queryTitle = root.getQueryTitle();
    result.raters = root.getRaters();
    result.rating = root.getRating();
    result.ratingPrivacyOptions = root.getRatingPrivacyOptions();
    result.ratingTitle = root.getRatingTitle();
    result.recentEvent = root.getRecentEvent();
    result.recentPhoto = root.getRecentPhoto();
    result.recentPosters = root.getRecentPosters();
    result.recommendations = root.getRecommendations();
    result.redirectionInfo = root.getRedirectionInfo();
    result.reportInfo = root.getReportInfo();
    result.representedProfile = root.getRepresentedProfile();
    result.requestableFields = root.getRequestableFields();
    result.roles = root.getRoles();
    result.saveInfo = root.getSaveInfo();
    result.savedCollection = root.getSavedCollection();
    result.school = root.getSchool();
    result.schoolClass = root.getSchoolClass();
    result.secondaryActions = root.getSecondaryActions();
    result.sectionType = root.getSectionType();
    result.seenBy = root.getSeenBy();
    result.seenState = root.getSeenState();
    result.shareable = root.getShareable();
    result.shortCategoryNames = root.getShortCategoryNames();
    result.shortSummary = root.getShortSummary();
    result.shouldShowReviewsOnProfile = root.getShouldShowReviewsOnProfile();
    result.showVideoHub = root.getShowVideoHub();
    result.similarPages = root.getSimilarPages();
    result.slides = root.getSlides();
    result.smallPictureUrl = root.getSmallPictureUrl();
    result.socialContext = root.getSocialContext();
    result.socialContextForNonLikingViewer = root.getSocialContextForNonLikingViewer();
    result.socialUsageSummarySentence = root.getSocialUsageSummarySentence();
    result.sourceUrlString = root.getSourceUrlString();
    result.sponsoredData = root.getSponsoredData();
    result.spotlightLocalsSnippets = root.getSpotlightLocalsSnippets();
    result.squareLogo = root.getSquareLogo();
    result.standaloneUrlString = root.getStandaloneUrlString();
    result.storiesAtChildPages = root.getStoriesAtChildPages();
    result.story = root.getStory();
    result.storyReactionUnits = root.getStoryReactionUnits();
    result.structuredName = root.getStructuredName();
    result.structuredSurvey = root.getStructuredSurvey();
    result.styleList = root.getStyleList();
    result.subscribeStatus = root.getSubscribeStatus();
    result.substories = root.getSubstories();
    // This copies the count from its own getter, independently of the substories list copied on
    // the line before; a mismatch between the two in root carries over to the builder unchanged.
    result.substoryCount = root.getSubstoryCount();
    result.subtitle = root.getSubtitle();
    result.suffix = root.getSuffix();
    result.suggestedPlace = root.getSuggestedPlace();
    result.suggestions = root.getSuggestions();
    result.summary = root.getSummary();
    result.superCategoryType = root.getSuperCategoryType();
    result.supplementalSocialStory = root.getSupplementalSocialStory();
    result.supportsEventStories = root.getSupportsEventStories();
    result.supportsSuggestions = root.getSupportsSuggestions();
    result.surveyStartUrlString = root.getSurveyStartUrlString();
    result.taggableActivitySuggestions = root.getTaggableActivitySuggestions();
    result.taggedMediaset = root.getTaggedMediaset();
    result.tags = root.getTags();
    result.theme = root.getTheme();
    result.thirdPartyOwner = root.getThirdPartyOwner();
    result.threadImage = root.getThreadImage();
    result.thumbnailImage = root.getThumbnailImage();
    result.timeRange = root.getTimeRange();
    result.timeRangeSentence = root.getTimeRangeSentence();
    result.timelineCollectionAppSections = root.getTimelineCollectionAppSections();
    result.timelineContextItems = root.getTimelineContextItems();
    result.timelineCoverCarouselMediaset = root.getTimelineCoverCarouselMediaset();
    result.timelinePinnedUnit = root.getTimelinePinnedUnit();
    result.timelineSections = root.getTimelineSections();
    result.timelineStories = root.getTimelineStories();
    result.title = root.getTitle();
    result.to = root.getTo();
    result.topLevelComments = root.getTopLevelComments();
    result.topicsContext = root.getTopicsContext();
    result.tracking = root.getTracking();
    result.translatedBodyForViewer = root.getTranslatedBodyForViewer();
    result.translatedMessageForViewer = root.getTranslatedMessageForViewer();
    result.translationAvailableForViewer = root.getTranslationAvailableForViewer();
    result.underlyingAdminCreator = root.getUnderlyingAdminCreator();
    result.updatedTime = root.getUpdatedTime();
    result.uploadedVideos = root.getUploadedVideos();
    result.urlString = root.getUrlString();
    result.userQuestionHistory = root.getUserQuestionHistory();
    result.username = root.getUsername();
    result.value = root.getValue();
    result.via = root.getVia();
    result.videoCollection = root.getVideoCollection();
    result.videoListDescription = root.getVideoListDescription();
    result.videoListTitle = root.getVideoListTitle();
    result.viewerActsAsPage = root.getViewerActsAsPage();
    result.viewerActsAsProfile = root.getViewerActsAsProfile();
    result.viewerAffinity = root.getViewerAffinity();
    result.viewerDoesNotLikeSentence = root.getViewerDoesNotLikeSentence();
    result.viewerGuestStatus = root.getViewerGuestStatus();
    result.viewerInviters = root.getViewerInviters();
    result.viewerJoinState = root.getViewerJoinState();
    result.viewerLikesSentence = root.getViewerLikesSentence();
    result.viewerMarkedAsOpenOrClosed = root.getViewerMarkedAsOpenOrClosed();
    result.viewerProfilePermissions = root.getViewerProfilePermissions();
    result.viewerRating = root.getViewerRating();
    result.viewerRecommendation = root.getViewerRecommendation();
    result.viewerSavedState = root.getViewerSavedState();
    result.viewerTimelineCollectionsContaining = root.getViewerTimelineCollectionsContaining();
    result.viewerTimelineCollectionsSupported = root.getViewerTimelineCollectionsSupported();
    result.viewerTimelineSavedCollection = root.getViewerTimelineSavedCollection();
    result.viewerVisits = root.getViewerVisits();
    result.visibilitySentence = root.getVisibilitySentence();
    result.websitesString = root.getWebsitesString();
    result.with = root.getWith();
    result.withTags = root.getWithTags();
    result.workProject = root.getWorkProject();
    result.year = root.getYear();
    result.yearOverview = root.getYearOverview();
    // objectType is copied after all the other fields. Its position has no effect on them, because
    // no line in this method reads back from result; every line reads from root.
    result.objectType = root.getObjectType();
    // Later setter calls on the returned builder replace its fields without touching root. The
    // references the getters returned are stored as they are and are not cloned here.
    return result;
  }

  /**
   * Each setter assigns one field and returns this cast to GraphQLNode$Builder, so calls chain.
   * For example, fromNode(node).setName("x").setIsVerified(true).build() builds from a builder
   * whose name and isVerified were replaced while every other field keeps its copied value. The
   * setters are final, so a subclass cannot change what they assign.
   */
  public final GraphQLNode$Builder setAddress(@Nullable GraphQLStreetAddress value) {
    this.address = value;
    return (GraphQLNode$Builder) this;
  }

  public final GraphQLNode$Builder setAlbums(@Nullable GraphQLAlbumsConnection value) {
    this.albums = value;
    return (GraphQLNode$Builder) this;
  }

  /**
   * The list is stored by reference, not copied. Passing null returns the field to its unset
   * state.
   */
  public final GraphQLNode$Builder setAllPhones(@Nullable ImmutableList<GraphQLPhone> value) {
    this.allPhones = value;
    return (GraphQLNode$Builder) this;
  }

  /**
   * A null argument is stored as it is; no setter in this class checks or converts its argument
   * before assigning it.
   */
  public final GraphQLNode$Builder setAlternateName(@Nullable String value) {
    this.alternateName = value;
    return (GraphQLNode$Builder) this;
  }

  public final GraphQLNode$Builder setBigPictureUrl(@Nullable GraphQLImage value) {
    this.bigPictureUrl = value;
    return (GraphQLNode$Builder) this;
  }

  public final GraphQLNode$Builder setBioText(@Nullable GraphQLTextWithEntities value) {
    this.bioText = value;
    return (GraphQLNode$Builder) this;
  }

  public final GraphQLNode$Builder setBylines(@Nullable ImmutableList<GraphQLBylineFragment> value) {
    this.bylines = value;
    return (GraphQLNode$Builder) this;
  }

  /**
   * This takes a primitive boolean, so a boolean setter cannot return a flag to an unset state.
   * false is the closest value and equals the default.
   */
  public final GraphQLNode$Builder setCanViewerBlock(boolean value) {
    this.canViewerBlock = value;
    return (GraphQLNode$Builder) this;
  }

  public final GraphQLNode$Builder setCanViewerMessage(boolean value) {
    this.canViewerMessage = value;
    return (GraphQLNode$Builder) this;
  }

  public final GraphQLNode$Builder setCanViewerPoke(boolean value) {
    this.canViewerPoke = value;
    return (GraphQLNode$Builder) this;
  }

  public final GraphQLNode$Builder setCanViewerPost(boolean value) {
    this.canViewerPost = value;
    return (GraphQLNode$Builder) this;
  }

  public final GraphQLNode$Builder setCanViewerReport(boolean value) {
    this.canViewerReport = value;
    return (GraphQLNode$Builder) this;
  }

  public final GraphQLNode$Builder setContact(@Nullable GraphQLContact value) {
    this.contact = value;
    return (GraphQLNode$Builder) this;
  }

  /**
   * coverPhoto and recentPhoto share the GraphQLFocusedPhoto type but are separate fields; setting
   * one leaves the other unchanged.
   */
  public final GraphQLNode$Builder setCoverPhoto(@Nullable GraphQLFocusedPhoto value) {
    this.coverPhoto = value;
    return (GraphQLNode$Builder) this;
  }

  public final GraphQLNode$Builder setEmailAddresses(@Nullable ImmutableList<String> value) {
    this.emailAddresses = value;
    return (GraphQLNode$Builder) this;
  }

  public final GraphQLNode$Builder setFeaturedAboutProfiles(@Nullable GraphQLFeaturedAboutProfilesConnection value) {
    this.featuredAboutProfiles = value;
    return (GraphQLNode$Builder) this;
  }

  public final GraphQLNode$Builder setFeaturedFriends(@Nullable GraphQLFeaturedFriendsConnection value) {
    this.featuredFriends = value;
    return (GraphQLNode$Builder) this;
  }

  public final GraphQLNode$Builder setFirstName(@Nullable String value) {
    this.firstName = value;
    return (GraphQLNode$Builder) this;
  }

  /**
   * firstSection and timelineSections share the type GraphQLTimelineSectionsConnection but are
   * separate fields; setting one does not fill the other.
   */
  public final GraphQLNode$Builder setFirstSection(@Nullable GraphQLTimelineSectionsConnection value) {
    this.firstSection = value;
    return (GraphQLNode$Builder) this;
  }

  public final GraphQLNode$Builder setFollowupFeedUnits(@Nullable GraphQLFollowUpFeedUnitsConnection value) {
    this.followupFeedUnits = value;
    return (GraphQLNode$Builder) this;
  }

  public final GraphQLNode$Builder setFriends(@Nullable GraphQLFriendsConnection value) {
    this.friends = value;
    return (GraphQLNode$Builder) this;
  }

  public final GraphQLNode$Builder setFriendshipStatus(GraphQLFriendshipStatus value) {
    this.friendshipStatus = value;
    return (GraphQLNode$Builder) this;
  }

  public final GraphQLNode$Builder setHasViewerSaved(boolean value) {
    this.hasViewerSaved = value;
    return (GraphQLNode$Builder) this;
  }

  public final GraphQLNode$Builder setHugePictureUrl(@Nullable GraphQLImage value) {
    this.hugePictureUrl = value;
    return (GraphQLNode$Builder) this;
  }

  /**
   * This sets the field that fromNode fills from getId(); this class has no setter named after the
   * getter.
   */
  public final GraphQLNode$Builder setObjectId(@Nullable String value) {
    this.objectId = value;
    return (GraphQLNode$Builder) this;
  }

  public final GraphQLNode$Builder setInlineActivities(@Nullable GraphQLInlineActivitiesConnection value) {
    this.inlineActivities = value;
    return (GraphQLNode$Builder) this;
  }

  public final GraphQLNode$Builder setIsMemorialized(boolean value) {
    this.isMemorialized = value;
    return (GraphQLNode$Builder) this;
  }

  public final GraphQLNode$Builder setIsMessengerUser(boolean value) {
    this.isMessengerUser = value;
    return (GraphQLNode$Builder) this;
  }

  public final GraphQLNode$Builder setIsPartial(boolean value) {
    this.isPartial = value;
    return (GraphQLNode$Builder) this;
  }

  public final GraphQLNode$Builder setIsVerified(boolean value) {
    this.isVerified = value;
    return (GraphQLNode$Builder) this;
  }

  public final GraphQLNode$Builder setIsViewerFriend(boolean value) {
    this.isViewerFriend = value;
    return (GraphQLNode$Builder) this;
  }

  public final GraphQLNode$Builder setIsViewerNotifiedAbout(boolean value) {
    this.isViewerNotifiedAbout = value;
    return (GraphQLNode$Builder) this;
  }

  public final GraphQLNode$Builder setIsWorkUser(boolean value) {
    this.isWorkUser = value;
    return (GraphQLNode$Builder) this;
  }

  public final GraphQLNode$Builder setLikedProfiles(@Nullable GraphQLLikedProfilesConnection value) {
    this.likedProfiles = value;
    return (GraphQLNode$Builder) this;
  }

  /**
   * messengerContact and contact are both GraphQLContact fields, but each setter writes only its
   * own field.
   */
  public final GraphQLNode$Builder setMessengerContact(@Nullable GraphQLContact value) {
    this.messengerContact = value;
    return (GraphQLNode$Builder) this;
  }

  public final GraphQLNode$Builder setMutualFriends(@Nullable GraphQLMutualFriendsConnection value) {
    this.mutualFriends = value;
    return (GraphQLNode$Builder) this;
  }

  public final GraphQLNode$Builder setName(@Nullable String value) {
    this.name = value;
    return (GraphQLNode$Builder) this;
  }

  public final GraphQLNode$Builder setPostedItemPrivacyScope(@Nullable GraphQLPrivacyScope value) {
    this.postedItemPrivacyScope = value;
    return (GraphQLNode$Builder) this;
  }

  public final GraphQLNode$Builder setPreliminaryProfilePicture(@Nullable GraphQLImage value) {
    this.preliminaryProfilePicture = value;
    return (GraphQLNode$Builder) this;
  }

  /**
   * This accepts an already built GraphQLNode, because this builder holds no builder for nested
   * values. To change a nested node, build a new one, for example
   * fromNode(inner).setName("y").build(), and pass the result here.
   */
  public final GraphQLNode$Builder setPrimaryObjectNode(@Nullable GraphQLNode value) {
    this.primaryObjectNode = value;
    return (GraphQLNode$Builder) this;
  }

  public final GraphQLNode$Builder setProfileImageLarge(@Nullable GraphQLImage value) {
    this.profileImageLarge = value;
    return (GraphQLNode$Builder) this;
  }

  public final GraphQLNode$Builder setProfileImageSmall(@Nullable GraphQLImage value) {
    this.profileImageSmall = value;
    return (GraphQLNode$Builder) this;
  }

  public final GraphQLNode$Builder setProfilePhoto(@Nullable GraphQLPhoto value) {
    this.profilePhoto = value;
    return (GraphQLNode$Builder) this;
  }

  /**
   * profilePicture, profilePictureHighRes, profileImageLarge, profileImageSmall and
   * preliminaryProfilePicture are separate GraphQLImage fields. Setting one leaves the others as
   * they are, and none of these setters updates profilePictureIsSilhouette.
   */
  public final GraphQLNode$Builder setProfilePicture(@Nullable GraphQLImage value) {
    this.profilePicture = value;
    return (GraphQLNode$Builder) this;
  }

  public final GraphQLNode$Builder setProfilePictureHighRes(@Nullable GraphQLImage value) {
    this.profilePictureHighRes = value;
    return (GraphQLNode$Builder) this;
  }

  public final GraphQLNode$Builder setProfilePictureIsSilhouette(boolean value) {
    this.profilePictureIsSilhouette = value;
    return (GraphQLNode$Builder) this;
  }

  public final GraphQLNode$Builder setRecentEvent(@Nullable GraphQLEvent value) {
    this.recentEvent = value;
    return (GraphQLNode$Builder) this;
  }

  public final GraphQLNode$Builder setRecentPhoto(@Nullable GraphQLFocusedPhoto value) {
    this.recentPhoto = value;
    return (GraphQLNode$Builder) this;
  }

  public final GraphQLNode$Builder setRequestableFields(@Nullable GraphQLInfoRequestFieldsConnection value) {
    this.requestableFields = value;
    return (GraphQLNode$Builder) this;
  }

  public final GraphQLNode$Builder setSmallPictureUrl(@Nullable GraphQLImage value) {
    this.smallPictureUrl = value;
    return (GraphQLNode$Builder) this;
  }

  public final GraphQLNode$Builder setStructuredName(@Nullable GraphQLName value) {
    this.structuredName = value;
    return (GraphQLNode$Builder) this;
  }

  public final GraphQLNode$Builder setSubscribeStatus(GraphQLSubscribeStatus value) {
    this.subscribeStatus = value;
    return (GraphQLNode$Builder) this;
  }

  public final GraphQLNode$Builder setTaggedMediaset(@Nullable GraphQLTaggedMediaOfUserMediaSet value) {
    this.taggedMediaset = value;
    return (GraphQLNode$Builder) this;
  }

  public final GraphQLNode$Builder setTimelineCollectionAppSections(@Nullable GraphQLTimelineAppSectionsConnection value) {
    this.timelineCollectionAppSections = value;
    return (GraphQLNode$Builder) this;
  }

  public final GraphQLNode$Builder setTimelineContextItems(@Nullable GraphQLTimelineContextListItemsConnection value) {
    this.timelineContextItems = value;
    return (GraphQLNode$Builder) this;
  }

  public final GraphQLNode$Builder setTimelineCoverCarouselMediaset(@Nullable GraphQLMediaSet value) {
    this.timelineCoverCarouselMediaset = value;
    return (GraphQLNode$Builder) this;
  }

  public final GraphQLNode$Builder setTimelineSections(@Nullable GraphQLTimelineSectionsConnection value) {
    this.timelineSections = value;
    return (GraphQLNode$Builder) this;
  }

  public final GraphQLNode$Builder setTimelineStories(@Nullable GraphQLTimelineStoriesConnection value) {
    this.timelineStories = value;
    return (GraphQLNode$Builder) this;
  }

  public final GraphQLNode$Builder setUploadedVideos(@Nullable GraphQLVideosConnection value) {
    this.uploadedVideos = value;
    return (GraphQLNode$Builder) this;
  }

  public final GraphQLNode$Builder setUrlString(@Nullable String value) {
    this.urlString = value;
    return (GraphQLNode$Builder) this;
  }

  public final GraphQLNode$Builder setUsername(@Nullable String value) {
    this.username = value;
    return (GraphQLNode$Builder) this;
  }

  /**
   * viewerAffinity is the only double field with a setter in this class. NaN, infinities and
   * negative values are stored unchanged, because nothing checks the argument.
   */
  public final GraphQLNode$Builder setViewerAffinity(double value) {
    this.viewerAffinity = value;
    return (GraphQLNode$Builder) this;
  }

  /**
   * Only the containing list has a setter here. viewerTimelineCollectionsSupported and
   * viewerTimelineSavedCollection change only through field assignment or fromNode.
   */
  public final GraphQLNode$Builder setViewerTimelineCollectionsContaining(@Nullable ImmutableList<GraphQLTimelineAppCollection> value) {
    this.viewerTimelineCollectionsContaining = value;
    return (GraphQLNode$Builder) this;
  }

  public final GraphQLNode$Builder setWebsitesString(@Nullable ImmutableList<String> value) {
    this.websitesString = value;
    return (GraphQLNode$Builder) this;
  }

  /**
   * This setter's declared return type is GeneratedGraphQLNode$Builder rather than
   * GraphQLNode$Builder, though it returns the same cast instance. The final setters declared in
   * this class can still be chained after it, but a method declared only on the subclass needs an
   * explicit cast at that point.
   */
  public final GeneratedGraphQLNode$Builder setObjectType(@Nullable GraphQLObjectType value) {
    this.objectType = value;
    return (GraphQLNode$Builder) this;
  }

  /**
   * build() reads the builder's current fields and does not reset them afterwards. Calling build()
   * twice without changes therefore constructs two separate GraphQLNode objects from the same
   * values, and setters called between the calls affect only the later one.
   */
  public final GraphQLNode build() {
    // The builder itself, not a snapshot of it, is passed to the GraphQLNode constructor. The cast
    // relies on the instanceof check in this class's constructor.
    GraphQLNode result = new GraphQLNode((GraphQLNode$Builder) this);
    // postprocess() runs only when the constructed object implements Postprocessable. It runs
    // after construction has finished and before the caller sees the node, so this method never
    // returns an unprocessed Postprocessable node.
    if (result instanceof Postprocessable) {
      ((Postprocessable) result).postprocess();
    }
    // The object returned is the same one that was constructed and, where applicable,
    // postprocessed; build() adds no wrapper or copy.
    return result;
  }
}
