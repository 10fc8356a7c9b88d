/*
 * Holds the data of a GraphQL User and moves it between four forms: Jackson JSON through the
 * annotated fields and getters, a builder, an Android Parcel and a flat buffer. Boolean, long and
 * double fields are copied eagerly on every path. Object, string, list and enum fields backed by a
 * buffer are read on first get and cached in their fields, so each getter is the one place where
 * buffer data and directly set values meet. pack and writeToParcel both read through those
 * getters, so writing a buffer-backed instance pulls in its buffer values. The Parcel constructor
 * and writeToParcel must keep the same field order. The slot indexes used by the getters,
 * initFromBuffer and pack must agree, running from 0 to 84.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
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
 * Base model for User. Each field can be filled from a Jackson deserializer, a builder, a Parcel or
 * a flat buffer; slot i of the buffer holds the i-th field in declaration order, and the type sits
 * in the last slot.
 */
public abstract class GeneratedGraphQLUser implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  /**
   * Null until initFromBuffer runs. The lazy getters test it first, so an instance made by the
   * no-arg, builder or Parcel constructor never reads a buffer and returns exactly the field
   * values it was given.
   */
  private ByteBuffer buffer = null;
  /**
   * Start of this model's table inside buffer. Every FlatBuffer read in this class pairs it with a
   * slot index from 0 to 84.
   */
  private int bufferOffset;
  /**
   * Public and mutable, starting at 0. pack, writeToParcel and both field-copying constructors
   * leave it out, so it survives clone but comes back as 0 on an instance rebuilt from a Parcel or
   * a builder.
   */
  public int trackingId = 0;

  /**
   * Jackson may set these fields directly by their JSON keys. The lazy getters read the buffer
   * only while a field is null, so a value set by Jackson, by the builder or by the Parcel
   * constructor is never replaced by buffer data.
   */
  @JsonProperty("address")
  @Nullable
  private GraphQLStreetAddress address;
  @JsonProperty("albums")
  @Nullable
  private GraphQLAlbumsConnection albums;
  @JsonProperty("all_phones")
  @Nullable
  private ImmutableList<GraphQLPhone> allPhones;
  @JsonProperty("alternate_name")
  @Nullable
  private String alternateName;
  @JsonProperty("background_image_high")
  @Nullable
  private GraphQLImage backgroundImageHigh;
  @JsonProperty("background_image_low")
  @Nullable
  private GraphQLImage backgroundImageLow;
  @JsonProperty("background_image_medium")
  @Nullable
  private GraphQLImage backgroundImageMedium;
  @JsonProperty("big_picture_url")
  @Nullable
  private GraphQLImage bigPictureUrl;
  @JsonProperty("bio_text")
  @Nullable
  private GraphQLTextWithEntities bioText;
  @JsonProperty("birthdate")
  @Nullable
  private GraphQLDate birthdate;
  @JsonProperty("bylines")
  @Nullable
  private ImmutableList<GraphQLBylineFragment> bylines;
  /**
   * Boolean, long and double fields have no null state. Without a value they stay false or 0. For
   * buffer-backed instances initFromBuffer copies them once from their slots; this one comes from
   * slot 11.
   */
  @JsonProperty("can_viewer_block")
  private boolean canViewerBlock;
  @JsonProperty("can_viewer_message")
  private boolean canViewerMessage;
  @JsonProperty("can_viewer_poke")
  private boolean canViewerPoke;
  @JsonProperty("can_viewer_post")
  private boolean canViewerPost;
  @JsonProperty("can_viewer_report")
  private boolean canViewerReport;
  @JsonProperty("contact")
  @Nullable
  private GraphQLContact contact;
  @JsonProperty("cover_photo")
  @Nullable
  private GraphQLFocusedPhoto coverPhoto;
  @JsonProperty("current_city")
  @Nullable
  private GraphQLPage currentCity;
  /**
   * A list of plain strings. Like the model lists, its getter swaps null for an empty list.
   */
  @JsonProperty("email_addresses")
  @Nullable
  private ImmutableList<String> emailAddresses;
  @JsonProperty("events")
  @Nullable
  private GraphQLEventsConnection events;
  @JsonProperty("facepile_large")
  @Nullable
  private GraphQLImage facepileLarge;
  @JsonProperty("facepile_single")
  @Nullable
  private GraphQLImage facepileSingle;
  @JsonProperty("facepile_small")
  @Nullable
  private GraphQLImage facepileSmall;
  @JsonProperty("featured_about_profiles")
  @Nullable
  private GraphQLFeaturedAboutProfilesConnection featuredAboutProfiles;
  @JsonProperty("featured_friends")
  @Nullable
  private GraphQLFeaturedFriendsConnection featuredFriends;
  @JsonProperty("first_name")
  @Nullable
  private String firstName;
  @JsonProperty("first_section")
  @Nullable
  private GraphQLTimelineSectionsConnection firstSection;
  @JsonProperty("followup_feed_units")
  @Nullable
  private GraphQLFollowUpFeedUnitsConnection followupFeedUnits;
  @JsonProperty("friends")
  @Nullable
  private GraphQLFriendsConnection friends;
  /**
   * Nullable only in storage: getFriendshipStatus replaces null with
   * UNSET_OR_UNRECOGNIZED_ENUM_VALUE, so pack and writeToParcel always receive a constant.
   */
  @JsonProperty("friendship_status")
  @Nullable
  private GraphQLFriendshipStatus friendshipStatus;
  @JsonProperty("group_item_cover_photo")
  @Nullable
  private GraphQLFocusedPhoto groupItemCoverPhoto;
  @JsonProperty("hometown")
  @Nullable
  private GraphQLPage hometown;
  @JsonProperty("huge_picture_url")
  @Nullable
  private GraphQLImage hugePictureUrl;
  @JsonProperty("id")
  @Nullable
  private String id;
  @JsonProperty("inline_activities")
  @Nullable
  private GraphQLInlineActivitiesConnection inlineActivities;
  @JsonProperty("is_memorialized")
  private boolean isMemorialized;
  @JsonProperty("is_messenger_user")
  private boolean isMessengerUser;
  @JsonProperty("is_minor")
  private boolean isMinor;
  @JsonProperty("is_mobile_pushable")
  private boolean isMobilePushable;
  @JsonProperty("is_partial")
  private boolean isPartial;
  @JsonProperty("is_verified")
  private boolean isVerified;
  @JsonProperty("is_viewer_coworker")
  private boolean isViewerCoworker;
  @JsonProperty("is_viewer_friend")
  private boolean isViewerFriend;
  @JsonProperty("is_viewer_notified_about")
  private boolean isViewerNotifiedAbout;
  @JsonProperty("is_work_user")
  private boolean isWorkUser;
  @JsonProperty("liked_profiles")
  @Nullable
  private GraphQLLikedProfilesConnection likedProfiles;
  @JsonProperty("messenger_contact")
  @Nullable
  private GraphQLContact messengerContact;
  /**
   * Held as a long with no lazy read. It sits in slot 48, between messengerContact (47) and
   * mutualFriends (49).
   */
  @JsonProperty("messenger_install_time")
  private long messengerInstallTime;
  @JsonProperty("mutual_friends")
  @Nullable
  private GraphQLMutualFriendsConnection mutualFriends;
  @JsonProperty("name")
  @Nullable
  private String name;
  @JsonProperty("name_search_tokens")
  @Nullable
  private ImmutableList<String> nameSearchTokens;
  @JsonProperty("posted_item_privacy_scope")
  @Nullable
  private GraphQLPrivacyScope postedItemPrivacyScope;
  @JsonProperty("preliminary_profile_picture")
  @Nullable
  private GraphQLImage preliminaryProfilePicture;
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
  /**
   * One of three doubles, with rank in slot 60, viewerAffinity in 82 and withTaggingRank in 84.
   * All three are copied eagerly from the buffer.
   */
  @JsonProperty("rank")
  private double rank;
  @JsonProperty("recent_event")
  @Nullable
  private GraphQLEvent recentEvent;
  @JsonProperty("recent_photo")
  @Nullable
  private GraphQLFocusedPhoto recentPhoto;
  @JsonProperty("requestable_fields")
  @Nullable
  private GraphQLInfoRequestFieldsConnection requestableFields;
  @JsonProperty("small_picture_url")
  @Nullable
  private GraphQLImage smallPictureUrl;
  @JsonProperty("square_profile_pic_big")
  @Nullable
  private GraphQLImage squareProfilePicBig;
  @JsonProperty("square_profile_pic_huge")
  @Nullable
  private GraphQLImage squareProfilePicHuge;
  @JsonProperty("square_profile_pic_small")
  @Nullable
  private GraphQLImage squareProfilePicSmall;
  @JsonProperty("structured_name")
  @Nullable
  private GraphQLName structuredName;
  @JsonProperty("structured_names")
  @Nullable
  private ImmutableList<GraphQLName> structuredNames;
  @JsonProperty("subscribe_status")
  @Nullable
  private GraphQLSubscribeStatus subscribeStatus;
  @JsonProperty("tagged_mediaset")
  @Nullable
  private GraphQLTaggedMediaOfUserMediaSet taggedMediaset;
  @JsonProperty("timeline_collection_app_sections")
  @Nullable
  private GraphQLTimelineAppSectionsConnection timelineCollectionAppSections;
  @JsonProperty("timeline_context_items")
  @Nullable
  private GraphQLTimelineContextListItemsConnection timelineContextItems;
  @JsonProperty("timeline_cover_carousel_mediaset")
  @Nullable
  private GraphQLMediaSet timelineCoverCarouselMediaset;
  @JsonProperty("timeline_prompt")
  @Nullable
  private GraphQLTimelinePrompt timelinePrompt;
  @JsonProperty("timeline_sections")
  @Nullable
  private GraphQLTimelineSectionsConnection timelineSections;
  @JsonProperty("timeline_stories")
  @Nullable
  private GraphQLTimelineStoriesConnection timelineStories;
  @JsonProperty("top_ten_friends")
  @Nullable
  private GraphQLFriendsConnection topTenFriends;
  @JsonProperty("uploaded_videos")
  @Nullable
  private GraphQLVideosConnection uploadedVideos;
  /**
   * The JSON key is url while the Java name is urlString. Slot 80 and both serializers reach it
   * through getUrlString.
   */
  @JsonProperty("url")
  @Nullable
  private String urlString;
  @JsonProperty("username")
  @Nullable
  private String username;
  @JsonProperty("viewer_affinity")
  private double viewerAffinity;
  /**
   * JSON key websites, slot 83. The slot in between, 82, belongs to viewerAffinity.
   */
  @JsonProperty("websites")
  @Nullable
  private ImmutableList<String> websitesString;
  @JsonProperty("with_tagging_rank")
  private double withTaggingRank;

  /**
   * Android looks up this public static field to rebuild parcelled values. It always builds the
   * concrete GraphQLUser through that subclass's Parcel constructor, never another subclass.
   */
  public static final Parcelable.Creator<GraphQLUser> CREATOR = new Parcelable.Creator<GraphQLUser>() {
    @Override
    public GraphQLUser createFromParcel(Parcel source) {
      return new GraphQLUser(source);
    }

    @Override
    public GraphQLUser[] newArray(int size) {
      // Entries start as null. Android uses this array when reading typed Parcelable arrays.
      return new GraphQLUser[size];
    }
  };

  /**
   * Leaves every field at its Java default (nulls, false, 0) and buffer null. The list and enum
   * getters still return non-null values.
   */
  public GeneratedGraphQLUser() {}

  @JsonGetter("address")
  @Nullable
  public GraphQLStreetAddress getAddress() {
    // Lazy read: slot 0 is fetched only when a buffer is attached and nothing is cached yet. If
    // the read gives null, the field stays null and the next call reads the buffer again, so an
    // empty slot costs a lookup on every call.
    if (buffer != null && address == null) {
      address = FlatBuffer.getFlattenable(buffer, bufferOffset, 0, GraphQLStreetAddress.class);
    }
    return address;
  }

  @JsonGetter("albums")
  @Nullable
  public GraphQLAlbumsConnection getAlbums() {
    if (buffer != null && albums == null) {
      albums = FlatBuffer.getFlattenable(buffer, bufferOffset, 1, GraphQLAlbumsConnection.class);
    }
    return albums;
  }

  @JsonGetter("all_phones")
  public ImmutableList<GraphQLPhone> getAllPhones() {
    // Two checks. The first fills the field from slot 2; the second covers both an empty buffer
    // slot and a non-buffer instance whose field was left null. Example: a builder that never set
    // allPhones leaves null here, so the first call stores ImmutableList.of() and later calls
    // return that same list without touching the buffer.
    if (buffer != null && allPhones == null) {
      allPhones = FlatBuffer.getFlattenableList(buffer, bufferOffset, 2, GraphQLPhone.class);
    }
    if (allPhones == null) {
      allPhones = ImmutableList.of();
    }
    return allPhones;
  }

  @JsonGetter("alternate_name")
  @Nullable
  public String getAlternateName() {
    if (buffer != null && alternateName == null) {
      // Strings cache like models. A null result keeps the field null, it is read again next time,
      // and the getter may return null.
      alternateName = FlatBuffer.getString(buffer, bufferOffset, 3);
    }
    return alternateName;
  }

  @JsonGetter("background_image_high")
  @Nullable
  public GraphQLImage getBackgroundImageHigh() {
    if (buffer != null && backgroundImageHigh == null) {
      backgroundImageHigh = FlatBuffer.getFlattenable(buffer, bufferOffset, 4, GraphQLImage.class);
    }
    return backgroundImageHigh;
  }

  @JsonGetter("background_image_low")
  @Nullable
  public GraphQLImage getBackgroundImageLow() {
    if (buffer != null && backgroundImageLow == null) {
      backgroundImageLow = FlatBuffer.getFlattenable(buffer, bufferOffset, 5, GraphQLImage.class);
    }
    return backgroundImageLow;
  }

  @JsonGetter("background_image_medium")
  @Nullable
  public GraphQLImage getBackgroundImageMedium() {
    if (buffer != null && backgroundImageMedium == null) {
      backgroundImageMedium = FlatBuffer.getFlattenable(buffer, bufferOffset, 6, GraphQLImage.class);
    }
    return backgroundImageMedium;
  }

  @JsonGetter("big_picture_url")
  @Nullable
  public GraphQLImage getBigPictureUrl() {
    if (buffer != null && bigPictureUrl == null) {
      bigPictureUrl = FlatBuffer.getFlattenable(buffer, bufferOffset, 7, GraphQLImage.class);
    }
    return bigPictureUrl;
  }

  @JsonGetter("bio_text")
  @Nullable
  public GraphQLTextWithEntities getBioText() {
    if (buffer != null && bioText == null) {
      bioText = FlatBuffer.getFlattenable(buffer, bufferOffset, 8, GraphQLTextWithEntities.class);
    }
    return bioText;
  }

  @JsonGetter("birthdate")
  @Nullable
  public GraphQLDate getBirthdate() {
    if (buffer != null && birthdate == null) {
      birthdate = FlatBuffer.getFlattenable(buffer, bufferOffset, 9, GraphQLDate.class);
    }
    return birthdate;
  }

  @JsonGetter("bylines")
  public ImmutableList<GraphQLBylineFragment> getBylines() {
    if (buffer != null && bylines == null) {
      bylines = FlatBuffer.getFlattenableList(buffer, bufferOffset, 10, GraphQLBylineFragment.class);
    }
    if (bylines == null) {
      bylines = ImmutableList.of();
    }
    return bylines;
  }

  @JsonGetter("can_viewer_block")
  public boolean getCanViewerBlock() {
    // No buffer check here, because initFromBuffer has already copied slot 11 into the field. The
    // result is whatever the buffer, builder, Parcel or Jackson last stored.
    return canViewerBlock;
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

  @JsonGetter("can_viewer_report")
  public boolean getCanViewerReport() {
    return canViewerReport;
  }

  @JsonGetter("contact")
  @Nullable
  public GraphQLContact getContact() {
    if (buffer != null && contact == null) {
      // Slot 16, not 11: slots 11 to 15 hold the five can_viewer booleans, which come between
      // bylines (10) and contact in field order.
      contact = FlatBuffer.getFlattenable(buffer, bufferOffset, 16, GraphQLContact.class);
    }
    return contact;
  }

  @JsonGetter("cover_photo")
  @Nullable
  public GraphQLFocusedPhoto getCoverPhoto() {
    if (buffer != null && coverPhoto == null) {
      coverPhoto = FlatBuffer.getFlattenable(buffer, bufferOffset, 17, GraphQLFocusedPhoto.class);
    }
    return coverPhoto;
  }

  @JsonGetter("current_city")
  @Nullable
  public GraphQLPage getCurrentCity() {
    if (buffer != null && currentCity == null) {
      currentCity = FlatBuffer.getFlattenable(buffer, bufferOffset, 18, GraphQLPage.class);
    }
    return currentCity;
  }

  @JsonGetter("email_addresses")
  public ImmutableList<String> getEmailAddresses() {
    if (buffer != null && emailAddresses == null) {
      // Reads the string list at slot 19. An empty result becomes the empty list just below, as
      // with the other list getters.
      emailAddresses = FlatBuffer.getStringList(buffer, bufferOffset, 19);
    }
    if (emailAddresses == null) {
      emailAddresses = ImmutableList.of();
    }
    return emailAddresses;
  }

  @JsonGetter("events")
  @Nullable
  public GraphQLEventsConnection getEvents() {
    if (buffer != null && events == null) {
      events = FlatBuffer.getFlattenable(buffer, bufferOffset, 20, GraphQLEventsConnection.class);
    }
    return events;
  }

  @JsonGetter("facepile_large")
  @Nullable
  public GraphQLImage getFacepileLarge() {
    if (buffer != null && facepileLarge == null) {
      facepileLarge = FlatBuffer.getFlattenable(buffer, bufferOffset, 21, GraphQLImage.class);
    }
    return facepileLarge;
  }

  @JsonGetter("facepile_single")
  @Nullable
  public GraphQLImage getFacepileSingle() {
    if (buffer != null && facepileSingle == null) {
      facepileSingle = FlatBuffer.getFlattenable(buffer, bufferOffset, 22, GraphQLImage.class);
    }
    return facepileSingle;
  }

  @JsonGetter("facepile_small")
  @Nullable
  public GraphQLImage getFacepileSmall() {
    if (buffer != null && facepileSmall == null) {
      facepileSmall = FlatBuffer.getFlattenable(buffer, bufferOffset, 23, GraphQLImage.class);
    }
    return facepileSmall;
  }

  @JsonGetter("featured_about_profiles")
  @Nullable
  public GraphQLFeaturedAboutProfilesConnection getFeaturedAboutProfiles() {
    if (buffer != null && featuredAboutProfiles == null) {
      featuredAboutProfiles = FlatBuffer.getFlattenable(buffer, bufferOffset, 24, GraphQLFeaturedAboutProfilesConnection.class);
    }
    return featuredAboutProfiles;
  }

  @JsonGetter("featured_friends")
  @Nullable
  public GraphQLFeaturedFriendsConnection getFeaturedFriends() {
    if (buffer != null && featuredFriends == null) {
      featuredFriends = FlatBuffer.getFlattenable(buffer, bufferOffset, 25, GraphQLFeaturedFriendsConnection.class);
    }
    return featuredFriends;
  }

  @JsonGetter("first_name")
  @Nullable
  public String getFirstName() {
    if (buffer != null && firstName == null) {
      // first_name is slot 26. name (50), username (81) and alternate_name (3) are separate slots
      // that nothing in this class links together.
      firstName = FlatBuffer.getString(buffer, bufferOffset, 26);
    }
    return firstName;
  }

  @JsonGetter("first_section")
  @Nullable
  public GraphQLTimelineSectionsConnection getFirstSection() {
    if (buffer != null && firstSection == null) {
      firstSection = FlatBuffer.getFlattenable(buffer, bufferOffset, 27, GraphQLTimelineSectionsConnection.class);
    }
    return firstSection;
  }

  @JsonGetter("followup_feed_units")
  @Nullable
  public GraphQLFollowUpFeedUnitsConnection getFollowupFeedUnits() {
    if (buffer != null && followupFeedUnits == null) {
      followupFeedUnits = FlatBuffer.getFlattenable(buffer, bufferOffset, 28, GraphQLFollowUpFeedUnitsConnection.class);
    }
    return followupFeedUnits;
  }

  @JsonGetter("friends")
  @Nullable
  public GraphQLFriendsConnection getFriends() {
    if (buffer != null && friends == null) {
      friends = FlatBuffer.getFlattenable(buffer, bufferOffset, 29, GraphQLFriendsConnection.class);
    }
    return friends;
  }

  @JsonGetter("friendship_status")
  public GraphQLFriendshipStatus getFriendshipStatus() {
    if (buffer != null && friendshipStatus == null) {
      // Slot 30 holds an enum, yet it is read lazily like the nested models rather than eagerly
      // like the booleans.
      friendshipStatus = FlatBuffer.getEnum(buffer, bufferOffset, 30, GraphQLFriendshipStatus.class);
    }
    if (friendshipStatus == null) {
      // This fallback keeps the getter non-null. Once stored, the placeholder also stops later
      // calls from reading slot 30 again, even after a new buffer is attached by initFromBuffer.
      friendshipStatus = GraphQLFriendshipStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
    return friendshipStatus;
  }

  @JsonGetter("group_item_cover_photo")
  @Nullable
  public GraphQLFocusedPhoto getGroupItemCoverPhoto() {
    if (buffer != null && groupItemCoverPhoto == null) {
      groupItemCoverPhoto = FlatBuffer.getFlattenable(buffer, bufferOffset, 31, GraphQLFocusedPhoto.class);
    }
    return groupItemCoverPhoto;
  }

  @JsonGetter("hometown")
  @Nullable
  public GraphQLPage getHometown() {
    if (buffer != null && hometown == null) {
      hometown = FlatBuffer.getFlattenable(buffer, bufferOffset, 32, GraphQLPage.class);
    }
    return hometown;
  }

  @JsonGetter("huge_picture_url")
  @Nullable
  public GraphQLImage getHugePictureUrl() {
    if (buffer != null && hugePictureUrl == null) {
      hugePictureUrl = FlatBuffer.getFlattenable(buffer, bufferOffset, 33, GraphQLImage.class);
    }
    return hugePictureUrl;
  }

  @JsonGetter("id")
  @Nullable
  public String getId() {
    if (buffer != null && id == null) {
      // id is slot 34 and, like every string here, may be null; nothing in this class requires it.
      id = FlatBuffer.getString(buffer, bufferOffset, 34);
    }
    return id;
  }

  @JsonGetter("inline_activities")
  @Nullable
  public GraphQLInlineActivitiesConnection getInlineActivities() {
    if (buffer != null && inlineActivities == null) {
      inlineActivities = FlatBuffer.getFlattenable(buffer, bufferOffset, 35, GraphQLInlineActivitiesConnection.class);
    }
    return inlineActivities;
  }

  @JsonGetter("is_memorialized")
  public boolean getIsMemorialized() {
    return isMemorialized;
  }

  @JsonGetter("is_messenger_user")
  public boolean getIsMessengerUser() {
    return isMessengerUser;
  }

  @JsonGetter("is_minor")
  public boolean getIsMinor() {
    return isMinor;
  }

  @JsonGetter("is_mobile_pushable")
  public boolean getIsMobilePushable() {
    return isMobilePushable;
  }

  @JsonGetter("is_partial")
  public boolean getIsPartial() {
    return isPartial;
  }

  @JsonGetter("is_verified")
  public boolean getIsVerified() {
    return isVerified;
  }

  @JsonGetter("is_viewer_coworker")
  public boolean getIsViewerCoworker() {
    return isViewerCoworker;
  }

  @JsonGetter("is_viewer_friend")
  public boolean getIsViewerFriend() {
    return isViewerFriend;
  }

  @JsonGetter("is_viewer_notified_about")
  public boolean getIsViewerNotifiedAbout() {
    return isViewerNotifiedAbout;
  }

  @JsonGetter("is_work_user")
  public boolean getIsWorkUser() {
    return isWorkUser;
  }

  @JsonGetter("liked_profiles")
  @Nullable
  public GraphQLLikedProfilesConnection getLikedProfiles() {
    if (buffer != null && likedProfiles == null) {
      // Slot 46: the ten is_ booleans fill slots 36 to 45, so the object slots jump from
      // inline_activities (35) to here.
      likedProfiles = FlatBuffer.getFlattenable(buffer, bufferOffset, 46, GraphQLLikedProfilesConnection.class);
    }
    return likedProfiles;
  }

  @JsonGetter("messenger_contact")
  @Nullable
  public GraphQLContact getMessengerContact() {
    if (buffer != null && messengerContact == null) {
      messengerContact = FlatBuffer.getFlattenable(buffer, bufferOffset, 47, GraphQLContact.class);
    }
    return messengerContact;
  }

  @JsonGetter("messenger_install_time")
  public long getMessengerInstallTime() {
    // Returned as initFromBuffer copied it from slot 48, or as set directly. There is no lazy
    // read.
    return messengerInstallTime;
  }

  @JsonGetter("mutual_friends")
  @Nullable
  public GraphQLMutualFriendsConnection getMutualFriends() {
    if (buffer != null && mutualFriends == null) {
      // Slot 49, just after the long messenger_install_time at 48.
      mutualFriends = FlatBuffer.getFlattenable(buffer, bufferOffset, 49, GraphQLMutualFriendsConnection.class);
    }
    return mutualFriends;
  }

  @JsonGetter("name")
  @Nullable
  public String getName() {
    if (buffer != null && name == null) {
      name = FlatBuffer.getString(buffer, bufferOffset, 50);
    }
    return name;
  }

  @JsonGetter("name_search_tokens")
  public ImmutableList<String> getNameSearchTokens() {
    if (buffer != null && nameSearchTokens == null) {
      // Another string list, at slot 51, with the same empty-list fallback as emailAddresses and
      // websitesString.
      nameSearchTokens = FlatBuffer.getStringList(buffer, bufferOffset, 51);
    }
    if (nameSearchTokens == null) {
      nameSearchTokens = ImmutableList.of();
    }
    return nameSearchTokens;
  }

  @JsonGetter("posted_item_privacy_scope")
  @Nullable
  public GraphQLPrivacyScope getPostedItemPrivacyScope() {
    if (buffer != null && postedItemPrivacyScope == null) {
      postedItemPrivacyScope = FlatBuffer.getFlattenable(buffer, bufferOffset, 52, GraphQLPrivacyScope.class);
    }
    return postedItemPrivacyScope;
  }

  @JsonGetter("preliminary_profile_picture")
  @Nullable
  public GraphQLImage getPreliminaryProfilePicture() {
    if (buffer != null && preliminaryProfilePicture == null) {
      preliminaryProfilePicture = FlatBuffer.getFlattenable(buffer, bufferOffset, 53, GraphQLImage.class);
    }
    return preliminaryProfilePicture;
  }

  @JsonGetter("profile_image_large")
  @Nullable
  public GraphQLImage getProfileImageLarge() {
    if (buffer != null && profileImageLarge == null) {
      profileImageLarge = FlatBuffer.getFlattenable(buffer, bufferOffset, 54, GraphQLImage.class);
    }
    return profileImageLarge;
  }

  @JsonGetter("profile_image_small")
  @Nullable
  public GraphQLImage getProfileImageSmall() {
    if (buffer != null && profileImageSmall == null) {
      profileImageSmall = FlatBuffer.getFlattenable(buffer, bufferOffset, 55, GraphQLImage.class);
    }
    return profileImageSmall;
  }

  @JsonGetter("profile_photo")
  @Nullable
  public GraphQLPhoto getProfilePhoto() {
    if (buffer != null && profilePhoto == null) {
      profilePhoto = FlatBuffer.getFlattenable(buffer, bufferOffset, 56, GraphQLPhoto.class);
    }
    return profilePhoto;
  }

  @JsonGetter("profile_picture")
  @Nullable
  public GraphQLImage getProfilePicture() {
    if (buffer != null && profilePicture == null) {
      profilePicture = FlatBuffer.getFlattenable(buffer, bufferOffset, 57, GraphQLImage.class);
    }
    return profilePicture;
  }

  @JsonGetter("profile_picture_high_res")
  @Nullable
  public GraphQLImage getProfilePictureHighRes() {
    if (buffer != null && profilePictureHighRes == null) {
      profilePictureHighRes = FlatBuffer.getFlattenable(buffer, bufferOffset, 58, GraphQLImage.class);
    }
    return profilePictureHighRes;
  }

  @JsonGetter("profile_picture_is_silhouette")
  public boolean getProfilePictureIsSilhouette() {
    return profilePictureIsSilhouette;
  }

  @JsonGetter("rank")
  public double getRank() {
    // Comes from slot 60 through initFromBuffer. A value set directly is returned unchanged.
    return rank;
  }

  @JsonGetter("recent_event")
  @Nullable
  public GraphQLEvent getRecentEvent() {
    if (buffer != null && recentEvent == null) {
      recentEvent = FlatBuffer.getFlattenable(buffer, bufferOffset, 61, GraphQLEvent.class);
    }
    return recentEvent;
  }

  @JsonGetter("recent_photo")
  @Nullable
  public GraphQLFocusedPhoto getRecentPhoto() {
    if (buffer != null && recentPhoto == null) {
      recentPhoto = FlatBuffer.getFlattenable(buffer, bufferOffset, 62, GraphQLFocusedPhoto.class);
    }
    return recentPhoto;
  }

  @JsonGetter("requestable_fields")
  @Nullable
  public GraphQLInfoRequestFieldsConnection getRequestableFields() {
    if (buffer != null && requestableFields == null) {
      requestableFields = FlatBuffer.getFlattenable(buffer, bufferOffset, 63, GraphQLInfoRequestFieldsConnection.class);
    }
    return requestableFields;
  }

  @JsonGetter("small_picture_url")
  @Nullable
  public GraphQLImage getSmallPictureUrl() {
    if (buffer != null && smallPictureUrl == null) {
      smallPictureUrl = FlatBuffer.getFlattenable(buffer, bufferOffset, 64, GraphQLImage.class);
    }
    return smallPictureUrl;
  }

  @JsonGetter("square_profile_pic_big")
  @Nullable
  public GraphQLImage getSquareProfilePicBig() {
    if (buffer != null && squareProfilePicBig == null) {
      squareProfilePicBig = FlatBuffer.getFlattenable(buffer, bufferOffset, 65, GraphQLImage.class);
    }
    return squareProfilePicBig;
  }

  @JsonGetter("square_profile_pic_huge")
  @Nullable
  public GraphQLImage getSquareProfilePicHuge() {
    if (buffer != null && squareProfilePicHuge == null) {
      squareProfilePicHuge = FlatBuffer.getFlattenable(buffer, bufferOffset, 66, GraphQLImage.class);
    }
    return squareProfilePicHuge;
  }

  @JsonGetter("square_profile_pic_small")
  @Nullable
  public GraphQLImage getSquareProfilePicSmall() {
    if (buffer != null && squareProfilePicSmall == null) {
      squareProfilePicSmall = FlatBuffer.getFlattenable(buffer, bufferOffset, 67, GraphQLImage.class);
    }
    return squareProfilePicSmall;
  }

  @JsonGetter("structured_name")
  @Nullable
  public GraphQLName getStructuredName() {
    if (buffer != null && structuredName == null) {
      structuredName = FlatBuffer.getFlattenable(buffer, bufferOffset, 68, GraphQLName.class);
    }
    return structuredName;
  }

  @JsonGetter("structured_names")
  public ImmutableList<GraphQLName> getStructuredNames() {
    if (buffer != null && structuredNames == null) {
      // Slot 69 holds a list of GraphQLName models, next to structured_name at 68, which is a
      // single model.
      structuredNames = FlatBuffer.getFlattenableList(buffer, bufferOffset, 69, GraphQLName.class);
    }
    if (structuredNames == null) {
      structuredNames = ImmutableList.of();
    }
    return structuredNames;
  }

  @JsonGetter("subscribe_status")
  public GraphQLSubscribeStatus getSubscribeStatus() {
    if (buffer != null && subscribeStatus == null) {
      // Slot 70 gets the same UNSET_OR_UNRECOGNIZED_ENUM_VALUE fallback as friendship status, so
      // this getter never returns null.
      subscribeStatus = FlatBuffer.getEnum(buffer, bufferOffset, 70, GraphQLSubscribeStatus.class);
    }
    if (subscribeStatus == null) {
      subscribeStatus = GraphQLSubscribeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
    return subscribeStatus;
  }

  @JsonGetter("tagged_mediaset")
  @Nullable
  public GraphQLTaggedMediaOfUserMediaSet getTaggedMediaset() {
    if (buffer != null && taggedMediaset == null) {
      taggedMediaset = FlatBuffer.getFlattenable(buffer, bufferOffset, 71, GraphQLTaggedMediaOfUserMediaSet.class);
    }
    return taggedMediaset;
  }

  @JsonGetter("timeline_collection_app_sections")
  @Nullable
  public GraphQLTimelineAppSectionsConnection getTimelineCollectionAppSections() {
    if (buffer != null && timelineCollectionAppSections == null) {
      timelineCollectionAppSections = FlatBuffer.getFlattenable(buffer, bufferOffset, 72, GraphQLTimelineAppSectionsConnection.class);
    }
    return timelineCollectionAppSections;
  }

  @JsonGetter("timeline_context_items")
  @Nullable
  public GraphQLTimelineContextListItemsConnection getTimelineContextItems() {
    if (buffer != null && timelineContextItems == null) {
      timelineContextItems = FlatBuffer.getFlattenable(buffer, bufferOffset, 73, GraphQLTimelineContextListItemsConnection.class);
    }
    return timelineContextItems;
  }

  @JsonGetter("timeline_cover_carousel_mediaset")
  @Nullable
  public GraphQLMediaSet getTimelineCoverCarouselMediaset() {
    if (buffer != null && timelineCoverCarouselMediaset == null) {
      timelineCoverCarouselMediaset = FlatBuffer.getFlattenable(buffer, bufferOffset, 74, GraphQLMediaSet.class);
    }
    return timelineCoverCarouselMediaset;
  }

  @JsonGetter("timeline_prompt")
  @Nullable
  public GraphQLTimelinePrompt getTimelinePrompt() {
    if (buffer != null && timelinePrompt == null) {
      timelinePrompt = FlatBuffer.getFlattenable(buffer, bufferOffset, 75, GraphQLTimelinePrompt.class);
    }
    return timelinePrompt;
  }

  @JsonGetter("timeline_sections")
  @Nullable
  public GraphQLTimelineSectionsConnection getTimelineSections() {
    if (buffer != null && timelineSections == null) {
      timelineSections = FlatBuffer.getFlattenable(buffer, bufferOffset, 76, GraphQLTimelineSectionsConnection.class);
    }
    return timelineSections;
  }

  @JsonGetter("timeline_stories")
  @Nullable
  public GraphQLTimelineStoriesConnection getTimelineStories() {
    if (buffer != null && timelineStories == null) {
      timelineStories = FlatBuffer.getFlattenable(buffer, bufferOffset, 77, GraphQLTimelineStoriesConnection.class);
    }
    return timelineStories;
  }

  @JsonGetter("top_ten_friends")
  @Nullable
  public GraphQLFriendsConnection getTopTenFriends() {
    if (buffer != null && topTenFriends == null) {
      topTenFriends = FlatBuffer.getFlattenable(buffer, bufferOffset, 78, GraphQLFriendsConnection.class);
    }
    return topTenFriends;
  }

  @JsonGetter("uploaded_videos")
  @Nullable
  public GraphQLVideosConnection getUploadedVideos() {
    if (buffer != null && uploadedVideos == null) {
      uploadedVideos = FlatBuffer.getFlattenable(buffer, bufferOffset, 79, GraphQLVideosConnection.class);
    }
    return uploadedVideos;
  }

  @JsonGetter("url")
  @Nullable
  public String getUrlString() {
    if (buffer != null && urlString == null) {
      // Slot 80 is the url key; the Java field and getter carry a String suffix that the JSON key
      // lacks.
      urlString = FlatBuffer.getString(buffer, bufferOffset, 80);
    }
    return urlString;
  }

  @JsonGetter("username")
  @Nullable
  public String getUsername() {
    if (buffer != null && username == null) {
      // username at 81 is the last string slot; the slots after it hold a double, a string list
      // and a double.
      username = FlatBuffer.getString(buffer, bufferOffset, 81);
    }
    return username;
  }

  @JsonGetter("viewer_affinity")
  public double getViewerAffinity() {
    return viewerAffinity;
  }

  @JsonGetter("websites")
  public ImmutableList<String> getWebsitesString() {
    if (buffer != null && websitesString == null) {
      // Slot 83, after viewerAffinity at 82. An empty result falls back to an empty list below.
      websitesString = FlatBuffer.getStringList(buffer, bufferOffset, 83);
    }
    if (websitesString == null) {
      websitesString = ImmutableList.of();
    }
    return websitesString;
  }

  @JsonGetter("with_tagging_rank")
  public double getWithTaggingRank() {
    // Read eagerly from slot 84, the last slot.
    return withTaggingRank;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Every instance gets the same static map object. It belongs to the deserializer, so a change
    // made through it would show for all Users.
    return GraphQLUserDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    // Fixed to User, whichever subclass is running.
    return GraphQLObjectType$ObjectType.User;
  }

  @Override
  public final void accept(GraphQLModelVisitor modelVisitor) {
    // The cast binds the call to visit(GraphQLVisitableModel) whatever more specific overloads the
    // visitor declares. Being final, no subclass can change this dispatch.
    modelVisitor.visit((GraphQLVisitableModel) this);
  }

  @Override
  public Object clone() {
    try {
      // Object.clone makes a shallow copy: buffer, bufferOffset, trackingId and every cached
      // nested model or list are shared with the original. Later lazy reads on either side fill
      // only that instance's own fields.
      return super.clone();
    } catch (Throwable thrown) {
      // Lets the checked CloneNotSupportedException, or any other throwable, leave without a
      // throws clause.
      throw rethrow(thrown);
    }
  }

  /**
   * Numbers are read at once; strings, lists, enums and nested models wait for their getters.
   */
  public final void initFromBuffer(ByteBuffer _buffer, int _bufferOffset) {
    // Only buffer and offset are replaced. Object, string, list and enum fields that already hold
    // values keep them, and the getters go on returning those instead of reading the new buffer.
    buffer = _buffer;
    bufferOffset = _bufferOffset;
    // Each boolean is one byte compared with 1: byte 1 gives true, while 0 or any other value,
    // such as 2, gives false. pack writes exactly 1 or 0, so its own output reads back unchanged.
    canViewerBlock = FlatBuffer.readByte(buffer, bufferOffset, 11) == 1;
    canViewerMessage = FlatBuffer.readByte(buffer, bufferOffset, 12) == 1;
    canViewerPoke = FlatBuffer.readByte(buffer, bufferOffset, 13) == 1;
    canViewerPost = FlatBuffer.readByte(buffer, bufferOffset, 14) == 1;
    canViewerReport = FlatBuffer.readByte(buffer, bufferOffset, 15) == 1;
    isMemorialized = FlatBuffer.readByte(buffer, bufferOffset, 36) == 1;
    isMessengerUser = FlatBuffer.readByte(buffer, bufferOffset, 37) == 1;
    isMinor = FlatBuffer.readByte(buffer, bufferOffset, 38) == 1;
    isMobilePushable = FlatBuffer.readByte(buffer, bufferOffset, 39) == 1;
    isPartial = FlatBuffer.readByte(buffer, bufferOffset, 40) == 1;
    isVerified = FlatBuffer.readByte(buffer, bufferOffset, 41) == 1;
    isViewerCoworker = FlatBuffer.readByte(buffer, bufferOffset, 42) == 1;
    isViewerFriend = FlatBuffer.readByte(buffer, bufferOffset, 43) == 1;
    isViewerNotifiedAbout = FlatBuffer.readByte(buffer, bufferOffset, 44) == 1;
    isWorkUser = FlatBuffer.readByte(buffer, bufferOffset, 45) == 1;
    // The 0L passed here is the same 0L given to addLong in pack, so a zero install time written
    // by pack reads back as 0.
    messengerInstallTime = FlatBuffer.getLong(buffer, bufferOffset, 48, 0L);
    profilePictureIsSilhouette = FlatBuffer.readByte(buffer, bufferOffset, 59) == 1;
    // Doubles are read with no extra argument, unlike the long above.
    rank = FlatBuffer.getDouble(buffer, bufferOffset, 60);
    // Slot 82 sits between username (81) and websites (83), following field order.
    viewerAffinity = FlatBuffer.getDouble(buffer, bufferOffset, 82);
    withTaggingRank = FlatBuffer.getDouble(buffer, bufferOffset, 84);
  }

  public final int pack(FlatBufferBuilder builder) {
    // All nested models and model lists are written before startObject, because a FlatBuffers
    // builder cannot build another object while a table is open. The offsets they return are
    // stored into slots afterwards. Calling the getters here also pulls in any buffer values not
    // yet read.
    int addressOffset = builder.writeModel(getAddress());
    int albumsOffset = builder.writeModel(getAlbums());
    // getAllPhones never returns null, so writeModels always gets a list, possibly an empty one.
    int[] allPhonesOffsets = builder.writeModels(getAllPhones());
    int backgroundImageHighOffset = builder.writeModel(getBackgroundImageHigh());
    int backgroundImageLowOffset = builder.writeModel(getBackgroundImageLow());
    int backgroundImageMediumOffset = builder.writeModel(getBackgroundImageMedium());
    int bigPictureUrlOffset = builder.writeModel(getBigPictureUrl());
    int bioTextOffset = builder.writeModel(getBioText());
    int birthdateOffset = builder.writeModel(getBirthdate());
    int[] bylinesOffsets = builder.writeModels(getBylines());
    int contactOffset = builder.writeModel(getContact());
    int coverPhotoOffset = builder.writeModel(getCoverPhoto());
    int currentCityOffset = builder.writeModel(getCurrentCity());
    int eventsOffset = builder.writeModel(getEvents());
    int facepileLargeOffset = builder.writeModel(getFacepileLarge());
    int facepileSingleOffset = builder.writeModel(getFacepileSingle());
    int facepileSmallOffset = builder.writeModel(getFacepileSmall());
    int featuredAboutProfilesOffset = builder.writeModel(getFeaturedAboutProfiles());
    int featuredFriendsOffset = builder.writeModel(getFeaturedFriends());
    int firstSectionOffset = builder.writeModel(getFirstSection());
    int followupFeedUnitsOffset = builder.writeModel(getFollowupFeedUnits());
    int friendsOffset = builder.writeModel(getFriends());
    int groupItemCoverPhotoOffset = builder.writeModel(getGroupItemCoverPhoto());
    int hometownOffset = builder.writeModel(getHometown());
    int hugePictureUrlOffset = builder.writeModel(getHugePictureUrl());
    int inlineActivitiesOffset = builder.writeModel(getInlineActivities());
    int likedProfilesOffset = builder.writeModel(getLikedProfiles());
    int messengerContactOffset = builder.writeModel(getMessengerContact());
    int mutualFriendsOffset = builder.writeModel(getMutualFriends());
    int postedItemPrivacyScopeOffset = builder.writeModel(getPostedItemPrivacyScope());
    int preliminaryProfilePictureOffset = builder.writeModel(getPreliminaryProfilePicture());
    int profileImageLargeOffset = builder.writeModel(getProfileImageLarge());
    int profileImageSmallOffset = builder.writeModel(getProfileImageSmall());
    int profilePhotoOffset = builder.writeModel(getProfilePhoto());
    int profilePictureOffset = builder.writeModel(getProfilePicture());
    int profilePictureHighResOffset = builder.writeModel(getProfilePictureHighRes());
    int recentEventOffset = builder.writeModel(getRecentEvent());
    int recentPhotoOffset = builder.writeModel(getRecentPhoto());
    int requestableFieldsOffset = builder.writeModel(getRequestableFields());
    int smallPictureUrlOffset = builder.writeModel(getSmallPictureUrl());
    int squareProfilePicBigOffset = builder.writeModel(getSquareProfilePicBig());
    int squareProfilePicHugeOffset = builder.writeModel(getSquareProfilePicHuge());
    int squareProfilePicSmallOffset = builder.writeModel(getSquareProfilePicSmall());
    int structuredNameOffset = builder.writeModel(getStructuredName());
    // The list of structured names is written here; its offsets go to slot 69 through
    // addReferenceList below.
    int[] structuredNamesOffsets = builder.writeModels(getStructuredNames());
    int taggedMediasetOffset = builder.writeModel(getTaggedMediaset());
    int timelineCollectionAppSectionsOffset = builder.writeModel(getTimelineCollectionAppSections());
    int timelineContextItemsOffset = builder.writeModel(getTimelineContextItems());
    int timelineCoverCarouselMediasetOffset = builder.writeModel(getTimelineCoverCarouselMediaset());
    int timelinePromptOffset = builder.writeModel(getTimelinePrompt());
    int timelineSectionsOffset = builder.writeModel(getTimelineSections());
    int timelineStoriesOffset = builder.writeModel(getTimelineStories());
    int topTenFriendsOffset = builder.writeModel(getTopTenFriends());
    int uploadedVideosOffset = builder.writeModel(getUploadedVideos());
    // 85 slots cover indexes 0 to 84. Adding a field means raising this count and using the new
    // slot index consistently in the getter or initFromBuffer and in pack.
    builder.startObject(85);
    builder.addOffset(0, addressOffset);
    builder.addOffset(1, albumsOffset);
    // Model lists are stored as reference lists built from the offset arrays written above.
    builder.addReferenceList(2, allPhonesOffsets);
    // Strings and string lists go straight into the open table through addString and
    // addStringList, with no offsets computed beforehand.
    builder.addString(3, getAlternateName());
    builder.addOffset(4, backgroundImageHighOffset);
    builder.addOffset(5, backgroundImageLowOffset);
    builder.addOffset(6, backgroundImageMediumOffset);
    builder.addOffset(7, bigPictureUrlOffset);
    builder.addOffset(8, bioTextOffset);
    builder.addOffset(9, birthdateOffset);
    builder.addReferenceList(10, bylinesOffsets);
    // Booleans are written as 1 or 0 to match the == 1 test in initFromBuffer.
    builder.addByte(11, getCanViewerBlock() ? (byte) 1 : (byte) 0);
    builder.addByte(12, getCanViewerMessage() ? (byte) 1 : (byte) 0);
    builder.addByte(13, getCanViewerPoke() ? (byte) 1 : (byte) 0);
    builder.addByte(14, getCanViewerPost() ? (byte) 1 : (byte) 0);
    builder.addByte(15, getCanViewerReport() ? (byte) 1 : (byte) 0);
    builder.addOffset(16, contactOffset);
    builder.addOffset(17, coverPhotoOffset);
    builder.addOffset(18, currentCityOffset);
    builder.addStringList(19, getEmailAddresses());
    builder.addOffset(20, eventsOffset);
    builder.addOffset(21, facepileLargeOffset);
    builder.addOffset(22, facepileSingleOffset);
    builder.addOffset(23, facepileSmallOffset);
    builder.addOffset(24, featuredAboutProfilesOffset);
    builder.addOffset(25, featuredFriendsOffset);
    builder.addString(26, getFirstName());
    builder.addOffset(27, firstSectionOffset);
    builder.addOffset(28, followupFeedUnitsOffset);
    builder.addOffset(29, friendsOffset);
    // getFriendshipStatus never returns null, so addEnum always receives a constant, at worst
    // UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
    builder.addEnum(30, getFriendshipStatus());
    builder.addOffset(31, groupItemCoverPhotoOffset);
    builder.addOffset(32, hometownOffset);
    builder.addOffset(33, hugePictureUrlOffset);
    builder.addString(34, getId());
    builder.addOffset(35, inlineActivitiesOffset);
    builder.addByte(36, getIsMemorialized() ? (byte) 1 : (byte) 0);
    builder.addByte(37, getIsMessengerUser() ? (byte) 1 : (byte) 0);
    builder.addByte(38, getIsMinor() ? (byte) 1 : (byte) 0);
    builder.addByte(39, getIsMobilePushable() ? (byte) 1 : (byte) 0);
    builder.addByte(40, getIsPartial() ? (byte) 1 : (byte) 0);
    builder.addByte(41, getIsVerified() ? (byte) 1 : (byte) 0);
    builder.addByte(42, getIsViewerCoworker() ? (byte) 1 : (byte) 0);
    builder.addByte(43, getIsViewerFriend() ? (byte) 1 : (byte) 0);
    builder.addByte(44, getIsViewerNotifiedAbout() ? (byte) 1 : (byte) 0);
    builder.addByte(45, getIsWorkUser() ? (byte) 1 : (byte) 0);
    builder.addOffset(46, likedProfilesOffset);
    builder.addOffset(47, messengerContactOffset);
    // Written with the same 0L that the getLong read in initFromBuffer passes.
    builder.addLong(48, getMessengerInstallTime(), 0L);
    builder.addOffset(49, mutualFriendsOffset);
    builder.addString(50, getName());
    // The name search tokens list is passed directly; getNameSearchTokens has already swapped null
    // for an empty list.
    builder.addStringList(51, getNameSearchTokens());
    builder.addOffset(52, postedItemPrivacyScopeOffset);
    builder.addOffset(53, preliminaryProfilePictureOffset);
    builder.addOffset(54, profileImageLargeOffset);
    builder.addOffset(55, profileImageSmallOffset);
    builder.addOffset(56, profilePhotoOffset);
    builder.addOffset(57, profilePictureOffset);
    builder.addOffset(58, profilePictureHighResOffset);
    builder.addByte(59, getProfilePictureIsSilhouette() ? (byte) 1 : (byte) 0);
    builder.addDouble(60, getRank());
    builder.addOffset(61, recentEventOffset);
    builder.addOffset(62, recentPhotoOffset);
    builder.addOffset(63, requestableFieldsOffset);
    builder.addOffset(64, smallPictureUrlOffset);
    builder.addOffset(65, squareProfilePicBigOffset);
    builder.addOffset(66, squareProfilePicHugeOffset);
    builder.addOffset(67, squareProfilePicSmallOffset);
    builder.addOffset(68, structuredNameOffset);
    builder.addReferenceList(69, structuredNamesOffsets);
    builder.addEnum(70, getSubscribeStatus());
    builder.addOffset(71, taggedMediasetOffset);
    builder.addOffset(72, timelineCollectionAppSectionsOffset);
    builder.addOffset(73, timelineContextItemsOffset);
    builder.addOffset(74, timelineCoverCarouselMediasetOffset);
    builder.addOffset(75, timelinePromptOffset);
    builder.addOffset(76, timelineSectionsOffset);
    builder.addOffset(77, timelineStoriesOffset);
    builder.addOffset(78, topTenFriendsOffset);
    builder.addOffset(79, uploadedVideosOffset);
    builder.addString(80, getUrlString());
    builder.addString(81, getUsername());
    builder.addDouble(82, getViewerAffinity());
    builder.addStringList(83, getWebsitesString());
    builder.addDouble(84, getWithTaggingRank());
    // Closes the 85-slot table and returns its offset, which a parent model stores through its own
    // addOffset.
    return builder.endObject();
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them.
   */
  protected GeneratedGraphQLUser(Parcel source) {
    // Nested models are read with the class loader of their declared type so the Parcel can
    // instantiate them, and a null written by writeParcelable comes back as null. buffer stays
    // null here, so the getters return these values directly.
    address = source.readParcelable(GraphQLStreetAddress.class.getClassLoader());
    albums = source.readParcelable(GraphQLAlbumsConnection.class.getClassLoader());
    // Lists arrive as an ArrayList and are wrapped by ImmutableListHelper.toImmutableList.
    // writeToParcel writes the never-null getter result, so on a normal round trip these fields
    // hold lists.
    allPhones = ImmutableListHelper.toImmutableList(source.readArrayList(GraphQLPhone.class.getClassLoader()));
    alternateName = source.readString();
    backgroundImageHigh = source.readParcelable(GraphQLImage.class.getClassLoader());
    backgroundImageLow = source.readParcelable(GraphQLImage.class.getClassLoader());
    backgroundImageMedium = source.readParcelable(GraphQLImage.class.getClassLoader());
    bigPictureUrl = source.readParcelable(GraphQLImage.class.getClassLoader());
    bioText = source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    birthdate = source.readParcelable(GraphQLDate.class.getClassLoader());
    bylines = ImmutableListHelper.toImmutableList(source.readArrayList(GraphQLBylineFragment.class.getClassLoader()));
    // One byte per boolean, 1 for true, matching writeToParcel.
    canViewerBlock = source.readByte() == 1;
    canViewerMessage = source.readByte() == 1;
    canViewerPoke = source.readByte() == 1;
    canViewerPost = source.readByte() == 1;
    canViewerReport = source.readByte() == 1;
    contact = source.readParcelable(GraphQLContact.class.getClassLoader());
    coverPhoto = source.readParcelable(GraphQLFocusedPhoto.class.getClassLoader());
    currentCity = source.readParcelable(GraphQLPage.class.getClassLoader());
    // String lists use String's class loader and the same ArrayList-to-ImmutableList conversion.
    emailAddresses = ImmutableListHelper.toImmutableList(source.readArrayList(String.class.getClassLoader()));
    events = source.readParcelable(GraphQLEventsConnection.class.getClassLoader());
    facepileLarge = source.readParcelable(GraphQLImage.class.getClassLoader());
    facepileSingle = source.readParcelable(GraphQLImage.class.getClassLoader());
    facepileSmall = source.readParcelable(GraphQLImage.class.getClassLoader());
    featuredAboutProfiles = source.readParcelable(GraphQLFeaturedAboutProfilesConnection.class.getClassLoader());
    featuredFriends = source.readParcelable(GraphQLFeaturedFriendsConnection.class.getClassLoader());
    firstName = source.readString();
    firstSection = source.readParcelable(GraphQLTimelineSectionsConnection.class.getClassLoader());
    followupFeedUnits = source.readParcelable(GraphQLFollowUpFeedUnitsConnection.class.getClassLoader());
    friends = source.readParcelable(GraphQLFriendsConnection.class.getClassLoader());
    // Enums travel as Serializable and are cast back. writeToParcel sends the non-null getter
    // value, so this cast sees a constant of the right type.
    friendshipStatus = (GraphQLFriendshipStatus) source.readSerializable();
    groupItemCoverPhoto = source.readParcelable(GraphQLFocusedPhoto.class.getClassLoader());
    hometown = source.readParcelable(GraphQLPage.class.getClassLoader());
    hugePictureUrl = source.readParcelable(GraphQLImage.class.getClassLoader());
    id = source.readString();
    inlineActivities = source.readParcelable(GraphQLInlineActivitiesConnection.class.getClassLoader());
    isMemorialized = source.readByte() == 1;
    isMessengerUser = source.readByte() == 1;
    isMinor = source.readByte() == 1;
    isMobilePushable = source.readByte() == 1;
    isPartial = source.readByte() == 1;
    isVerified = source.readByte() == 1;
    isViewerCoworker = source.readByte() == 1;
    isViewerFriend = source.readByte() == 1;
    isViewerNotifiedAbout = source.readByte() == 1;
    isWorkUser = source.readByte() == 1;
    likedProfiles = source.readParcelable(GraphQLLikedProfilesConnection.class.getClassLoader());
    messengerContact = source.readParcelable(GraphQLContact.class.getClassLoader());
    // readLong must run at exactly this position; one read out of order would misalign every field
    // after it.
    messengerInstallTime = source.readLong();
    mutualFriends = source.readParcelable(GraphQLMutualFriendsConnection.class.getClassLoader());
    name = source.readString();
    nameSearchTokens = ImmutableListHelper.toImmutableList(source.readArrayList(String.class.getClassLoader()));
    postedItemPrivacyScope = source.readParcelable(GraphQLPrivacyScope.class.getClassLoader());
    preliminaryProfilePicture = source.readParcelable(GraphQLImage.class.getClassLoader());
    profileImageLarge = source.readParcelable(GraphQLImage.class.getClassLoader());
    profileImageSmall = source.readParcelable(GraphQLImage.class.getClassLoader());
    profilePhoto = source.readParcelable(GraphQLPhoto.class.getClassLoader());
    profilePicture = source.readParcelable(GraphQLImage.class.getClassLoader());
    profilePictureHighRes = source.readParcelable(GraphQLImage.class.getClassLoader());
    profilePictureIsSilhouette = source.readByte() == 1;
    rank = source.readDouble();
    recentEvent = source.readParcelable(GraphQLEvent.class.getClassLoader());
    recentPhoto = source.readParcelable(GraphQLFocusedPhoto.class.getClassLoader());
    requestableFields = source.readParcelable(GraphQLInfoRequestFieldsConnection.class.getClassLoader());
    smallPictureUrl = source.readParcelable(GraphQLImage.class.getClassLoader());
    squareProfilePicBig = source.readParcelable(GraphQLImage.class.getClassLoader());
    squareProfilePicHuge = source.readParcelable(GraphQLImage.class.getClassLoader());
    squareProfilePicSmall = source.readParcelable(GraphQLImage.class.getClassLoader());
    structuredName = source.readParcelable(GraphQLName.class.getClassLoader());
    // The list of GraphQLName models uses that class's loader, like the single structured name
    // just above.
    structuredNames = ImmutableListHelper.toImmutableList(source.readArrayList(GraphQLName.class.getClassLoader()));
    subscribeStatus = (GraphQLSubscribeStatus) source.readSerializable();
    taggedMediaset = source.readParcelable(GraphQLTaggedMediaOfUserMediaSet.class.getClassLoader());
    timelineCollectionAppSections = source.readParcelable(GraphQLTimelineAppSectionsConnection.class.getClassLoader());
    timelineContextItems = source.readParcelable(GraphQLTimelineContextListItemsConnection.class.getClassLoader());
    timelineCoverCarouselMediaset = source.readParcelable(GraphQLMediaSet.class.getClassLoader());
    timelinePrompt = source.readParcelable(GraphQLTimelinePrompt.class.getClassLoader());
    timelineSections = source.readParcelable(GraphQLTimelineSectionsConnection.class.getClassLoader());
    timelineStories = source.readParcelable(GraphQLTimelineStoriesConnection.class.getClassLoader());
    topTenFriends = source.readParcelable(GraphQLFriendsConnection.class.getClassLoader());
    uploadedVideos = source.readParcelable(GraphQLVideosConnection.class.getClassLoader());
    urlString = source.readString();
    username = source.readString();
    viewerAffinity = source.readDouble();
    websitesString = ImmutableListHelper.toImmutableList(source.readArrayList(String.class.getClassLoader()));
    // Last read, mirroring the final writeDouble in writeToParcel. Both sides must handle the same
    // 85 fields in the same order.
    withTaggingRank = source.readDouble();
  }

  @Override
  public int describeContents() {
    // 0 declares that the parcelled contents hold no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes through the getters, so a buffer-backed instance parcels its buffer values. The copy
    // read back holds them as plain fields with no buffer.
    dest.writeParcelable(getAddress(), flags);
    dest.writeParcelable(getAlbums(), flags);
    // Writes a list that is never null; the Parcel constructor reads it back with readArrayList.
    dest.writeList(getAllPhones());
    dest.writeString(getAlternateName());
    dest.writeParcelable(getBackgroundImageHigh(), flags);
    dest.writeParcelable(getBackgroundImageLow(), flags);
    dest.writeParcelable(getBackgroundImageMedium(), flags);
    dest.writeParcelable(getBigPictureUrl(), flags);
    dest.writeParcelable(getBioText(), flags);
    dest.writeParcelable(getBirthdate(), flags);
    dest.writeList(getBylines());
    dest.writeByte(getCanViewerBlock() ? (byte) 1 : (byte) 0);
    dest.writeByte(getCanViewerMessage() ? (byte) 1 : (byte) 0);
    dest.writeByte(getCanViewerPoke() ? (byte) 1 : (byte) 0);
    dest.writeByte(getCanViewerPost() ? (byte) 1 : (byte) 0);
    dest.writeByte(getCanViewerReport() ? (byte) 1 : (byte) 0);
    dest.writeParcelable(getContact(), flags);
    dest.writeParcelable(getCoverPhoto(), flags);
    dest.writeParcelable(getCurrentCity(), flags);
    dest.writeList(getEmailAddresses());
    dest.writeParcelable(getEvents(), flags);
    dest.writeParcelable(getFacepileLarge(), flags);
    dest.writeParcelable(getFacepileSingle(), flags);
    dest.writeParcelable(getFacepileSmall(), flags);
    dest.writeParcelable(getFeaturedAboutProfiles(), flags);
    dest.writeParcelable(getFeaturedFriends(), flags);
    dest.writeString(getFirstName());
    dest.writeParcelable(getFirstSection(), flags);
    dest.writeParcelable(getFollowupFeedUnits(), flags);
    dest.writeParcelable(getFriends(), flags);
    // The enum is written as Serializable and read back by readSerializable plus a cast.
    dest.writeSerializable(getFriendshipStatus());
    dest.writeParcelable(getGroupItemCoverPhoto(), flags);
    dest.writeParcelable(getHometown(), flags);
    dest.writeParcelable(getHugePictureUrl(), flags);
    dest.writeString(getId());
    dest.writeParcelable(getInlineActivities(), flags);
    dest.writeByte(getIsMemorialized() ? (byte) 1 : (byte) 0);
    dest.writeByte(getIsMessengerUser() ? (byte) 1 : (byte) 0);
    dest.writeByte(getIsMinor() ? (byte) 1 : (byte) 0);
    dest.writeByte(getIsMobilePushable() ? (byte) 1 : (byte) 0);
    dest.writeByte(getIsPartial() ? (byte) 1 : (byte) 0);
    dest.writeByte(getIsVerified() ? (byte) 1 : (byte) 0);
    dest.writeByte(getIsViewerCoworker() ? (byte) 1 : (byte) 0);
    dest.writeByte(getIsViewerFriend() ? (byte) 1 : (byte) 0);
    dest.writeByte(getIsViewerNotifiedAbout() ? (byte) 1 : (byte) 0);
    dest.writeByte(getIsWorkUser() ? (byte) 1 : (byte) 0);
    dest.writeParcelable(getLikedProfiles(), flags);
    dest.writeParcelable(getMessengerContact(), flags);
    // This writeLong pairs with the readLong at the same position in the Parcel constructor.
    dest.writeLong(getMessengerInstallTime());
    dest.writeParcelable(getMutualFriends(), flags);
    dest.writeString(getName());
    dest.writeList(getNameSearchTokens());
    dest.writeParcelable(getPostedItemPrivacyScope(), flags);
    dest.writeParcelable(getPreliminaryProfilePicture(), flags);
    dest.writeParcelable(getProfileImageLarge(), flags);
    dest.writeParcelable(getProfileImageSmall(), flags);
    dest.writeParcelable(getProfilePhoto(), flags);
    dest.writeParcelable(getProfilePicture(), flags);
    dest.writeParcelable(getProfilePictureHighRes(), flags);
    dest.writeByte(getProfilePictureIsSilhouette() ? (byte) 1 : (byte) 0);
    dest.writeDouble(getRank());
    dest.writeParcelable(getRecentEvent(), flags);
    dest.writeParcelable(getRecentPhoto(), flags);
    dest.writeParcelable(getRequestableFields(), flags);
    dest.writeParcelable(getSmallPictureUrl(), flags);
    dest.writeParcelable(getSquareProfilePicBig(), flags);
    dest.writeParcelable(getSquareProfilePicHuge(), flags);
    dest.writeParcelable(getSquareProfilePicSmall(), flags);
    dest.writeParcelable(getStructuredName(), flags);
    dest.writeList(getStructuredNames());
    dest.writeSerializable(getSubscribeStatus());
    dest.writeParcelable(getTaggedMediaset(), flags);
    dest.writeParcelable(getTimelineCollectionAppSections(), flags);
    dest.writeParcelable(getTimelineContextItems(), flags);
    dest.writeParcelable(getTimelineCoverCarouselMediaset(), flags);
    dest.writeParcelable(getTimelinePrompt(), flags);
    dest.writeParcelable(getTimelineSections(), flags);
    dest.writeParcelable(getTimelineStories(), flags);
    dest.writeParcelable(getTopTenFriends(), flags);
    dest.writeParcelable(getUploadedVideos(), flags);
    dest.writeString(getUrlString());
    dest.writeString(getUsername());
    dest.writeDouble(getViewerAffinity());
    dest.writeList(getWebsitesString());
    // Final write. Its counterpart is the last readDouble in the Parcel constructor.
    dest.writeDouble(getWithTaggingRank());
  }

  public int getTrackingId() {
    // Returns the public field, which has no copy in either the buffer or the Parcel.
    return trackingId;
  }

  /**
   * Copies each builder field as a reference and leaves buffer null, so the getters return these
   * values as they are. The exceptions come on first read: null lists become empty lists and null
   * enums become UNSET_OR_UNRECOGNIZED_ENUM_VALUE. trackingId is not taken from the builder.
   */
  protected GeneratedGraphQLUser(GeneratedGraphQLUser$Builder builder) {
    address = builder.address;
    albums = builder.albums;
    allPhones = builder.allPhones;
    alternateName = builder.alternateName;
    backgroundImageHigh = builder.backgroundImageHigh;
    backgroundImageLow = builder.backgroundImageLow;
    backgroundImageMedium = builder.backgroundImageMedium;
    bigPictureUrl = builder.bigPictureUrl;
    bioText = builder.bioText;
    birthdate = builder.birthdate;
    bylines = builder.bylines;
    canViewerBlock = builder.canViewerBlock;
    canViewerMessage = builder.canViewerMessage;
    canViewerPoke = builder.canViewerPoke;
    canViewerPost = builder.canViewerPost;
    canViewerReport = builder.canViewerReport;
    contact = builder.contact;
    coverPhoto = builder.coverPhoto;
    currentCity = builder.currentCity;
    emailAddresses = builder.emailAddresses;
    events = builder.events;
    facepileLarge = builder.facepileLarge;
    facepileSingle = builder.facepileSingle;
    facepileSmall = builder.facepileSmall;
    featuredAboutProfiles = builder.featuredAboutProfiles;
    featuredFriends = builder.featuredFriends;
    firstName = builder.firstName;
    firstSection = builder.firstSection;
    followupFeedUnits = builder.followupFeedUnits;
    friends = builder.friends;
    friendshipStatus = builder.friendshipStatus;
    groupItemCoverPhoto = builder.groupItemCoverPhoto;
    hometown = builder.hometown;
    hugePictureUrl = builder.hugePictureUrl;
    id = builder.id;
    inlineActivities = builder.inlineActivities;
    isMemorialized = builder.isMemorialized;
    isMessengerUser = builder.isMessengerUser;
    isMinor = builder.isMinor;
    isMobilePushable = builder.isMobilePushable;
    isPartial = builder.isPartial;
    isVerified = builder.isVerified;
    isViewerCoworker = builder.isViewerCoworker;
    isViewerFriend = builder.isViewerFriend;
    isViewerNotifiedAbout = builder.isViewerNotifiedAbout;
    isWorkUser = builder.isWorkUser;
    likedProfiles = builder.likedProfiles;
    messengerContact = builder.messengerContact;
    messengerInstallTime = builder.messengerInstallTime;
    mutualFriends = builder.mutualFriends;
    name = builder.name;
    nameSearchTokens = builder.nameSearchTokens;
    postedItemPrivacyScope = builder.postedItemPrivacyScope;
    preliminaryProfilePicture = builder.preliminaryProfilePicture;
    profileImageLarge = builder.profileImageLarge;
    profileImageSmall = builder.profileImageSmall;
    profilePhoto = builder.profilePhoto;
    profilePicture = builder.profilePicture;
    profilePictureHighRes = builder.profilePictureHighRes;
    profilePictureIsSilhouette = builder.profilePictureIsSilhouette;
    rank = builder.rank;
    recentEvent = builder.recentEvent;
    recentPhoto = builder.recentPhoto;
    requestableFields = builder.requestableFields;
    smallPictureUrl = builder.smallPictureUrl;
    squareProfilePicBig = builder.squareProfilePicBig;
    squareProfilePicHuge = builder.squareProfilePicHuge;
    squareProfilePicSmall = builder.squareProfilePicSmall;
    structuredName = builder.structuredName;
    structuredNames = builder.structuredNames;
    subscribeStatus = builder.subscribeStatus;
    taggedMediaset = builder.taggedMediaset;
    timelineCollectionAppSections = builder.timelineCollectionAppSections;
    timelineContextItems = builder.timelineContextItems;
    timelineCoverCarouselMediaset = builder.timelineCoverCarouselMediaset;
    timelinePrompt = builder.timelinePrompt;
    timelineSections = builder.timelineSections;
    timelineStories = builder.timelineStories;
    topTenFriends = builder.topTenFriends;
    uploadedVideos = builder.uploadedVideos;
    urlString = builder.urlString;
    username = builder.username;
    viewerAffinity = builder.viewerAffinity;
    websitesString = builder.websitesString;
    // Last of the 85 fields. This constructor, the Parcel constructor and pack all cover the same
    // set, with trackingId left out.
    withTaggingRank = builder.withTaggingRank;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable is thrown unchanged. The RuntimeException
    // return type lets callers write throw rethrow(...), so the compiler sees that path end.
    throw (T) thrown;
  }
}
