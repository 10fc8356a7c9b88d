/*
 * Models the catch-all node type, with 383 flat-buffer slots covering ids, strings, images, nested
 * connections, lists, flags, counts, times and enums. initFromBuffer keeps the table and decodes
 * every boolean, int, long and double at once. The other getters decode their slot on first call
 * and cache it: lists fall back to an empty ImmutableList, and most enums fall back to
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE. pack, writeToParcel and the Parcel constructor walk the fields
 * in slot order through those getters, so every copy holds decoded values. A node built from a
 * builder or by Jackson has no buffer, and its getters return the stored fields.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLClaimedAsClosedEnum;
import com.facebook.graphql.enums.GraphQLEventGuestStatus;
import com.facebook.graphql.enums.GraphQLEventType;
import com.facebook.graphql.enums.GraphQLEventVisibility;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphql.enums.GraphQLMusicType;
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
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Base model for Node. Each field can be filled from a Jackson deserializer, a builder, a Parcel or
 * a flat buffer; slot i of the buffer holds the i-th field in declaration order, and the type sits
 * in the last slot.
 */
public abstract class GeneratedGraphQLNode implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  /**
   * Null unless initFromBuffer has run. Every lazy getter tests it before touching the buffer, so
   * nodes made by a builder, a parcel or Jackson never decode anything.
   */
  private ByteBuffer buffer = null;
  /**
   * Where this node's table starts inside buffer. Every FlatBuffer read pairs it with a slot index
   * from 0 to 382.
   */
  private int bufferOffset;
  /**
   * Public, mutable and 0 by default. pack, writeToParcel and the builder constructor leave it
   * out, so only clone carries it over.
   */
  public int trackingId = 0;

  /**
   * Slot 0, the first of the model lists. Like every list field here it stays null until its
   * getter runs, and is never null afterwards.
   */
  @JsonProperty("attribution")
  @Nullable
  private ImmutableList<GraphQLAttributionEntry> attribution;
  /**
   * Slot 1, a nested GraphQLActor decoded on first call. creator (37), owner (221) and via (297)
   * hold the same type in their own slots.
   */
  @JsonProperty("author")
  @Nullable
  private GraphQLActor author;
  /**
   * Slot 2. As a primitive it cannot use null to mean "not read yet", so initFromBuffer fills it
   * eagerly instead of its getter.
   */
  @JsonProperty("average_star_rating")
  private double averageStarRating;
  @JsonProperty("best_description")
  @Nullable
  private GraphQLTextWithEntities bestDescription;
  @JsonProperty("big_picture_url")
  @Nullable
  private GraphQLImage bigPictureUrl;
  @JsonProperty("bio_text")
  @Nullable
  private GraphQLTextWithEntities bioText;
  @JsonProperty("body")
  @Nullable
  private GraphQLTextWithEntities body;
  /**
   * Slot 7; bylines follows in slot 8. Both are model lists that their getters default to empty.
   */
  @JsonProperty("business_info")
  @Nullable
  private ImmutableList<GraphQLBusinessInfo> businessInfo;
  @JsonProperty("bylines")
  @Nullable
  private ImmutableList<GraphQLBylineFragment> bylines;
  /**
   * Slot 9, a string read lazily by getCacheId, with no default.
   */
  @JsonProperty("cache_id")
  @Nullable
  private String cacheId;
  /**
   * Slots 10 to 25 hold this run of sixteen flags, one byte each. initFromBuffer counts only a
   * byte of 1 as true.
   */
  @JsonProperty("can_download")
  private boolean canDownload;
  @JsonProperty("can_edit_caption")
  private boolean canEditCaption;
  @JsonProperty("can_guests_invite_friends")
  private boolean canGuestsInviteFriends;
  @JsonProperty("can_show_native_mobile_friend_inviter")
  private boolean canShowNativeMobileFriendInviter;
  @JsonProperty("can_upload")
  private boolean canUpload;
  @JsonProperty("can_view_members")
  private boolean canViewMembers;
  @JsonProperty("can_viewer_add_tags")
  private boolean canViewerAddTags;
  @JsonProperty("can_viewer_append_photos")
  private boolean canViewerAppendPhotos;
  @JsonProperty("can_viewer_block")
  private boolean canViewerBlock;
  @JsonProperty("can_viewer_claim")
  private boolean canViewerClaim;
  @JsonProperty("can_viewer_comment")
  private boolean canViewerComment;
  @JsonProperty("can_viewer_comment_with_photo")
  private boolean canViewerCommentWithPhoto;
  @JsonProperty("can_viewer_comment_with_sticker")
  private boolean canViewerCommentWithSticker;
  @JsonProperty("can_viewer_delete")
  private boolean canViewerDelete;
  @JsonProperty("can_viewer_edit")
  private boolean canViewerEdit;
  @JsonProperty("can_viewer_edit_post_privacy")
  private boolean canViewerEditPostPrivacy;
  /**
   * Slot 26. The slot number is written by hand in the getter, initFromBuffer or pack, and at the
   * same position in both parcel methods, so a new field has to be added to all of them together.
   */
  @JsonProperty("action_links")
  @Nullable
  private ImmutableList<GraphQLStoryActionLink> actionLinks;
  @JsonProperty("container_story")
  @Nullable
  private GraphQLStory containerStory;
  @JsonProperty("context_item_info_cards")
  @Nullable
  private GraphQLEntityCardContextItemsConnection contextItemInfoCards;
  @JsonProperty("context_item_rows")
  @Nullable
  private GraphQLEntityCardContextItemsConnection contextItemRows;
  @JsonProperty("contributors")
  @Nullable
  private ImmutableList<GraphQLActor> contributors;
  /**
   * Slot 31, a list of strings, not models. getStringList decodes it, addStringList writes it
   * back, and in the parcel it travels through writeList like the model lists.
   */
  @JsonProperty("copyrights")
  @Nullable
  private ImmutableList<String> copyrights;
  @JsonProperty("coupons")
  @Nullable
  private GraphQLPageCouponsConnection coupons;
  @JsonProperty("cover_photo")
  @Nullable
  private GraphQLFocusedPhoto coverPhoto;
  /**
   * Slot 34, a long decoded eagerly with default 0L. creation_time in slot 36 is a separate field
   * with its own value.
   */
  @JsonProperty("created_time")
  private long createdTime;
  @JsonProperty("creation_story")
  @Nullable
  private GraphQLStory creationStory;
  @JsonProperty("creation_time")
  private long creationTime;
  @JsonProperty("creator")
  @Nullable
  private GraphQLActor creator;
  @JsonProperty("curation_search_placeholder")
  @Nullable
  private String curationSearchPlaceholder;
  @JsonProperty("curation_title")
  @Nullable
  private String curationTitle;
  /**
   * Slot 40. Fields that hold a URL keep the raw string and add a String suffix to the Java name;
   * the JSON key stays plain.
   */
  @JsonProperty("curation_url")
  @Nullable
  private String curationUrlString;
  @JsonProperty("current_price")
  @Nullable
  private GraphQLCurrencyQuantity currentPrice;
  @JsonProperty("default_comment_ordering")
  @Nullable
  private String defaultCommentOrdering;
  @JsonProperty("description")
  @Nullable
  private String description;
  @JsonProperty("description_attribution")
  @Nullable
  private ImmutableList<GraphQLAttributionEntry> descriptionAttribution;
  @JsonProperty("discovery_cards")
  @Nullable
  private GraphQLDiscoveryCardsConnection discoveryCards;
  @JsonProperty("display_explanation")
  @Nullable
  private GraphQLTextWithEntities displayExplanation;
  /**
   * Slot 47, a single eager flag between two lazily read models.
   */
  @JsonProperty("does_viewer_like")
  private boolean doesViewerLike;
  @JsonProperty("edit_history")
  @Nullable
  private GraphQLEditHistoryConnection editHistory;
  @JsonProperty("email_addresses")
  @Nullable
  private ImmutableList<String> emailAddresses;
  @JsonProperty("employer")
  @Nullable
  private GraphQLPage employer;
  @JsonProperty("entity_card_context_items")
  @Nullable
  private GraphQLEntityCardContextItemsConnection entityCardContextItems;
  @JsonProperty("entity_card_image")
  @Nullable
  private GraphQLImage entityCardImage;
  /**
   * Slots 53 to 66 hold the second run of can_viewer flags, also decoded eagerly as bytes.
   */
  @JsonProperty("can_viewer_edit_tag")
  private boolean canViewerEditTag;
  @JsonProperty("can_viewer_export")
  private boolean canViewerExport;
  @JsonProperty("can_viewer_join")
  private boolean canViewerJoin;
  @JsonProperty("can_viewer_like")
  private boolean canViewerLike;
  @JsonProperty("can_viewer_make_cover_photo")
  private boolean canViewerMakeCoverPhoto;
  @JsonProperty("can_viewer_make_profile_picture")
  private boolean canViewerMakeProfilePicture;
  @JsonProperty("can_viewer_message")
  private boolean canViewerMessage;
  @JsonProperty("can_viewer_poke")
  private boolean canViewerPoke;
  @JsonProperty("can_viewer_post")
  private boolean canViewerPost;
  @JsonProperty("can_viewer_post_photo_to_timeline")
  private boolean canViewerPostPhotoToTimeline;
  @JsonProperty("can_viewer_rate")
  private boolean canViewerRate;
  @JsonProperty("can_viewer_report")
  private boolean canViewerReport;
  @JsonProperty("can_viewer_subscribe")
  private boolean canViewerSubscribe;
  @JsonProperty("can_viewer_untag")
  private boolean canViewerUntag;
  /**
   * Slot 67. The string lists categories and category_names follow in slots 68 and 69.
   */
  @JsonProperty("canvas_url")
  @Nullable
  private String canvasUrlString;
  @JsonProperty("categories")
  @Nullable
  private ImmutableList<String> categories;
  @JsonProperty("category_names")
  @Nullable
  private ImmutableList<String> categoryNames;
  @JsonProperty("child_locations_with_viewer_location")
  @Nullable
  private GraphQLPageChildLocationsConnection childLocationsWithViewerLocation;
  @JsonProperty("child_locations_without_viewer_location")
  @Nullable
  private GraphQLPageChildLocationsConnection childLocationsWithoutViewerLocation;
  @JsonProperty("city")
  @Nullable
  private GraphQLPage city;
  @JsonProperty("collections")
  @Nullable
  private GraphQLTimelineAppCollectionsConnection collections;
  @JsonProperty("comments")
  @Nullable
  private GraphQLCommentsConnection comments;
  @JsonProperty("comments_mirroring_domain")
  @Nullable
  private String commentsMirroringDomain;
  @JsonProperty("concise_description")
  @Nullable
  private String conciseDescription;
  @JsonProperty("contact")
  @Nullable
  private GraphQLContact contact;
  @JsonProperty("actions")
  @Nullable
  private ImmutableList<GraphQLOpenGraphAction> actions;
  @JsonProperty("friends")
  @Nullable
  private GraphQLFriendsConnection friends;
  @JsonProperty("friends_here_now")
  @Nullable
  private GraphQLFriendsHereNowConnection friendsHereNow;
  @JsonProperty("friends_here_now_social_context")
  @Nullable
  private GraphQLTextWithEntities friendsHereNowSocialContext;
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
  @JsonProperty("global_usage_summary_sentence")
  @Nullable
  private GraphQLTextWithEntities globalUsageSummarySentence;
  @JsonProperty("graph_api_write_id")
  @Nullable
  private String graphApiWriteId;
  @JsonProperty("greeting_card_template")
  @Nullable
  private GraphQLGreetingCardTemplate greetingCardTemplate;
  @JsonProperty("group_members")
  @Nullable
  private GraphQLGroupMembersConnection groupMembers;
  /**
   * Slots 90 to 93, four more eager flags.
   */
  @JsonProperty("has_comprehensive_title")
  private boolean hasComprehensiveTitle;
  @JsonProperty("has_impressum")
  private boolean hasImpressum;
  @JsonProperty("has_viewer_commented_recently")
  private boolean hasViewerCommentedRecently;
  @JsonProperty("has_viewer_saved")
  private boolean hasViewerSaved;
  @JsonProperty("hideable_token")
  @Nullable
  private String hideableToken;
  @JsonProperty("hours")
  @Nullable
  private ImmutableList<GraphQLTimeRange> hours;
  @JsonProperty("huge_picture_url")
  @Nullable
  private GraphQLImage hugePictureUrl;
  @JsonProperty("icon")
  @Nullable
  private GraphQLIcon icon;
  @JsonProperty("icon_image")
  @Nullable
  private GraphQLImage iconImage;
  /**
   * Slot 99. Stored as objectId, read by getId and keyed "id" in JSON: three names for one value.
   */
  @JsonProperty("id")
  @Nullable
  private String objectId;
  @JsonProperty("image")
  @Nullable
  private GraphQLImage image;
  @JsonProperty("image_high")
  @Nullable
  private GraphQLImage imageHigh;
  @JsonProperty("image_high_orig")
  @Nullable
  private GraphQLImage imageHighOrig;
  @JsonProperty("image_low")
  @Nullable
  private GraphQLImage imageLow;
  @JsonProperty("entity_card_subtitle")
  @Nullable
  private GraphQLTextWithEntities entityCardSubtitle;
  @JsonProperty("event_buy_ticket_display_url")
  @Nullable
  private String eventBuyTicketDisplayUrlString;
  @JsonProperty("event_buy_ticket_url")
  @Nullable
  private String eventBuyTicketUrlString;
  @JsonProperty("event_cover_photo")
  @Nullable
  private GraphQLFocusedPhoto eventCoverPhoto;
  @JsonProperty("event_creator")
  @Nullable
  private GraphQLActor eventCreator;
  @JsonProperty("event_description")
  @Nullable
  private GraphQLTextWithEntities eventDescription;
  @JsonProperty("event_members")
  @Nullable
  private GraphQLEventMembersConnection eventMembers;
  @JsonProperty("event_place")
  @Nullable
  private GraphQLPlace eventPlace;
  /**
   * Slot 112, a long decoded eagerly with default 0L.
   */
  @JsonProperty("expiration_time")
  private long expirationTime;
  @JsonProperty("explicit_place")
  @Nullable
  private GraphQLPlace explicitPlace;
  @JsonProperty("expressed_as_place")
  private boolean expressedAsPlace;
  @JsonProperty("face_boxes")
  @Nullable
  private GraphQLPhotoFaceBoxesConnection faceBoxes;
  @JsonProperty("featured_about_profiles")
  @Nullable
  private GraphQLFeaturedAboutProfilesConnection featuredAboutProfiles;
  @JsonProperty("featured_friends")
  @Nullable
  private GraphQLFeaturedFriendsConnection featuredFriends;
  @JsonProperty("featured_video")
  @Nullable
  private GraphQLVideo featuredVideo;
  @JsonProperty("feedback")
  @Nullable
  private GraphQLFeedback feedback;
  @JsonProperty("filter_values")
  @Nullable
  private GraphQLGraphSearchQueryFilterValuesConnection filterValues;
  @JsonProperty("first_name")
  @Nullable
  private String firstName;
  @JsonProperty("first_section")
  @Nullable
  private GraphQLTimelineSectionsConnection firstSection;
  @JsonProperty("focus")
  @Nullable
  private GraphQLVect2 focus;
  @JsonProperty("followup_feed_units")
  @Nullable
  private GraphQLFollowUpFeedUnitsConnection followupFeedUnits;
  @JsonProperty("friend_event_members")
  @Nullable
  private GraphQLEventMembersConnection friendEventMembers;
  @JsonProperty("friend_event_members_first5")
  @Nullable
  private GraphQLEventMembersConnection friendEventMembersFirst5;
  @JsonProperty("friend_recommendations")
  @Nullable
  private GraphQLPageRecommendationsConnection friendRecommendations;
  @JsonProperty("actors")
  @Nullable
  private ImmutableList<GraphQLActor> actors;
  /**
   * Slots 129 to 135, eager flags.
   */
  @JsonProperty("is_scheduled")
  private boolean isScheduled;
  @JsonProperty("is_verified")
  private boolean isVerified;
  @JsonProperty("is_viewer_friend")
  private boolean isViewerFriend;
  @JsonProperty("is_viewer_notified_about")
  private boolean isViewerNotifiedAbout;
  @JsonProperty("is_viewer_subscribed")
  private boolean isViewerSubscribed;
  @JsonProperty("is_visitable")
  private boolean isVisitable;
  @JsonProperty("is_work_user")
  private boolean isWorkUser;
  @JsonProperty("item_price")
  @Nullable
  private GraphQLCurrencyQuantity itemPrice;
  /**
   * Slot 137. Despite its name this is a single connection object, not a list, so getItems may
   * return null and pack writes it with writeModel.
   */
  @JsonProperty("items")
  @Nullable
  private GraphQLTimelineAppCollectionItemsConnection items;
  @JsonProperty("label")
  @Nullable
  private String label;
  @JsonProperty("legacy_api_post_id")
  @Nullable
  private String legacyApiPostId;
  @JsonProperty("legacy_api_story_id")
  @Nullable
  private String legacyApiStoryId;
  @JsonProperty("like_sentence")
  @Nullable
  private GraphQLTextWithEntities likeSentence;
  @JsonProperty("liked_profiles")
  @Nullable
  private GraphQLLikedProfilesConnection likedProfiles;
  @JsonProperty("likers")
  @Nullable
  private GraphQLLikersOfContentConnection likers;
  @JsonProperty("live_permalink_time_range_sentence")
  @Nullable
  private String livePermalinkTimeRangeSentence;
  @JsonProperty("live_permalink_time_range_subtitle")
  @Nullable
  private String livePermalinkTimeRangeSubtitle;
  @JsonProperty("location")
  @Nullable
  private GraphQLLocation location;
  @JsonProperty("map_points")
  @Nullable
  private ImmutableList<GraphQLLocation> mapPoints;
  /**
   * Slot 148, an int decoded eagerly by initFromBuffer through getInt.
   */
  @JsonProperty("map_zoom_level")
  private int mapZoomLevel;
  @JsonProperty("media")
  @Nullable
  private GraphQLMediaSetMediaConnection media;
  @JsonProperty("menu_info")
  @Nullable
  private GraphQLPageMenuInfo menuInfo;
  @JsonProperty("message")
  @Nullable
  private GraphQLTextWithEntities message;
  @JsonProperty("messenger_contact")
  @Nullable
  private GraphQLContact messengerContact;
  /**
   * Slot 153, a long with default 0L, decoded eagerly.
   */
  @JsonProperty("modified_time")
  private long modifiedTime;
  @JsonProperty("image_medium")
  @Nullable
  private GraphQLImage imageMedium;
  @JsonProperty("image_tiny")
  @Nullable
  private GraphQLImage imageTiny;
  @JsonProperty("implicit_place")
  @Nullable
  private GraphQLPlace implicitPlace;
  @JsonProperty("in_sticker_tray")
  private boolean inStickerTray;
  @JsonProperty("inline_activities")
  @Nullable
  private GraphQLInlineActivitiesConnection inlineActivities;
  @JsonProperty("insights")
  @Nullable
  private GraphQLStoryInsights insights;
  @JsonProperty("interactors")
  @Nullable
  private GraphQLInteractorsConnection interactors;
  /**
   * Slots 161 to 179, the longest run of eager flags.
   */
  @JsonProperty("is_all_day")
  private boolean isAllDay;
  @JsonProperty("is_always_open")
  private boolean isAlwaysOpen;
  @JsonProperty("is_auto_downloadable")
  private boolean isAutoDownloadable;
  @JsonProperty("is_canceled")
  private boolean isCanceled;
  @JsonProperty("is_disturbing")
  private boolean isDisturbing;
  @JsonProperty("is_featured")
  private boolean isFeatured;
  @JsonProperty("is_geo_page")
  private boolean isGeoPage;
  @JsonProperty("is_marked_as_spam")
  private boolean isMarkedAsSpam;
  @JsonProperty("is_memorialized")
  private boolean isMemorialized;
  @JsonProperty("is_messenger_only")
  private boolean isMessengerOnly;
  @JsonProperty("is_messenger_user")
  private boolean isMessengerUser;
  @JsonProperty("is_music_item")
  private boolean isMusicItem;
  @JsonProperty("is_on_sale")
  private boolean isOnSale;
  @JsonProperty("is_on_viewer_contact_list")
  private boolean isOnViewerContactList;
  @JsonProperty("is_owned")
  private boolean isOwned;
  @JsonProperty("is_partial")
  private boolean isPartial;
  @JsonProperty("is_permanently_closed")
  private boolean isPermanentlyClosed;
  @JsonProperty("is_playable")
  private boolean isPlayable;
  @JsonProperty("is_promoted")
  private boolean isPromoted;
  /**
   * Slot 180, a long decoded eagerly with default 0L.
   */
  @JsonProperty("added_time")
  private long addedTime;
  @JsonProperty("phone_number")
  @Nullable
  private GraphQLPhoneNumber phoneNumber;
  @JsonProperty("phonetic_name")
  @Nullable
  private GraphQLName phoneticName;
  @JsonProperty("photos")
  @Nullable
  private ImmutableList<GraphQLPhoto> photos;
  @JsonProperty("photos_taken_here")
  @Nullable
  private GraphQLPhotosTakenHereConnection photosTakenHere;
  @JsonProperty("photos_taken_of")
  @Nullable
  private GraphQLPhotosTakenOfConnection photosTakenOf;
  @JsonProperty("plain_body")
  @Nullable
  private String plainBody;
  @JsonProperty("playable_url")
  @Nullable
  private String playableUrlString;
  @JsonProperty("posted_item_privacy_scope")
  @Nullable
  private GraphQLPrivacyScope postedItemPrivacyScope;
  @JsonProperty("posted_photos")
  @Nullable
  private GraphQLPostedPhotosConnection postedPhotos;
  @JsonProperty("prefetch_info")
  @Nullable
  private GraphQLPrefetchInfo prefetchInfo;
  @JsonProperty("preliminary_profile_picture")
  @Nullable
  private GraphQLImage preliminaryProfilePicture;
  @JsonProperty("preview_image")
  @Nullable
  private GraphQLImage previewImage;
  @JsonProperty("preview_template_at_place")
  @Nullable
  private GraphQLTaggableActivityPreviewTemplate previewTemplateAtPlace;
  @JsonProperty("preview_template_no_tags")
  @Nullable
  private GraphQLTaggableActivityPreviewTemplate previewTemplateNoTags;
  @JsonProperty("preview_template_with_people")
  @Nullable
  private GraphQLTaggableActivityPreviewTemplate previewTemplateWithPeople;
  @JsonProperty("preview_template_with_people_at_place")
  @Nullable
  private GraphQLTaggableActivityPreviewTemplate previewTemplateWithPeopleAtPlace;
  @JsonProperty("preview_template_with_person")
  @Nullable
  private GraphQLTaggableActivityPreviewTemplate previewTemplateWithPerson;
  @JsonProperty("preview_template_with_person_at_place")
  @Nullable
  private GraphQLTaggableActivityPreviewTemplate previewTemplateWithPersonAtPlace;
  @JsonProperty("preview_urls")
  @Nullable
  private ImmutableList<GraphQLAudio> previewUrls;
  /**
   * Slot 200, an int decoded eagerly.
   */
  @JsonProperty("price")
  private int price;
  @JsonProperty("price_range_description")
  @Nullable
  private String priceRangeDescription;
  @JsonProperty("primary_image")
  @Nullable
  private GraphQLImage primaryImage;
  /**
   * Slot 203. A node inside a node: it is decoded on demand as its own GraphQLNode, so a long
   * chain of nested nodes costs nothing until a getter reaches it.
   */
  @JsonProperty("primary_object_node")
  @Nullable
  private GraphQLNode primaryObjectNode;
  @JsonProperty("privacy_option")
  @Nullable
  private GraphQLPrivacyOption privacyOption;
  @JsonProperty("privacy_scope")
  @Nullable
  private GraphQLPrivacyScope privacyScope;
  @JsonProperty("music_object")
  @Nullable
  private GraphQLOpenGraphObject musicObject;
  @JsonProperty("musicians")
  @Nullable
  private ImmutableList<GraphQLOpenGraphObject> musicians;
  @JsonProperty("mutual_friends")
  @Nullable
  private GraphQLMutualFriendsConnection mutualFriends;
  @JsonProperty("name")
  @Nullable
  private String name;
  @JsonProperty("negative_feedback_actions")
  @Nullable
  private GraphQLNegativeFeedbackActionsConnection negativeFeedbackActions;
  @JsonProperty("neighborhood_name")
  @Nullable
  private String neighborhoodName;
  @JsonProperty("nonfriend_recommendations")
  @Nullable
  private GraphQLPageRecommendationsConnection nonfriendRecommendations;
  @JsonProperty("open_graph_composer_preview")
  @Nullable
  private GraphQLStoryAttachment openGraphComposerPreview;
  @JsonProperty("open_graph_metadata")
  @Nullable
  private GraphQLOpenGraphMetadata openGraphMetadata;
  @JsonProperty("open_graph_node")
  @Nullable
  private GraphQLNode openGraphNode;
  @JsonProperty("open_table_id")
  @Nullable
  private String openTableId;
  @JsonProperty("other_event_members")
  @Nullable
  private GraphQLEventMembersConnection otherEventMembers;
  /**
   * Slot 218, a double decoded eagerly.
   */
  @JsonProperty("overall_rating")
  private double overallRating;
  @JsonProperty("overall_star_rating")
  @Nullable
  private GraphQLRating overallStarRating;
  @JsonProperty("owned_events")
  @Nullable
  private GraphQLOwnedEventsConnection ownedEvents;
  @JsonProperty("owner")
  @Nullable
  private GraphQLActor owner;
  @JsonProperty("page")
  @Nullable
  private GraphQLPage page;
  @JsonProperty("page_info_sections")
  @Nullable
  private ImmutableList<GraphQLPageInfoSection> pageInfoSections;
  @JsonProperty("page_likers")
  @Nullable
  private GraphQLPageLikersConnection pageLikers;
  /**
   * Slot 225, a list of enum values. readEnumList decodes it and addEnumList writes it, unlike the
   * model lists, which go through writeModels.
   */
  @JsonProperty("page_payment_options")
  @Nullable
  private ImmutableList<GraphQLPagePaymentOption> pagePaymentOptions;
  /**
   * Slot 226, an int decoded eagerly.
   */
  @JsonProperty("page_rating")
  private int pageRating;
  @JsonProperty("page_visits")
  @Nullable
  private GraphQLPageVisitsConnection pageVisits;
  @JsonProperty("parent_group")
  @Nullable
  private GraphQLGroup parentGroup;
  @JsonProperty("people_talking_about")
  @Nullable
  private GraphQLPeopleTalkingAboutConnection peopleTalkingAbout;
  @JsonProperty("address")
  @Nullable
  private GraphQLStreetAddress address;
  @JsonProperty("seen_by")
  @Nullable
  private GraphQLSeenByConnection seenBy;
  @JsonProperty("shareable")
  @Nullable
  private GraphQLEntity shareable;
  @JsonProperty("short_category_names")
  @Nullable
  private ImmutableList<String> shortCategoryNames;
  @JsonProperty("short_summary")
  @Nullable
  private GraphQLTextWithEntities shortSummary;
  @JsonProperty("should_show_reviews_on_profile")
  private boolean shouldShowReviewsOnProfile;
  @JsonProperty("show_video_hub")
  private boolean showVideoHub;
  @JsonProperty("similar_pages")
  @Nullable
  private GraphQLSimilarPagesConnection similarPages;
  @JsonProperty("slides")
  @Nullable
  private GraphQLGreetingCardSlidesConnection slides;
  @JsonProperty("small_picture_url")
  @Nullable
  private GraphQLImage smallPictureUrl;
  @JsonProperty("social_context")
  @Nullable
  private GraphQLTextWithEntities socialContext;
  @JsonProperty("social_context_for_non_liking_viewer")
  @Nullable
  private GraphQLTextWithEntities socialContextForNonLikingViewer;
  @JsonProperty("social_usage_summary_sentence")
  @Nullable
  private GraphQLTextWithEntities socialUsageSummarySentence;
  @JsonProperty("source_url")
  @Nullable
  private String sourceUrlString;
  @JsonProperty("sponsored_data")
  @Nullable
  private GraphQLSponsoredData sponsoredData;
  @JsonProperty("spotlight_locals_snippets")
  @Nullable
  private ImmutableList<String> spotlightLocalsSnippets;
  @JsonProperty("square_logo")
  @Nullable
  private GraphQLImage squareLogo;
  @JsonProperty("standalone_url")
  @Nullable
  private String standaloneUrlString;
  @JsonProperty("stories_at_child_pages")
  @Nullable
  private GraphQLStoriesAtChildPagesConnection storiesAtChildPages;
  @JsonProperty("story")
  @Nullable
  private GraphQLStory story;
  @JsonProperty("story_reaction_units")
  @Nullable
  private GraphQLStoryReactionUnitsConnection storyReactionUnits;
  @JsonProperty("structured_name")
  @Nullable
  private GraphQLName structuredName;
  @JsonProperty("structured_survey")
  @Nullable
  private GraphQLStructuredSurvey structuredSurvey;
  /**
   * Slot 253, the second enum list, handled like page_payment_options.
   */
  @JsonProperty("style_list")
  @Nullable
  private ImmutableList<GraphQLTimelineAppCollectionStyle> styleList;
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
  @JsonProperty("promotion_info")
  @Nullable
  private GraphQLPagePostPromotionInfo promotionInfo;
  @JsonProperty("query_title")
  @Nullable
  private GraphQLGraphSearchQueryTitle queryTitle;
  @JsonProperty("raters")
  @Nullable
  private GraphQLPageStarRatersConnection raters;
  @JsonProperty("rating")
  @Nullable
  private GraphQLRating rating;
  @JsonProperty("rating_privacy_options")
  @Nullable
  private GraphQLPrivacyOptionsOGRatingConnection ratingPrivacyOptions;
  @JsonProperty("rating_title")
  @Nullable
  private GraphQLTextWithEntities ratingTitle;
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
  @JsonProperty("report_info")
  @Nullable
  private GraphQLReportInfo reportInfo;
  @JsonProperty("represented_profile")
  @Nullable
  private GraphQLActor representedProfile;
  @JsonProperty("requestable_fields")
  @Nullable
  private GraphQLInfoRequestFieldsConnection requestableFields;
  @JsonProperty("roles")
  @Nullable
  private GraphQLPageRoleSet roles;
  @JsonProperty("save_info")
  @Nullable
  private GraphQLStorySaveInfo saveInfo;
  @JsonProperty("saved_collection")
  @Nullable
  private GraphQLTimelineAppCollection savedCollection;
  @JsonProperty("school")
  @Nullable
  private GraphQLPage school;
  @JsonProperty("school_class")
  @Nullable
  private GraphQLPage schoolClass;
  @JsonProperty("secondary_actions")
  @Nullable
  private ImmutableList<GraphQLStoryActionLink> secondaryActions;
  @JsonProperty("admin_display_preference")
  @Nullable
  private GraphQLPageAdminDisplayPreference adminDisplayPreference;
  @JsonProperty("timeline_stories")
  @Nullable
  private GraphQLTimelineStoriesConnection timelineStories;
  @JsonProperty("title")
  @Nullable
  private GraphQLTextWithEntities title;
  @JsonProperty("to")
  @Nullable
  private GraphQLProfile to;
  @JsonProperty("top_level_comments")
  @Nullable
  private GraphQLTopLevelCommentsConnection topLevelComments;
  @JsonProperty("topics_context")
  @Nullable
  private GraphQLStoryTopicsContext topicsContext;
  @JsonProperty("tracking")
  @Nullable
  private String tracking;
  @JsonProperty("translated_body_for_viewer")
  @Nullable
  private GraphQLTextWithEntities translatedBodyForViewer;
  @JsonProperty("translated_message_for_viewer")
  @Nullable
  private GraphQLTextWithEntities translatedMessageForViewer;
  /**
   * Slot 289, an eager flag.
   */
  @JsonProperty("translation_available_for_viewer")
  private boolean translationAvailableForViewer;
  @JsonProperty("underlying_admin_creator")
  @Nullable
  private GraphQLProfile underlyingAdminCreator;
  @JsonProperty("updated_time")
  private long updatedTime;
  @JsonProperty("uploaded_videos")
  @Nullable
  private GraphQLVideosConnection uploadedVideos;
  @JsonProperty("url")
  @Nullable
  private String urlString;
  @JsonProperty("user_question_history")
  @Nullable
  private GraphQLResearchPollSurveyQuestionHistoryConnection userQuestionHistory;
  @JsonProperty("username")
  @Nullable
  private String username;
  @JsonProperty("value")
  @Nullable
  private GraphQLTextWithEntities value;
  @JsonProperty("via")
  @Nullable
  private GraphQLActor via;
  @JsonProperty("video_collection")
  @Nullable
  private GraphQLPageVideoCollection videoCollection;
  @JsonProperty("video_list_description")
  @Nullable
  private String videoListDescription;
  @JsonProperty("video_list_title")
  @Nullable
  private String videoListTitle;
  @JsonProperty("viewer_acts_as_page")
  @Nullable
  private GraphQLPage viewerActsAsPage;
  @JsonProperty("viewer_acts_as_profile")
  private boolean viewerActsAsProfile;
  /**
   * Slot 303, a double decoded eagerly.
   */
  @JsonProperty("viewer_affinity")
  private double viewerAffinity;
  @JsonProperty("viewer_does_not_like_sentence")
  @Nullable
  private GraphQLTextWithEntities viewerDoesNotLikeSentence;
  @JsonProperty("viewer_inviters")
  @Nullable
  private ImmutableList<GraphQLActor> viewerInviters;
  @JsonProperty("substories")
  @Nullable
  private ImmutableList<GraphQLStory> substories;
  /**
   * Slot 307, an int decoded eagerly. It is stored on its own and is not computed from the
   * substories list.
   */
  @JsonProperty("substory_count")
  private int substoryCount;
  @JsonProperty("subtitle")
  @Nullable
  private GraphQLTextWithEntities subtitle;
  @JsonProperty("suffix")
  @Nullable
  private GraphQLTextWithEntities suffix;
  @JsonProperty("suggested_place")
  @Nullable
  private GraphQLPlace suggestedPlace;
  @JsonProperty("suggestions")
  @Nullable
  private GraphQLTimelineAppCollectionSuggestionsConnection suggestions;
  @JsonProperty("summary")
  @Nullable
  private GraphQLTextWithEntities summary;
  @JsonProperty("supplemental_social_story")
  @Nullable
  private GraphQLStory supplementalSocialStory;
  @JsonProperty("supports_event_stories")
  private boolean supportsEventStories;
  @JsonProperty("supports_suggestions")
  private boolean supportsSuggestions;
  @JsonProperty("survey_start_url")
  @Nullable
  private String surveyStartUrlString;
  @JsonProperty("taggable_activity_suggestions")
  @Nullable
  private GraphQLTaggableActivitySuggestionsConnection taggableActivitySuggestions;
  @JsonProperty("tagged_mediaset")
  @Nullable
  private GraphQLTaggedMediaOfUserMediaSet taggedMediaset;
  @JsonProperty("tags")
  @Nullable
  private GraphQLPhotoTagsConnection tags;
  @JsonProperty("theme")
  @Nullable
  private String theme;
  @JsonProperty("third_party_owner")
  @Nullable
  private GraphQLOpenGraphMetadata thirdPartyOwner;
  @JsonProperty("thread_image")
  @Nullable
  private GraphQLImage threadImage;
  @JsonProperty("thumbnail_image")
  @Nullable
  private GraphQLImage thumbnailImage;
  @JsonProperty("time_range")
  @Nullable
  private GraphQLEventTimeRange timeRange;
  @JsonProperty("time_range_sentence")
  @Nullable
  private String timeRangeSentence;
  @JsonProperty("timeline_collection_app_sections")
  @Nullable
  private GraphQLTimelineAppSectionsConnection timelineCollectionAppSections;
  @JsonProperty("timeline_context_items")
  @Nullable
  private GraphQLTimelineContextListItemsConnection timelineContextItems;
  @JsonProperty("timeline_cover_carousel_mediaset")
  @Nullable
  private GraphQLMediaSet timelineCoverCarouselMediaset;
  @JsonProperty("timeline_pinned_unit")
  @Nullable
  private GraphQLStory timelinePinnedUnit;
  @JsonProperty("timeline_sections")
  @Nullable
  private GraphQLTimelineSectionsConnection timelineSections;
  @JsonProperty("admin_info")
  @Nullable
  private GraphQLPageAdminInfo adminInfo;
  @JsonProperty("viewer_likes_sentence")
  @Nullable
  private GraphQLTextWithEntities viewerLikesSentence;
  @JsonProperty("viewer_profile_permissions")
  @Nullable
  private ImmutableList<String> viewerProfilePermissions;
  /**
   * Slot 334, an int decoded eagerly.
   */
  @JsonProperty("viewer_rating")
  private int viewerRating;
  @JsonProperty("viewer_recommendation")
  @Nullable
  private GraphQLContactRecommendationField viewerRecommendation;
  @JsonProperty("viewer_timeline_collections_containing")
  @Nullable
  private ImmutableList<GraphQLTimelineAppCollection> viewerTimelineCollectionsContaining;
  @JsonProperty("viewer_timeline_collections_supported")
  @Nullable
  private ImmutableList<GraphQLTimelineAppCollection> viewerTimelineCollectionsSupported;
  @JsonProperty("viewer_timeline_saved_collection")
  @Nullable
  private GraphQLTimelineAppCollection viewerTimelineSavedCollection;
  @JsonProperty("viewer_visits")
  @Nullable
  private GraphQLViewerVisitsConnection viewerVisits;
  @JsonProperty("visibility_sentence")
  @Nullable
  private GraphQLTextWithEntities visibilitySentence;
  @JsonProperty("websites")
  @Nullable
  private ImmutableList<String> websitesString;
  @JsonProperty("with")
  @Nullable
  private ImmutableList<GraphQLProfile> with;
  @JsonProperty("with_tags")
  @Nullable
  private GraphQLWithTagsConnection withTags;
  @JsonProperty("work_project")
  @Nullable
  private GraphQLPage workProject;
  /**
   * Slot 345, an int decoded eagerly.
   */
  @JsonProperty("year")
  private int year;
  @JsonProperty("year_overview")
  @Nullable
  private GraphQLTimelineYearOverview yearOverview;
  @JsonProperty("album")
  @Nullable
  private GraphQLAlbum album;
  @JsonProperty("album_cover_photo")
  @Nullable
  private GraphQLPhoto albumCoverPhoto;
  @JsonProperty("albums")
  @Nullable
  private GraphQLAlbumsConnection albums;
  @JsonProperty("all_phones")
  @Nullable
  private ImmutableList<GraphQLPhone> allPhones;
  @JsonProperty("all_stories")
  @Nullable
  private GraphQLStorySetStoriesConnection allStories;
  @JsonProperty("all_users")
  @Nullable
  private GraphQLPaginatedPeopleYouMayKnowFeedUnitUsersConnection allUsers;
  /**
   * Slot 353, the last primitive that initFromBuffer decodes.
   */
  @JsonProperty("allow_contributors")
  private boolean allowContributors;
  @JsonProperty("alternate_name")
  @Nullable
  private String alternateName;
  @JsonProperty("android_app_config")
  @Nullable
  private GraphQLAndroidAppConfig androidAppConfig;
  @JsonProperty("android_store_url")
  @Nullable
  private String androidStoreUrlString;
  @JsonProperty("android_urls")
  @Nullable
  private ImmutableList<String> androidUrlsString;
  @JsonProperty("animated_image")
  @Nullable
  private GraphQLImage animatedImage;
  @JsonProperty("app_center_cover_image")
  @Nullable
  private GraphQLImage appCenterCoverImage;
  @JsonProperty("application")
  @Nullable
  private GraphQLApplication application;
  @JsonProperty("artist")
  @Nullable
  private String artist;
  @JsonProperty("attached_action_links")
  @Nullable
  private ImmutableList<GraphQLStoryActionLink> attachedActionLinks;
  @JsonProperty("attached_story")
  @Nullable
  private GraphQLStory attachedStory;
  @JsonProperty("attachments")
  @Nullable
  private ImmutableList<GraphQLStoryAttachment> attachments;
  /**
   * Slots 365 to 381 hold seventeen enums. Their getters replace null with
   * UNSET_OR_UNRECOGNIZED_ENUM_VALUE, so none of them is null once read.
   */
  @JsonProperty("album_type")
  @Nullable
  private GraphQLPhotosAlbumAPIType albumType;
  @JsonProperty("category_type")
  @Nullable
  private GraphQLPageCategoryType categoryType;
  @JsonProperty("event_type")
  @Nullable
  private GraphQLEventType eventType;
  @JsonProperty("event_visibility")
  @Nullable
  private GraphQLEventVisibility eventVisibility;
  @JsonProperty("friendship_status")
  @Nullable
  private GraphQLFriendshipStatus friendshipStatus;
  @JsonProperty("item_type")
  @Nullable
  private GraphQLTimelineContactItemType itemType;
  @JsonProperty("music_type")
  @Nullable
  private GraphQLMusicType musicType;
  @JsonProperty("permanently_closed_status")
  @Nullable
  private GraphQLPermanentlyClosedStatus permanentlyClosedStatus;
  @JsonProperty("place_type")
  @Nullable
  private GraphQLPlaceType placeType;
  @JsonProperty("section_type")
  @Nullable
  private GraphQLTimelineAppSectionType sectionType;
  @JsonProperty("seen_state")
  @Nullable
  private GraphQLStorySeenState seenState;
  @JsonProperty("subscribe_status")
  @Nullable
  private GraphQLSubscribeStatus subscribeStatus;
  @JsonProperty("super_category_type")
  @Nullable
  private GraphQLPageSuperCategoryType superCategoryType;
  @JsonProperty("viewer_guest_status")
  @Nullable
  private GraphQLEventGuestStatus viewerGuestStatus;
  @JsonProperty("viewer_join_state")
  @Nullable
  private GraphQLGroupJoinState viewerJoinState;
  @JsonProperty("viewer_marked_as_open_or_closed")
  @Nullable
  private GraphQLClaimedAsClosedEnum viewerMarkedAsOpenOrClosed;
  @JsonProperty("viewer_saved_state")
  @Nullable
  private GraphQLSavedState viewerSavedState;
  /**
   * Slot 382, the final slot. Unlike the other enums it is wrapped in a GraphQLObjectType and may
   * stay null.
   */
  @JsonProperty("__type__")
  @Nullable
  private GraphQLObjectType objectType;

  /**
   * Android looks up this static CREATOR to unparcel. It builds the concrete GraphQLNode through
   * its Parcel constructor, so that constructor and writeToParcel have to keep the same field
   * order.
   */
  public static final Parcelable.Creator<GraphQLNode> CREATOR = new Parcelable.Creator<GraphQLNode>() {
    @Override
    public GraphQLNode createFromParcel(Parcel source) {
      return new GraphQLNode(source);
    }

    @Override
    public GraphQLNode[] newArray(int size) {
      return new GraphQLNode[size];
    }
  };

  /**
   * Every field starts at its Java default and buffer stays null, so getters return only what is
   * set later, by Jackson or initFromBuffer.
   */
  public GeneratedGraphQLNode() {}

  /**
   * Decodes slot 0 as a list of GraphQLAttributionEntry once, then the empty-list fallback makes
   * the result non-null. The order matters: defaulting first would hide the buffer's value for
   * good.
   */
  @JsonGetter("attribution")
  public ImmutableList<GraphQLAttributionEntry> getAttribution() {
    if (buffer != null && attribution == null) {
      attribution = FlatBuffer.getFlattenableList(buffer, bufferOffset, 0, GraphQLAttributionEntry.class);
    }
    if (attribution == null) {
      attribution = ImmutableList.of();
    }
    return attribution;
  }

  /**
   * Slot 1 as a nested GraphQLActor. Trace: with a buffer and a null field, the first call reads
   * slot 1; if that yields an actor, later calls return it without a read; if it yields null,
   * every call reads slot 1 again.
   */
  @JsonGetter("author")
  @Nullable
  public GraphQLActor getAuthor() {
    if (buffer != null && author == null) {
      author = FlatBuffer.getFlattenable(buffer, bufferOffset, 1, GraphQLActor.class);
    }
    return author;
  }

  /**
   * No buffer work here. initFromBuffer has already copied slot 2 into the field, so this is a
   * plain read of whatever was set last.
   */
  @JsonGetter("average_star_rating")
  public double getAverageStarRating() {
    return averageStarRating;
  }

  /**
   * Slot 3 as GraphQLTextWithEntities; bio_text (5) and body (6) decode the same type from their
   * own slots.
   */
  @JsonGetter("best_description")
  @Nullable
  public GraphQLTextWithEntities getBestDescription() {
    if (buffer != null && bestDescription == null) {
      bestDescription = FlatBuffer.getFlattenable(buffer, bufferOffset, 3, GraphQLTextWithEntities.class);
    }
    return bestDescription;
  }

  /**
   * Slot 4. Despite the url name, this decodes a nested GraphQLImage, not a string.
   */
  @JsonGetter("big_picture_url")
  @Nullable
  public GraphQLImage getBigPictureUrl() {
    if (buffer != null && bigPictureUrl == null) {
      bigPictureUrl = FlatBuffer.getFlattenable(buffer, bufferOffset, 4, GraphQLImage.class);
    }
    return bigPictureUrl;
  }

  /**
   * Slot 5. A value set by a builder or parcel is returned without looking at the buffer, because
   * the field is already non-null.
   */
  @JsonGetter("bio_text")
  @Nullable
  public GraphQLTextWithEntities getBioText() {
    if (buffer != null && bioText == null) {
      bioText = FlatBuffer.getFlattenable(buffer, bufferOffset, 5, GraphQLTextWithEntities.class);
    }
    return bioText;
  }

  /**
   * Slot 6, decoded once and cached.
   */
  @JsonGetter("body")
  @Nullable
  public GraphQLTextWithEntities getBody() {
    if (buffer != null && body == null) {
      body = FlatBuffer.getFlattenable(buffer, bufferOffset, 6, GraphQLTextWithEntities.class);
    }
    return body;
  }

  /**
   * Slot 7 as a list of GraphQLBusinessInfo. After this call the field holds either the decoded
   * list or an empty one, so the buffer is not read again.
   */
  @JsonGetter("business_info")
  public ImmutableList<GraphQLBusinessInfo> getBusinessInfo() {
    if (buffer != null && businessInfo == null) {
      businessInfo = FlatBuffer.getFlattenableList(buffer, bufferOffset, 7, GraphQLBusinessInfo.class);
    }
    if (businessInfo == null) {
      businessInfo = ImmutableList.of();
    }
    return businessInfo;
  }

  /**
   * Slot 8, the same list pattern: buffer first, then the empty default.
   */
  @JsonGetter("bylines")
  public ImmutableList<GraphQLBylineFragment> getBylines() {
    if (buffer != null && bylines == null) {
      bylines = FlatBuffer.getFlattenableList(buffer, bufferOffset, 8, GraphQLBylineFragment.class);
    }
    if (bylines == null) {
      bylines = ImmutableList.of();
    }
    return bylines;
  }

  /**
   * Slot 9, decoded by getString. There is no default, so null is a possible result.
   */
  @JsonGetter("cache_id")
  @Nullable
  public String getCacheId() {
    if (buffer != null && cacheId == null) {
      cacheId = FlatBuffer.getString(buffer, bufferOffset, 9);
    }
    return cacheId;
  }

  /**
   * Returns the flag that initFromBuffer decoded from slot 10, or whatever a builder or parcel
   * set; this getter never reads the buffer.
   */
  @JsonGetter("can_download")
  public boolean getCanDownload() {
    return canDownload;
  }

  @JsonGetter("can_edit_caption")
  public boolean getCanEditCaption() {
    return canEditCaption;
  }

  @JsonGetter("can_guests_invite_friends")
  public boolean getCanGuestsInviteFriends() {
    return canGuestsInviteFriends;
  }

  /**
   * Slot 13, eager like the rest of this run.
   */
  @JsonGetter("can_show_native_mobile_friend_inviter")
  public boolean getCanShowNativeMobileFriendInviter() {
    return canShowNativeMobileFriendInviter;
  }

  @JsonGetter("can_upload")
  public boolean getCanUpload() {
    return canUpload;
  }

  @JsonGetter("can_view_members")
  public boolean getCanViewMembers() {
    return canViewMembers;
  }

  @JsonGetter("can_viewer_add_tags")
  public boolean getCanViewerAddTags() {
    return canViewerAddTags;
  }

  @JsonGetter("can_viewer_append_photos")
  public boolean getCanViewerAppendPhotos() {
    return canViewerAppendPhotos;
  }

  @JsonGetter("can_viewer_block")
  public boolean getCanViewerBlock() {
    return canViewerBlock;
  }

  @JsonGetter("can_viewer_claim")
  public boolean getCanViewerClaim() {
    return canViewerClaim;
  }

  /**
   * Slot 20, decoded eagerly from its byte.
   */
  @JsonGetter("can_viewer_comment")
  public boolean getCanViewerComment() {
    return canViewerComment;
  }

  @JsonGetter("can_viewer_comment_with_photo")
  public boolean getCanViewerCommentWithPhoto() {
    return canViewerCommentWithPhoto;
  }

  @JsonGetter("can_viewer_comment_with_sticker")
  public boolean getCanViewerCommentWithSticker() {
    return canViewerCommentWithSticker;
  }

  @JsonGetter("can_viewer_delete")
  public boolean getCanViewerDelete() {
    return canViewerDelete;
  }

  @JsonGetter("can_viewer_edit")
  public boolean getCanViewerEdit() {
    return canViewerEdit;
  }

  /**
   * Slot 25, the last flag of the first run.
   */
  @JsonGetter("can_viewer_edit_post_privacy")
  public boolean getCanViewerEditPostPrivacy() {
    return canViewerEditPostPrivacy;
  }

  /**
   * Slot 26 as a list of GraphQLStoryActionLink. secondary_actions (279) and attached_action_links
   * (362) share the element type but not the slot.
   */
  @JsonGetter("action_links")
  public ImmutableList<GraphQLStoryActionLink> getActionLinks() {
    if (buffer != null && actionLinks == null) {
      actionLinks = FlatBuffer.getFlattenableList(buffer, bufferOffset, 26, GraphQLStoryActionLink.class);
    }
    if (actionLinks == null) {
      actionLinks = ImmutableList.of();
    }
    return actionLinks;
  }

  /**
   * Slot 27 as GraphQLStory. creation_story (35), story (249) and several others decode the same
   * type from their own slots.
   */
  @JsonGetter("container_story")
  @Nullable
  public GraphQLStory getContainerStory() {
    if (buffer != null && containerStory == null) {
      containerStory = FlatBuffer.getFlattenable(buffer, bufferOffset, 27, GraphQLStory.class);
    }
    return containerStory;
  }

  /**
   * Slots 28 and 29 both hold GraphQLEntityCardContextItemsConnection, and so does slot 51.
   * Swapping the indices would still compile but return the wrong connection.
   */
  @JsonGetter("context_item_info_cards")
  @Nullable
  public GraphQLEntityCardContextItemsConnection getContextItemInfoCards() {
    if (buffer != null && contextItemInfoCards == null) {
      contextItemInfoCards = FlatBuffer.getFlattenable(buffer, bufferOffset, 28, GraphQLEntityCardContextItemsConnection.class);
    }
    return contextItemInfoCards;
  }

  /**
   * Slot 29, the second connection of this type.
   */
  @JsonGetter("context_item_rows")
  @Nullable
  public GraphQLEntityCardContextItemsConnection getContextItemRows() {
    if (buffer != null && contextItemRows == null) {
      contextItemRows = FlatBuffer.getFlattenable(buffer, bufferOffset, 29, GraphQLEntityCardContextItemsConnection.class);
    }
    return contextItemRows;
  }

  /**
   * Slot 30 as a list of GraphQLActor, never null after this call.
   */
  @JsonGetter("contributors")
  public ImmutableList<GraphQLActor> getContributors() {
    if (buffer != null && contributors == null) {
      contributors = FlatBuffer.getFlattenableList(buffer, bufferOffset, 30, GraphQLActor.class);
    }
    if (contributors == null) {
      contributors = ImmutableList.of();
    }
    return contributors;
  }

  /**
   * Slot 31 as strings through getStringList. An absent list becomes ImmutableList.of(), which is
   * then cached.
   */
  @JsonGetter("copyrights")
  public ImmutableList<String> getCopyrights() {
    if (buffer != null && copyrights == null) {
      copyrights = FlatBuffer.getStringList(buffer, bufferOffset, 31);
    }
    if (copyrights == null) {
      copyrights = ImmutableList.of();
    }
    return copyrights;
  }

  /**
   * Slot 32, a nested connection read on first use.
   */
  @JsonGetter("coupons")
  @Nullable
  public GraphQLPageCouponsConnection getCoupons() {
    if (buffer != null && coupons == null) {
      coupons = FlatBuffer.getFlattenable(buffer, bufferOffset, 32, GraphQLPageCouponsConnection.class);
    }
    return coupons;
  }

  /**
   * Slot 33 as GraphQLFocusedPhoto; event_cover_photo (107) and recent_photo (267) use the same
   * type.
   */
  @JsonGetter("cover_photo")
  @Nullable
  public GraphQLFocusedPhoto getCoverPhoto() {
    if (buffer != null && coverPhoto == null) {
      coverPhoto = FlatBuffer.getFlattenable(buffer, bufferOffset, 33, GraphQLFocusedPhoto.class);
    }
    return coverPhoto;
  }

  /**
   * Returns the long that initFromBuffer read from slot 34 with default 0L; no buffer access here.
   */
  @JsonGetter("created_time")
  public long getCreatedTime() {
    return createdTime;
  }

  /**
   * Slot 35 as GraphQLStory, separate from container_story in 27.
   */
  @JsonGetter("creation_story")
  @Nullable
  public GraphQLStory getCreationStory() {
    if (buffer != null && creationStory == null) {
      creationStory = FlatBuffer.getFlattenable(buffer, bufferOffset, 35, GraphQLStory.class);
    }
    return creationStory;
  }

  /**
   * Slot 36's long, decoded eagerly. This getter never touches the buffer.
   */
  @JsonGetter("creation_time")
  public long getCreationTime() {
    return creationTime;
  }

  /**
   * Slot 37 as GraphQLActor, independent of author in slot 1.
   */
  @JsonGetter("creator")
  @Nullable
  public GraphQLActor getCreator() {
    if (buffer != null && creator == null) {
      creator = FlatBuffer.getFlattenable(buffer, bufferOffset, 37, GraphQLActor.class);
    }
    return creator;
  }

  /**
   * Slots 38 to 40 hold the three curation strings, each read once and cached.
   */
  @JsonGetter("curation_search_placeholder")
  @Nullable
  public String getCurationSearchPlaceholder() {
    if (buffer != null && curationSearchPlaceholder == null) {
      curationSearchPlaceholder = FlatBuffer.getString(buffer, bufferOffset, 38);
    }
    return curationSearchPlaceholder;
  }

  @JsonGetter("curation_title")
  @Nullable
  public String getCurationTitle() {
    if (buffer != null && curationTitle == null) {
      curationTitle = FlatBuffer.getString(buffer, bufferOffset, 39);
    }
    return curationTitle;
  }

  /**
   * Slot 40. The URL is returned as raw text; nothing here parses it.
   */
  @JsonGetter("curation_url")
  @Nullable
  public String getCurationUrlString() {
    if (buffer != null && curationUrlString == null) {
      curationUrlString = FlatBuffer.getString(buffer, bufferOffset, 40);
    }
    return curationUrlString;
  }

  /**
   * Slot 41 as GraphQLCurrencyQuantity; item_price in slot 136 uses the same type.
   */
  @JsonGetter("current_price")
  @Nullable
  public GraphQLCurrencyQuantity getCurrentPrice() {
    if (buffer != null && currentPrice == null) {
      currentPrice = FlatBuffer.getFlattenable(buffer, bufferOffset, 41, GraphQLCurrencyQuantity.class);
    }
    return currentPrice;
  }

  /**
   * Slot 42, a string with no default.
   */
  @JsonGetter("default_comment_ordering")
  @Nullable
  public String getDefaultCommentOrdering() {
    if (buffer != null && defaultCommentOrdering == null) {
      defaultCommentOrdering = FlatBuffer.getString(buffer, bufferOffset, 42);
    }
    return defaultCommentOrdering;
  }

  /**
   * Slot 43, the plain-string description. description_attribution in slot 44 is a list of
   * attribution entries kept apart from it.
   */
  @JsonGetter("description")
  @Nullable
  public String getDescription() {
    if (buffer != null && description == null) {
      description = FlatBuffer.getString(buffer, bufferOffset, 43);
    }
    return description;
  }

  /**
   * Slot 44. The buffer read comes before the empty-list default, as in every list getter here.
   */
  @JsonGetter("description_attribution")
  public ImmutableList<GraphQLAttributionEntry> getDescriptionAttribution() {
    if (buffer != null && descriptionAttribution == null) {
      descriptionAttribution = FlatBuffer.getFlattenableList(buffer, bufferOffset, 44, GraphQLAttributionEntry.class);
    }
    if (descriptionAttribution == null) {
      descriptionAttribution = ImmutableList.of();
    }
    return descriptionAttribution;
  }

  @JsonGetter("discovery_cards")
  @Nullable
  public GraphQLDiscoveryCardsConnection getDiscoveryCards() {
    if (buffer != null && discoveryCards == null) {
      discoveryCards = FlatBuffer.getFlattenable(buffer, bufferOffset, 45, GraphQLDiscoveryCardsConnection.class);
    }
    return discoveryCards;
  }

  /**
   * Slot 46 as GraphQLTextWithEntities.
   */
  @JsonGetter("display_explanation")
  @Nullable
  public GraphQLTextWithEntities getDisplayExplanation() {
    if (buffer != null && displayExplanation == null) {
      displayExplanation = FlatBuffer.getFlattenable(buffer, bufferOffset, 46, GraphQLTextWithEntities.class);
    }
    return displayExplanation;
  }

  /**
   * Slot 47's flag, already decoded by initFromBuffer.
   */
  @JsonGetter("does_viewer_like")
  public boolean getDoesViewerLike() {
    return doesViewerLike;
  }

  @JsonGetter("edit_history")
  @Nullable
  public GraphQLEditHistoryConnection getEditHistory() {
    if (buffer != null && editHistory == null) {
      editHistory = FlatBuffer.getFlattenable(buffer, bufferOffset, 48, GraphQLEditHistoryConnection.class);
    }
    return editHistory;
  }

  /**
   * Slot 49, a string list decoded with getStringList and defaulted to empty.
   */
  @JsonGetter("email_addresses")
  public ImmutableList<String> getEmailAddresses() {
    if (buffer != null && emailAddresses == null) {
      emailAddresses = FlatBuffer.getStringList(buffer, bufferOffset, 49);
    }
    if (emailAddresses == null) {
      emailAddresses = ImmutableList.of();
    }
    return emailAddresses;
  }

  /**
   * Slot 50 as GraphQLPage; city (72), page (222), school (277) and others decode the same type.
   */
  @JsonGetter("employer")
  @Nullable
  public GraphQLPage getEmployer() {
    if (buffer != null && employer == null) {
      employer = FlatBuffer.getFlattenable(buffer, bufferOffset, 50, GraphQLPage.class);
    }
    return employer;
  }

  @JsonGetter("entity_card_context_items")
  @Nullable
  public GraphQLEntityCardContextItemsConnection getEntityCardContextItems() {
    if (buffer != null && entityCardContextItems == null) {
      entityCardContextItems = FlatBuffer.getFlattenable(buffer, bufferOffset, 51, GraphQLEntityCardContextItemsConnection.class);
    }
    return entityCardContextItems;
  }

  /**
   * Slot 52 as GraphQLImage, one of many image slots.
   */
  @JsonGetter("entity_card_image")
  @Nullable
  public GraphQLImage getEntityCardImage() {
    if (buffer != null && entityCardImage == null) {
      entityCardImage = FlatBuffer.getFlattenable(buffer, bufferOffset, 52, GraphQLImage.class);
    }
    return entityCardImage;
  }

  /**
   * Slot 53, the start of the second flag run, decoded eagerly.
   */
  @JsonGetter("can_viewer_edit_tag")
  public boolean getCanViewerEditTag() {
    return canViewerEditTag;
  }

  @JsonGetter("can_viewer_export")
  public boolean getCanViewerExport() {
    return canViewerExport;
  }

  @JsonGetter("can_viewer_join")
  public boolean getCanViewerJoin() {
    return canViewerJoin;
  }

  @JsonGetter("can_viewer_like")
  public boolean getCanViewerLike() {
    return canViewerLike;
  }

  @JsonGetter("can_viewer_make_cover_photo")
  public boolean getCanViewerMakeCoverPhoto() {
    return canViewerMakeCoverPhoto;
  }

  @JsonGetter("can_viewer_make_profile_picture")
  public boolean getCanViewerMakeProfilePicture() {
    return canViewerMakeProfilePicture;
  }

  @JsonGetter("can_viewer_message")
  public boolean getCanViewerMessage() {
    return canViewerMessage;
  }

  @JsonGetter("can_viewer_poke")
  public boolean getCanViewerPoke() {
    return canViewerPoke;
  }

  @JsonGetter("can_viewer_post")
  public boolean getCanViewerPost() {
    return canViewerPost;
  }

  @JsonGetter("can_viewer_post_photo_to_timeline")
  public boolean getCanViewerPostPhotoToTimeline() {
    return canViewerPostPhotoToTimeline;
  }

  @JsonGetter("can_viewer_rate")
  public boolean getCanViewerRate() {
    return canViewerRate;
  }

  @JsonGetter("can_viewer_report")
  public boolean getCanViewerReport() {
    return canViewerReport;
  }

  @JsonGetter("can_viewer_subscribe")
  public boolean getCanViewerSubscribe() {
    return canViewerSubscribe;
  }

  /**
   * Slot 66, the last of that run.
   */
  @JsonGetter("can_viewer_untag")
  public boolean getCanViewerUntag() {
    return canViewerUntag;
  }

  /**
   * Slot 67. Like the other UrlString getters it returns the text as stored.
   */
  @JsonGetter("canvas_url")
  @Nullable
  public String getCanvasUrlString() {
    if (buffer != null && canvasUrlString == null) {
      canvasUrlString = FlatBuffer.getString(buffer, bufferOffset, 67);
    }
    return canvasUrlString;
  }

  /**
   * Slot 68; category_names in 69 is a separate list, and both default to empty.
   */
  @JsonGetter("categories")
  public ImmutableList<String> getCategories() {
    if (buffer != null && categories == null) {
      categories = FlatBuffer.getStringList(buffer, bufferOffset, 68);
    }
    if (categories == null) {
      categories = ImmutableList.of();
    }
    return categories;
  }

  @JsonGetter("category_names")
  public ImmutableList<String> getCategoryNames() {
    if (buffer != null && categoryNames == null) {
      categoryNames = FlatBuffer.getStringList(buffer, bufferOffset, 69);
    }
    if (categoryNames == null) {
      categoryNames = ImmutableList.of();
    }
    return categoryNames;
  }

  /**
   * Slots 70 and 71 share a connection type, so the with/without-viewer-location split exists only
   * in the index.
   */
  @JsonGetter("child_locations_with_viewer_location")
  @Nullable
  public GraphQLPageChildLocationsConnection getChildLocationsWithViewerLocation() {
    if (buffer != null && childLocationsWithViewerLocation == null) {
      childLocationsWithViewerLocation = FlatBuffer.getFlattenable(buffer, bufferOffset, 70, GraphQLPageChildLocationsConnection.class);
    }
    return childLocationsWithViewerLocation;
  }

  @JsonGetter("child_locations_without_viewer_location")
  @Nullable
  public GraphQLPageChildLocationsConnection getChildLocationsWithoutViewerLocation() {
    if (buffer != null && childLocationsWithoutViewerLocation == null) {
      childLocationsWithoutViewerLocation = FlatBuffer.getFlattenable(buffer, bufferOffset, 71, GraphQLPageChildLocationsConnection.class);
    }
    return childLocationsWithoutViewerLocation;
  }

  /**
   * Slot 72 as GraphQLPage.
   */
  @JsonGetter("city")
  @Nullable
  public GraphQLPage getCity() {
    if (buffer != null && city == null) {
      city = FlatBuffer.getFlattenable(buffer, bufferOffset, 72, GraphQLPage.class);
    }
    return city;
  }

  @JsonGetter("collections")
  @Nullable
  public GraphQLTimelineAppCollectionsConnection getCollections() {
    if (buffer != null && collections == null) {
      collections = FlatBuffer.getFlattenable(buffer, bufferOffset, 73, GraphQLTimelineAppCollectionsConnection.class);
    }
    return collections;
  }

  /**
   * Slot 74 as GraphQLCommentsConnection; top_level_comments in slot 284 is a different connection
   * type.
   */
  @JsonGetter("comments")
  @Nullable
  public GraphQLCommentsConnection getComments() {
    if (buffer != null && comments == null) {
      comments = FlatBuffer.getFlattenable(buffer, bufferOffset, 74, GraphQLCommentsConnection.class);
    }
    return comments;
  }

  /**
   * Slot 75, a string.
   */
  @JsonGetter("comments_mirroring_domain")
  @Nullable
  public String getCommentsMirroringDomain() {
    if (buffer != null && commentsMirroringDomain == null) {
      commentsMirroringDomain = FlatBuffer.getString(buffer, bufferOffset, 75);
    }
    return commentsMirroringDomain;
  }

  @JsonGetter("concise_description")
  @Nullable
  public String getConciseDescription() {
    if (buffer != null && conciseDescription == null) {
      conciseDescription = FlatBuffer.getString(buffer, bufferOffset, 76);
    }
    return conciseDescription;
  }

  /**
   * Slot 77 as GraphQLContact; messenger_contact in slot 152 uses the same type.
   */
  @JsonGetter("contact")
  @Nullable
  public GraphQLContact getContact() {
    if (buffer != null && contact == null) {
      contact = FlatBuffer.getFlattenable(buffer, bufferOffset, 77, GraphQLContact.class);
    }
    return contact;
  }

  /**
   * Slot 78 as a list of GraphQLOpenGraphAction. It is declared after contact, and its slot
   * follows that place in the field list.
   */
  @JsonGetter("actions")
  public ImmutableList<GraphQLOpenGraphAction> getActions() {
    if (buffer != null && actions == null) {
      actions = FlatBuffer.getFlattenableList(buffer, bufferOffset, 78, GraphQLOpenGraphAction.class);
    }
    if (actions == null) {
      actions = ImmutableList.of();
    }
    return actions;
  }

  /**
   * Slots 79 to 84 hold six friend-related connections of different types, each decoded on its
   * own.
   */
  @JsonGetter("friends")
  @Nullable
  public GraphQLFriendsConnection getFriends() {
    if (buffer != null && friends == null) {
      friends = FlatBuffer.getFlattenable(buffer, bufferOffset, 79, GraphQLFriendsConnection.class);
    }
    return friends;
  }

  @JsonGetter("friends_here_now")
  @Nullable
  public GraphQLFriendsHereNowConnection getFriendsHereNow() {
    if (buffer != null && friendsHereNow == null) {
      friendsHereNow = FlatBuffer.getFlattenable(buffer, bufferOffset, 80, GraphQLFriendsHereNowConnection.class);
    }
    return friendsHereNow;
  }

  /**
   * Slot 81, a text model between two connections.
   */
  @JsonGetter("friends_here_now_social_context")
  @Nullable
  public GraphQLTextWithEntities getFriendsHereNowSocialContext() {
    if (buffer != null && friendsHereNowSocialContext == null) {
      friendsHereNowSocialContext = FlatBuffer.getFlattenable(buffer, bufferOffset, 81, GraphQLTextWithEntities.class);
    }
    return friendsHereNowSocialContext;
  }

  @JsonGetter("friends_who_like")
  @Nullable
  public GraphQLFriendsWhoLikeConnection getFriendsWhoLike() {
    if (buffer != null && friendsWhoLike == null) {
      friendsWhoLike = FlatBuffer.getFlattenable(buffer, bufferOffset, 82, GraphQLFriendsWhoLikeConnection.class);
    }
    return friendsWhoLike;
  }

  @JsonGetter("friends_who_visited")
  @Nullable
  public GraphQLFriendsWhoVisitedConnection getFriendsWhoVisited() {
    if (buffer != null && friendsWhoVisited == null) {
      friendsWhoVisited = FlatBuffer.getFlattenable(buffer, bufferOffset, 83, GraphQLFriendsWhoVisitedConnection.class);
    }
    return friendsWhoVisited;
  }

  @JsonGetter("friends_you_may_invite")
  @Nullable
  public GraphQLFriendsYouMayInviteConnection getFriendsYouMayInvite() {
    if (buffer != null && friendsYouMayInvite == null) {
      friendsYouMayInvite = FlatBuffer.getFlattenable(buffer, bufferOffset, 84, GraphQLFriendsYouMayInviteConnection.class);
    }
    return friendsYouMayInvite;
  }

  /**
   * Slot 85. first_name (121) and name (209) are read separately; nothing here builds one from
   * another.
   */
  @JsonGetter("full_name")
  @Nullable
  public String getFullName() {
    if (buffer != null && fullName == null) {
      fullName = FlatBuffer.getString(buffer, bufferOffset, 85);
    }
    return fullName;
  }

  /**
   * Slot 86 as GraphQLTextWithEntities.
   */
  @JsonGetter("global_usage_summary_sentence")
  @Nullable
  public GraphQLTextWithEntities getGlobalUsageSummarySentence() {
    if (buffer != null && globalUsageSummarySentence == null) {
      globalUsageSummarySentence = FlatBuffer.getFlattenable(buffer, bufferOffset, 86, GraphQLTextWithEntities.class);
    }
    return globalUsageSummarySentence;
  }

  /**
   * Slot 87, a string.
   */
  @JsonGetter("graph_api_write_id")
  @Nullable
  public String getGraphApiWriteId() {
    if (buffer != null && graphApiWriteId == null) {
      graphApiWriteId = FlatBuffer.getString(buffer, bufferOffset, 87);
    }
    return graphApiWriteId;
  }

  @JsonGetter("greeting_card_template")
  @Nullable
  public GraphQLGreetingCardTemplate getGreetingCardTemplate() {
    if (buffer != null && greetingCardTemplate == null) {
      greetingCardTemplate = FlatBuffer.getFlattenable(buffer, bufferOffset, 88, GraphQLGreetingCardTemplate.class);
    }
    return greetingCardTemplate;
  }

  /**
   * Slot 89, the last lazy slot before the flags at 90 to 93.
   */
  @JsonGetter("group_members")
  @Nullable
  public GraphQLGroupMembersConnection getGroupMembers() {
    if (buffer != null && groupMembers == null) {
      groupMembers = FlatBuffer.getFlattenable(buffer, bufferOffset, 89, GraphQLGroupMembersConnection.class);
    }
    return groupMembers;
  }

  /**
   * Slot 90, the first of four eager flags.
   */
  @JsonGetter("has_comprehensive_title")
  public boolean getHasComprehensiveTitle() {
    return hasComprehensiveTitle;
  }

  @JsonGetter("has_impressum")
  public boolean getHasImpressum() {
    return hasImpressum;
  }

  @JsonGetter("has_viewer_commented_recently")
  public boolean getHasViewerCommentedRecently() {
    return hasViewerCommentedRecently;
  }

  @JsonGetter("has_viewer_saved")
  public boolean getHasViewerSaved() {
    return hasViewerSaved;
  }

  /**
   * Slot 94, a string read lazily.
   */
  @JsonGetter("hideable_token")
  @Nullable
  public String getHideableToken() {
    if (buffer != null && hideableToken == null) {
      hideableToken = FlatBuffer.getString(buffer, bufferOffset, 94);
    }
    return hideableToken;
  }

  /**
   * Slot 95 as a list of GraphQLTimeRange, empty when absent.
   */
  @JsonGetter("hours")
  public ImmutableList<GraphQLTimeRange> getHours() {
    if (buffer != null && hours == null) {
      hours = FlatBuffer.getFlattenableList(buffer, bufferOffset, 95, GraphQLTimeRange.class);
    }
    if (hours == null) {
      hours = ImmutableList.of();
    }
    return hours;
  }

  @JsonGetter("huge_picture_url")
  @Nullable
  public GraphQLImage getHugePictureUrl() {
    if (buffer != null && hugePictureUrl == null) {
      hugePictureUrl = FlatBuffer.getFlattenable(buffer, bufferOffset, 96, GraphQLImage.class);
    }
    return hugePictureUrl;
  }

  /**
   * Slot 97 as GraphQLIcon; icon_image in slot 98 is a GraphQLImage instead.
   */
  @JsonGetter("icon")
  @Nullable
  public GraphQLIcon getIcon() {
    if (buffer != null && icon == null) {
      icon = FlatBuffer.getFlattenable(buffer, bufferOffset, 97, GraphQLIcon.class);
    }
    return icon;
  }

  @JsonGetter("icon_image")
  @Nullable
  public GraphQLImage getIconImage() {
    if (buffer != null && iconImage == null) {
      iconImage = FlatBuffer.getFlattenable(buffer, bufferOffset, 98, GraphQLImage.class);
    }
    return iconImage;
  }

  /**
   * Reads slot 99 into objectId. The getter, the field and the JSON key use three different names
   * for the same value.
   */
  @JsonGetter("id")
  @Nullable
  public String getId() {
    if (buffer != null && objectId == null) {
      objectId = FlatBuffer.getString(buffer, bufferOffset, 99);
    }
    return objectId;
  }

  /**
   * Slots 100 to 103 are four GraphQLImage variants; image_medium and image_tiny come later, at
   * 154 and 155.
   */
  @JsonGetter("image")
  @Nullable
  public GraphQLImage getImage() {
    if (buffer != null && image == null) {
      image = FlatBuffer.getFlattenable(buffer, bufferOffset, 100, GraphQLImage.class);
    }
    return image;
  }

  @JsonGetter("image_high")
  @Nullable
  public GraphQLImage getImageHigh() {
    if (buffer != null && imageHigh == null) {
      imageHigh = FlatBuffer.getFlattenable(buffer, bufferOffset, 101, GraphQLImage.class);
    }
    return imageHigh;
  }

  @JsonGetter("image_high_orig")
  @Nullable
  public GraphQLImage getImageHighOrig() {
    if (buffer != null && imageHighOrig == null) {
      imageHighOrig = FlatBuffer.getFlattenable(buffer, bufferOffset, 102, GraphQLImage.class);
    }
    return imageHighOrig;
  }

  @JsonGetter("image_low")
  @Nullable
  public GraphQLImage getImageLow() {
    if (buffer != null && imageLow == null) {
      imageLow = FlatBuffer.getFlattenable(buffer, bufferOffset, 103, GraphQLImage.class);
    }
    return imageLow;
  }

  /**
   * Slot 104 as GraphQLTextWithEntities, declared among the images.
   */
  @JsonGetter("entity_card_subtitle")
  @Nullable
  public GraphQLTextWithEntities getEntityCardSubtitle() {
    if (buffer != null && entityCardSubtitle == null) {
      entityCardSubtitle = FlatBuffer.getFlattenable(buffer, bufferOffset, 104, GraphQLTextWithEntities.class);
    }
    return entityCardSubtitle;
  }

  /**
   * Slots 105 and 106 hold the two ticket URL strings.
   */
  @JsonGetter("event_buy_ticket_display_url")
  @Nullable
  public String getEventBuyTicketDisplayUrlString() {
    if (buffer != null && eventBuyTicketDisplayUrlString == null) {
      eventBuyTicketDisplayUrlString = FlatBuffer.getString(buffer, bufferOffset, 105);
    }
    return eventBuyTicketDisplayUrlString;
  }

  @JsonGetter("event_buy_ticket_url")
  @Nullable
  public String getEventBuyTicketUrlString() {
    if (buffer != null && eventBuyTicketUrlString == null) {
      eventBuyTicketUrlString = FlatBuffer.getString(buffer, bufferOffset, 106);
    }
    return eventBuyTicketUrlString;
  }

  @JsonGetter("event_cover_photo")
  @Nullable
  public GraphQLFocusedPhoto getEventCoverPhoto() {
    if (buffer != null && eventCoverPhoto == null) {
      eventCoverPhoto = FlatBuffer.getFlattenable(buffer, bufferOffset, 107, GraphQLFocusedPhoto.class);
    }
    return eventCoverPhoto;
  }

  /**
   * Slot 108 as GraphQLActor.
   */
  @JsonGetter("event_creator")
  @Nullable
  public GraphQLActor getEventCreator() {
    if (buffer != null && eventCreator == null) {
      eventCreator = FlatBuffer.getFlattenable(buffer, bufferOffset, 108, GraphQLActor.class);
    }
    return eventCreator;
  }

  @JsonGetter("event_description")
  @Nullable
  public GraphQLTextWithEntities getEventDescription() {
    if (buffer != null && eventDescription == null) {
      eventDescription = FlatBuffer.getFlattenable(buffer, bufferOffset, 109, GraphQLTextWithEntities.class);
    }
    return eventDescription;
  }

  /**
   * Slot 110. friend_event_members (125), friend_event_members_first5 (126) and
   * other_event_members (217) share this connection type.
   */
  @JsonGetter("event_members")
  @Nullable
  public GraphQLEventMembersConnection getEventMembers() {
    if (buffer != null && eventMembers == null) {
      eventMembers = FlatBuffer.getFlattenable(buffer, bufferOffset, 110, GraphQLEventMembersConnection.class);
    }
    return eventMembers;
  }

  /**
   * Slot 111 as GraphQLPlace; explicit (113), implicit (156) and suggested (310) places use the
   * same type.
   */
  @JsonGetter("event_place")
  @Nullable
  public GraphQLPlace getEventPlace() {
    if (buffer != null && eventPlace == null) {
      eventPlace = FlatBuffer.getFlattenable(buffer, bufferOffset, 111, GraphQLPlace.class);
    }
    return eventPlace;
  }

  /**
   * Slot 112's long, decoded eagerly with default 0L.
   */
  @JsonGetter("expiration_time")
  public long getExpirationTime() {
    return expirationTime;
  }

  @JsonGetter("explicit_place")
  @Nullable
  public GraphQLPlace getExplicitPlace() {
    if (buffer != null && explicitPlace == null) {
      explicitPlace = FlatBuffer.getFlattenable(buffer, bufferOffset, 113, GraphQLPlace.class);
    }
    return explicitPlace;
  }

  /**
   * Slot 114's eager flag.
   */
  @JsonGetter("expressed_as_place")
  public boolean getExpressedAsPlace() {
    return expressedAsPlace;
  }

  @JsonGetter("face_boxes")
  @Nullable
  public GraphQLPhotoFaceBoxesConnection getFaceBoxes() {
    if (buffer != null && faceBoxes == null) {
      faceBoxes = FlatBuffer.getFlattenable(buffer, bufferOffset, 115, GraphQLPhotoFaceBoxesConnection.class);
    }
    return faceBoxes;
  }

  @JsonGetter("featured_about_profiles")
  @Nullable
  public GraphQLFeaturedAboutProfilesConnection getFeaturedAboutProfiles() {
    if (buffer != null && featuredAboutProfiles == null) {
      featuredAboutProfiles = FlatBuffer.getFlattenable(buffer, bufferOffset, 116, GraphQLFeaturedAboutProfilesConnection.class);
    }
    return featuredAboutProfiles;
  }

  @JsonGetter("featured_friends")
  @Nullable
  public GraphQLFeaturedFriendsConnection getFeaturedFriends() {
    if (buffer != null && featuredFriends == null) {
      featuredFriends = FlatBuffer.getFlattenable(buffer, bufferOffset, 117, GraphQLFeaturedFriendsConnection.class);
    }
    return featuredFriends;
  }

  @JsonGetter("featured_video")
  @Nullable
  public GraphQLVideo getFeaturedVideo() {
    if (buffer != null && featuredVideo == null) {
      featuredVideo = FlatBuffer.getFlattenable(buffer, bufferOffset, 118, GraphQLVideo.class);
    }
    return featuredVideo;
  }

  /**
   * Slot 119 as GraphQLFeedback.
   */
  @JsonGetter("feedback")
  @Nullable
  public GraphQLFeedback getFeedback() {
    if (buffer != null && feedback == null) {
      feedback = FlatBuffer.getFlattenable(buffer, bufferOffset, 119, GraphQLFeedback.class);
    }
    return feedback;
  }

  @JsonGetter("filter_values")
  @Nullable
  public GraphQLGraphSearchQueryFilterValuesConnection getFilterValues() {
    if (buffer != null && filterValues == null) {
      filterValues = FlatBuffer.getFlattenable(buffer, bufferOffset, 120, GraphQLGraphSearchQueryFilterValuesConnection.class);
    }
    return filterValues;
  }

  /**
   * Slot 121, a string.
   */
  @JsonGetter("first_name")
  @Nullable
  public String getFirstName() {
    if (buffer != null && firstName == null) {
      firstName = FlatBuffer.getString(buffer, bufferOffset, 121);
    }
    return firstName;
  }

  @JsonGetter("first_section")
  @Nullable
  public GraphQLTimelineSectionsConnection getFirstSection() {
    if (buffer != null && firstSection == null) {
      firstSection = FlatBuffer.getFlattenable(buffer, bufferOffset, 122, GraphQLTimelineSectionsConnection.class);
    }
    return firstSection;
  }

  /**
   * Slot 123 as GraphQLVect2.
   */
  @JsonGetter("focus")
  @Nullable
  public GraphQLVect2 getFocus() {
    if (buffer != null && focus == null) {
      focus = FlatBuffer.getFlattenable(buffer, bufferOffset, 123, GraphQLVect2.class);
    }
    return focus;
  }

  @JsonGetter("followup_feed_units")
  @Nullable
  public GraphQLFollowUpFeedUnitsConnection getFollowupFeedUnits() {
    if (buffer != null && followupFeedUnits == null) {
      followupFeedUnits = FlatBuffer.getFlattenable(buffer, bufferOffset, 124, GraphQLFollowUpFeedUnitsConnection.class);
    }
    return followupFeedUnits;
  }

  @JsonGetter("friend_event_members")
  @Nullable
  public GraphQLEventMembersConnection getFriendEventMembers() {
    if (buffer != null && friendEventMembers == null) {
      friendEventMembers = FlatBuffer.getFlattenable(buffer, bufferOffset, 125, GraphQLEventMembersConnection.class);
    }
    return friendEventMembers;
  }

  /**
   * Slot 126. Only the index separates it from slot 125.
   */
  @JsonGetter("friend_event_members_first5")
  @Nullable
  public GraphQLEventMembersConnection getFriendEventMembersFirst5() {
    if (buffer != null && friendEventMembersFirst5 == null) {
      friendEventMembersFirst5 = FlatBuffer.getFlattenable(buffer, bufferOffset, 126, GraphQLEventMembersConnection.class);
    }
    return friendEventMembersFirst5;
  }

  @JsonGetter("friend_recommendations")
  @Nullable
  public GraphQLPageRecommendationsConnection getFriendRecommendations() {
    if (buffer != null && friendRecommendations == null) {
      friendRecommendations = FlatBuffer.getFlattenable(buffer, bufferOffset, 127, GraphQLPageRecommendationsConnection.class);
    }
    return friendRecommendations;
  }

  /**
   * Slot 128 as a list of GraphQLActor. contributors (30) and viewer_inviters (305) use the same
   * element type.
   */
  @JsonGetter("actors")
  public ImmutableList<GraphQLActor> getActors() {
    if (buffer != null && actors == null) {
      actors = FlatBuffer.getFlattenableList(buffer, bufferOffset, 128, GraphQLActor.class);
    }
    if (actors == null) {
      actors = ImmutableList.of();
    }
    return actors;
  }

  /**
   * Slot 129, the first of seven eager flags ending at 135.
   */
  @JsonGetter("is_scheduled")
  public boolean getIsScheduled() {
    return isScheduled;
  }

  @JsonGetter("is_verified")
  public boolean getIsVerified() {
    return isVerified;
  }

  @JsonGetter("is_viewer_friend")
  public boolean getIsViewerFriend() {
    return isViewerFriend;
  }

  @JsonGetter("is_viewer_notified_about")
  public boolean getIsViewerNotifiedAbout() {
    return isViewerNotifiedAbout;
  }

  @JsonGetter("is_viewer_subscribed")
  public boolean getIsViewerSubscribed() {
    return isViewerSubscribed;
  }

  @JsonGetter("is_visitable")
  public boolean getIsVisitable() {
    return isVisitable;
  }

  @JsonGetter("is_work_user")
  public boolean getIsWorkUser() {
    return isWorkUser;
  }

  /**
   * Slot 136 as GraphQLCurrencyQuantity.
   */
  @JsonGetter("item_price")
  @Nullable
  public GraphQLCurrencyQuantity getItemPrice() {
    if (buffer != null && itemPrice == null) {
      itemPrice = FlatBuffer.getFlattenable(buffer, bufferOffset, 136, GraphQLCurrencyQuantity.class);
    }
    return itemPrice;
  }

  /**
   * Slot 137 as a single GraphQLTimelineAppCollectionItemsConnection. Unlike the list getters
   * there is no empty default, so null is possible.
   */
  @JsonGetter("items")
  @Nullable
  public GraphQLTimelineAppCollectionItemsConnection getItems() {
    if (buffer != null && items == null) {
      items = FlatBuffer.getFlattenable(buffer, bufferOffset, 137, GraphQLTimelineAppCollectionItemsConnection.class);
    }
    return items;
  }

  /**
   * Slot 138, a string.
   */
  @JsonGetter("label")
  @Nullable
  public String getLabel() {
    if (buffer != null && label == null) {
      label = FlatBuffer.getString(buffer, bufferOffset, 138);
    }
    return label;
  }

  /**
   * Slots 139 and 140 hold the two legacy id strings.
   */
  @JsonGetter("legacy_api_post_id")
  @Nullable
  public String getLegacyApiPostId() {
    if (buffer != null && legacyApiPostId == null) {
      legacyApiPostId = FlatBuffer.getString(buffer, bufferOffset, 139);
    }
    return legacyApiPostId;
  }

  @JsonGetter("legacy_api_story_id")
  @Nullable
  public String getLegacyApiStoryId() {
    if (buffer != null && legacyApiStoryId == null) {
      legacyApiStoryId = FlatBuffer.getString(buffer, bufferOffset, 140);
    }
    return legacyApiStoryId;
  }

  @JsonGetter("like_sentence")
  @Nullable
  public GraphQLTextWithEntities getLikeSentence() {
    if (buffer != null && likeSentence == null) {
      likeSentence = FlatBuffer.getFlattenable(buffer, bufferOffset, 141, GraphQLTextWithEntities.class);
    }
    return likeSentence;
  }

  @JsonGetter("liked_profiles")
  @Nullable
  public GraphQLLikedProfilesConnection getLikedProfiles() {
    if (buffer != null && likedProfiles == null) {
      likedProfiles = FlatBuffer.getFlattenable(buffer, bufferOffset, 142, GraphQLLikedProfilesConnection.class);
    }
    return likedProfiles;
  }

  /**
   * Slot 143 as GraphQLLikersOfContentConnection.
   */
  @JsonGetter("likers")
  @Nullable
  public GraphQLLikersOfContentConnection getLikers() {
    if (buffer != null && likers == null) {
      likers = FlatBuffer.getFlattenable(buffer, bufferOffset, 143, GraphQLLikersOfContentConnection.class);
    }
    return likers;
  }

  /**
   * Slots 144 and 145, two strings.
   */
  @JsonGetter("live_permalink_time_range_sentence")
  @Nullable
  public String getLivePermalinkTimeRangeSentence() {
    if (buffer != null && livePermalinkTimeRangeSentence == null) {
      livePermalinkTimeRangeSentence = FlatBuffer.getString(buffer, bufferOffset, 144);
    }
    return livePermalinkTimeRangeSentence;
  }

  @JsonGetter("live_permalink_time_range_subtitle")
  @Nullable
  public String getLivePermalinkTimeRangeSubtitle() {
    if (buffer != null && livePermalinkTimeRangeSubtitle == null) {
      livePermalinkTimeRangeSubtitle = FlatBuffer.getString(buffer, bufferOffset, 145);
    }
    return livePermalinkTimeRangeSubtitle;
  }

  /**
   * Slot 146 as a single GraphQLLocation; map_points in slot 147 is the list form.
   */
  @JsonGetter("location")
  @Nullable
  public GraphQLLocation getLocation() {
    if (buffer != null && location == null) {
      location = FlatBuffer.getFlattenable(buffer, bufferOffset, 146, GraphQLLocation.class);
    }
    return location;
  }

  /**
   * Slot 147 as a list of GraphQLLocation, empty when absent.
   */
  @JsonGetter("map_points")
  public ImmutableList<GraphQLLocation> getMapPoints() {
    if (buffer != null && mapPoints == null) {
      mapPoints = FlatBuffer.getFlattenableList(buffer, bufferOffset, 147, GraphQLLocation.class);
    }
    if (mapPoints == null) {
      mapPoints = ImmutableList.of();
    }
    return mapPoints;
  }

  /**
   * Slot 148's int, decoded eagerly.
   */
  @JsonGetter("map_zoom_level")
  public int getMapZoomLevel() {
    return mapZoomLevel;
  }

  @JsonGetter("media")
  @Nullable
  public GraphQLMediaSetMediaConnection getMedia() {
    if (buffer != null && media == null) {
      media = FlatBuffer.getFlattenable(buffer, bufferOffset, 149, GraphQLMediaSetMediaConnection.class);
    }
    return media;
  }

  @JsonGetter("menu_info")
  @Nullable
  public GraphQLPageMenuInfo getMenuInfo() {
    if (buffer != null && menuInfo == null) {
      menuInfo = FlatBuffer.getFlattenable(buffer, bufferOffset, 150, GraphQLPageMenuInfo.class);
    }
    return menuInfo;
  }

  /**
   * Slot 151 as GraphQLTextWithEntities.
   */
  @JsonGetter("message")
  @Nullable
  public GraphQLTextWithEntities getMessage() {
    if (buffer != null && message == null) {
      message = FlatBuffer.getFlattenable(buffer, bufferOffset, 151, GraphQLTextWithEntities.class);
    }
    return message;
  }

  @JsonGetter("messenger_contact")
  @Nullable
  public GraphQLContact getMessengerContact() {
    if (buffer != null && messengerContact == null) {
      messengerContact = FlatBuffer.getFlattenable(buffer, bufferOffset, 152, GraphQLContact.class);
    }
    return messengerContact;
  }

  /**
   * Slot 153's long, decoded eagerly with default 0L.
   */
  @JsonGetter("modified_time")
  public long getModifiedTime() {
    return modifiedTime;
  }

  /**
   * Slot 154, declared far from the other image slots, so its index is out of step with them.
   */
  @JsonGetter("image_medium")
  @Nullable
  public GraphQLImage getImageMedium() {
    if (buffer != null && imageMedium == null) {
      imageMedium = FlatBuffer.getFlattenable(buffer, bufferOffset, 154, GraphQLImage.class);
    }
    return imageMedium;
  }

  @JsonGetter("image_tiny")
  @Nullable
  public GraphQLImage getImageTiny() {
    if (buffer != null && imageTiny == null) {
      imageTiny = FlatBuffer.getFlattenable(buffer, bufferOffset, 155, GraphQLImage.class);
    }
    return imageTiny;
  }

  @JsonGetter("implicit_place")
  @Nullable
  public GraphQLPlace getImplicitPlace() {
    if (buffer != null && implicitPlace == null) {
      implicitPlace = FlatBuffer.getFlattenable(buffer, bufferOffset, 156, GraphQLPlace.class);
    }
    return implicitPlace;
  }

  /**
   * Slot 157's flag.
   */
  @JsonGetter("in_sticker_tray")
  public boolean getInStickerTray() {
    return inStickerTray;
  }

  @JsonGetter("inline_activities")
  @Nullable
  public GraphQLInlineActivitiesConnection getInlineActivities() {
    if (buffer != null && inlineActivities == null) {
      inlineActivities = FlatBuffer.getFlattenable(buffer, bufferOffset, 158, GraphQLInlineActivitiesConnection.class);
    }
    return inlineActivities;
  }

  @JsonGetter("insights")
  @Nullable
  public GraphQLStoryInsights getInsights() {
    if (buffer != null && insights == null) {
      insights = FlatBuffer.getFlattenable(buffer, bufferOffset, 159, GraphQLStoryInsights.class);
    }
    return insights;
  }

  @JsonGetter("interactors")
  @Nullable
  public GraphQLInteractorsConnection getInteractors() {
    if (buffer != null && interactors == null) {
      interactors = FlatBuffer.getFlattenable(buffer, bufferOffset, 160, GraphQLInteractorsConnection.class);
    }
    return interactors;
  }

  /**
   * Slot 161 starts a run of nineteen eager flags that ends at 179.
   */
  @JsonGetter("is_all_day")
  public boolean getIsAllDay() {
    return isAllDay;
  }

  @JsonGetter("is_always_open")
  public boolean getIsAlwaysOpen() {
    return isAlwaysOpen;
  }

  @JsonGetter("is_auto_downloadable")
  public boolean getIsAutoDownloadable() {
    return isAutoDownloadable;
  }

  @JsonGetter("is_canceled")
  public boolean getIsCanceled() {
    return isCanceled;
  }

  @JsonGetter("is_disturbing")
  public boolean getIsDisturbing() {
    return isDisturbing;
  }

  @JsonGetter("is_featured")
  public boolean getIsFeatured() {
    return isFeatured;
  }

  @JsonGetter("is_geo_page")
  public boolean getIsGeoPage() {
    return isGeoPage;
  }

  @JsonGetter("is_marked_as_spam")
  public boolean getIsMarkedAsSpam() {
    return isMarkedAsSpam;
  }

  @JsonGetter("is_memorialized")
  public boolean getIsMemorialized() {
    return isMemorialized;
  }

  @JsonGetter("is_messenger_only")
  public boolean getIsMessengerOnly() {
    return isMessengerOnly;
  }

  @JsonGetter("is_messenger_user")
  public boolean getIsMessengerUser() {
    return isMessengerUser;
  }

  @JsonGetter("is_music_item")
  public boolean getIsMusicItem() {
    return isMusicItem;
  }

  @JsonGetter("is_on_sale")
  public boolean getIsOnSale() {
    return isOnSale;
  }

  @JsonGetter("is_on_viewer_contact_list")
  public boolean getIsOnViewerContactList() {
    return isOnViewerContactList;
  }

  @JsonGetter("is_owned")
  public boolean getIsOwned() {
    return isOwned;
  }

  /**
   * Slot 176, decoded eagerly like its neighbours.
   */
  @JsonGetter("is_partial")
  public boolean getIsPartial() {
    return isPartial;
  }

  @JsonGetter("is_permanently_closed")
  public boolean getIsPermanentlyClosed() {
    return isPermanentlyClosed;
  }

  @JsonGetter("is_playable")
  public boolean getIsPlayable() {
    return isPlayable;
  }

  /**
   * Slot 179, the end of that run.
   */
  @JsonGetter("is_promoted")
  public boolean getIsPromoted() {
    return isPromoted;
  }

  /**
   * Slot 180's long, decoded eagerly with default 0L.
   */
  @JsonGetter("added_time")
  public long getAddedTime() {
    return addedTime;
  }

  /**
   * Slot 181 as GraphQLPhoneNumber; all_phones in slot 350 is a list of GraphQLPhone, a different
   * type.
   */
  @JsonGetter("phone_number")
  @Nullable
  public GraphQLPhoneNumber getPhoneNumber() {
    if (buffer != null && phoneNumber == null) {
      phoneNumber = FlatBuffer.getFlattenable(buffer, bufferOffset, 181, GraphQLPhoneNumber.class);
    }
    return phoneNumber;
  }

  /**
   * Slot 182 as GraphQLName; structured_name in slot 251 uses the same type.
   */
  @JsonGetter("phonetic_name")
  @Nullable
  public GraphQLName getPhoneticName() {
    if (buffer != null && phoneticName == null) {
      phoneticName = FlatBuffer.getFlattenable(buffer, bufferOffset, 182, GraphQLName.class);
    }
    return phoneticName;
  }

  /**
   * Slot 183 as a list of GraphQLPhoto, empty when absent.
   */
  @JsonGetter("photos")
  public ImmutableList<GraphQLPhoto> getPhotos() {
    if (buffer != null && photos == null) {
      photos = FlatBuffer.getFlattenableList(buffer, bufferOffset, 183, GraphQLPhoto.class);
    }
    if (photos == null) {
      photos = ImmutableList.of();
    }
    return photos;
  }

  @JsonGetter("photos_taken_here")
  @Nullable
  public GraphQLPhotosTakenHereConnection getPhotosTakenHere() {
    if (buffer != null && photosTakenHere == null) {
      photosTakenHere = FlatBuffer.getFlattenable(buffer, bufferOffset, 184, GraphQLPhotosTakenHereConnection.class);
    }
    return photosTakenHere;
  }

  @JsonGetter("photos_taken_of")
  @Nullable
  public GraphQLPhotosTakenOfConnection getPhotosTakenOf() {
    if (buffer != null && photosTakenOf == null) {
      photosTakenOf = FlatBuffer.getFlattenable(buffer, bufferOffset, 185, GraphQLPhotosTakenOfConnection.class);
    }
    return photosTakenOf;
  }

  /**
   * Slot 186, a string.
   */
  @JsonGetter("plain_body")
  @Nullable
  public String getPlainBody() {
    if (buffer != null && plainBody == null) {
      plainBody = FlatBuffer.getString(buffer, bufferOffset, 186);
    }
    return plainBody;
  }

  /**
   * Slot 187, a raw URL string.
   */
  @JsonGetter("playable_url")
  @Nullable
  public String getPlayableUrlString() {
    if (buffer != null && playableUrlString == null) {
      playableUrlString = FlatBuffer.getString(buffer, bufferOffset, 187);
    }
    return playableUrlString;
  }

  /**
   * Slot 188 as GraphQLPrivacyScope; privacy_scope in slot 205 is a separate field of the same
   * type.
   */
  @JsonGetter("posted_item_privacy_scope")
  @Nullable
  public GraphQLPrivacyScope getPostedItemPrivacyScope() {
    if (buffer != null && postedItemPrivacyScope == null) {
      postedItemPrivacyScope = FlatBuffer.getFlattenable(buffer, bufferOffset, 188, GraphQLPrivacyScope.class);
    }
    return postedItemPrivacyScope;
  }

  @JsonGetter("posted_photos")
  @Nullable
  public GraphQLPostedPhotosConnection getPostedPhotos() {
    if (buffer != null && postedPhotos == null) {
      postedPhotos = FlatBuffer.getFlattenable(buffer, bufferOffset, 189, GraphQLPostedPhotosConnection.class);
    }
    return postedPhotos;
  }

  @JsonGetter("prefetch_info")
  @Nullable
  public GraphQLPrefetchInfo getPrefetchInfo() {
    if (buffer != null && prefetchInfo == null) {
      prefetchInfo = FlatBuffer.getFlattenable(buffer, bufferOffset, 190, GraphQLPrefetchInfo.class);
    }
    return prefetchInfo;
  }

  @JsonGetter("preliminary_profile_picture")
  @Nullable
  public GraphQLImage getPreliminaryProfilePicture() {
    if (buffer != null && preliminaryProfilePicture == null) {
      preliminaryProfilePicture = FlatBuffer.getFlattenable(buffer, bufferOffset, 191, GraphQLImage.class);
    }
    return preliminaryProfilePicture;
  }

  @JsonGetter("preview_image")
  @Nullable
  public GraphQLImage getPreviewImage() {
    if (buffer != null && previewImage == null) {
      previewImage = FlatBuffer.getFlattenable(buffer, bufferOffset, 192, GraphQLImage.class);
    }
    return previewImage;
  }

  /**
   * Slots 193 to 198 hold six preview templates of one type, told apart only by index.
   */
  @JsonGetter("preview_template_at_place")
  @Nullable
  public GraphQLTaggableActivityPreviewTemplate getPreviewTemplateAtPlace() {
    if (buffer != null && previewTemplateAtPlace == null) {
      previewTemplateAtPlace = FlatBuffer.getFlattenable(buffer, bufferOffset, 193, GraphQLTaggableActivityPreviewTemplate.class);
    }
    return previewTemplateAtPlace;
  }

  @JsonGetter("preview_template_no_tags")
  @Nullable
  public GraphQLTaggableActivityPreviewTemplate getPreviewTemplateNoTags() {
    if (buffer != null && previewTemplateNoTags == null) {
      previewTemplateNoTags = FlatBuffer.getFlattenable(buffer, bufferOffset, 194, GraphQLTaggableActivityPreviewTemplate.class);
    }
    return previewTemplateNoTags;
  }

  @JsonGetter("preview_template_with_people")
  @Nullable
  public GraphQLTaggableActivityPreviewTemplate getPreviewTemplateWithPeople() {
    if (buffer != null && previewTemplateWithPeople == null) {
      previewTemplateWithPeople = FlatBuffer.getFlattenable(buffer, bufferOffset, 195, GraphQLTaggableActivityPreviewTemplate.class);
    }
    return previewTemplateWithPeople;
  }

  @JsonGetter("preview_template_with_people_at_place")
  @Nullable
  public GraphQLTaggableActivityPreviewTemplate getPreviewTemplateWithPeopleAtPlace() {
    if (buffer != null && previewTemplateWithPeopleAtPlace == null) {
      previewTemplateWithPeopleAtPlace = FlatBuffer.getFlattenable(buffer, bufferOffset, 196, GraphQLTaggableActivityPreviewTemplate.class);
    }
    return previewTemplateWithPeopleAtPlace;
  }

  @JsonGetter("preview_template_with_person")
  @Nullable
  public GraphQLTaggableActivityPreviewTemplate getPreviewTemplateWithPerson() {
    if (buffer != null && previewTemplateWithPerson == null) {
      previewTemplateWithPerson = FlatBuffer.getFlattenable(buffer, bufferOffset, 197, GraphQLTaggableActivityPreviewTemplate.class);
    }
    return previewTemplateWithPerson;
  }

  @JsonGetter("preview_template_with_person_at_place")
  @Nullable
  public GraphQLTaggableActivityPreviewTemplate getPreviewTemplateWithPersonAtPlace() {
    if (buffer != null && previewTemplateWithPersonAtPlace == null) {
      previewTemplateWithPersonAtPlace = FlatBuffer.getFlattenable(buffer, bufferOffset, 198, GraphQLTaggableActivityPreviewTemplate.class);
    }
    return previewTemplateWithPersonAtPlace;
  }

  /**
   * Slot 199 as a list of GraphQLAudio, despite the urls name.
   */
  @JsonGetter("preview_urls")
  public ImmutableList<GraphQLAudio> getPreviewUrls() {
    if (buffer != null && previewUrls == null) {
      previewUrls = FlatBuffer.getFlattenableList(buffer, bufferOffset, 199, GraphQLAudio.class);
    }
    if (previewUrls == null) {
      previewUrls = ImmutableList.of();
    }
    return previewUrls;
  }

  /**
   * Slot 200's int, decoded eagerly.
   */
  @JsonGetter("price")
  public int getPrice() {
    return price;
  }

  /**
   * Slot 201, a string.
   */
  @JsonGetter("price_range_description")
  @Nullable
  public String getPriceRangeDescription() {
    if (buffer != null && priceRangeDescription == null) {
      priceRangeDescription = FlatBuffer.getString(buffer, bufferOffset, 201);
    }
    return priceRangeDescription;
  }

  @JsonGetter("primary_image")
  @Nullable
  public GraphQLImage getPrimaryImage() {
    if (buffer != null && primaryImage == null) {
      primaryImage = FlatBuffer.getFlattenable(buffer, bufferOffset, 202, GraphQLImage.class);
    }
    return primaryImage;
  }

  /**
   * Slot 203, decoded as another GraphQLNode whose own fields stay undecoded until its getters
   * run.
   */
  @JsonGetter("primary_object_node")
  @Nullable
  public GraphQLNode getPrimaryObjectNode() {
    if (buffer != null && primaryObjectNode == null) {
      primaryObjectNode = FlatBuffer.getFlattenable(buffer, bufferOffset, 203, GraphQLNode.class);
    }
    return primaryObjectNode;
  }

  /**
   * Slot 204 as GraphQLPrivacyOption.
   */
  @JsonGetter("privacy_option")
  @Nullable
  public GraphQLPrivacyOption getPrivacyOption() {
    if (buffer != null && privacyOption == null) {
      privacyOption = FlatBuffer.getFlattenable(buffer, bufferOffset, 204, GraphQLPrivacyOption.class);
    }
    return privacyOption;
  }

  @JsonGetter("privacy_scope")
  @Nullable
  public GraphQLPrivacyScope getPrivacyScope() {
    if (buffer != null && privacyScope == null) {
      privacyScope = FlatBuffer.getFlattenable(buffer, bufferOffset, 205, GraphQLPrivacyScope.class);
    }
    return privacyScope;
  }

  @JsonGetter("music_object")
  @Nullable
  public GraphQLOpenGraphObject getMusicObject() {
    if (buffer != null && musicObject == null) {
      musicObject = FlatBuffer.getFlattenable(buffer, bufferOffset, 206, GraphQLOpenGraphObject.class);
    }
    return musicObject;
  }

  /**
   * Slot 207 as a list of GraphQLOpenGraphObject; music_object in slot 206 is the single form.
   */
  @JsonGetter("musicians")
  public ImmutableList<GraphQLOpenGraphObject> getMusicians() {
    if (buffer != null && musicians == null) {
      musicians = FlatBuffer.getFlattenableList(buffer, bufferOffset, 207, GraphQLOpenGraphObject.class);
    }
    if (musicians == null) {
      musicians = ImmutableList.of();
    }
    return musicians;
  }

  /**
   * Slot 208 as GraphQLMutualFriendsConnection.
   */
  @JsonGetter("mutual_friends")
  @Nullable
  public GraphQLMutualFriendsConnection getMutualFriends() {
    if (buffer != null && mutualFriends == null) {
      mutualFriends = FlatBuffer.getFlattenable(buffer, bufferOffset, 208, GraphQLMutualFriendsConnection.class);
    }
    return mutualFriends;
  }

  /**
   * Slot 209, a string.
   */
  @JsonGetter("name")
  @Nullable
  public String getName() {
    if (buffer != null && name == null) {
      name = FlatBuffer.getString(buffer, bufferOffset, 209);
    }
    return name;
  }

  @JsonGetter("negative_feedback_actions")
  @Nullable
  public GraphQLNegativeFeedbackActionsConnection getNegativeFeedbackActions() {
    if (buffer != null && negativeFeedbackActions == null) {
      negativeFeedbackActions = FlatBuffer.getFlattenable(buffer, bufferOffset, 210, GraphQLNegativeFeedbackActionsConnection.class);
    }
    return negativeFeedbackActions;
  }

  /**
   * Slot 211, a string.
   */
  @JsonGetter("neighborhood_name")
  @Nullable
  public String getNeighborhoodName() {
    if (buffer != null && neighborhoodName == null) {
      neighborhoodName = FlatBuffer.getString(buffer, bufferOffset, 211);
    }
    return neighborhoodName;
  }

  @JsonGetter("nonfriend_recommendations")
  @Nullable
  public GraphQLPageRecommendationsConnection getNonfriendRecommendations() {
    if (buffer != null && nonfriendRecommendations == null) {
      nonfriendRecommendations = FlatBuffer.getFlattenable(buffer, bufferOffset, 212, GraphQLPageRecommendationsConnection.class);
    }
    return nonfriendRecommendations;
  }

  @JsonGetter("open_graph_composer_preview")
  @Nullable
  public GraphQLStoryAttachment getOpenGraphComposerPreview() {
    if (buffer != null && openGraphComposerPreview == null) {
      openGraphComposerPreview = FlatBuffer.getFlattenable(buffer, bufferOffset, 213, GraphQLStoryAttachment.class);
    }
    return openGraphComposerPreview;
  }

  @JsonGetter("open_graph_metadata")
  @Nullable
  public GraphQLOpenGraphMetadata getOpenGraphMetadata() {
    if (buffer != null && openGraphMetadata == null) {
      openGraphMetadata = FlatBuffer.getFlattenable(buffer, bufferOffset, 214, GraphQLOpenGraphMetadata.class);
    }
    return openGraphMetadata;
  }

  /**
   * Slot 215, a second nested GraphQLNode, decoded lazily like slot 203.
   */
  @JsonGetter("open_graph_node")
  @Nullable
  public GraphQLNode getOpenGraphNode() {
    if (buffer != null && openGraphNode == null) {
      openGraphNode = FlatBuffer.getFlattenable(buffer, bufferOffset, 215, GraphQLNode.class);
    }
    return openGraphNode;
  }

  /**
   * Slot 216, a string.
   */
  @JsonGetter("open_table_id")
  @Nullable
  public String getOpenTableId() {
    if (buffer != null && openTableId == null) {
      openTableId = FlatBuffer.getString(buffer, bufferOffset, 216);
    }
    return openTableId;
  }

  @JsonGetter("other_event_members")
  @Nullable
  public GraphQLEventMembersConnection getOtherEventMembers() {
    if (buffer != null && otherEventMembers == null) {
      otherEventMembers = FlatBuffer.getFlattenable(buffer, bufferOffset, 217, GraphQLEventMembersConnection.class);
    }
    return otherEventMembers;
  }

  /**
   * Slot 218's double, decoded eagerly.
   */
  @JsonGetter("overall_rating")
  public double getOverallRating() {
    return overallRating;
  }

  /**
   * Slot 219 as GraphQLRating; rating in slot 263 uses the same type.
   */
  @JsonGetter("overall_star_rating")
  @Nullable
  public GraphQLRating getOverallStarRating() {
    if (buffer != null && overallStarRating == null) {
      overallStarRating = FlatBuffer.getFlattenable(buffer, bufferOffset, 219, GraphQLRating.class);
    }
    return overallStarRating;
  }

  @JsonGetter("owned_events")
  @Nullable
  public GraphQLOwnedEventsConnection getOwnedEvents() {
    if (buffer != null && ownedEvents == null) {
      ownedEvents = FlatBuffer.getFlattenable(buffer, bufferOffset, 220, GraphQLOwnedEventsConnection.class);
    }
    return ownedEvents;
  }

  @JsonGetter("owner")
  @Nullable
  public GraphQLActor getOwner() {
    if (buffer != null && owner == null) {
      owner = FlatBuffer.getFlattenable(buffer, bufferOffset, 221, GraphQLActor.class);
    }
    return owner;
  }

  @JsonGetter("page")
  @Nullable
  public GraphQLPage getPage() {
    if (buffer != null && page == null) {
      page = FlatBuffer.getFlattenable(buffer, bufferOffset, 222, GraphQLPage.class);
    }
    return page;
  }

  /**
   * Slot 223 as a list of GraphQLPageInfoSection.
   */
  @JsonGetter("page_info_sections")
  public ImmutableList<GraphQLPageInfoSection> getPageInfoSections() {
    if (buffer != null && pageInfoSections == null) {
      pageInfoSections = FlatBuffer.getFlattenableList(buffer, bufferOffset, 223, GraphQLPageInfoSection.class);
    }
    if (pageInfoSections == null) {
      pageInfoSections = ImmutableList.of();
    }
    return pageInfoSections;
  }

  @JsonGetter("page_likers")
  @Nullable
  public GraphQLPageLikersConnection getPageLikers() {
    if (buffer != null && pageLikers == null) {
      pageLikers = FlatBuffer.getFlattenable(buffer, bufferOffset, 224, GraphQLPageLikersConnection.class);
    }
    return pageLikers;
  }

  /**
   * Slot 225, decoded with readEnumList into GraphQLPagePaymentOption values; an absent list
   * becomes empty.
   */
  @JsonGetter("page_payment_options")
  public ImmutableList<GraphQLPagePaymentOption> getPagePaymentOptions() {
    if (buffer != null && pagePaymentOptions == null) {
      pagePaymentOptions = FlatBuffer.readEnumList(buffer, bufferOffset, 225, GraphQLPagePaymentOption.class);
    }
    if (pagePaymentOptions == null) {
      pagePaymentOptions = ImmutableList.of();
    }
    return pagePaymentOptions;
  }

  /**
   * Slot 226's int, decoded eagerly.
   */
  @JsonGetter("page_rating")
  public int getPageRating() {
    return pageRating;
  }

  @JsonGetter("page_visits")
  @Nullable
  public GraphQLPageVisitsConnection getPageVisits() {
    if (buffer != null && pageVisits == null) {
      pageVisits = FlatBuffer.getFlattenable(buffer, bufferOffset, 227, GraphQLPageVisitsConnection.class);
    }
    return pageVisits;
  }

  @JsonGetter("parent_group")
  @Nullable
  public GraphQLGroup getParentGroup() {
    if (buffer != null && parentGroup == null) {
      parentGroup = FlatBuffer.getFlattenable(buffer, bufferOffset, 228, GraphQLGroup.class);
    }
    return parentGroup;
  }

  @JsonGetter("people_talking_about")
  @Nullable
  public GraphQLPeopleTalkingAboutConnection getPeopleTalkingAbout() {
    if (buffer != null && peopleTalkingAbout == null) {
      peopleTalkingAbout = FlatBuffer.getFlattenable(buffer, bufferOffset, 229, GraphQLPeopleTalkingAboutConnection.class);
    }
    return peopleTalkingAbout;
  }

  /**
   * Slot 230 as GraphQLStreetAddress.
   */
  @JsonGetter("address")
  @Nullable
  public GraphQLStreetAddress getAddress() {
    if (buffer != null && address == null) {
      address = FlatBuffer.getFlattenable(buffer, bufferOffset, 230, GraphQLStreetAddress.class);
    }
    return address;
  }

  @JsonGetter("seen_by")
  @Nullable
  public GraphQLSeenByConnection getSeenBy() {
    if (buffer != null && seenBy == null) {
      seenBy = FlatBuffer.getFlattenable(buffer, bufferOffset, 231, GraphQLSeenByConnection.class);
    }
    return seenBy;
  }

  /**
   * Slot 232 as GraphQLEntity.
   */
  @JsonGetter("shareable")
  @Nullable
  public GraphQLEntity getShareable() {
    if (buffer != null && shareable == null) {
      shareable = FlatBuffer.getFlattenable(buffer, bufferOffset, 232, GraphQLEntity.class);
    }
    return shareable;
  }

  /**
   * Slot 233, strings through getStringList.
   */
  @JsonGetter("short_category_names")
  public ImmutableList<String> getShortCategoryNames() {
    if (buffer != null && shortCategoryNames == null) {
      shortCategoryNames = FlatBuffer.getStringList(buffer, bufferOffset, 233);
    }
    if (shortCategoryNames == null) {
      shortCategoryNames = ImmutableList.of();
    }
    return shortCategoryNames;
  }

  @JsonGetter("short_summary")
  @Nullable
  public GraphQLTextWithEntities getShortSummary() {
    if (buffer != null && shortSummary == null) {
      shortSummary = FlatBuffer.getFlattenable(buffer, bufferOffset, 234, GraphQLTextWithEntities.class);
    }
    return shortSummary;
  }

  /**
   * Slots 235 and 236, two eager flags.
   */
  @JsonGetter("should_show_reviews_on_profile")
  public boolean getShouldShowReviewsOnProfile() {
    return shouldShowReviewsOnProfile;
  }

  @JsonGetter("show_video_hub")
  public boolean getShowVideoHub() {
    return showVideoHub;
  }

  @JsonGetter("similar_pages")
  @Nullable
  public GraphQLSimilarPagesConnection getSimilarPages() {
    if (buffer != null && similarPages == null) {
      similarPages = FlatBuffer.getFlattenable(buffer, bufferOffset, 237, GraphQLSimilarPagesConnection.class);
    }
    return similarPages;
  }

  @JsonGetter("slides")
  @Nullable
  public GraphQLGreetingCardSlidesConnection getSlides() {
    if (buffer != null && slides == null) {
      slides = FlatBuffer.getFlattenable(buffer, bufferOffset, 238, GraphQLGreetingCardSlidesConnection.class);
    }
    return slides;
  }

  @JsonGetter("small_picture_url")
  @Nullable
  public GraphQLImage getSmallPictureUrl() {
    if (buffer != null && smallPictureUrl == null) {
      smallPictureUrl = FlatBuffer.getFlattenable(buffer, bufferOffset, 239, GraphQLImage.class);
    }
    return smallPictureUrl;
  }

  /**
   * Slots 240 to 242 are three GraphQLTextWithEntities values.
   */
  @JsonGetter("social_context")
  @Nullable
  public GraphQLTextWithEntities getSocialContext() {
    if (buffer != null && socialContext == null) {
      socialContext = FlatBuffer.getFlattenable(buffer, bufferOffset, 240, GraphQLTextWithEntities.class);
    }
    return socialContext;
  }

  @JsonGetter("social_context_for_non_liking_viewer")
  @Nullable
  public GraphQLTextWithEntities getSocialContextForNonLikingViewer() {
    if (buffer != null && socialContextForNonLikingViewer == null) {
      socialContextForNonLikingViewer = FlatBuffer.getFlattenable(buffer, bufferOffset, 241, GraphQLTextWithEntities.class);
    }
    return socialContextForNonLikingViewer;
  }

  @JsonGetter("social_usage_summary_sentence")
  @Nullable
  public GraphQLTextWithEntities getSocialUsageSummarySentence() {
    if (buffer != null && socialUsageSummarySentence == null) {
      socialUsageSummarySentence = FlatBuffer.getFlattenable(buffer, bufferOffset, 242, GraphQLTextWithEntities.class);
    }
    return socialUsageSummarySentence;
  }

  /**
   * Slot 243, a raw URL string.
   */
  @JsonGetter("source_url")
  @Nullable
  public String getSourceUrlString() {
    if (buffer != null && sourceUrlString == null) {
      sourceUrlString = FlatBuffer.getString(buffer, bufferOffset, 243);
    }
    return sourceUrlString;
  }

  @JsonGetter("sponsored_data")
  @Nullable
  public GraphQLSponsoredData getSponsoredData() {
    if (buffer != null && sponsoredData == null) {
      sponsoredData = FlatBuffer.getFlattenable(buffer, bufferOffset, 244, GraphQLSponsoredData.class);
    }
    return sponsoredData;
  }

  /**
   * Slot 245, strings, empty when absent.
   */
  @JsonGetter("spotlight_locals_snippets")
  public ImmutableList<String> getSpotlightLocalsSnippets() {
    if (buffer != null && spotlightLocalsSnippets == null) {
      spotlightLocalsSnippets = FlatBuffer.getStringList(buffer, bufferOffset, 245);
    }
    if (spotlightLocalsSnippets == null) {
      spotlightLocalsSnippets = ImmutableList.of();
    }
    return spotlightLocalsSnippets;
  }

  @JsonGetter("square_logo")
  @Nullable
  public GraphQLImage getSquareLogo() {
    if (buffer != null && squareLogo == null) {
      squareLogo = FlatBuffer.getFlattenable(buffer, bufferOffset, 246, GraphQLImage.class);
    }
    return squareLogo;
  }

  /**
   * Slot 247, a raw URL string.
   */
  @JsonGetter("standalone_url")
  @Nullable
  public String getStandaloneUrlString() {
    if (buffer != null && standaloneUrlString == null) {
      standaloneUrlString = FlatBuffer.getString(buffer, bufferOffset, 247);
    }
    return standaloneUrlString;
  }

  @JsonGetter("stories_at_child_pages")
  @Nullable
  public GraphQLStoriesAtChildPagesConnection getStoriesAtChildPages() {
    if (buffer != null && storiesAtChildPages == null) {
      storiesAtChildPages = FlatBuffer.getFlattenable(buffer, bufferOffset, 248, GraphQLStoriesAtChildPagesConnection.class);
    }
    return storiesAtChildPages;
  }

  /**
   * Slot 249 as GraphQLStory.
   */
  @JsonGetter("story")
  @Nullable
  public GraphQLStory getStory() {
    if (buffer != null && story == null) {
      story = FlatBuffer.getFlattenable(buffer, bufferOffset, 249, GraphQLStory.class);
    }
    return story;
  }

  @JsonGetter("story_reaction_units")
  @Nullable
  public GraphQLStoryReactionUnitsConnection getStoryReactionUnits() {
    if (buffer != null && storyReactionUnits == null) {
      storyReactionUnits = FlatBuffer.getFlattenable(buffer, bufferOffset, 250, GraphQLStoryReactionUnitsConnection.class);
    }
    return storyReactionUnits;
  }

  /**
   * Slot 251 as GraphQLName.
   */
  @JsonGetter("structured_name")
  @Nullable
  public GraphQLName getStructuredName() {
    if (buffer != null && structuredName == null) {
      structuredName = FlatBuffer.getFlattenable(buffer, bufferOffset, 251, GraphQLName.class);
    }
    return structuredName;
  }

  @JsonGetter("structured_survey")
  @Nullable
  public GraphQLStructuredSurvey getStructuredSurvey() {
    if (buffer != null && structuredSurvey == null) {
      structuredSurvey = FlatBuffer.getFlattenable(buffer, bufferOffset, 252, GraphQLStructuredSurvey.class);
    }
    return structuredSurvey;
  }

  /**
   * Slot 253, the second enum list, read with readEnumList and defaulted to empty.
   */
  @JsonGetter("style_list")
  public ImmutableList<GraphQLTimelineAppCollectionStyle> getStyleList() {
    if (buffer != null && styleList == null) {
      styleList = FlatBuffer.readEnumList(buffer, bufferOffset, 253, GraphQLTimelineAppCollectionStyle.class);
    }
    if (styleList == null) {
      styleList = ImmutableList.of();
    }
    return styleList;
  }

  /**
   * Slots 254 to 258 are five more GraphQLImage and GraphQLPhoto slots for profile pictures.
   */
  @JsonGetter("profile_image_large")
  @Nullable
  public GraphQLImage getProfileImageLarge() {
    if (buffer != null && profileImageLarge == null) {
      profileImageLarge = FlatBuffer.getFlattenable(buffer, bufferOffset, 254, GraphQLImage.class);
    }
    return profileImageLarge;
  }

  @JsonGetter("profile_image_small")
  @Nullable
  public GraphQLImage getProfileImageSmall() {
    if (buffer != null && profileImageSmall == null) {
      profileImageSmall = FlatBuffer.getFlattenable(buffer, bufferOffset, 255, GraphQLImage.class);
    }
    return profileImageSmall;
  }

  @JsonGetter("profile_photo")
  @Nullable
  public GraphQLPhoto getProfilePhoto() {
    if (buffer != null && profilePhoto == null) {
      profilePhoto = FlatBuffer.getFlattenable(buffer, bufferOffset, 256, GraphQLPhoto.class);
    }
    return profilePhoto;
  }

  @JsonGetter("profile_picture")
  @Nullable
  public GraphQLImage getProfilePicture() {
    if (buffer != null && profilePicture == null) {
      profilePicture = FlatBuffer.getFlattenable(buffer, bufferOffset, 257, GraphQLImage.class);
    }
    return profilePicture;
  }

  @JsonGetter("profile_picture_high_res")
  @Nullable
  public GraphQLImage getProfilePictureHighRes() {
    if (buffer != null && profilePictureHighRes == null) {
      profilePictureHighRes = FlatBuffer.getFlattenable(buffer, bufferOffset, 258, GraphQLImage.class);
    }
    return profilePictureHighRes;
  }

  /**
   * Slot 259's eager flag.
   */
  @JsonGetter("profile_picture_is_silhouette")
  public boolean getProfilePictureIsSilhouette() {
    return profilePictureIsSilhouette;
  }

  @JsonGetter("promotion_info")
  @Nullable
  public GraphQLPagePostPromotionInfo getPromotionInfo() {
    if (buffer != null && promotionInfo == null) {
      promotionInfo = FlatBuffer.getFlattenable(buffer, bufferOffset, 260, GraphQLPagePostPromotionInfo.class);
    }
    return promotionInfo;
  }

  @JsonGetter("query_title")
  @Nullable
  public GraphQLGraphSearchQueryTitle getQueryTitle() {
    if (buffer != null && queryTitle == null) {
      queryTitle = FlatBuffer.getFlattenable(buffer, bufferOffset, 261, GraphQLGraphSearchQueryTitle.class);
    }
    return queryTitle;
  }

  @JsonGetter("raters")
  @Nullable
  public GraphQLPageStarRatersConnection getRaters() {
    if (buffer != null && raters == null) {
      raters = FlatBuffer.getFlattenable(buffer, bufferOffset, 262, GraphQLPageStarRatersConnection.class);
    }
    return raters;
  }

  /**
   * Slot 263 as GraphQLRating.
   */
  @JsonGetter("rating")
  @Nullable
  public GraphQLRating getRating() {
    if (buffer != null && rating == null) {
      rating = FlatBuffer.getFlattenable(buffer, bufferOffset, 263, GraphQLRating.class);
    }
    return rating;
  }

  @JsonGetter("rating_privacy_options")
  @Nullable
  public GraphQLPrivacyOptionsOGRatingConnection getRatingPrivacyOptions() {
    if (buffer != null && ratingPrivacyOptions == null) {
      ratingPrivacyOptions = FlatBuffer.getFlattenable(buffer, bufferOffset, 264, GraphQLPrivacyOptionsOGRatingConnection.class);
    }
    return ratingPrivacyOptions;
  }

  @JsonGetter("rating_title")
  @Nullable
  public GraphQLTextWithEntities getRatingTitle() {
    if (buffer != null && ratingTitle == null) {
      ratingTitle = FlatBuffer.getFlattenable(buffer, bufferOffset, 265, GraphQLTextWithEntities.class);
    }
    return ratingTitle;
  }

  @JsonGetter("recent_event")
  @Nullable
  public GraphQLEvent getRecentEvent() {
    if (buffer != null && recentEvent == null) {
      recentEvent = FlatBuffer.getFlattenable(buffer, bufferOffset, 266, GraphQLEvent.class);
    }
    return recentEvent;
  }

  @JsonGetter("recent_photo")
  @Nullable
  public GraphQLFocusedPhoto getRecentPhoto() {
    if (buffer != null && recentPhoto == null) {
      recentPhoto = FlatBuffer.getFlattenable(buffer, bufferOffset, 267, GraphQLFocusedPhoto.class);
    }
    return recentPhoto;
  }

  @JsonGetter("recent_posters")
  @Nullable
  public GraphQLPageRecentPostersConnection getRecentPosters() {
    if (buffer != null && recentPosters == null) {
      recentPosters = FlatBuffer.getFlattenable(buffer, bufferOffset, 268, GraphQLPageRecentPostersConnection.class);
    }
    return recentPosters;
  }

  @JsonGetter("recommendations")
  @Nullable
  public GraphQLPageRecommendationsConnection getRecommendations() {
    if (buffer != null && recommendations == null) {
      recommendations = FlatBuffer.getFlattenable(buffer, bufferOffset, 269, GraphQLPageRecommendationsConnection.class);
    }
    return recommendations;
  }

  /**
   * Slot 270 as a list of GraphQLRedirectionInfo.
   */
  @JsonGetter("redirection_info")
  public ImmutableList<GraphQLRedirectionInfo> getRedirectionInfo() {
    if (buffer != null && redirectionInfo == null) {
      redirectionInfo = FlatBuffer.getFlattenableList(buffer, bufferOffset, 270, GraphQLRedirectionInfo.class);
    }
    if (redirectionInfo == null) {
      redirectionInfo = ImmutableList.of();
    }
    return redirectionInfo;
  }

  @JsonGetter("report_info")
  @Nullable
  public GraphQLReportInfo getReportInfo() {
    if (buffer != null && reportInfo == null) {
      reportInfo = FlatBuffer.getFlattenable(buffer, bufferOffset, 271, GraphQLReportInfo.class);
    }
    return reportInfo;
  }

  @JsonGetter("represented_profile")
  @Nullable
  public GraphQLActor getRepresentedProfile() {
    if (buffer != null && representedProfile == null) {
      representedProfile = FlatBuffer.getFlattenable(buffer, bufferOffset, 272, GraphQLActor.class);
    }
    return representedProfile;
  }

  @JsonGetter("requestable_fields")
  @Nullable
  public GraphQLInfoRequestFieldsConnection getRequestableFields() {
    if (buffer != null && requestableFields == null) {
      requestableFields = FlatBuffer.getFlattenable(buffer, bufferOffset, 273, GraphQLInfoRequestFieldsConnection.class);
    }
    return requestableFields;
  }

  /**
   * Slot 274 as GraphQLPageRoleSet.
   */
  @JsonGetter("roles")
  @Nullable
  public GraphQLPageRoleSet getRoles() {
    if (buffer != null && roles == null) {
      roles = FlatBuffer.getFlattenable(buffer, bufferOffset, 274, GraphQLPageRoleSet.class);
    }
    return roles;
  }

  @JsonGetter("save_info")
  @Nullable
  public GraphQLStorySaveInfo getSaveInfo() {
    if (buffer != null && saveInfo == null) {
      saveInfo = FlatBuffer.getFlattenable(buffer, bufferOffset, 275, GraphQLStorySaveInfo.class);
    }
    return saveInfo;
  }

  @JsonGetter("saved_collection")
  @Nullable
  public GraphQLTimelineAppCollection getSavedCollection() {
    if (buffer != null && savedCollection == null) {
      savedCollection = FlatBuffer.getFlattenable(buffer, bufferOffset, 276, GraphQLTimelineAppCollection.class);
    }
    return savedCollection;
  }

  @JsonGetter("school")
  @Nullable
  public GraphQLPage getSchool() {
    if (buffer != null && school == null) {
      school = FlatBuffer.getFlattenable(buffer, bufferOffset, 277, GraphQLPage.class);
    }
    return school;
  }

  @JsonGetter("school_class")
  @Nullable
  public GraphQLPage getSchoolClass() {
    if (buffer != null && schoolClass == null) {
      schoolClass = FlatBuffer.getFlattenable(buffer, bufferOffset, 278, GraphQLPage.class);
    }
    return schoolClass;
  }

  /**
   * Slot 279 as a list of GraphQLStoryActionLink.
   */
  @JsonGetter("secondary_actions")
  public ImmutableList<GraphQLStoryActionLink> getSecondaryActions() {
    if (buffer != null && secondaryActions == null) {
      secondaryActions = FlatBuffer.getFlattenableList(buffer, bufferOffset, 279, GraphQLStoryActionLink.class);
    }
    if (secondaryActions == null) {
      secondaryActions = ImmutableList.of();
    }
    return secondaryActions;
  }

  @JsonGetter("admin_display_preference")
  @Nullable
  public GraphQLPageAdminDisplayPreference getAdminDisplayPreference() {
    if (buffer != null && adminDisplayPreference == null) {
      adminDisplayPreference = FlatBuffer.getFlattenable(buffer, bufferOffset, 280, GraphQLPageAdminDisplayPreference.class);
    }
    return adminDisplayPreference;
  }

  @JsonGetter("timeline_stories")
  @Nullable
  public GraphQLTimelineStoriesConnection getTimelineStories() {
    if (buffer != null && timelineStories == null) {
      timelineStories = FlatBuffer.getFlattenable(buffer, bufferOffset, 281, GraphQLTimelineStoriesConnection.class);
    }
    return timelineStories;
  }

  /**
   * Slot 282 as GraphQLTextWithEntities.
   */
  @JsonGetter("title")
  @Nullable
  public GraphQLTextWithEntities getTitle() {
    if (buffer != null && title == null) {
      title = FlatBuffer.getFlattenable(buffer, bufferOffset, 282, GraphQLTextWithEntities.class);
    }
    return title;
  }

  /**
   * Slot 283 as GraphQLProfile; underlying_admin_creator (290) uses the same type.
   */
  @JsonGetter("to")
  @Nullable
  public GraphQLProfile getTo() {
    if (buffer != null && to == null) {
      to = FlatBuffer.getFlattenable(buffer, bufferOffset, 283, GraphQLProfile.class);
    }
    return to;
  }

  @JsonGetter("top_level_comments")
  @Nullable
  public GraphQLTopLevelCommentsConnection getTopLevelComments() {
    if (buffer != null && topLevelComments == null) {
      topLevelComments = FlatBuffer.getFlattenable(buffer, bufferOffset, 284, GraphQLTopLevelCommentsConnection.class);
    }
    return topLevelComments;
  }

  @JsonGetter("topics_context")
  @Nullable
  public GraphQLStoryTopicsContext getTopicsContext() {
    if (buffer != null && topicsContext == null) {
      topicsContext = FlatBuffer.getFlattenable(buffer, bufferOffset, 285, GraphQLStoryTopicsContext.class);
    }
    return topicsContext;
  }

  /**
   * Slot 286, a string.
   */
  @JsonGetter("tracking")
  @Nullable
  public String getTracking() {
    if (buffer != null && tracking == null) {
      tracking = FlatBuffer.getString(buffer, bufferOffset, 286);
    }
    return tracking;
  }

  @JsonGetter("translated_body_for_viewer")
  @Nullable
  public GraphQLTextWithEntities getTranslatedBodyForViewer() {
    if (buffer != null && translatedBodyForViewer == null) {
      translatedBodyForViewer = FlatBuffer.getFlattenable(buffer, bufferOffset, 287, GraphQLTextWithEntities.class);
    }
    return translatedBodyForViewer;
  }

  @JsonGetter("translated_message_for_viewer")
  @Nullable
  public GraphQLTextWithEntities getTranslatedMessageForViewer() {
    if (buffer != null && translatedMessageForViewer == null) {
      translatedMessageForViewer = FlatBuffer.getFlattenable(buffer, bufferOffset, 288, GraphQLTextWithEntities.class);
    }
    return translatedMessageForViewer;
  }

  /**
   * Slot 289's eager flag.
   */
  @JsonGetter("translation_available_for_viewer")
  public boolean getTranslationAvailableForViewer() {
    return translationAvailableForViewer;
  }

  @JsonGetter("underlying_admin_creator")
  @Nullable
  public GraphQLProfile getUnderlyingAdminCreator() {
    if (buffer != null && underlyingAdminCreator == null) {
      underlyingAdminCreator = FlatBuffer.getFlattenable(buffer, bufferOffset, 290, GraphQLProfile.class);
    }
    return underlyingAdminCreator;
  }

  /**
   * Slot 291's long, decoded eagerly with default 0L.
   */
  @JsonGetter("updated_time")
  public long getUpdatedTime() {
    return updatedTime;
  }

  @JsonGetter("uploaded_videos")
  @Nullable
  public GraphQLVideosConnection getUploadedVideos() {
    if (buffer != null && uploadedVideos == null) {
      uploadedVideos = FlatBuffer.getFlattenable(buffer, bufferOffset, 292, GraphQLVideosConnection.class);
    }
    return uploadedVideos;
  }

  /**
   * Slot 293, the raw URL string.
   */
  @JsonGetter("url")
  @Nullable
  public String getUrlString() {
    if (buffer != null && urlString == null) {
      urlString = FlatBuffer.getString(buffer, bufferOffset, 293);
    }
    return urlString;
  }

  @JsonGetter("user_question_history")
  @Nullable
  public GraphQLResearchPollSurveyQuestionHistoryConnection getUserQuestionHistory() {
    if (buffer != null && userQuestionHistory == null) {
      userQuestionHistory = FlatBuffer.getFlattenable(buffer, bufferOffset, 294, GraphQLResearchPollSurveyQuestionHistoryConnection.class);
    }
    return userQuestionHistory;
  }

  /**
   * Slot 295, a string.
   */
  @JsonGetter("username")
  @Nullable
  public String getUsername() {
    if (buffer != null && username == null) {
      username = FlatBuffer.getString(buffer, bufferOffset, 295);
    }
    return username;
  }

  @JsonGetter("value")
  @Nullable
  public GraphQLTextWithEntities getValue() {
    if (buffer != null && value == null) {
      value = FlatBuffer.getFlattenable(buffer, bufferOffset, 296, GraphQLTextWithEntities.class);
    }
    return value;
  }

  @JsonGetter("via")
  @Nullable
  public GraphQLActor getVia() {
    if (buffer != null && via == null) {
      via = FlatBuffer.getFlattenable(buffer, bufferOffset, 297, GraphQLActor.class);
    }
    return via;
  }

  @JsonGetter("video_collection")
  @Nullable
  public GraphQLPageVideoCollection getVideoCollection() {
    if (buffer != null && videoCollection == null) {
      videoCollection = FlatBuffer.getFlattenable(buffer, bufferOffset, 298, GraphQLPageVideoCollection.class);
    }
    return videoCollection;
  }

  @JsonGetter("video_list_description")
  @Nullable
  public String getVideoListDescription() {
    if (buffer != null && videoListDescription == null) {
      videoListDescription = FlatBuffer.getString(buffer, bufferOffset, 299);
    }
    return videoListDescription;
  }

  @JsonGetter("video_list_title")
  @Nullable
  public String getVideoListTitle() {
    if (buffer != null && videoListTitle == null) {
      videoListTitle = FlatBuffer.getString(buffer, bufferOffset, 300);
    }
    return videoListTitle;
  }

  @JsonGetter("viewer_acts_as_page")
  @Nullable
  public GraphQLPage getViewerActsAsPage() {
    if (buffer != null && viewerActsAsPage == null) {
      viewerActsAsPage = FlatBuffer.getFlattenable(buffer, bufferOffset, 301, GraphQLPage.class);
    }
    return viewerActsAsPage;
  }

  /**
   * Slot 302's eager flag.
   */
  @JsonGetter("viewer_acts_as_profile")
  public boolean getViewerActsAsProfile() {
    return viewerActsAsProfile;
  }

  /**
   * Slot 303's double, decoded eagerly.
   */
  @JsonGetter("viewer_affinity")
  public double getViewerAffinity() {
    return viewerAffinity;
  }

  @JsonGetter("viewer_does_not_like_sentence")
  @Nullable
  public GraphQLTextWithEntities getViewerDoesNotLikeSentence() {
    if (buffer != null && viewerDoesNotLikeSentence == null) {
      viewerDoesNotLikeSentence = FlatBuffer.getFlattenable(buffer, bufferOffset, 304, GraphQLTextWithEntities.class);
    }
    return viewerDoesNotLikeSentence;
  }

  /**
   * Slot 305 as a list of GraphQLActor.
   */
  @JsonGetter("viewer_inviters")
  public ImmutableList<GraphQLActor> getViewerInviters() {
    if (buffer != null && viewerInviters == null) {
      viewerInviters = FlatBuffer.getFlattenableList(buffer, bufferOffset, 305, GraphQLActor.class);
    }
    if (viewerInviters == null) {
      viewerInviters = ImmutableList.of();
    }
    return viewerInviters;
  }

  /**
   * Slot 306 as a list of GraphQLStory. Its size is not tied to substory_count in 307.
   */
  @JsonGetter("substories")
  public ImmutableList<GraphQLStory> getSubstories() {
    if (buffer != null && substories == null) {
      substories = FlatBuffer.getFlattenableList(buffer, bufferOffset, 306, GraphQLStory.class);
    }
    if (substories == null) {
      substories = ImmutableList.of();
    }
    return substories;
  }

  /**
   * Slot 307's int. Nothing here compares it with getSubstories().size().
   */
  @JsonGetter("substory_count")
  public int getSubstoryCount() {
    return substoryCount;
  }

  @JsonGetter("subtitle")
  @Nullable
  public GraphQLTextWithEntities getSubtitle() {
    if (buffer != null && subtitle == null) {
      subtitle = FlatBuffer.getFlattenable(buffer, bufferOffset, 308, GraphQLTextWithEntities.class);
    }
    return subtitle;
  }

  @JsonGetter("suffix")
  @Nullable
  public GraphQLTextWithEntities getSuffix() {
    if (buffer != null && suffix == null) {
      suffix = FlatBuffer.getFlattenable(buffer, bufferOffset, 309, GraphQLTextWithEntities.class);
    }
    return suffix;
  }

  @JsonGetter("suggested_place")
  @Nullable
  public GraphQLPlace getSuggestedPlace() {
    if (buffer != null && suggestedPlace == null) {
      suggestedPlace = FlatBuffer.getFlattenable(buffer, bufferOffset, 310, GraphQLPlace.class);
    }
    return suggestedPlace;
  }

  @JsonGetter("suggestions")
  @Nullable
  public GraphQLTimelineAppCollectionSuggestionsConnection getSuggestions() {
    if (buffer != null && suggestions == null) {
      suggestions = FlatBuffer.getFlattenable(buffer, bufferOffset, 311, GraphQLTimelineAppCollectionSuggestionsConnection.class);
    }
    return suggestions;
  }

  @JsonGetter("summary")
  @Nullable
  public GraphQLTextWithEntities getSummary() {
    if (buffer != null && summary == null) {
      summary = FlatBuffer.getFlattenable(buffer, bufferOffset, 312, GraphQLTextWithEntities.class);
    }
    return summary;
  }

  @JsonGetter("supplemental_social_story")
  @Nullable
  public GraphQLStory getSupplementalSocialStory() {
    if (buffer != null && supplementalSocialStory == null) {
      supplementalSocialStory = FlatBuffer.getFlattenable(buffer, bufferOffset, 313, GraphQLStory.class);
    }
    return supplementalSocialStory;
  }

  /**
   * Slots 314 and 315, two eager flags.
   */
  @JsonGetter("supports_event_stories")
  public boolean getSupportsEventStories() {
    return supportsEventStories;
  }

  @JsonGetter("supports_suggestions")
  public boolean getSupportsSuggestions() {
    return supportsSuggestions;
  }

  /**
   * Slot 316, a raw URL string.
   */
  @JsonGetter("survey_start_url")
  @Nullable
  public String getSurveyStartUrlString() {
    if (buffer != null && surveyStartUrlString == null) {
      surveyStartUrlString = FlatBuffer.getString(buffer, bufferOffset, 316);
    }
    return surveyStartUrlString;
  }

  @JsonGetter("taggable_activity_suggestions")
  @Nullable
  public GraphQLTaggableActivitySuggestionsConnection getTaggableActivitySuggestions() {
    if (buffer != null && taggableActivitySuggestions == null) {
      taggableActivitySuggestions = FlatBuffer.getFlattenable(buffer, bufferOffset, 317, GraphQLTaggableActivitySuggestionsConnection.class);
    }
    return taggableActivitySuggestions;
  }

  @JsonGetter("tagged_mediaset")
  @Nullable
  public GraphQLTaggedMediaOfUserMediaSet getTaggedMediaset() {
    if (buffer != null && taggedMediaset == null) {
      taggedMediaset = FlatBuffer.getFlattenable(buffer, bufferOffset, 318, GraphQLTaggedMediaOfUserMediaSet.class);
    }
    return taggedMediaset;
  }

  @JsonGetter("tags")
  @Nullable
  public GraphQLPhotoTagsConnection getTags() {
    if (buffer != null && tags == null) {
      tags = FlatBuffer.getFlattenable(buffer, bufferOffset, 319, GraphQLPhotoTagsConnection.class);
    }
    return tags;
  }

  /**
   * Slot 320, a string.
   */
  @JsonGetter("theme")
  @Nullable
  public String getTheme() {
    if (buffer != null && theme == null) {
      theme = FlatBuffer.getString(buffer, bufferOffset, 320);
    }
    return theme;
  }

  @JsonGetter("third_party_owner")
  @Nullable
  public GraphQLOpenGraphMetadata getThirdPartyOwner() {
    if (buffer != null && thirdPartyOwner == null) {
      thirdPartyOwner = FlatBuffer.getFlattenable(buffer, bufferOffset, 321, GraphQLOpenGraphMetadata.class);
    }
    return thirdPartyOwner;
  }

  @JsonGetter("thread_image")
  @Nullable
  public GraphQLImage getThreadImage() {
    if (buffer != null && threadImage == null) {
      threadImage = FlatBuffer.getFlattenable(buffer, bufferOffset, 322, GraphQLImage.class);
    }
    return threadImage;
  }

  @JsonGetter("thumbnail_image")
  @Nullable
  public GraphQLImage getThumbnailImage() {
    if (buffer != null && thumbnailImage == null) {
      thumbnailImage = FlatBuffer.getFlattenable(buffer, bufferOffset, 323, GraphQLImage.class);
    }
    return thumbnailImage;
  }

  @JsonGetter("time_range")
  @Nullable
  public GraphQLEventTimeRange getTimeRange() {
    if (buffer != null && timeRange == null) {
      timeRange = FlatBuffer.getFlattenable(buffer, bufferOffset, 324, GraphQLEventTimeRange.class);
    }
    return timeRange;
  }

  /**
   * Slot 325, a string.
   */
  @JsonGetter("time_range_sentence")
  @Nullable
  public String getTimeRangeSentence() {
    if (buffer != null && timeRangeSentence == null) {
      timeRangeSentence = FlatBuffer.getString(buffer, bufferOffset, 325);
    }
    return timeRangeSentence;
  }

  @JsonGetter("timeline_collection_app_sections")
  @Nullable
  public GraphQLTimelineAppSectionsConnection getTimelineCollectionAppSections() {
    if (buffer != null && timelineCollectionAppSections == null) {
      timelineCollectionAppSections = FlatBuffer.getFlattenable(buffer, bufferOffset, 326, GraphQLTimelineAppSectionsConnection.class);
    }
    return timelineCollectionAppSections;
  }

  @JsonGetter("timeline_context_items")
  @Nullable
  public GraphQLTimelineContextListItemsConnection getTimelineContextItems() {
    if (buffer != null && timelineContextItems == null) {
      timelineContextItems = FlatBuffer.getFlattenable(buffer, bufferOffset, 327, GraphQLTimelineContextListItemsConnection.class);
    }
    return timelineContextItems;
  }

  @JsonGetter("timeline_cover_carousel_mediaset")
  @Nullable
  public GraphQLMediaSet getTimelineCoverCarouselMediaset() {
    if (buffer != null && timelineCoverCarouselMediaset == null) {
      timelineCoverCarouselMediaset = FlatBuffer.getFlattenable(buffer, bufferOffset, 328, GraphQLMediaSet.class);
    }
    return timelineCoverCarouselMediaset;
  }

  @JsonGetter("timeline_pinned_unit")
  @Nullable
  public GraphQLStory getTimelinePinnedUnit() {
    if (buffer != null && timelinePinnedUnit == null) {
      timelinePinnedUnit = FlatBuffer.getFlattenable(buffer, bufferOffset, 329, GraphQLStory.class);
    }
    return timelinePinnedUnit;
  }

  @JsonGetter("timeline_sections")
  @Nullable
  public GraphQLTimelineSectionsConnection getTimelineSections() {
    if (buffer != null && timelineSections == null) {
      timelineSections = FlatBuffer.getFlattenable(buffer, bufferOffset, 330, GraphQLTimelineSectionsConnection.class);
    }
    return timelineSections;
  }

  @JsonGetter("admin_info")
  @Nullable
  public GraphQLPageAdminInfo getAdminInfo() {
    if (buffer != null && adminInfo == null) {
      adminInfo = FlatBuffer.getFlattenable(buffer, bufferOffset, 331, GraphQLPageAdminInfo.class);
    }
    return adminInfo;
  }

  @JsonGetter("viewer_likes_sentence")
  @Nullable
  public GraphQLTextWithEntities getViewerLikesSentence() {
    if (buffer != null && viewerLikesSentence == null) {
      viewerLikesSentence = FlatBuffer.getFlattenable(buffer, bufferOffset, 332, GraphQLTextWithEntities.class);
    }
    return viewerLikesSentence;
  }

  /**
   * Slot 333, strings.
   */
  @JsonGetter("viewer_profile_permissions")
  public ImmutableList<String> getViewerProfilePermissions() {
    if (buffer != null && viewerProfilePermissions == null) {
      viewerProfilePermissions = FlatBuffer.getStringList(buffer, bufferOffset, 333);
    }
    if (viewerProfilePermissions == null) {
      viewerProfilePermissions = ImmutableList.of();
    }
    return viewerProfilePermissions;
  }

  /**
   * Slot 334's int, decoded eagerly.
   */
  @JsonGetter("viewer_rating")
  public int getViewerRating() {
    return viewerRating;
  }

  @JsonGetter("viewer_recommendation")
  @Nullable
  public GraphQLContactRecommendationField getViewerRecommendation() {
    if (buffer != null && viewerRecommendation == null) {
      viewerRecommendation = FlatBuffer.getFlattenable(buffer, bufferOffset, 335, GraphQLContactRecommendationField.class);
    }
    return viewerRecommendation;
  }

  /**
   * Slots 336 and 337 are both lists of GraphQLTimelineAppCollection.
   */
  @JsonGetter("viewer_timeline_collections_containing")
  public ImmutableList<GraphQLTimelineAppCollection> getViewerTimelineCollectionsContaining() {
    if (buffer != null && viewerTimelineCollectionsContaining == null) {
      viewerTimelineCollectionsContaining = FlatBuffer.getFlattenableList(buffer, bufferOffset, 336, GraphQLTimelineAppCollection.class);
    }
    if (viewerTimelineCollectionsContaining == null) {
      viewerTimelineCollectionsContaining = ImmutableList.of();
    }
    return viewerTimelineCollectionsContaining;
  }

  @JsonGetter("viewer_timeline_collections_supported")
  public ImmutableList<GraphQLTimelineAppCollection> getViewerTimelineCollectionsSupported() {
    if (buffer != null && viewerTimelineCollectionsSupported == null) {
      viewerTimelineCollectionsSupported = FlatBuffer.getFlattenableList(buffer, bufferOffset, 337, GraphQLTimelineAppCollection.class);
    }
    if (viewerTimelineCollectionsSupported == null) {
      viewerTimelineCollectionsSupported = ImmutableList.of();
    }
    return viewerTimelineCollectionsSupported;
  }

  @JsonGetter("viewer_timeline_saved_collection")
  @Nullable
  public GraphQLTimelineAppCollection getViewerTimelineSavedCollection() {
    if (buffer != null && viewerTimelineSavedCollection == null) {
      viewerTimelineSavedCollection = FlatBuffer.getFlattenable(buffer, bufferOffset, 338, GraphQLTimelineAppCollection.class);
    }
    return viewerTimelineSavedCollection;
  }

  @JsonGetter("viewer_visits")
  @Nullable
  public GraphQLViewerVisitsConnection getViewerVisits() {
    if (buffer != null && viewerVisits == null) {
      viewerVisits = FlatBuffer.getFlattenable(buffer, bufferOffset, 339, GraphQLViewerVisitsConnection.class);
    }
    return viewerVisits;
  }

  @JsonGetter("visibility_sentence")
  @Nullable
  public GraphQLTextWithEntities getVisibilitySentence() {
    if (buffer != null && visibilitySentence == null) {
      visibilitySentence = FlatBuffer.getFlattenable(buffer, bufferOffset, 340, GraphQLTextWithEntities.class);
    }
    return visibilitySentence;
  }

  /**
   * Slot 341. The field is websitesString, but the JSON key is websites.
   */
  @JsonGetter("websites")
  public ImmutableList<String> getWebsitesString() {
    if (buffer != null && websitesString == null) {
      websitesString = FlatBuffer.getStringList(buffer, bufferOffset, 341);
    }
    if (websitesString == null) {
      websitesString = ImmutableList.of();
    }
    return websitesString;
  }

  /**
   * Slot 342 as a list of GraphQLProfile.
   */
  @JsonGetter("with")
  public ImmutableList<GraphQLProfile> getWith() {
    if (buffer != null && with == null) {
      with = FlatBuffer.getFlattenableList(buffer, bufferOffset, 342, GraphQLProfile.class);
    }
    if (with == null) {
      with = ImmutableList.of();
    }
    return with;
  }

  @JsonGetter("with_tags")
  @Nullable
  public GraphQLWithTagsConnection getWithTags() {
    if (buffer != null && withTags == null) {
      withTags = FlatBuffer.getFlattenable(buffer, bufferOffset, 343, GraphQLWithTagsConnection.class);
    }
    return withTags;
  }

  @JsonGetter("work_project")
  @Nullable
  public GraphQLPage getWorkProject() {
    if (buffer != null && workProject == null) {
      workProject = FlatBuffer.getFlattenable(buffer, bufferOffset, 344, GraphQLPage.class);
    }
    return workProject;
  }

  /**
   * Slot 345's int, decoded eagerly.
   */
  @JsonGetter("year")
  public int getYear() {
    return year;
  }

  @JsonGetter("year_overview")
  @Nullable
  public GraphQLTimelineYearOverview getYearOverview() {
    if (buffer != null && yearOverview == null) {
      yearOverview = FlatBuffer.getFlattenable(buffer, bufferOffset, 346, GraphQLTimelineYearOverview.class);
    }
    return yearOverview;
  }

  @JsonGetter("album")
  @Nullable
  public GraphQLAlbum getAlbum() {
    if (buffer != null && album == null) {
      album = FlatBuffer.getFlattenable(buffer, bufferOffset, 347, GraphQLAlbum.class);
    }
    return album;
  }

  @JsonGetter("album_cover_photo")
  @Nullable
  public GraphQLPhoto getAlbumCoverPhoto() {
    if (buffer != null && albumCoverPhoto == null) {
      albumCoverPhoto = FlatBuffer.getFlattenable(buffer, bufferOffset, 348, GraphQLPhoto.class);
    }
    return albumCoverPhoto;
  }

  @JsonGetter("albums")
  @Nullable
  public GraphQLAlbumsConnection getAlbums() {
    if (buffer != null && albums == null) {
      albums = FlatBuffer.getFlattenable(buffer, bufferOffset, 349, GraphQLAlbumsConnection.class);
    }
    return albums;
  }

  /**
   * Slot 350 as a list of GraphQLPhone.
   */
  @JsonGetter("all_phones")
  public ImmutableList<GraphQLPhone> getAllPhones() {
    if (buffer != null && allPhones == null) {
      allPhones = FlatBuffer.getFlattenableList(buffer, bufferOffset, 350, GraphQLPhone.class);
    }
    if (allPhones == null) {
      allPhones = ImmutableList.of();
    }
    return allPhones;
  }

  @JsonGetter("all_stories")
  @Nullable
  public GraphQLStorySetStoriesConnection getAllStories() {
    if (buffer != null && allStories == null) {
      allStories = FlatBuffer.getFlattenable(buffer, bufferOffset, 351, GraphQLStorySetStoriesConnection.class);
    }
    return allStories;
  }

  @JsonGetter("all_users")
  @Nullable
  public GraphQLPaginatedPeopleYouMayKnowFeedUnitUsersConnection getAllUsers() {
    if (buffer != null && allUsers == null) {
      allUsers = FlatBuffer.getFlattenable(buffer, bufferOffset, 352, GraphQLPaginatedPeopleYouMayKnowFeedUnitUsersConnection.class);
    }
    return allUsers;
  }

  /**
   * Slot 353, the last eager primitive.
   */
  @JsonGetter("allow_contributors")
  public boolean getAllowContributors() {
    return allowContributors;
  }

  @JsonGetter("alternate_name")
  @Nullable
  public String getAlternateName() {
    if (buffer != null && alternateName == null) {
      alternateName = FlatBuffer.getString(buffer, bufferOffset, 354);
    }
    return alternateName;
  }

  @JsonGetter("android_app_config")
  @Nullable
  public GraphQLAndroidAppConfig getAndroidAppConfig() {
    if (buffer != null && androidAppConfig == null) {
      androidAppConfig = FlatBuffer.getFlattenable(buffer, bufferOffset, 355, GraphQLAndroidAppConfig.class);
    }
    return androidAppConfig;
  }

  @JsonGetter("android_store_url")
  @Nullable
  public String getAndroidStoreUrlString() {
    if (buffer != null && androidStoreUrlString == null) {
      androidStoreUrlString = FlatBuffer.getString(buffer, bufferOffset, 356);
    }
    return androidStoreUrlString;
  }

  /**
   * Slot 357, strings.
   */
  @JsonGetter("android_urls")
  public ImmutableList<String> getAndroidUrlsString() {
    if (buffer != null && androidUrlsString == null) {
      androidUrlsString = FlatBuffer.getStringList(buffer, bufferOffset, 357);
    }
    if (androidUrlsString == null) {
      androidUrlsString = ImmutableList.of();
    }
    return androidUrlsString;
  }

  @JsonGetter("animated_image")
  @Nullable
  public GraphQLImage getAnimatedImage() {
    if (buffer != null && animatedImage == null) {
      animatedImage = FlatBuffer.getFlattenable(buffer, bufferOffset, 358, GraphQLImage.class);
    }
    return animatedImage;
  }

  @JsonGetter("app_center_cover_image")
  @Nullable
  public GraphQLImage getAppCenterCoverImage() {
    if (buffer != null && appCenterCoverImage == null) {
      appCenterCoverImage = FlatBuffer.getFlattenable(buffer, bufferOffset, 359, GraphQLImage.class);
    }
    return appCenterCoverImage;
  }

  @JsonGetter("application")
  @Nullable
  public GraphQLApplication getApplication() {
    if (buffer != null && application == null) {
      application = FlatBuffer.getFlattenable(buffer, bufferOffset, 360, GraphQLApplication.class);
    }
    return application;
  }

  /**
   * Slot 361, a string.
   */
  @JsonGetter("artist")
  @Nullable
  public String getArtist() {
    if (buffer != null && artist == null) {
      artist = FlatBuffer.getString(buffer, bufferOffset, 361);
    }
    return artist;
  }

  @JsonGetter("attached_action_links")
  public ImmutableList<GraphQLStoryActionLink> getAttachedActionLinks() {
    if (buffer != null && attachedActionLinks == null) {
      attachedActionLinks = FlatBuffer.getFlattenableList(buffer, bufferOffset, 362, GraphQLStoryActionLink.class);
    }
    if (attachedActionLinks == null) {
      attachedActionLinks = ImmutableList.of();
    }
    return attachedActionLinks;
  }

  @JsonGetter("attached_story")
  @Nullable
  public GraphQLStory getAttachedStory() {
    if (buffer != null && attachedStory == null) {
      attachedStory = FlatBuffer.getFlattenable(buffer, bufferOffset, 363, GraphQLStory.class);
    }
    return attachedStory;
  }

  /**
   * Slot 364, the last list slot.
   */
  @JsonGetter("attachments")
  public ImmutableList<GraphQLStoryAttachment> getAttachments() {
    if (buffer != null && attachments == null) {
      attachments = FlatBuffer.getFlattenableList(buffer, bufferOffset, 364, GraphQLStoryAttachment.class);
    }
    if (attachments == null) {
      attachments = ImmutableList.of();
    }
    return attachments;
  }

  /**
   * Slot 365, first of the enum run. getEnum's result is cached; if it is null,
   * UNSET_OR_UNRECOGNIZED_ENUM_VALUE is stored instead, so the method never returns null and reads
   * the buffer at most once.
   */
  @JsonGetter("album_type")
  public GraphQLPhotosAlbumAPIType getAlbumType() {
    if (buffer != null && albumType == null) {
      albumType = FlatBuffer.getEnum(buffer, bufferOffset, 365, GraphQLPhotosAlbumAPIType.class);
    }
    if (albumType == null) {
      albumType = GraphQLPhotosAlbumAPIType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
    return albumType;
  }

  /**
   * Slot 366, with the same null-to-UNSET default.
   */
  @JsonGetter("category_type")
  public GraphQLPageCategoryType getCategoryType() {
    if (buffer != null && categoryType == null) {
      categoryType = FlatBuffer.getEnum(buffer, bufferOffset, 366, GraphQLPageCategoryType.class);
    }
    if (categoryType == null) {
      categoryType = GraphQLPageCategoryType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
    return categoryType;
  }

  /**
   * Slot 367.
   */
  @JsonGetter("event_type")
  public GraphQLEventType getEventType() {
    if (buffer != null && eventType == null) {
      eventType = FlatBuffer.getEnum(buffer, bufferOffset, 367, GraphQLEventType.class);
    }
    if (eventType == null) {
      eventType = GraphQLEventType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
    return eventType;
  }

  /**
   * Slot 368.
   */
  @JsonGetter("event_visibility")
  public GraphQLEventVisibility getEventVisibility() {
    if (buffer != null && eventVisibility == null) {
      eventVisibility = FlatBuffer.getEnum(buffer, bufferOffset, 368, GraphQLEventVisibility.class);
    }
    if (eventVisibility == null) {
      eventVisibility = GraphQLEventVisibility.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
    return eventVisibility;
  }

  /**
   * Slot 369.
   */
  @JsonGetter("friendship_status")
  public GraphQLFriendshipStatus getFriendshipStatus() {
    if (buffer != null && friendshipStatus == null) {
      friendshipStatus = FlatBuffer.getEnum(buffer, bufferOffset, 369, GraphQLFriendshipStatus.class);
    }
    if (friendshipStatus == null) {
      friendshipStatus = GraphQLFriendshipStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
    return friendshipStatus;
  }

  /**
   * Slot 370.
   */
  @JsonGetter("item_type")
  public GraphQLTimelineContactItemType getItemType() {
    if (buffer != null && itemType == null) {
      itemType = FlatBuffer.getEnum(buffer, bufferOffset, 370, GraphQLTimelineContactItemType.class);
    }
    if (itemType == null) {
      itemType = GraphQLTimelineContactItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
    return itemType;
  }

  /**
   * Slot 371.
   */
  @JsonGetter("music_type")
  public GraphQLMusicType getMusicType() {
    if (buffer != null && musicType == null) {
      musicType = FlatBuffer.getEnum(buffer, bufferOffset, 371, GraphQLMusicType.class);
    }
    if (musicType == null) {
      musicType = GraphQLMusicType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
    return musicType;
  }

  /**
   * Slot 372.
   */
  @JsonGetter("permanently_closed_status")
  public GraphQLPermanentlyClosedStatus getPermanentlyClosedStatus() {
    if (buffer != null && permanentlyClosedStatus == null) {
      permanentlyClosedStatus = FlatBuffer.getEnum(buffer, bufferOffset, 372, GraphQLPermanentlyClosedStatus.class);
    }
    if (permanentlyClosedStatus == null) {
      permanentlyClosedStatus = GraphQLPermanentlyClosedStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
    return permanentlyClosedStatus;
  }

  /**
   * Slot 373.
   */
  @JsonGetter("place_type")
  public GraphQLPlaceType getPlaceType() {
    if (buffer != null && placeType == null) {
      placeType = FlatBuffer.getEnum(buffer, bufferOffset, 373, GraphQLPlaceType.class);
    }
    if (placeType == null) {
      placeType = GraphQLPlaceType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
    return placeType;
  }

  /**
   * Slot 374.
   */
  @JsonGetter("section_type")
  public GraphQLTimelineAppSectionType getSectionType() {
    if (buffer != null && sectionType == null) {
      sectionType = FlatBuffer.getEnum(buffer, bufferOffset, 374, GraphQLTimelineAppSectionType.class);
    }
    if (sectionType == null) {
      sectionType = GraphQLTimelineAppSectionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
    return sectionType;
  }

  /**
   * Slot 375.
   */
  @JsonGetter("seen_state")
  public GraphQLStorySeenState getSeenState() {
    if (buffer != null && seenState == null) {
      seenState = FlatBuffer.getEnum(buffer, bufferOffset, 375, GraphQLStorySeenState.class);
    }
    if (seenState == null) {
      seenState = GraphQLStorySeenState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
    return seenState;
  }

  /**
   * Slot 376.
   */
  @JsonGetter("subscribe_status")
  public GraphQLSubscribeStatus getSubscribeStatus() {
    if (buffer != null && subscribeStatus == null) {
      subscribeStatus = FlatBuffer.getEnum(buffer, bufferOffset, 376, GraphQLSubscribeStatus.class);
    }
    if (subscribeStatus == null) {
      subscribeStatus = GraphQLSubscribeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
    return subscribeStatus;
  }

  /**
   * Slot 377.
   */
  @JsonGetter("super_category_type")
  public GraphQLPageSuperCategoryType getSuperCategoryType() {
    if (buffer != null && superCategoryType == null) {
      superCategoryType = FlatBuffer.getEnum(buffer, bufferOffset, 377, GraphQLPageSuperCategoryType.class);
    }
    if (superCategoryType == null) {
      superCategoryType = GraphQLPageSuperCategoryType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
    return superCategoryType;
  }

  /**
   * Slot 378. A value set before the first read keeps the buffer from being read at all.
   */
  @JsonGetter("viewer_guest_status")
  public GraphQLEventGuestStatus getViewerGuestStatus() {
    if (buffer != null && viewerGuestStatus == null) {
      viewerGuestStatus = FlatBuffer.getEnum(buffer, bufferOffset, 378, GraphQLEventGuestStatus.class);
    }
    if (viewerGuestStatus == null) {
      viewerGuestStatus = GraphQLEventGuestStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
    return viewerGuestStatus;
  }

  // The client's change after the viewer joins or leaves; it wins over the buffer's value.
  final void setViewerGuestStatus(GraphQLEventGuestStatus status) {
    // Null is accepted. The getter then reads slot 378 again or falls back to
    // UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
    viewerGuestStatus = status;
  }

  /**
   * Slot 379.
   */
  @JsonGetter("viewer_join_state")
  public GraphQLGroupJoinState getViewerJoinState() {
    if (buffer != null && viewerJoinState == null) {
      viewerJoinState = FlatBuffer.getEnum(buffer, bufferOffset, 379, GraphQLGroupJoinState.class);
    }
    if (viewerJoinState == null) {
      viewerJoinState = GraphQLGroupJoinState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
    return viewerJoinState;
  }

  /**
   * Slot 380.
   */
  @JsonGetter("viewer_marked_as_open_or_closed")
  public GraphQLClaimedAsClosedEnum getViewerMarkedAsOpenOrClosed() {
    if (buffer != null && viewerMarkedAsOpenOrClosed == null) {
      viewerMarkedAsOpenOrClosed = FlatBuffer.getEnum(buffer, bufferOffset, 380, GraphQLClaimedAsClosedEnum.class);
    }
    if (viewerMarkedAsOpenOrClosed == null) {
      viewerMarkedAsOpenOrClosed = GraphQLClaimedAsClosedEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
    return viewerMarkedAsOpenOrClosed;
  }

  /**
   * Slot 381, the last defaulted enum.
   */
  @JsonGetter("viewer_saved_state")
  public GraphQLSavedState getViewerSavedState() {
    if (buffer != null && viewerSavedState == null) {
      viewerSavedState = FlatBuffer.getEnum(buffer, bufferOffset, 381, GraphQLSavedState.class);
    }
    if (viewerSavedState == null) {
      viewerSavedState = GraphQLSavedState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
    return viewerSavedState;
  }

  /**
   * Slot 382. The raw enum is wrapped in a new GraphQLObjectType. A null read leaves the field
   * null, so no default applies and pack has to check for null.
   */
  @JsonGetter("__type__")
  @Nullable
  public GraphQLObjectType getObjectType() {
    if (buffer != null && objectType == null) {
      GraphQLObjectType$ObjectType type = FlatBuffer.getEnum(buffer, bufferOffset, 382, GraphQLObjectType$ObjectType.class);
      // Only a non-null enum is wrapped, and the wrapper is built once, then reused from the
      // field.
      objectType = type != null ? new GraphQLObjectType(type) : null;
    }
    return objectType;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // The deserializer's static map is shared by every node; it is not built per instance.
    return GraphQLNodeDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    // Fixed to Node for every instance. The per-instance type from slot 382 is separate and comes
    // from getObjectType.
    return GraphQLObjectType$ObjectType.Node;
  }

  @Override
  public final void accept(GraphQLModelVisitor modelVisitor) {
    // Only this node is passed to the visitor; nested models are not walked from here.
    modelVisitor.visit((GraphQLVisitableModel) this);
  }

  @Override
  public Object clone() {
    try {
      // A shallow copy: both nodes share the buffer, the cached nested models and the immutable
      // lists.
      return super.clone();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Numbers are read at once; strings, lists, enums and nested models wait for their getters.
   */
  public final void initFromBuffer(ByteBuffer _buffer, int _bufferOffset) {
    // buffer and bufferOffset are set first because every read below uses them. The reads
    // overwrite the primitive fields, while cached objects stay in place because their fields are
    // already non-null.
    buffer = _buffer;
    bufferOffset = _bufferOffset;
    // Slot 2 as a double, decoded now rather than lazily, because a primitive field has no null to
    // mark it as unread.
    averageStarRating = FlatBuffer.getDouble(buffer, bufferOffset, 2);
    // Flags are stored as bytes, and only 1 counts as true. pack writes 1 or 0 for the same slots.
    canDownload = FlatBuffer.readByte(buffer, bufferOffset, 10) == 1;
    canEditCaption = FlatBuffer.readByte(buffer, bufferOffset, 11) == 1;
    canGuestsInviteFriends = FlatBuffer.readByte(buffer, bufferOffset, 12) == 1;
    canShowNativeMobileFriendInviter = FlatBuffer.readByte(buffer, bufferOffset, 13) == 1;
    canUpload = FlatBuffer.readByte(buffer, bufferOffset, 14) == 1;
    canViewMembers = FlatBuffer.readByte(buffer, bufferOffset, 15) == 1;
    canViewerAddTags = FlatBuffer.readByte(buffer, bufferOffset, 16) == 1;
    canViewerAppendPhotos = FlatBuffer.readByte(buffer, bufferOffset, 17) == 1;
    canViewerBlock = FlatBuffer.readByte(buffer, bufferOffset, 18) == 1;
    canViewerClaim = FlatBuffer.readByte(buffer, bufferOffset, 19) == 1;
    canViewerComment = FlatBuffer.readByte(buffer, bufferOffset, 20) == 1;
    canViewerCommentWithPhoto = FlatBuffer.readByte(buffer, bufferOffset, 21) == 1;
    canViewerCommentWithSticker = FlatBuffer.readByte(buffer, bufferOffset, 22) == 1;
    canViewerDelete = FlatBuffer.readByte(buffer, bufferOffset, 23) == 1;
    canViewerEdit = FlatBuffer.readByte(buffer, bufferOffset, 24) == 1;
    canViewerEditPostPrivacy = FlatBuffer.readByte(buffer, bufferOffset, 25) == 1;
    // Longs take an explicit 0L default, the same default pack passes to addLong for slot 34.
    createdTime = FlatBuffer.getLong(buffer, bufferOffset, 34, 0L);
    creationTime = FlatBuffer.getLong(buffer, bufferOffset, 36, 0L);
    doesViewerLike = FlatBuffer.readByte(buffer, bufferOffset, 47) == 1;
    canViewerEditTag = FlatBuffer.readByte(buffer, bufferOffset, 53) == 1;
    canViewerExport = FlatBuffer.readByte(buffer, bufferOffset, 54) == 1;
    canViewerJoin = FlatBuffer.readByte(buffer, bufferOffset, 55) == 1;
    canViewerLike = FlatBuffer.readByte(buffer, bufferOffset, 56) == 1;
    canViewerMakeCoverPhoto = FlatBuffer.readByte(buffer, bufferOffset, 57) == 1;
    canViewerMakeProfilePicture = FlatBuffer.readByte(buffer, bufferOffset, 58) == 1;
    canViewerMessage = FlatBuffer.readByte(buffer, bufferOffset, 59) == 1;
    canViewerPoke = FlatBuffer.readByte(buffer, bufferOffset, 60) == 1;
    canViewerPost = FlatBuffer.readByte(buffer, bufferOffset, 61) == 1;
    canViewerPostPhotoToTimeline = FlatBuffer.readByte(buffer, bufferOffset, 62) == 1;
    canViewerRate = FlatBuffer.readByte(buffer, bufferOffset, 63) == 1;
    canViewerReport = FlatBuffer.readByte(buffer, bufferOffset, 64) == 1;
    canViewerSubscribe = FlatBuffer.readByte(buffer, bufferOffset, 65) == 1;
    canViewerUntag = FlatBuffer.readByte(buffer, bufferOffset, 66) == 1;
    hasComprehensiveTitle = FlatBuffer.readByte(buffer, bufferOffset, 90) == 1;
    hasImpressum = FlatBuffer.readByte(buffer, bufferOffset, 91) == 1;
    hasViewerCommentedRecently = FlatBuffer.readByte(buffer, bufferOffset, 92) == 1;
    hasViewerSaved = FlatBuffer.readByte(buffer, bufferOffset, 93) == 1;
    expirationTime = FlatBuffer.getLong(buffer, bufferOffset, 112, 0L);
    expressedAsPlace = FlatBuffer.readByte(buffer, bufferOffset, 114) == 1;
    isScheduled = FlatBuffer.readByte(buffer, bufferOffset, 129) == 1;
    isVerified = FlatBuffer.readByte(buffer, bufferOffset, 130) == 1;
    isViewerFriend = FlatBuffer.readByte(buffer, bufferOffset, 131) == 1;
    isViewerNotifiedAbout = FlatBuffer.readByte(buffer, bufferOffset, 132) == 1;
    isViewerSubscribed = FlatBuffer.readByte(buffer, bufferOffset, 133) == 1;
    isVisitable = FlatBuffer.readByte(buffer, bufferOffset, 134) == 1;
    isWorkUser = FlatBuffer.readByte(buffer, bufferOffset, 135) == 1;
    // Ints use getInt with no default argument.
    mapZoomLevel = FlatBuffer.getInt(buffer, bufferOffset, 148);
    modifiedTime = FlatBuffer.getLong(buffer, bufferOffset, 153, 0L);
    inStickerTray = FlatBuffer.readByte(buffer, bufferOffset, 157) == 1;
    isAllDay = FlatBuffer.readByte(buffer, bufferOffset, 161) == 1;
    isAlwaysOpen = FlatBuffer.readByte(buffer, bufferOffset, 162) == 1;
    isAutoDownloadable = FlatBuffer.readByte(buffer, bufferOffset, 163) == 1;
    isCanceled = FlatBuffer.readByte(buffer, bufferOffset, 164) == 1;
    isDisturbing = FlatBuffer.readByte(buffer, bufferOffset, 165) == 1;
    isFeatured = FlatBuffer.readByte(buffer, bufferOffset, 166) == 1;
    isGeoPage = FlatBuffer.readByte(buffer, bufferOffset, 167) == 1;
    isMarkedAsSpam = FlatBuffer.readByte(buffer, bufferOffset, 168) == 1;
    isMemorialized = FlatBuffer.readByte(buffer, bufferOffset, 169) == 1;
    isMessengerOnly = FlatBuffer.readByte(buffer, bufferOffset, 170) == 1;
    isMessengerUser = FlatBuffer.readByte(buffer, bufferOffset, 171) == 1;
    isMusicItem = FlatBuffer.readByte(buffer, bufferOffset, 172) == 1;
    isOnSale = FlatBuffer.readByte(buffer, bufferOffset, 173) == 1;
    isOnViewerContactList = FlatBuffer.readByte(buffer, bufferOffset, 174) == 1;
    isOwned = FlatBuffer.readByte(buffer, bufferOffset, 175) == 1;
    isPartial = FlatBuffer.readByte(buffer, bufferOffset, 176) == 1;
    isPermanentlyClosed = FlatBuffer.readByte(buffer, bufferOffset, 177) == 1;
    isPlayable = FlatBuffer.readByte(buffer, bufferOffset, 178) == 1;
    isPromoted = FlatBuffer.readByte(buffer, bufferOffset, 179) == 1;
    // Slot 180, the last long in this list.
    addedTime = FlatBuffer.getLong(buffer, bufferOffset, 180, 0L);
    price = FlatBuffer.getInt(buffer, bufferOffset, 200);
    // Slot 218, the second double; viewer_affinity in 303 is the third.
    overallRating = FlatBuffer.getDouble(buffer, bufferOffset, 218);
    pageRating = FlatBuffer.getInt(buffer, bufferOffset, 226);
    shouldShowReviewsOnProfile = FlatBuffer.readByte(buffer, bufferOffset, 235) == 1;
    showVideoHub = FlatBuffer.readByte(buffer, bufferOffset, 236) == 1;
    profilePictureIsSilhouette = FlatBuffer.readByte(buffer, bufferOffset, 259) == 1;
    translationAvailableForViewer = FlatBuffer.readByte(buffer, bufferOffset, 289) == 1;
    updatedTime = FlatBuffer.getLong(buffer, bufferOffset, 291, 0L);
    viewerActsAsProfile = FlatBuffer.readByte(buffer, bufferOffset, 302) == 1;
    viewerAffinity = FlatBuffer.getDouble(buffer, bufferOffset, 303);
    substoryCount = FlatBuffer.getInt(buffer, bufferOffset, 307);
    supportsEventStories = FlatBuffer.readByte(buffer, bufferOffset, 314) == 1;
    supportsSuggestions = FlatBuffer.readByte(buffer, bufferOffset, 315) == 1;
    viewerRating = FlatBuffer.getInt(buffer, bufferOffset, 334);
    year = FlatBuffer.getInt(buffer, bufferOffset, 345);
    // Slot 353 is the last primitive. Every later slot holds a string, model, list or enum and is
    // left to its getter.
    allowContributors = FlatBuffer.readByte(buffer, bufferOffset, 353) == 1;
  }

  /**
   * Flattens the node into a 383-slot table. On a buffer-backed node, the getters decode every
   * field first.
   */
  public final int pack(FlatBufferBuilder builder) {
    // Phase one writes every nested model and model list before startObject and keeps only the
    // resulting ints, so no nested write happens between startObject and endObject.
    int[] attributionOffsets = builder.writeModels(getAttribution());
    int authorOffset = builder.writeModel(getAuthor());
    int bestDescriptionOffset = builder.writeModel(getBestDescription());
    int bigPictureUrlOffset = builder.writeModel(getBigPictureUrl());
    int bioTextOffset = builder.writeModel(getBioText());
    int bodyOffset = builder.writeModel(getBody());
    int[] businessInfoOffsets = builder.writeModels(getBusinessInfo());
    int[] bylinesOffsets = builder.writeModels(getBylines());
    int[] actionLinksOffsets = builder.writeModels(getActionLinks());
    int containerStoryOffset = builder.writeModel(getContainerStory());
    int contextItemInfoCardsOffset = builder.writeModel(getContextItemInfoCards());
    int contextItemRowsOffset = builder.writeModel(getContextItemRows());
    int[] contributorsOffsets = builder.writeModels(getContributors());
    int couponsOffset = builder.writeModel(getCoupons());
    int coverPhotoOffset = builder.writeModel(getCoverPhoto());
    int creationStoryOffset = builder.writeModel(getCreationStory());
    int creatorOffset = builder.writeModel(getCreator());
    int currentPriceOffset = builder.writeModel(getCurrentPrice());
    int[] descriptionAttributionOffsets = builder.writeModels(getDescriptionAttribution());
    int discoveryCardsOffset = builder.writeModel(getDiscoveryCards());
    int displayExplanationOffset = builder.writeModel(getDisplayExplanation());
    int editHistoryOffset = builder.writeModel(getEditHistory());
    int employerOffset = builder.writeModel(getEmployer());
    int entityCardContextItemsOffset = builder.writeModel(getEntityCardContextItems());
    int entityCardImageOffset = builder.writeModel(getEntityCardImage());
    int childLocationsWithViewerLocationOffset = builder.writeModel(getChildLocationsWithViewerLocation());
    int childLocationsWithoutViewerLocationOffset = builder.writeModel(getChildLocationsWithoutViewerLocation());
    int cityOffset = builder.writeModel(getCity());
    int collectionsOffset = builder.writeModel(getCollections());
    int commentsOffset = builder.writeModel(getComments());
    int contactOffset = builder.writeModel(getContact());
    int[] actionsOffsets = builder.writeModels(getActions());
    int friendsOffset = builder.writeModel(getFriends());
    int friendsHereNowOffset = builder.writeModel(getFriendsHereNow());
    int friendsHereNowSocialContextOffset = builder.writeModel(getFriendsHereNowSocialContext());
    int friendsWhoLikeOffset = builder.writeModel(getFriendsWhoLike());
    int friendsWhoVisitedOffset = builder.writeModel(getFriendsWhoVisited());
    int friendsYouMayInviteOffset = builder.writeModel(getFriendsYouMayInvite());
    int globalUsageSummarySentenceOffset = builder.writeModel(getGlobalUsageSummarySentence());
    int greetingCardTemplateOffset = builder.writeModel(getGreetingCardTemplate());
    int groupMembersOffset = builder.writeModel(getGroupMembers());
    int[] hoursOffsets = builder.writeModels(getHours());
    int hugePictureUrlOffset = builder.writeModel(getHugePictureUrl());
    int iconOffset = builder.writeModel(getIcon());
    int iconImageOffset = builder.writeModel(getIconImage());
    int imageOffset = builder.writeModel(getImage());
    int imageHighOffset = builder.writeModel(getImageHigh());
    int imageHighOrigOffset = builder.writeModel(getImageHighOrig());
    int imageLowOffset = builder.writeModel(getImageLow());
    int entityCardSubtitleOffset = builder.writeModel(getEntityCardSubtitle());
    int eventCoverPhotoOffset = builder.writeModel(getEventCoverPhoto());
    int eventCreatorOffset = builder.writeModel(getEventCreator());
    int eventDescriptionOffset = builder.writeModel(getEventDescription());
    int eventMembersOffset = builder.writeModel(getEventMembers());
    int eventPlaceOffset = builder.writeModel(getEventPlace());
    int explicitPlaceOffset = builder.writeModel(getExplicitPlace());
    int faceBoxesOffset = builder.writeModel(getFaceBoxes());
    int featuredAboutProfilesOffset = builder.writeModel(getFeaturedAboutProfiles());
    int featuredFriendsOffset = builder.writeModel(getFeaturedFriends());
    int featuredVideoOffset = builder.writeModel(getFeaturedVideo());
    int feedbackOffset = builder.writeModel(getFeedback());
    int filterValuesOffset = builder.writeModel(getFilterValues());
    int firstSectionOffset = builder.writeModel(getFirstSection());
    int focusOffset = builder.writeModel(getFocus());
    int followupFeedUnitsOffset = builder.writeModel(getFollowupFeedUnits());
    int friendEventMembersOffset = builder.writeModel(getFriendEventMembers());
    int friendEventMembersFirst5Offset = builder.writeModel(getFriendEventMembersFirst5());
    int friendRecommendationsOffset = builder.writeModel(getFriendRecommendations());
    int[] actorsOffsets = builder.writeModels(getActors());
    int itemPriceOffset = builder.writeModel(getItemPrice());
    // items is a single connection, so it goes through writeModel, not writeModels.
    int itemsOffset = builder.writeModel(getItems());
    int likeSentenceOffset = builder.writeModel(getLikeSentence());
    int likedProfilesOffset = builder.writeModel(getLikedProfiles());
    int likersOffset = builder.writeModel(getLikers());
    int locationOffset = builder.writeModel(getLocation());
    int[] mapPointsOffsets = builder.writeModels(getMapPoints());
    int mediaOffset = builder.writeModel(getMedia());
    int menuInfoOffset = builder.writeModel(getMenuInfo());
    int messageOffset = builder.writeModel(getMessage());
    int messengerContactOffset = builder.writeModel(getMessengerContact());
    int imageMediumOffset = builder.writeModel(getImageMedium());
    int imageTinyOffset = builder.writeModel(getImageTiny());
    int implicitPlaceOffset = builder.writeModel(getImplicitPlace());
    int inlineActivitiesOffset = builder.writeModel(getInlineActivities());
    int insightsOffset = builder.writeModel(getInsights());
    int interactorsOffset = builder.writeModel(getInteractors());
    int phoneNumberOffset = builder.writeModel(getPhoneNumber());
    int phoneticNameOffset = builder.writeModel(getPhoneticName());
    int[] photosOffsets = builder.writeModels(getPhotos());
    int photosTakenHereOffset = builder.writeModel(getPhotosTakenHere());
    int photosTakenOfOffset = builder.writeModel(getPhotosTakenOf());
    int postedItemPrivacyScopeOffset = builder.writeModel(getPostedItemPrivacyScope());
    int postedPhotosOffset = builder.writeModel(getPostedPhotos());
    int prefetchInfoOffset = builder.writeModel(getPrefetchInfo());
    int preliminaryProfilePictureOffset = builder.writeModel(getPreliminaryProfilePicture());
    int previewImageOffset = builder.writeModel(getPreviewImage());
    int previewTemplateAtPlaceOffset = builder.writeModel(getPreviewTemplateAtPlace());
    int previewTemplateNoTagsOffset = builder.writeModel(getPreviewTemplateNoTags());
    int previewTemplateWithPeopleOffset = builder.writeModel(getPreviewTemplateWithPeople());
    int previewTemplateWithPeopleAtPlaceOffset = builder.writeModel(getPreviewTemplateWithPeopleAtPlace());
    int previewTemplateWithPersonOffset = builder.writeModel(getPreviewTemplateWithPerson());
    int previewTemplateWithPersonAtPlaceOffset = builder.writeModel(getPreviewTemplateWithPersonAtPlace());
    int[] previewUrlsOffsets = builder.writeModels(getPreviewUrls());
    int primaryImageOffset = builder.writeModel(getPrimaryImage());
    // primary_object_node here and open_graph_node below are GraphQLNode values themselves, so
    // flattening can go down through several nodes.
    int primaryObjectNodeOffset = builder.writeModel(getPrimaryObjectNode());
    int privacyOptionOffset = builder.writeModel(getPrivacyOption());
    int privacyScopeOffset = builder.writeModel(getPrivacyScope());
    int musicObjectOffset = builder.writeModel(getMusicObject());
    int[] musiciansOffsets = builder.writeModels(getMusicians());
    int mutualFriendsOffset = builder.writeModel(getMutualFriends());
    int negativeFeedbackActionsOffset = builder.writeModel(getNegativeFeedbackActions());
    int nonfriendRecommendationsOffset = builder.writeModel(getNonfriendRecommendations());
    int openGraphComposerPreviewOffset = builder.writeModel(getOpenGraphComposerPreview());
    int openGraphMetadataOffset = builder.writeModel(getOpenGraphMetadata());
    int openGraphNodeOffset = builder.writeModel(getOpenGraphNode());
    int otherEventMembersOffset = builder.writeModel(getOtherEventMembers());
    int overallStarRatingOffset = builder.writeModel(getOverallStarRating());
    int ownedEventsOffset = builder.writeModel(getOwnedEvents());
    int ownerOffset = builder.writeModel(getOwner());
    int pageOffset = builder.writeModel(getPage());
    int[] pageInfoSectionsOffsets = builder.writeModels(getPageInfoSections());
    int pageLikersOffset = builder.writeModel(getPageLikers());
    int pageVisitsOffset = builder.writeModel(getPageVisits());
    int parentGroupOffset = builder.writeModel(getParentGroup());
    int peopleTalkingAboutOffset = builder.writeModel(getPeopleTalkingAbout());
    int addressOffset = builder.writeModel(getAddress());
    int seenByOffset = builder.writeModel(getSeenBy());
    int shareableOffset = builder.writeModel(getShareable());
    int shortSummaryOffset = builder.writeModel(getShortSummary());
    int similarPagesOffset = builder.writeModel(getSimilarPages());
    int slidesOffset = builder.writeModel(getSlides());
    int smallPictureUrlOffset = builder.writeModel(getSmallPictureUrl());
    int socialContextOffset = builder.writeModel(getSocialContext());
    int socialContextForNonLikingViewerOffset = builder.writeModel(getSocialContextForNonLikingViewer());
    int socialUsageSummarySentenceOffset = builder.writeModel(getSocialUsageSummarySentence());
    int sponsoredDataOffset = builder.writeModel(getSponsoredData());
    int squareLogoOffset = builder.writeModel(getSquareLogo());
    int storiesAtChildPagesOffset = builder.writeModel(getStoriesAtChildPages());
    int storyOffset = builder.writeModel(getStory());
    int storyReactionUnitsOffset = builder.writeModel(getStoryReactionUnits());
    int structuredNameOffset = builder.writeModel(getStructuredName());
    int structuredSurveyOffset = builder.writeModel(getStructuredSurvey());
    int profileImageLargeOffset = builder.writeModel(getProfileImageLarge());
    int profileImageSmallOffset = builder.writeModel(getProfileImageSmall());
    int profilePhotoOffset = builder.writeModel(getProfilePhoto());
    int profilePictureOffset = builder.writeModel(getProfilePicture());
    int profilePictureHighResOffset = builder.writeModel(getProfilePictureHighRes());
    int promotionInfoOffset = builder.writeModel(getPromotionInfo());
    int queryTitleOffset = builder.writeModel(getQueryTitle());
    int ratersOffset = builder.writeModel(getRaters());
    int ratingOffset = builder.writeModel(getRating());
    int ratingPrivacyOptionsOffset = builder.writeModel(getRatingPrivacyOptions());
    int ratingTitleOffset = builder.writeModel(getRatingTitle());
    int recentEventOffset = builder.writeModel(getRecentEvent());
    int recentPhotoOffset = builder.writeModel(getRecentPhoto());
    int recentPostersOffset = builder.writeModel(getRecentPosters());
    int recommendationsOffset = builder.writeModel(getRecommendations());
    int[] redirectionInfoOffsets = builder.writeModels(getRedirectionInfo());
    int reportInfoOffset = builder.writeModel(getReportInfo());
    int representedProfileOffset = builder.writeModel(getRepresentedProfile());
    int requestableFieldsOffset = builder.writeModel(getRequestableFields());
    int rolesOffset = builder.writeModel(getRoles());
    int saveInfoOffset = builder.writeModel(getSaveInfo());
    int savedCollectionOffset = builder.writeModel(getSavedCollection());
    int schoolOffset = builder.writeModel(getSchool());
    int schoolClassOffset = builder.writeModel(getSchoolClass());
    int[] secondaryActionsOffsets = builder.writeModels(getSecondaryActions());
    int adminDisplayPreferenceOffset = builder.writeModel(getAdminDisplayPreference());
    int timelineStoriesOffset = builder.writeModel(getTimelineStories());
    int titleOffset = builder.writeModel(getTitle());
    int toOffset = builder.writeModel(getTo());
    int topLevelCommentsOffset = builder.writeModel(getTopLevelComments());
    int topicsContextOffset = builder.writeModel(getTopicsContext());
    int translatedBodyForViewerOffset = builder.writeModel(getTranslatedBodyForViewer());
    int translatedMessageForViewerOffset = builder.writeModel(getTranslatedMessageForViewer());
    int underlyingAdminCreatorOffset = builder.writeModel(getUnderlyingAdminCreator());
    int uploadedVideosOffset = builder.writeModel(getUploadedVideos());
    int userQuestionHistoryOffset = builder.writeModel(getUserQuestionHistory());
    int valueOffset = builder.writeModel(getValue());
    int viaOffset = builder.writeModel(getVia());
    int videoCollectionOffset = builder.writeModel(getVideoCollection());
    int viewerActsAsPageOffset = builder.writeModel(getViewerActsAsPage());
    int viewerDoesNotLikeSentenceOffset = builder.writeModel(getViewerDoesNotLikeSentence());
    int[] viewerInvitersOffsets = builder.writeModels(getViewerInviters());
    int[] substoriesOffsets = builder.writeModels(getSubstories());
    int subtitleOffset = builder.writeModel(getSubtitle());
    int suffixOffset = builder.writeModel(getSuffix());
    int suggestedPlaceOffset = builder.writeModel(getSuggestedPlace());
    int suggestionsOffset = builder.writeModel(getSuggestions());
    int summaryOffset = builder.writeModel(getSummary());
    int supplementalSocialStoryOffset = builder.writeModel(getSupplementalSocialStory());
    int taggableActivitySuggestionsOffset = builder.writeModel(getTaggableActivitySuggestions());
    int taggedMediasetOffset = builder.writeModel(getTaggedMediaset());
    int tagsOffset = builder.writeModel(getTags());
    int thirdPartyOwnerOffset = builder.writeModel(getThirdPartyOwner());
    int threadImageOffset = builder.writeModel(getThreadImage());
    int thumbnailImageOffset = builder.writeModel(getThumbnailImage());
    int timeRangeOffset = builder.writeModel(getTimeRange());
    int timelineCollectionAppSectionsOffset = builder.writeModel(getTimelineCollectionAppSections());
    int timelineContextItemsOffset = builder.writeModel(getTimelineContextItems());
    int timelineCoverCarouselMediasetOffset = builder.writeModel(getTimelineCoverCarouselMediaset());
    int timelinePinnedUnitOffset = builder.writeModel(getTimelinePinnedUnit());
    int timelineSectionsOffset = builder.writeModel(getTimelineSections());
    int adminInfoOffset = builder.writeModel(getAdminInfo());
    int viewerLikesSentenceOffset = builder.writeModel(getViewerLikesSentence());
    int viewerRecommendationOffset = builder.writeModel(getViewerRecommendation());
    int[] viewerTimelineCollectionsContainingOffsets = builder.writeModels(getViewerTimelineCollectionsContaining());
    int[] viewerTimelineCollectionsSupportedOffsets = builder.writeModels(getViewerTimelineCollectionsSupported());
    int viewerTimelineSavedCollectionOffset = builder.writeModel(getViewerTimelineSavedCollection());
    int viewerVisitsOffset = builder.writeModel(getViewerVisits());
    int visibilitySentenceOffset = builder.writeModel(getVisibilitySentence());
    int[] withOffsets = builder.writeModels(getWith());
    int withTagsOffset = builder.writeModel(getWithTags());
    int workProjectOffset = builder.writeModel(getWorkProject());
    int yearOverviewOffset = builder.writeModel(getYearOverview());
    int albumOffset = builder.writeModel(getAlbum());
    int albumCoverPhotoOffset = builder.writeModel(getAlbumCoverPhoto());
    int albumsOffset = builder.writeModel(getAlbums());
    int[] allPhonesOffsets = builder.writeModels(getAllPhones());
    int allStoriesOffset = builder.writeModel(getAllStories());
    int allUsersOffset = builder.writeModel(getAllUsers());
    int androidAppConfigOffset = builder.writeModel(getAndroidAppConfig());
    int animatedImageOffset = builder.writeModel(getAnimatedImage());
    int appCenterCoverImageOffset = builder.writeModel(getAppCenterCoverImage());
    int applicationOffset = builder.writeModel(getApplication());
    int[] attachedActionLinksOffsets = builder.writeModels(getAttachedActionLinks());
    int attachedStoryOffset = builder.writeModel(getAttachedStory());
    int[] attachmentsOffsets = builder.writeModels(getAttachments());
    // 383 slots, indices 0 to 382. The count has to grow with any new slot, or the new index falls
    // outside the table.
    builder.startObject(383);
    // Phase two fills slots in index order. It uses the offsets saved above for models and lists,
    // and calls getters directly for strings, primitives and enums.
    builder.addReferenceList(0, attributionOffsets);
    builder.addOffset(1, authorOffset);
    // Slot 2 is the slot initFromBuffer reads with getDouble.
    builder.addDouble(2, getAverageStarRating());
    builder.addOffset(3, bestDescriptionOffset);
    builder.addOffset(4, bigPictureUrlOffset);
    builder.addOffset(5, bioTextOffset);
    builder.addOffset(6, bodyOffset);
    builder.addReferenceList(7, businessInfoOffsets);
    builder.addReferenceList(8, bylinesOffsets);
    // Strings go to the builder directly; they are not written in advance like models.
    builder.addString(9, getCacheId());
    // Flags become 1 or 0, the encoding that initFromBuffer tests with readByte == 1.
    builder.addByte(10, getCanDownload() ? (byte) 1 : (byte) 0);
    builder.addByte(11, getCanEditCaption() ? (byte) 1 : (byte) 0);
    builder.addByte(12, getCanGuestsInviteFriends() ? (byte) 1 : (byte) 0);
    builder.addByte(13, getCanShowNativeMobileFriendInviter() ? (byte) 1 : (byte) 0);
    builder.addByte(14, getCanUpload() ? (byte) 1 : (byte) 0);
    builder.addByte(15, getCanViewMembers() ? (byte) 1 : (byte) 0);
    builder.addByte(16, getCanViewerAddTags() ? (byte) 1 : (byte) 0);
    builder.addByte(17, getCanViewerAppendPhotos() ? (byte) 1 : (byte) 0);
    builder.addByte(18, getCanViewerBlock() ? (byte) 1 : (byte) 0);
    builder.addByte(19, getCanViewerClaim() ? (byte) 1 : (byte) 0);
    builder.addByte(20, getCanViewerComment() ? (byte) 1 : (byte) 0);
    builder.addByte(21, getCanViewerCommentWithPhoto() ? (byte) 1 : (byte) 0);
    builder.addByte(22, getCanViewerCommentWithSticker() ? (byte) 1 : (byte) 0);
    builder.addByte(23, getCanViewerDelete() ? (byte) 1 : (byte) 0);
    builder.addByte(24, getCanViewerEdit() ? (byte) 1 : (byte) 0);
    builder.addByte(25, getCanViewerEditPostPrivacy() ? (byte) 1 : (byte) 0);
    builder.addReferenceList(26, actionLinksOffsets);
    builder.addOffset(27, containerStoryOffset);
    builder.addOffset(28, contextItemInfoCardsOffset);
    builder.addOffset(29, contextItemRowsOffset);
    builder.addReferenceList(30, contributorsOffsets);
    // String lists go straight to addStringList. Empty lists come from the getters' defaults, not
    // null.
    builder.addStringList(31, getCopyrights());
    builder.addOffset(32, couponsOffset);
    builder.addOffset(33, coverPhotoOffset);
    // 0L is the default on both sides: addLong here and getLong in initFromBuffer.
    builder.addLong(34, getCreatedTime(), 0L);
    builder.addOffset(35, creationStoryOffset);
    builder.addLong(36, getCreationTime(), 0L);
    builder.addOffset(37, creatorOffset);
    builder.addString(38, getCurationSearchPlaceholder());
    builder.addString(39, getCurationTitle());
    builder.addString(40, getCurationUrlString());
    builder.addOffset(41, currentPriceOffset);
    builder.addString(42, getDefaultCommentOrdering());
    builder.addString(43, getDescription());
    builder.addReferenceList(44, descriptionAttributionOffsets);
    builder.addOffset(45, discoveryCardsOffset);
    builder.addOffset(46, displayExplanationOffset);
    builder.addByte(47, getDoesViewerLike() ? (byte) 1 : (byte) 0);
    builder.addOffset(48, editHistoryOffset);
    builder.addStringList(49, getEmailAddresses());
    builder.addOffset(50, employerOffset);
    builder.addOffset(51, entityCardContextItemsOffset);
    builder.addOffset(52, entityCardImageOffset);
    builder.addByte(53, getCanViewerEditTag() ? (byte) 1 : (byte) 0);
    builder.addByte(54, getCanViewerExport() ? (byte) 1 : (byte) 0);
    builder.addByte(55, getCanViewerJoin() ? (byte) 1 : (byte) 0);
    builder.addByte(56, getCanViewerLike() ? (byte) 1 : (byte) 0);
    builder.addByte(57, getCanViewerMakeCoverPhoto() ? (byte) 1 : (byte) 0);
    builder.addByte(58, getCanViewerMakeProfilePicture() ? (byte) 1 : (byte) 0);
    builder.addByte(59, getCanViewerMessage() ? (byte) 1 : (byte) 0);
    builder.addByte(60, getCanViewerPoke() ? (byte) 1 : (byte) 0);
    builder.addByte(61, getCanViewerPost() ? (byte) 1 : (byte) 0);
    builder.addByte(62, getCanViewerPostPhotoToTimeline() ? (byte) 1 : (byte) 0);
    builder.addByte(63, getCanViewerRate() ? (byte) 1 : (byte) 0);
    builder.addByte(64, getCanViewerReport() ? (byte) 1 : (byte) 0);
    builder.addByte(65, getCanViewerSubscribe() ? (byte) 1 : (byte) 0);
    builder.addByte(66, getCanViewerUntag() ? (byte) 1 : (byte) 0);
    builder.addString(67, getCanvasUrlString());
    builder.addStringList(68, getCategories());
    builder.addStringList(69, getCategoryNames());
    builder.addOffset(70, childLocationsWithViewerLocationOffset);
    builder.addOffset(71, childLocationsWithoutViewerLocationOffset);
    builder.addOffset(72, cityOffset);
    builder.addOffset(73, collectionsOffset);
    builder.addOffset(74, commentsOffset);
    builder.addString(75, getCommentsMirroringDomain());
    builder.addString(76, getConciseDescription());
    builder.addOffset(77, contactOffset);
    builder.addReferenceList(78, actionsOffsets);
    builder.addOffset(79, friendsOffset);
    builder.addOffset(80, friendsHereNowOffset);
    builder.addOffset(81, friendsHereNowSocialContextOffset);
    builder.addOffset(82, friendsWhoLikeOffset);
    builder.addOffset(83, friendsWhoVisitedOffset);
    builder.addOffset(84, friendsYouMayInviteOffset);
    builder.addString(85, getFullName());
    builder.addOffset(86, globalUsageSummarySentenceOffset);
    builder.addString(87, getGraphApiWriteId());
    builder.addOffset(88, greetingCardTemplateOffset);
    builder.addOffset(89, groupMembersOffset);
    builder.addByte(90, getHasComprehensiveTitle() ? (byte) 1 : (byte) 0);
    builder.addByte(91, getHasImpressum() ? (byte) 1 : (byte) 0);
    builder.addByte(92, getHasViewerCommentedRecently() ? (byte) 1 : (byte) 0);
    builder.addByte(93, getHasViewerSaved() ? (byte) 1 : (byte) 0);
    builder.addString(94, getHideableToken());
    builder.addReferenceList(95, hoursOffsets);
    builder.addOffset(96, hugePictureUrlOffset);
    builder.addOffset(97, iconOffset);
    builder.addOffset(98, iconImageOffset);
    // The id goes into slot 99 through getId, which returns objectId.
    builder.addString(99, getId());
    builder.addOffset(100, imageOffset);
    builder.addOffset(101, imageHighOffset);
    builder.addOffset(102, imageHighOrigOffset);
    builder.addOffset(103, imageLowOffset);
    builder.addOffset(104, entityCardSubtitleOffset);
    builder.addString(105, getEventBuyTicketDisplayUrlString());
    builder.addString(106, getEventBuyTicketUrlString());
    builder.addOffset(107, eventCoverPhotoOffset);
    builder.addOffset(108, eventCreatorOffset);
    builder.addOffset(109, eventDescriptionOffset);
    builder.addOffset(110, eventMembersOffset);
    builder.addOffset(111, eventPlaceOffset);
    builder.addLong(112, getExpirationTime(), 0L);
    builder.addOffset(113, explicitPlaceOffset);
    builder.addByte(114, getExpressedAsPlace() ? (byte) 1 : (byte) 0);
    builder.addOffset(115, faceBoxesOffset);
    builder.addOffset(116, featuredAboutProfilesOffset);
    builder.addOffset(117, featuredFriendsOffset);
    builder.addOffset(118, featuredVideoOffset);
    builder.addOffset(119, feedbackOffset);
    builder.addOffset(120, filterValuesOffset);
    builder.addString(121, getFirstName());
    builder.addOffset(122, firstSectionOffset);
    builder.addOffset(123, focusOffset);
    builder.addOffset(124, followupFeedUnitsOffset);
    builder.addOffset(125, friendEventMembersOffset);
    builder.addOffset(126, friendEventMembersFirst5Offset);
    builder.addOffset(127, friendRecommendationsOffset);
    builder.addReferenceList(128, actorsOffsets);
    builder.addByte(129, getIsScheduled() ? (byte) 1 : (byte) 0);
    builder.addByte(130, getIsVerified() ? (byte) 1 : (byte) 0);
    builder.addByte(131, getIsViewerFriend() ? (byte) 1 : (byte) 0);
    builder.addByte(132, getIsViewerNotifiedAbout() ? (byte) 1 : (byte) 0);
    builder.addByte(133, getIsViewerSubscribed() ? (byte) 1 : (byte) 0);
    builder.addByte(134, getIsVisitable() ? (byte) 1 : (byte) 0);
    builder.addByte(135, getIsWorkUser() ? (byte) 1 : (byte) 0);
    builder.addOffset(136, itemPriceOffset);
    builder.addOffset(137, itemsOffset);
    builder.addString(138, getLabel());
    builder.addString(139, getLegacyApiPostId());
    builder.addString(140, getLegacyApiStoryId());
    builder.addOffset(141, likeSentenceOffset);
    builder.addOffset(142, likedProfilesOffset);
    builder.addOffset(143, likersOffset);
    builder.addString(144, getLivePermalinkTimeRangeSentence());
    builder.addString(145, getLivePermalinkTimeRangeSubtitle());
    builder.addOffset(146, locationOffset);
    builder.addReferenceList(147, mapPointsOffsets);
    // Ints use addInt and are read back by getInt.
    builder.addInt(148, getMapZoomLevel());
    builder.addOffset(149, mediaOffset);
    builder.addOffset(150, menuInfoOffset);
    builder.addOffset(151, messageOffset);
    builder.addOffset(152, messengerContactOffset);
    builder.addLong(153, getModifiedTime(), 0L);
    builder.addOffset(154, imageMediumOffset);
    builder.addOffset(155, imageTinyOffset);
    builder.addOffset(156, implicitPlaceOffset);
    builder.addByte(157, getInStickerTray() ? (byte) 1 : (byte) 0);
    builder.addOffset(158, inlineActivitiesOffset);
    builder.addOffset(159, insightsOffset);
    builder.addOffset(160, interactorsOffset);
    builder.addByte(161, getIsAllDay() ? (byte) 1 : (byte) 0);
    builder.addByte(162, getIsAlwaysOpen() ? (byte) 1 : (byte) 0);
    builder.addByte(163, getIsAutoDownloadable() ? (byte) 1 : (byte) 0);
    builder.addByte(164, getIsCanceled() ? (byte) 1 : (byte) 0);
    builder.addByte(165, getIsDisturbing() ? (byte) 1 : (byte) 0);
    builder.addByte(166, getIsFeatured() ? (byte) 1 : (byte) 0);
    builder.addByte(167, getIsGeoPage() ? (byte) 1 : (byte) 0);
    builder.addByte(168, getIsMarkedAsSpam() ? (byte) 1 : (byte) 0);
    builder.addByte(169, getIsMemorialized() ? (byte) 1 : (byte) 0);
    builder.addByte(170, getIsMessengerOnly() ? (byte) 1 : (byte) 0);
    builder.addByte(171, getIsMessengerUser() ? (byte) 1 : (byte) 0);
    builder.addByte(172, getIsMusicItem() ? (byte) 1 : (byte) 0);
    builder.addByte(173, getIsOnSale() ? (byte) 1 : (byte) 0);
    builder.addByte(174, getIsOnViewerContactList() ? (byte) 1 : (byte) 0);
    builder.addByte(175, getIsOwned() ? (byte) 1 : (byte) 0);
    builder.addByte(176, getIsPartial() ? (byte) 1 : (byte) 0);
    builder.addByte(177, getIsPermanentlyClosed() ? (byte) 1 : (byte) 0);
    builder.addByte(178, getIsPlayable() ? (byte) 1 : (byte) 0);
    builder.addByte(179, getIsPromoted() ? (byte) 1 : (byte) 0);
    builder.addLong(180, getAddedTime(), 0L);
    builder.addOffset(181, phoneNumberOffset);
    builder.addOffset(182, phoneticNameOffset);
    builder.addReferenceList(183, photosOffsets);
    builder.addOffset(184, photosTakenHereOffset);
    builder.addOffset(185, photosTakenOfOffset);
    builder.addString(186, getPlainBody());
    builder.addString(187, getPlayableUrlString());
    builder.addOffset(188, postedItemPrivacyScopeOffset);
    builder.addOffset(189, postedPhotosOffset);
    builder.addOffset(190, prefetchInfoOffset);
    builder.addOffset(191, preliminaryProfilePictureOffset);
    builder.addOffset(192, previewImageOffset);
    builder.addOffset(193, previewTemplateAtPlaceOffset);
    builder.addOffset(194, previewTemplateNoTagsOffset);
    builder.addOffset(195, previewTemplateWithPeopleOffset);
    builder.addOffset(196, previewTemplateWithPeopleAtPlaceOffset);
    builder.addOffset(197, previewTemplateWithPersonOffset);
    builder.addOffset(198, previewTemplateWithPersonAtPlaceOffset);
    builder.addReferenceList(199, previewUrlsOffsets);
    builder.addInt(200, getPrice());
    builder.addString(201, getPriceRangeDescription());
    builder.addOffset(202, primaryImageOffset);
    builder.addOffset(203, primaryObjectNodeOffset);
    builder.addOffset(204, privacyOptionOffset);
    builder.addOffset(205, privacyScopeOffset);
    builder.addOffset(206, musicObjectOffset);
    builder.addReferenceList(207, musiciansOffsets);
    builder.addOffset(208, mutualFriendsOffset);
    builder.addString(209, getName());
    builder.addOffset(210, negativeFeedbackActionsOffset);
    builder.addString(211, getNeighborhoodName());
    builder.addOffset(212, nonfriendRecommendationsOffset);
    builder.addOffset(213, openGraphComposerPreviewOffset);
    builder.addOffset(214, openGraphMetadataOffset);
    builder.addOffset(215, openGraphNodeOffset);
    builder.addString(216, getOpenTableId());
    builder.addOffset(217, otherEventMembersOffset);
    builder.addDouble(218, getOverallRating());
    builder.addOffset(219, overallStarRatingOffset);
    builder.addOffset(220, ownedEventsOffset);
    builder.addOffset(221, ownerOffset);
    builder.addOffset(222, pageOffset);
    builder.addReferenceList(223, pageInfoSectionsOffsets);
    builder.addOffset(224, pageLikersOffset);
    // Enum lists are written from values, not offsets, so they need no phase-one step.
    builder.addEnumList(225, getPagePaymentOptions());
    builder.addInt(226, getPageRating());
    builder.addOffset(227, pageVisitsOffset);
    builder.addOffset(228, parentGroupOffset);
    builder.addOffset(229, peopleTalkingAboutOffset);
    builder.addOffset(230, addressOffset);
    builder.addOffset(231, seenByOffset);
    builder.addOffset(232, shareableOffset);
    builder.addStringList(233, getShortCategoryNames());
    builder.addOffset(234, shortSummaryOffset);
    builder.addByte(235, getShouldShowReviewsOnProfile() ? (byte) 1 : (byte) 0);
    builder.addByte(236, getShowVideoHub() ? (byte) 1 : (byte) 0);
    builder.addOffset(237, similarPagesOffset);
    builder.addOffset(238, slidesOffset);
    builder.addOffset(239, smallPictureUrlOffset);
    builder.addOffset(240, socialContextOffset);
    builder.addOffset(241, socialContextForNonLikingViewerOffset);
    builder.addOffset(242, socialUsageSummarySentenceOffset);
    builder.addString(243, getSourceUrlString());
    builder.addOffset(244, sponsoredDataOffset);
    builder.addStringList(245, getSpotlightLocalsSnippets());
    builder.addOffset(246, squareLogoOffset);
    builder.addString(247, getStandaloneUrlString());
    builder.addOffset(248, storiesAtChildPagesOffset);
    builder.addOffset(249, storyOffset);
    builder.addOffset(250, storyReactionUnitsOffset);
    builder.addOffset(251, structuredNameOffset);
    builder.addOffset(252, structuredSurveyOffset);
    // Slot 253, the second enum list.
    builder.addEnumList(253, getStyleList());
    builder.addOffset(254, profileImageLargeOffset);
    builder.addOffset(255, profileImageSmallOffset);
    builder.addOffset(256, profilePhotoOffset);
    builder.addOffset(257, profilePictureOffset);
    builder.addOffset(258, profilePictureHighResOffset);
    builder.addByte(259, getProfilePictureIsSilhouette() ? (byte) 1 : (byte) 0);
    builder.addOffset(260, promotionInfoOffset);
    builder.addOffset(261, queryTitleOffset);
    builder.addOffset(262, ratersOffset);
    builder.addOffset(263, ratingOffset);
    builder.addOffset(264, ratingPrivacyOptionsOffset);
    builder.addOffset(265, ratingTitleOffset);
    builder.addOffset(266, recentEventOffset);
    builder.addOffset(267, recentPhotoOffset);
    builder.addOffset(268, recentPostersOffset);
    builder.addOffset(269, recommendationsOffset);
    builder.addReferenceList(270, redirectionInfoOffsets);
    builder.addOffset(271, reportInfoOffset);
    builder.addOffset(272, representedProfileOffset);
    builder.addOffset(273, requestableFieldsOffset);
    builder.addOffset(274, rolesOffset);
    builder.addOffset(275, saveInfoOffset);
    builder.addOffset(276, savedCollectionOffset);
    builder.addOffset(277, schoolOffset);
    builder.addOffset(278, schoolClassOffset);
    builder.addReferenceList(279, secondaryActionsOffsets);
    builder.addOffset(280, adminDisplayPreferenceOffset);
    builder.addOffset(281, timelineStoriesOffset);
    builder.addOffset(282, titleOffset);
    builder.addOffset(283, toOffset);
    builder.addOffset(284, topLevelCommentsOffset);
    builder.addOffset(285, topicsContextOffset);
    builder.addString(286, getTracking());
    builder.addOffset(287, translatedBodyForViewerOffset);
    builder.addOffset(288, translatedMessageForViewerOffset);
    builder.addByte(289, getTranslationAvailableForViewer() ? (byte) 1 : (byte) 0);
    builder.addOffset(290, underlyingAdminCreatorOffset);
    builder.addLong(291, getUpdatedTime(), 0L);
    builder.addOffset(292, uploadedVideosOffset);
    builder.addString(293, getUrlString());
    builder.addOffset(294, userQuestionHistoryOffset);
    builder.addString(295, getUsername());
    builder.addOffset(296, valueOffset);
    builder.addOffset(297, viaOffset);
    builder.addOffset(298, videoCollectionOffset);
    builder.addString(299, getVideoListDescription());
    builder.addString(300, getVideoListTitle());
    builder.addOffset(301, viewerActsAsPageOffset);
    builder.addByte(302, getViewerActsAsProfile() ? (byte) 1 : (byte) 0);
    builder.addDouble(303, getViewerAffinity());
    builder.addOffset(304, viewerDoesNotLikeSentenceOffset);
    builder.addReferenceList(305, viewerInvitersOffsets);
    builder.addReferenceList(306, substoriesOffsets);
    builder.addInt(307, getSubstoryCount());
    builder.addOffset(308, subtitleOffset);
    builder.addOffset(309, suffixOffset);
    builder.addOffset(310, suggestedPlaceOffset);
    builder.addOffset(311, suggestionsOffset);
    builder.addOffset(312, summaryOffset);
    builder.addOffset(313, supplementalSocialStoryOffset);
    builder.addByte(314, getSupportsEventStories() ? (byte) 1 : (byte) 0);
    builder.addByte(315, getSupportsSuggestions() ? (byte) 1 : (byte) 0);
    builder.addString(316, getSurveyStartUrlString());
    builder.addOffset(317, taggableActivitySuggestionsOffset);
    builder.addOffset(318, taggedMediasetOffset);
    builder.addOffset(319, tagsOffset);
    builder.addString(320, getTheme());
    builder.addOffset(321, thirdPartyOwnerOffset);
    builder.addOffset(322, threadImageOffset);
    builder.addOffset(323, thumbnailImageOffset);
    builder.addOffset(324, timeRangeOffset);
    builder.addString(325, getTimeRangeSentence());
    builder.addOffset(326, timelineCollectionAppSectionsOffset);
    builder.addOffset(327, timelineContextItemsOffset);
    builder.addOffset(328, timelineCoverCarouselMediasetOffset);
    builder.addOffset(329, timelinePinnedUnitOffset);
    builder.addOffset(330, timelineSectionsOffset);
    builder.addOffset(331, adminInfoOffset);
    builder.addOffset(332, viewerLikesSentenceOffset);
    builder.addStringList(333, getViewerProfilePermissions());
    builder.addInt(334, getViewerRating());
    builder.addOffset(335, viewerRecommendationOffset);
    builder.addReferenceList(336, viewerTimelineCollectionsContainingOffsets);
    builder.addReferenceList(337, viewerTimelineCollectionsSupportedOffsets);
    builder.addOffset(338, viewerTimelineSavedCollectionOffset);
    builder.addOffset(339, viewerVisitsOffset);
    builder.addOffset(340, visibilitySentenceOffset);
    builder.addStringList(341, getWebsitesString());
    builder.addReferenceList(342, withOffsets);
    builder.addOffset(343, withTagsOffset);
    builder.addOffset(344, workProjectOffset);
    builder.addInt(345, getYear());
    builder.addOffset(346, yearOverviewOffset);
    builder.addOffset(347, albumOffset);
    builder.addOffset(348, albumCoverPhotoOffset);
    builder.addOffset(349, albumsOffset);
    builder.addReferenceList(350, allPhonesOffsets);
    builder.addOffset(351, allStoriesOffset);
    builder.addOffset(352, allUsersOffset);
    builder.addByte(353, getAllowContributors() ? (byte) 1 : (byte) 0);
    builder.addString(354, getAlternateName());
    builder.addOffset(355, androidAppConfigOffset);
    builder.addString(356, getAndroidStoreUrlString());
    builder.addStringList(357, getAndroidUrlsString());
    builder.addOffset(358, animatedImageOffset);
    builder.addOffset(359, appCenterCoverImageOffset);
    builder.addOffset(360, applicationOffset);
    builder.addString(361, getArtist());
    builder.addReferenceList(362, attachedActionLinksOffsets);
    builder.addOffset(363, attachedStoryOffset);
    builder.addReferenceList(364, attachmentsOffsets);
    // Enum slots 365 to 381 are written without a check, because their getters never return null.
    builder.addEnum(365, getAlbumType());
    builder.addEnum(366, getCategoryType());
    builder.addEnum(367, getEventType());
    builder.addEnum(368, getEventVisibility());
    builder.addEnum(369, getFriendshipStatus());
    builder.addEnum(370, getItemType());
    builder.addEnum(371, getMusicType());
    builder.addEnum(372, getPermanentlyClosedStatus());
    builder.addEnum(373, getPlaceType());
    builder.addEnum(374, getSectionType());
    builder.addEnum(375, getSeenState());
    builder.addEnum(376, getSubscribeStatus());
    builder.addEnum(377, getSuperCategoryType());
    builder.addEnum(378, getViewerGuestStatus());
    builder.addEnum(379, getViewerJoinState());
    builder.addEnum(380, getViewerMarkedAsOpenOrClosed());
    builder.addEnum(381, getViewerSavedState());
    // Slot 382 is the only nullable enum, so it alone is guarded. getType unwraps the raw enum
    // from the GraphQLObjectType.
    if (getObjectType() != null) {
      builder.addEnum(382, getObjectType().getType());
    }
    return builder.endObject();
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them.
   */
  protected GeneratedGraphQLNode(Parcel source) {
    // Lists arrive as ArrayLists, read with the element class's loader, and are turned into
    // ImmutableLists. A list written empty by writeList comes back empty.
    attribution = ImmutableListHelper.toImmutableList(source.readArrayList(GraphQLAttributionEntry.class.getClassLoader()));
    // The generic readParcelable returns the field's type, so no cast is needed. The declared
    // class's loader lets Parcel find the right CREATOR.
    author = source.readParcelable(GraphQLActor.class.getClassLoader());
    // Parcel has no field tags, so the order must match writeToParcel exactly; one read out of
    // place shifts every later field.
    averageStarRating = source.readDouble();
    bestDescription = source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    bigPictureUrl = source.readParcelable(GraphQLImage.class.getClassLoader());
    bioText = source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    body = source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    businessInfo = ImmutableListHelper.toImmutableList(source.readArrayList(GraphQLBusinessInfo.class.getClassLoader()));
    bylines = ImmutableListHelper.toImmutableList(source.readArrayList(GraphQLBylineFragment.class.getClassLoader()));
    cacheId = source.readString();
    // Flags travel as single bytes, 1 for true.
    canDownload = source.readByte() == 1;
    canEditCaption = source.readByte() == 1;
    canGuestsInviteFriends = source.readByte() == 1;
    canShowNativeMobileFriendInviter = source.readByte() == 1;
    canUpload = source.readByte() == 1;
    canViewMembers = source.readByte() == 1;
    canViewerAddTags = source.readByte() == 1;
    canViewerAppendPhotos = source.readByte() == 1;
    canViewerBlock = source.readByte() == 1;
    canViewerClaim = source.readByte() == 1;
    canViewerComment = source.readByte() == 1;
    canViewerCommentWithPhoto = source.readByte() == 1;
    canViewerCommentWithSticker = source.readByte() == 1;
    canViewerDelete = source.readByte() == 1;
    canViewerEdit = source.readByte() == 1;
    canViewerEditPostPrivacy = source.readByte() == 1;
    actionLinks = ImmutableListHelper.toImmutableList(source.readArrayList(GraphQLStoryActionLink.class.getClassLoader()));
    containerStory = source.readParcelable(GraphQLStory.class.getClassLoader());
    contextItemInfoCards = source.readParcelable(GraphQLEntityCardContextItemsConnection.class.getClassLoader());
    contextItemRows = source.readParcelable(GraphQLEntityCardContextItemsConnection.class.getClassLoader());
    contributors = ImmutableListHelper.toImmutableList(source.readArrayList(GraphQLActor.class.getClassLoader()));
    // String lists use the same readArrayList path as model lists.
    copyrights = ImmutableListHelper.toImmutableList(source.readArrayList(String.class.getClassLoader()));
    coupons = source.readParcelable(GraphQLPageCouponsConnection.class.getClassLoader());
    coverPhoto = source.readParcelable(GraphQLFocusedPhoto.class.getClassLoader());
    // Longs travel as readLong/writeLong pairs.
    createdTime = source.readLong();
    creationStory = source.readParcelable(GraphQLStory.class.getClassLoader());
    creationTime = source.readLong();
    creator = source.readParcelable(GraphQLActor.class.getClassLoader());
    curationSearchPlaceholder = source.readString();
    curationTitle = source.readString();
    curationUrlString = source.readString();
    currentPrice = source.readParcelable(GraphQLCurrencyQuantity.class.getClassLoader());
    defaultCommentOrdering = source.readString();
    description = source.readString();
    descriptionAttribution = ImmutableListHelper.toImmutableList(source.readArrayList(GraphQLAttributionEntry.class.getClassLoader()));
    discoveryCards = source.readParcelable(GraphQLDiscoveryCardsConnection.class.getClassLoader());
    displayExplanation = source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    doesViewerLike = source.readByte() == 1;
    editHistory = source.readParcelable(GraphQLEditHistoryConnection.class.getClassLoader());
    emailAddresses = ImmutableListHelper.toImmutableList(source.readArrayList(String.class.getClassLoader()));
    employer = source.readParcelable(GraphQLPage.class.getClassLoader());
    entityCardContextItems = source.readParcelable(GraphQLEntityCardContextItemsConnection.class.getClassLoader());
    entityCardImage = source.readParcelable(GraphQLImage.class.getClassLoader());
    canViewerEditTag = source.readByte() == 1;
    canViewerExport = source.readByte() == 1;
    canViewerJoin = source.readByte() == 1;
    canViewerLike = source.readByte() == 1;
    canViewerMakeCoverPhoto = source.readByte() == 1;
    canViewerMakeProfilePicture = source.readByte() == 1;
    canViewerMessage = source.readByte() == 1;
    canViewerPoke = source.readByte() == 1;
    canViewerPost = source.readByte() == 1;
    canViewerPostPhotoToTimeline = source.readByte() == 1;
    canViewerRate = source.readByte() == 1;
    canViewerReport = source.readByte() == 1;
    canViewerSubscribe = source.readByte() == 1;
    canViewerUntag = source.readByte() == 1;
    canvasUrlString = source.readString();
    categories = ImmutableListHelper.toImmutableList(source.readArrayList(String.class.getClassLoader()));
    categoryNames = ImmutableListHelper.toImmutableList(source.readArrayList(String.class.getClassLoader()));
    childLocationsWithViewerLocation = source.readParcelable(GraphQLPageChildLocationsConnection.class.getClassLoader());
    childLocationsWithoutViewerLocation = source.readParcelable(GraphQLPageChildLocationsConnection.class.getClassLoader());
    city = source.readParcelable(GraphQLPage.class.getClassLoader());
    collections = source.readParcelable(GraphQLTimelineAppCollectionsConnection.class.getClassLoader());
    comments = source.readParcelable(GraphQLCommentsConnection.class.getClassLoader());
    commentsMirroringDomain = source.readString();
    conciseDescription = source.readString();
    contact = source.readParcelable(GraphQLContact.class.getClassLoader());
    actions = ImmutableListHelper.toImmutableList(source.readArrayList(GraphQLOpenGraphAction.class.getClassLoader()));
    friends = source.readParcelable(GraphQLFriendsConnection.class.getClassLoader());
    friendsHereNow = source.readParcelable(GraphQLFriendsHereNowConnection.class.getClassLoader());
    friendsHereNowSocialContext = source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    friendsWhoLike = source.readParcelable(GraphQLFriendsWhoLikeConnection.class.getClassLoader());
    friendsWhoVisited = source.readParcelable(GraphQLFriendsWhoVisitedConnection.class.getClassLoader());
    friendsYouMayInvite = source.readParcelable(GraphQLFriendsYouMayInviteConnection.class.getClassLoader());
    fullName = source.readString();
    globalUsageSummarySentence = source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    graphApiWriteId = source.readString();
    greetingCardTemplate = source.readParcelable(GraphQLGreetingCardTemplate.class.getClassLoader());
    groupMembers = source.readParcelable(GraphQLGroupMembersConnection.class.getClassLoader());
    hasComprehensiveTitle = source.readByte() == 1;
    hasImpressum = source.readByte() == 1;
    hasViewerCommentedRecently = source.readByte() == 1;
    hasViewerSaved = source.readByte() == 1;
    hideableToken = source.readString();
    hours = ImmutableListHelper.toImmutableList(source.readArrayList(GraphQLTimeRange.class.getClassLoader()));
    hugePictureUrl = source.readParcelable(GraphQLImage.class.getClassLoader());
    icon = source.readParcelable(GraphQLIcon.class.getClassLoader());
    iconImage = source.readParcelable(GraphQLImage.class.getClassLoader());
    // objectId is read at the same position where writeToParcel writes getId.
    objectId = source.readString();
    image = source.readParcelable(GraphQLImage.class.getClassLoader());
    imageHigh = source.readParcelable(GraphQLImage.class.getClassLoader());
    imageHighOrig = source.readParcelable(GraphQLImage.class.getClassLoader());
    imageLow = source.readParcelable(GraphQLImage.class.getClassLoader());
    entityCardSubtitle = source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    eventBuyTicketDisplayUrlString = source.readString();
    eventBuyTicketUrlString = source.readString();
    eventCoverPhoto = source.readParcelable(GraphQLFocusedPhoto.class.getClassLoader());
    eventCreator = source.readParcelable(GraphQLActor.class.getClassLoader());
    eventDescription = source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    eventMembers = source.readParcelable(GraphQLEventMembersConnection.class.getClassLoader());
    eventPlace = source.readParcelable(GraphQLPlace.class.getClassLoader());
    expirationTime = source.readLong();
    explicitPlace = source.readParcelable(GraphQLPlace.class.getClassLoader());
    expressedAsPlace = source.readByte() == 1;
    faceBoxes = source.readParcelable(GraphQLPhotoFaceBoxesConnection.class.getClassLoader());
    featuredAboutProfiles = source.readParcelable(GraphQLFeaturedAboutProfilesConnection.class.getClassLoader());
    featuredFriends = source.readParcelable(GraphQLFeaturedFriendsConnection.class.getClassLoader());
    featuredVideo = source.readParcelable(GraphQLVideo.class.getClassLoader());
    feedback = source.readParcelable(GraphQLFeedback.class.getClassLoader());
    filterValues = source.readParcelable(GraphQLGraphSearchQueryFilterValuesConnection.class.getClassLoader());
    firstName = source.readString();
    firstSection = source.readParcelable(GraphQLTimelineSectionsConnection.class.getClassLoader());
    focus = source.readParcelable(GraphQLVect2.class.getClassLoader());
    followupFeedUnits = source.readParcelable(GraphQLFollowUpFeedUnitsConnection.class.getClassLoader());
    friendEventMembers = source.readParcelable(GraphQLEventMembersConnection.class.getClassLoader());
    friendEventMembersFirst5 = source.readParcelable(GraphQLEventMembersConnection.class.getClassLoader());
    friendRecommendations = source.readParcelable(GraphQLPageRecommendationsConnection.class.getClassLoader());
    actors = ImmutableListHelper.toImmutableList(source.readArrayList(GraphQLActor.class.getClassLoader()));
    isScheduled = source.readByte() == 1;
    isVerified = source.readByte() == 1;
    isViewerFriend = source.readByte() == 1;
    isViewerNotifiedAbout = source.readByte() == 1;
    isViewerSubscribed = source.readByte() == 1;
    isVisitable = source.readByte() == 1;
    isWorkUser = source.readByte() == 1;
    itemPrice = source.readParcelable(GraphQLCurrencyQuantity.class.getClassLoader());
    // items is one parcelable connection here, not a list.
    items = source.readParcelable(GraphQLTimelineAppCollectionItemsConnection.class.getClassLoader());
    label = source.readString();
    legacyApiPostId = source.readString();
    legacyApiStoryId = source.readString();
    likeSentence = source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    likedProfiles = source.readParcelable(GraphQLLikedProfilesConnection.class.getClassLoader());
    likers = source.readParcelable(GraphQLLikersOfContentConnection.class.getClassLoader());
    livePermalinkTimeRangeSentence = source.readString();
    livePermalinkTimeRangeSubtitle = source.readString();
    location = source.readParcelable(GraphQLLocation.class.getClassLoader());
    mapPoints = ImmutableListHelper.toImmutableList(source.readArrayList(GraphQLLocation.class.getClassLoader()));
    mapZoomLevel = source.readInt();
    media = source.readParcelable(GraphQLMediaSetMediaConnection.class.getClassLoader());
    menuInfo = source.readParcelable(GraphQLPageMenuInfo.class.getClassLoader());
    message = source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    messengerContact = source.readParcelable(GraphQLContact.class.getClassLoader());
    modifiedTime = source.readLong();
    imageMedium = source.readParcelable(GraphQLImage.class.getClassLoader());
    imageTiny = source.readParcelable(GraphQLImage.class.getClassLoader());
    implicitPlace = source.readParcelable(GraphQLPlace.class.getClassLoader());
    inStickerTray = source.readByte() == 1;
    inlineActivities = source.readParcelable(GraphQLInlineActivitiesConnection.class.getClassLoader());
    insights = source.readParcelable(GraphQLStoryInsights.class.getClassLoader());
    interactors = source.readParcelable(GraphQLInteractorsConnection.class.getClassLoader());
    isAllDay = source.readByte() == 1;
    isAlwaysOpen = source.readByte() == 1;
    isAutoDownloadable = source.readByte() == 1;
    isCanceled = source.readByte() == 1;
    isDisturbing = source.readByte() == 1;
    isFeatured = source.readByte() == 1;
    isGeoPage = source.readByte() == 1;
    isMarkedAsSpam = source.readByte() == 1;
    isMemorialized = source.readByte() == 1;
    isMessengerOnly = source.readByte() == 1;
    isMessengerUser = source.readByte() == 1;
    isMusicItem = source.readByte() == 1;
    isOnSale = source.readByte() == 1;
    isOnViewerContactList = source.readByte() == 1;
    isOwned = source.readByte() == 1;
    isPartial = source.readByte() == 1;
    isPermanentlyClosed = source.readByte() == 1;
    isPlayable = source.readByte() == 1;
    isPromoted = source.readByte() == 1;
    addedTime = source.readLong();
    phoneNumber = source.readParcelable(GraphQLPhoneNumber.class.getClassLoader());
    phoneticName = source.readParcelable(GraphQLName.class.getClassLoader());
    photos = ImmutableListHelper.toImmutableList(source.readArrayList(GraphQLPhoto.class.getClassLoader()));
    photosTakenHere = source.readParcelable(GraphQLPhotosTakenHereConnection.class.getClassLoader());
    photosTakenOf = source.readParcelable(GraphQLPhotosTakenOfConnection.class.getClassLoader());
    plainBody = source.readString();
    playableUrlString = source.readString();
    postedItemPrivacyScope = source.readParcelable(GraphQLPrivacyScope.class.getClassLoader());
    postedPhotos = source.readParcelable(GraphQLPostedPhotosConnection.class.getClassLoader());
    prefetchInfo = source.readParcelable(GraphQLPrefetchInfo.class.getClassLoader());
    preliminaryProfilePicture = source.readParcelable(GraphQLImage.class.getClassLoader());
    previewImage = source.readParcelable(GraphQLImage.class.getClassLoader());
    previewTemplateAtPlace = source.readParcelable(GraphQLTaggableActivityPreviewTemplate.class.getClassLoader());
    previewTemplateNoTags = source.readParcelable(GraphQLTaggableActivityPreviewTemplate.class.getClassLoader());
    previewTemplateWithPeople = source.readParcelable(GraphQLTaggableActivityPreviewTemplate.class.getClassLoader());
    previewTemplateWithPeopleAtPlace = source.readParcelable(GraphQLTaggableActivityPreviewTemplate.class.getClassLoader());
    previewTemplateWithPerson = source.readParcelable(GraphQLTaggableActivityPreviewTemplate.class.getClassLoader());
    previewTemplateWithPersonAtPlace = source.readParcelable(GraphQLTaggableActivityPreviewTemplate.class.getClassLoader());
    previewUrls = ImmutableListHelper.toImmutableList(source.readArrayList(GraphQLAudio.class.getClassLoader()));
    price = source.readInt();
    priceRangeDescription = source.readString();
    primaryImage = source.readParcelable(GraphQLImage.class.getClassLoader());
    primaryObjectNode = source.readParcelable(GraphQLNode.class.getClassLoader());
    privacyOption = source.readParcelable(GraphQLPrivacyOption.class.getClassLoader());
    privacyScope = source.readParcelable(GraphQLPrivacyScope.class.getClassLoader());
    musicObject = source.readParcelable(GraphQLOpenGraphObject.class.getClassLoader());
    musicians = ImmutableListHelper.toImmutableList(source.readArrayList(GraphQLOpenGraphObject.class.getClassLoader()));
    mutualFriends = source.readParcelable(GraphQLMutualFriendsConnection.class.getClassLoader());
    name = source.readString();
    negativeFeedbackActions = source.readParcelable(GraphQLNegativeFeedbackActionsConnection.class.getClassLoader());
    neighborhoodName = source.readString();
    nonfriendRecommendations = source.readParcelable(GraphQLPageRecommendationsConnection.class.getClassLoader());
    openGraphComposerPreview = source.readParcelable(GraphQLStoryAttachment.class.getClassLoader());
    openGraphMetadata = source.readParcelable(GraphQLOpenGraphMetadata.class.getClassLoader());
    openGraphNode = source.readParcelable(GraphQLNode.class.getClassLoader());
    openTableId = source.readString();
    otherEventMembers = source.readParcelable(GraphQLEventMembersConnection.class.getClassLoader());
    overallRating = source.readDouble();
    overallStarRating = source.readParcelable(GraphQLRating.class.getClassLoader());
    ownedEvents = source.readParcelable(GraphQLOwnedEventsConnection.class.getClassLoader());
    owner = source.readParcelable(GraphQLActor.class.getClassLoader());
    page = source.readParcelable(GraphQLPage.class.getClassLoader());
    pageInfoSections = ImmutableListHelper.toImmutableList(source.readArrayList(GraphQLPageInfoSection.class.getClassLoader()));
    pageLikers = source.readParcelable(GraphQLPageLikersConnection.class.getClassLoader());
    // Enum lists come back through readArrayList too; writeList stored each enum as a Serializable
    // value.
    pagePaymentOptions = ImmutableListHelper.toImmutableList(source.readArrayList(GraphQLPagePaymentOption.class.getClassLoader()));
    pageRating = source.readInt();
    pageVisits = source.readParcelable(GraphQLPageVisitsConnection.class.getClassLoader());
    parentGroup = source.readParcelable(GraphQLGroup.class.getClassLoader());
    peopleTalkingAbout = source.readParcelable(GraphQLPeopleTalkingAboutConnection.class.getClassLoader());
    address = source.readParcelable(GraphQLStreetAddress.class.getClassLoader());
    seenBy = source.readParcelable(GraphQLSeenByConnection.class.getClassLoader());
    shareable = source.readParcelable(GraphQLEntity.class.getClassLoader());
    shortCategoryNames = ImmutableListHelper.toImmutableList(source.readArrayList(String.class.getClassLoader()));
    shortSummary = source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    shouldShowReviewsOnProfile = source.readByte() == 1;
    showVideoHub = source.readByte() == 1;
    similarPages = source.readParcelable(GraphQLSimilarPagesConnection.class.getClassLoader());
    slides = source.readParcelable(GraphQLGreetingCardSlidesConnection.class.getClassLoader());
    smallPictureUrl = source.readParcelable(GraphQLImage.class.getClassLoader());
    socialContext = source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    socialContextForNonLikingViewer = source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    socialUsageSummarySentence = source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    sourceUrlString = source.readString();
    sponsoredData = source.readParcelable(GraphQLSponsoredData.class.getClassLoader());
    spotlightLocalsSnippets = ImmutableListHelper.toImmutableList(source.readArrayList(String.class.getClassLoader()));
    squareLogo = source.readParcelable(GraphQLImage.class.getClassLoader());
    standaloneUrlString = source.readString();
    storiesAtChildPages = source.readParcelable(GraphQLStoriesAtChildPagesConnection.class.getClassLoader());
    story = source.readParcelable(GraphQLStory.class.getClassLoader());
    storyReactionUnits = source.readParcelable(GraphQLStoryReactionUnitsConnection.class.getClassLoader());
    structuredName = source.readParcelable(GraphQLName.class.getClassLoader());
    structuredSurvey = source.readParcelable(GraphQLStructuredSurvey.class.getClassLoader());
    styleList = ImmutableListHelper.toImmutableList(source.readArrayList(GraphQLTimelineAppCollectionStyle.class.getClassLoader()));
    profileImageLarge = source.readParcelable(GraphQLImage.class.getClassLoader());
    profileImageSmall = source.readParcelable(GraphQLImage.class.getClassLoader());
    profilePhoto = source.readParcelable(GraphQLPhoto.class.getClassLoader());
    profilePicture = source.readParcelable(GraphQLImage.class.getClassLoader());
    profilePictureHighRes = source.readParcelable(GraphQLImage.class.getClassLoader());
    profilePictureIsSilhouette = source.readByte() == 1;
    promotionInfo = source.readParcelable(GraphQLPagePostPromotionInfo.class.getClassLoader());
    queryTitle = source.readParcelable(GraphQLGraphSearchQueryTitle.class.getClassLoader());
    raters = source.readParcelable(GraphQLPageStarRatersConnection.class.getClassLoader());
    rating = source.readParcelable(GraphQLRating.class.getClassLoader());
    ratingPrivacyOptions = source.readParcelable(GraphQLPrivacyOptionsOGRatingConnection.class.getClassLoader());
    ratingTitle = source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    recentEvent = source.readParcelable(GraphQLEvent.class.getClassLoader());
    recentPhoto = source.readParcelable(GraphQLFocusedPhoto.class.getClassLoader());
    recentPosters = source.readParcelable(GraphQLPageRecentPostersConnection.class.getClassLoader());
    recommendations = source.readParcelable(GraphQLPageRecommendationsConnection.class.getClassLoader());
    redirectionInfo = ImmutableListHelper.toImmutableList(source.readArrayList(GraphQLRedirectionInfo.class.getClassLoader()));
    reportInfo = source.readParcelable(GraphQLReportInfo.class.getClassLoader());
    representedProfile = source.readParcelable(GraphQLActor.class.getClassLoader());
    requestableFields = source.readParcelable(GraphQLInfoRequestFieldsConnection.class.getClassLoader());
    roles = source.readParcelable(GraphQLPageRoleSet.class.getClassLoader());
    saveInfo = source.readParcelable(GraphQLStorySaveInfo.class.getClassLoader());
    savedCollection = source.readParcelable(GraphQLTimelineAppCollection.class.getClassLoader());
    school = source.readParcelable(GraphQLPage.class.getClassLoader());
    schoolClass = source.readParcelable(GraphQLPage.class.getClassLoader());
    secondaryActions = ImmutableListHelper.toImmutableList(source.readArrayList(GraphQLStoryActionLink.class.getClassLoader()));
    adminDisplayPreference = source.readParcelable(GraphQLPageAdminDisplayPreference.class.getClassLoader());
    timelineStories = source.readParcelable(GraphQLTimelineStoriesConnection.class.getClassLoader());
    title = source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    to = source.readParcelable(GraphQLProfile.class.getClassLoader());
    topLevelComments = source.readParcelable(GraphQLTopLevelCommentsConnection.class.getClassLoader());
    topicsContext = source.readParcelable(GraphQLStoryTopicsContext.class.getClassLoader());
    tracking = source.readString();
    translatedBodyForViewer = source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    translatedMessageForViewer = source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    translationAvailableForViewer = source.readByte() == 1;
    underlyingAdminCreator = source.readParcelable(GraphQLProfile.class.getClassLoader());
    updatedTime = source.readLong();
    uploadedVideos = source.readParcelable(GraphQLVideosConnection.class.getClassLoader());
    urlString = source.readString();
    userQuestionHistory = source.readParcelable(GraphQLResearchPollSurveyQuestionHistoryConnection.class.getClassLoader());
    username = source.readString();
    value = source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    via = source.readParcelable(GraphQLActor.class.getClassLoader());
    videoCollection = source.readParcelable(GraphQLPageVideoCollection.class.getClassLoader());
    videoListDescription = source.readString();
    videoListTitle = source.readString();
    viewerActsAsPage = source.readParcelable(GraphQLPage.class.getClassLoader());
    viewerActsAsProfile = source.readByte() == 1;
    viewerAffinity = source.readDouble();
    viewerDoesNotLikeSentence = source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    viewerInviters = ImmutableListHelper.toImmutableList(source.readArrayList(GraphQLActor.class.getClassLoader()));
    substories = ImmutableListHelper.toImmutableList(source.readArrayList(GraphQLStory.class.getClassLoader()));
    substoryCount = source.readInt();
    subtitle = source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    suffix = source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    suggestedPlace = source.readParcelable(GraphQLPlace.class.getClassLoader());
    suggestions = source.readParcelable(GraphQLTimelineAppCollectionSuggestionsConnection.class.getClassLoader());
    summary = source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    supplementalSocialStory = source.readParcelable(GraphQLStory.class.getClassLoader());
    supportsEventStories = source.readByte() == 1;
    supportsSuggestions = source.readByte() == 1;
    surveyStartUrlString = source.readString();
    taggableActivitySuggestions = source.readParcelable(GraphQLTaggableActivitySuggestionsConnection.class.getClassLoader());
    taggedMediaset = source.readParcelable(GraphQLTaggedMediaOfUserMediaSet.class.getClassLoader());
    tags = source.readParcelable(GraphQLPhotoTagsConnection.class.getClassLoader());
    theme = source.readString();
    thirdPartyOwner = source.readParcelable(GraphQLOpenGraphMetadata.class.getClassLoader());
    threadImage = source.readParcelable(GraphQLImage.class.getClassLoader());
    thumbnailImage = source.readParcelable(GraphQLImage.class.getClassLoader());
    timeRange = source.readParcelable(GraphQLEventTimeRange.class.getClassLoader());
    timeRangeSentence = source.readString();
    timelineCollectionAppSections = source.readParcelable(GraphQLTimelineAppSectionsConnection.class.getClassLoader());
    timelineContextItems = source.readParcelable(GraphQLTimelineContextListItemsConnection.class.getClassLoader());
    timelineCoverCarouselMediaset = source.readParcelable(GraphQLMediaSet.class.getClassLoader());
    timelinePinnedUnit = source.readParcelable(GraphQLStory.class.getClassLoader());
    timelineSections = source.readParcelable(GraphQLTimelineSectionsConnection.class.getClassLoader());
    adminInfo = source.readParcelable(GraphQLPageAdminInfo.class.getClassLoader());
    viewerLikesSentence = source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    viewerProfilePermissions = ImmutableListHelper.toImmutableList(source.readArrayList(String.class.getClassLoader()));
    viewerRating = source.readInt();
    viewerRecommendation = source.readParcelable(GraphQLContactRecommendationField.class.getClassLoader());
    viewerTimelineCollectionsContaining = ImmutableListHelper.toImmutableList(source.readArrayList(GraphQLTimelineAppCollection.class.getClassLoader()));
    viewerTimelineCollectionsSupported = ImmutableListHelper.toImmutableList(source.readArrayList(GraphQLTimelineAppCollection.class.getClassLoader()));
    viewerTimelineSavedCollection = source.readParcelable(GraphQLTimelineAppCollection.class.getClassLoader());
    viewerVisits = source.readParcelable(GraphQLViewerVisitsConnection.class.getClassLoader());
    visibilitySentence = source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    websitesString = ImmutableListHelper.toImmutableList(source.readArrayList(String.class.getClassLoader()));
    with = ImmutableListHelper.toImmutableList(source.readArrayList(GraphQLProfile.class.getClassLoader()));
    withTags = source.readParcelable(GraphQLWithTagsConnection.class.getClassLoader());
    workProject = source.readParcelable(GraphQLPage.class.getClassLoader());
    year = source.readInt();
    yearOverview = source.readParcelable(GraphQLTimelineYearOverview.class.getClassLoader());
    album = source.readParcelable(GraphQLAlbum.class.getClassLoader());
    albumCoverPhoto = source.readParcelable(GraphQLPhoto.class.getClassLoader());
    albums = source.readParcelable(GraphQLAlbumsConnection.class.getClassLoader());
    allPhones = ImmutableListHelper.toImmutableList(source.readArrayList(GraphQLPhone.class.getClassLoader()));
    allStories = source.readParcelable(GraphQLStorySetStoriesConnection.class.getClassLoader());
    allUsers = source.readParcelable(GraphQLPaginatedPeopleYouMayKnowFeedUnitUsersConnection.class.getClassLoader());
    allowContributors = source.readByte() == 1;
    alternateName = source.readString();
    androidAppConfig = source.readParcelable(GraphQLAndroidAppConfig.class.getClassLoader());
    androidStoreUrlString = source.readString();
    androidUrlsString = ImmutableListHelper.toImmutableList(source.readArrayList(String.class.getClassLoader()));
    animatedImage = source.readParcelable(GraphQLImage.class.getClassLoader());
    appCenterCoverImage = source.readParcelable(GraphQLImage.class.getClassLoader());
    application = source.readParcelable(GraphQLApplication.class.getClassLoader());
    artist = source.readString();
    attachedActionLinks = ImmutableListHelper.toImmutableList(source.readArrayList(GraphQLStoryActionLink.class.getClassLoader()));
    attachedStory = source.readParcelable(GraphQLStory.class.getClassLoader());
    attachments = ImmutableListHelper.toImmutableList(source.readArrayList(GraphQLStoryAttachment.class.getClassLoader()));
    // The seventeen enums are read with readSerializable and cast. writeToParcel does not send
    // null for them, because their getters default to UNSET.
    albumType = (GraphQLPhotosAlbumAPIType) source.readSerializable();
    categoryType = (GraphQLPageCategoryType) source.readSerializable();
    eventType = (GraphQLEventType) source.readSerializable();
    eventVisibility = (GraphQLEventVisibility) source.readSerializable();
    friendshipStatus = (GraphQLFriendshipStatus) source.readSerializable();
    itemType = (GraphQLTimelineContactItemType) source.readSerializable();
    musicType = (GraphQLMusicType) source.readSerializable();
    permanentlyClosedStatus = (GraphQLPermanentlyClosedStatus) source.readSerializable();
    placeType = (GraphQLPlaceType) source.readSerializable();
    sectionType = (GraphQLTimelineAppSectionType) source.readSerializable();
    seenState = (GraphQLStorySeenState) source.readSerializable();
    subscribeStatus = (GraphQLSubscribeStatus) source.readSerializable();
    superCategoryType = (GraphQLPageSuperCategoryType) source.readSerializable();
    viewerGuestStatus = (GraphQLEventGuestStatus) source.readSerializable();
    viewerJoinState = (GraphQLGroupJoinState) source.readSerializable();
    viewerMarkedAsOpenOrClosed = (GraphQLClaimedAsClosedEnum) source.readSerializable();
    viewerSavedState = (GraphQLSavedState) source.readSerializable();
    // objectType comes last and may be null, since writeParcelable wrote null for a missing type.
    objectType = source.readParcelable(GraphQLObjectType.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeList never receives null for list fields, because the getters default to
    // ImmutableList.of().
    dest.writeList(getAttribution());
    // Nested models go through writeParcelable with the same flags; a null model is written as a
    // null marker.
    dest.writeParcelable(getAuthor(), flags);
    dest.writeDouble(getAverageStarRating());
    dest.writeParcelable(getBestDescription(), flags);
    dest.writeParcelable(getBigPictureUrl(), flags);
    dest.writeParcelable(getBioText(), flags);
    dest.writeParcelable(getBody(), flags);
    dest.writeList(getBusinessInfo());
    dest.writeList(getBylines());
    dest.writeString(getCacheId());
    // Booleans go out as a byte of 1 or 0, matching readByte() == 1 in the constructor.
    dest.writeByte(getCanDownload() ? (byte) 1 : (byte) 0);
    dest.writeByte(getCanEditCaption() ? (byte) 1 : (byte) 0);
    dest.writeByte(getCanGuestsInviteFriends() ? (byte) 1 : (byte) 0);
    dest.writeByte(getCanShowNativeMobileFriendInviter() ? (byte) 1 : (byte) 0);
    dest.writeByte(getCanUpload() ? (byte) 1 : (byte) 0);
    dest.writeByte(getCanViewMembers() ? (byte) 1 : (byte) 0);
    dest.writeByte(getCanViewerAddTags() ? (byte) 1 : (byte) 0);
    dest.writeByte(getCanViewerAppendPhotos() ? (byte) 1 : (byte) 0);
    dest.writeByte(getCanViewerBlock() ? (byte) 1 : (byte) 0);
    dest.writeByte(getCanViewerClaim() ? (byte) 1 : (byte) 0);
    dest.writeByte(getCanViewerComment() ? (byte) 1 : (byte) 0);
    dest.writeByte(getCanViewerCommentWithPhoto() ? (byte) 1 : (byte) 0);
    dest.writeByte(getCanViewerCommentWithSticker() ? (byte) 1 : (byte) 0);
    dest.writeByte(getCanViewerDelete() ? (byte) 1 : (byte) 0);
    dest.writeByte(getCanViewerEdit() ? (byte) 1 : (byte) 0);
    dest.writeByte(getCanViewerEditPostPrivacy() ? (byte) 1 : (byte) 0);
    dest.writeList(getActionLinks());
    dest.writeParcelable(getContainerStory(), flags);
    dest.writeParcelable(getContextItemInfoCards(), flags);
    dest.writeParcelable(getContextItemRows(), flags);
    dest.writeList(getContributors());
    dest.writeList(getCopyrights());
    dest.writeParcelable(getCoupons(), flags);
    dest.writeParcelable(getCoverPhoto(), flags);
    dest.writeLong(getCreatedTime());
    dest.writeParcelable(getCreationStory(), flags);
    dest.writeLong(getCreationTime());
    dest.writeParcelable(getCreator(), flags);
    dest.writeString(getCurationSearchPlaceholder());
    dest.writeString(getCurationTitle());
    dest.writeString(getCurationUrlString());
    dest.writeParcelable(getCurrentPrice(), flags);
    dest.writeString(getDefaultCommentOrdering());
    dest.writeString(getDescription());
    dest.writeList(getDescriptionAttribution());
    dest.writeParcelable(getDiscoveryCards(), flags);
    dest.writeParcelable(getDisplayExplanation(), flags);
    dest.writeByte(getDoesViewerLike() ? (byte) 1 : (byte) 0);
    dest.writeParcelable(getEditHistory(), flags);
    dest.writeList(getEmailAddresses());
    dest.writeParcelable(getEmployer(), flags);
    dest.writeParcelable(getEntityCardContextItems(), flags);
    dest.writeParcelable(getEntityCardImage(), flags);
    dest.writeByte(getCanViewerEditTag() ? (byte) 1 : (byte) 0);
    dest.writeByte(getCanViewerExport() ? (byte) 1 : (byte) 0);
    dest.writeByte(getCanViewerJoin() ? (byte) 1 : (byte) 0);
    dest.writeByte(getCanViewerLike() ? (byte) 1 : (byte) 0);
    dest.writeByte(getCanViewerMakeCoverPhoto() ? (byte) 1 : (byte) 0);
    dest.writeByte(getCanViewerMakeProfilePicture() ? (byte) 1 : (byte) 0);
    dest.writeByte(getCanViewerMessage() ? (byte) 1 : (byte) 0);
    dest.writeByte(getCanViewerPoke() ? (byte) 1 : (byte) 0);
    dest.writeByte(getCanViewerPost() ? (byte) 1 : (byte) 0);
    dest.writeByte(getCanViewerPostPhotoToTimeline() ? (byte) 1 : (byte) 0);
    dest.writeByte(getCanViewerRate() ? (byte) 1 : (byte) 0);
    dest.writeByte(getCanViewerReport() ? (byte) 1 : (byte) 0);
    dest.writeByte(getCanViewerSubscribe() ? (byte) 1 : (byte) 0);
    dest.writeByte(getCanViewerUntag() ? (byte) 1 : (byte) 0);
    dest.writeString(getCanvasUrlString());
    dest.writeList(getCategories());
    dest.writeList(getCategoryNames());
    dest.writeParcelable(getChildLocationsWithViewerLocation(), flags);
    dest.writeParcelable(getChildLocationsWithoutViewerLocation(), flags);
    dest.writeParcelable(getCity(), flags);
    dest.writeParcelable(getCollections(), flags);
    dest.writeParcelable(getComments(), flags);
    dest.writeString(getCommentsMirroringDomain());
    dest.writeString(getConciseDescription());
    dest.writeParcelable(getContact(), flags);
    dest.writeList(getActions());
    dest.writeParcelable(getFriends(), flags);
    dest.writeParcelable(getFriendsHereNow(), flags);
    dest.writeParcelable(getFriendsHereNowSocialContext(), flags);
    dest.writeParcelable(getFriendsWhoLike(), flags);
    dest.writeParcelable(getFriendsWhoVisited(), flags);
    dest.writeParcelable(getFriendsYouMayInvite(), flags);
    dest.writeString(getFullName());
    dest.writeParcelable(getGlobalUsageSummarySentence(), flags);
    dest.writeString(getGraphApiWriteId());
    dest.writeParcelable(getGreetingCardTemplate(), flags);
    dest.writeParcelable(getGroupMembers(), flags);
    dest.writeByte(getHasComprehensiveTitle() ? (byte) 1 : (byte) 0);
    dest.writeByte(getHasImpressum() ? (byte) 1 : (byte) 0);
    dest.writeByte(getHasViewerCommentedRecently() ? (byte) 1 : (byte) 0);
    dest.writeByte(getHasViewerSaved() ? (byte) 1 : (byte) 0);
    dest.writeString(getHideableToken());
    dest.writeList(getHours());
    dest.writeParcelable(getHugePictureUrl(), flags);
    dest.writeParcelable(getIcon(), flags);
    dest.writeParcelable(getIconImage(), flags);
    // getId supplies objectId, and the constructor reads it back into objectId at this position.
    dest.writeString(getId());
    dest.writeParcelable(getImage(), flags);
    dest.writeParcelable(getImageHigh(), flags);
    dest.writeParcelable(getImageHighOrig(), flags);
    dest.writeParcelable(getImageLow(), flags);
    dest.writeParcelable(getEntityCardSubtitle(), flags);
    dest.writeString(getEventBuyTicketDisplayUrlString());
    dest.writeString(getEventBuyTicketUrlString());
    dest.writeParcelable(getEventCoverPhoto(), flags);
    dest.writeParcelable(getEventCreator(), flags);
    dest.writeParcelable(getEventDescription(), flags);
    dest.writeParcelable(getEventMembers(), flags);
    dest.writeParcelable(getEventPlace(), flags);
    dest.writeLong(getExpirationTime());
    dest.writeParcelable(getExplicitPlace(), flags);
    dest.writeByte(getExpressedAsPlace() ? (byte) 1 : (byte) 0);
    dest.writeParcelable(getFaceBoxes(), flags);
    dest.writeParcelable(getFeaturedAboutProfiles(), flags);
    dest.writeParcelable(getFeaturedFriends(), flags);
    dest.writeParcelable(getFeaturedVideo(), flags);
    dest.writeParcelable(getFeedback(), flags);
    dest.writeParcelable(getFilterValues(), flags);
    dest.writeString(getFirstName());
    dest.writeParcelable(getFirstSection(), flags);
    dest.writeParcelable(getFocus(), flags);
    dest.writeParcelable(getFollowupFeedUnits(), flags);
    dest.writeParcelable(getFriendEventMembers(), flags);
    dest.writeParcelable(getFriendEventMembersFirst5(), flags);
    dest.writeParcelable(getFriendRecommendations(), flags);
    dest.writeList(getActors());
    dest.writeByte(getIsScheduled() ? (byte) 1 : (byte) 0);
    dest.writeByte(getIsVerified() ? (byte) 1 : (byte) 0);
    dest.writeByte(getIsViewerFriend() ? (byte) 1 : (byte) 0);
    dest.writeByte(getIsViewerNotifiedAbout() ? (byte) 1 : (byte) 0);
    dest.writeByte(getIsViewerSubscribed() ? (byte) 1 : (byte) 0);
    dest.writeByte(getIsVisitable() ? (byte) 1 : (byte) 0);
    dest.writeByte(getIsWorkUser() ? (byte) 1 : (byte) 0);
    dest.writeParcelable(getItemPrice(), flags);
    // getItems is a single parcelable connection here, so it uses writeParcelable.
    dest.writeParcelable(getItems(), flags);
    dest.writeString(getLabel());
    dest.writeString(getLegacyApiPostId());
    dest.writeString(getLegacyApiStoryId());
    dest.writeParcelable(getLikeSentence(), flags);
    dest.writeParcelable(getLikedProfiles(), flags);
    dest.writeParcelable(getLikers(), flags);
    dest.writeString(getLivePermalinkTimeRangeSentence());
    dest.writeString(getLivePermalinkTimeRangeSubtitle());
    dest.writeParcelable(getLocation(), flags);
    dest.writeList(getMapPoints());
    dest.writeInt(getMapZoomLevel());
    dest.writeParcelable(getMedia(), flags);
    dest.writeParcelable(getMenuInfo(), flags);
    dest.writeParcelable(getMessage(), flags);
    dest.writeParcelable(getMessengerContact(), flags);
    dest.writeLong(getModifiedTime());
    dest.writeParcelable(getImageMedium(), flags);
    dest.writeParcelable(getImageTiny(), flags);
    dest.writeParcelable(getImplicitPlace(), flags);
    dest.writeByte(getInStickerTray() ? (byte) 1 : (byte) 0);
    dest.writeParcelable(getInlineActivities(), flags);
    dest.writeParcelable(getInsights(), flags);
    dest.writeParcelable(getInteractors(), flags);
    dest.writeByte(getIsAllDay() ? (byte) 1 : (byte) 0);
    dest.writeByte(getIsAlwaysOpen() ? (byte) 1 : (byte) 0);
    dest.writeByte(getIsAutoDownloadable() ? (byte) 1 : (byte) 0);
    dest.writeByte(getIsCanceled() ? (byte) 1 : (byte) 0);
    dest.writeByte(getIsDisturbing() ? (byte) 1 : (byte) 0);
    dest.writeByte(getIsFeatured() ? (byte) 1 : (byte) 0);
    dest.writeByte(getIsGeoPage() ? (byte) 1 : (byte) 0);
    dest.writeByte(getIsMarkedAsSpam() ? (byte) 1 : (byte) 0);
    dest.writeByte(getIsMemorialized() ? (byte) 1 : (byte) 0);
    dest.writeByte(getIsMessengerOnly() ? (byte) 1 : (byte) 0);
    dest.writeByte(getIsMessengerUser() ? (byte) 1 : (byte) 0);
    dest.writeByte(getIsMusicItem() ? (byte) 1 : (byte) 0);
    dest.writeByte(getIsOnSale() ? (byte) 1 : (byte) 0);
    dest.writeByte(getIsOnViewerContactList() ? (byte) 1 : (byte) 0);
    dest.writeByte(getIsOwned() ? (byte) 1 : (byte) 0);
    dest.writeByte(getIsPartial() ? (byte) 1 : (byte) 0);
    dest.writeByte(getIsPermanentlyClosed() ? (byte) 1 : (byte) 0);
    dest.writeByte(getIsPlayable() ? (byte) 1 : (byte) 0);
    dest.writeByte(getIsPromoted() ? (byte) 1 : (byte) 0);
    dest.writeLong(getAddedTime());
    dest.writeParcelable(getPhoneNumber(), flags);
    dest.writeParcelable(getPhoneticName(), flags);
    dest.writeList(getPhotos());
    dest.writeParcelable(getPhotosTakenHere(), flags);
    dest.writeParcelable(getPhotosTakenOf(), flags);
    dest.writeString(getPlainBody());
    dest.writeString(getPlayableUrlString());
    dest.writeParcelable(getPostedItemPrivacyScope(), flags);
    dest.writeParcelable(getPostedPhotos(), flags);
    dest.writeParcelable(getPrefetchInfo(), flags);
    dest.writeParcelable(getPreliminaryProfilePicture(), flags);
    dest.writeParcelable(getPreviewImage(), flags);
    dest.writeParcelable(getPreviewTemplateAtPlace(), flags);
    dest.writeParcelable(getPreviewTemplateNoTags(), flags);
    dest.writeParcelable(getPreviewTemplateWithPeople(), flags);
    dest.writeParcelable(getPreviewTemplateWithPeopleAtPlace(), flags);
    dest.writeParcelable(getPreviewTemplateWithPerson(), flags);
    dest.writeParcelable(getPreviewTemplateWithPersonAtPlace(), flags);
    dest.writeList(getPreviewUrls());
    dest.writeInt(getPrice());
    dest.writeString(getPriceRangeDescription());
    dest.writeParcelable(getPrimaryImage(), flags);
    dest.writeParcelable(getPrimaryObjectNode(), flags);
    dest.writeParcelable(getPrivacyOption(), flags);
    dest.writeParcelable(getPrivacyScope(), flags);
    dest.writeParcelable(getMusicObject(), flags);
    dest.writeList(getMusicians());
    dest.writeParcelable(getMutualFriends(), flags);
    dest.writeString(getName());
    dest.writeParcelable(getNegativeFeedbackActions(), flags);
    dest.writeString(getNeighborhoodName());
    dest.writeParcelable(getNonfriendRecommendations(), flags);
    dest.writeParcelable(getOpenGraphComposerPreview(), flags);
    dest.writeParcelable(getOpenGraphMetadata(), flags);
    dest.writeParcelable(getOpenGraphNode(), flags);
    dest.writeString(getOpenTableId());
    dest.writeParcelable(getOtherEventMembers(), flags);
    dest.writeDouble(getOverallRating());
    dest.writeParcelable(getOverallStarRating(), flags);
    dest.writeParcelable(getOwnedEvents(), flags);
    dest.writeParcelable(getOwner(), flags);
    dest.writeParcelable(getPage(), flags);
    dest.writeList(getPageInfoSections());
    dest.writeParcelable(getPageLikers(), flags);
    // An enum list goes through writeList, each enum written as a Serializable value.
    dest.writeList(getPagePaymentOptions());
    dest.writeInt(getPageRating());
    dest.writeParcelable(getPageVisits(), flags);
    dest.writeParcelable(getParentGroup(), flags);
    dest.writeParcelable(getPeopleTalkingAbout(), flags);
    dest.writeParcelable(getAddress(), flags);
    dest.writeParcelable(getSeenBy(), flags);
    dest.writeParcelable(getShareable(), flags);
    dest.writeList(getShortCategoryNames());
    dest.writeParcelable(getShortSummary(), flags);
    dest.writeByte(getShouldShowReviewsOnProfile() ? (byte) 1 : (byte) 0);
    dest.writeByte(getShowVideoHub() ? (byte) 1 : (byte) 0);
    dest.writeParcelable(getSimilarPages(), flags);
    dest.writeParcelable(getSlides(), flags);
    dest.writeParcelable(getSmallPictureUrl(), flags);
    dest.writeParcelable(getSocialContext(), flags);
    dest.writeParcelable(getSocialContextForNonLikingViewer(), flags);
    dest.writeParcelable(getSocialUsageSummarySentence(), flags);
    dest.writeString(getSourceUrlString());
    dest.writeParcelable(getSponsoredData(), flags);
    dest.writeList(getSpotlightLocalsSnippets());
    dest.writeParcelable(getSquareLogo(), flags);
    dest.writeString(getStandaloneUrlString());
    dest.writeParcelable(getStoriesAtChildPages(), flags);
    dest.writeParcelable(getStory(), flags);
    dest.writeParcelable(getStoryReactionUnits(), flags);
    dest.writeParcelable(getStructuredName(), flags);
    dest.writeParcelable(getStructuredSurvey(), flags);
    dest.writeList(getStyleList());
    dest.writeParcelable(getProfileImageLarge(), flags);
    dest.writeParcelable(getProfileImageSmall(), flags);
    dest.writeParcelable(getProfilePhoto(), flags);
    dest.writeParcelable(getProfilePicture(), flags);
    dest.writeParcelable(getProfilePictureHighRes(), flags);
    dest.writeByte(getProfilePictureIsSilhouette() ? (byte) 1 : (byte) 0);
    dest.writeParcelable(getPromotionInfo(), flags);
    dest.writeParcelable(getQueryTitle(), flags);
    dest.writeParcelable(getRaters(), flags);
    dest.writeParcelable(getRating(), flags);
    dest.writeParcelable(getRatingPrivacyOptions(), flags);
    dest.writeParcelable(getRatingTitle(), flags);
    dest.writeParcelable(getRecentEvent(), flags);
    dest.writeParcelable(getRecentPhoto(), flags);
    dest.writeParcelable(getRecentPosters(), flags);
    dest.writeParcelable(getRecommendations(), flags);
    dest.writeList(getRedirectionInfo());
    dest.writeParcelable(getReportInfo(), flags);
    dest.writeParcelable(getRepresentedProfile(), flags);
    dest.writeParcelable(getRequestableFields(), flags);
    dest.writeParcelable(getRoles(), flags);
    dest.writeParcelable(getSaveInfo(), flags);
    dest.writeParcelable(getSavedCollection(), flags);
    dest.writeParcelable(getSchool(), flags);
    dest.writeParcelable(getSchoolClass(), flags);
    dest.writeList(getSecondaryActions());
    dest.writeParcelable(getAdminDisplayPreference(), flags);
    dest.writeParcelable(getTimelineStories(), flags);
    dest.writeParcelable(getTitle(), flags);
    dest.writeParcelable(getTo(), flags);
    dest.writeParcelable(getTopLevelComments(), flags);
    dest.writeParcelable(getTopicsContext(), flags);
    dest.writeString(getTracking());
    dest.writeParcelable(getTranslatedBodyForViewer(), flags);
    dest.writeParcelable(getTranslatedMessageForViewer(), flags);
    dest.writeByte(getTranslationAvailableForViewer() ? (byte) 1 : (byte) 0);
    dest.writeParcelable(getUnderlyingAdminCreator(), flags);
    dest.writeLong(getUpdatedTime());
    dest.writeParcelable(getUploadedVideos(), flags);
    dest.writeString(getUrlString());
    dest.writeParcelable(getUserQuestionHistory(), flags);
    dest.writeString(getUsername());
    dest.writeParcelable(getValue(), flags);
    dest.writeParcelable(getVia(), flags);
    dest.writeParcelable(getVideoCollection(), flags);
    dest.writeString(getVideoListDescription());
    dest.writeString(getVideoListTitle());
    dest.writeParcelable(getViewerActsAsPage(), flags);
    dest.writeByte(getViewerActsAsProfile() ? (byte) 1 : (byte) 0);
    dest.writeDouble(getViewerAffinity());
    dest.writeParcelable(getViewerDoesNotLikeSentence(), flags);
    dest.writeList(getViewerInviters());
    dest.writeList(getSubstories());
    dest.writeInt(getSubstoryCount());
    dest.writeParcelable(getSubtitle(), flags);
    dest.writeParcelable(getSuffix(), flags);
    dest.writeParcelable(getSuggestedPlace(), flags);
    dest.writeParcelable(getSuggestions(), flags);
    dest.writeParcelable(getSummary(), flags);
    dest.writeParcelable(getSupplementalSocialStory(), flags);
    dest.writeByte(getSupportsEventStories() ? (byte) 1 : (byte) 0);
    dest.writeByte(getSupportsSuggestions() ? (byte) 1 : (byte) 0);
    dest.writeString(getSurveyStartUrlString());
    dest.writeParcelable(getTaggableActivitySuggestions(), flags);
    dest.writeParcelable(getTaggedMediaset(), flags);
    dest.writeParcelable(getTags(), flags);
    dest.writeString(getTheme());
    dest.writeParcelable(getThirdPartyOwner(), flags);
    dest.writeParcelable(getThreadImage(), flags);
    dest.writeParcelable(getThumbnailImage(), flags);
    dest.writeParcelable(getTimeRange(), flags);
    dest.writeString(getTimeRangeSentence());
    dest.writeParcelable(getTimelineCollectionAppSections(), flags);
    dest.writeParcelable(getTimelineContextItems(), flags);
    dest.writeParcelable(getTimelineCoverCarouselMediaset(), flags);
    dest.writeParcelable(getTimelinePinnedUnit(), flags);
    dest.writeParcelable(getTimelineSections(), flags);
    dest.writeParcelable(getAdminInfo(), flags);
    dest.writeParcelable(getViewerLikesSentence(), flags);
    dest.writeList(getViewerProfilePermissions());
    dest.writeInt(getViewerRating());
    dest.writeParcelable(getViewerRecommendation(), flags);
    dest.writeList(getViewerTimelineCollectionsContaining());
    dest.writeList(getViewerTimelineCollectionsSupported());
    dest.writeParcelable(getViewerTimelineSavedCollection(), flags);
    dest.writeParcelable(getViewerVisits(), flags);
    dest.writeParcelable(getVisibilitySentence(), flags);
    dest.writeList(getWebsitesString());
    dest.writeList(getWith());
    dest.writeParcelable(getWithTags(), flags);
    dest.writeParcelable(getWorkProject(), flags);
    dest.writeInt(getYear());
    dest.writeParcelable(getYearOverview(), flags);
    dest.writeParcelable(getAlbum(), flags);
    dest.writeParcelable(getAlbumCoverPhoto(), flags);
    dest.writeParcelable(getAlbums(), flags);
    dest.writeList(getAllPhones());
    dest.writeParcelable(getAllStories(), flags);
    dest.writeParcelable(getAllUsers(), flags);
    dest.writeByte(getAllowContributors() ? (byte) 1 : (byte) 0);
    dest.writeString(getAlternateName());
    dest.writeParcelable(getAndroidAppConfig(), flags);
    dest.writeString(getAndroidStoreUrlString());
    dest.writeList(getAndroidUrlsString());
    dest.writeParcelable(getAnimatedImage(), flags);
    dest.writeParcelable(getAppCenterCoverImage(), flags);
    dest.writeParcelable(getApplication(), flags);
    dest.writeString(getArtist());
    dest.writeList(getAttachedActionLinks());
    dest.writeParcelable(getAttachedStory(), flags);
    dest.writeList(getAttachments());
    // Enums use writeSerializable. The getters' UNSET defaults keep nulls out of this block.
    dest.writeSerializable(getAlbumType());
    dest.writeSerializable(getCategoryType());
    dest.writeSerializable(getEventType());
    dest.writeSerializable(getEventVisibility());
    dest.writeSerializable(getFriendshipStatus());
    dest.writeSerializable(getItemType());
    dest.writeSerializable(getMusicType());
    dest.writeSerializable(getPermanentlyClosedStatus());
    dest.writeSerializable(getPlaceType());
    dest.writeSerializable(getSectionType());
    dest.writeSerializable(getSeenState());
    dest.writeSerializable(getSubscribeStatus());
    dest.writeSerializable(getSuperCategoryType());
    // Goes through the getter, so a value put in by setViewerGuestStatus is what gets parcelled.
    dest.writeSerializable(getViewerGuestStatus());
    dest.writeSerializable(getViewerJoinState());
    dest.writeSerializable(getViewerMarkedAsOpenOrClosed());
    dest.writeSerializable(getViewerSavedState());
    // The wrapped object type is Parcelable, so writeParcelable writes it, possibly as null.
    dest.writeParcelable(getObjectType(), flags);
  }

  public int getTrackingId() {
    return trackingId;
  }

  /**
   * Copies every field from the builder by reference. buffer stays null, so the getters return
   * these values, and list and enum getters still default any nulls.
   */
  protected GeneratedGraphQLNode(GeneratedGraphQLNode$Builder builder) {
    // Lists are assigned as given; a null becomes an empty list only when the getter first runs.
    attribution = builder.attribution;
    author = builder.author;
    // Primitives are copied as is; with no buffer, their getters never change them.
    averageStarRating = builder.averageStarRating;
    bestDescription = builder.bestDescription;
    bigPictureUrl = builder.bigPictureUrl;
    bioText = builder.bioText;
    body = builder.body;
    businessInfo = builder.businessInfo;
    bylines = builder.bylines;
    cacheId = builder.cacheId;
    canDownload = builder.canDownload;
    canEditCaption = builder.canEditCaption;
    canGuestsInviteFriends = builder.canGuestsInviteFriends;
    canShowNativeMobileFriendInviter = builder.canShowNativeMobileFriendInviter;
    canUpload = builder.canUpload;
    canViewMembers = builder.canViewMembers;
    canViewerAddTags = builder.canViewerAddTags;
    canViewerAppendPhotos = builder.canViewerAppendPhotos;
    canViewerBlock = builder.canViewerBlock;
    canViewerClaim = builder.canViewerClaim;
    canViewerComment = builder.canViewerComment;
    canViewerCommentWithPhoto = builder.canViewerCommentWithPhoto;
    canViewerCommentWithSticker = builder.canViewerCommentWithSticker;
    canViewerDelete = builder.canViewerDelete;
    canViewerEdit = builder.canViewerEdit;
    canViewerEditPostPrivacy = builder.canViewerEditPostPrivacy;
    actionLinks = builder.actionLinks;
    containerStory = builder.containerStory;
    contextItemInfoCards = builder.contextItemInfoCards;
    contextItemRows = builder.contextItemRows;
    contributors = builder.contributors;
    copyrights = builder.copyrights;
    coupons = builder.coupons;
    coverPhoto = builder.coverPhoto;
    createdTime = builder.createdTime;
    creationStory = builder.creationStory;
    creationTime = builder.creationTime;
    creator = builder.creator;
    curationSearchPlaceholder = builder.curationSearchPlaceholder;
    curationTitle = builder.curationTitle;
    curationUrlString = builder.curationUrlString;
    currentPrice = builder.currentPrice;
    defaultCommentOrdering = builder.defaultCommentOrdering;
    description = builder.description;
    descriptionAttribution = builder.descriptionAttribution;
    discoveryCards = builder.discoveryCards;
    displayExplanation = builder.displayExplanation;
    doesViewerLike = builder.doesViewerLike;
    editHistory = builder.editHistory;
    emailAddresses = builder.emailAddresses;
    employer = builder.employer;
    entityCardContextItems = builder.entityCardContextItems;
    entityCardImage = builder.entityCardImage;
    canViewerEditTag = builder.canViewerEditTag;
    canViewerExport = builder.canViewerExport;
    canViewerJoin = builder.canViewerJoin;
    canViewerLike = builder.canViewerLike;
    canViewerMakeCoverPhoto = builder.canViewerMakeCoverPhoto;
    canViewerMakeProfilePicture = builder.canViewerMakeProfilePicture;
    canViewerMessage = builder.canViewerMessage;
    canViewerPoke = builder.canViewerPoke;
    canViewerPost = builder.canViewerPost;
    canViewerPostPhotoToTimeline = builder.canViewerPostPhotoToTimeline;
    canViewerRate = builder.canViewerRate;
    canViewerReport = builder.canViewerReport;
    canViewerSubscribe = builder.canViewerSubscribe;
    canViewerUntag = builder.canViewerUntag;
    canvasUrlString = builder.canvasUrlString;
    categories = builder.categories;
    categoryNames = builder.categoryNames;
    childLocationsWithViewerLocation = builder.childLocationsWithViewerLocation;
    childLocationsWithoutViewerLocation = builder.childLocationsWithoutViewerLocation;
    city = builder.city;
    collections = builder.collections;
    comments = builder.comments;
    commentsMirroringDomain = builder.commentsMirroringDomain;
    conciseDescription = builder.conciseDescription;
    contact = builder.contact;
    actions = builder.actions;
    friends = builder.friends;
    friendsHereNow = builder.friendsHereNow;
    friendsHereNowSocialContext = builder.friendsHereNowSocialContext;
    friendsWhoLike = builder.friendsWhoLike;
    friendsWhoVisited = builder.friendsWhoVisited;
    friendsYouMayInvite = builder.friendsYouMayInvite;
    fullName = builder.fullName;
    globalUsageSummarySentence = builder.globalUsageSummarySentence;
    graphApiWriteId = builder.graphApiWriteId;
    greetingCardTemplate = builder.greetingCardTemplate;
    groupMembers = builder.groupMembers;
    hasComprehensiveTitle = builder.hasComprehensiveTitle;
    hasImpressum = builder.hasImpressum;
    hasViewerCommentedRecently = builder.hasViewerCommentedRecently;
    hasViewerSaved = builder.hasViewerSaved;
    hideableToken = builder.hideableToken;
    hours = builder.hours;
    hugePictureUrl = builder.hugePictureUrl;
    icon = builder.icon;
    iconImage = builder.iconImage;
    // objectId holds the id value.
    objectId = builder.objectId;
    image = builder.image;
    imageHigh = builder.imageHigh;
    imageHighOrig = builder.imageHighOrig;
    imageLow = builder.imageLow;
    entityCardSubtitle = builder.entityCardSubtitle;
    eventBuyTicketDisplayUrlString = builder.eventBuyTicketDisplayUrlString;
    eventBuyTicketUrlString = builder.eventBuyTicketUrlString;
    eventCoverPhoto = builder.eventCoverPhoto;
    eventCreator = builder.eventCreator;
    eventDescription = builder.eventDescription;
    eventMembers = builder.eventMembers;
    eventPlace = builder.eventPlace;
    expirationTime = builder.expirationTime;
    explicitPlace = builder.explicitPlace;
    expressedAsPlace = builder.expressedAsPlace;
    faceBoxes = builder.faceBoxes;
    featuredAboutProfiles = builder.featuredAboutProfiles;
    featuredFriends = builder.featuredFriends;
    featuredVideo = builder.featuredVideo;
    feedback = builder.feedback;
    filterValues = builder.filterValues;
    firstName = builder.firstName;
    firstSection = builder.firstSection;
    focus = builder.focus;
    followupFeedUnits = builder.followupFeedUnits;
    friendEventMembers = builder.friendEventMembers;
    friendEventMembersFirst5 = builder.friendEventMembersFirst5;
    friendRecommendations = builder.friendRecommendations;
    actors = builder.actors;
    isScheduled = builder.isScheduled;
    isVerified = builder.isVerified;
    isViewerFriend = builder.isViewerFriend;
    isViewerNotifiedAbout = builder.isViewerNotifiedAbout;
    isViewerSubscribed = builder.isViewerSubscribed;
    isVisitable = builder.isVisitable;
    isWorkUser = builder.isWorkUser;
    itemPrice = builder.itemPrice;
    items = builder.items;
    label = builder.label;
    legacyApiPostId = builder.legacyApiPostId;
    legacyApiStoryId = builder.legacyApiStoryId;
    likeSentence = builder.likeSentence;
    likedProfiles = builder.likedProfiles;
    likers = builder.likers;
    livePermalinkTimeRangeSentence = builder.livePermalinkTimeRangeSentence;
    livePermalinkTimeRangeSubtitle = builder.livePermalinkTimeRangeSubtitle;
    location = builder.location;
    mapPoints = builder.mapPoints;
    mapZoomLevel = builder.mapZoomLevel;
    media = builder.media;
    menuInfo = builder.menuInfo;
    message = builder.message;
    messengerContact = builder.messengerContact;
    modifiedTime = builder.modifiedTime;
    imageMedium = builder.imageMedium;
    imageTiny = builder.imageTiny;
    implicitPlace = builder.implicitPlace;
    inStickerTray = builder.inStickerTray;
    inlineActivities = builder.inlineActivities;
    insights = builder.insights;
    interactors = builder.interactors;
    isAllDay = builder.isAllDay;
    isAlwaysOpen = builder.isAlwaysOpen;
    isAutoDownloadable = builder.isAutoDownloadable;
    isCanceled = builder.isCanceled;
    isDisturbing = builder.isDisturbing;
    isFeatured = builder.isFeatured;
    isGeoPage = builder.isGeoPage;
    isMarkedAsSpam = builder.isMarkedAsSpam;
    isMemorialized = builder.isMemorialized;
    isMessengerOnly = builder.isMessengerOnly;
    isMessengerUser = builder.isMessengerUser;
    isMusicItem = builder.isMusicItem;
    isOnSale = builder.isOnSale;
    isOnViewerContactList = builder.isOnViewerContactList;
    isOwned = builder.isOwned;
    isPartial = builder.isPartial;
    isPermanentlyClosed = builder.isPermanentlyClosed;
    isPlayable = builder.isPlayable;
    isPromoted = builder.isPromoted;
    addedTime = builder.addedTime;
    phoneNumber = builder.phoneNumber;
    phoneticName = builder.phoneticName;
    photos = builder.photos;
    photosTakenHere = builder.photosTakenHere;
    photosTakenOf = builder.photosTakenOf;
    plainBody = builder.plainBody;
    playableUrlString = builder.playableUrlString;
    postedItemPrivacyScope = builder.postedItemPrivacyScope;
    postedPhotos = builder.postedPhotos;
    prefetchInfo = builder.prefetchInfo;
    preliminaryProfilePicture = builder.preliminaryProfilePicture;
    previewImage = builder.previewImage;
    previewTemplateAtPlace = builder.previewTemplateAtPlace;
    previewTemplateNoTags = builder.previewTemplateNoTags;
    previewTemplateWithPeople = builder.previewTemplateWithPeople;
    previewTemplateWithPeopleAtPlace = builder.previewTemplateWithPeopleAtPlace;
    previewTemplateWithPerson = builder.previewTemplateWithPerson;
    previewTemplateWithPersonAtPlace = builder.previewTemplateWithPersonAtPlace;
    previewUrls = builder.previewUrls;
    price = builder.price;
    priceRangeDescription = builder.priceRangeDescription;
    primaryImage = builder.primaryImage;
    primaryObjectNode = builder.primaryObjectNode;
    privacyOption = builder.privacyOption;
    privacyScope = builder.privacyScope;
    musicObject = builder.musicObject;
    musicians = builder.musicians;
    mutualFriends = builder.mutualFriends;
    name = builder.name;
    negativeFeedbackActions = builder.negativeFeedbackActions;
    neighborhoodName = builder.neighborhoodName;
    nonfriendRecommendations = builder.nonfriendRecommendations;
    openGraphComposerPreview = builder.openGraphComposerPreview;
    openGraphMetadata = builder.openGraphMetadata;
    openGraphNode = builder.openGraphNode;
    openTableId = builder.openTableId;
    otherEventMembers = builder.otherEventMembers;
    overallRating = builder.overallRating;
    overallStarRating = builder.overallStarRating;
    ownedEvents = builder.ownedEvents;
    owner = builder.owner;
    page = builder.page;
    pageInfoSections = builder.pageInfoSections;
    pageLikers = builder.pageLikers;
    pagePaymentOptions = builder.pagePaymentOptions;
    pageRating = builder.pageRating;
    pageVisits = builder.pageVisits;
    parentGroup = builder.parentGroup;
    peopleTalkingAbout = builder.peopleTalkingAbout;
    address = builder.address;
    seenBy = builder.seenBy;
    shareable = builder.shareable;
    shortCategoryNames = builder.shortCategoryNames;
    shortSummary = builder.shortSummary;
    shouldShowReviewsOnProfile = builder.shouldShowReviewsOnProfile;
    showVideoHub = builder.showVideoHub;
    similarPages = builder.similarPages;
    slides = builder.slides;
    smallPictureUrl = builder.smallPictureUrl;
    socialContext = builder.socialContext;
    socialContextForNonLikingViewer = builder.socialContextForNonLikingViewer;
    socialUsageSummarySentence = builder.socialUsageSummarySentence;
    sourceUrlString = builder.sourceUrlString;
    sponsoredData = builder.sponsoredData;
    spotlightLocalsSnippets = builder.spotlightLocalsSnippets;
    squareLogo = builder.squareLogo;
    standaloneUrlString = builder.standaloneUrlString;
    storiesAtChildPages = builder.storiesAtChildPages;
    story = builder.story;
    storyReactionUnits = builder.storyReactionUnits;
    structuredName = builder.structuredName;
    structuredSurvey = builder.structuredSurvey;
    styleList = builder.styleList;
    profileImageLarge = builder.profileImageLarge;
    profileImageSmall = builder.profileImageSmall;
    profilePhoto = builder.profilePhoto;
    profilePicture = builder.profilePicture;
    profilePictureHighRes = builder.profilePictureHighRes;
    profilePictureIsSilhouette = builder.profilePictureIsSilhouette;
    promotionInfo = builder.promotionInfo;
    queryTitle = builder.queryTitle;
    raters = builder.raters;
    rating = builder.rating;
    ratingPrivacyOptions = builder.ratingPrivacyOptions;
    ratingTitle = builder.ratingTitle;
    recentEvent = builder.recentEvent;
    recentPhoto = builder.recentPhoto;
    recentPosters = builder.recentPosters;
    recommendations = builder.recommendations;
    redirectionInfo = builder.redirectionInfo;
    reportInfo = builder.reportInfo;
    representedProfile = builder.representedProfile;
    requestableFields = builder.requestableFields;
    roles = builder.roles;
    saveInfo = builder.saveInfo;
    savedCollection = builder.savedCollection;
    school = builder.school;
    schoolClass = builder.schoolClass;
    secondaryActions = builder.secondaryActions;
    adminDisplayPreference = builder.adminDisplayPreference;
    timelineStories = builder.timelineStories;
    title = builder.title;
    to = builder.to;
    topLevelComments = builder.topLevelComments;
    topicsContext = builder.topicsContext;
    tracking = builder.tracking;
    translatedBodyForViewer = builder.translatedBodyForViewer;
    translatedMessageForViewer = builder.translatedMessageForViewer;
    translationAvailableForViewer = builder.translationAvailableForViewer;
    underlyingAdminCreator = builder.underlyingAdminCreator;
    updatedTime = builder.updatedTime;
    uploadedVideos = builder.uploadedVideos;
    urlString = builder.urlString;
    userQuestionHistory = builder.userQuestionHistory;
    username = builder.username;
    value = builder.value;
    via = builder.via;
    videoCollection = builder.videoCollection;
    videoListDescription = builder.videoListDescription;
    videoListTitle = builder.videoListTitle;
    viewerActsAsPage = builder.viewerActsAsPage;
    viewerActsAsProfile = builder.viewerActsAsProfile;
    viewerAffinity = builder.viewerAffinity;
    viewerDoesNotLikeSentence = builder.viewerDoesNotLikeSentence;
    viewerInviters = builder.viewerInviters;
    substories = builder.substories;
    substoryCount = builder.substoryCount;
    subtitle = builder.subtitle;
    suffix = builder.suffix;
    suggestedPlace = builder.suggestedPlace;
    suggestions = builder.suggestions;
    summary = builder.summary;
    supplementalSocialStory = builder.supplementalSocialStory;
    supportsEventStories = builder.supportsEventStories;
    supportsSuggestions = builder.supportsSuggestions;
    surveyStartUrlString = builder.surveyStartUrlString;
    taggableActivitySuggestions = builder.taggableActivitySuggestions;
    taggedMediaset = builder.taggedMediaset;
    tags = builder.tags;
    theme = builder.theme;
    thirdPartyOwner = builder.thirdPartyOwner;
    threadImage = builder.threadImage;
    thumbnailImage = builder.thumbnailImage;
    timeRange = builder.timeRange;
    timeRangeSentence = builder.timeRangeSentence;
    timelineCollectionAppSections = builder.timelineCollectionAppSections;
    timelineContextItems = builder.timelineContextItems;
    timelineCoverCarouselMediaset = builder.timelineCoverCarouselMediaset;
    timelinePinnedUnit = builder.timelinePinnedUnit;
    timelineSections = builder.timelineSections;
    adminInfo = builder.adminInfo;
    viewerLikesSentence = builder.viewerLikesSentence;
    viewerProfilePermissions = builder.viewerProfilePermissions;
    viewerRating = builder.viewerRating;
    viewerRecommendation = builder.viewerRecommendation;
    viewerTimelineCollectionsContaining = builder.viewerTimelineCollectionsContaining;
    viewerTimelineCollectionsSupported = builder.viewerTimelineCollectionsSupported;
    viewerTimelineSavedCollection = builder.viewerTimelineSavedCollection;
    viewerVisits = builder.viewerVisits;
    visibilitySentence = builder.visibilitySentence;
    websitesString = builder.websitesString;
    with = builder.with;
    withTags = builder.withTags;
    workProject = builder.workProject;
    year = builder.year;
    yearOverview = builder.yearOverview;
    album = builder.album;
    albumCoverPhoto = builder.albumCoverPhoto;
    albums = builder.albums;
    allPhones = builder.allPhones;
    allStories = builder.allStories;
    allUsers = builder.allUsers;
    allowContributors = builder.allowContributors;
    alternateName = builder.alternateName;
    androidAppConfig = builder.androidAppConfig;
    androidStoreUrlString = builder.androidStoreUrlString;
    androidUrlsString = builder.androidUrlsString;
    animatedImage = builder.animatedImage;
    appCenterCoverImage = builder.appCenterCoverImage;
    application = builder.application;
    artist = builder.artist;
    attachedActionLinks = builder.attachedActionLinks;
    attachedStory = builder.attachedStory;
    attachments = builder.attachments;
    albumType = builder.albumType;
    categoryType = builder.categoryType;
    eventType = builder.eventType;
    eventVisibility = builder.eventVisibility;
    friendshipStatus = builder.friendshipStatus;
    itemType = builder.itemType;
    musicType = builder.musicType;
    permanentlyClosedStatus = builder.permanentlyClosedStatus;
    placeType = builder.placeType;
    sectionType = builder.sectionType;
    seenState = builder.seenState;
    subscribeStatus = builder.subscribeStatus;
    superCategoryType = builder.superCategoryType;
    // A guest status from the builder stays until setViewerGuestStatus replaces it.
    viewerGuestStatus = builder.viewerGuestStatus;
    viewerJoinState = builder.viewerJoinState;
    viewerMarkedAsOpenOrClosed = builder.viewerMarkedAsOpenOrClosed;
    viewerSavedState = builder.viewerSavedState;
    // objectType may be null; getObjectType then returns null, because there is no buffer to
    // decode.
    objectType = builder.objectType;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The erased cast rethrows the throwable unchanged. The RuntimeException return type lets
    // clone write throw rethrow(thrown).
    throw (T) thrown;
  }
}
