/*
 * Holds the fields of a page's timeline header from a GraphQL response and moves them between four
 * forms: JSON through the annotated deserializer and serializer, an Android Parcel, a flat buffer
 * table, and a visitor walk over nested models. Every path reads and writes the same instance
 * fields, so a field added or removed must be handled in the builder constructor, the Parcel
 * constructor, writeToParcel, pack, initFromBuffer and, for nested models, accept. Parcel reading
 * depends on the exact order of writes in writeToParcel. The flat buffer depends on pack and
 * initFromBuffer using the same slot numbers, 0 through 35.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLPageSuperCategoryType;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleImageFieldsModel;
import com.facebook.ipc.composer.intent.FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel;

/**
 * Model for TimelineHeaderPageFields.
 */
@AutoGenJsonDeserializer
@JsonDeserialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeaderPageFieldsModelDeserializer.class)
@AutoGenJsonSerializer
@JsonSerialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeaderPageFieldsModelSerializer.class)
public final class FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel implements Flattenable, FetchTimelineHeaderGraphQLInterfaces$TimelineHeaderCommonFields, FetchTimelineHeaderGraphQLInterfaces$TimelineHeaderPageFields, FetchTimelineHeaderGraphQLInterfaces$TimelineHeadersPageOnlyFields, Cloneable {
  public int state;
  /**
   * Read from the JSON key "__type__". In the flat buffer it sits in the last slot, 35, and is
   * written only when non-null.
   */
  @JsonProperty("__type__")
  @Nullable
  GraphQLObjectType graphqlObjectType;
  @JsonProperty("structured_name")
  @Nullable
  FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel structuredName;
  @JsonProperty("posted_item_privacy_scope")
  @Nullable
  FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel postedItemPrivacyScope;
  @JsonProperty("profile_picture")
  @Nullable
  ConvertibleGraphQLModels$ConvertibleImageFieldsModel profilePicture;
  @JsonProperty("profile_photo")
  @Nullable
  FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel profilePhoto;
  @JsonProperty("cover_photo")
  @Nullable
  FetchTimelineHeaderGraphQLModels$TimelineHeaderFocusedCoverPhotoFieldsModel coverPhoto;
  /**
   * When built from a builder this is never null, because a null builder list becomes an empty
   * list. The Parcel and flat buffer paths take whatever ImmutableListHelper.fromList returns.
   */
  @JsonProperty("hours")
  @Nullable
  ImmutableList<FetchTimelineHeaderGraphQLModels$TimelineHeaderPageHourFieldsModel> hours;
  @JsonProperty("location")
  @Nullable
  FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$LocationModel location;
  @JsonProperty("address")
  @Nullable
  FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$AddressModel address;
  @JsonProperty("page_likers")
  @Nullable
  FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PageLikersModel pageLikers;
  @JsonProperty("page_visits")
  @Nullable
  FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PageVisitsModel pageVisits;
  @JsonProperty("people_talking_about")
  @Nullable
  FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PeopleTalkingAboutModel peopleTalkingAbout;
  @JsonProperty("phone_number")
  @Nullable
  FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PhoneNumberModel phoneNumber;
  @JsonProperty("recent_event")
  @Nullable
  FetchTimelineHeaderGraphQLModels$TimelineHeaderPageRecentEventFieldsModel recentEvent;
  @JsonProperty("admin_info")
  @Nullable
  FetchTimelineHeaderGraphQLModels$TimelineHeaderPageAdminInfoFieldsModel adminInfo;
  /**
   * This and every other boolean field is stored as one byte in both the Parcel and the flat
   * buffer, 1 for true and 0 for false. On reading, only a byte equal to 1 gives true.
   */
  @JsonProperty("can_viewer_post_photo_to_timeline")
  boolean canViewerPostPhotoToTimeline;
  /**
   * Like hours and viewerProfilePermissions, this gets an empty list in the builder constructor
   * when the builder holds null.
   */
  @JsonProperty("category_names")
  @Nullable
  ImmutableList<String> categoryNames;
  @JsonProperty("price_range_description")
  @Nullable
  String priceRangeDescription;
  /**
   * Written to a Parcel with writeSerializable. In the flat buffer it goes in with addEnum at slot
   * 17 and comes back as a string converted by GraphQLPageSuperCategoryType.fromString.
   */
  @JsonProperty("super_category_type")
  @Nullable
  GraphQLPageSuperCategoryType superCategoryType;
  @JsonProperty("viewer_acts_as_profile")
  boolean viewerActsAsProfile;
  @JsonProperty("viewer_profile_permissions")
  @Nullable
  ImmutableList<String> viewerProfilePermissions;
  @JsonProperty("profile_picture_is_silhouette")
  boolean profilePictureIsSilhouette;
  @JsonProperty("can_viewer_message")
  boolean canViewerMessage;
  @JsonProperty("can_viewer_post")
  boolean canViewerPost;
  @JsonProperty("can_viewer_poke")
  boolean canViewerPoke;
  @JsonProperty("can_viewer_report")
  boolean canViewerReport;
  @JsonProperty("can_viewer_block")
  boolean canViewerBlock;
  @JsonProperty("friendship_status")
  @Nullable
  GraphQLFriendshipStatus friendshipStatus;
  @JsonProperty("subscribe_status")
  @Nullable
  GraphQLSubscribeStatus subscribeStatus;
  /**
   * Also returned by getPrimaryKey. It lives in flat buffer slot 28.
   */
  @JsonProperty("id")
  @Nullable
  String id;
  @JsonProperty("name")
  @Nullable
  String name;
  @JsonProperty("alternate_name")
  @Nullable
  String alternateName;
  @JsonProperty("is_partial")
  boolean isPartial;
  @JsonProperty("is_verified")
  boolean isVerified;
  @JsonProperty("is_work_user")
  boolean isWorkUser;
  @JsonProperty("is_memorialized")
  boolean isMemorialized;

  /**
   * Android calls createFromParcel to rebuild an instance through the private Parcel constructor.
   * newArray only allocates a typed array of the requested size, filled with nulls.
   */
  public static final Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel> CREATOR = new Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel>() {
    @Override
    public final FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel createFromParcel(Parcel parcel) {
      return new FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel(parcel);
    }

    @Override
    public final FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel[] newArray(int size) {
      return new FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel[size];
    }
  };

  /**
   * Delegates to the builder constructor with a fresh builder, so the new instance takes that
   * builder's defaults, and its three list fields become empty lists if the builder leaves them
   * null.
   */
  public FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel() {
    this(new FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel$Builder());
  }

  /**
   * Copies builder values one by one. Builder field names often differ from the model field they
   * feed, for example builder.name feeds id and builder.pageName feeds priceRangeDescription. So
   * the pairing written here, not the names, decides where each value ends up, and any edit must
   * keep each pair intact.
   */
  private FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel$Builder builder) {
    this.state = 0;
    this.graphqlObjectType = builder.objectType;
    this.structuredName = builder.structuredName;
    this.postedItemPrivacyScope = builder.privacyScope;
    this.profilePicture = builder.image;
    this.profilePhoto = builder.profilePhoto;
    this.coverPhoto = builder.focusedCoverPhoto;
    // Replaces a null list with an empty immutable list, so code reading hours from a builder-made
    // instance can iterate without a null check. The same rule applies to categoryNames and
    // viewerProfilePermissions below.
    if (builder.hours == null) {
      this.hours = ImmutableList.of();
    } else {
      this.hours = builder.hours;
    }
    this.location = builder.location;
    this.address = builder.address;
    this.pageLikers = builder.pageLikers;
    this.pageVisits = builder.pageVisits;
    this.peopleTalkingAbout = builder.peopleTalkingAbout;
    this.phoneNumber = builder.phoneNumber;
    this.recentEvent = builder.recentEvent;
    this.adminInfo = builder.adminInfo;
    this.canViewerPostPhotoToTimeline = builder.isPageTimelineVisible;
    if (builder.categories == null) {
      this.categoryNames = ImmutableList.of();
    } else {
      this.categoryNames = builder.categories;
    }
    this.priceRangeDescription = builder.pageName;
    this.superCategoryType = builder.superCategoryType;
    this.viewerActsAsProfile = builder.isVerified;
    if (builder.aliases == null) {
      this.viewerProfilePermissions = ImmutableList.of();
    } else {
      this.viewerProfilePermissions = builder.aliases;
    }
    this.profilePictureIsSilhouette = builder.canViewerLike;
    this.canViewerMessage = builder.canViewerFollow;
    this.canViewerPost = builder.hasPageHours;
    this.canViewerPoke = builder.isMessageable;
    this.canViewerReport = builder.isClaimed;
    this.canViewerBlock = builder.isFollowing;
    this.friendshipStatus = builder.friendshipStatus;
    this.subscribeStatus = builder.subscribeStatus;
    this.id = builder.name;
    this.name = builder.username;
    this.alternateName = builder.url;
    this.isPartial = builder.canPost;
    this.isVerified = builder.isLiked;
    this.isWorkUser = builder.isOpenNow;
    this.isMemorialized = builder.hasMessenger;
  }

  /**
   * Reads values in exactly the order writeToParcel writes them, with no field tags. If the orders
   * drift apart, values land in the wrong fields. For example, two swapped readByte lines silently
   * swap two booleans, and a swapped readParcelable pair fails at the cast with
   * ClassCastException.
   */
  private FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel(Parcel parcel) {
    this.state = 0;
    // Each readParcelable gets the class loader of the expected type so that Android can find the
    // concrete class while unmarshalling. A field written as null reads back as null.
    this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
    this.structuredName = (FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel.class.getClassLoader());
    this.postedItemPrivacyScope = (FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel) parcel.readParcelable(FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel.class.getClassLoader());
    this.profilePicture = (ConvertibleGraphQLModels$ConvertibleImageFieldsModel) parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class.getClassLoader());
    this.profilePhoto = (FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel.class.getClassLoader());
    this.coverPhoto = (FetchTimelineHeaderGraphQLModels$TimelineHeaderFocusedCoverPhotoFieldsModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineHeaderFocusedCoverPhotoFieldsModel.class.getClassLoader());
    // readArrayList returns a plain ArrayList, which is wrapped as an immutable list. A list
    // written as null by writeList reads back as null before wrapping.
    this.hours = ImmutableListHelper.fromList(parcel.readArrayList(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageHourFieldsModel.class.getClassLoader()));
    this.location = (FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$LocationModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$LocationModel.class.getClassLoader());
    this.address = (FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$AddressModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$AddressModel.class.getClassLoader());
    this.pageLikers = (FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PageLikersModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PageLikersModel.class.getClassLoader());
    this.pageVisits = (FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PageVisitsModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PageVisitsModel.class.getClassLoader());
    this.peopleTalkingAbout = (FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PeopleTalkingAboutModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PeopleTalkingAboutModel.class.getClassLoader());
    this.phoneNumber = (FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PhoneNumberModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PhoneNumberModel.class.getClassLoader());
    this.recentEvent = (FetchTimelineHeaderGraphQLModels$TimelineHeaderPageRecentEventFieldsModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageRecentEventFieldsModel.class.getClassLoader());
    this.adminInfo = (FetchTimelineHeaderGraphQLModels$TimelineHeaderPageAdminInfoFieldsModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageAdminInfoFieldsModel.class.getClassLoader());
    // Matches the writeByte in writeToParcel: a stored 1 gives true and any other byte gives
    // false.
    this.canViewerPostPhotoToTimeline = parcel.readByte() == 1;
    this.categoryNames = ImmutableListHelper.fromList(parcel.readArrayList(String.class.getClassLoader()));
    this.priceRangeDescription = parcel.readString();
    // Enums travel by Java serialization, so the cast must name the same enum type that
    // writeToParcel wrote at this position.
    this.superCategoryType = (GraphQLPageSuperCategoryType) parcel.readSerializable();
    this.viewerActsAsProfile = parcel.readByte() == 1;
    this.viewerProfilePermissions = ImmutableListHelper.fromList(parcel.readArrayList(String.class.getClassLoader()));
    this.profilePictureIsSilhouette = parcel.readByte() == 1;
    this.canViewerMessage = parcel.readByte() == 1;
    this.canViewerPost = parcel.readByte() == 1;
    this.canViewerPoke = parcel.readByte() == 1;
    this.canViewerReport = parcel.readByte() == 1;
    this.canViewerBlock = parcel.readByte() == 1;
    // friendshipStatus and subscribeStatus are read back to back in the same order writeToParcel
    // writes them.
    this.friendshipStatus = (GraphQLFriendshipStatus) parcel.readSerializable();
    this.subscribeStatus = (GraphQLSubscribeStatus) parcel.readSerializable();
    this.id = parcel.readString();
    this.name = parcel.readString();
    this.alternateName = parcel.readString();
    this.isPartial = parcel.readByte() == 1;
    this.isVerified = parcel.readByte() == 1;
    this.isWorkUser = parcel.readByte() == 1;
    this.isMemorialized = parcel.readByte() == 1;
  }

  /** For the creator class beside this one; the byte only tells the constructors apart. */
  FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel(Parcel parcel, byte unused) {
    this(parcel);
  }

  /**
   * Returns id as the key that identifies this record. It is null when the response had no id.
   */
  @javax.annotation.Nullable
  public final String getPrimaryKey() {
    return this.id;
  }

  /**
   * Returns the deserializer's static field map, shared by all instances rather than built for
   * each call.
   */
  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return FetchTimelineHeaderGraphQLModels_TimelineHeaderPageFieldsModelDeserializer.fieldNameToJsonFieldMap;
  }

  /**
   * Writes every nested object and list first, collecting their offsets, because a flat buffer
   * table cannot be built while another one is open. Only then does it open this table and store
   * scalars, strings and those offsets. The return value is the offset of the finished table,
   * which a parent's pack can pass to addReference.
   */
  public final int pack(FlatBufferBuilder flatBufferBuilder) {
    int structuredNameOffset = flatBufferBuilder.createObject(this.structuredName);
    int privacyScopeOffset = flatBufferBuilder.createObject(this.postedItemPrivacyScope);
    int profilePictureOffset = flatBufferBuilder.createObject(this.profilePicture);
    int profilePhotoOffset = flatBufferBuilder.createObject(this.profilePhoto);
    int coverPhotoOffset = flatBufferBuilder.createObject(this.coverPhoto);
    int[] hoursOffsets = flatBufferBuilder.createObjects(this.hours);
    int locationOffset = flatBufferBuilder.createObject(this.location);
    int addressOffset = flatBufferBuilder.createObject(this.address);
    int pageLikersOffset = flatBufferBuilder.createObject(this.pageLikers);
    int pageVisitsOffset = flatBufferBuilder.createObject(this.pageVisits);
    int peopleTalkingAboutOffset = flatBufferBuilder.createObject(this.peopleTalkingAbout);
    int phoneNumberOffset = flatBufferBuilder.createObject(this.phoneNumber);
    int recentEventOffset = flatBufferBuilder.createObject(this.recentEvent);
    int adminInfoOffset = flatBufferBuilder.createObject(this.adminInfo);
    // 36 slots: 0 to 34 hold data fields and 35 holds the object type name. Adding a field means
    // raising this count and using the same new slot number in initFromBuffer.
    flatBufferBuilder.startObject(36);
    flatBufferBuilder.addReference(0, structuredNameOffset);
    flatBufferBuilder.addReference(1, privacyScopeOffset);
    flatBufferBuilder.addReference(2, profilePictureOffset);
    flatBufferBuilder.addReference(3, profilePhotoOffset);
    flatBufferBuilder.addReference(4, coverPhotoOffset);
    // hours is stored as a vector of table offsets, one per entry in list order, matching
    // getObjectList at slot 5 in initFromBuffer.
    flatBufferBuilder.addReferences(5, hoursOffsets);
    flatBufferBuilder.addReference(6, locationOffset);
    flatBufferBuilder.addReference(7, addressOffset);
    flatBufferBuilder.addReference(8, pageLikersOffset);
    flatBufferBuilder.addReference(9, pageVisitsOffset);
    flatBufferBuilder.addReference(10, peopleTalkingAboutOffset);
    flatBufferBuilder.addReference(11, phoneNumberOffset);
    flatBufferBuilder.addReference(12, recentEventOffset);
    flatBufferBuilder.addReference(13, adminInfoOffset);
    // Booleans become a single byte. For example, canViewerPostPhotoToTimeline true stores 1 in
    // slot 14, and initFromBuffer reads getByte at slot 14 equal to 1, giving true.
    flatBufferBuilder.addByte(14, (byte) (this.canViewerPostPhotoToTimeline ? 1 : 0));
    flatBufferBuilder.addStringList(15, this.categoryNames);
    flatBufferBuilder.addString(16, this.priceRangeDescription);
    flatBufferBuilder.addEnum(17, this.superCategoryType);
    flatBufferBuilder.addByte(18, (byte) (this.viewerActsAsProfile ? 1 : 0));
    flatBufferBuilder.addStringList(19, this.viewerProfilePermissions);
    flatBufferBuilder.addByte(20, (byte) (this.profilePictureIsSilhouette ? 1 : 0));
    flatBufferBuilder.addByte(21, (byte) (this.canViewerMessage ? 1 : 0));
    flatBufferBuilder.addByte(22, (byte) (this.canViewerPost ? 1 : 0));
    flatBufferBuilder.addByte(23, (byte) (this.canViewerPoke ? 1 : 0));
    flatBufferBuilder.addByte(24, (byte) (this.canViewerReport ? 1 : 0));
    flatBufferBuilder.addByte(25, (byte) (this.canViewerBlock ? 1 : 0));
    // friendshipStatus and subscribeStatus go to slots 26 and 27, and initFromBuffer reads them
    // back there as strings.
    flatBufferBuilder.addEnum(26, this.friendshipStatus);
    flatBufferBuilder.addEnum(27, this.subscribeStatus);
    flatBufferBuilder.addString(28, this.id);
    flatBufferBuilder.addString(29, this.name);
    flatBufferBuilder.addString(30, this.alternateName);
    flatBufferBuilder.addByte(31, (byte) (this.isPartial ? 1 : 0));
    flatBufferBuilder.addByte(32, (byte) (this.isVerified ? 1 : 0));
    flatBufferBuilder.addByte(33, (byte) (this.isWorkUser ? 1 : 0));
    flatBufferBuilder.addByte(34, (byte) (this.isMemorialized ? 1 : 0));
    // The type slot is filled only when a type is set. Otherwise slot 35 stays empty, and
    // initFromBuffer leaves graphqlObjectType as it was.
    if (graphqlObjectType != null) {
      flatBufferBuilder.addEnum(35, graphqlObjectType.getObjectType());
    }
    return flatBufferBuilder.endObject();
  }

  /**
   * Reads each field from the table at position, using the slot numbers pack wrote. It overwrites
   * every field except graphqlObjectType, which changes only when slot 35 holds a name. Nested
   * models and the hours list are built through FlatBuffer.getObject and getObjectList from the
   * classes passed in.
   */
  public final void initFromBuffer(ByteBuffer byteBuffer, int position) {
    this.structuredName = FlatBuffer.getObject(byteBuffer, position, 0, FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel.class);
    this.postedItemPrivacyScope = FlatBuffer.getObject(byteBuffer, position, 1, FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel.class);
    this.profilePicture = FlatBuffer.getObject(byteBuffer, position, 2, ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class);
    this.profilePhoto = FlatBuffer.getObject(byteBuffer, position, 3, FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel.class);
    this.coverPhoto = FlatBuffer.getObject(byteBuffer, position, 4, FetchTimelineHeaderGraphQLModels$TimelineHeaderFocusedCoverPhotoFieldsModel.class);
    this.hours = ImmutableListHelper.fromList(FlatBuffer.getObjectList(byteBuffer, position, 5, FetchTimelineHeaderGraphQLModels$TimelineHeaderPageHourFieldsModel.class));
    this.location = FlatBuffer.getObject(byteBuffer, position, 6, FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$LocationModel.class);
    this.address = FlatBuffer.getObject(byteBuffer, position, 7, FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$AddressModel.class);
    this.pageLikers = FlatBuffer.getObject(byteBuffer, position, 8, FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PageLikersModel.class);
    this.pageVisits = FlatBuffer.getObject(byteBuffer, position, 9, FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PageVisitsModel.class);
    this.peopleTalkingAbout = FlatBuffer.getObject(byteBuffer, position, 10, FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PeopleTalkingAboutModel.class);
    this.phoneNumber = FlatBuffer.getObject(byteBuffer, position, 11, FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PhoneNumberModel.class);
    this.recentEvent = FlatBuffer.getObject(byteBuffer, position, 12, FetchTimelineHeaderGraphQLModels$TimelineHeaderPageRecentEventFieldsModel.class);
    this.adminInfo = FlatBuffer.getObject(byteBuffer, position, 13, FetchTimelineHeaderGraphQLModels$TimelineHeaderPageAdminInfoFieldsModel.class);
    // Only a stored byte of 1 gives true, matching the 1 or 0 that pack writes.
    this.canViewerPostPhotoToTimeline = FlatBuffer.getByte(byteBuffer, position, 14) == 1;
    // String lists at slots 15 and 19 are wrapped as immutable lists in the same way as hours.
    this.categoryNames = ImmutableListHelper.fromList(FlatBuffer.getStringList(byteBuffer, position, 15));
    this.priceRangeDescription = FlatBuffer.getString(byteBuffer, position, 16);
    // Enum slots are read as strings and turned back into enum values by each enum's fromString.
    // The same holds for slots 26 and 27 below.
    this.superCategoryType = GraphQLPageSuperCategoryType.fromString(FlatBuffer.getString(byteBuffer, position, 17));
    this.viewerActsAsProfile = FlatBuffer.getByte(byteBuffer, position, 18) == 1;
    this.viewerProfilePermissions = ImmutableListHelper.fromList(FlatBuffer.getStringList(byteBuffer, position, 19));
    this.profilePictureIsSilhouette = FlatBuffer.getByte(byteBuffer, position, 20) == 1;
    this.canViewerMessage = FlatBuffer.getByte(byteBuffer, position, 21) == 1;
    this.canViewerPost = FlatBuffer.getByte(byteBuffer, position, 22) == 1;
    this.canViewerPoke = FlatBuffer.getByte(byteBuffer, position, 23) == 1;
    this.canViewerReport = FlatBuffer.getByte(byteBuffer, position, 24) == 1;
    this.canViewerBlock = FlatBuffer.getByte(byteBuffer, position, 25) == 1;
    this.friendshipStatus = GraphQLFriendshipStatus.fromString(FlatBuffer.getString(byteBuffer, position, 26));
    this.subscribeStatus = GraphQLSubscribeStatus.fromString(FlatBuffer.getString(byteBuffer, position, 27));
    this.id = FlatBuffer.getString(byteBuffer, position, 28);
    this.name = FlatBuffer.getString(byteBuffer, position, 29);
    this.alternateName = FlatBuffer.getString(byteBuffer, position, 30);
    this.isPartial = FlatBuffer.getByte(byteBuffer, position, 31) == 1;
    this.isVerified = FlatBuffer.getByte(byteBuffer, position, 32) == 1;
    this.isWorkUser = FlatBuffer.getByte(byteBuffer, position, 33) == 1;
    this.isMemorialized = FlatBuffer.getByte(byteBuffer, position, 34) == 1;
    // Slot 35 holds the type name as a string. A non-null name builds a new GraphQLObjectType, and
    // a null name leaves the field untouched.
    String typeName = FlatBuffer.getString(byteBuffer, position, 35);
    if (typeName != null) {
      this.graphqlObjectType = new GraphQLObjectType(typeName);
    }
  }

  /**
   * Returns 0 because the Parcel contents carry no file descriptors.
   */
  @Override
  public final int describeContents() {
    return 0;
  }

  /**
   * The write order here is the format that the Parcel constructor reads. Every line must keep its
   * position relative to the matching read, including the graphqlObjectType that comes first here
   * but last in the flat buffer.
   */
  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeParcelable(this.graphqlObjectType, flags);
    parcel.writeParcelable(this.structuredName, flags);
    parcel.writeParcelable(this.postedItemPrivacyScope, flags);
    parcel.writeParcelable(this.profilePicture, flags);
    parcel.writeParcelable(this.profilePhoto, flags);
    parcel.writeParcelable(this.coverPhoto, flags);
    // writeList writes each element by its runtime type, which is how the hour models and the
    // strings in categoryNames and viewerProfilePermissions come back through readArrayList.
    parcel.writeList(this.hours);
    parcel.writeParcelable(this.location, flags);
    parcel.writeParcelable(this.address, flags);
    parcel.writeParcelable(this.pageLikers, flags);
    parcel.writeParcelable(this.pageVisits, flags);
    parcel.writeParcelable(this.peopleTalkingAbout, flags);
    parcel.writeParcelable(this.phoneNumber, flags);
    parcel.writeParcelable(this.recentEvent, flags);
    parcel.writeParcelable(this.adminInfo, flags);
    parcel.writeByte((byte) (this.canViewerPostPhotoToTimeline ? 1 : 0));
    parcel.writeList(this.categoryNames);
    parcel.writeString(this.priceRangeDescription);
    // Enums are written with writeSerializable, and the constructor reads them back at the same
    // position with readSerializable.
    parcel.writeSerializable(this.superCategoryType);
    parcel.writeByte((byte) (this.viewerActsAsProfile ? 1 : 0));
    parcel.writeList(this.viewerProfilePermissions);
    parcel.writeByte((byte) (this.profilePictureIsSilhouette ? 1 : 0));
    parcel.writeByte((byte) (this.canViewerMessage ? 1 : 0));
    parcel.writeByte((byte) (this.canViewerPost ? 1 : 0));
    parcel.writeByte((byte) (this.canViewerPoke ? 1 : 0));
    parcel.writeByte((byte) (this.canViewerReport ? 1 : 0));
    parcel.writeByte((byte) (this.canViewerBlock ? 1 : 0));
    parcel.writeSerializable(this.friendshipStatus);
    parcel.writeSerializable(this.subscribeStatus);
    // The three strings id, name and alternateName are written in this order, and a null string
    // round-trips as null.
    parcel.writeString(this.id);
    parcel.writeString(this.name);
    parcel.writeString(this.alternateName);
    parcel.writeByte((byte) (this.isPartial ? 1 : 0));
    parcel.writeByte((byte) (this.isVerified ? 1 : 0));
    parcel.writeByte((byte) (this.isWorkUser ? 1 : 0));
    parcel.writeByte((byte) (this.isMemorialized ? 1 : 0));
  }

  /**
   * Calls Object.clone, which copies fields shallowly. The copy shares its nested models and lists
   * with this instance. Any throwable is passed on unchecked through sneakyThrow, so clone
   * declares no checked exception.
   */
  @Override
  public final Object clone() {
    try {
      return super.clone();
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Always reports Node, whatever graphqlObjectType holds.
   */
  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.Node;
  }

  /**
   * Asks the visitor first. Only when visit returns true does it descend into the non-null nested
   * models, in slot order 0 to 13, including each element of hours. Booleans, strings, enums and
   * string lists are not visited.
   */
  @Override
  public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
    if (graphQLModelVisitor.visit(this)) {
      if (this.structuredName != null) {
        this.structuredName.accept(graphQLModelVisitor);
      }
      if (this.postedItemPrivacyScope != null) {
        this.postedItemPrivacyScope.accept(graphQLModelVisitor);
      }
      if (this.profilePicture != null) {
        this.profilePicture.accept(graphQLModelVisitor);
      }
      if (this.profilePhoto != null) {
        this.profilePhoto.accept(graphQLModelVisitor);
      }
      if (this.coverPhoto != null) {
        this.coverPhoto.accept(graphQLModelVisitor);
      }
      if (this.hours != null) {
        // The iterator is raw, so each element is cast to GraphQLVisitableModel before its accept
        // is called, in list order.
        Iterator it = this.hours.iterator();
        while (it.hasNext()) {
          ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
        }
      }
      if (this.location != null) {
        this.location.accept(graphQLModelVisitor);
      }
      if (this.address != null) {
        this.address.accept(graphQLModelVisitor);
      }
      if (this.pageLikers != null) {
        this.pageLikers.accept(graphQLModelVisitor);
      }
      if (this.pageVisits != null) {
        this.pageVisits.accept(graphQLModelVisitor);
      }
      if (this.peopleTalkingAbout != null) {
        this.peopleTalkingAbout.accept(graphQLModelVisitor);
      }
      if (this.phoneNumber != null) {
        this.phoneNumber.accept(graphQLModelVisitor);
      }
      if (this.recentEvent != null) {
        this.recentEvent.accept(graphQLModelVisitor);
      }
      if (this.adminInfo != null) {
        this.adminInfo.accept(graphQLModelVisitor);
      }
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Generics are erased, so this cast is never checked at run time and the original throwable
    // leaves unchanged. The RuntimeException return type lets callers write "throw sneakyThrow(t)"
    // so their method still ends in a throw.
    throw (T) thrown;
  }
}
