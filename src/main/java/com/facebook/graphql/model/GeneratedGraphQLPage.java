/*
 * Holds one GraphQL Page record and moves it between three forms: fields filled from a builder, a
 * FlatBuffer table read on demand, and an Android Parcel. When initFromBuffer attaches a buffer,
 * the scalar fields are copied at once. Each object, string, list or enum field is read from its
 * numbered slot the first time its getter runs, and is then cached in the field. pack writes every
 * field back into a 153-slot table using the same slot numbers, and writeToParcel and the Parcel
 * constructor move the same fields in one fixed order. accept walks the nested visitable models,
 * and toActor and toProfile copy subsets of the fields into cached views.
 */
package com.facebook.graphql.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLClaimedAsClosedEnum;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.enums.GraphQLPageCategoryType;
import com.facebook.graphql.enums.GraphQLPagePaymentOption;
import com.facebook.graphql.enums.GraphQLPageSuperCategoryType;
import com.facebook.graphql.enums.GraphQLPermanentlyClosedStatus;
import com.facebook.graphql.enums.GraphQLPlaceType;
import com.facebook.graphql.enums.GraphQLSavedState;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLPersistableNode;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class GeneratedGraphQLPage implements Parcelable, Flattenable, GraphQLPersistableNode, GraphQLVisitableModel, Cloneable {
    /**
     * CREATOR builds the concrete GraphQLPage subclass, which must keep a Parcel constructor that
     * delegates to the one here.
     */
    public static final Parcelable.Creator<GraphQLPage> CREATOR = new Parcelable.Creator<GraphQLPage>() {
        // The parcel's read position must be at the first value that writeToParcel wrote for this
        // page, because the Parcel constructor reads fields with no tags and in a fixed order.
        public final GraphQLPage createFromParcel(Parcel source) {
            return new GraphQLPage(source);
        }

        // This only allocates the array. Parcel fills each element through createFromParcel.
        public final GraphQLPage[] newArray(int size) {
            return new GraphQLPage[size];
        }
    };
    /**
     * This stays null until initFromBuffer attaches a FlatBuffer. Every lazy getter tests it
     * first, so a page made from a builder or a parcel never touches a buffer. A clone keeps the
     * same buffer instance.
     */
    private ByteBuffer byteBuffer;
    /**
     * This is the offset of this page's table inside byteBuffer, and every FlatBuffer read
     * receives it together with a slot index. It has no meaning while byteBuffer is null.
     */
    private int position;
    /**
     * Holds the Uri that getSourceUrl parses from sourceUrlString (slot 127). It is neither
     * flattened nor parceled, so after either round trip it is rebuilt from the string on first
     * use.
     */
    @Nullable
    private Uri sourceUrl;
    /**
     * Uri cache for getUrl, derived from urlString in slot 139. Like sourceUrl it exists only in
     * memory and starts null in every constructor.
     */
    @Nullable
    private Uri url;
    /**
     * getWebsites builds this from websitesString (slot 152). Only the string list travels in a
     * buffer or a parcel, so the receiving side rebuilds this cache itself.
     */
    @Nullable
    private List<Uri> websites;
    @Nullable
    private GraphQLNode node = null;
    @Nullable
    private GraphQLEntity entity = null;
    /**
     * Cache for toActor. It starts null in every constructor and is never written to a buffer or a
     * parcel, so a received page builds its actor again.
     */
    @Nullable
    private GraphQLActor actor = null;
    /**
     * Cache for toProfile, with the same lifetime as actor: it starts null and is not carried
     * through pack or a parcel.
     */
    @Nullable
    private GraphQLProfile profile = null;
    @Nullable
    private GraphQLPlace place = null;
    @Nullable
    private GraphQLTopic topic = null;
    /**
     * trackingId is neither flattened nor parceled, so it resets to 0 after either round trip.
     */
    public int trackingId = 0;
    /**
     * Slot 0. This is the first value that pack places in the table, the first value writeToParcel
     * writes, and the first child that accept visits.
     */
    @JsonProperty("about")
    @Nullable
    private GraphQLTextWithEntities about;
    @JsonProperty("address")
    @Nullable
    private GraphQLStreetAddress address;
    @JsonProperty("admin_display_preference")
    @Nullable
    private GraphQLPageAdminDisplayPreference adminDisplayPreference;
    @JsonProperty("admin_info")
    @Nullable
    private GraphQLPageAdminInfo adminInfo;
    @JsonProperty("albums")
    @Nullable
    private GraphQLAlbumsConnection albums;
    /**
     * A list of GraphQLPhone tables in slot 5. It is the list form of phone data, next to the
     * deprecated single phoneNumber in slot 94, and toProfile copies it.
     */
    @JsonProperty("all_phones")
    @Nullable
    private ImmutableList<GraphQLPhone> allPhones;
    @JsonProperty("attribution")
    @Nullable
    private ImmutableList<GraphQLAttributionEntry> attribution;
    @JsonProperty("background_image_high")
    @Nullable
    private GraphQLImage backgroundImageHigh;
    @JsonProperty("background_image_low")
    @Nullable
    private GraphQLImage backgroundImageLow;
    @JsonProperty("background_image_medium")
    @Nullable
    private GraphQLImage backgroundImageMedium;
    @JsonProperty("best_description")
    @Nullable
    private GraphQLTextWithEntities bestDescription;
    @JsonProperty("big_picture_url")
    @Nullable
    private GraphQLImage bigPictureUrl;
    @JsonProperty("business_info")
    @Nullable
    private ImmutableList<GraphQLBusinessInfo> businessInfo;
    /**
     * First of the seven booleans in slots 13 to 19. A primitive has no null state, so
     * initFromBuffer copies these eagerly and their getters return the field with no buffer check.
     */
    @JsonProperty("can_show_native_mobile_friend_inviter")
    private boolean canShowNativeMobileFriendInviter;
    @JsonProperty("can_viewer_claim")
    private boolean canViewerClaim;
    @JsonProperty("can_viewer_like")
    private boolean canViewerLike;
    @JsonProperty("can_viewer_message")
    private boolean canViewerMessage;
    @JsonProperty("can_viewer_post")
    private boolean canViewerPost;
    @JsonProperty("can_viewer_post_photo_to_timeline")
    private boolean canViewerPostPhotoToTimeline;
    @JsonProperty("can_viewer_rate")
    private boolean canViewerRate;
    /**
     * A deprecated string list in slot 20. It is still flattened, parceled and replaced with an
     * empty list when absent, the same as the other string lists.
     */
    @JsonProperty("categories")
    @Deprecated
    @Nullable
    private ImmutableList<String> categories;
    @JsonProperty("category_names")
    @Nullable
    private ImmutableList<String> categoryNames;
    /**
     * An enum in slot 22. A builder may leave it null, but getCategoryType replaces null with
     * UNSET_OR_UNRECOGNIZED_ENUM_VALUE before pack, writeToParcel or toProfile sees it.
     */
    @JsonProperty("category_type")
    private GraphQLPageCategoryType categoryType;
    @JsonProperty("child_locations_with_viewer_location")
    @Nullable
    private GraphQLPageChildLocationsConnection childLocationsWithViewerLocation;
    @JsonProperty("child_locations_without_viewer_location")
    @Nullable
    private GraphQLPageChildLocationsConnection childLocationsWithoutViewerLocation;
    /**
     * Typed as GraphQLPage itself. accept therefore recurses into the city page, and pack flattens
     * a whole nested page into slot 25 before this table is opened.
     */
    @JsonProperty("city")
    @Nullable
    private GraphQLPage city;
    @JsonProperty("contact")
    @Deprecated
    @Nullable
    private GraphQLContact contact;
    @JsonProperty("context_item_info_cards")
    @Nullable
    private GraphQLEntityCardContextItemsConnection contextItemInfoCards;
    @JsonProperty("context_item_rows")
    @Nullable
    private GraphQLEntityCardContextItemsConnection contextItemRows;
    @JsonProperty("contextual_name")
    @Nullable
    private String contextualName;
    @JsonProperty("coupons")
    @Nullable
    private GraphQLPageCouponsConnection coupons;
    @JsonProperty("cover_photo")
    @Nullable
    private GraphQLFocusedPhoto coverPhoto;
    @JsonProperty("current_weather")
    @Nullable
    private GraphQLCurrentWeather currentWeather;
    @JsonProperty("description_attribution")
    @Nullable
    private ImmutableList<GraphQLAttributionEntry> descriptionAttribution;
    @JsonProperty("does_viewer_like")
    private boolean doesViewerLike;
    @JsonProperty("email_addresses")
    @Nullable
    private ImmutableList<String> emailAddresses;
    @JsonProperty("entity_card_actions")
    @Deprecated
    @Nullable
    private ImmutableList<GraphQLEntityCardAction> entityCardActions;
    @JsonProperty("entity_card_context_items")
    @Nullable
    private GraphQLEntityCardContextItemsConnection entityCardContextItems;
    @JsonProperty("entity_card_image")
    @Nullable
    private GraphQLImage entityCardImage;
    @JsonProperty("entity_card_subtitle")
    @Nullable
    private GraphQLTextWithEntities entityCardSubtitle;
    @JsonProperty("events_occurring_here")
    @Nullable
    private GraphQLEventsOccurringHereConnection eventsOccurringHere;
    @JsonProperty("expressed_as_place")
    private boolean expressedAsPlace;
    @JsonProperty("facepile_large")
    @Nullable
    private GraphQLImage facepileLarge;
    @JsonProperty("facepile_single")
    @Nullable
    private GraphQLImage facepileSingle;
    @JsonProperty("facepile_small")
    @Nullable
    private GraphQLImage facepileSmall;
    @JsonProperty("featured_video")
    @Nullable
    private GraphQLVideo featuredVideo;
    @JsonProperty("first_section")
    @Nullable
    private GraphQLTimelineSectionsConnection firstSection;
    @JsonProperty("five_star_reviews")
    @Nullable
    private GraphQLPageRecommendationsConnection fiveStarReviews;
    @JsonProperty("followup_feed_units")
    @Nullable
    private GraphQLFollowUpFeedUnitsConnection followupFeedUnits;
    @JsonProperty("four_star_reviews")
    @Nullable
    private GraphQLPageRecommendationsConnection fourStarReviews;
    @JsonProperty("friend_recommendations")
    @Nullable
    private GraphQLPageRecommendationsConnection friendRecommendations;
    @JsonProperty("friends_here_now")
    @Nullable
    private GraphQLFriendsHereNowConnection friendsHereNow;
    @JsonProperty("friends_here_now_social_context")
    @Nullable
    private GraphQLTextWithEntities friendsHereNowSocialContext;
    @JsonProperty("friends_reviews")
    @Nullable
    private GraphQLPageRecommendationsConnection friendsReviews;
    @JsonProperty("friends_who_like")
    @Nullable
    private GraphQLFriendsWhoLikeConnection friendsWhoLike;
    @JsonProperty("friends_who_visited")
    @Nullable
    private GraphQLFriendsWhoVisitedConnection friendsWhoVisited;
    @JsonProperty("friends_you_may_invite")
    @Nullable
    private GraphQLFriendsYouMayInviteConnection friendsYouMayInvite;
    @JsonProperty("full_name")
    @Nullable
    private String fullName;
    @JsonProperty("group_item_cover_photo")
    @Nullable
    private GraphQLFocusedPhoto groupItemCoverPhoto;
    @JsonProperty("has_impressum")
    private boolean hasImpressum;
    @JsonProperty("has_viewer_saved")
    @Deprecated
    private boolean hasViewerSaved;
    @JsonProperty("hours")
    @Nullable
    private ImmutableList<GraphQLTimeRange> hours;
    @JsonProperty("huge_picture_url")
    @Nullable
    private GraphQLImage hugePictureUrl;
    /**
     * Slot 63. It is also the primary key returned by getPrimaryKey, and both toActor and
     * toProfile copy it into their views.
     */
    @JsonProperty("id")
    @Nullable
    private String id;
    @JsonProperty("inline_activities")
    @Deprecated
    @Nullable
    private GraphQLInlineActivitiesConnection inlineActivities;
    /**
     * Slots 65 to 71 hold seven booleans in a row, from isAlwaysOpen through isVisitable, and each
     * one is read eagerly by initFromBuffer.
     */
    @JsonProperty("is_always_open")
    private boolean isAlwaysOpen;
    @JsonProperty("is_geo_page")
    private boolean isGeoPage;
    @JsonProperty("is_owned")
    private boolean isOwned;
    @JsonProperty("is_permanently_closed")
    @Deprecated
    private boolean isPermanentlyClosed;
    @JsonProperty("is_verified")
    private boolean isVerified;
    @JsonProperty("is_viewer_notified_about")
    private boolean isViewerNotifiedAbout;
    @JsonProperty("is_visitable")
    private boolean isVisitable;
    @JsonProperty("liked_profiles")
    @Nullable
    private GraphQLLikedProfilesConnection likedProfiles;
    @JsonProperty("location")
    @Nullable
    private GraphQLLocation location;
    @JsonProperty("long_description")
    @Nullable
    private GraphQLTextWithEntities longDescription;
    /**
     * An int in slot 75. It is copied as stored by initFromBuffer, written with addInt, and
     * travels through a parcel with writeInt and readInt.
     */
    @JsonProperty("map_zoom_level")
    private int mapZoomLevel;
    @JsonProperty("menu_info")
    @Nullable
    private GraphQLPageMenuInfo menuInfo;
    @JsonProperty("music_object")
    @Nullable
    private GraphQLOpenGraphObject musicObject;
    @JsonProperty("name")
    @Nullable
    private String name;
    @JsonProperty("name_search_tokens")
    @Nullable
    private ImmutableList<String> nameSearchTokens;
    @JsonProperty("neighborhood_name")
    @Nullable
    private String neighborhoodName;
    @JsonProperty("nonfriend_recommendations")
    @Nullable
    private GraphQLPageRecommendationsConnection nonfriendRecommendations;
    @JsonProperty("one_star_reviews")
    @Nullable
    private GraphQLPageRecommendationsConnection oneStarReviews;
    @JsonProperty("open_graph_composer_preview")
    @Nullable
    private GraphQLStoryAttachment openGraphComposerPreview;
    @JsonProperty("open_table_id")
    @Deprecated
    @Nullable
    private String openTableId;
    /**
     * A deprecated double in slot 85. It is the only floating-point field, so it is the only one
     * written with addDouble and writeDouble.
     */
    @JsonProperty("overall_rating")
    @Deprecated
    private double overallRating;
    @JsonProperty("overall_star_rating")
    @Nullable
    private GraphQLRating overallStarRating;
    @JsonProperty("owned_events")
    @Nullable
    private GraphQLOwnedEventsConnection ownedEvents;
    @JsonProperty("page_info_sections")
    @Nullable
    private ImmutableList<GraphQLPageInfoSection> pageInfoSections;
    @JsonProperty("page_likers")
    @Nullable
    private GraphQLPageLikersConnection pageLikers;
    /**
     * The only enum list. accept does not walk it, because its elements are enum values and not
     * visitable models.
     */
    @JsonProperty("page_payment_options")
    @Nullable
    private ImmutableList<GraphQLPagePaymentOption> pagePaymentOptions;
    @JsonProperty("page_visits")
    @Nullable
    private GraphQLPageVisitsConnection pageVisits;
    @JsonProperty("people_talking_about")
    @Nullable
    private GraphQLPeopleTalkingAboutConnection peopleTalkingAbout;
    @JsonProperty("permanently_closed_status")
    private GraphQLPermanentlyClosedStatus permanentlyClosedStatus;
    @JsonProperty("phone_number")
    @Deprecated
    @Nullable
    private GraphQLPhoneNumber phoneNumber;
    @JsonProperty("photos_taken_here")
    @Nullable
    private GraphQLPhotosTakenHereConnection photosTakenHere;
    @JsonProperty("photos_taken_of")
    @Nullable
    private GraphQLPhotosTakenOfConnection photosTakenOf;
    @JsonProperty("place_type")
    private GraphQLPlaceType placeType;
    @JsonProperty("posted_item_privacy_scope")
    @Nullable
    private GraphQLPrivacyScope postedItemPrivacyScope;
    @JsonProperty("posted_photos")
    @Nullable
    private GraphQLPostedPhotosConnection postedPhotos;
    @JsonProperty("preliminary_profile_picture")
    @Nullable
    private GraphQLImage preliminaryProfilePicture;
    @JsonProperty("price_range_description")
    @Nullable
    private String priceRangeDescription;
    @JsonProperty("privacy_option")
    @Nullable
    private GraphQLPrivacyOption privacyOption;
    @JsonProperty("profilePicture50")
    @Nullable
    private GraphQLImage profilePicture50;
    @JsonProperty("profilePicture74")
    @Nullable
    private GraphQLImage profilePicture74;
    @JsonProperty("profile_image_large")
    @Nullable
    private GraphQLImage profileImageLarge;
    @JsonProperty("profile_image_small")
    @Nullable
    private GraphQLImage profileImageSmall;
    @JsonProperty("profile_photo")
    @Nullable
    private GraphQLPhoto profilePhoto;
    @JsonProperty("profile_picture")
    @Nullable
    private GraphQLImage profilePicture;
    @JsonProperty("profile_picture_high_res")
    @Nullable
    private GraphQLImage profilePictureHighRes;
    @JsonProperty("profile_picture_is_silhouette")
    private boolean profilePictureIsSilhouette;
    @JsonProperty("raters")
    @Nullable
    private GraphQLPageStarRatersConnection raters;
    @JsonProperty("rating_privacy_options")
    @Nullable
    private GraphQLPrivacyOptionsOGRatingConnection ratingPrivacyOptions;
    @JsonProperty("recent_event")
    @Nullable
    private GraphQLEvent recentEvent;
    @JsonProperty("recent_photo")
    @Nullable
    private GraphQLFocusedPhoto recentPhoto;
    @JsonProperty("recent_posters")
    @Nullable
    private GraphQLPageRecentPostersConnection recentPosters;
    @JsonProperty("recommendations")
    @Nullable
    private GraphQLPageRecommendationsConnection recommendations;
    @JsonProperty("redirection_info")
    @Nullable
    private ImmutableList<GraphQLRedirectionInfo> redirectionInfo;
    @JsonProperty("related_article_title")
    @Nullable
    private String relatedArticleTitle;
    @JsonProperty("roles")
    @Nullable
    private GraphQLPageRoleSet roles;
    @JsonProperty("saved_collection")
    @Nullable
    private GraphQLTimelineAppCollection savedCollection;
    @JsonProperty("short_category_names")
    @Nullable
    private ImmutableList<String> shortCategoryNames;
    @JsonProperty("should_show_reviews_on_profile")
    private boolean shouldShowReviewsOnProfile;
    @JsonProperty("show_video_hub")
    private boolean showVideoHub;
    @JsonProperty("similar_pages")
    @Nullable
    private GraphQLSimilarPagesConnection similarPages;
    @JsonProperty("small_picture_url")
    @Nullable
    private GraphQLImage smallPictureUrl;
    @JsonProperty("social_context_for_non_liking_viewer")
    @Nullable
    private GraphQLTextWithEntities socialContextForNonLikingViewer;
    /**
     * The JSON field "source_url" is kept here as a string in slot 127, and getSourceUrl parses it
     * into the sourceUrl cache.
     */
    @JsonProperty("source_url")
    @Nullable
    private String sourceUrlString;
    @JsonProperty("spotlight_locals_snippets")
    @Nullable
    private ImmutableList<String> spotlightLocalsSnippets;
    @JsonProperty("stories_at_child_pages")
    @Nullable
    private GraphQLStoriesAtChildPagesConnection storiesAtChildPages;
    @JsonProperty("subscribe_status")
    private GraphQLSubscribeStatus subscribeStatus;
    @JsonProperty("super_category_type")
    private GraphQLPageSuperCategoryType superCategoryType;
    @JsonProperty("three_star_reviews")
    @Nullable
    private GraphQLPageRecommendationsConnection threeStarReviews;
    @JsonProperty("timeline_pinned_unit")
    @Nullable
    private GraphQLStory timelinePinnedUnit;
    @JsonProperty("timeline_sections")
    @Nullable
    private GraphQLTimelineSectionsConnection timelineSections;
    @JsonProperty("timeline_stories")
    @Nullable
    private GraphQLTimelineStoriesConnection timelineStories;
    @JsonProperty("topic_image")
    @Nullable
    private GraphQLImage topicImage;
    @JsonProperty("two_star_reviews")
    @Nullable
    private GraphQLPageRecommendationsConnection twoStarReviews;
    @JsonProperty("uploaded_videos")
    @Nullable
    private GraphQLVideosConnection uploadedVideos;
    /**
     * The JSON field "url" is kept here as a string in slot 139. getUrl parses it, and both
     * toActor and toProfile copy the string form.
     */
    @JsonProperty("url")
    @Nullable
    private String urlString;
    @JsonProperty("username")
    @Nullable
    private String username;
    @JsonProperty("video_collection")
    @Nullable
    private GraphQLPageVideoCollection videoCollection;
    @JsonProperty("viewer_acts_as_profile")
    private boolean viewerActsAsProfile;
    @JsonProperty("viewer_marked_as_open_or_closed")
    private GraphQLClaimedAsClosedEnum viewerMarkedAsOpenOrClosed;
    @JsonProperty("viewer_profile_permissions")
    @Nullable
    private ImmutableList<String> viewerProfilePermissions;
    /**
     * A deprecated int in slot 145. It is the last scalar that initFromBuffer reads.
     */
    @JsonProperty("viewer_rating")
    @Deprecated
    private int viewerRating;
    @JsonProperty("viewer_recommendation")
    @Nullable
    private GraphQLContactRecommendationField viewerRecommendation;
    @JsonProperty("viewer_saved_state")
    private GraphQLSavedState viewerSavedState;
    @JsonProperty("viewer_timeline_collections_containing")
    @Nullable
    private ImmutableList<GraphQLTimelineAppCollection> viewerTimelineCollectionsContaining;
    @JsonProperty("viewer_timeline_collections_supported")
    @Nullable
    private ImmutableList<GraphQLTimelineAppCollection> viewerTimelineCollectionsSupported;
    @JsonProperty("viewer_timeline_saved_collection")
    @Deprecated
    @Nullable
    private GraphQLTimelineAppCollection viewerTimelineSavedCollection;
    @JsonProperty("viewer_visits")
    @Nullable
    private GraphQLViewerVisitsConnection viewerVisits;
    /**
     * Slot 152, the highest slot in the table, which is why pack opens the table with 153 slots.
     * getWebsites derives Uri values from it, and toProfile copies this string list.
     */
    @JsonProperty("websites")
    @Nullable
    private ImmutableList<String> websitesString;

    /**
     * The builder's references are stored as they are, without copying. No buffer is set, so the
     * getters return these values directly.
     */
    protected GeneratedGraphQLPage(GeneratedGraphQLPage$Builder builder) {
        this.about = builder.about;
        this.address = builder.address;
        this.adminDisplayPreference = builder.adminDisplayPreference;
        this.adminInfo = builder.adminInfo;
        this.albums = builder.albums;
        this.allPhones = builder.allPhones;
        this.attribution = builder.attribution;
        this.backgroundImageHigh = builder.backgroundImageHigh;
        this.backgroundImageLow = builder.backgroundImageLow;
        this.backgroundImageMedium = builder.backgroundImageMedium;
        this.bestDescription = builder.bestDescription;
        this.bigPictureUrl = builder.bigPictureUrl;
        this.businessInfo = builder.businessInfo;
        // A primitive is copied from the builder as it stands. The buffer path's comparison of a
        // byte with 1 does not apply to a page built this way.
        this.canShowNativeMobileFriendInviter = builder.canShowNativeMobileFriendInviter;
        this.canViewerClaim = builder.canViewerClaim;
        this.canViewerLike = builder.canViewerLike;
        this.canViewerMessage = builder.canViewerMessage;
        this.canViewerPost = builder.canViewerPost;
        this.canViewerPostPhotoToTimeline = builder.canViewerPostPhotoToTimeline;
        this.canViewerRate = builder.canViewerRate;
        this.categories = builder.categories;
        this.categoryNames = builder.categoryNames;
        // A null enum from the builder stays null here, and getCategoryType supplies the UNSET
        // value on its first call.
        this.categoryType = builder.categoryType;
        this.childLocationsWithViewerLocation = builder.childLocationsWithViewerLocation;
        this.childLocationsWithoutViewerLocation = builder.childLocationsWithoutViewerLocation;
        this.city = builder.city;
        this.contact = builder.contact;
        this.contextItemInfoCards = builder.contextItemInfoCards;
        this.contextItemRows = builder.contextItemRows;
        this.contextualName = builder.contextualName;
        this.coupons = builder.coupons;
        this.coverPhoto = builder.coverPhoto;
        this.currentWeather = builder.currentWeather;
        this.descriptionAttribution = builder.descriptionAttribution;
        this.doesViewerLike = builder.doesViewerLike;
        this.emailAddresses = builder.emailAddresses;
        this.entityCardActions = builder.entityCardActions;
        this.entityCardContextItems = builder.entityCardContextItems;
        this.entityCardImage = builder.entityCardImage;
        this.entityCardSubtitle = builder.entityCardSubtitle;
        this.eventsOccurringHere = builder.eventsOccurringHere;
        this.expressedAsPlace = builder.expressedAsPlace;
        this.facepileLarge = builder.facepileLarge;
        this.facepileSingle = builder.facepileSingle;
        this.facepileSmall = builder.facepileSmall;
        this.featuredVideo = builder.featuredVideo;
        this.firstSection = builder.firstSection;
        this.fiveStarReviews = builder.fiveStarReviews;
        this.followupFeedUnits = builder.followupFeedUnits;
        this.fourStarReviews = builder.fourStarReviews;
        this.friendRecommendations = builder.friendRecommendations;
        this.friendsHereNow = builder.friendsHereNow;
        this.friendsHereNowSocialContext = builder.friendsHereNowSocialContext;
        this.friendsReviews = builder.friendsReviews;
        this.friendsWhoLike = builder.friendsWhoLike;
        this.friendsWhoVisited = builder.friendsWhoVisited;
        this.friendsYouMayInvite = builder.friendsYouMayInvite;
        this.fullName = builder.fullName;
        this.groupItemCoverPhoto = builder.groupItemCoverPhoto;
        this.hasImpressum = builder.hasImpressum;
        this.hasViewerSaved = builder.hasViewerSaved;
        // A null list from the builder also stays null until its getter first runs, which stores
        // an empty immutable list.
        this.hours = builder.hours;
        this.hugePictureUrl = builder.hugePictureUrl;
        // This id becomes the primary key, because getPrimaryKey returns getId and byteBuffer is
        // null, so nothing replaces it.
        this.id = builder.id;
        this.inlineActivities = builder.inlineActivities;
        this.isAlwaysOpen = builder.isAlwaysOpen;
        this.isGeoPage = builder.isGeoPage;
        this.isOwned = builder.isOwned;
        this.isPermanentlyClosed = builder.isPermanentlyClosed;
        this.isVerified = builder.isVerified;
        this.isViewerNotifiedAbout = builder.isViewerNotifiedAbout;
        this.isVisitable = builder.isVisitable;
        this.likedProfiles = builder.likedProfiles;
        this.location = builder.location;
        this.longDescription = builder.longDescription;
        this.mapZoomLevel = builder.mapZoomLevel;
        this.menuInfo = builder.menuInfo;
        this.musicObject = builder.musicObject;
        this.name = builder.name;
        this.nameSearchTokens = builder.nameSearchTokens;
        this.neighborhoodName = builder.neighborhoodName;
        this.nonfriendRecommendations = builder.nonfriendRecommendations;
        this.oneStarReviews = builder.oneStarReviews;
        this.openGraphComposerPreview = builder.openGraphComposerPreview;
        this.openTableId = builder.openTableId;
        // The deprecated double rating is taken as it is, and getOverallRating returns it
        // unchanged.
        this.overallRating = builder.overallRating;
        this.overallStarRating = builder.overallStarRating;
        this.ownedEvents = builder.ownedEvents;
        this.pageInfoSections = builder.pageInfoSections;
        this.pageLikers = builder.pageLikers;
        this.pagePaymentOptions = builder.pagePaymentOptions;
        this.pageVisits = builder.pageVisits;
        this.peopleTalkingAbout = builder.peopleTalkingAbout;
        this.permanentlyClosedStatus = builder.permanentlyClosedStatus;
        this.phoneNumber = builder.phoneNumber;
        this.photosTakenHere = builder.photosTakenHere;
        this.photosTakenOf = builder.photosTakenOf;
        this.placeType = builder.placeType;
        this.postedItemPrivacyScope = builder.postedItemPrivacyScope;
        this.postedPhotos = builder.postedPhotos;
        this.preliminaryProfilePicture = builder.preliminaryProfilePicture;
        this.priceRangeDescription = builder.priceRangeDescription;
        this.privacyOption = builder.privacyOption;
        this.profilePicture50 = builder.profilePicture50;
        this.profilePicture74 = builder.profilePicture74;
        this.profileImageLarge = builder.profileImageLarge;
        this.profileImageSmall = builder.profileImageSmall;
        this.profilePhoto = builder.profilePhoto;
        this.profilePicture = builder.profilePicture;
        this.profilePictureHighRes = builder.profilePictureHighRes;
        this.profilePictureIsSilhouette = builder.profilePictureIsSilhouette;
        this.raters = builder.raters;
        this.ratingPrivacyOptions = builder.ratingPrivacyOptions;
        this.recentEvent = builder.recentEvent;
        this.recentPhoto = builder.recentPhoto;
        this.recentPosters = builder.recentPosters;
        this.recommendations = builder.recommendations;
        this.redirectionInfo = builder.redirectionInfo;
        this.relatedArticleTitle = builder.relatedArticleTitle;
        this.roles = builder.roles;
        this.savedCollection = builder.savedCollection;
        this.shortCategoryNames = builder.shortCategoryNames;
        this.shouldShowReviewsOnProfile = builder.shouldShowReviewsOnProfile;
        this.showVideoHub = builder.showVideoHub;
        this.similarPages = builder.similarPages;
        this.smallPictureUrl = builder.smallPictureUrl;
        this.socialContextForNonLikingViewer = builder.socialContextForNonLikingViewer;
        this.sourceUrlString = builder.sourceUrlString;
        this.spotlightLocalsSnippets = builder.spotlightLocalsSnippets;
        this.storiesAtChildPages = builder.storiesAtChildPages;
        this.subscribeStatus = builder.subscribeStatus;
        this.superCategoryType = builder.superCategoryType;
        this.threeStarReviews = builder.threeStarReviews;
        this.timelinePinnedUnit = builder.timelinePinnedUnit;
        this.timelineSections = builder.timelineSections;
        this.timelineStories = builder.timelineStories;
        this.topicImage = builder.topicImage;
        this.twoStarReviews = builder.twoStarReviews;
        this.uploadedVideos = builder.uploadedVideos;
        this.urlString = builder.urlString;
        this.username = builder.username;
        this.videoCollection = builder.videoCollection;
        this.viewerActsAsProfile = builder.viewerActsAsProfile;
        this.viewerMarkedAsOpenOrClosed = builder.viewerMarkedAsOpenOrClosed;
        this.viewerProfilePermissions = builder.viewerProfilePermissions;
        this.viewerRating = builder.viewerRating;
        this.viewerRecommendation = builder.viewerRecommendation;
        this.viewerSavedState = builder.viewerSavedState;
        this.viewerTimelineCollectionsContaining = builder.viewerTimelineCollectionsContaining;
        this.viewerTimelineCollectionsSupported = builder.viewerTimelineCollectionsSupported;
        this.viewerTimelineSavedCollection = builder.viewerTimelineSavedCollection;
        this.viewerVisits = builder.viewerVisits;
        // byteBuffer, position, the Uri caches and the view caches keep their default values, so
        // this page is backed only by its fields and no getter ever reads a buffer.
        this.websitesString = builder.websitesString;
    }

    @Nullable
    @JsonGetter("id")
    public String getId() {
        // This is the lazy-read pattern used by every object getter. A null field with a buffer
        // present is read from slot 63 and cached. If the slot is absent, the read yields null
        // again, so each later call repeats the buffer read.
        if (this.byteBuffer != null && this.id == null) {
            this.id = FlatBuffer.readString(this.byteBuffer, this.position, 63);
        }
        return this.id;
    }

    /**
     * The parsed Uri is cached once built. When the source string is null, nothing is cached and
     * the string is checked again on the next call.
     */
    @Nullable
    public Uri getSourceUrl() {
        if (this.sourceUrl != null) {
            return this.sourceUrl;
        }
        // This goes through the getter, so on a page with a buffer and an unread field, slot 127
        // is read before parsing.
        String sourceUrlString = getSourceUrlString();
        if (sourceUrlString == null) {
            return null;
        }
        // Uri.parse does not validate its input, so a malformed string still yields a Uri rather
        // than null or an exception.
        this.sourceUrl = Uri.parse(sourceUrlString);
        return this.sourceUrl;
    }

    /**
     * Mirrors getSourceUrl for the url field. The string comes from getUrlString, which reads slot
     * 139 when a buffer is attached and the string is not cached yet.
     */
    @Nullable
    public Uri getUrl() {
        if (this.url != null) {
            return this.url;
        }
        String urlString = getUrlString();
        if (urlString == null) {
            return null;
        }
        // Once a non-null string has been parsed, every later call returns this same Uri instance
        // through the early return above, even if urlString is replaced afterwards.
        this.url = Uri.parse(urlString);
        return this.url;
    }

    /**
     * The result is cached even when it is empty. After that, changes to websitesString are not
     * reflected. The returned ArrayList is the cached instance, so edits to it persist.
     */
    @Nullable
    public List<Uri> getWebsites() {
        if (this.websites != null) {
            return this.websites;
        }
        this.websites = new ArrayList<>();
        ImmutableList<String> websitesString = getWebsitesString();
        if (websitesString != null) {
            Iterator<String> it = websitesString.iterator();
            while (it.hasNext()) {
                // Strings are parsed in list order, so the result has the same length and order as
                // websitesString. For example, a list of two strings yields a list of two Uri
                // values.
                this.websites.add(Uri.parse(it.next()));
            }
        }
        return this.websites;
    }

    /**
     * Returns the public field as it is. It is 0 after any constructor, because neither the buffer
     * data nor the parcel carries it.
     */
    public int getTrackingId() {
        return this.trackingId;
    }

    /**
     * Reads slot 0 as a GraphQLTextWithEntities table. Neither toActor nor toProfile copies it, so
     * within this class it is used by pack, accept and writeToParcel.
     */
    @Nullable
    @JsonGetter("about")
    public GraphQLTextWithEntities getAbout() {
        if (this.byteBuffer != null && this.about == null) {
            this.about = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 0, GraphQLTextWithEntities.class);
        }
        return this.about;
    }

    /**
     * Reads slot 1 as a GraphQLStreetAddress table. In addition to pack, accept and writeToParcel,
     * toProfile passes it to the profile builder.
     */
    @Nullable
    @JsonGetter("address")
    public GraphQLStreetAddress getAddress() {
        if (this.byteBuffer != null && this.address == null) {
            this.address = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 1, GraphQLStreetAddress.class);
        }
        return this.address;
    }

    /**
     * Reads slot 2. toActor passes it to the actor builder, so it is read from the buffer no later
     * than the first time the actor view is built.
     */
    @Nullable
    @JsonGetter("admin_display_preference")
    public GraphQLPageAdminDisplayPreference getAdminDisplayPreference() {
        if (this.byteBuffer != null && this.adminDisplayPreference == null) {
            this.adminDisplayPreference = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 2, GraphQLPageAdminDisplayPreference.class);
        }
        return this.adminDisplayPreference;
    }

    /**
     * Reads slot 3. Neither view copies it, so only the serializers and accept use it inside this
     * class.
     */
    @Nullable
    @JsonGetter("admin_info")
    public GraphQLPageAdminInfo getAdminInfo() {
        if (this.byteBuffer != null && this.adminInfo == null) {
            this.adminInfo = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 3, GraphQLPageAdminInfo.class);
        }
        return this.adminInfo;
    }

    /**
     * Reads slot 4, an albums connection. pack writes it with writeFlattenable before the table
     * opens and later records its offset at slot 4.
     */
    @Nullable
    @JsonGetter("albums")
    public GraphQLAlbumsConnection getAlbums() {
        if (this.byteBuffer != null && this.albums == null) {
            this.albums = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 4, GraphQLAlbumsConnection.class);
        }
        return this.albums;
    }

    /**
     * Slot 5 holds a vector of GraphQLPhone tables. ImmutableListHelper turns the read result into
     * an immutable list, and that list is cached in the field.
     */
    @Nullable
    @JsonGetter("all_phones")
    public ImmutableList<GraphQLPhone> getAllPhones() {
        if (this.byteBuffer != null && this.allPhones == null) {
            this.allPhones = ImmutableListHelper.toImmutableList(FlatBuffer.readFlattenableList(this.byteBuffer, this.position, 5, GraphQLPhone.class));
        }
        // Substitute an empty list so callers, accept, flatten and writeToParcel can iterate
        // without null checks. Because of this, a null list that goes through a parcel round trip
        // comes back empty.
        if (this.allPhones == null) {
            this.allPhones = ImmutableList.of();
        }
        return this.allPhones;
    }

    /**
     * Slot 6 uses the same list handling as getAllPhones. accept walks each element, casting it to
     * GraphQLVisitableModel.
     */
    @Nullable
    @JsonGetter("attribution")
    public ImmutableList<GraphQLAttributionEntry> getAttribution() {
        if (this.byteBuffer != null && this.attribution == null) {
            this.attribution = ImmutableListHelper.toImmutableList(FlatBuffer.readFlattenableList(this.byteBuffer, this.position, 6, GraphQLAttributionEntry.class));
        }
        if (this.attribution == null) {
            this.attribution = ImmutableList.of();
        }
        return this.attribution;
    }

    /**
     * Slots 7, 8 and 9 hold the high, low and medium background images. toActor copies all three,
     * and toProfile copies none of them.
     */
    @Nullable
    @JsonGetter("background_image_high")
    public GraphQLImage getBackgroundImageHigh() {
        if (this.byteBuffer != null && this.backgroundImageHigh == null) {
            this.backgroundImageHigh = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 7, GraphQLImage.class);
        }
        return this.backgroundImageHigh;
    }

    /**
     * Slot 8, the low background image. Like the other two sizes, it goes into the actor view.
     */
    @Nullable
    @JsonGetter("background_image_low")
    public GraphQLImage getBackgroundImageLow() {
        if (this.byteBuffer != null && this.backgroundImageLow == null) {
            this.backgroundImageLow = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 8, GraphQLImage.class);
        }
        return this.backgroundImageLow;
    }

    /**
     * Slot 9, the last of the three background images that are copied into the actor view.
     */
    @Nullable
    @JsonGetter("background_image_medium")
    public GraphQLImage getBackgroundImageMedium() {
        if (this.byteBuffer != null && this.backgroundImageMedium == null) {
            this.backgroundImageMedium = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 9, GraphQLImage.class);
        }
        return this.backgroundImageMedium;
    }

    /**
     * Reads slot 10. toProfile copies this description, while about in slot 0 and longDescription
     * in slot 74 go into neither view.
     */
    @Nullable
    @JsonGetter("best_description")
    public GraphQLTextWithEntities getBestDescription() {
        if (this.byteBuffer != null && this.bestDescription == null) {
            this.bestDescription = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 10, GraphQLTextWithEntities.class);
        }
        return this.bestDescription;
    }

    /**
     * Slot 11 holds a GraphQLImage table rather than a string, so pack writes it with
     * writeFlattenable and addOffset instead of addString.
     */
    @Nullable
    @JsonGetter("big_picture_url")
    public GraphQLImage getBigPictureUrl() {
        if (this.byteBuffer != null && this.bigPictureUrl == null) {
            this.bigPictureUrl = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 11, GraphQLImage.class);
        }
        return this.bigPictureUrl;
    }

    /**
     * Slot 12, the last flattenable list before the run of eager booleans in slots 13 to 19.
     */
    @Nullable
    @JsonGetter("business_info")
    public ImmutableList<GraphQLBusinessInfo> getBusinessInfo() {
        if (this.byteBuffer != null && this.businessInfo == null) {
            this.businessInfo = ImmutableListHelper.toImmutableList(FlatBuffer.readFlattenableList(this.byteBuffer, this.position, 12, GraphQLBusinessInfo.class));
        }
        if (this.businessInfo == null) {
            this.businessInfo = ImmutableList.of();
        }
        return this.businessInfo;
    }

    /**
     * Set only by the builder constructor, initFromBuffer (slot 13) or the Parcel constructor. The
     * getter never reads the buffer.
     */
    @JsonGetter("can_show_native_mobile_friend_inviter")
    public boolean getCanShowNativeMobileFriendInviter() {
        return this.canShowNativeMobileFriendInviter;
    }

    /**
     * Slot 14, read eagerly. A stored byte other than 1 gives false.
     */
    @JsonGetter("can_viewer_claim")
    public boolean getCanViewerClaim() {
        return this.canViewerClaim;
    }

    /**
     * Slot 15, read eagerly. Neither view copies it.
     */
    @JsonGetter("can_viewer_like")
    public boolean getCanViewerLike() {
        return this.canViewerLike;
    }

    /**
     * Slot 16. It is copied into both the actor view and the profile view.
     */
    @JsonGetter("can_viewer_message")
    public boolean getCanViewerMessage() {
        return this.canViewerMessage;
    }

    /**
     * Slot 17, which is also copied into both views.
     */
    @JsonGetter("can_viewer_post")
    public boolean getCanViewerPost() {
        return this.canViewerPost;
    }

    /**
     * Slot 18. It is copied into the actor view only, because toProfile does not set it.
     */
    @JsonGetter("can_viewer_post_photo_to_timeline")
    public boolean getCanViewerPostPhotoToTimeline() {
        return this.canViewerPostPhotoToTimeline;
    }

    /**
     * Slot 19, the last of the seven eager booleans that begin at slot 13.
     */
    @JsonGetter("can_viewer_rate")
    public boolean getCanViewerRate() {
        return this.canViewerRate;
    }

    @Nullable
    @JsonGetter("categories")
    public ImmutableList<String> getCategories() {
        if (this.byteBuffer != null && this.categories == null) {
            // String lists use readStringList and addStringList, not the flattenable list calls,
            // so the two cannot be swapped for the same slot.
            this.categories = ImmutableListHelper.toImmutableList(FlatBuffer.readStringList(this.byteBuffer, this.position, 20));
        }
        if (this.categories == null) {
            this.categories = ImmutableList.of();
        }
        return this.categories;
    }

    /**
     * Slot 21. Both views copy these names, while shortCategoryNames in slot 121 goes into the
     * profile view only.
     */
    @Nullable
    @JsonGetter("category_names")
    public ImmutableList<String> getCategoryNames() {
        if (this.byteBuffer != null && this.categoryNames == null) {
            this.categoryNames = ImmutableListHelper.toImmutableList(FlatBuffer.readStringList(this.byteBuffer, this.position, 21));
        }
        if (this.categoryNames == null) {
            this.categoryNames = ImmutableList.of();
        }
        return this.categoryNames;
    }

    /**
     * Enum getters never return null. An absent or unreadable value becomes
     * UNSET_OR_UNRECOGNIZED_ENUM_VALUE, and that value is what gets flattened and parceled.
     */
    @JsonGetter("category_type")
    public GraphQLPageCategoryType getCategoryType() {
        if (this.byteBuffer != null && this.categoryType == null) {
            this.categoryType = FlatBuffer.readEnum(this.byteBuffer, this.position, 22, GraphQLPageCategoryType.class);
        }
        // A page built from a builder with no category type also reaches this branch, and
        // toProfile then receives the UNSET value rather than null.
        if (this.categoryType == null) {
            this.categoryType = GraphQLPageCategoryType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        }
        return this.categoryType;
    }

    /**
     * Slots 23 and 24 hold the two child-location connections, one with the viewer location and
     * one without. Both have the same type, so swapping their slot numbers would raise no error
     * and would only swap the data.
     */
    @Nullable
    @JsonGetter("child_locations_with_viewer_location")
    public GraphQLPageChildLocationsConnection getChildLocationsWithViewerLocation() {
        if (this.byteBuffer != null && this.childLocationsWithViewerLocation == null) {
            this.childLocationsWithViewerLocation = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 23, GraphQLPageChildLocationsConnection.class);
        }
        return this.childLocationsWithViewerLocation;
    }

    /**
     * Slot 24, the same type as slot 23. pack writes both values before it opens the table.
     */
    @Nullable
    @JsonGetter("child_locations_without_viewer_location")
    public GraphQLPageChildLocationsConnection getChildLocationsWithoutViewerLocation() {
        if (this.byteBuffer != null && this.childLocationsWithoutViewerLocation == null) {
            this.childLocationsWithoutViewerLocation = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 24, GraphQLPageChildLocationsConnection.class);
        }
        return this.childLocationsWithoutViewerLocation;
    }

    /**
     * Slot 25. The value is a GraphQLPage, so accept recurses into it with the same visitor, and
     * the visitor's answer for the city controls whether the city's own children are walked.
     */
    @Nullable
    @JsonGetter("city")
    public GraphQLPage getCity() {
        if (this.byteBuffer != null && this.city == null) {
            this.city = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 25, GraphQLPage.class);
        }
        return this.city;
    }

    /**
     * Slot 26. The field is deprecated but is still flattened, parceled and visited like the other
     * object fields.
     */
    @Nullable
    @JsonGetter("contact")
    public GraphQLContact getContact() {
        if (this.byteBuffer != null && this.contact == null) {
            this.contact = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 26, GraphQLContact.class);
        }
        return this.contact;
    }

    /**
     * Slots 27, 28 and 37 all hold GraphQLEntityCardContextItemsConnection values, and only the
     * slot number tells them apart in the buffer.
     */
    @Nullable
    @JsonGetter("context_item_info_cards")
    public GraphQLEntityCardContextItemsConnection getContextItemInfoCards() {
        if (this.byteBuffer != null && this.contextItemInfoCards == null) {
            this.contextItemInfoCards = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 27, GraphQLEntityCardContextItemsConnection.class);
        }
        return this.contextItemInfoCards;
    }

    /**
     * Slot 28, the second of the three context-item connection slots.
     */
    @Nullable
    @JsonGetter("context_item_rows")
    public GraphQLEntityCardContextItemsConnection getContextItemRows() {
        if (this.byteBuffer != null && this.contextItemRows == null) {
            this.contextItemRows = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 28, GraphQLEntityCardContextItemsConnection.class);
        }
        return this.contextItemRows;
    }

    /**
     * Slot 29, a plain string. pack adds it with addString while the table is open.
     */
    @Nullable
    @JsonGetter("contextual_name")
    public String getContextualName() {
        if (this.byteBuffer != null && this.contextualName == null) {
            this.contextualName = FlatBuffer.readString(this.byteBuffer, this.position, 29);
        }
        return this.contextualName;
    }

    /**
     * Slot 30. It is visited by accept and is not copied into either view.
     */
    @Nullable
    @JsonGetter("coupons")
    public GraphQLPageCouponsConnection getCoupons() {
        if (this.byteBuffer != null && this.coupons == null) {
            this.coupons = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 30, GraphQLPageCouponsConnection.class);
        }
        return this.coupons;
    }

    /**
     * Slot 31. Both toActor and toProfile copy this cover photo.
     */
    @Nullable
    @JsonGetter("cover_photo")
    public GraphQLFocusedPhoto getCoverPhoto() {
        if (this.byteBuffer != null && this.coverPhoto == null) {
            this.coverPhoto = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 31, GraphQLFocusedPhoto.class);
        }
        return this.coverPhoto;
    }

    /**
     * Slot 32, read as a GraphQLCurrentWeather table.
     */
    @Nullable
    @JsonGetter("current_weather")
    public GraphQLCurrentWeather getCurrentWeather() {
        if (this.byteBuffer != null && this.currentWeather == null) {
            this.currentWeather = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 32, GraphQLCurrentWeather.class);
        }
        return this.currentWeather;
    }

    /**
     * Slot 33. It has the same element type as attribution in slot 6 but is a separate list, and
     * accept walks both.
     */
    @Nullable
    @JsonGetter("description_attribution")
    public ImmutableList<GraphQLAttributionEntry> getDescriptionAttribution() {
        if (this.byteBuffer != null && this.descriptionAttribution == null) {
            this.descriptionAttribution = ImmutableListHelper.toImmutableList(FlatBuffer.readFlattenableList(this.byteBuffer, this.position, 33, GraphQLAttributionEntry.class));
        }
        if (this.descriptionAttribution == null) {
            this.descriptionAttribution = ImmutableList.of();
        }
        return this.descriptionAttribution;
    }

    /**
     * Slot 34, which initFromBuffer reads between the list slots 33 and 35. toProfile copies it.
     */
    @JsonGetter("does_viewer_like")
    public boolean getDoesViewerLike() {
        return this.doesViewerLike;
    }

    /**
     * Slot 35, a string list copied into the profile view. It is never null after this getter has
     * run.
     */
    @Nullable
    @JsonGetter("email_addresses")
    public ImmutableList<String> getEmailAddresses() {
        if (this.byteBuffer != null && this.emailAddresses == null) {
            this.emailAddresses = ImmutableListHelper.toImmutableList(FlatBuffer.readStringList(this.byteBuffer, this.position, 35));
        }
        if (this.emailAddresses == null) {
            this.emailAddresses = ImmutableList.of();
        }
        return this.emailAddresses;
    }

    /**
     * Slot 36, deprecated. accept casts each of its elements to GraphQLVisitableModel.
     */
    @Nullable
    @JsonGetter("entity_card_actions")
    public ImmutableList<GraphQLEntityCardAction> getEntityCardActions() {
        if (this.byteBuffer != null && this.entityCardActions == null) {
            this.entityCardActions = ImmutableListHelper.toImmutableList(FlatBuffer.readFlattenableList(this.byteBuffer, this.position, 36, GraphQLEntityCardAction.class));
        }
        if (this.entityCardActions == null) {
            this.entityCardActions = ImmutableList.of();
        }
        return this.entityCardActions;
    }

    /**
     * Slot 37, the third slot that holds a context-item connection.
     */
    @Nullable
    @JsonGetter("entity_card_context_items")
    public GraphQLEntityCardContextItemsConnection getEntityCardContextItems() {
        if (this.byteBuffer != null && this.entityCardContextItems == null) {
            this.entityCardContextItems = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 37, GraphQLEntityCardContextItemsConnection.class);
        }
        return this.entityCardContextItems;
    }

    /**
     * Slot 38, read as a GraphQLImage table.
     */
    @Nullable
    @JsonGetter("entity_card_image")
    public GraphQLImage getEntityCardImage() {
        if (this.byteBuffer != null && this.entityCardImage == null) {
            this.entityCardImage = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 38, GraphQLImage.class);
        }
        return this.entityCardImage;
    }

    /**
     * Slot 39, read as a GraphQLTextWithEntities table.
     */
    @Nullable
    @JsonGetter("entity_card_subtitle")
    public GraphQLTextWithEntities getEntityCardSubtitle() {
        if (this.byteBuffer != null && this.entityCardSubtitle == null) {
            this.entityCardSubtitle = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 39, GraphQLTextWithEntities.class);
        }
        return this.entityCardSubtitle;
    }

    /**
     * Slot 40. It is the last object slot before the eager boolean in slot 41.
     */
    @Nullable
    @JsonGetter("events_occurring_here")
    public GraphQLEventsOccurringHereConnection getEventsOccurringHere() {
        if (this.byteBuffer != null && this.eventsOccurringHere == null) {
            this.eventsOccurringHere = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 40, GraphQLEventsOccurringHereConnection.class);
        }
        return this.eventsOccurringHere;
    }

    /**
     * Slot 41, read eagerly. It is not copied into either view.
     */
    @JsonGetter("expressed_as_place")
    public boolean getExpressedAsPlace() {
        return this.expressedAsPlace;
    }

    /**
     * Slots 42, 43 and 44 hold the large, single and small facepile images, and toProfile copies
     * all three.
     */
    @Nullable
    @JsonGetter("facepile_large")
    public GraphQLImage getFacepileLarge() {
        if (this.byteBuffer != null && this.facepileLarge == null) {
            this.facepileLarge = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 42, GraphQLImage.class);
        }
        return this.facepileLarge;
    }

    /**
     * Slot 43, the single facepile image.
     */
    @Nullable
    @JsonGetter("facepile_single")
    public GraphQLImage getFacepileSingle() {
        if (this.byteBuffer != null && this.facepileSingle == null) {
            this.facepileSingle = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 43, GraphQLImage.class);
        }
        return this.facepileSingle;
    }

    /**
     * Slot 44, the small facepile image.
     */
    @Nullable
    @JsonGetter("facepile_small")
    public GraphQLImage getFacepileSmall() {
        if (this.byteBuffer != null && this.facepileSmall == null) {
            this.facepileSmall = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 44, GraphQLImage.class);
        }
        return this.facepileSmall;
    }

    /**
     * Slot 45, read as a GraphQLVideo table.
     */
    @Nullable
    @JsonGetter("featured_video")
    public GraphQLVideo getFeaturedVideo() {
        if (this.byteBuffer != null && this.featuredVideo == null) {
            this.featuredVideo = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 45, GraphQLVideo.class);
        }
        return this.featuredVideo;
    }

    /**
     * Slot 46, copied into the actor view. timelineSections in slot 134 has the same type and also
     * goes into the actor view.
     */
    @Nullable
    @JsonGetter("first_section")
    public GraphQLTimelineSectionsConnection getFirstSection() {
        if (this.byteBuffer != null && this.firstSection == null) {
            this.firstSection = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 46, GraphQLTimelineSectionsConnection.class);
        }
        return this.firstSection;
    }

    /**
     * Slots 47, 49, 132, 137 and 82 hold the five-, four-, three-, two- and one-star review
     * connections. All of them share the GraphQLPageRecommendationsConnection type.
     */
    @Nullable
    @JsonGetter("five_star_reviews")
    public GraphQLPageRecommendationsConnection getFiveStarReviews() {
        if (this.byteBuffer != null && this.fiveStarReviews == null) {
            this.fiveStarReviews = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 47, GraphQLPageRecommendationsConnection.class);
        }
        return this.fiveStarReviews;
    }

    /**
     * Slot 48, read as a GraphQLFollowUpFeedUnitsConnection table.
     */
    @Nullable
    @JsonGetter("followup_feed_units")
    public GraphQLFollowUpFeedUnitsConnection getFollowupFeedUnits() {
        if (this.byteBuffer != null && this.followupFeedUnits == null) {
            this.followupFeedUnits = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 48, GraphQLFollowUpFeedUnitsConnection.class);
        }
        return this.followupFeedUnits;
    }

    /**
     * Slot 49, which sits after the follow-up units in slot 48 rather than next to the five-star
     * slot 47.
     */
    @Nullable
    @JsonGetter("four_star_reviews")
    public GraphQLPageRecommendationsConnection getFourStarReviews() {
        if (this.byteBuffer != null && this.fourStarReviews == null) {
            this.fourStarReviews = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 49, GraphQLPageRecommendationsConnection.class);
        }
        return this.fourStarReviews;
    }

    /**
     * Slot 50. GraphQLPageRecommendationsConnection is stored in nine slots: 47, 49, 50, 53, 81,
     * 82, 116, 132 and 137.
     */
    @Nullable
    @JsonGetter("friend_recommendations")
    public GraphQLPageRecommendationsConnection getFriendRecommendations() {
        if (this.byteBuffer != null && this.friendRecommendations == null) {
            this.friendRecommendations = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 50, GraphQLPageRecommendationsConnection.class);
        }
        return this.friendRecommendations;
    }

    /**
     * Slot 51. The matching social-context text is in slot 52.
     */
    @Nullable
    @JsonGetter("friends_here_now")
    public GraphQLFriendsHereNowConnection getFriendsHereNow() {
        if (this.byteBuffer != null && this.friendsHereNow == null) {
            this.friendsHereNow = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 51, GraphQLFriendsHereNowConnection.class);
        }
        return this.friendsHereNow;
    }

    /**
     * Slot 52, read as a GraphQLTextWithEntities table.
     */
    @Nullable
    @JsonGetter("friends_here_now_social_context")
    public GraphQLTextWithEntities getFriendsHereNowSocialContext() {
        if (this.byteBuffer != null && this.friendsHereNowSocialContext == null) {
            this.friendsHereNowSocialContext = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 52, GraphQLTextWithEntities.class);
        }
        return this.friendsHereNowSocialContext;
    }

    /**
     * Slot 53, one of the nine recommendation-connection slots.
     */
    @Nullable
    @JsonGetter("friends_reviews")
    public GraphQLPageRecommendationsConnection getFriendsReviews() {
        if (this.byteBuffer != null && this.friendsReviews == null) {
            this.friendsReviews = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 53, GraphQLPageRecommendationsConnection.class);
        }
        return this.friendsReviews;
    }

    /**
     * Slot 54. toProfile copies this connection.
     */
    @Nullable
    @JsonGetter("friends_who_like")
    public GraphQLFriendsWhoLikeConnection getFriendsWhoLike() {
        if (this.byteBuffer != null && this.friendsWhoLike == null) {
            this.friendsWhoLike = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 54, GraphQLFriendsWhoLikeConnection.class);
        }
        return this.friendsWhoLike;
    }

    /**
     * Slot 55, read as a GraphQLFriendsWhoVisitedConnection table.
     */
    @Nullable
    @JsonGetter("friends_who_visited")
    public GraphQLFriendsWhoVisitedConnection getFriendsWhoVisited() {
        if (this.byteBuffer != null && this.friendsWhoVisited == null) {
            this.friendsWhoVisited = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 55, GraphQLFriendsWhoVisitedConnection.class);
        }
        return this.friendsWhoVisited;
    }

    /**
     * Slot 56, the last connection before the string in slot 57.
     */
    @Nullable
    @JsonGetter("friends_you_may_invite")
    public GraphQLFriendsYouMayInviteConnection getFriendsYouMayInvite() {
        if (this.byteBuffer != null && this.friendsYouMayInvite == null) {
            this.friendsYouMayInvite = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 56, GraphQLFriendsYouMayInviteConnection.class);
        }
        return this.friendsYouMayInvite;
    }

    /**
     * Slot 57, a string. Neither view copies it, because both take name from slot 78 instead.
     */
    @Nullable
    @JsonGetter("full_name")
    public String getFullName() {
        if (this.byteBuffer != null && this.fullName == null) {
            this.fullName = FlatBuffer.readString(this.byteBuffer, this.position, 57);
        }
        return this.fullName;
    }

    /**
     * Slot 58, read as a GraphQLFocusedPhoto table, the same type as coverPhoto and recentPhoto.
     */
    @Nullable
    @JsonGetter("group_item_cover_photo")
    public GraphQLFocusedPhoto getGroupItemCoverPhoto() {
        if (this.byteBuffer != null && this.groupItemCoverPhoto == null) {
            this.groupItemCoverPhoto = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 58, GraphQLFocusedPhoto.class);
        }
        return this.groupItemCoverPhoto;
    }

    /**
     * Slot 59, read eagerly.
     */
    @JsonGetter("has_impressum")
    public boolean getHasImpressum() {
        return this.hasImpressum;
    }

    /**
     * Slot 60, deprecated and read eagerly. It sits apart from the enum viewerSavedState in slot
     * 147, and the two are stored independently.
     */
    @JsonGetter("has_viewer_saved")
    public boolean getHasViewerSaved() {
        return this.hasViewerSaved;
    }

    /**
     * Slot 61. accept visits each GraphQLTimeRange element. An absent slot ends as an empty list,
     * so a page with no hours still iterates without a null check.
     */
    @Nullable
    @JsonGetter("hours")
    public ImmutableList<GraphQLTimeRange> getHours() {
        if (this.byteBuffer != null && this.hours == null) {
            this.hours = ImmutableListHelper.toImmutableList(FlatBuffer.readFlattenableList(this.byteBuffer, this.position, 61, GraphQLTimeRange.class));
        }
        if (this.hours == null) {
            this.hours = ImmutableList.of();
        }
        return this.hours;
    }

    /**
     * Slot 62. The id string in slot 63 follows it.
     */
    @Nullable
    @JsonGetter("huge_picture_url")
    public GraphQLImage getHugePictureUrl() {
        if (this.byteBuffer != null && this.hugePictureUrl == null) {
            this.hugePictureUrl = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 62, GraphQLImage.class);
        }
        return this.hugePictureUrl;
    }

    /**
     * Slot 64, deprecated. It is still visited, flattened and parceled.
     */
    @Nullable
    @JsonGetter("inline_activities")
    public GraphQLInlineActivitiesConnection getInlineActivities() {
        if (this.byteBuffer != null && this.inlineActivities == null) {
            this.inlineActivities = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 64, GraphQLInlineActivitiesConnection.class);
        }
        return this.inlineActivities;
    }

    /**
     * Slot 65, the first of seven consecutive eager booleans.
     */
    @JsonGetter("is_always_open")
    public boolean getIsAlwaysOpen() {
        return this.isAlwaysOpen;
    }

    /**
     * Slot 66, read eagerly.
     */
    @JsonGetter("is_geo_page")
    public boolean getIsGeoPage() {
        return this.isGeoPage;
    }

    /**
     * Slot 67, read eagerly.
     */
    @JsonGetter("is_owned")
    public boolean getIsOwned() {
        return this.isOwned;
    }

    /**
     * Slot 68, deprecated. The enum permanentlyClosedStatus in slot 93 is stored separately, and
     * nothing here keeps the two in step.
     */
    @JsonGetter("is_permanently_closed")
    public boolean getIsPermanentlyClosed() {
        return this.isPermanentlyClosed;
    }

    /**
     * Slot 69. Both toActor and toProfile copy it.
     */
    @JsonGetter("is_verified")
    public boolean getIsVerified() {
        return this.isVerified;
    }

    /**
     * Slot 70, read eagerly.
     */
    @JsonGetter("is_viewer_notified_about")
    public boolean getIsViewerNotifiedAbout() {
        return this.isViewerNotifiedAbout;
    }

    /**
     * Slot 71, the last of the run that starts at slot 65.
     */
    @JsonGetter("is_visitable")
    public boolean getIsVisitable() {
        return this.isVisitable;
    }

    /**
     * Slot 72. toActor copies it.
     */
    @Nullable
    @JsonGetter("liked_profiles")
    public GraphQLLikedProfilesConnection getLikedProfiles() {
        if (this.byteBuffer != null && this.likedProfiles == null) {
            this.likedProfiles = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 72, GraphQLLikedProfilesConnection.class);
        }
        return this.likedProfiles;
    }

    /**
     * Slot 73. toProfile copies it.
     */
    @Nullable
    @JsonGetter("location")
    public GraphQLLocation getLocation() {
        if (this.byteBuffer != null && this.location == null) {
            this.location = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 73, GraphQLLocation.class);
        }
        return this.location;
    }

    /**
     * Slot 74. It is visited but is not copied into either view.
     */
    @Nullable
    @JsonGetter("long_description")
    public GraphQLTextWithEntities getLongDescription() {
        if (this.byteBuffer != null && this.longDescription == null) {
            this.longDescription = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 74, GraphQLTextWithEntities.class);
        }
        return this.longDescription;
    }

    /**
     * Slot 75, set by initFromBuffer with readInt. Round trips through addInt and writeInt keep
     * the full int value.
     */
    @JsonGetter("map_zoom_level")
    public int getMapZoomLevel() {
        return this.mapZoomLevel;
    }

    /**
     * Slot 76, read as a GraphQLPageMenuInfo table.
     */
    @Nullable
    @JsonGetter("menu_info")
    public GraphQLPageMenuInfo getMenuInfo() {
        if (this.byteBuffer != null && this.menuInfo == null) {
            this.menuInfo = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 76, GraphQLPageMenuInfo.class);
        }
        return this.menuInfo;
    }

    /**
     * Slot 77, read as a GraphQLOpenGraphObject table.
     */
    @Nullable
    @JsonGetter("music_object")
    public GraphQLOpenGraphObject getMusicObject() {
        if (this.byteBuffer != null && this.musicObject == null) {
            this.musicObject = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 77, GraphQLOpenGraphObject.class);
        }
        return this.musicObject;
    }

    /**
     * Slot 78. Both views copy this name.
     */
    @Nullable
    @JsonGetter("name")
    public String getName() {
        if (this.byteBuffer != null && this.name == null) {
            this.name = FlatBuffer.readString(this.byteBuffer, this.position, 78);
        }
        return this.name;
    }

    /**
     * Slot 79, a string list. toActor copies it.
     */
    @Nullable
    @JsonGetter("name_search_tokens")
    public ImmutableList<String> getNameSearchTokens() {
        if (this.byteBuffer != null && this.nameSearchTokens == null) {
            this.nameSearchTokens = ImmutableListHelper.toImmutableList(FlatBuffer.readStringList(this.byteBuffer, this.position, 79));
        }
        if (this.nameSearchTokens == null) {
            this.nameSearchTokens = ImmutableList.of();
        }
        return this.nameSearchTokens;
    }

    /**
     * Slot 80, a plain string.
     */
    @Nullable
    @JsonGetter("neighborhood_name")
    public String getNeighborhoodName() {
        if (this.byteBuffer != null && this.neighborhoodName == null) {
            this.neighborhoodName = FlatBuffer.readString(this.byteBuffer, this.position, 80);
        }
        return this.neighborhoodName;
    }

    /**
     * Slot 81, one of the nine recommendation-connection slots.
     */
    @Nullable
    @JsonGetter("nonfriend_recommendations")
    public GraphQLPageRecommendationsConnection getNonfriendRecommendations() {
        if (this.byteBuffer != null && this.nonfriendRecommendations == null) {
            this.nonfriendRecommendations = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 81, GraphQLPageRecommendationsConnection.class);
        }
        return this.nonfriendRecommendations;
    }

    /**
     * Slot 82, the one-star reviews. It is the only star-rating slot below 100 apart from 47 and
     * 49.
     */
    @Nullable
    @JsonGetter("one_star_reviews")
    public GraphQLPageRecommendationsConnection getOneStarReviews() {
        if (this.byteBuffer != null && this.oneStarReviews == null) {
            this.oneStarReviews = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 82, GraphQLPageRecommendationsConnection.class);
        }
        return this.oneStarReviews;
    }

    /**
     * Slot 83. toProfile copies it.
     */
    @Nullable
    @JsonGetter("open_graph_composer_preview")
    public GraphQLStoryAttachment getOpenGraphComposerPreview() {
        if (this.byteBuffer != null && this.openGraphComposerPreview == null) {
            this.openGraphComposerPreview = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 83, GraphQLStoryAttachment.class);
        }
        return this.openGraphComposerPreview;
    }

    /**
     * Slot 84, a deprecated string that is still serialized.
     */
    @Nullable
    @JsonGetter("open_table_id")
    public String getOpenTableId() {
        if (this.byteBuffer != null && this.openTableId == null) {
            this.openTableId = FlatBuffer.readString(this.byteBuffer, this.position, 84);
        }
        return this.openTableId;
    }

    /**
     * The double is set only by initFromBuffer or a parcel, so it is 0.0 when unset.
     */
    @JsonGetter("overall_rating")
    public double getOverallRating() {
        return this.overallRating;
    }

    /**
     * Slot 86, an object rating that is separate from the double in slot 85. accept visits this
     * one, and the double is not visited.
     */
    @Nullable
    @JsonGetter("overall_star_rating")
    public GraphQLRating getOverallStarRating() {
        if (this.byteBuffer != null && this.overallStarRating == null) {
            this.overallStarRating = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 86, GraphQLRating.class);
        }
        return this.overallStarRating;
    }

    /**
     * Slot 87, read as a GraphQLOwnedEventsConnection table.
     */
    @Nullable
    @JsonGetter("owned_events")
    public GraphQLOwnedEventsConnection getOwnedEvents() {
        if (this.byteBuffer != null && this.ownedEvents == null) {
            this.ownedEvents = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 87, GraphQLOwnedEventsConnection.class);
        }
        return this.ownedEvents;
    }

    /**
     * Slot 88. accept walks each GraphQLPageInfoSection in list order.
     */
    @Nullable
    @JsonGetter("page_info_sections")
    public ImmutableList<GraphQLPageInfoSection> getPageInfoSections() {
        if (this.byteBuffer != null && this.pageInfoSections == null) {
            this.pageInfoSections = ImmutableListHelper.toImmutableList(FlatBuffer.readFlattenableList(this.byteBuffer, this.position, 88, GraphQLPageInfoSection.class));
        }
        if (this.pageInfoSections == null) {
            this.pageInfoSections = ImmutableList.of();
        }
        return this.pageInfoSections;
    }

    /**
     * Slot 89. Both views copy it.
     */
    @Nullable
    @JsonGetter("page_likers")
    public GraphQLPageLikersConnection getPageLikers() {
        if (this.byteBuffer != null && this.pageLikers == null) {
            this.pageLikers = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 89, GraphQLPageLikersConnection.class);
        }
        return this.pageLikers;
    }

    /**
     * Slot 90, an enum list. writeToParcel sends its elements with writeList, and the Parcel
     * constructor reads them back with the enum's class loader.
     */
    @Nullable
    @JsonGetter("page_payment_options")
    public ImmutableList<GraphQLPagePaymentOption> getPagePaymentOptions() {
        if (this.byteBuffer != null && this.pagePaymentOptions == null) {
            // Enum lists are read with readEnumList and written with addEnumList, matching slot
            // 90.
            this.pagePaymentOptions = ImmutableListHelper.toImmutableList(FlatBuffer.readEnumList(this.byteBuffer, this.position, 90, GraphQLPagePaymentOption.class));
        }
        if (this.pagePaymentOptions == null) {
            this.pagePaymentOptions = ImmutableList.of();
        }
        return this.pagePaymentOptions;
    }

    /**
     * Slot 91. toProfile copies it.
     */
    @Nullable
    @JsonGetter("page_visits")
    public GraphQLPageVisitsConnection getPageVisits() {
        if (this.byteBuffer != null && this.pageVisits == null) {
            this.pageVisits = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 91, GraphQLPageVisitsConnection.class);
        }
        return this.pageVisits;
    }

    /**
     * Slot 92, read as a GraphQLPeopleTalkingAboutConnection table.
     */
    @Nullable
    @JsonGetter("people_talking_about")
    public GraphQLPeopleTalkingAboutConnection getPeopleTalkingAbout() {
        if (this.byteBuffer != null && this.peopleTalkingAbout == null) {
            this.peopleTalkingAbout = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 92, GraphQLPeopleTalkingAboutConnection.class);
        }
        return this.peopleTalkingAbout;
    }

    /**
     * Slot 93. Like every enum getter here, it never returns null, so pack and writeToParcel
     * always receive an enum value.
     */
    @JsonGetter("permanently_closed_status")
    public GraphQLPermanentlyClosedStatus getPermanentlyClosedStatus() {
        if (this.byteBuffer != null && this.permanentlyClosedStatus == null) {
            this.permanentlyClosedStatus = FlatBuffer.readEnum(this.byteBuffer, this.position, 93, GraphQLPermanentlyClosedStatus.class);
        }
        if (this.permanentlyClosedStatus == null) {
            this.permanentlyClosedStatus = GraphQLPermanentlyClosedStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        }
        return this.permanentlyClosedStatus;
    }

    /**
     * Slot 94, deprecated. allPhones in slot 5 holds the list form.
     */
    @Nullable
    @JsonGetter("phone_number")
    public GraphQLPhoneNumber getPhoneNumber() {
        if (this.byteBuffer != null && this.phoneNumber == null) {
            this.phoneNumber = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 94, GraphQLPhoneNumber.class);
        }
        return this.phoneNumber;
    }

    /**
     * Slot 95, read as a GraphQLPhotosTakenHereConnection table.
     */
    @Nullable
    @JsonGetter("photos_taken_here")
    public GraphQLPhotosTakenHereConnection getPhotosTakenHere() {
        if (this.byteBuffer != null && this.photosTakenHere == null) {
            this.photosTakenHere = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 95, GraphQLPhotosTakenHereConnection.class);
        }
        return this.photosTakenHere;
    }

    /**
     * Slot 96, read as a GraphQLPhotosTakenOfConnection table.
     */
    @Nullable
    @JsonGetter("photos_taken_of")
    public GraphQLPhotosTakenOfConnection getPhotosTakenOf() {
        if (this.byteBuffer != null && this.photosTakenOf == null) {
            this.photosTakenOf = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 96, GraphQLPhotosTakenOfConnection.class);
        }
        return this.photosTakenOf;
    }

    /**
     * Slot 97, an enum that becomes UNSET when it is absent. Neither view copies it.
     */
    @JsonGetter("place_type")
    public GraphQLPlaceType getPlaceType() {
        if (this.byteBuffer != null && this.placeType == null) {
            this.placeType = FlatBuffer.readEnum(this.byteBuffer, this.position, 97, GraphQLPlaceType.class);
        }
        if (this.placeType == null) {
            this.placeType = GraphQLPlaceType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        }
        return this.placeType;
    }

    /**
     * Slot 98. toProfile copies it.
     */
    @Nullable
    @JsonGetter("posted_item_privacy_scope")
    public GraphQLPrivacyScope getPostedItemPrivacyScope() {
        if (this.byteBuffer != null && this.postedItemPrivacyScope == null) {
            this.postedItemPrivacyScope = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 98, GraphQLPrivacyScope.class);
        }
        return this.postedItemPrivacyScope;
    }

    /**
     * Slot 99, read as a GraphQLPostedPhotosConnection table.
     */
    @Nullable
    @JsonGetter("posted_photos")
    public GraphQLPostedPhotosConnection getPostedPhotos() {
        if (this.byteBuffer != null && this.postedPhotos == null) {
            this.postedPhotos = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 99, GraphQLPostedPhotosConnection.class);
        }
        return this.postedPhotos;
    }

    /**
     * Slot 100. toProfile copies it.
     */
    @Nullable
    @JsonGetter("preliminary_profile_picture")
    public GraphQLImage getPreliminaryProfilePicture() {
        if (this.byteBuffer != null && this.preliminaryProfilePicture == null) {
            this.preliminaryProfilePicture = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 100, GraphQLImage.class);
        }
        return this.preliminaryProfilePicture;
    }

    /**
     * Slot 101, a plain string.
     */
    @Nullable
    @JsonGetter("price_range_description")
    public String getPriceRangeDescription() {
        if (this.byteBuffer != null && this.priceRangeDescription == null) {
            this.priceRangeDescription = FlatBuffer.readString(this.byteBuffer, this.position, 101);
        }
        return this.priceRangeDescription;
    }

    /**
     * Slot 102. It has a different type from the privacy scope in slot 98.
     */
    @Nullable
    @JsonGetter("privacy_option")
    public GraphQLPrivacyOption getPrivacyOption() {
        if (this.byteBuffer != null && this.privacyOption == null) {
            this.privacyOption = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 102, GraphQLPrivacyOption.class);
        }
        return this.privacyOption;
    }

    /**
     * Slot 103. Its JSON name is written in camel case, unlike most others, and the annotation
     * string must match that spelling exactly.
     */
    @Nullable
    @JsonGetter("profilePicture50")
    public GraphQLImage getProfilePicture50() {
        if (this.byteBuffer != null && this.profilePicture50 == null) {
            this.profilePicture50 = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 103, GraphQLImage.class);
        }
        return this.profilePicture50;
    }

    /**
     * Slot 104, the second camel-case picture field.
     */
    @Nullable
    @JsonGetter("profilePicture74")
    public GraphQLImage getProfilePicture74() {
        if (this.byteBuffer != null && this.profilePicture74 == null) {
            this.profilePicture74 = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 104, GraphQLImage.class);
        }
        return this.profilePicture74;
    }

    /**
     * Slot 105. Both views copy it.
     */
    @Nullable
    @JsonGetter("profile_image_large")
    public GraphQLImage getProfileImageLarge() {
        if (this.byteBuffer != null && this.profileImageLarge == null) {
            this.profileImageLarge = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 105, GraphQLImage.class);
        }
        return this.profileImageLarge;
    }

    /**
     * Slot 106. Both views copy it.
     */
    @Nullable
    @JsonGetter("profile_image_small")
    public GraphQLImage getProfileImageSmall() {
        if (this.byteBuffer != null && this.profileImageSmall == null) {
            this.profileImageSmall = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 106, GraphQLImage.class);
        }
        return this.profileImageSmall;
    }

    /**
     * Slot 107, a GraphQLPhoto rather than a GraphQLImage. Both views copy it.
     */
    @Nullable
    @JsonGetter("profile_photo")
    public GraphQLPhoto getProfilePhoto() {
        if (this.byteBuffer != null && this.profilePhoto == null) {
            this.profilePhoto = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 107, GraphQLPhoto.class);
        }
        return this.profilePhoto;
    }

    /**
     * Slot 108. Both views copy it.
     */
    @Nullable
    @JsonGetter("profile_picture")
    public GraphQLImage getProfilePicture() {
        if (this.byteBuffer != null && this.profilePicture == null) {
            this.profilePicture = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 108, GraphQLImage.class);
        }
        return this.profilePicture;
    }

    /**
     * Slot 109. Neither view copies the high-resolution picture.
     */
    @Nullable
    @JsonGetter("profile_picture_high_res")
    public GraphQLImage getProfilePictureHighRes() {
        if (this.byteBuffer != null && this.profilePictureHighRes == null) {
            this.profilePictureHighRes = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 109, GraphQLImage.class);
        }
        return this.profilePictureHighRes;
    }

    /**
     * Slot 110, read eagerly. toProfile copies it.
     */
    @JsonGetter("profile_picture_is_silhouette")
    public boolean getProfilePictureIsSilhouette() {
        return this.profilePictureIsSilhouette;
    }

    /**
     * Slot 111, read as a GraphQLPageStarRatersConnection table.
     */
    @Nullable
    @JsonGetter("raters")
    public GraphQLPageStarRatersConnection getRaters() {
        if (this.byteBuffer != null && this.raters == null) {
            this.raters = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 111, GraphQLPageStarRatersConnection.class);
        }
        return this.raters;
    }

    /**
     * Slot 112. toProfile copies it.
     */
    @Nullable
    @JsonGetter("rating_privacy_options")
    public GraphQLPrivacyOptionsOGRatingConnection getRatingPrivacyOptions() {
        if (this.byteBuffer != null && this.ratingPrivacyOptions == null) {
            this.ratingPrivacyOptions = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 112, GraphQLPrivacyOptionsOGRatingConnection.class);
        }
        return this.ratingPrivacyOptions;
    }

    /**
     * Slot 113, read as a GraphQLEvent table.
     */
    @Nullable
    @JsonGetter("recent_event")
    public GraphQLEvent getRecentEvent() {
        if (this.byteBuffer != null && this.recentEvent == null) {
            this.recentEvent = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 113, GraphQLEvent.class);
        }
        return this.recentEvent;
    }

    /**
     * Slot 114. toActor copies it.
     */
    @Nullable
    @JsonGetter("recent_photo")
    public GraphQLFocusedPhoto getRecentPhoto() {
        if (this.byteBuffer != null && this.recentPhoto == null) {
            this.recentPhoto = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 114, GraphQLFocusedPhoto.class);
        }
        return this.recentPhoto;
    }

    /**
     * Slot 115, read as a GraphQLPageRecentPostersConnection table.
     */
    @Nullable
    @JsonGetter("recent_posters")
    public GraphQLPageRecentPostersConnection getRecentPosters() {
        if (this.byteBuffer != null && this.recentPosters == null) {
            this.recentPosters = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 115, GraphQLPageRecentPostersConnection.class);
        }
        return this.recentPosters;
    }

    /**
     * Slot 116, one of the nine recommendation-connection slots.
     */
    @Nullable
    @JsonGetter("recommendations")
    public GraphQLPageRecommendationsConnection getRecommendations() {
        if (this.byteBuffer != null && this.recommendations == null) {
            this.recommendations = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 116, GraphQLPageRecommendationsConnection.class);
        }
        return this.recommendations;
    }

    /**
     * Slot 117. accept walks each GraphQLRedirectionInfo element.
     */
    @Nullable
    @JsonGetter("redirection_info")
    public ImmutableList<GraphQLRedirectionInfo> getRedirectionInfo() {
        if (this.byteBuffer != null && this.redirectionInfo == null) {
            this.redirectionInfo = ImmutableListHelper.toImmutableList(FlatBuffer.readFlattenableList(this.byteBuffer, this.position, 117, GraphQLRedirectionInfo.class));
        }
        if (this.redirectionInfo == null) {
            this.redirectionInfo = ImmutableList.of();
        }
        return this.redirectionInfo;
    }

    /**
     * Slot 118, a string. toProfile copies it.
     */
    @Nullable
    @JsonGetter("related_article_title")
    public String getRelatedArticleTitle() {
        if (this.byteBuffer != null && this.relatedArticleTitle == null) {
            this.relatedArticleTitle = FlatBuffer.readString(this.byteBuffer, this.position, 118);
        }
        return this.relatedArticleTitle;
    }

    /**
     * Slot 119, read as a GraphQLPageRoleSet table.
     */
    @Nullable
    @JsonGetter("roles")
    public GraphQLPageRoleSet getRoles() {
        if (this.byteBuffer != null && this.roles == null) {
            this.roles = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 119, GraphQLPageRoleSet.class);
        }
        return this.roles;
    }

    /**
     * Slot 120. GraphQLTimelineAppCollection also appears in slot 150 and as the element type of
     * the lists in slots 148 and 149.
     */
    @Nullable
    @JsonGetter("saved_collection")
    public GraphQLTimelineAppCollection getSavedCollection() {
        if (this.byteBuffer != null && this.savedCollection == null) {
            this.savedCollection = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 120, GraphQLTimelineAppCollection.class);
        }
        return this.savedCollection;
    }

    /**
     * Slot 121. toProfile copies it.
     */
    @Nullable
    @JsonGetter("short_category_names")
    public ImmutableList<String> getShortCategoryNames() {
        if (this.byteBuffer != null && this.shortCategoryNames == null) {
            this.shortCategoryNames = ImmutableListHelper.toImmutableList(FlatBuffer.readStringList(this.byteBuffer, this.position, 121));
        }
        if (this.shortCategoryNames == null) {
            this.shortCategoryNames = ImmutableList.of();
        }
        return this.shortCategoryNames;
    }

    /**
     * Slot 122, read eagerly.
     */
    @JsonGetter("should_show_reviews_on_profile")
    public boolean getShouldShowReviewsOnProfile() {
        return this.shouldShowReviewsOnProfile;
    }

    /**
     * Slot 123, read eagerly.
     */
    @JsonGetter("show_video_hub")
    public boolean getShowVideoHub() {
        return this.showVideoHub;
    }

    /**
     * Slot 124, read as a GraphQLSimilarPagesConnection table.
     */
    @Nullable
    @JsonGetter("similar_pages")
    public GraphQLSimilarPagesConnection getSimilarPages() {
        if (this.byteBuffer != null && this.similarPages == null) {
            this.similarPages = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 124, GraphQLSimilarPagesConnection.class);
        }
        return this.similarPages;
    }

    /**
     * Slot 125, a GraphQLImage table despite the string-like JSON name.
     */
    @Nullable
    @JsonGetter("small_picture_url")
    public GraphQLImage getSmallPictureUrl() {
        if (this.byteBuffer != null && this.smallPictureUrl == null) {
            this.smallPictureUrl = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 125, GraphQLImage.class);
        }
        return this.smallPictureUrl;
    }

    /**
     * Slot 126, read as a GraphQLTextWithEntities table.
     */
    @Nullable
    @JsonGetter("social_context_for_non_liking_viewer")
    public GraphQLTextWithEntities getSocialContextForNonLikingViewer() {
        if (this.byteBuffer != null && this.socialContextForNonLikingViewer == null) {
            this.socialContextForNonLikingViewer = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 126, GraphQLTextWithEntities.class);
        }
        return this.socialContextForNonLikingViewer;
    }

    /**
     * Slot 127. getSourceUrl parses this string, so reading it here also decides what that method
     * returns.
     */
    @Nullable
    @JsonGetter("source_url")
    public String getSourceUrlString() {
        if (this.byteBuffer != null && this.sourceUrlString == null) {
            this.sourceUrlString = FlatBuffer.readString(this.byteBuffer, this.position, 127);
        }
        return this.sourceUrlString;
    }

    /**
     * Slot 128, a string list that is never null after this getter has run.
     */
    @Nullable
    @JsonGetter("spotlight_locals_snippets")
    public ImmutableList<String> getSpotlightLocalsSnippets() {
        if (this.byteBuffer != null && this.spotlightLocalsSnippets == null) {
            this.spotlightLocalsSnippets = ImmutableListHelper.toImmutableList(FlatBuffer.readStringList(this.byteBuffer, this.position, 128));
        }
        if (this.spotlightLocalsSnippets == null) {
            this.spotlightLocalsSnippets = ImmutableList.of();
        }
        return this.spotlightLocalsSnippets;
    }

    /**
     * Slot 129, read as a GraphQLStoriesAtChildPagesConnection table.
     */
    @Nullable
    @JsonGetter("stories_at_child_pages")
    public GraphQLStoriesAtChildPagesConnection getStoriesAtChildPages() {
        if (this.byteBuffer != null && this.storiesAtChildPages == null) {
            this.storiesAtChildPages = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 129, GraphQLStoriesAtChildPagesConnection.class);
        }
        return this.storiesAtChildPages;
    }

    /**
     * Slot 130. Both views copy it, and after the null substitution below they receive UNSET
     * rather than null.
     */
    @JsonGetter("subscribe_status")
    public GraphQLSubscribeStatus getSubscribeStatus() {
        if (this.byteBuffer != null && this.subscribeStatus == null) {
            this.subscribeStatus = FlatBuffer.readEnum(this.byteBuffer, this.position, 130, GraphQLSubscribeStatus.class);
        }
        if (this.subscribeStatus == null) {
            this.subscribeStatus = GraphQLSubscribeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        }
        return this.subscribeStatus;
    }

    /**
     * Slot 131. toActor copies it.
     */
    @JsonGetter("super_category_type")
    public GraphQLPageSuperCategoryType getSuperCategoryType() {
        if (this.byteBuffer != null && this.superCategoryType == null) {
            this.superCategoryType = FlatBuffer.readEnum(this.byteBuffer, this.position, 131, GraphQLPageSuperCategoryType.class);
        }
        if (this.superCategoryType == null) {
            this.superCategoryType = GraphQLPageSuperCategoryType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        }
        return this.superCategoryType;
    }

    /**
     * Slot 132, the three-star reviews.
     */
    @Nullable
    @JsonGetter("three_star_reviews")
    public GraphQLPageRecommendationsConnection getThreeStarReviews() {
        if (this.byteBuffer != null && this.threeStarReviews == null) {
            this.threeStarReviews = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 132, GraphQLPageRecommendationsConnection.class);
        }
        return this.threeStarReviews;
    }

    /**
     * Slot 133, a GraphQLStory table. accept visits it.
     */
    @Nullable
    @JsonGetter("timeline_pinned_unit")
    public GraphQLStory getTimelinePinnedUnit() {
        if (this.byteBuffer != null && this.timelinePinnedUnit == null) {
            this.timelinePinnedUnit = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 133, GraphQLStory.class);
        }
        return this.timelinePinnedUnit;
    }

    /**
     * Slot 134. toActor copies it.
     */
    @Nullable
    @JsonGetter("timeline_sections")
    public GraphQLTimelineSectionsConnection getTimelineSections() {
        if (this.byteBuffer != null && this.timelineSections == null) {
            this.timelineSections = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 134, GraphQLTimelineSectionsConnection.class);
        }
        return this.timelineSections;
    }

    /**
     * Slot 135, read as a GraphQLTimelineStoriesConnection table.
     */
    @Nullable
    @JsonGetter("timeline_stories")
    public GraphQLTimelineStoriesConnection getTimelineStories() {
        if (this.byteBuffer != null && this.timelineStories == null) {
            this.timelineStories = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 135, GraphQLTimelineStoriesConnection.class);
        }
        return this.timelineStories;
    }

    /**
     * Slot 136. toProfile copies it.
     */
    @Nullable
    @JsonGetter("topic_image")
    public GraphQLImage getTopicImage() {
        if (this.byteBuffer != null && this.topicImage == null) {
            this.topicImage = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 136, GraphQLImage.class);
        }
        return this.topicImage;
    }

    /**
     * Slot 137, the two-star reviews.
     */
    @Nullable
    @JsonGetter("two_star_reviews")
    public GraphQLPageRecommendationsConnection getTwoStarReviews() {
        if (this.byteBuffer != null && this.twoStarReviews == null) {
            this.twoStarReviews = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 137, GraphQLPageRecommendationsConnection.class);
        }
        return this.twoStarReviews;
    }

    /**
     * Slot 138, read as a GraphQLVideosConnection table.
     */
    @Nullable
    @JsonGetter("uploaded_videos")
    public GraphQLVideosConnection getUploadedVideos() {
        if (this.byteBuffer != null && this.uploadedVideos == null) {
            this.uploadedVideos = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 138, GraphQLVideosConnection.class);
        }
        return this.uploadedVideos;
    }

    /**
     * Slot 139. getUrl parses it, and both views copy the string.
     */
    @Nullable
    @JsonGetter("url")
    public String getUrlString() {
        if (this.byteBuffer != null && this.urlString == null) {
            this.urlString = FlatBuffer.readString(this.byteBuffer, this.position, 139);
        }
        return this.urlString;
    }

    /**
     * Slot 140, a plain string.
     */
    @Nullable
    @JsonGetter("username")
    public String getUsername() {
        if (this.byteBuffer != null && this.username == null) {
            this.username = FlatBuffer.readString(this.byteBuffer, this.position, 140);
        }
        return this.username;
    }

    /**
     * Slot 141, read as a GraphQLPageVideoCollection table.
     */
    @Nullable
    @JsonGetter("video_collection")
    public GraphQLPageVideoCollection getVideoCollection() {
        if (this.byteBuffer != null && this.videoCollection == null) {
            this.videoCollection = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 141, GraphQLPageVideoCollection.class);
        }
        return this.videoCollection;
    }

    /**
     * Slot 142, the last boolean that initFromBuffer reads.
     */
    @JsonGetter("viewer_acts_as_profile")
    public boolean getViewerActsAsProfile() {
        return this.viewerActsAsProfile;
    }

    /**
     * Slot 143, an enum that never comes back null.
     */
    @JsonGetter("viewer_marked_as_open_or_closed")
    public GraphQLClaimedAsClosedEnum getViewerMarkedAsOpenOrClosed() {
        if (this.byteBuffer != null && this.viewerMarkedAsOpenOrClosed == null) {
            this.viewerMarkedAsOpenOrClosed = FlatBuffer.readEnum(this.byteBuffer, this.position, 143, GraphQLClaimedAsClosedEnum.class);
        }
        if (this.viewerMarkedAsOpenOrClosed == null) {
            this.viewerMarkedAsOpenOrClosed = GraphQLClaimedAsClosedEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        }
        return this.viewerMarkedAsOpenOrClosed;
    }

    /**
     * Slot 144, a string list.
     */
    @Nullable
    @JsonGetter("viewer_profile_permissions")
    public ImmutableList<String> getViewerProfilePermissions() {
        if (this.byteBuffer != null && this.viewerProfilePermissions == null) {
            this.viewerProfilePermissions = ImmutableListHelper.toImmutableList(FlatBuffer.readStringList(this.byteBuffer, this.position, 144));
        }
        if (this.viewerProfilePermissions == null) {
            this.viewerProfilePermissions = ImmutableList.of();
        }
        return this.viewerProfilePermissions;
    }

    /**
     * Slot 145, deprecated. initFromBuffer reads it with readInt.
     */
    @JsonGetter("viewer_rating")
    public int getViewerRating() {
        return this.viewerRating;
    }

    /**
     * Slot 146, read as a GraphQLContactRecommendationField table.
     */
    @Nullable
    @JsonGetter("viewer_recommendation")
    public GraphQLContactRecommendationField getViewerRecommendation() {
        if (this.byteBuffer != null && this.viewerRecommendation == null) {
            this.viewerRecommendation = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 146, GraphQLContactRecommendationField.class);
        }
        return this.viewerRecommendation;
    }

    /**
     * Slot 147, an enum that never comes back null.
     */
    @JsonGetter("viewer_saved_state")
    public GraphQLSavedState getViewerSavedState() {
        if (this.byteBuffer != null && this.viewerSavedState == null) {
            this.viewerSavedState = FlatBuffer.readEnum(this.byteBuffer, this.position, 147, GraphQLSavedState.class);
        }
        if (this.viewerSavedState == null) {
            this.viewerSavedState = GraphQLSavedState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        }
        return this.viewerSavedState;
    }

    /**
     * Slot 148. accept walks each collection in it.
     */
    @Nullable
    @JsonGetter("viewer_timeline_collections_containing")
    public ImmutableList<GraphQLTimelineAppCollection> getViewerTimelineCollectionsContaining() {
        if (this.byteBuffer != null && this.viewerTimelineCollectionsContaining == null) {
            this.viewerTimelineCollectionsContaining = ImmutableListHelper.toImmutableList(FlatBuffer.readFlattenableList(this.byteBuffer, this.position, 148, GraphQLTimelineAppCollection.class));
        }
        if (this.viewerTimelineCollectionsContaining == null) {
            this.viewerTimelineCollectionsContaining = ImmutableList.of();
        }
        return this.viewerTimelineCollectionsContaining;
    }

    /**
     * Slot 149, the same element type as slot 148.
     */
    @Nullable
    @JsonGetter("viewer_timeline_collections_supported")
    public ImmutableList<GraphQLTimelineAppCollection> getViewerTimelineCollectionsSupported() {
        if (this.byteBuffer != null && this.viewerTimelineCollectionsSupported == null) {
            this.viewerTimelineCollectionsSupported = ImmutableListHelper.toImmutableList(FlatBuffer.readFlattenableList(this.byteBuffer, this.position, 149, GraphQLTimelineAppCollection.class));
        }
        if (this.viewerTimelineCollectionsSupported == null) {
            this.viewerTimelineCollectionsSupported = ImmutableList.of();
        }
        return this.viewerTimelineCollectionsSupported;
    }

    /**
     * Slot 150, deprecated. It is still visited and serialized.
     */
    @Nullable
    @JsonGetter("viewer_timeline_saved_collection")
    public GraphQLTimelineAppCollection getViewerTimelineSavedCollection() {
        if (this.byteBuffer != null && this.viewerTimelineSavedCollection == null) {
            this.viewerTimelineSavedCollection = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 150, GraphQLTimelineAppCollection.class);
        }
        return this.viewerTimelineSavedCollection;
    }

    /**
     * Slot 151, the last object that accept visits and that pack writes before it opens the table.
     */
    @Nullable
    @JsonGetter("viewer_visits")
    public GraphQLViewerVisitsConnection getViewerVisits() {
        if (this.byteBuffer != null && this.viewerVisits == null) {
            this.viewerVisits = FlatBuffer.readFlattenable(this.byteBuffer, this.position, 151, GraphQLViewerVisitsConnection.class);
        }
        return this.viewerVisits;
    }

    /**
     * Slot 152, the highest slot.
     */
    @Nullable
    @JsonGetter("websites")
    public ImmutableList<String> getWebsitesString() {
        if (this.byteBuffer != null && this.websitesString == null) {
            // websitesString is the stored form, and getWebsites derives Uris from it.
            this.websitesString = ImmutableListHelper.toImmutableList(FlatBuffer.readStringList(this.byteBuffer, this.position, 152));
        }
        if (this.websitesString == null) {
            this.websitesString = ImmutableList.of();
        }
        return this.websitesString;
    }

    /**
     * The id is the primary key. A page with no id has a null key.
     */
    @Nullable
    public String getPrimaryKey() {
        // This goes through getId, so a page with a buffer reads slot 63 on first use.
        return getId();
    }

    /**
     * Returns one static map that every instance shares.
     */
    @Nonnull
    public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // This map comes from the deserializer. It must list every JSON name used in the
        // @JsonProperty annotations above.
        return GraphQLPageDeserializer.FIELD_MAP;
    }

    /**
     * Fixed to Page for every instance. toActor and toProfile wrap the same constant in a
     * GraphQLObjectType.
     */
    public GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Page;
    }

    /**
     * Children are visited only when visit returns true for this page, which lets a visitor prune
     * the walk. Scalars, strings and enums are not visited.
     */
    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        if (visitor.visit(this)) {
            // Each getter is called twice. The second call returns the value cached by the first,
            // so no extra buffer read happens.
            if (getAbout() != null) {
                getAbout().accept(visitor);
            }
            // Children are visited in ascending slot order, so address in slot 1 follows about in
            // slot 0.
            if (getAddress() != null) {
                getAddress().accept(visitor);
            }
            if (getAdminDisplayPreference() != null) {
                getAdminDisplayPreference().accept(visitor);
            }
            if (getAdminInfo() != null) {
                getAdminInfo().accept(visitor);
            }
            if (getAlbums() != null) {
                getAlbums().accept(visitor);
            }
            if (getAllPhones() != null) {
                // Elements are cast to GraphQLVisitableModel, so every list type walked here must
                // implement it. String and enum lists are skipped for that reason.
                Iterator it = getAllPhones().iterator();
                while (it.hasNext()) {
                    ((GraphQLVisitableModel) it.next()).accept(visitor);
                }
            }
            if (getAttribution() != null) {
                Iterator it2 = getAttribution().iterator();
                while (it2.hasNext()) {
                    ((GraphQLVisitableModel) it2.next()).accept(visitor);
                }
            }
            if (getBackgroundImageHigh() != null) {
                getBackgroundImageHigh().accept(visitor);
            }
            if (getBackgroundImageLow() != null) {
                getBackgroundImageLow().accept(visitor);
            }
            if (getBackgroundImageMedium() != null) {
                getBackgroundImageMedium().accept(visitor);
            }
            if (getBestDescription() != null) {
                getBestDescription().accept(visitor);
            }
            if (getBigPictureUrl() != null) {
                getBigPictureUrl().accept(visitor);
            }
            if (getBusinessInfo() != null) {
                Iterator it3 = getBusinessInfo().iterator();
                while (it3.hasNext()) {
                    ((GraphQLVisitableModel) it3.next()).accept(visitor);
                }
            }
            if (getChildLocationsWithViewerLocation() != null) {
                getChildLocationsWithViewerLocation().accept(visitor);
            }
            if (getChildLocationsWithoutViewerLocation() != null) {
                getChildLocationsWithoutViewerLocation().accept(visitor);
            }
            // The city is itself a page, so this call runs accept again on another GraphQLPage.
            if (getCity() != null) {
                getCity().accept(visitor);
            }
            if (getContact() != null) {
                getContact().accept(visitor);
            }
            if (getContextItemInfoCards() != null) {
                getContextItemInfoCards().accept(visitor);
            }
            if (getContextItemRows() != null) {
                getContextItemRows().accept(visitor);
            }
            if (getCoupons() != null) {
                getCoupons().accept(visitor);
            }
            if (getCoverPhoto() != null) {
                getCoverPhoto().accept(visitor);
            }
            if (getCurrentWeather() != null) {
                getCurrentWeather().accept(visitor);
            }
            if (getDescriptionAttribution() != null) {
                Iterator it4 = getDescriptionAttribution().iterator();
                while (it4.hasNext()) {
                    ((GraphQLVisitableModel) it4.next()).accept(visitor);
                }
            }
            if (getEntityCardActions() != null) {
                Iterator it5 = getEntityCardActions().iterator();
                while (it5.hasNext()) {
                    ((GraphQLVisitableModel) it5.next()).accept(visitor);
                }
            }
            if (getEntityCardContextItems() != null) {
                getEntityCardContextItems().accept(visitor);
            }
            if (getEntityCardImage() != null) {
                getEntityCardImage().accept(visitor);
            }
            if (getEntityCardSubtitle() != null) {
                getEntityCardSubtitle().accept(visitor);
            }
            if (getEventsOccurringHere() != null) {
                getEventsOccurringHere().accept(visitor);
            }
            if (getFacepileLarge() != null) {
                getFacepileLarge().accept(visitor);
            }
            if (getFacepileSingle() != null) {
                getFacepileSingle().accept(visitor);
            }
            if (getFacepileSmall() != null) {
                getFacepileSmall().accept(visitor);
            }
            if (getFeaturedVideo() != null) {
                getFeaturedVideo().accept(visitor);
            }
            if (getFirstSection() != null) {
                getFirstSection().accept(visitor);
            }
            if (getFiveStarReviews() != null) {
                getFiveStarReviews().accept(visitor);
            }
            if (getFollowupFeedUnits() != null) {
                getFollowupFeedUnits().accept(visitor);
            }
            if (getFourStarReviews() != null) {
                getFourStarReviews().accept(visitor);
            }
            if (getFriendRecommendations() != null) {
                getFriendRecommendations().accept(visitor);
            }
            if (getFriendsHereNow() != null) {
                getFriendsHereNow().accept(visitor);
            }
            if (getFriendsHereNowSocialContext() != null) {
                getFriendsHereNowSocialContext().accept(visitor);
            }
            if (getFriendsReviews() != null) {
                getFriendsReviews().accept(visitor);
            }
            if (getFriendsWhoLike() != null) {
                getFriendsWhoLike().accept(visitor);
            }
            if (getFriendsWhoVisited() != null) {
                getFriendsWhoVisited().accept(visitor);
            }
            if (getFriendsYouMayInvite() != null) {
                getFriendsYouMayInvite().accept(visitor);
            }
            if (getGroupItemCoverPhoto() != null) {
                getGroupItemCoverPhoto().accept(visitor);
            }
            if (getHours() != null) {
                Iterator it6 = getHours().iterator();
                while (it6.hasNext()) {
                    ((GraphQLVisitableModel) it6.next()).accept(visitor);
                }
            }
            if (getHugePictureUrl() != null) {
                getHugePictureUrl().accept(visitor);
            }
            if (getInlineActivities() != null) {
                getInlineActivities().accept(visitor);
            }
            if (getLikedProfiles() != null) {
                getLikedProfiles().accept(visitor);
            }
            if (getLocation() != null) {
                getLocation().accept(visitor);
            }
            if (getLongDescription() != null) {
                getLongDescription().accept(visitor);
            }
            if (getMenuInfo() != null) {
                getMenuInfo().accept(visitor);
            }
            if (getMusicObject() != null) {
                getMusicObject().accept(visitor);
            }
            if (getNonfriendRecommendations() != null) {
                getNonfriendRecommendations().accept(visitor);
            }
            if (getOneStarReviews() != null) {
                getOneStarReviews().accept(visitor);
            }
            if (getOpenGraphComposerPreview() != null) {
                getOpenGraphComposerPreview().accept(visitor);
            }
            if (getOverallStarRating() != null) {
                getOverallStarRating().accept(visitor);
            }
            if (getOwnedEvents() != null) {
                getOwnedEvents().accept(visitor);
            }
            if (getPageInfoSections() != null) {
                Iterator it7 = getPageInfoSections().iterator();
                while (it7.hasNext()) {
                    ((GraphQLVisitableModel) it7.next()).accept(visitor);
                }
            }
            if (getPageLikers() != null) {
                getPageLikers().accept(visitor);
            }
            if (getPageVisits() != null) {
                getPageVisits().accept(visitor);
            }
            if (getPeopleTalkingAbout() != null) {
                getPeopleTalkingAbout().accept(visitor);
            }
            if (getPhoneNumber() != null) {
                getPhoneNumber().accept(visitor);
            }
            if (getPhotosTakenHere() != null) {
                getPhotosTakenHere().accept(visitor);
            }
            if (getPhotosTakenOf() != null) {
                getPhotosTakenOf().accept(visitor);
            }
            if (getPostedItemPrivacyScope() != null) {
                getPostedItemPrivacyScope().accept(visitor);
            }
            if (getPostedPhotos() != null) {
                getPostedPhotos().accept(visitor);
            }
            if (getPreliminaryProfilePicture() != null) {
                getPreliminaryProfilePicture().accept(visitor);
            }
            if (getPrivacyOption() != null) {
                getPrivacyOption().accept(visitor);
            }
            if (getProfilePicture50() != null) {
                getProfilePicture50().accept(visitor);
            }
            if (getProfilePicture74() != null) {
                getProfilePicture74().accept(visitor);
            }
            if (getProfileImageLarge() != null) {
                getProfileImageLarge().accept(visitor);
            }
            if (getProfileImageSmall() != null) {
                getProfileImageSmall().accept(visitor);
            }
            if (getProfilePhoto() != null) {
                getProfilePhoto().accept(visitor);
            }
            if (getProfilePicture() != null) {
                getProfilePicture().accept(visitor);
            }
            if (getProfilePictureHighRes() != null) {
                getProfilePictureHighRes().accept(visitor);
            }
            if (getRaters() != null) {
                getRaters().accept(visitor);
            }
            if (getRatingPrivacyOptions() != null) {
                getRatingPrivacyOptions().accept(visitor);
            }
            if (getRecentEvent() != null) {
                getRecentEvent().accept(visitor);
            }
            if (getRecentPhoto() != null) {
                getRecentPhoto().accept(visitor);
            }
            if (getRecentPosters() != null) {
                getRecentPosters().accept(visitor);
            }
            if (getRecommendations() != null) {
                getRecommendations().accept(visitor);
            }
            // Element order follows the list, so the visitor sees redirection entries in stored
            // order.
            if (getRedirectionInfo() != null) {
                Iterator it8 = getRedirectionInfo().iterator();
                while (it8.hasNext()) {
                    ((GraphQLVisitableModel) it8.next()).accept(visitor);
                }
            }
            if (getRoles() != null) {
                getRoles().accept(visitor);
            }
            if (getSavedCollection() != null) {
                getSavedCollection().accept(visitor);
            }
            if (getSimilarPages() != null) {
                getSimilarPages().accept(visitor);
            }
            if (getSmallPictureUrl() != null) {
                getSmallPictureUrl().accept(visitor);
            }
            if (getSocialContextForNonLikingViewer() != null) {
                getSocialContextForNonLikingViewer().accept(visitor);
            }
            if (getStoriesAtChildPages() != null) {
                getStoriesAtChildPages().accept(visitor);
            }
            if (getThreeStarReviews() != null) {
                getThreeStarReviews().accept(visitor);
            }
            if (getTimelinePinnedUnit() != null) {
                getTimelinePinnedUnit().accept(visitor);
            }
            if (getTimelineSections() != null) {
                getTimelineSections().accept(visitor);
            }
            if (getTimelineStories() != null) {
                getTimelineStories().accept(visitor);
            }
            if (getTopicImage() != null) {
                getTopicImage().accept(visitor);
            }
            if (getTwoStarReviews() != null) {
                getTwoStarReviews().accept(visitor);
            }
            if (getUploadedVideos() != null) {
                getUploadedVideos().accept(visitor);
            }
            if (getVideoCollection() != null) {
                getVideoCollection().accept(visitor);
            }
            if (getViewerRecommendation() != null) {
                getViewerRecommendation().accept(visitor);
            }
            if (getViewerTimelineCollectionsContaining() != null) {
                Iterator it9 = getViewerTimelineCollectionsContaining().iterator();
                while (it9.hasNext()) {
                    ((GraphQLVisitableModel) it9.next()).accept(visitor);
                }
            }
            if (getViewerTimelineCollectionsSupported() != null) {
                Iterator it10 = getViewerTimelineCollectionsSupported().iterator();
                while (it10.hasNext()) {
                    ((GraphQLVisitableModel) it10.next()).accept(visitor);
                }
            }
            if (getViewerTimelineSavedCollection() != null) {
                getViewerTimelineSavedCollection().accept(visitor);
            }
            // viewerVisits in slot 151 is the last child. The string list in slot 152 is not
            // visited.
            if (getViewerVisits() != null) {
                getViewerVisits().accept(visitor);
            }
        }
    }

    /**
     * All six view caches and trackingId start cleared. byteBuffer stays null until
     * initFromBuffer, so the getters return only fields that were assigned directly.
     */
    public GeneratedGraphQLPage() {
        this.node = null;
        this.entity = null;
        this.actor = null;
        this.profile = null;
        this.place = null;
        this.topic = null;
        this.trackingId = 0;
    }

    /**
     * The clone is shallow. Cached views, lists and the shared byteBuffer are the same instances
     * in both copies.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (Throwable thrown) {
            // Object.clone declares a checked exception that cannot occur here because the class
            // implements Cloneable. sneakyThrow rethrows it unchanged without widening this
            // method's signature.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Scalars are read eagerly here because a primitive field has no null state to mark "not yet
     * read". Object fields stay in the buffer and are read lazily by their getters.
     */
    public final void initFromBuffer(ByteBuffer byteBuffer, int position) {
        // Object fields that are already cached stay cached, because getters read the buffer only
        // while a field is null. The stored pair is used by every later lazy read.
        this.byteBuffer = byteBuffer;
        this.position = position;
        // A boolean is true only when the stored byte is exactly 1, so any other byte value reads
        // as false.
        this.canShowNativeMobileFriendInviter = FlatBuffer.readByte(byteBuffer, position, 13) == 1;
        this.canViewerClaim = FlatBuffer.readByte(byteBuffer, position, 14) == 1;
        this.canViewerLike = FlatBuffer.readByte(byteBuffer, position, 15) == 1;
        this.canViewerMessage = FlatBuffer.readByte(byteBuffer, position, 16) == 1;
        this.canViewerPost = FlatBuffer.readByte(byteBuffer, position, 17) == 1;
        this.canViewerPostPhotoToTimeline = FlatBuffer.readByte(byteBuffer, position, 18) == 1;
        this.canViewerRate = FlatBuffer.readByte(byteBuffer, position, 19) == 1;
        // Slot 34 sits between the list slots 33 and 35. The scalar reads follow slot order and
        // skip every slot that does not hold a scalar.
        this.doesViewerLike = FlatBuffer.readByte(byteBuffer, position, 34) == 1;
        this.expressedAsPlace = FlatBuffer.readByte(byteBuffer, position, 41) == 1;
        this.hasImpressum = FlatBuffer.readByte(byteBuffer, position, 59) == 1;
        this.hasViewerSaved = FlatBuffer.readByte(byteBuffer, position, 60) == 1;
        this.isAlwaysOpen = FlatBuffer.readByte(byteBuffer, position, 65) == 1;
        this.isGeoPage = FlatBuffer.readByte(byteBuffer, position, 66) == 1;
        this.isOwned = FlatBuffer.readByte(byteBuffer, position, 67) == 1;
        this.isPermanentlyClosed = FlatBuffer.readByte(byteBuffer, position, 68) == 1;
        this.isVerified = FlatBuffer.readByte(byteBuffer, position, 69) == 1;
        this.isViewerNotifiedAbout = FlatBuffer.readByte(byteBuffer, position, 70) == 1;
        this.isVisitable = FlatBuffer.readByte(byteBuffer, position, 71) == 1;
        // Ints and the double are copied as they are stored, with no range check.
        this.mapZoomLevel = FlatBuffer.readInt(byteBuffer, position, 75);
        this.overallRating = FlatBuffer.readDouble(byteBuffer, position, 85);
        // Slots 110, 122, 123 and 142 hold the remaining booleans, spread among object slots. This
        // makes 22 booleans in all, together with two ints and one double.
        this.profilePictureIsSilhouette = FlatBuffer.readByte(byteBuffer, position, 110) == 1;
        this.shouldShowReviewsOnProfile = FlatBuffer.readByte(byteBuffer, position, 122) == 1;
        this.showVideoHub = FlatBuffer.readByte(byteBuffer, position, 123) == 1;
        this.viewerActsAsProfile = FlatBuffer.readByte(byteBuffer, position, 142) == 1;
        // Slot 145 is the last scalar read. Any scalar added at a new slot needs its own line
        // here, or it stays at its Java default.
        this.viewerRating = FlatBuffer.readInt(byteBuffer, position, 145);
    }

    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        // Every nested object, list and offset is written before startObject, because the builder
        // cannot create a child object while this table is open. Only strings, string lists, enum
        // lists and scalars are added inside the table.
        int aboutOffset = flatBufferBuilder.writeFlattenable(getAbout());
        // Each getter call here runs the lazy buffer read first, so fields that were never read
        // before are still written.
        int addressOffset = flatBufferBuilder.writeFlattenable(getAddress());
        int adminDisplayPreferenceOffset = flatBufferBuilder.writeFlattenable(getAdminDisplayPreference());
        int adminInfoOffset = flatBufferBuilder.writeFlattenable(getAdminInfo());
        int albumsOffset = flatBufferBuilder.writeFlattenable(getAlbums());
        // List getters never return null, so writeFlattenableList always receives a list, which is
        // empty when the slot was absent.
        int[] allPhonesOffsets = flatBufferBuilder.writeFlattenableList(getAllPhones());
        int[] attributionOffsets = flatBufferBuilder.writeFlattenableList(getAttribution());
        int backgroundImageHighOffset = flatBufferBuilder.writeFlattenable(getBackgroundImageHigh());
        int backgroundImageLowOffset = flatBufferBuilder.writeFlattenable(getBackgroundImageLow());
        int backgroundImageMediumOffset = flatBufferBuilder.writeFlattenable(getBackgroundImageMedium());
        int bestDescriptionOffset = flatBufferBuilder.writeFlattenable(getBestDescription());
        int bigPictureUrlOffset = flatBufferBuilder.writeFlattenable(getBigPictureUrl());
        int[] businessInfoOffsets = flatBufferBuilder.writeFlattenableList(getBusinessInfo());
        int childLocationsWithViewerLocationOffset = flatBufferBuilder.writeFlattenable(getChildLocationsWithViewerLocation());
        int childLocationsWithoutViewerLocationOffset = flatBufferBuilder.writeFlattenable(getChildLocationsWithoutViewerLocation());
        int cityOffset = flatBufferBuilder.writeFlattenable(getCity());
        int contactOffset = flatBufferBuilder.writeFlattenable(getContact());
        int contextItemInfoCardsOffset = flatBufferBuilder.writeFlattenable(getContextItemInfoCards());
        int contextItemRowsOffset = flatBufferBuilder.writeFlattenable(getContextItemRows());
        int couponsOffset = flatBufferBuilder.writeFlattenable(getCoupons());
        int coverPhotoOffset = flatBufferBuilder.writeFlattenable(getCoverPhoto());
        int currentWeatherOffset = flatBufferBuilder.writeFlattenable(getCurrentWeather());
        int[] descriptionAttributionOffsets = flatBufferBuilder.writeFlattenableList(getDescriptionAttribution());
        int[] entityCardActionsOffsets = flatBufferBuilder.writeFlattenableList(getEntityCardActions());
        int entityCardContextItemsOffset = flatBufferBuilder.writeFlattenable(getEntityCardContextItems());
        int entityCardImageOffset = flatBufferBuilder.writeFlattenable(getEntityCardImage());
        int entityCardSubtitleOffset = flatBufferBuilder.writeFlattenable(getEntityCardSubtitle());
        int eventsOccurringHereOffset = flatBufferBuilder.writeFlattenable(getEventsOccurringHere());
        int facepileLargeOffset = flatBufferBuilder.writeFlattenable(getFacepileLarge());
        int facepileSingleOffset = flatBufferBuilder.writeFlattenable(getFacepileSingle());
        int facepileSmallOffset = flatBufferBuilder.writeFlattenable(getFacepileSmall());
        int featuredVideoOffset = flatBufferBuilder.writeFlattenable(getFeaturedVideo());
        int firstSectionOffset = flatBufferBuilder.writeFlattenable(getFirstSection());
        int fiveStarReviewsOffset = flatBufferBuilder.writeFlattenable(getFiveStarReviews());
        int followupFeedUnitsOffset = flatBufferBuilder.writeFlattenable(getFollowupFeedUnits());
        int fourStarReviewsOffset = flatBufferBuilder.writeFlattenable(getFourStarReviews());
        int friendRecommendationsOffset = flatBufferBuilder.writeFlattenable(getFriendRecommendations());
        int friendsHereNowOffset = flatBufferBuilder.writeFlattenable(getFriendsHereNow());
        int friendsHereNowSocialContextOffset = flatBufferBuilder.writeFlattenable(getFriendsHereNowSocialContext());
        int friendsReviewsOffset = flatBufferBuilder.writeFlattenable(getFriendsReviews());
        int friendsWhoLikeOffset = flatBufferBuilder.writeFlattenable(getFriendsWhoLike());
        int friendsWhoVisitedOffset = flatBufferBuilder.writeFlattenable(getFriendsWhoVisited());
        int friendsYouMayInviteOffset = flatBufferBuilder.writeFlattenable(getFriendsYouMayInvite());
        int groupItemCoverPhotoOffset = flatBufferBuilder.writeFlattenable(getGroupItemCoverPhoto());
        int[] hoursOffsets = flatBufferBuilder.writeFlattenableList(getHours());
        int hugePictureUrlOffset = flatBufferBuilder.writeFlattenable(getHugePictureUrl());
        int inlineActivitiesOffset = flatBufferBuilder.writeFlattenable(getInlineActivities());
        int likedProfilesOffset = flatBufferBuilder.writeFlattenable(getLikedProfiles());
        int locationOffset = flatBufferBuilder.writeFlattenable(getLocation());
        int longDescriptionOffset = flatBufferBuilder.writeFlattenable(getLongDescription());
        int menuInfoOffset = flatBufferBuilder.writeFlattenable(getMenuInfo());
        int musicObjectOffset = flatBufferBuilder.writeFlattenable(getMusicObject());
        int nonfriendRecommendationsOffset = flatBufferBuilder.writeFlattenable(getNonfriendRecommendations());
        int oneStarReviewsOffset = flatBufferBuilder.writeFlattenable(getOneStarReviews());
        int openGraphComposerPreviewOffset = flatBufferBuilder.writeFlattenable(getOpenGraphComposerPreview());
        int overallStarRatingOffset = flatBufferBuilder.writeFlattenable(getOverallStarRating());
        int ownedEventsOffset = flatBufferBuilder.writeFlattenable(getOwnedEvents());
        int[] pageInfoSectionsOffsets = flatBufferBuilder.writeFlattenableList(getPageInfoSections());
        int pageLikersOffset = flatBufferBuilder.writeFlattenable(getPageLikers());
        int pageVisitsOffset = flatBufferBuilder.writeFlattenable(getPageVisits());
        int peopleTalkingAboutOffset = flatBufferBuilder.writeFlattenable(getPeopleTalkingAbout());
        int phoneNumberOffset = flatBufferBuilder.writeFlattenable(getPhoneNumber());
        int photosTakenHereOffset = flatBufferBuilder.writeFlattenable(getPhotosTakenHere());
        int photosTakenOfOffset = flatBufferBuilder.writeFlattenable(getPhotosTakenOf());
        int postedItemPrivacyScopeOffset = flatBufferBuilder.writeFlattenable(getPostedItemPrivacyScope());
        int postedPhotosOffset = flatBufferBuilder.writeFlattenable(getPostedPhotos());
        int preliminaryProfilePictureOffset = flatBufferBuilder.writeFlattenable(getPreliminaryProfilePicture());
        int privacyOptionOffset = flatBufferBuilder.writeFlattenable(getPrivacyOption());
        int profilePicture50Offset = flatBufferBuilder.writeFlattenable(getProfilePicture50());
        int profilePicture74Offset = flatBufferBuilder.writeFlattenable(getProfilePicture74());
        int profileImageLargeOffset = flatBufferBuilder.writeFlattenable(getProfileImageLarge());
        int profileImageSmallOffset = flatBufferBuilder.writeFlattenable(getProfileImageSmall());
        int profilePhotoOffset = flatBufferBuilder.writeFlattenable(getProfilePhoto());
        int profilePictureOffset = flatBufferBuilder.writeFlattenable(getProfilePicture());
        int profilePictureHighResOffset = flatBufferBuilder.writeFlattenable(getProfilePictureHighRes());
        int ratersOffset = flatBufferBuilder.writeFlattenable(getRaters());
        int ratingPrivacyOptionsOffset = flatBufferBuilder.writeFlattenable(getRatingPrivacyOptions());
        int recentEventOffset = flatBufferBuilder.writeFlattenable(getRecentEvent());
        int recentPhotoOffset = flatBufferBuilder.writeFlattenable(getRecentPhoto());
        int recentPostersOffset = flatBufferBuilder.writeFlattenable(getRecentPosters());
        int recommendationsOffset = flatBufferBuilder.writeFlattenable(getRecommendations());
        int[] redirectionInfoOffsets = flatBufferBuilder.writeFlattenableList(getRedirectionInfo());
        int rolesOffset = flatBufferBuilder.writeFlattenable(getRoles());
        int savedCollectionOffset = flatBufferBuilder.writeFlattenable(getSavedCollection());
        int similarPagesOffset = flatBufferBuilder.writeFlattenable(getSimilarPages());
        int smallPictureUrlOffset = flatBufferBuilder.writeFlattenable(getSmallPictureUrl());
        int socialContextForNonLikingViewerOffset = flatBufferBuilder.writeFlattenable(getSocialContextForNonLikingViewer());
        int storiesAtChildPagesOffset = flatBufferBuilder.writeFlattenable(getStoriesAtChildPages());
        int threeStarReviewsOffset = flatBufferBuilder.writeFlattenable(getThreeStarReviews());
        int timelinePinnedUnitOffset = flatBufferBuilder.writeFlattenable(getTimelinePinnedUnit());
        int timelineSectionsOffset = flatBufferBuilder.writeFlattenable(getTimelineSections());
        int timelineStoriesOffset = flatBufferBuilder.writeFlattenable(getTimelineStories());
        int topicImageOffset = flatBufferBuilder.writeFlattenable(getTopicImage());
        int twoStarReviewsOffset = flatBufferBuilder.writeFlattenable(getTwoStarReviews());
        int uploadedVideosOffset = flatBufferBuilder.writeFlattenable(getUploadedVideos());
        int videoCollectionOffset = flatBufferBuilder.writeFlattenable(getVideoCollection());
        int viewerRecommendationOffset = flatBufferBuilder.writeFlattenable(getViewerRecommendation());
        int[] viewerTimelineCollectionsContainingOffsets = flatBufferBuilder.writeFlattenableList(getViewerTimelineCollectionsContaining());
        int[] viewerTimelineCollectionsSupportedOffsets = flatBufferBuilder.writeFlattenableList(getViewerTimelineCollectionsSupported());
        int viewerTimelineSavedCollectionOffset = flatBufferBuilder.writeFlattenable(getViewerTimelineSavedCollection());
        // This is the final nested value that is written outside the table. After it, only addX
        // calls remain.
        int viewerVisitsOffset = flatBufferBuilder.writeFlattenable(getViewerVisits());
        // The slot count must be one more than the highest field index written below (152 + 1 =
        // 153). Adding a field at index 153 means raising this to 154, or the write falls outside
        // the table.
        flatBufferBuilder.startObject(153);
        // Each index here must match the index the getter or initFromBuffer reads from. A mismatch
        // makes a field read back another field's bytes, and nothing fails at write time.
        flatBufferBuilder.addOffset(0, aboutOffset);
        flatBufferBuilder.addOffset(1, addressOffset);
        flatBufferBuilder.addOffset(2, adminDisplayPreferenceOffset);
        flatBufferBuilder.addOffset(3, adminInfoOffset);
        flatBufferBuilder.addOffset(4, albumsOffset);
        flatBufferBuilder.addOffsets(5, allPhonesOffsets);
        flatBufferBuilder.addOffsets(6, attributionOffsets);
        flatBufferBuilder.addOffset(7, backgroundImageHighOffset);
        flatBufferBuilder.addOffset(8, backgroundImageLowOffset);
        flatBufferBuilder.addOffset(9, backgroundImageMediumOffset);
        flatBufferBuilder.addOffset(10, bestDescriptionOffset);
        flatBufferBuilder.addOffset(11, bigPictureUrlOffset);
        flatBufferBuilder.addOffsets(12, businessInfoOffsets);
        // Booleans are stored as byte 1 or 0, which are the exact values initFromBuffer compares
        // with 1, so true writes 1 and reads back as true.
        flatBufferBuilder.addByte(13, (byte) (getCanShowNativeMobileFriendInviter() ? 1 : 0));
        flatBufferBuilder.addByte(14, (byte) (getCanViewerClaim() ? 1 : 0));
        flatBufferBuilder.addByte(15, (byte) (getCanViewerLike() ? 1 : 0));
        flatBufferBuilder.addByte(16, (byte) (getCanViewerMessage() ? 1 : 0));
        flatBufferBuilder.addByte(17, (byte) (getCanViewerPost() ? 1 : 0));
        flatBufferBuilder.addByte(18, (byte) (getCanViewerPostPhotoToTimeline() ? 1 : 0));
        flatBufferBuilder.addByte(19, (byte) (getCanViewerRate() ? 1 : 0));
        flatBufferBuilder.addStringList(20, getCategories());
        flatBufferBuilder.addStringList(21, getCategoryNames());
        flatBufferBuilder.addEnum(22, getCategoryType());
        flatBufferBuilder.addOffset(23, childLocationsWithViewerLocationOffset);
        flatBufferBuilder.addOffset(24, childLocationsWithoutViewerLocationOffset);
        flatBufferBuilder.addOffset(25, cityOffset);
        flatBufferBuilder.addOffset(26, contactOffset);
        flatBufferBuilder.addOffset(27, contextItemInfoCardsOffset);
        flatBufferBuilder.addOffset(28, contextItemRowsOffset);
        flatBufferBuilder.addString(29, getContextualName());
        flatBufferBuilder.addOffset(30, couponsOffset);
        flatBufferBuilder.addOffset(31, coverPhotoOffset);
        flatBufferBuilder.addOffset(32, currentWeatherOffset);
        flatBufferBuilder.addOffsets(33, descriptionAttributionOffsets);
        flatBufferBuilder.addByte(34, (byte) (getDoesViewerLike() ? 1 : 0));
        flatBufferBuilder.addStringList(35, getEmailAddresses());
        flatBufferBuilder.addOffsets(36, entityCardActionsOffsets);
        flatBufferBuilder.addOffset(37, entityCardContextItemsOffset);
        flatBufferBuilder.addOffset(38, entityCardImageOffset);
        flatBufferBuilder.addOffset(39, entityCardSubtitleOffset);
        flatBufferBuilder.addOffset(40, eventsOccurringHereOffset);
        flatBufferBuilder.addByte(41, (byte) (getExpressedAsPlace() ? 1 : 0));
        flatBufferBuilder.addOffset(42, facepileLargeOffset);
        flatBufferBuilder.addOffset(43, facepileSingleOffset);
        flatBufferBuilder.addOffset(44, facepileSmallOffset);
        flatBufferBuilder.addOffset(45, featuredVideoOffset);
        flatBufferBuilder.addOffset(46, firstSectionOffset);
        flatBufferBuilder.addOffset(47, fiveStarReviewsOffset);
        flatBufferBuilder.addOffset(48, followupFeedUnitsOffset);
        flatBufferBuilder.addOffset(49, fourStarReviewsOffset);
        flatBufferBuilder.addOffset(50, friendRecommendationsOffset);
        flatBufferBuilder.addOffset(51, friendsHereNowOffset);
        flatBufferBuilder.addOffset(52, friendsHereNowSocialContextOffset);
        flatBufferBuilder.addOffset(53, friendsReviewsOffset);
        flatBufferBuilder.addOffset(54, friendsWhoLikeOffset);
        flatBufferBuilder.addOffset(55, friendsWhoVisitedOffset);
        flatBufferBuilder.addOffset(56, friendsYouMayInviteOffset);
        flatBufferBuilder.addString(57, getFullName());
        flatBufferBuilder.addOffset(58, groupItemCoverPhotoOffset);
        flatBufferBuilder.addByte(59, (byte) (getHasImpressum() ? 1 : 0));
        flatBufferBuilder.addByte(60, (byte) (getHasViewerSaved() ? 1 : 0));
        flatBufferBuilder.addOffsets(61, hoursOffsets);
        flatBufferBuilder.addOffset(62, hugePictureUrlOffset);
        // The id is written to slot 63, the slot that getId reads, so the primary key survives
        // pack followed by initFromBuffer.
        flatBufferBuilder.addString(63, getId());
        flatBufferBuilder.addOffset(64, inlineActivitiesOffset);
        flatBufferBuilder.addByte(65, (byte) (getIsAlwaysOpen() ? 1 : 0));
        flatBufferBuilder.addByte(66, (byte) (getIsGeoPage() ? 1 : 0));
        flatBufferBuilder.addByte(67, (byte) (getIsOwned() ? 1 : 0));
        flatBufferBuilder.addByte(68, (byte) (getIsPermanentlyClosed() ? 1 : 0));
        flatBufferBuilder.addByte(69, (byte) (getIsVerified() ? 1 : 0));
        flatBufferBuilder.addByte(70, (byte) (getIsViewerNotifiedAbout() ? 1 : 0));
        flatBufferBuilder.addByte(71, (byte) (getIsVisitable() ? 1 : 0));
        flatBufferBuilder.addOffset(72, likedProfilesOffset);
        flatBufferBuilder.addOffset(73, locationOffset);
        flatBufferBuilder.addOffset(74, longDescriptionOffset);
        // addInt pairs with readInt on slot 75, and addDouble pairs with readDouble on slot 85. A
        // table slot carries no type tag, so both sides must agree on the type.
        flatBufferBuilder.addInt(75, getMapZoomLevel());
        flatBufferBuilder.addOffset(76, menuInfoOffset);
        flatBufferBuilder.addOffset(77, musicObjectOffset);
        flatBufferBuilder.addString(78, getName());
        flatBufferBuilder.addStringList(79, getNameSearchTokens());
        flatBufferBuilder.addString(80, getNeighborhoodName());
        flatBufferBuilder.addOffset(81, nonfriendRecommendationsOffset);
        flatBufferBuilder.addOffset(82, oneStarReviewsOffset);
        flatBufferBuilder.addOffset(83, openGraphComposerPreviewOffset);
        flatBufferBuilder.addString(84, getOpenTableId());
        flatBufferBuilder.addDouble(85, getOverallRating());
        flatBufferBuilder.addOffset(86, overallStarRatingOffset);
        flatBufferBuilder.addOffset(87, ownedEventsOffset);
        flatBufferBuilder.addOffsets(88, pageInfoSectionsOffsets);
        flatBufferBuilder.addOffset(89, pageLikersOffset);
        // The enum list is added while the table is open, the same as the string lists.
        flatBufferBuilder.addEnumList(90, getPagePaymentOptions());
        flatBufferBuilder.addOffset(91, pageVisitsOffset);
        flatBufferBuilder.addOffset(92, peopleTalkingAboutOffset);
        flatBufferBuilder.addEnum(93, getPermanentlyClosedStatus());
        flatBufferBuilder.addOffset(94, phoneNumberOffset);
        flatBufferBuilder.addOffset(95, photosTakenHereOffset);
        flatBufferBuilder.addOffset(96, photosTakenOfOffset);
        flatBufferBuilder.addEnum(97, getPlaceType());
        flatBufferBuilder.addOffset(98, postedItemPrivacyScopeOffset);
        flatBufferBuilder.addOffset(99, postedPhotosOffset);
        flatBufferBuilder.addOffset(100, preliminaryProfilePictureOffset);
        flatBufferBuilder.addString(101, getPriceRangeDescription());
        flatBufferBuilder.addOffset(102, privacyOptionOffset);
        flatBufferBuilder.addOffset(103, profilePicture50Offset);
        flatBufferBuilder.addOffset(104, profilePicture74Offset);
        flatBufferBuilder.addOffset(105, profileImageLargeOffset);
        flatBufferBuilder.addOffset(106, profileImageSmallOffset);
        flatBufferBuilder.addOffset(107, profilePhotoOffset);
        flatBufferBuilder.addOffset(108, profilePictureOffset);
        flatBufferBuilder.addOffset(109, profilePictureHighResOffset);
        flatBufferBuilder.addByte(110, (byte) (getProfilePictureIsSilhouette() ? 1 : 0));
        flatBufferBuilder.addOffset(111, ratersOffset);
        flatBufferBuilder.addOffset(112, ratingPrivacyOptionsOffset);
        flatBufferBuilder.addOffset(113, recentEventOffset);
        flatBufferBuilder.addOffset(114, recentPhotoOffset);
        flatBufferBuilder.addOffset(115, recentPostersOffset);
        flatBufferBuilder.addOffset(116, recommendationsOffset);
        flatBufferBuilder.addOffsets(117, redirectionInfoOffsets);
        flatBufferBuilder.addString(118, getRelatedArticleTitle());
        flatBufferBuilder.addOffset(119, rolesOffset);
        flatBufferBuilder.addOffset(120, savedCollectionOffset);
        flatBufferBuilder.addStringList(121, getShortCategoryNames());
        flatBufferBuilder.addByte(122, (byte) (getShouldShowReviewsOnProfile() ? 1 : 0));
        flatBufferBuilder.addByte(123, (byte) (getShowVideoHub() ? 1 : 0));
        flatBufferBuilder.addOffset(124, similarPagesOffset);
        flatBufferBuilder.addOffset(125, smallPictureUrlOffset);
        flatBufferBuilder.addOffset(126, socialContextForNonLikingViewerOffset);
        flatBufferBuilder.addString(127, getSourceUrlString());
        flatBufferBuilder.addStringList(128, getSpotlightLocalsSnippets());
        flatBufferBuilder.addOffset(129, storiesAtChildPagesOffset);
        flatBufferBuilder.addEnum(130, getSubscribeStatus());
        flatBufferBuilder.addEnum(131, getSuperCategoryType());
        flatBufferBuilder.addOffset(132, threeStarReviewsOffset);
        flatBufferBuilder.addOffset(133, timelinePinnedUnitOffset);
        flatBufferBuilder.addOffset(134, timelineSectionsOffset);
        flatBufferBuilder.addOffset(135, timelineStoriesOffset);
        flatBufferBuilder.addOffset(136, topicImageOffset);
        flatBufferBuilder.addOffset(137, twoStarReviewsOffset);
        flatBufferBuilder.addOffset(138, uploadedVideosOffset);
        flatBufferBuilder.addString(139, getUrlString());
        flatBufferBuilder.addString(140, getUsername());
        flatBufferBuilder.addOffset(141, videoCollectionOffset);
        flatBufferBuilder.addByte(142, (byte) (getViewerActsAsProfile() ? 1 : 0));
        flatBufferBuilder.addEnum(143, getViewerMarkedAsOpenOrClosed());
        flatBufferBuilder.addStringList(144, getViewerProfilePermissions());
        flatBufferBuilder.addInt(145, getViewerRating());
        flatBufferBuilder.addOffset(146, viewerRecommendationOffset);
        flatBufferBuilder.addEnum(147, getViewerSavedState());
        flatBufferBuilder.addOffsets(148, viewerTimelineCollectionsContainingOffsets);
        flatBufferBuilder.addOffsets(149, viewerTimelineCollectionsSupportedOffsets);
        flatBufferBuilder.addOffset(150, viewerTimelineSavedCollectionOffset);
        flatBufferBuilder.addOffset(151, viewerVisitsOffset);
        flatBufferBuilder.addStringList(152, getWebsitesString());
        // endObject returns the offset of this page's table, which a parent page stores in the
        // same way this method stores cityOffset.
        return flatBufferBuilder.endObject();
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them. Parcel data has no field
     * tags, so moving, adding or removing one line on either side shifts every later field.
     */
    protected GeneratedGraphQLPage(Parcel parcel) {
        // The view caches start empty, and the Uri caches keep their default null, so anything
        // cached on the sending side is rebuilt here when it is needed.
        this.node = null;
        this.entity = null;
        this.actor = null;
        this.profile = null;
        this.place = null;
        this.topic = null;
        this.trackingId = 0;
        // readParcelable returns null where writeParcelable wrote a null, so absent objects stay
        // null after the round trip.
        this.about = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
        this.address = (GraphQLStreetAddress) parcel.readParcelable(GraphQLStreetAddress.class.getClassLoader());
        this.adminDisplayPreference = (GraphQLPageAdminDisplayPreference) parcel.readParcelable(GraphQLPageAdminDisplayPreference.class.getClassLoader());
        this.adminInfo = (GraphQLPageAdminInfo) parcel.readParcelable(GraphQLPageAdminInfo.class.getClassLoader());
        this.albums = (GraphQLAlbumsConnection) parcel.readParcelable(GraphQLAlbumsConnection.class.getClassLoader());
        // Parcel lists are copied into immutable lists. Because the writer always sends a non-null
        // list, the result is at least empty.
        this.allPhones = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLPhone.class.getClassLoader()));
        this.attribution = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLAttributionEntry.class.getClassLoader()));
        this.backgroundImageHigh = (GraphQLImage) parcel.readParcelable(GraphQLImage.class.getClassLoader());
        this.backgroundImageLow = (GraphQLImage) parcel.readParcelable(GraphQLImage.class.getClassLoader());
        this.backgroundImageMedium = (GraphQLImage) parcel.readParcelable(GraphQLImage.class.getClassLoader());
        this.bestDescription = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
        this.bigPictureUrl = (GraphQLImage) parcel.readParcelable(GraphQLImage.class.getClassLoader());
        this.businessInfo = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLBusinessInfo.class.getClassLoader()));
        // Booleans were written as 1 or 0, so comparing with 1 restores them exactly.
        this.canShowNativeMobileFriendInviter = parcel.readByte() == (byte) 1;
        this.canViewerClaim = parcel.readByte() == (byte) 1;
        this.canViewerLike = parcel.readByte() == (byte) 1;
        this.canViewerMessage = parcel.readByte() == (byte) 1;
        this.canViewerPost = parcel.readByte() == (byte) 1;
        this.canViewerPostPhotoToTimeline = parcel.readByte() == (byte) 1;
        this.canViewerRate = parcel.readByte() == (byte) 1;
        this.categories = ImmutableListHelper.toImmutableList(parcel.readArrayList(String.class.getClassLoader()));
        this.categoryNames = ImmutableListHelper.toImmutableList(parcel.readArrayList(String.class.getClassLoader()));
        // Enums travel through the parcel as Serializable objects, so a class cast failure here
        // means the writer's order drifted.
        this.categoryType = (GraphQLPageCategoryType) parcel.readSerializable();
        this.childLocationsWithViewerLocation = (GraphQLPageChildLocationsConnection) parcel.readParcelable(GraphQLPageChildLocationsConnection.class.getClassLoader());
        this.childLocationsWithoutViewerLocation = (GraphQLPageChildLocationsConnection) parcel.readParcelable(GraphQLPageChildLocationsConnection.class.getClassLoader());
        this.city = (GraphQLPage) parcel.readParcelable(GraphQLPage.class.getClassLoader());
        this.contact = (GraphQLContact) parcel.readParcelable(GraphQLContact.class.getClassLoader());
        this.contextItemInfoCards = (GraphQLEntityCardContextItemsConnection) parcel.readParcelable(GraphQLEntityCardContextItemsConnection.class.getClassLoader());
        this.contextItemRows = (GraphQLEntityCardContextItemsConnection) parcel.readParcelable(GraphQLEntityCardContextItemsConnection.class.getClassLoader());
        // readString returns null where writeString wrote a null, so absent strings stay absent.
        this.contextualName = parcel.readString();
        this.coupons = (GraphQLPageCouponsConnection) parcel.readParcelable(GraphQLPageCouponsConnection.class.getClassLoader());
        this.coverPhoto = (GraphQLFocusedPhoto) parcel.readParcelable(GraphQLFocusedPhoto.class.getClassLoader());
        this.currentWeather = (GraphQLCurrentWeather) parcel.readParcelable(GraphQLCurrentWeather.class.getClassLoader());
        this.descriptionAttribution = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLAttributionEntry.class.getClassLoader()));
        this.doesViewerLike = parcel.readByte() == (byte) 1;
        this.emailAddresses = ImmutableListHelper.toImmutableList(parcel.readArrayList(String.class.getClassLoader()));
        this.entityCardActions = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLEntityCardAction.class.getClassLoader()));
        this.entityCardContextItems = (GraphQLEntityCardContextItemsConnection) parcel.readParcelable(GraphQLEntityCardContextItemsConnection.class.getClassLoader());
        this.entityCardImage = (GraphQLImage) parcel.readParcelable(GraphQLImage.class.getClassLoader());
        this.entityCardSubtitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
        this.eventsOccurringHere = (GraphQLEventsOccurringHereConnection) parcel.readParcelable(GraphQLEventsOccurringHereConnection.class.getClassLoader());
        this.expressedAsPlace = parcel.readByte() == (byte) 1;
        this.facepileLarge = (GraphQLImage) parcel.readParcelable(GraphQLImage.class.getClassLoader());
        this.facepileSingle = (GraphQLImage) parcel.readParcelable(GraphQLImage.class.getClassLoader());
        this.facepileSmall = (GraphQLImage) parcel.readParcelable(GraphQLImage.class.getClassLoader());
        this.featuredVideo = (GraphQLVideo) parcel.readParcelable(GraphQLVideo.class.getClassLoader());
        this.firstSection = (GraphQLTimelineSectionsConnection) parcel.readParcelable(GraphQLTimelineSectionsConnection.class.getClassLoader());
        this.fiveStarReviews = (GraphQLPageRecommendationsConnection) parcel.readParcelable(GraphQLPageRecommendationsConnection.class.getClassLoader());
        this.followupFeedUnits = (GraphQLFollowUpFeedUnitsConnection) parcel.readParcelable(GraphQLFollowUpFeedUnitsConnection.class.getClassLoader());
        this.fourStarReviews = (GraphQLPageRecommendationsConnection) parcel.readParcelable(GraphQLPageRecommendationsConnection.class.getClassLoader());
        this.friendRecommendations = (GraphQLPageRecommendationsConnection) parcel.readParcelable(GraphQLPageRecommendationsConnection.class.getClassLoader());
        this.friendsHereNow = (GraphQLFriendsHereNowConnection) parcel.readParcelable(GraphQLFriendsHereNowConnection.class.getClassLoader());
        this.friendsHereNowSocialContext = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
        this.friendsReviews = (GraphQLPageRecommendationsConnection) parcel.readParcelable(GraphQLPageRecommendationsConnection.class.getClassLoader());
        this.friendsWhoLike = (GraphQLFriendsWhoLikeConnection) parcel.readParcelable(GraphQLFriendsWhoLikeConnection.class.getClassLoader());
        this.friendsWhoVisited = (GraphQLFriendsWhoVisitedConnection) parcel.readParcelable(GraphQLFriendsWhoVisitedConnection.class.getClassLoader());
        this.friendsYouMayInvite = (GraphQLFriendsYouMayInviteConnection) parcel.readParcelable(GraphQLFriendsYouMayInviteConnection.class.getClassLoader());
        this.fullName = parcel.readString();
        this.groupItemCoverPhoto = (GraphQLFocusedPhoto) parcel.readParcelable(GraphQLFocusedPhoto.class.getClassLoader());
        this.hasImpressum = parcel.readByte() == (byte) 1;
        this.hasViewerSaved = parcel.readByte() == (byte) 1;
        this.hours = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLTimeRange.class.getClassLoader()));
        this.hugePictureUrl = (GraphQLImage) parcel.readParcelable(GraphQLImage.class.getClassLoader());
        // Reading the id here restores the primary key without any buffer.
        this.id = parcel.readString();
        this.inlineActivities = (GraphQLInlineActivitiesConnection) parcel.readParcelable(GraphQLInlineActivitiesConnection.class.getClassLoader());
        this.isAlwaysOpen = parcel.readByte() == (byte) 1;
        this.isGeoPage = parcel.readByte() == (byte) 1;
        this.isOwned = parcel.readByte() == (byte) 1;
        this.isPermanentlyClosed = parcel.readByte() == (byte) 1;
        this.isVerified = parcel.readByte() == (byte) 1;
        this.isViewerNotifiedAbout = parcel.readByte() == (byte) 1;
        this.isVisitable = parcel.readByte() == (byte) 1;
        this.likedProfiles = (GraphQLLikedProfilesConnection) parcel.readParcelable(GraphQLLikedProfilesConnection.class.getClassLoader());
        this.location = (GraphQLLocation) parcel.readParcelable(GraphQLLocation.class.getClassLoader());
        this.longDescription = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
        // The int is read at the same point in the sequence where writeToParcel wrote it with
        // writeInt.
        this.mapZoomLevel = parcel.readInt();
        this.menuInfo = (GraphQLPageMenuInfo) parcel.readParcelable(GraphQLPageMenuInfo.class.getClassLoader());
        this.musicObject = (GraphQLOpenGraphObject) parcel.readParcelable(GraphQLOpenGraphObject.class.getClassLoader());
        this.name = parcel.readString();
        this.nameSearchTokens = ImmutableListHelper.toImmutableList(parcel.readArrayList(String.class.getClassLoader()));
        this.neighborhoodName = parcel.readString();
        this.nonfriendRecommendations = (GraphQLPageRecommendationsConnection) parcel.readParcelable(GraphQLPageRecommendationsConnection.class.getClassLoader());
        this.oneStarReviews = (GraphQLPageRecommendationsConnection) parcel.readParcelable(GraphQLPageRecommendationsConnection.class.getClassLoader());
        this.openGraphComposerPreview = (GraphQLStoryAttachment) parcel.readParcelable(GraphQLStoryAttachment.class.getClassLoader());
        this.openTableId = parcel.readString();
        // The double comes back bit for bit from writeDouble.
        this.overallRating = parcel.readDouble();
        this.overallStarRating = (GraphQLRating) parcel.readParcelable(GraphQLRating.class.getClassLoader());
        this.ownedEvents = (GraphQLOwnedEventsConnection) parcel.readParcelable(GraphQLOwnedEventsConnection.class.getClassLoader());
        this.pageInfoSections = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLPageInfoSection.class.getClassLoader()));
        this.pageLikers = (GraphQLPageLikersConnection) parcel.readParcelable(GraphQLPageLikersConnection.class.getClassLoader());
        // The enum list is read with the enum's class loader, which matches writeList on the
        // sending side.
        this.pagePaymentOptions = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLPagePaymentOption.class.getClassLoader()));
        this.pageVisits = (GraphQLPageVisitsConnection) parcel.readParcelable(GraphQLPageVisitsConnection.class.getClassLoader());
        this.peopleTalkingAbout = (GraphQLPeopleTalkingAboutConnection) parcel.readParcelable(GraphQLPeopleTalkingAboutConnection.class.getClassLoader());
        this.permanentlyClosedStatus = (GraphQLPermanentlyClosedStatus) parcel.readSerializable();
        this.phoneNumber = (GraphQLPhoneNumber) parcel.readParcelable(GraphQLPhoneNumber.class.getClassLoader());
        this.photosTakenHere = (GraphQLPhotosTakenHereConnection) parcel.readParcelable(GraphQLPhotosTakenHereConnection.class.getClassLoader());
        this.photosTakenOf = (GraphQLPhotosTakenOfConnection) parcel.readParcelable(GraphQLPhotosTakenOfConnection.class.getClassLoader());
        this.placeType = (GraphQLPlaceType) parcel.readSerializable();
        this.postedItemPrivacyScope = (GraphQLPrivacyScope) parcel.readParcelable(GraphQLPrivacyScope.class.getClassLoader());
        this.postedPhotos = (GraphQLPostedPhotosConnection) parcel.readParcelable(GraphQLPostedPhotosConnection.class.getClassLoader());
        this.preliminaryProfilePicture = (GraphQLImage) parcel.readParcelable(GraphQLImage.class.getClassLoader());
        this.priceRangeDescription = parcel.readString();
        this.privacyOption = (GraphQLPrivacyOption) parcel.readParcelable(GraphQLPrivacyOption.class.getClassLoader());
        this.profilePicture50 = (GraphQLImage) parcel.readParcelable(GraphQLImage.class.getClassLoader());
        this.profilePicture74 = (GraphQLImage) parcel.readParcelable(GraphQLImage.class.getClassLoader());
        this.profileImageLarge = (GraphQLImage) parcel.readParcelable(GraphQLImage.class.getClassLoader());
        this.profileImageSmall = (GraphQLImage) parcel.readParcelable(GraphQLImage.class.getClassLoader());
        this.profilePhoto = (GraphQLPhoto) parcel.readParcelable(GraphQLPhoto.class.getClassLoader());
        this.profilePicture = (GraphQLImage) parcel.readParcelable(GraphQLImage.class.getClassLoader());
        this.profilePictureHighRes = (GraphQLImage) parcel.readParcelable(GraphQLImage.class.getClassLoader());
        this.profilePictureIsSilhouette = parcel.readByte() == (byte) 1;
        this.raters = (GraphQLPageStarRatersConnection) parcel.readParcelable(GraphQLPageStarRatersConnection.class.getClassLoader());
        this.ratingPrivacyOptions = (GraphQLPrivacyOptionsOGRatingConnection) parcel.readParcelable(GraphQLPrivacyOptionsOGRatingConnection.class.getClassLoader());
        this.recentEvent = (GraphQLEvent) parcel.readParcelable(GraphQLEvent.class.getClassLoader());
        this.recentPhoto = (GraphQLFocusedPhoto) parcel.readParcelable(GraphQLFocusedPhoto.class.getClassLoader());
        this.recentPosters = (GraphQLPageRecentPostersConnection) parcel.readParcelable(GraphQLPageRecentPostersConnection.class.getClassLoader());
        this.recommendations = (GraphQLPageRecommendationsConnection) parcel.readParcelable(GraphQLPageRecommendationsConnection.class.getClassLoader());
        this.redirectionInfo = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLRedirectionInfo.class.getClassLoader()));
        this.relatedArticleTitle = parcel.readString();
        this.roles = (GraphQLPageRoleSet) parcel.readParcelable(GraphQLPageRoleSet.class.getClassLoader());
        this.savedCollection = (GraphQLTimelineAppCollection) parcel.readParcelable(GraphQLTimelineAppCollection.class.getClassLoader());
        this.shortCategoryNames = ImmutableListHelper.toImmutableList(parcel.readArrayList(String.class.getClassLoader()));
        this.shouldShowReviewsOnProfile = parcel.readByte() == (byte) 1;
        this.showVideoHub = parcel.readByte() == (byte) 1;
        this.similarPages = (GraphQLSimilarPagesConnection) parcel.readParcelable(GraphQLSimilarPagesConnection.class.getClassLoader());
        this.smallPictureUrl = (GraphQLImage) parcel.readParcelable(GraphQLImage.class.getClassLoader());
        this.socialContextForNonLikingViewer = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
        this.sourceUrlString = parcel.readString();
        this.spotlightLocalsSnippets = ImmutableListHelper.toImmutableList(parcel.readArrayList(String.class.getClassLoader()));
        this.storiesAtChildPages = (GraphQLStoriesAtChildPagesConnection) parcel.readParcelable(GraphQLStoriesAtChildPagesConnection.class.getClassLoader());
        this.subscribeStatus = (GraphQLSubscribeStatus) parcel.readSerializable();
        this.superCategoryType = (GraphQLPageSuperCategoryType) parcel.readSerializable();
        this.threeStarReviews = (GraphQLPageRecommendationsConnection) parcel.readParcelable(GraphQLPageRecommendationsConnection.class.getClassLoader());
        this.timelinePinnedUnit = (GraphQLStory) parcel.readParcelable(GraphQLStory.class.getClassLoader());
        this.timelineSections = (GraphQLTimelineSectionsConnection) parcel.readParcelable(GraphQLTimelineSectionsConnection.class.getClassLoader());
        this.timelineStories = (GraphQLTimelineStoriesConnection) parcel.readParcelable(GraphQLTimelineStoriesConnection.class.getClassLoader());
        this.topicImage = (GraphQLImage) parcel.readParcelable(GraphQLImage.class.getClassLoader());
        this.twoStarReviews = (GraphQLPageRecommendationsConnection) parcel.readParcelable(GraphQLPageRecommendationsConnection.class.getClassLoader());
        this.uploadedVideos = (GraphQLVideosConnection) parcel.readParcelable(GraphQLVideosConnection.class.getClassLoader());
        this.urlString = parcel.readString();
        this.username = parcel.readString();
        this.videoCollection = (GraphQLPageVideoCollection) parcel.readParcelable(GraphQLPageVideoCollection.class.getClassLoader());
        this.viewerActsAsProfile = parcel.readByte() == (byte) 1;
        this.viewerMarkedAsOpenOrClosed = (GraphQLClaimedAsClosedEnum) parcel.readSerializable();
        this.viewerProfilePermissions = ImmutableListHelper.toImmutableList(parcel.readArrayList(String.class.getClassLoader()));
        this.viewerRating = parcel.readInt();
        this.viewerRecommendation = (GraphQLContactRecommendationField) parcel.readParcelable(GraphQLContactRecommendationField.class.getClassLoader());
        this.viewerSavedState = (GraphQLSavedState) parcel.readSerializable();
        this.viewerTimelineCollectionsContaining = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLTimelineAppCollection.class.getClassLoader()));
        this.viewerTimelineCollectionsSupported = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLTimelineAppCollection.class.getClassLoader()));
        this.viewerTimelineSavedCollection = (GraphQLTimelineAppCollection) parcel.readParcelable(GraphQLTimelineAppCollection.class.getClassLoader());
        this.viewerVisits = (GraphQLViewerVisitsConnection) parcel.readParcelable(GraphQLViewerVisitsConnection.class.getClassLoader());
        // The string list for websites is the last value read, which matches the final writeList
        // in writeToParcel.
        this.websitesString = ImmutableListHelper.toImmutableList(parcel.readArrayList(String.class.getClassLoader()));
    }

    /**
     * No file descriptors are written, so 0 is returned.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must stay in step with the Parcel constructor. Values come from the getters,
     * so a buffer-backed page is fully read out before it is written.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null object is written as a null marker, and the constructor reads that marker back as
        // null.
        parcel.writeParcelable(getAbout(), flags);
        parcel.writeParcelable(getAddress(), flags);
        parcel.writeParcelable(getAdminDisplayPreference(), flags);
        parcel.writeParcelable(getAdminInfo(), flags);
        parcel.writeParcelable(getAlbums(), flags);
        // List getters replace null with an empty list, so writeList never receives null here.
        parcel.writeList(getAllPhones());
        parcel.writeList(getAttribution());
        parcel.writeParcelable(getBackgroundImageHigh(), flags);
        parcel.writeParcelable(getBackgroundImageLow(), flags);
        parcel.writeParcelable(getBackgroundImageMedium(), flags);
        parcel.writeParcelable(getBestDescription(), flags);
        parcel.writeParcelable(getBigPictureUrl(), flags);
        parcel.writeList(getBusinessInfo());
        // Each boolean becomes one byte, 1 or 0, and is read back with a comparison to 1.
        parcel.writeByte((byte) (getCanShowNativeMobileFriendInviter() ? 1 : 0));
        parcel.writeByte((byte) (getCanViewerClaim() ? 1 : 0));
        parcel.writeByte((byte) (getCanViewerLike() ? 1 : 0));
        parcel.writeByte((byte) (getCanViewerMessage() ? 1 : 0));
        parcel.writeByte((byte) (getCanViewerPost() ? 1 : 0));
        parcel.writeByte((byte) (getCanViewerPostPhotoToTimeline() ? 1 : 0));
        parcel.writeByte((byte) (getCanViewerRate() ? 1 : 0));
        parcel.writeList(getCategories());
        parcel.writeList(getCategoryNames());
        // The enum value is never null at this point, so the receiving constructor always gets an
        // enum instance, which is UNSET when the field was absent.
        parcel.writeSerializable(getCategoryType());
        parcel.writeParcelable(getChildLocationsWithViewerLocation(), flags);
        parcel.writeParcelable(getChildLocationsWithoutViewerLocation(), flags);
        parcel.writeParcelable(getCity(), flags);
        parcel.writeParcelable(getContact(), flags);
        parcel.writeParcelable(getContextItemInfoCards(), flags);
        parcel.writeParcelable(getContextItemRows(), flags);
        parcel.writeString(getContextualName());
        parcel.writeParcelable(getCoupons(), flags);
        parcel.writeParcelable(getCoverPhoto(), flags);
        parcel.writeParcelable(getCurrentWeather(), flags);
        parcel.writeList(getDescriptionAttribution());
        parcel.writeByte((byte) (getDoesViewerLike() ? 1 : 0));
        parcel.writeList(getEmailAddresses());
        parcel.writeList(getEntityCardActions());
        parcel.writeParcelable(getEntityCardContextItems(), flags);
        parcel.writeParcelable(getEntityCardImage(), flags);
        parcel.writeParcelable(getEntityCardSubtitle(), flags);
        parcel.writeParcelable(getEventsOccurringHere(), flags);
        parcel.writeByte((byte) (getExpressedAsPlace() ? 1 : 0));
        parcel.writeParcelable(getFacepileLarge(), flags);
        parcel.writeParcelable(getFacepileSingle(), flags);
        parcel.writeParcelable(getFacepileSmall(), flags);
        parcel.writeParcelable(getFeaturedVideo(), flags);
        parcel.writeParcelable(getFirstSection(), flags);
        parcel.writeParcelable(getFiveStarReviews(), flags);
        parcel.writeParcelable(getFollowupFeedUnits(), flags);
        parcel.writeParcelable(getFourStarReviews(), flags);
        parcel.writeParcelable(getFriendRecommendations(), flags);
        parcel.writeParcelable(getFriendsHereNow(), flags);
        parcel.writeParcelable(getFriendsHereNowSocialContext(), flags);
        parcel.writeParcelable(getFriendsReviews(), flags);
        parcel.writeParcelable(getFriendsWhoLike(), flags);
        parcel.writeParcelable(getFriendsWhoVisited(), flags);
        parcel.writeParcelable(getFriendsYouMayInvite(), flags);
        parcel.writeString(getFullName());
        parcel.writeParcelable(getGroupItemCoverPhoto(), flags);
        parcel.writeByte((byte) (getHasImpressum() ? 1 : 0));
        parcel.writeByte((byte) (getHasViewerSaved() ? 1 : 0));
        parcel.writeList(getHours());
        parcel.writeParcelable(getHugePictureUrl(), flags);
        // The id is sent as a string, and a null id arrives as null.
        parcel.writeString(getId());
        parcel.writeParcelable(getInlineActivities(), flags);
        parcel.writeByte((byte) (getIsAlwaysOpen() ? 1 : 0));
        parcel.writeByte((byte) (getIsGeoPage() ? 1 : 0));
        parcel.writeByte((byte) (getIsOwned() ? 1 : 0));
        parcel.writeByte((byte) (getIsPermanentlyClosed() ? 1 : 0));
        parcel.writeByte((byte) (getIsVerified() ? 1 : 0));
        parcel.writeByte((byte) (getIsViewerNotifiedAbout() ? 1 : 0));
        parcel.writeByte((byte) (getIsVisitable() ? 1 : 0));
        parcel.writeParcelable(getLikedProfiles(), flags);
        parcel.writeParcelable(getLocation(), flags);
        parcel.writeParcelable(getLongDescription(), flags);
        parcel.writeInt(getMapZoomLevel());
        parcel.writeParcelable(getMenuInfo(), flags);
        parcel.writeParcelable(getMusicObject(), flags);
        parcel.writeString(getName());
        parcel.writeList(getNameSearchTokens());
        parcel.writeString(getNeighborhoodName());
        parcel.writeParcelable(getNonfriendRecommendations(), flags);
        parcel.writeParcelable(getOneStarReviews(), flags);
        parcel.writeParcelable(getOpenGraphComposerPreview(), flags);
        parcel.writeString(getOpenTableId());
        parcel.writeDouble(getOverallRating());
        parcel.writeParcelable(getOverallStarRating(), flags);
        parcel.writeParcelable(getOwnedEvents(), flags);
        parcel.writeList(getPageInfoSections());
        parcel.writeParcelable(getPageLikers(), flags);
        // Enum elements are sent inside writeList, unlike single enums, which use
        // writeSerializable.
        parcel.writeList(getPagePaymentOptions());
        parcel.writeParcelable(getPageVisits(), flags);
        parcel.writeParcelable(getPeopleTalkingAbout(), flags);
        parcel.writeSerializable(getPermanentlyClosedStatus());
        parcel.writeParcelable(getPhoneNumber(), flags);
        parcel.writeParcelable(getPhotosTakenHere(), flags);
        parcel.writeParcelable(getPhotosTakenOf(), flags);
        parcel.writeSerializable(getPlaceType());
        parcel.writeParcelable(getPostedItemPrivacyScope(), flags);
        parcel.writeParcelable(getPostedPhotos(), flags);
        parcel.writeParcelable(getPreliminaryProfilePicture(), flags);
        parcel.writeString(getPriceRangeDescription());
        parcel.writeParcelable(getPrivacyOption(), flags);
        parcel.writeParcelable(getProfilePicture50(), flags);
        parcel.writeParcelable(getProfilePicture74(), flags);
        parcel.writeParcelable(getProfileImageLarge(), flags);
        parcel.writeParcelable(getProfileImageSmall(), flags);
        parcel.writeParcelable(getProfilePhoto(), flags);
        parcel.writeParcelable(getProfilePicture(), flags);
        parcel.writeParcelable(getProfilePictureHighRes(), flags);
        parcel.writeByte((byte) (getProfilePictureIsSilhouette() ? 1 : 0));
        parcel.writeParcelable(getRaters(), flags);
        parcel.writeParcelable(getRatingPrivacyOptions(), flags);
        parcel.writeParcelable(getRecentEvent(), flags);
        parcel.writeParcelable(getRecentPhoto(), flags);
        parcel.writeParcelable(getRecentPosters(), flags);
        parcel.writeParcelable(getRecommendations(), flags);
        parcel.writeList(getRedirectionInfo());
        parcel.writeString(getRelatedArticleTitle());
        parcel.writeParcelable(getRoles(), flags);
        parcel.writeParcelable(getSavedCollection(), flags);
        parcel.writeList(getShortCategoryNames());
        parcel.writeByte((byte) (getShouldShowReviewsOnProfile() ? 1 : 0));
        parcel.writeByte((byte) (getShowVideoHub() ? 1 : 0));
        parcel.writeParcelable(getSimilarPages(), flags);
        parcel.writeParcelable(getSmallPictureUrl(), flags);
        parcel.writeParcelable(getSocialContextForNonLikingViewer(), flags);
        parcel.writeString(getSourceUrlString());
        parcel.writeList(getSpotlightLocalsSnippets());
        parcel.writeParcelable(getStoriesAtChildPages(), flags);
        parcel.writeSerializable(getSubscribeStatus());
        parcel.writeSerializable(getSuperCategoryType());
        parcel.writeParcelable(getThreeStarReviews(), flags);
        parcel.writeParcelable(getTimelinePinnedUnit(), flags);
        parcel.writeParcelable(getTimelineSections(), flags);
        parcel.writeParcelable(getTimelineStories(), flags);
        parcel.writeParcelable(getTopicImage(), flags);
        parcel.writeParcelable(getTwoStarReviews(), flags);
        parcel.writeParcelable(getUploadedVideos(), flags);
        parcel.writeString(getUrlString());
        parcel.writeString(getUsername());
        parcel.writeParcelable(getVideoCollection(), flags);
        parcel.writeByte((byte) (getViewerActsAsProfile() ? 1 : 0));
        parcel.writeSerializable(getViewerMarkedAsOpenOrClosed());
        parcel.writeList(getViewerProfilePermissions());
        parcel.writeInt(getViewerRating());
        parcel.writeParcelable(getViewerRecommendation(), flags);
        parcel.writeSerializable(getViewerSavedState());
        parcel.writeList(getViewerTimelineCollectionsContaining());
        parcel.writeList(getViewerTimelineCollectionsSupported());
        parcel.writeParcelable(getViewerTimelineSavedCollection(), flags);
        parcel.writeParcelable(getViewerVisits(), flags);
        // This is the last write, which matches the Parcel constructor's final read.
        parcel.writeList(getWebsitesString());
    }

    /** Builds the actor view of this page once and caches it. */
    @Nullable
    public final GraphQLActor toActor() {
        // The first built view is kept for good. Fields changed after this call do not show up in
        // the cached actor.
        if (this.actor != null) {
            return this.actor;
        }
        // Each getter below runs its lazy read first, so building the actor reads 25 fields out of
        // an attached buffer.
        GraphQLActor$Builder builder = new GraphQLActor$Builder();
        builder.setAdminDisplayPreference(getAdminDisplayPreference());
        builder.setBackgroundImageHigh(getBackgroundImageHigh());
        builder.setBackgroundImageLow(getBackgroundImageLow());
        builder.setBackgroundImageMedium(getBackgroundImageMedium());
        builder.setCanViewerMessage(getCanViewerMessage());
        builder.setCanViewerPost(getCanViewerPost());
        builder.setCanViewerPostPhotoToTimeline(getCanViewerPostPhotoToTimeline());
        builder.setCategoryNames(getCategoryNames());
        builder.setCoverPhoto(getCoverPhoto());
        builder.setFirstSection(getFirstSection());
        builder.setId(getId());
        builder.setIsVerified(getIsVerified());
        builder.setLikedProfiles(getLikedProfiles());
        builder.setName(getName());
        builder.setNameSearchTokens(getNameSearchTokens());
        builder.setPageLikers(getPageLikers());
        builder.setProfileImageLarge(getProfileImageLarge());
        builder.setProfileImageSmall(getProfileImageSmall());
        builder.setProfilePhoto(getProfilePhoto());
        builder.setProfilePicture(getProfilePicture());
        builder.setRecentPhoto(getRecentPhoto());
        // Enum getters never return null, so the actor receives UNSET rather than null when the
        // subscribe status is absent.
        builder.setSubscribeStatus(getSubscribeStatus());
        builder.setSuperCategoryType(getSuperCategoryType());
        builder.setTimelineSections(getTimelineSections());
        builder.setUrlString(getUrlString());
        // The object type is set to Page so consumers of the actor can tell its concrete kind.
        builder.setObjectType(new GraphQLObjectType(GraphQLObjectType$ObjectType.Page));
        this.actor = builder.build();
        return this.actor;
    }

    /** Builds the profile view of this page once and caches it. */
    @Nullable
    public final GraphQLProfile toProfile() {
        // As with toActor, the first result is cached and later field changes are ignored.
        if (this.profile != null) {
            return this.profile;
        }
        // The 35 getters below each run their lazy read first, so a page with a buffer has all of
        // these fields read once the profile is built.
        GraphQLProfile$Builder builder = new GraphQLProfile$Builder();
        builder.setAddress(getAddress());
        builder.setAllPhones(getAllPhones());
        builder.setBestDescription(getBestDescription());
        builder.setCanViewerMessage(getCanViewerMessage());
        builder.setCanViewerPost(getCanViewerPost());
        builder.setCategoryNames(getCategoryNames());
        builder.setCategoryType(getCategoryType());
        builder.setCoverPhoto(getCoverPhoto());
        builder.setDoesViewerLike(getDoesViewerLike());
        builder.setEmailAddresses(getEmailAddresses());
        builder.setFacepileLarge(getFacepileLarge());
        builder.setFacepileSingle(getFacepileSingle());
        builder.setFacepileSmall(getFacepileSmall());
        builder.setFriendsWhoLike(getFriendsWhoLike());
        builder.setId(getId());
        builder.setIsVerified(getIsVerified());
        builder.setLocation(getLocation());
        builder.setName(getName());
        builder.setOpenGraphComposerPreview(getOpenGraphComposerPreview());
        builder.setPageLikers(getPageLikers());
        builder.setPageVisits(getPageVisits());
        builder.setPostedItemPrivacyScope(getPostedItemPrivacyScope());
        builder.setPreliminaryProfilePicture(getPreliminaryProfilePicture());
        builder.setProfileImageLarge(getProfileImageLarge());
        builder.setProfileImageSmall(getProfileImageSmall());
        builder.setProfilePhoto(getProfilePhoto());
        builder.setProfilePicture(getProfilePicture());
        builder.setProfilePictureIsSilhouette(getProfilePictureIsSilhouette());
        builder.setRatingPrivacyOptions(getRatingPrivacyOptions());
        builder.setRelatedArticleTitle(getRelatedArticleTitle());
        builder.setShortCategoryNames(getShortCategoryNames());
        builder.setSubscribeStatus(getSubscribeStatus());
        builder.setTopicImage(getTopicImage());
        builder.setUrlString(getUrlString());
        // The profile receives the string list, not the Uri list built by getWebsites.
        builder.setWebsitesString(getWebsitesString());
        // Page is set as the object type here too, matching toActor.
        builder.setObjectType(new GraphQLObjectType(GraphQLObjectType$ObjectType.Page));
        this.profile = builder.build();
        return this.profile;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so any throwable passes through as-is. The
        // RuntimeException return type exists only so callers can write "throw".
        throw (T) thrown;
    }
}
