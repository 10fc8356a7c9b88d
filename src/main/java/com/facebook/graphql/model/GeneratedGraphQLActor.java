/*
 * Represents one actor record whose fields can arrive as JSON through the annotated properties,
 * from an Android parcel, from a builder, or from a flatbuffer table, and can be written back out
 * to a parcel or a flatbuffer. The getters are the main read path. pack, writeToParcel, accept,
 * getPage and getUser all call them, so each of these also pulls any unread field out of the
 * attached buffer and stores the null fallbacks. Flatbuffer slot numbers must agree across the
 * getters, initFromBuffer and pack. The parcel constructor must read fields in the order
 * writeToParcel writes them. The __type__ value decides whether getPage or getUser builds and
 * caches a typed copy of the actor.
 */
package com.facebook.graphql.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.enums.GraphQLPageSuperCategoryType;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLPersistableNode;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Base model for an actor that can be either a page or a user. Values come from JSON, a parcel, a
 * builder or a flatbuffer; when a buffer is attached, object fields stay null until their getter
 * reads them, and scalar fields are read eagerly in initFromBuffer.
 */
public abstract class GeneratedGraphQLActor implements Parcelable, Flattenable, GraphQLPersistableNode, GraphQLVisitableModel, Cloneable {
  /**
   * Parcel entry point; it always creates the concrete GraphQLActor subclass, so the parcel
   * constructor below must stay in step with writeToParcel.
   */
  public static final Parcelable.Creator<GraphQLActor> CREATOR = new Parcelable.Creator<GraphQLActor>() {
    // Delegates to the GraphQLActor parcel constructor. The parcel constructor of this class sets
    // no buffer, so a model read this way serves every getter from its own fields.
    public GraphQLActor createFromParcel(Parcel source) {
      return new GraphQLActor(source);
    }

    // Part of the Parcelable.Creator contract: returns an array of the requested size whose slots
    // are all null.
    public GraphQLActor[] newArray(int size) {
      return new GraphQLActor[size];
    }
  };
  /**
   * Set only by initFromBuffer; while null, every lazy getter simply returns its field as is.
   */
  private ByteBuffer buffer;
  /**
   * Position of this model's table inside buffer. It is passed with a slot number to every
   * FlatBuffer read and has meaning only while buffer is non-null.
   */
  private int bufferOffset;
  /**
   * Built once by getPage and reused afterwards; it is not rebuilt if fields change later.
   */
  @Nullable
  private GraphQLPage cachedPage;
  /**
   * Counterpart of cachedPage for the User view. Every constructor sets it to null, and clone
   * copies the reference.
   */
  @Nullable
  private GraphQLUser cachedUser;
  /**
   * Reset to 0 by every constructor, and it is not carried through parcels or flatbuffers.
   */
  public int trackingId;

  /**
   * Read from slot 20. getPrimaryKey returns it, so a null id gives a null primary key.
   */
  @JsonProperty("id")
  @Nullable
  private String id;

  /**
   * Filled from the JSON __type__ key, the parcel or the builder. getPage and getUser compare its
   * wrapped ObjectType to decide which view, if any, to build.
   */
  @JsonProperty("__type__")
  @Nullable
  private GraphQLObjectType objectType;

  /**
   * Stays null until getCategoryNames runs, which replaces null with an empty list, so pack and
   * writeToParcel never see null here.
   */
  @JsonProperty("category_names")
  @Nullable
  private ImmutableList<String> categoryNames;

  @JsonProperty("profile_picture")
  @Nullable
  private GraphQLImage profilePicture;

  @JsonProperty("requestable_fields")
  @Nullable
  private GraphQLInfoRequestFieldsConnection requestableFields;

  @JsonProperty("profile_image_large")
  @Nullable
  private GraphQLImage profileImageLarge;

  @JsonProperty("first_section")
  @Nullable
  private GraphQLTimelineSectionsConnection firstSection;

  @JsonProperty("cover_photo")
  @Nullable
  private GraphQLFocusedPhoto coverPhoto;

  @JsonProperty("featured_about_profiles")
  @Nullable
  private GraphQLFeaturedAboutProfilesConnection featuredAboutProfiles;

  @JsonProperty("liked_profiles")
  @Nullable
  private GraphQLLikedProfilesConnection likedProfiles;

  @JsonProperty("profile_image_small")
  @Nullable
  private GraphQLImage profileImageSmall;

  @JsonProperty("background_image_medium")
  @Nullable
  private GraphQLImage backgroundImageMedium;

  @JsonProperty("background_image_high")
  @Nullable
  private GraphQLImage backgroundImageHigh;

  @JsonProperty("profile_photo")
  @Nullable
  private GraphQLPhoto profilePhoto;

  @Deprecated
  @JsonProperty("first_name")
  @Nullable
  private String firstName;

  @JsonProperty("birthdate")
  @Nullable
  private GraphQLDate birthdate;

  @JsonProperty("name_search_tokens")
  @Nullable
  private ImmutableList<String> nameSearchTokens;

  @JsonProperty("tagged_mediaset")
  @Nullable
  private GraphQLTaggedMediaOfUserMediaSet taggedMediaset;

  @JsonProperty("events")
  @Nullable
  private GraphQLEventsConnection events;

  @JsonProperty("page_likers")
  @Nullable
  private GraphQLPageLikersConnection pageLikers;

  @JsonProperty("name")
  @Nullable
  private String name;

  @JsonProperty("featured_friends")
  @Nullable
  private GraphQLFeaturedFriendsConnection featuredFriends;

  @JsonProperty("bio_text")
  @Nullable
  private GraphQLTextWithEntities bioText;

  @JsonProperty("messenger_contact")
  @Nullable
  private GraphQLContact messengerContact;

  @JsonProperty("super_category_type")
  private GraphQLPageSuperCategoryType superCategoryType;

  @JsonProperty("timeline_sections")
  @Nullable
  private GraphQLTimelineSectionsConnection timelineSections;

  /**
   * Parsed form of urlString, filled on first call to getUrl.
   */
  @Nullable
  private Uri cachedUrl;

  /**
   * Raw url text from slot 45. getUrl parses it into cachedUrl on demand.
   */
  @JsonProperty("url")
  @Nullable
  private String urlString;

  @JsonProperty("background_image_low")
  @Nullable
  private GraphQLImage backgroundImageLow;

  @JsonProperty("timeline_prompt")
  @Nullable
  private GraphQLTimelinePrompt timelinePrompt;

  @JsonProperty("recent_photo")
  @Nullable
  private GraphQLFocusedPhoto recentPhoto;

  @JsonProperty("current_city")
  @Nullable
  private GraphQLPage currentCity;

  /**
   * Same non-null rule as superCategoryType: getFriendshipStatus stores the unset value whenever
   * this is null.
   */
  @JsonProperty("friendship_status")
  private GraphQLFriendshipStatus friendshipStatus;

  @JsonProperty("hometown")
  @Nullable
  private GraphQLPage hometown;

  @JsonProperty("admin_display_preference")
  @Nullable
  private GraphQLPageAdminDisplayPreference adminDisplayPreference;

  @JsonProperty("mutual_friends")
  @Nullable
  private GraphQLMutualFriendsConnection mutualFriends;

  @JsonProperty("friends")
  @Nullable
  private GraphQLFriendsConnection friends;

  /**
   * Non-null once getSubscribeStatus has run, by the same unset fallback.
   */
  @JsonProperty("subscribe_status")
  private GraphQLSubscribeStatus subscribeStatus;

  /**
   * Java defaults this to false. initFromBuffer overwrites it, together with the other seven
   * booleans, from byte slots.
   */
  @JsonProperty("can_viewer_message")
  private boolean canViewerMessage;

  @JsonProperty("can_viewer_post")
  private boolean canViewerPost;

  @JsonProperty("can_viewer_post_photo_to_timeline")
  private boolean canViewerPostPhotoToTimeline;

  @JsonProperty("is_memorialized")
  private boolean isMemorialized;

  @JsonProperty("is_messenger_user")
  private boolean isMessengerUser;

  @JsonProperty("is_mobile_pushable")
  private boolean isMobilePushable;

  @JsonProperty("is_partial")
  private boolean isPartial;

  @JsonProperty("is_verified")
  private boolean isVerified;

  /**
   * Stored in slot 28 as a long with a default of 0. It is the only scalar that is read and
   * written with an explicit default value.
   */
  @JsonProperty("messenger_install_time")
  private long messengerInstallTime;

  /**
   * rank, viewerAffinity and withTaggingRank are doubles in slots 37, 46 and 47, and
   * initFromBuffer reads them with no default argument.
   */
  @JsonProperty("rank")
  private double rank;

  @JsonProperty("viewer_affinity")
  private double viewerAffinity;

  @JsonProperty("with_tagging_rank")
  private double withTaggingRank;

  /**
   * Never returns null despite the annotation: a missing list becomes an empty list and is cached
   * as such.
   */
  @Nullable
  @JsonGetter("name_search_tokens")
  public ImmutableList<String> getNameSearchTokens() {
    // Flatbuffer slot 31 must match the index used in pack; a null field means "not read yet", so
    // an absent list is re-read from the buffer on each call until the empty-list fallback below
    // is stored.
    if (buffer != null && nameSearchTokens == null) {
      nameSearchTokens = ImmutableListHelper.toImmutableList(FlatBuffer.readStringList(buffer, bufferOffset, 31));
    }
    // From here on the field is non-null, so the buffer is not consulted again.
    if (nameSearchTokens == null) {
      // Example: an actor built from a builder that never set tokens returns an empty list here,
      // so writeToParcel writes a zero-length list rather than a null one.
      nameSearchTokens = ImmutableList.of();
    }
    // Later calls return the same list instance, so callers share it, and ImmutableList stops any
    // of them from changing it.
    return nameSearchTokens;
  }

  /**
   * Raw string accessor behind getUrl. pack, writeToParcel, getPage and getUser copy this string,
   * not the parsed Uri.
   */
  @JsonGetter("url")
  @Nullable
  public String getUrlString() {
    // Slot 45 is the url string; a null in the buffer leaves the field null, and the read is
    // retried on every call.
    if (buffer != null && urlString == null) {
      urlString = FlatBuffer.readString(buffer, bufferOffset, 45);
    }
    return urlString;
  }

  /**
   * Parses the url only once and caches the Uri; a null url is not cached and returns null each
   * time.
   */
  @Nullable
  public Uri getUrl() {
    // Fast path once a Uri has been parsed; the string is not consulted again.
    if (cachedUrl != null) {
      return cachedUrl;
    }

    // Goes through getUrlString rather than the field, so a buffer-backed model loads slot 45
    // first. The local variable shadows the field of the same name.
    String urlString = getUrlString();
    if (urlString == null) {
      return null;
    }

    // Uri.parse does not validate the text, so any non-null string, even a malformed one, yields a
    // Uri that gets cached.
    Uri url = Uri.parse(urlString);
    cachedUrl = url;
    return url;
  }

  /**
   * Every object getter below follows this pattern: it reads from the buffer only while the field
   * is null, then keeps the result so later calls and the visitor reuse it. An empty slot leaves
   * the field null, so the read is repeated on the next call.
   */
  @Nullable
  @JsonGetter("admin_display_preference")
  public GraphQLPageAdminDisplayPreference getAdminDisplayPreference() {
    // Object fields use slots 0 to 44 in alphabetical field order, matching the addOffset indices
    // in pack.
    if (buffer != null && adminDisplayPreference == null) {
      // Slot 0 is the first entry in the alphabetical order of JSON keys. Every slot number in
      // this class follows that order, except __type__, which sits last at 48.
      adminDisplayPreference = FlatBuffer.readModel(buffer, bufferOffset, 0, GraphQLPageAdminDisplayPreference.class);
    }
    return adminDisplayPreference;
  }

  @Nullable
  @JsonGetter("background_image_high")
  public GraphQLImage getBackgroundImageHigh() {
    if (buffer != null && backgroundImageHigh == null) {
      // The three background images share the GraphQLImage type, so only the slot number (1, 2 or
      // 3) tells them apart. Swapping two slots would swap the images with no error.
      backgroundImageHigh = FlatBuffer.readModel(buffer, bufferOffset, 1, GraphQLImage.class);
    }
    return backgroundImageHigh;
  }

  @Nullable
  @JsonGetter("background_image_low")
  public GraphQLImage getBackgroundImageLow() {
    if (buffer != null && backgroundImageLow == null) {
      backgroundImageLow = FlatBuffer.readModel(buffer, bufferOffset, 2, GraphQLImage.class);
    }
    return backgroundImageLow;
  }

  @Nullable
  @JsonGetter("background_image_medium")
  public GraphQLImage getBackgroundImageMedium() {
    if (buffer != null && backgroundImageMedium == null) {
      backgroundImageMedium = FlatBuffer.readModel(buffer, bufferOffset, 3, GraphQLImage.class);
    }
    return backgroundImageMedium;
  }

  @Nullable
  @JsonGetter("bio_text")
  public GraphQLTextWithEntities getBioText() {
    if (buffer != null && bioText == null) {
      bioText = FlatBuffer.readModel(buffer, bufferOffset, 4, GraphQLTextWithEntities.class);
    }
    return bioText;
  }

  @Nullable
  @JsonGetter("birthdate")
  public GraphQLDate getBirthdate() {
    if (buffer != null && birthdate == null) {
      // Slot 5 holds a whole GraphQLDate model, not a scalar, so it is read with readModel like
      // the images.
      birthdate = FlatBuffer.readModel(buffer, bufferOffset, 5, GraphQLDate.class);
    }
    return birthdate;
  }

  /**
   * Scalar getters never touch the buffer; initFromBuffer fills these fields directly.
   */
  @JsonGetter("can_viewer_message")
  public boolean getCanViewerMessage() {
    return canViewerMessage;
  }

  @JsonGetter("can_viewer_post")
  public boolean getCanViewerPost() {
    return canViewerPost;
  }

  @JsonGetter("can_viewer_post_photo_to_timeline")
  public boolean getCanViewerPostPhotoToTimeline() {
    return canViewerPostPhotoToTimeline;
  }

  /**
   * Same empty-list fallback as getNameSearchTokens, using slot 9.
   */
  @Nullable
  @JsonGetter("category_names")
  public ImmutableList<String> getCategoryNames() {
    if (buffer != null && categoryNames == null) {
      // Slot 9 sits between the booleans at 6 to 8 and cover_photo at 10, which keeps the
      // alphabetical slot order.
      categoryNames = ImmutableListHelper.toImmutableList(FlatBuffer.readStringList(buffer, bufferOffset, 9));
    }
    if (categoryNames == null) {
      categoryNames = ImmutableList.of();
    }
    return categoryNames;
  }

  @Nullable
  @JsonGetter("cover_photo")
  public GraphQLFocusedPhoto getCoverPhoto() {
    if (buffer != null && coverPhoto == null) {
      // cover_photo and recent_photo share the GraphQLFocusedPhoto type and are told apart only by
      // slots 10 and 38.
      coverPhoto = FlatBuffer.readModel(buffer, bufferOffset, 10, GraphQLFocusedPhoto.class);
    }
    return coverPhoto;
  }

  @Nullable
  @JsonGetter("current_city")
  public GraphQLPage getCurrentCity() {
    if (buffer != null && currentCity == null) {
      // current_city and hometown both hold GraphQLPage models, at slots 11 and 19. getUser copies
      // both, and getPage copies neither.
      currentCity = FlatBuffer.readModel(buffer, bufferOffset, 11, GraphQLPage.class);
    }
    return currentCity;
  }

  @Nullable
  @JsonGetter("events")
  public GraphQLEventsConnection getEvents() {
    if (buffer != null && events == null) {
      events = FlatBuffer.readModel(buffer, bufferOffset, 12, GraphQLEventsConnection.class);
    }
    return events;
  }

  @Nullable
  @JsonGetter("featured_about_profiles")
  public GraphQLFeaturedAboutProfilesConnection getFeaturedAboutProfiles() {
    if (buffer != null && featuredAboutProfiles == null) {
      featuredAboutProfiles = FlatBuffer.readModel(buffer, bufferOffset, 13, GraphQLFeaturedAboutProfilesConnection.class);
    }
    return featuredAboutProfiles;
  }

  @Nullable
  @JsonGetter("featured_friends")
  public GraphQLFeaturedFriendsConnection getFeaturedFriends() {
    if (buffer != null && featuredFriends == null) {
      featuredFriends = FlatBuffer.readModel(buffer, bufferOffset, 14, GraphQLFeaturedFriendsConnection.class);
    }
    return featuredFriends;
  }

  @Nullable
  @JsonGetter("first_name")
  public String getFirstName() {
    if (buffer != null && firstName == null) {
      // first_name is a plain string slot, so it is read with readString. A null result is retried
      // on each call, as with the url.
      firstName = FlatBuffer.readString(buffer, bufferOffset, 15);
    }
    return firstName;
  }

  @Nullable
  @JsonGetter("first_section")
  public GraphQLTimelineSectionsConnection getFirstSection() {
    if (buffer != null && firstSection == null) {
      // first_section (16) and timeline_sections (44) share a connection type, and both are copied
      // by getPage and getUser.
      firstSection = FlatBuffer.readModel(buffer, bufferOffset, 16, GraphQLTimelineSectionsConnection.class);
    }
    return firstSection;
  }

  @Nullable
  @JsonGetter("friends")
  public GraphQLFriendsConnection getFriends() {
    if (buffer != null && friends == null) {
      friends = FlatBuffer.readModel(buffer, bufferOffset, 17, GraphQLFriendsConnection.class);
    }
    return friends;
  }

  /**
   * Never returns null: a value that is absent or unrecognised in the buffer becomes
   * UNSET_OR_UNRECOGNIZED_ENUM_VALUE, and that value is cached.
   */
  @JsonGetter("friendship_status")
  public GraphQLFriendshipStatus getFriendshipStatus() {
    if (buffer != null && friendshipStatus == null) {
      // Once this read or the fallback below stores a value, slot 18 is not read from the buffer
      // again.
      friendshipStatus = FlatBuffer.readEnum(buffer, bufferOffset, 18, GraphQLFriendshipStatus.class);
    }
    if (friendshipStatus == null) {
      friendshipStatus = GraphQLFriendshipStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
    return friendshipStatus;
  }

  @Nullable
  @JsonGetter("hometown")
  public GraphQLPage getHometown() {
    if (buffer != null && hometown == null) {
      hometown = FlatBuffer.readModel(buffer, bufferOffset, 19, GraphQLPage.class);
    }
    return hometown;
  }

  /**
   * Slot 20; also used as the primary key.
   */
  @Nullable
  @JsonGetter("id")
  public String getId() {
    // An absent id stays null and is read again on each call. getPage and getUser pass that null
    // on to their builders.
    if (buffer != null && id == null) {
      id = FlatBuffer.readString(buffer, bufferOffset, 20);
    }
    return id;
  }

  @JsonGetter("is_memorialized")
  public boolean getIsMemorialized() {
    return isMemorialized;
  }

  @JsonGetter("is_messenger_user")
  public boolean getIsMessengerUser() {
    return isMessengerUser;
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

  @Nullable
  @JsonGetter("liked_profiles")
  public GraphQLLikedProfilesConnection getLikedProfiles() {
    if (buffer != null && likedProfiles == null) {
      // Slot 26 follows the five is_* bytes at 21 to 25 in the alphabetical order.
      likedProfiles = FlatBuffer.readModel(buffer, bufferOffset, 26, GraphQLLikedProfilesConnection.class);
    }
    return likedProfiles;
  }

  @Nullable
  @JsonGetter("messenger_contact")
  public GraphQLContact getMessengerContact() {
    if (buffer != null && messengerContact == null) {
      messengerContact = FlatBuffer.readModel(buffer, bufferOffset, 27, GraphQLContact.class);
    }
    return messengerContact;
  }

  @JsonGetter("messenger_install_time")
  public long getMessengerInstallTime() {
    // initFromBuffer reads this with a 0 default, so an actor with no install time in its buffer
    // reports 0 here.
    return messengerInstallTime;
  }

  @Nullable
  @JsonGetter("mutual_friends")
  public GraphQLMutualFriendsConnection getMutualFriends() {
    if (buffer != null && mutualFriends == null) {
      mutualFriends = FlatBuffer.readModel(buffer, bufferOffset, 29, GraphQLMutualFriendsConnection.class);
    }
    return mutualFriends;
  }

  @Nullable
  @JsonGetter("name")
  public String getName() {
    if (buffer != null && name == null) {
      // Slot 30. name and name_search_tokens are separate fields, and nothing here derives one
      // from the other.
      name = FlatBuffer.readString(buffer, bufferOffset, 30);
    }
    return name;
  }

  @Nullable
  @JsonGetter("page_likers")
  public GraphQLPageLikersConnection getPageLikers() {
    if (buffer != null && pageLikers == null) {
      // Slot 32 comes right after the name_search_tokens list at 31. Only getPage copies this
      // connection.
      pageLikers = FlatBuffer.readModel(buffer, bufferOffset, 32, GraphQLPageLikersConnection.class);
    }
    return pageLikers;
  }

  @Nullable
  @JsonGetter("profile_image_large")
  public GraphQLImage getProfileImageLarge() {
    if (buffer != null && profileImageLarge == null) {
      // The profile images at 33 and 34, profile_picture at 36 and the background images all use
      // GraphQLImage, so the slot numbers alone keep them apart.
      profileImageLarge = FlatBuffer.readModel(buffer, bufferOffset, 33, GraphQLImage.class);
    }
    return profileImageLarge;
  }

  @Nullable
  @JsonGetter("profile_image_small")
  public GraphQLImage getProfileImageSmall() {
    if (buffer != null && profileImageSmall == null) {
      profileImageSmall = FlatBuffer.readModel(buffer, bufferOffset, 34, GraphQLImage.class);
    }
    return profileImageSmall;
  }

  @Nullable
  @JsonGetter("profile_photo")
  public GraphQLPhoto getProfilePhoto() {
    if (buffer != null && profilePhoto == null) {
      // profile_photo is a GraphQLPhoto, a different type from the GraphQLImage stored under
      // profile_picture at slot 36.
      profilePhoto = FlatBuffer.readModel(buffer, bufferOffset, 35, GraphQLPhoto.class);
    }
    return profilePhoto;
  }

  @Nullable
  @JsonGetter("profile_picture")
  public GraphQLImage getProfilePicture() {
    if (buffer != null && profilePicture == null) {
      profilePicture = FlatBuffer.readModel(buffer, bufferOffset, 36, GraphQLImage.class);
    }
    return profilePicture;
  }

  @JsonGetter("rank")
  public double getRank() {
    // Filled from slot 37 by initFromBuffer. getUser copies it; getPage does not.
    return rank;
  }

  @Nullable
  @JsonGetter("recent_photo")
  public GraphQLFocusedPhoto getRecentPhoto() {
    if (buffer != null && recentPhoto == null) {
      recentPhoto = FlatBuffer.readModel(buffer, bufferOffset, 38, GraphQLFocusedPhoto.class);
    }
    return recentPhoto;
  }

  @Nullable
  @JsonGetter("requestable_fields")
  public GraphQLInfoRequestFieldsConnection getRequestableFields() {
    if (buffer != null && requestableFields == null) {
      // Slot 39. Only getUser copies this connection.
      requestableFields = FlatBuffer.readModel(buffer, bufferOffset, 39, GraphQLInfoRequestFieldsConnection.class);
    }
    return requestableFields;
  }

  /**
   * Slot 40, with the same unset fallback as the friendship status.
   */
  @JsonGetter("subscribe_status")
  public GraphQLSubscribeStatus getSubscribeStatus() {
    if (buffer != null && subscribeStatus == null) {
      subscribeStatus = FlatBuffer.readEnum(buffer, bufferOffset, 40, GraphQLSubscribeStatus.class);
    }
    if (subscribeStatus == null) {
      // Because this fallback is stored, writeToParcel serializes a non-null enum, and the parcel
      // constructor's cast gets a GraphQLSubscribeStatus back.
      subscribeStatus = GraphQLSubscribeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
    return subscribeStatus;
  }

  /**
   * Slot 41, with the same unset fallback; it cannot be null, which lets pack and writeToParcel
   * write it without a check.
   */
  @JsonGetter("super_category_type")
  public GraphQLPageSuperCategoryType getSuperCategoryType() {
    if (buffer != null && superCategoryType == null) {
      superCategoryType = FlatBuffer.readEnum(buffer, bufferOffset, 41, GraphQLPageSuperCategoryType.class);
    }
    if (superCategoryType == null) {
      superCategoryType = GraphQLPageSuperCategoryType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
    return superCategoryType;
  }

  @Nullable
  @JsonGetter("tagged_mediaset")
  public GraphQLTaggedMediaOfUserMediaSet getTaggedMediaset() {
    if (buffer != null && taggedMediaset == null) {
      // Slots 42 to 44 are the last object slots. Slots 45 to 47 hold the url and the two trailing
      // doubles.
      taggedMediaset = FlatBuffer.readModel(buffer, bufferOffset, 42, GraphQLTaggedMediaOfUserMediaSet.class);
    }
    return taggedMediaset;
  }

  @Nullable
  @JsonGetter("timeline_prompt")
  public GraphQLTimelinePrompt getTimelinePrompt() {
    if (buffer != null && timelinePrompt == null) {
      timelinePrompt = FlatBuffer.readModel(buffer, bufferOffset, 43, GraphQLTimelinePrompt.class);
    }
    return timelinePrompt;
  }

  @Nullable
  @JsonGetter("timeline_sections")
  public GraphQLTimelineSectionsConnection getTimelineSections() {
    if (buffer != null && timelineSections == null) {
      timelineSections = FlatBuffer.readModel(buffer, bufferOffset, 44, GraphQLTimelineSectionsConnection.class);
    }
    return timelineSections;
  }

  @JsonGetter("viewer_affinity")
  public double getViewerAffinity() {
    // Slot 46. getUser copies it along with withTaggingRank.
    return viewerAffinity;
  }

  @JsonGetter("with_tagging_rank")
  public double getWithTaggingRank() {
    return withTaggingRank;
  }

  /**
   * Slot 48 stores only the ObjectType enum, which is wrapped in a new GraphQLObjectType. Unlike
   * the other enum getters there is no fallback, so this can return null, and getPage and getUser
   * then return null.
   */
  @Nullable
  @JsonGetter("__type__")
  public GraphQLObjectType getObjectType() {
    if (buffer != null && objectType == null) {
      // A new wrapper is built on each successful read, so a model read back from packed data does
      // not hold the same wrapper instance that was packed.
      GraphQLObjectType$ObjectType objectTypeResult  = FlatBuffer.readEnum(buffer, bufferOffset, 48, GraphQLObjectType$ObjectType.class);
      // A null read leaves objectType null, so a later call tries slot 48 again.
      if (objectTypeResult != null) {
        objectType = new GraphQLObjectType(objectTypeResult);
      }
    }
    return objectType;
  }

  @Nullable
  public String getPrimaryKey() {
    // Delegates to getId, so a buffer-backed model loads slot 20 on first use. It returns null
    // when there is no id.
    return getId();
  }

  /**
   * Field map shared with the deserializer rather than kept per instance.
   */
  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Every instance returns the same static map, which GraphQLActorDeserializer owns.
    return GraphQLActorDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    // Always Actor, whatever getObjectType holds. The Page or User distinction lives only in
    // objectType.
    return GraphQLObjectType$ObjectType.Actor;
  }

  /**
   * Visits this model first; children are visited only when visit returns true. Each getter is
   * called twice, but the second call hits the cached field.
   */
  @Override
  public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
    // The visitor decides first. If visit returns false, no nested model is read from the buffer
    // or visited.
    if (graphQLModelVisitor.visit(this)) {
      // Children go in alphabetical key order, matching the slot order. Only model-typed fields
      // are visited; strings, lists, enums, scalars and objectType are skipped. Each getter call
      // also loads its field from the buffer, so after a full visit every present child is held in
      // memory.
      if (getAdminDisplayPreference() != null) {
        getAdminDisplayPreference().accept(graphQLModelVisitor);
      }
      if (getBackgroundImageHigh() != null) {
        getBackgroundImageHigh().accept(graphQLModelVisitor);
      }
      if (getBackgroundImageLow() != null) {
        getBackgroundImageLow().accept(graphQLModelVisitor);
      }
      if (getBackgroundImageMedium() != null) {
        getBackgroundImageMedium().accept(graphQLModelVisitor);
      }
      if (getBioText() != null) {
        getBioText().accept(graphQLModelVisitor);
      }
      if (getBirthdate() != null) {
        getBirthdate().accept(graphQLModelVisitor);
      }
      if (getCoverPhoto() != null) {
        getCoverPhoto().accept(graphQLModelVisitor);
      }
      if (getCurrentCity() != null) {
        getCurrentCity().accept(graphQLModelVisitor);
      }
      if (getEvents() != null) {
        getEvents().accept(graphQLModelVisitor);
      }
      if (getFeaturedAboutProfiles() != null) {
        getFeaturedAboutProfiles().accept(graphQLModelVisitor);
      }
      if (getFeaturedFriends() != null) {
        getFeaturedFriends().accept(graphQLModelVisitor);
      }
      if (getFirstSection() != null) {
        getFirstSection().accept(graphQLModelVisitor);
      }
      if (getFriends() != null) {
        getFriends().accept(graphQLModelVisitor);
      }
      if (getHometown() != null) {
        getHometown().accept(graphQLModelVisitor);
      }
      if (getLikedProfiles() != null) {
        getLikedProfiles().accept(graphQLModelVisitor);
      }
      if (getMessengerContact() != null) {
        getMessengerContact().accept(graphQLModelVisitor);
      }
      if (getMutualFriends() != null) {
        getMutualFriends().accept(graphQLModelVisitor);
      }
      if (getPageLikers() != null) {
        getPageLikers().accept(graphQLModelVisitor);
      }
      if (getProfileImageLarge() != null) {
        getProfileImageLarge().accept(graphQLModelVisitor);
      }
      if (getProfileImageSmall() != null) {
        getProfileImageSmall().accept(graphQLModelVisitor);
      }
      if (getProfilePhoto() != null) {
        getProfilePhoto().accept(graphQLModelVisitor);
      }
      if (getProfilePicture() != null) {
        getProfilePicture().accept(graphQLModelVisitor);
      }
      if (getRecentPhoto() != null) {
        getRecentPhoto().accept(graphQLModelVisitor);
      }
      if (getRequestableFields() != null) {
        getRequestableFields().accept(graphQLModelVisitor);
      }
      if (getTaggedMediaset() != null) {
        getTaggedMediaset().accept(graphQLModelVisitor);
      }
      if (getTimelinePrompt() != null) {
        getTimelinePrompt().accept(graphQLModelVisitor);
      }
      if (getTimelineSections() != null) {
        getTimelineSections().accept(graphQLModelVisitor);
      }
    }
  }

  /**
   * Empty model with no buffer; every getter returns its default until fields are set.
   */
  public GeneratedGraphQLActor() {
    // Other fields keep their Java defaults. Object fields and lists start null, and each getter
    // applies its fallback: getCategoryNames returns an empty list and getFriendshipStatus returns
    // UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
    this.cachedPage = null;
    this.cachedUser = null;
    this.trackingId = 0;
  }

  /**
   * Shallow copy: the clone shares the buffer, the cached children and the cached page and user.
   */
  @Override
  public Object clone() {
    try {
      // Object.clone copies every field, including buffer, bufferOffset and trackingId. A lazy
      // read on either copy afterwards fills only that copy's field.
      return super.clone();
    } catch (Throwable e) {
      // Written as throw rethrow(e) so the compiler sees that this path ends in a throw and needs
      // no return value.
      throw rethrow(e);
    }
  }

  /**
   * Rethrows any Throwable without wrapping it. The generic cast is unchecked, so checked
   * exceptions escape without being declared.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thr) throws T {
    // T is inferred as RuntimeException at the call site, so no throws clause is needed there. At
    // run time the cast is erased and the original Throwable is thrown unchanged.
    throw (T) thr;
  }

  /**
   * Attaches this model to a flatbuffer; scalar fields are read here, the others lazily by their getters.
   */
  public final void initFromBuffer(ByteBuffer bb, int offset) {
    // Only the buffer reference and offset are stored here. Object fields that are already set
    // stay as they are, because each getter reads the buffer only while its field is null.
    buffer = bb;
    bufferOffset = offset;

    // Booleans are stored as bytes, and only the value 1 counts as true.
    canViewerMessage = FlatBuffer.readByte(buffer, offset, 6) == 1;
    canViewerPost = FlatBuffer.readByte(buffer, offset, 7) == 1;
    canViewerPostPhotoToTimeline = FlatBuffer.readByte(buffer, offset, 8) == 1;
    // Slots 21 to 25 hold the is_* flags, in the same order pack writes them.
    isMemorialized = FlatBuffer.readByte(buffer, offset, 21) == 1;
    isMessengerUser = FlatBuffer.readByte(buffer, offset, 22) == 1;
    isMobilePushable = FlatBuffer.readByte(buffer, offset, 23) == 1;
    isPartial = FlatBuffer.readByte(buffer, offset, 24) == 1;
    isVerified = FlatBuffer.readByte(buffer, offset, 25) == 1;
    // A missing long reads back as 0, which matches the default that pack writes.
    messengerInstallTime = FlatBuffer.readLong(buffer, offset, 28, 0L);
    // The doubles are read eagerly, like the booleans, so getRank, getViewerAffinity and
    // getWithTaggingRank never touch the buffer.
    rank = FlatBuffer.readDouble(buffer, offset, 37);
    viewerAffinity = FlatBuffer.readDouble(buffer, offset, 46);
    withTaggingRank = FlatBuffer.readDouble(buffer, offset, 47);
  }

  /**
   * Writes this model as a flatbuffer table of 49 fields and returns its offset.
   */
  public final int pack(FlatBufferBuilder builder) {
    // Nested models are written before startObject, because a FlatBuffers builder cannot create
    // another object while a table is open; their offsets are stored into slots afterwards. Each
    // getter call here also loads its child from the attached buffer if it has not been read yet.
    int adminDisplayPreferenceOffset = builder.writeModel(getAdminDisplayPreference());
    int backgroundImageHigh = builder.writeModel(getBackgroundImageHigh());
    int backgroundImageLow = builder.writeModel(getBackgroundImageLow());
    int backgroundImageMedium = builder.writeModel(getBackgroundImageMedium());
    int bioText = builder.writeModel(getBioText());
    int birthdate = builder.writeModel(getBirthdate());
    int coverPhoto = builder.writeModel(getCoverPhoto());
    int currentCity = builder.writeModel(getCurrentCity());
    int events = builder.writeModel(getEvents());
    int featuredAboutProfiles = builder.writeModel(getFeaturedAboutProfiles());
    int featuredFriends = builder.writeModel(getFeaturedFriends());
    int firstSection = builder.writeModel(getFirstSection());
    int friends = builder.writeModel(getFriends());
    int hometown = builder.writeModel(getHometown());
    int likedProfiles = builder.writeModel(getLikedProfiles());
    int messengerContact = builder.writeModel(getMessengerContact());
    int mutualFriends = builder.writeModel(getMutualFriends());
    int pageLikers = builder.writeModel(getPageLikers());
    int profileImageLarge = builder.writeModel(getProfileImageLarge());
    int profileImageSmall = builder.writeModel(getProfileImageSmall());
    int profilePhoto = builder.writeModel(getProfilePhoto());
    int profilePicture = builder.writeModel(getProfilePicture());
    int recentPhoto = builder.writeModel(getRecentPhoto());
    int requestableFields = builder.writeModel(getRequestableFields());
    int taggedMediaset = builder.writeModel(getTaggedMediaset());
    int timelinePrompt = builder.writeModel(getTimelinePrompt());
    int timelineSections = builder.writeModel(getTimelineSections());
    // 49 slots, one per field, at indices 0 to 48.
    builder.startObject(49);
    // Slot numbers must match the getters and initFromBuffer exactly. For example, the offset
    // built from getAdminDisplayPreference goes to slot 0, where that getter reads it back.
    builder.addOffset(0, adminDisplayPreferenceOffset);
    builder.addOffset(1, backgroundImageHigh);
    builder.addOffset(2, backgroundImageLow);
    builder.addOffset(3, backgroundImageMedium);
    builder.addOffset(4, bioText);
    builder.addOffset(5, birthdate);
    // Booleans become byte 1 or 0, which matches the == 1 test in initFromBuffer.
    builder.addByte(6, getCanViewerMessage() ? (byte) 1 : (byte) 0);
    builder.addByte(7, getCanViewerPost() ? (byte) 1 : (byte) 0);
    builder.addByte(8, getCanViewerPostPhotoToTimeline() ? (byte) 1 : (byte) 0);
    // Getters return empty lists and unset enums rather than null, so the buffer receives those
    // defaults and not missing values.
    builder.addStringList(9, getCategoryNames());
    builder.addOffset(10, coverPhoto);
    builder.addOffset(11, currentCity);
    builder.addOffset(12, events);
    builder.addOffset(13, featuredAboutProfiles);
    builder.addOffset(14, featuredFriends);
    // Strings and string lists go to the builder directly, rather than through offsets computed
    // before startObject as the models do.
    builder.addString(15, getFirstName());
    builder.addOffset(16, firstSection);
    builder.addOffset(17, friends);
    builder.addEnum(18, getFriendshipStatus());
    builder.addOffset(19, hometown);
    builder.addString(20, getId());
    builder.addByte(21, getIsMemorialized() ? (byte) 1 : (byte) 0);
    builder.addByte(22, getIsMessengerUser() ? (byte) 1 : (byte) 0);
    builder.addByte(23, getIsMobilePushable() ? (byte) 1 : (byte) 0);
    builder.addByte(24, getIsPartial() ? (byte) 1 : (byte) 0);
    builder.addByte(25, getIsVerified() ? (byte) 1 : (byte) 0);
    builder.addOffset(26, likedProfiles);
    builder.addOffset(27, messengerContact);
    // The 0L argument is the same default that initFromBuffer uses for slot 28.
    builder.addLong(28, getMessengerInstallTime(), 0L);
    builder.addOffset(29, mutualFriends);
    builder.addString(30, getName());
    builder.addStringList(31, getNameSearchTokens());
    builder.addOffset(32, pageLikers);
    builder.addOffset(33, profileImageLarge);
    builder.addOffset(34, profileImageSmall);
    builder.addOffset(35, profilePhoto);
    builder.addOffset(36, profilePicture);
    // Doubles are written with no default argument, matching readDouble in initFromBuffer.
    builder.addDouble(37, getRank());
    builder.addOffset(38, recentPhoto);
    builder.addOffset(39, requestableFields);
    builder.addEnum(40, getSubscribeStatus());
    builder.addEnum(41, getSuperCategoryType());
    builder.addOffset(42, taggedMediaset);
    builder.addOffset(43, timelinePrompt);
    builder.addOffset(44, timelineSections);
    builder.addString(45, getUrlString());
    builder.addDouble(46, getViewerAffinity());
    builder.addDouble(47, getWithTaggingRank());
    // Slot 48 is written only when a type is known, so reading it back can yield null.
    if (getObjectType() != null) {
        // getType unwraps the ObjectType enum; only that enum is stored, not the wrapper.
        builder.addEnum(48, this.getObjectType().getType());
    }
    // endObject closes the table opened by startObject(49) and yields its offset, which pack
    // returns to its caller.
    return builder.endObject();
  }

  /**
   * Reads fields in exactly the order writeToParcel writes them; any change to one side must be
   * made to the other too.
   */
  protected GeneratedGraphQLActor(Parcel source) {
    // No buffer is set, so a parceled model serves every getter from its own fields. writeToParcel
    // has already pulled the buffer-backed values through the getters.
    cachedPage = null;
    cachedUser = null;
    trackingId = 0;
    // Each nested model is read with its own class's loader so the parcel can recreate it. A null
    // written by writeParcelable comes back as null.
    adminDisplayPreference = source.readParcelable(GraphQLPageAdminDisplayPreference.class.getClassLoader());
    backgroundImageHigh = source.readParcelable(GraphQLImage.class.getClassLoader());
    backgroundImageLow = source.readParcelable(GraphQLImage.class.getClassLoader());
    backgroundImageMedium = source.readParcelable(GraphQLImage.class.getClassLoader());
    bioText = source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    birthdate = source.readParcelable(GraphQLDate.class.getClassLoader());
    // Booleans come back from single bytes that writeToParcel wrote as 1 or 0.
    canViewerMessage = source.readByte() == 1;
    canViewerPost = source.readByte() == 1;
    canViewerPostPhotoToTimeline = source.readByte() == 1;
    // The list is read as a raw ArrayList and turned into an immutable copy.
    categoryNames = ImmutableListHelper.toImmutableList(source.readArrayList(String.class.getClassLoader()));
    coverPhoto = source.readParcelable(GraphQLFocusedPhoto.class.getClassLoader());
    currentCity = source.readParcelable(GraphQLPage.class.getClassLoader());
    events = source.readParcelable(GraphQLEventsConnection.class.getClassLoader());
    featuredAboutProfiles = source.readParcelable(GraphQLFeaturedAboutProfilesConnection.class.getClassLoader());
    featuredFriends = source.readParcelable(GraphQLFeaturedFriendsConnection.class.getClassLoader());
    firstName = source.readString();
    firstSection = source.readParcelable(GraphQLTimelineSectionsConnection.class.getClassLoader());
    friends = source.readParcelable(GraphQLFriendsConnection.class.getClassLoader());
    // The cast restores the enum written by writeSerializable. Because getFriendshipStatus never
    // returns null, a parcel from writeToParcel always carries a value here.
    friendshipStatus = (GraphQLFriendshipStatus) source.readSerializable();
    hometown = source.readParcelable(GraphQLPage.class.getClassLoader());
    id = source.readString();
    isMemorialized = source.readByte() == 1;
    isMessengerUser = source.readByte() == 1;
    isMobilePushable = source.readByte() == 1;
    isPartial = source.readByte() == 1;
    isVerified = source.readByte() == 1;
    likedProfiles = source.readParcelable(GraphQLLikedProfilesConnection.class.getClassLoader());
    messengerContact = source.readParcelable(GraphQLContact.class.getClassLoader());
    // Long and double values are read at the exact positions writeToParcel wrote them. A read out
    // of order would shift every field after it.
    messengerInstallTime = source.readLong();
    mutualFriends = source.readParcelable(GraphQLMutualFriendsConnection.class.getClassLoader());
    name = source.readString();
    nameSearchTokens = ImmutableListHelper.toImmutableList(source.readArrayList(String.class.getClassLoader()));
    pageLikers = source.readParcelable(GraphQLPageLikersConnection.class.getClassLoader());
    profileImageLarge = source.readParcelable(GraphQLImage.class.getClassLoader());
    profileImageSmall = source.readParcelable(GraphQLImage.class.getClassLoader());
    profilePhoto = source.readParcelable(GraphQLPhoto.class.getClassLoader());
    profilePicture = source.readParcelable(GraphQLImage.class.getClassLoader());
    rank = source.readDouble();
    recentPhoto = source.readParcelable(GraphQLFocusedPhoto.class.getClassLoader());
    requestableFields = source.readParcelable(GraphQLInfoRequestFieldsConnection.class.getClassLoader());
    subscribeStatus = (GraphQLSubscribeStatus) source.readSerializable();
    superCategoryType = (GraphQLPageSuperCategoryType) source.readSerializable();
    taggedMediaset = source.readParcelable(GraphQLTaggedMediaOfUserMediaSet.class.getClassLoader());
    timelinePrompt = source.readParcelable(GraphQLTimelinePrompt.class.getClassLoader());
    timelineSections = source.readParcelable(GraphQLTimelineSectionsConnection.class.getClassLoader());
    urlString = source.readString();
    viewerAffinity = source.readDouble();
    withTaggingRank = source.readDouble();
    // The object type travels as a Parcelable, not as a Serializable like the other enums, and may
    // be null.
    objectType = source.readParcelable(GraphQLObjectType.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    // Returns 0, so no special content flags are reported for this object.
    return 0;
  }

  /**
   * Uses the getters so that lazily read buffer fields are written too.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes follow the alphabetical key order shared with the flatbuffer slots, with objectType
    // moved to the end.
    dest.writeParcelable(getAdminDisplayPreference(), flags);
    dest.writeParcelable(getBackgroundImageHigh(), flags);
    dest.writeParcelable(getBackgroundImageLow(), flags);
    dest.writeParcelable(getBackgroundImageMedium(), flags);
    dest.writeParcelable(getBioText(), flags);
    dest.writeParcelable(getBirthdate(), flags);
    dest.writeByte((byte) (getCanViewerMessage() ? 1 : 0));
    dest.writeByte((byte) (getCanViewerPost() ? 1 : 0));
    dest.writeByte((byte) (getCanViewerPostPhotoToTimeline() ? 1 : 0));
    // Never null here, because the getter falls back to an empty list.
    dest.writeList(getCategoryNames());
    dest.writeParcelable(getCoverPhoto(), flags);
    dest.writeParcelable(getCurrentCity(), flags);
    dest.writeParcelable(getEvents(), flags);
    dest.writeParcelable(getFeaturedAboutProfiles(), flags);
    dest.writeParcelable(getFeaturedFriends(), flags);
    dest.writeString(getFirstName());
    dest.writeParcelable(getFirstSection(), flags);
    dest.writeParcelable(getFriends(), flags);
    // Enums go through writeSerializable, which the parcel constructor undoes with
    // readSerializable and a cast.
    dest.writeSerializable(getFriendshipStatus());
    dest.writeParcelable(getHometown(), flags);
    dest.writeString(getId());
    dest.writeByte((byte) (getIsMemorialized() ? 1 : 0));
    dest.writeByte((byte) (getIsMessengerUser() ? 1 : 0));
    dest.writeByte((byte) (getIsMobilePushable() ? 1 : 0));
    dest.writeByte((byte) (getIsPartial() ? 1 : 0));
    dest.writeByte((byte) (getIsVerified() ? 1 : 0));
    dest.writeParcelable(getLikedProfiles(), flags);
    dest.writeParcelable(getMessengerContact(), flags);
    dest.writeLong(getMessengerInstallTime());
    dest.writeParcelable(getMutualFriends(), flags);
    dest.writeString(getName());
    // Same empty-list fallback as category names, so the parcel holds the tokens or an empty list.
    dest.writeList(getNameSearchTokens());
    dest.writeParcelable(getPageLikers(), flags);
    dest.writeParcelable(getProfileImageLarge(), flags);
    dest.writeParcelable(getProfileImageSmall(), flags);
    dest.writeParcelable(getProfilePhoto(), flags);
    dest.writeParcelable(getProfilePicture(), flags);
    dest.writeDouble(getRank());
    dest.writeParcelable(getRecentPhoto(), flags);
    dest.writeParcelable(getRequestableFields(), flags);
    dest.writeSerializable(getSubscribeStatus());
    dest.writeSerializable(getSuperCategoryType());
    dest.writeParcelable(getTaggedMediaset(), flags);
    dest.writeParcelable(getTimelinePrompt(), flags);
    dest.writeParcelable(getTimelineSections(), flags);
    dest.writeString(getUrlString());
    dest.writeDouble(getViewerAffinity());
    dest.writeDouble(getWithTaggingRank());
    // Written last, to match the last read in the parcel constructor. A null object type is
    // written as a null parcelable.
    dest.writeParcelable(getObjectType(), flags);
  }


  /**
   * Copies the builder fields by reference; the builder's lists and children are shared, not
   * copied.
   */
  protected GeneratedGraphQLActor(GeneratedGraphQLActor$Builder builder) {
    // The tracking id and both caches start fresh, even when the builder's data came from another
    // actor.
    this.cachedPage = null;
    this.cachedUser = null;
    this.trackingId = 0;
    // No buffer is attached, so fields the builder left null stay null and the getters' fallbacks
    // apply; for example, category names become an empty list.
    this.adminDisplayPreference = builder.adminDisplayPreference;
    this.backgroundImageHigh = builder.backgroundImageHigh;
    this.backgroundImageLow = builder.backgroundImageLow;
    this.backgroundImageMedium = builder.backgroundImageMedium;
    this.bioText = builder.bioText;
    this.birthdate = builder.birthdate;
    this.canViewerMessage = builder.canViewerMessage;
    this.canViewerPost = builder.canViewerPost;
    this.canViewerPostPhotoToTimeline = builder.canViewerPostPhotoToTimeline;
    this.categoryNames = builder.categoryNames;
    this.coverPhoto = builder.coverPhoto;
    this.currentCity = builder.currentCity;
    this.events = builder.events;
    this.featuredAboutProfiles = builder.featuredAboutProfiles;
    this.featuredFriends = builder.featuredFriends;
    this.firstName = builder.firstName;
    this.firstSection = builder.firstSection;
    this.friends = builder.friends;
    this.friendshipStatus = builder.friendshipStatus;
    this.hometown = builder.hometown;
    this.id = builder.id;
    this.isMemorialized = builder.isMemorialized;
    this.isMessengerUser = builder.isMessengerUser;
    this.isMobilePushable = builder.isMobilePushable;
    this.isPartial = builder.isPartial;
    this.isVerified = builder.isVerified;
    this.likedProfiles = builder.likedProfiles;
    this.messengerContact = builder.messengerContact;
    this.messengerInstallTime = builder.messengerInstallTime;
    this.mutualFriends = builder.mutualFriends;
    this.name = builder.name;
    this.nameSearchTokens = builder.nameSearchTokens;
    this.pageLikers = builder.pageLikers;
    this.profileImageLarge = builder.profileImageLarge;
    this.profileImageSmall = builder.profileImageSmall;
    this.profilePhoto = builder.profilePhoto;
    this.profilePicture = builder.profilePicture;
    this.rank = builder.rank;
    this.recentPhoto = builder.recentPhoto;
    this.requestableFields = builder.requestableFields;
    this.subscribeStatus = builder.subscribeStatus;
    this.superCategoryType = builder.superCategoryType;
    this.taggedMediaset = builder.taggedMediaset;
    this.timelinePrompt = builder.timelinePrompt;
    this.timelineSections = builder.timelineSections;
    this.urlString = builder.urlString;
    this.viewerAffinity = builder.viewerAffinity;
    this.withTaggingRank = builder.withTaggingRank;
    // Without this copy, getPage and getUser would both return null for the new model.
    this.objectType = builder.objectType;
  }

  /**
   * Returns this actor as a cached GraphQLPage when its type is Page, else null.
   */
  @Nullable
  public final GraphQLPage getPage() {
    GraphQLPage page;
    // getObjectType may read slot 48 from the buffer during this call.
    GraphQLObjectType objectType = this.getObjectType();
    // Example: an actor whose object type wraps Page builds a GraphQLPage on the first call. One
    // wrapping User, or with no type at all, gets null here on every call.
    if (objectType != null && objectType.getType() == GraphQLObjectType$ObjectType.Page) {
      if (cachedPage != null) {
        page = cachedPage;
      } else {
        // Only page-relevant fields are copied; bio text, birthdate, hometown and rank, for
        // instance, are left out. Each getter call also loads its field from the buffer and
        // applies its fallback.
        GraphQLPage$Builder pageBuilder = new GraphQLPage$Builder();
        pageBuilder.setAdminDisplayPreference(this.getAdminDisplayPreference());
        pageBuilder.setBackgroundImageHigh(this.getBackgroundImageHigh());
        pageBuilder.setBackgroundImageLow(this.getBackgroundImageLow());
        pageBuilder.setBackgroundImageMedium(this.getBackgroundImageMedium());
        pageBuilder.setCanViewerMessage(this.getCanViewerMessage());
        pageBuilder.setCanViewerPost(this.getCanViewerPost());
        pageBuilder.setCanViewerPostPhotoToTimeline(this.getCanViewerPostPhotoToTimeline());
        pageBuilder.setCategoryNames(this.getCategoryNames());
        pageBuilder.setCoverPhoto(this.getCoverPhoto());
        pageBuilder.setFirstSection(this.getFirstSection());
        pageBuilder.setId(this.getId());
        pageBuilder.setIsVerified(this.getIsVerified());
        pageBuilder.setLikedProfiles(this.getLikedProfiles());
        pageBuilder.setName(this.getName());
        pageBuilder.setNameSearchTokens(this.getNameSearchTokens());
        pageBuilder.setPageLikers(this.getPageLikers());
        pageBuilder.setProfileImageLarge(this.getProfileImageLarge());
        pageBuilder.setProfileImageSmall(this.getProfileImageSmall());
        pageBuilder.setProfilePhoto(this.getProfilePhoto());
        pageBuilder.setProfilePicture(this.getProfilePicture());
        pageBuilder.setRecentPhoto(this.getRecentPhoto());
        pageBuilder.setSubscribeStatus(this.getSubscribeStatus());
        pageBuilder.setSuperCategoryType(this.getSuperCategoryType());
        pageBuilder.setTimelineSections(this.getTimelineSections());
        pageBuilder.setUrlString(this.getUrlString());
        // Child models and lists are handed to the builder as references; no copies are made here.
        cachedPage = pageBuilder.build();
        page = cachedPage;
      }
    } else {
      page = null;
    }
    return page;
  }

  /**
   * Returns this actor as a cached GraphQLUser when its type is User, else null.
   */
  @Nullable
  public final GraphQLUser getUser() {
    GraphQLUser user;
    GraphQLObjectType objectType = this.getObjectType();
    // Same pattern as getPage, keyed on the User type.
    if (objectType != null && objectType.getType() == GraphQLObjectType$ObjectType.User) {
      if (cachedUser != null) {
        user = cachedUser;
      } else {
        // Copies the user-relevant fields. Admin display preference, category names, page likers,
        // super category type and canViewerPostPhotoToTimeline are left out.
        GraphQLUser$Builder userBuilder = new GraphQLUser$Builder();
        userBuilder.setBackgroundImageHigh(this.getBackgroundImageHigh());
        userBuilder.setBackgroundImageLow(this.getBackgroundImageLow());
        userBuilder.setBackgroundImageMedium(this.getBackgroundImageMedium());
        userBuilder.setBioText(this.getBioText());
        userBuilder.setBirthdate(this.getBirthdate());
        userBuilder.setCanViewerMessage(this.getCanViewerMessage());
        userBuilder.setCanViewerPost(this.getCanViewerPost());
        userBuilder.setCoverPhoto(this.getCoverPhoto());
        userBuilder.setCurrentCity(this.getCurrentCity());
        userBuilder.setEvents(this.getEvents());
        userBuilder.setFeaturedAboutProfiles(this.getFeaturedAboutProfiles());
        userBuilder.setFeaturedFriends(this.getFeaturedFriends());
        userBuilder.setFirstName(this.getFirstName());
        userBuilder.setFirstSection(this.getFirstSection());
        userBuilder.setFriends(this.getFriends());
        userBuilder.setFriendshipStatus(this.getFriendshipStatus());
        userBuilder.setHometown(this.getHometown());
        userBuilder.setId(this.getId());
        userBuilder.setIsMemorialized(this.getIsMemorialized());
        userBuilder.setIsMessengerUser(this.getIsMessengerUser());
        userBuilder.setIsMobilePushable(this.getIsMobilePushable());
        userBuilder.setIsPartial(this.getIsPartial());
        userBuilder.setIsVerified(this.getIsVerified());
        userBuilder.setLikedProfiles(this.getLikedProfiles());
        userBuilder.setMessengerContact(this.getMessengerContact());
        userBuilder.setMessengerInstallTime(this.getMessengerInstallTime());
        userBuilder.setMutualFriends(this.getMutualFriends());
        userBuilder.setName(this.getName());
        userBuilder.setNameSearchTokens(this.getNameSearchTokens());
        userBuilder.setProfileImageLarge(this.getProfileImageLarge());
        userBuilder.setProfileImageSmall(this.getProfileImageSmall());
        userBuilder.setProfilePhoto(this.getProfilePhoto());
        userBuilder.setProfilePicture(this.getProfilePicture());
        userBuilder.setRank(this.getRank());
        userBuilder.setRecentPhoto(this.getRecentPhoto());
        userBuilder.setRequestableFields(this.getRequestableFields());
        userBuilder.setSubscribeStatus(this.getSubscribeStatus());
        userBuilder.setTaggedMediaset(this.getTaggedMediaset());
        userBuilder.setTimelinePrompt(this.getTimelinePrompt());
        userBuilder.setTimelineSections(this.getTimelineSections());
        userBuilder.setUrlString(this.getUrlString());
        userBuilder.setViewerAffinity(this.getViewerAffinity());
        userBuilder.setWithTaggingRank(this.getWithTaggingRank());
        // Stored in cachedUser so later calls skip the copy and return this same instance.
        cachedUser = userBuilder.build();
        user = cachedUser;
      }
    } else {
      user = null;
    }
    return user;
  }

  public int getTrackingId() {
    // Always 0 after construction. The field is public, so callers may assign it directly, and
    // clone copies its current value.
    return this.trackingId;
  }
}
