/*
 * Collects the values for one GraphQLPage and turns them into a page through build. A caller
 * creates a GraphQLPage$Builder, fills fields with the chainable setters or by assigning the
 * public fields, then calls build, which hands the whole builder to the GraphQLPage constructor
 * and postprocesses the result when the page supports that. The fields are the only state, shared
 * between the setters and build, and build itself resets none of them, so values carry over into
 * any later build. Many values come in near pairs, such as verified and isVerified, and each pair
 * member is a separate field set on its own.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.Postprocessable;
import com.facebook.graphql.enums.GraphQLClaimedAsClosedEnum;
import com.facebook.graphql.enums.GraphQLPageCategoryType;
import com.facebook.graphql.enums.GraphQLPagePaymentOption;
import com.facebook.graphql.enums.GraphQLPageSuperCategoryType;
import com.facebook.graphql.enums.GraphQLPermanentlyClosedStatus;
import com.facebook.graphql.enums.GraphQLPlaceType;
import com.facebook.graphql.enums.GraphQLSavedState;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * Mutable builder for GraphQLPage. The fields are public and are read by the GraphQLPage
 * constructor in build. Only some fields have setters; the rest are set directly. Object fields
 * default to null, booleans to false and numbers to zero, while the enum fields start at
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE rather than null.
 */
public class GeneratedGraphQLPage$Builder
{
  /**
   * Object fields start null and stay null until a setter or a direct assignment fills them;
   * contact has no setter, so the only way to fill it is to assign the field.
   */
  @Nullable
  public GraphQLContact contact;
  /**
   * entityCardContextItems, entityCardContextItemsAlt and entityCardContextItemsThird share one
   * type but are three separate slots; filling one leaves the other two null, and none of them has
   * a setter.
   */
  @Nullable
  public GraphQLEntityCardContextItemsConnection entityCardContextItems;
  @Nullable
  public GraphQLEntityCardContextItemsConnection entityCardContextItemsAlt;
  @Nullable
  public String categoryName;
  @Nullable
  public GraphQLPageCouponsConnection coupons;
  @Nullable
  public GraphQLFocusedPhoto focusedPhoto;
  @Nullable
  public GraphQLCurrentWeather currentWeather;
  /**
   * List fields also start as null rather than as an empty list, so a builder that never sets
   * attributionEntries passes null, not an empty list, to the GraphQLPage constructor.
   */
  @Nullable
  public ImmutableList<GraphQLAttributionEntry> attributionEntries;
  /**
   * Primitive booleans start false, so build cannot tell an unset flag from one set to false;
   * isCommunityPage has no setter and changes only by direct assignment.
   */
  public boolean isCommunityPage;
  @Nullable
  public ImmutableList<String> aliases;
  @Nullable
  public ImmutableList<GraphQLEntityCardAction> entityCardActions;
  @Nullable
  public GraphQLEntityCardContextItemsConnection entityCardContextItemsThird;
  @Nullable
  public GraphQLImage featuredImage;
  @Nullable
  public GraphQLTextWithEntities headline;
  @Nullable
  public GraphQLEventsOccurringHereConnection eventsOccurringHere;
  public boolean isDraft;
  @Nullable
  public GraphQLImage galleryImage;
  @Nullable
  public GraphQLImage hero;
  @Nullable
  public GraphQLImage iconImage;
  /**
   * video and featuredVideo hold the same type in separate fields, and neither has a setter.
   */
  @Nullable
  public GraphQLVideo video;
  @Nullable
  public GraphQLTimelineSectionsConnection timelineSections;
  @Nullable
  public GraphQLPageRecommendationsConnection recommendations;
  @Nullable
  public GraphQLFollowUpFeedUnitsConnection followUpFeedUnits;
  @Nullable
  public GraphQLPageRecommendationsConnection recommendationsAlt;
  @Nullable
  public GraphQLPageRecommendationsConnection recommendationsSecondary;
  @Nullable
  public GraphQLFriendsHereNowConnection friendsHereNow;
  @Nullable
  public GraphQLTextWithEntities description;
  @Nullable
  public String aboutText;
  @Nullable
  public ImmutableList<String> categories;
  @Nullable
  public String id;
  @Nullable
  public GraphQLPageRecommendationsConnection relatedRecommendations;
  @Nullable
  public GraphQLPageRecommendationsConnection relatedPages;
  @Nullable
  public GraphQLStoryAttachment storyAttachment;
  @Nullable
  public String name;
  /**
   * A double that starts at 0.0, and 0.0 carries no separate unset marker, unlike the enum fields;
   * it is independent of the rating object below and of overallRating.
   */
  public double starRatingValue;
  @Nullable
  public GraphQLRating rating;
  @Nullable
  public GraphQLOwnedEventsConnection ownedEvents;
  @Nullable
  public ImmutableList<GraphQLPageInfoSection> pageInfoSections;
  @Nullable
  public GraphQLPageLikersConnection likers;
  /**
   * paymentOptions and pagePaymentOptions are both lists of GraphQLPagePaymentOption but are kept
   * apart; neither has a setter, and filling one leaves the other null.
   */
  @Nullable
  public ImmutableList<GraphQLPagePaymentOption> paymentOptions;
  @Nullable
  public GraphQLPageVisitsConnection pageVisits;
  @Nullable
  public GraphQLPeopleTalkingAboutConnection peopleTalkingAbout;
  @Nullable
  public GraphQLPhoneNumber phoneNumber;
  @Nullable
  public GraphQLPhotosTakenHereConnection photosTakenHere;
  @Nullable
  public GraphQLPhotosTakenOfConnection photosTakenOf;
  @Nullable
  public GraphQLPrivacyScope privacyScope;
  @Nullable
  public GraphQLPostedPhotosConnection postedPhotos;
  @Nullable
  public GraphQLImage logoLarge;
  @Nullable
  public String profileUrl;
  @Nullable
  public GraphQLPrivacyOption privacyOption;
  @Nullable
  public GraphQLImage logoSmall;
  @Nullable
  public GraphQLTextWithEntities summary;
  @Nullable
  public GraphQLPageRecommendationsConnection featuredRecommendations;
  @Nullable
  public GraphQLFriendsWhoLikeConnection friendsWhoLike;
  @Nullable
  public GraphQLFriendsWhoVisitedConnection friendsWhoVisited;
  @Nullable
  public GraphQLFriendsYouMayInviteConnection friendsYouMayInvite;
  /**
   * displayName is separate from name and fullName; setName writes only name, so a page built
   * after setName("X") still has null displayName and fullName unless they are assigned.
   */
  @Nullable
  public String displayName;
  /**
   * focusedPhotoSecondary has no setter, unlike focusedPhoto and focusedPhotoTertiary, so among
   * the three only this one is filled by direct assignment alone.
   */
  @Nullable
  public GraphQLFocusedPhoto focusedPhotoSecondary;
  public boolean isEligible;
  public boolean isFavorite;
  @Nullable
  public ImmutableList<GraphQLTimeRange> timeRanges;
  @Nullable
  public GraphQLImage logo;
  @Nullable
  public String websiteUrl;
  @Nullable
  public GraphQLInlineActivitiesConnection inlineActivities;
  public boolean isFollowing;
  public boolean isHidden;
  public boolean isMessagingEnabled;
  public boolean isPageOwner;
  /**
   * Written by setOpenNow, whose name drops the leading "is"; it is unrelated to isAlwaysOpen and
   * isPermanentlyClosed, which are only assigned directly.
   */
  public boolean isOpenNow;
  public boolean isPermanentlyClosed;
  public boolean isPromoted;
  @Nullable
  public GraphQLLikedProfilesConnection likedProfiles;
  @Nullable
  public GraphQLLocation location;
  @Nullable
  public GraphQLTextWithEntities aboutSummary;
  /**
   * An int starting at 0 with no range check, so zero means both unset and no check-ins, and a
   * negative value assigned here is kept as given.
   */
  public int checkinCount;
  @Nullable
  public GraphQLPageMenuInfo menuInfo;
  @Nullable
  public GraphQLOpenGraphObject openGraphObject;
  @Nullable
  public GraphQLStreetAddress streetAddress;
  @Nullable
  public GraphQLPageRecommendationsConnection suggestedPages;
  @Nullable
  public GraphQLStory story;
  @Nullable
  public GraphQLTimelineSectionsConnection timelineSectionsAlt;
  @Nullable
  public GraphQLTimelineStoriesConnection timelineStories;
  @Nullable
  public GraphQLImage tabImage;
  @Nullable
  public GraphQLPageRecommendationsConnection childRecommendations;
  @Nullable
  public GraphQLVideosConnection videos;
  @Nullable
  public String slug;
  @Nullable
  public String url;
  @Nullable
  public GraphQLPageVideoCollection pageVideoCollection;
  public boolean isTrusted;
  @Nullable
  public ImmutableList<String> tags;
  public int fanCount;
  @Nullable
  public GraphQLContactRecommendationField contactRecommendation;
  @Nullable
  public ImmutableList<GraphQLTimelineAppCollection> timelineAppCollections;
  @Nullable
  public ImmutableList<GraphQLTimelineAppCollection> timelineAppCollectionsAlt;
  @Nullable
  public GraphQLTimelineAppCollection timelineAppCollectionPrimary;
  @Nullable
  public GraphQLViewerVisitsConnection viewerVisits;
  @Nullable
  public ImmutableList<String> languages;
  @Nullable
  public GraphQLImage mapImage;
  @Nullable
  public GraphQLImage avatar;
  @Nullable
  public GraphQLImage banner;
  @Nullable
  public GraphQLPhoto photo;
  @Nullable
  public GraphQLImage thumbnail;
  @Nullable
  public GraphQLImage mediumCoverPhoto;
  public boolean isPublished;
  @Nullable
  public GraphQLPageStarRatersConnection starRaters;
  @Nullable
  public GraphQLPrivacyOptionsOGRatingConnection privacyOptionsOGRating;
  @Nullable
  public GraphQLEvent event;
  @Nullable
  public GraphQLFocusedPhoto focusedPhotoTertiary;
  @Nullable
  public GraphQLPageRecentPostersConnection recentPosters;
  @Nullable
  public GraphQLPageRecommendationsConnection additionalRecommendations;
  @Nullable
  public ImmutableList<GraphQLRedirectionInfo> redirectionInfos;
  @Nullable
  public String tagline;
  @Nullable
  public GraphQLPageRoleSet pageRoleSet;
  @Nullable
  public GraphQLTimelineAppCollection timelineAppCollection;
  @Nullable
  public ImmutableList<String> nicknames;
  public boolean isRestricted;
  public boolean isSponsored;
  @Nullable
  public GraphQLSimilarPagesConnection similarPages;
  @Nullable
  public GraphQLImage wideImage;
  @Nullable
  public GraphQLTextWithEntities bioText;
  @Nullable
  public String username;
  @Nullable
  public ImmutableList<String> subCategories;
  @Nullable
  public GraphQLStoriesAtChildPagesConnection storiesAtChildPages;
  @Nullable
  public GraphQLPageAdminDisplayPreference adminDisplayPreference;
  @Nullable
  public GraphQLPageAdminInfo adminInfo;
  @Nullable
  public GraphQLAlbumsConnection albums;
  @Nullable
  public ImmutableList<GraphQLPhone> phones;
  @Nullable
  public ImmutableList<GraphQLAttributionEntry> attributions;
  @Nullable
  public GraphQLFocusedPhoto coverPhoto;
  @Nullable
  public GraphQLPhoto profilePhoto;
  @Nullable
  public GraphQLImage headerImage;
  @Nullable
  public GraphQLTextWithEntities shortDescription;
  @Nullable
  public GraphQLImage coverImage;
  @Nullable
  public ImmutableList<GraphQLBusinessInfo> businessInfo;
  public boolean canPost;
  public boolean hasCheckins;
  public boolean eligibleForEnhancedAds;
  /**
   * verified and isVerified are two fields written by two setters: setVerified(true) leaves
   * isVerified false, and setIsVerified(true) leaves verified false.
   */
  public boolean verified;
  public boolean hasMessenger;
  public boolean claimed;
  public boolean isActive;
  @Nullable
  public ImmutableList<String> alternateNames;
  @Nullable
  public ImmutableList<String> keywords;
  @Nullable
  public GraphQLPageChildLocationsConnection childLocations;
  @Nullable
  public GraphQLPageChildLocationsConnection childLocationsAlt;
  /**
   * Holds a reference to another page, like city; it is stored as given, so it may point at any
   * page, including one built earlier from this same builder.
   */
  @Nullable
  public GraphQLPage parentPage;
  /**
   * The enum fields default to the unset value instead of null, so a page built without setting
   * them still holds a non-null value.
   */
  public GraphQLPageCategoryType pageCategory = GraphQLPageCategoryType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  public GraphQLPermanentlyClosedStatus permanentlyClosedStatus = GraphQLPermanentlyClosedStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  public GraphQLPlaceType placeType = GraphQLPlaceType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  public GraphQLSubscribeStatus subscribeStatus = GraphQLSubscribeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  public GraphQLPageSuperCategoryType superCategory = GraphQLPageSuperCategoryType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  /**
   * claimedAsClosed and viewerMarkedAsOpenOrClosed share the GraphQLClaimedAsClosedEnum type but
   * are separate; neither has a setter, so both stay at the unset value unless assigned.
   */
  public GraphQLClaimedAsClosedEnum claimedAsClosed = GraphQLClaimedAsClosedEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  /**
   * savedState and viewerSavedState are likewise separate fields of one enum type with no setters;
   * changing one leaves the other at UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
   */
  public GraphQLSavedState savedState = GraphQLSavedState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;

  /**
   * about is rich text with no setter, while aboutText is a plain String set by setAboutText;
   * setting one does not fill the other.
   */
  @Nullable
  public GraphQLTextWithEntities about;
  @Nullable
  public GraphQLStreetAddress address;
  @Nullable
  public ImmutableList<GraphQLPhone> allPhones;
  @Nullable
  public ImmutableList<GraphQLAttributionEntry> attribution;
  @Nullable
  public GraphQLImage backgroundImageHigh;
  @Nullable
  public GraphQLImage backgroundImageLow;
  @Nullable
  public GraphQLImage backgroundImageMedium;
  @Nullable
  public GraphQLTextWithEntities bestDescription;
  @Nullable
  public GraphQLImage bigPictureUrl;
  public boolean canShowNativeMobileFriendInviter;
  public boolean canViewerClaim;
  public boolean canViewerLike;
  public boolean canViewerMessage;
  public boolean canViewerPost;
  public boolean canViewerPostPhotoToTimeline;
  public boolean canViewerRate;
  @Nullable
  public ImmutableList<String> categoryNames;
  /**
   * categoryType has the same type and default as pageCategory but is its own field; neither has a
   * setter, and assigning one leaves the other unset.
   */
  public GraphQLPageCategoryType categoryType = GraphQLPageCategoryType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  @Nullable
  public GraphQLPageChildLocationsConnection childLocationsWithViewerLocation;
  @Nullable
  public GraphQLPageChildLocationsConnection childLocationsWithoutViewerLocation;
  @Nullable
  public GraphQLPage city;
  @Nullable
  public GraphQLEntityCardContextItemsConnection contextItemInfoCards;
  @Nullable
  public GraphQLEntityCardContextItemsConnection contextItemRows;
  @Nullable
  public String contextualName;
  @Nullable
  public ImmutableList<GraphQLAttributionEntry> descriptionAttribution;
  public boolean doesViewerLike;
  @Nullable
  public ImmutableList<String> emailAddresses;
  @Nullable
  public GraphQLImage entityCardImage;
  @Nullable
  public GraphQLTextWithEntities entityCardSubtitle;
  public boolean expressedAsPlace;
  @Nullable
  public GraphQLImage facepileLarge;
  @Nullable
  public GraphQLImage facepileSingle;
  @Nullable
  public GraphQLImage facepileSmall;
  @Nullable
  public GraphQLVideo featuredVideo;
  @Nullable
  public GraphQLTimelineSectionsConnection firstSection;
  @Nullable
  public GraphQLPageRecommendationsConnection fiveStarReviews;
  @Nullable
  public GraphQLFollowUpFeedUnitsConnection followupFeedUnits;
  @Nullable
  public GraphQLPageRecommendationsConnection fourStarReviews;
  @Nullable
  public GraphQLPageRecommendationsConnection friendRecommendations;
  @Nullable
  public GraphQLTextWithEntities friendsHereNowSocialContext;
  @Nullable
  public GraphQLPageRecommendationsConnection friendsReviews;
  @Nullable
  public String fullName;
  @Nullable
  public GraphQLFocusedPhoto groupItemCoverPhoto;
  public boolean hasImpressum;
  public boolean hasViewerSaved;
  @Nullable
  public ImmutableList<GraphQLTimeRange> hours;
  @Nullable
  public GraphQLImage hugePictureUrl;
  public boolean isAlwaysOpen;
  public boolean isGeoPage;
  public boolean isOwned;
  public boolean isVerified;
  public boolean isViewerNotifiedAbout;
  public boolean isVisitable;
  @Nullable
  public GraphQLTextWithEntities longDescription;
  /**
   * An int starting at 0, so an unset zoom level and an explicit 0 reach build the same way.
   */
  public int mapZoomLevel;
  @Nullable
  public GraphQLOpenGraphObject musicObject;
  @Nullable
  public ImmutableList<String> nameSearchTokens;
  @Nullable
  public String neighborhoodName;
  @Nullable
  public GraphQLPageRecommendationsConnection nonfriendRecommendations;
  @Nullable
  public GraphQLPageRecommendationsConnection oneStarReviews;
  @Nullable
  public GraphQLStoryAttachment openGraphComposerPreview;
  @Nullable
  public String openTableId;
  /**
   * overallRating is a number starting at 0.0, while overallStarRating is an object starting at
   * null; the two are set separately and neither has a setter.
   */
  public double overallRating;
  @Nullable
  public GraphQLRating overallStarRating;
  @Nullable
  public GraphQLPageLikersConnection pageLikers;
  @Nullable
  public ImmutableList<GraphQLPagePaymentOption> pagePaymentOptions;
  @Nullable
  public GraphQLPrivacyScope postedItemPrivacyScope;
  @Nullable
  public GraphQLImage preliminaryProfilePicture;
  @Nullable
  public String priceRangeDescription;
  @Nullable
  public GraphQLImage profilePicture50;
  @Nullable
  public GraphQLImage profilePicture74;
  @Nullable
  public GraphQLImage profileImageLarge;
  @Nullable
  public GraphQLImage profileImageSmall;
  @Nullable
  public GraphQLImage profilePicture;
  @Nullable
  public GraphQLImage profilePictureHighRes;
  public boolean profilePictureIsSilhouette;
  @Nullable
  public GraphQLPageStarRatersConnection raters;
  @Nullable
  public GraphQLPrivacyOptionsOGRatingConnection ratingPrivacyOptions;
  @Nullable
  public GraphQLEvent recentEvent;
  @Nullable
  public GraphQLFocusedPhoto recentPhoto;
  @Nullable
  public ImmutableList<GraphQLRedirectionInfo> redirectionInfo;
  @Nullable
  public String relatedArticleTitle;
  @Nullable
  public GraphQLPageRoleSet roles;
  @Nullable
  public GraphQLTimelineAppCollection savedCollection;
  @Nullable
  public ImmutableList<String> shortCategoryNames;
  public boolean shouldShowReviewsOnProfile;
  public boolean showVideoHub;
  @Nullable
  public GraphQLImage smallPictureUrl;
  @Nullable
  public GraphQLTextWithEntities socialContextForNonLikingViewer;
  @Nullable
  public String sourceUrlString;
  @Nullable
  public ImmutableList<String> spotlightLocalsSnippets;
  /**
   * Distinct from superCategory though both are GraphQLPageSuperCategoryType: setSuperCategory
   * writes only superCategory and setSuperCategoryType writes only this field.
   */
  public GraphQLPageSuperCategoryType superCategoryType = GraphQLPageSuperCategoryType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  @Nullable
  public GraphQLPageRecommendationsConnection threeStarReviews;
  @Nullable
  public GraphQLStory timelinePinnedUnit;
  @Nullable
  public GraphQLImage topicImage;
  @Nullable
  public GraphQLPageRecommendationsConnection twoStarReviews;
  @Nullable
  public GraphQLVideosConnection uploadedVideos;
  @Nullable
  public String urlString;
  @Nullable
  public GraphQLPageVideoCollection videoCollection;
  public boolean viewerActsAsProfile;
  public GraphQLClaimedAsClosedEnum viewerMarkedAsOpenOrClosed = GraphQLClaimedAsClosedEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  @Nullable
  public ImmutableList<String> viewerProfilePermissions;
  /**
   * An int starting at 0, so a viewer with no rating and a rating of 0 look the same here.
   */
  public int viewerRating;
  @Nullable
  public GraphQLContactRecommendationField viewerRecommendation;
  public GraphQLSavedState viewerSavedState = GraphQLSavedState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  @Nullable
  public ImmutableList<GraphQLTimelineAppCollection> viewerTimelineCollectionsContaining;
  @Nullable
  public ImmutableList<GraphQLTimelineAppCollection> viewerTimelineCollectionsSupported;
  @Nullable
  public GraphQLTimelineAppCollection viewerTimelineSavedCollection;
  @Nullable
  public ImmutableList<String> websitesString;

  /**
   * By the time this body runs, this class's enum defaults are already assigned but the subclass
   * constructor has not run; the instanceof test still works, because the runtime class is fixed
   * when the object is allocated.
   */
  public GeneratedGraphQLPage$Builder()
  {
    // Only the GraphQLPage$Builder subclass may be created, because every setter and build cast
    // this object to that type; any other subclass fails here with IllegalStateException instead
    // of later with a ClassCastException.
    Preconditions.checkState(this instanceof GraphQLPage$Builder);
  }

  /**
   * Each setter stores its value unchanged, with no copy and no check, and returns this same
   * builder so calls can be chained. A later call to the same setter replaces the earlier value.
   */
  public final GraphQLPage$Builder setAdminDisplayPreference(@Nullable GraphQLPageAdminDisplayPreference adminDisplayPreference)
  {
    this.adminDisplayPreference = adminDisplayPreference;
    return (GraphQLPage$Builder)this;
  }

  public final GraphQLPage$Builder setAdminInfo(@Nullable GraphQLPageAdminInfo adminInfo)
  {
    this.adminInfo = adminInfo;
    return (GraphQLPage$Builder)this;
  }

  public final GraphQLPage$Builder setCoverPhoto(@Nullable GraphQLFocusedPhoto coverPhoto)
  {
    this.coverPhoto = coverPhoto;
    return (GraphQLPage$Builder)this;
  }

  public final GraphQLPage$Builder setProfilePhoto(@Nullable GraphQLPhoto profilePhoto)
  {
    this.profilePhoto = profilePhoto;
    return (GraphQLPage$Builder)this;
  }

  public final GraphQLPage$Builder setHeaderImage(@Nullable GraphQLImage headerImage)
  {
    this.headerImage = headerImage;
    return (GraphQLPage$Builder)this;
  }

  /**
   * Writes only verified; isVerified keeps its value, so a caller who wants both set must also
   * call setIsVerified.
   */
  public final GraphQLPage$Builder setVerified(boolean verified)
  {
    this.verified = verified;
    return (GraphQLPage$Builder)this;
  }

  public final GraphQLPage$Builder setHasMessenger(boolean hasMessenger)
  {
    this.hasMessenger = hasMessenger;
    return (GraphQLPage$Builder)this;
  }

  public final GraphQLPage$Builder setClaimed(boolean claimed)
  {
    this.claimed = claimed;
    return (GraphQLPage$Builder)this;
  }

  /**
   * The list is held by reference; ImmutableList keeps later changes by the caller from reaching
   * the built page.
   */
  public final GraphQLPage$Builder setKeywords(@Nullable ImmutableList<String> keywords)
  {
    this.keywords = keywords;
    return (GraphQLPage$Builder)this;
  }

  public final GraphQLPage$Builder setFocusedPhoto(@Nullable GraphQLFocusedPhoto focusedPhoto)
  {
    this.focusedPhoto = focusedPhoto;
    return (GraphQLPage$Builder)this;
  }

  public final GraphQLPage$Builder setTimelineSections(@Nullable GraphQLTimelineSectionsConnection timelineSections)
  {
    this.timelineSections = timelineSections;
    return (GraphQLPage$Builder)this;
  }

  public final GraphQLPage$Builder setWebsiteUrl(@Nullable String websiteUrl)
  {
    this.websiteUrl = websiteUrl;
    return (GraphQLPage$Builder)this;
  }

  /**
   * Takes isOpenNow and stores it in the isOpenNow field; a later call replaces it, so
   * setOpenNow(true) then setOpenNow(false) leaves false.
   */
  public final GraphQLPage$Builder setOpenNow(boolean isOpenNow)
  {
    this.isOpenNow = isOpenNow;
    return (GraphQLPage$Builder)this;
  }

  public final GraphQLPage$Builder setLikedProfiles(@Nullable GraphQLLikedProfilesConnection likedProfiles)
  {
    this.likedProfiles = likedProfiles;
    return (GraphQLPage$Builder)this;
  }

  public final GraphQLPage$Builder setLocation(@Nullable GraphQLLocation location)
  {
    this.location = location;
    return (GraphQLPage$Builder)this;
  }

  public final GraphQLPage$Builder setAboutText(@Nullable String aboutText)
  {
    this.aboutText = aboutText;
    return (GraphQLPage$Builder)this;
  }

  /**
   * categories, categoryNames and shortCategoryNames are three separate string lists; this writes
   * only categories, and setCategoryNames writes only categoryNames.
   */
  public final GraphQLPage$Builder setCategories(@Nullable ImmutableList<String> categories)
  {
    this.categories = categories;
    return (GraphQLPage$Builder)this;
  }

  /**
   * Writes likers only; pageLikers has the same type and its own setter, setPageLikers, and each
   * call leaves the other field unchanged.
   */
  public final GraphQLPage$Builder setLikers(@Nullable GraphQLPageLikersConnection likers)
  {
    this.likers = likers;
    return (GraphQLPage$Builder)this;
  }

  public final GraphQLPage$Builder setAvatar(@Nullable GraphQLImage avatar)
  {
    this.avatar = avatar;
    return (GraphQLPage$Builder)this;
  }

  public final GraphQLPage$Builder setBanner(@Nullable GraphQLImage banner)
  {
    this.banner = banner;
    return (GraphQLPage$Builder)this;
  }

  public final GraphQLPage$Builder setPhoto(@Nullable GraphQLPhoto photo)
  {
    this.photo = photo;
    return (GraphQLPage$Builder)this;
  }

  public final GraphQLPage$Builder setThumbnail(@Nullable GraphQLImage thumbnail)
  {
    this.thumbnail = thumbnail;
    return (GraphQLPage$Builder)this;
  }

  /**
   * Writes focusedPhotoTertiary alone; focusedPhoto is set by setFocusedPhoto and
   * focusedPhotoSecondary only by assignment.
   */
  public final GraphQLPage$Builder setFocusedPhotoTertiary(@Nullable GraphQLFocusedPhoto focusedPhotoTertiary)
  {
    this.focusedPhotoTertiary = focusedPhotoTertiary;
    return (GraphQLPage$Builder)this;
  }

  /**
   * Unlike the nullable setters, this takes a null without any check and so replaces the unset
   * default with null.
   */
  public final GraphQLPage$Builder setSubscribeStatus(GraphQLSubscribeStatus subscribeStatus)
  {
    this.subscribeStatus = subscribeStatus;
    return (GraphQLPage$Builder)this;
  }

  /**
   * Like setSubscribeStatus, a null argument replaces the unset default with null.
   */
  public final GraphQLPage$Builder setSuperCategory(GraphQLPageSuperCategoryType superCategory)
  {
    this.superCategory = superCategory;
    return (GraphQLPage$Builder)this;
  }

  /**
   * timelineSections, timelineSectionsAlt and firstSection share one type and each has its own
   * setter; this one writes only timelineSectionsAlt.
   */
  public final GraphQLPage$Builder setTimelineSectionsAlt(@Nullable GraphQLTimelineSectionsConnection timelineSectionsAlt)
  {
    this.timelineSectionsAlt = timelineSectionsAlt;
    return (GraphQLPage$Builder)this;
  }

  public final GraphQLPage$Builder setSlug(@Nullable String slug)
  {
    this.slug = slug;
    return (GraphQLPage$Builder)this;
  }

  public final GraphQLPage$Builder setBackgroundImageHigh(@Nullable GraphQLImage backgroundImageHigh)
  {
    this.backgroundImageHigh = backgroundImageHigh;
    return (GraphQLPage$Builder)this;
  }

  public final GraphQLPage$Builder setBackgroundImageLow(@Nullable GraphQLImage backgroundImageLow)
  {
    this.backgroundImageLow = backgroundImageLow;
    return (GraphQLPage$Builder)this;
  }

  public final GraphQLPage$Builder setBackgroundImageMedium(@Nullable GraphQLImage backgroundImageMedium)
  {
    this.backgroundImageMedium = backgroundImageMedium;
    return (GraphQLPage$Builder)this;
  }

  public final GraphQLPage$Builder setCanViewerMessage(boolean canViewerMessage)
  {
    this.canViewerMessage = canViewerMessage;
    return (GraphQLPage$Builder)this;
  }

  public final GraphQLPage$Builder setCanViewerPost(boolean canViewerPost)
  {
    this.canViewerPost = canViewerPost;
    return (GraphQLPage$Builder)this;
  }

  public final GraphQLPage$Builder setCanViewerPostPhotoToTimeline(boolean canViewerPostPhotoToTimeline)
  {
    this.canViewerPostPhotoToTimeline = canViewerPostPhotoToTimeline;
    return (GraphQLPage$Builder)this;
  }

  public final GraphQLPage$Builder setCategoryNames(@Nullable ImmutableList<String> categoryNames)
  {
    this.categoryNames = categoryNames;
    return (GraphQLPage$Builder)this;
  }

  public final GraphQLPage$Builder setDoesViewerLike(boolean doesViewerLike)
  {
    this.doesViewerLike = doesViewerLike;
    return (GraphQLPage$Builder)this;
  }

  public final GraphQLPage$Builder setFirstSection(@Nullable GraphQLTimelineSectionsConnection firstSection)
  {
    this.firstSection = firstSection;
    return (GraphQLPage$Builder)this;
  }

  /**
   * Stores any string, including null or an empty one, with no format check; any check on the id
   * is left to what reads it later.
   */
  public final GraphQLPage$Builder setId(@Nullable String id)
  {
    this.id = id;
    return (GraphQLPage$Builder)this;
  }

  public final GraphQLPage$Builder setIsVerified(boolean isVerified)
  {
    this.isVerified = isVerified;
    return (GraphQLPage$Builder)this;
  }

  /**
   * Writes only name; displayName, fullName and contextualName are untouched and have no setters
   * here.
   */
  public final GraphQLPage$Builder setName(@Nullable String name)
  {
    this.name = name;
    return (GraphQLPage$Builder)this;
  }

  public final GraphQLPage$Builder setNameSearchTokens(@Nullable ImmutableList<String> nameSearchTokens)
  {
    this.nameSearchTokens = nameSearchTokens;
    return (GraphQLPage$Builder)this;
  }

  public final GraphQLPage$Builder setPageLikers(@Nullable GraphQLPageLikersConnection pageLikers)
  {
    this.pageLikers = pageLikers;
    return (GraphQLPage$Builder)this;
  }

  public final GraphQLPage$Builder setProfileImageLarge(@Nullable GraphQLImage profileImageLarge)
  {
    this.profileImageLarge = profileImageLarge;
    return (GraphQLPage$Builder)this;
  }

  public final GraphQLPage$Builder setProfileImageSmall(@Nullable GraphQLImage profileImageSmall)
  {
    this.profileImageSmall = profileImageSmall;
    return (GraphQLPage$Builder)this;
  }

  public final GraphQLPage$Builder setProfilePicture(@Nullable GraphQLImage profilePicture)
  {
    this.profilePicture = profilePicture;
    return (GraphQLPage$Builder)this;
  }

  public final GraphQLPage$Builder setRecentPhoto(@Nullable GraphQLFocusedPhoto recentPhoto)
  {
    this.recentPhoto = recentPhoto;
    return (GraphQLPage$Builder)this;
  }

  /**
   * Writes superCategoryType only; a value set earlier with setSuperCategory stays in
   * superCategory, so the two can hold different values in the same page.
   */
  public final GraphQLPage$Builder setSuperCategoryType(GraphQLPageSuperCategoryType superCategoryType)
  {
    this.superCategoryType = superCategoryType;
    return (GraphQLPage$Builder)this;
  }

  /**
   * urlString, url, websiteUrl and profileUrl are four separate strings; this writes urlString,
   * setWebsiteUrl writes websiteUrl, and the other two are only assigned directly.
   */
  public final GraphQLPage$Builder setUrlString(@Nullable String urlString)
  {
    this.urlString = urlString;
    return (GraphQLPage$Builder)this;
  }

  /**
   * Each call builds a new page from the builder's current fields, so the builder can be changed
   * and built again.
   */
  public final GraphQLPage build()
  {
    // The cast holds because the constructor check has already run; the whole builder is passed,
    // so the constructor sees every field, whether filled by a setter or by assignment.
    GraphQLPage page = new GraphQLPage((GraphQLPage$Builder)this);
    // Postprocess runs only when GraphQLPage implements Postprocessable, and it always runs before
    // the page is returned, so callers never see a page that has not been postprocessed.
    if ((page instanceof Postprocessable))
      ((Postprocessable)page).postprocess();
    // The returned page is the same object that postprocess ran on; build makes no copy and keeps
    // no reference to it.
    return page;
  }
}
