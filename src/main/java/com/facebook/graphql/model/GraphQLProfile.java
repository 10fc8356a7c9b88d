/*
 * Represents a profile that can be made from JSON, from GraphQLProfile$Builder, from an Android
 * Parcel, or from a flatbuffer. Only five values live in the flatbuffer: id, name, profilePicture,
 * isVerified and objectType. initFromBuffer keeps the buffer and copies isVerified, and the
 * getters for the other four read their slot on first call and cache the result. The remaining
 * page and viewer fields have plain getters and exist only in memory or in a Parcel, which
 * writeToParcel and the Parcel constructor keep in one fixed order. getPrimaryKey and
 * getCatchallNodeCopy both go through the buffered getters.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.enums.GraphQLPageCategoryType;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * A profile that a story names: a person, a page or a group.
 */
@JsonDeserialize(using = GraphQLProfileDeserializer.class)
public class GraphQLProfile implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  /**
   * Lets Android rebuild a profile through the protected Parcel constructor.
   */
  public static final Parcelable.Creator<GraphQLProfile> CREATOR = new Parcelable.Creator<GraphQLProfile>() {
    @Override
    public GraphQLProfile createFromParcel(Parcel source) {
      return new GraphQLProfile(source);
    }

    @Override
    public GraphQLProfile[] newArray(int size) {
      return new GraphQLProfile[size];
    }
  };

  @JsonProperty("id")
  @Nullable private String id;
  @JsonProperty("name")
  @Nullable private String name;
  @JsonProperty("profile_picture")
  @Nullable private GraphQLImage profilePicture;
  @JsonProperty("is_verified")
  private boolean isVerified;
  /**
   * The JSON key __type__ fills objectType. In the buffer it is stored as a bare
   * GraphQLObjectType$ObjectType enum in slot 4 and wrapped again on read.
   */
  @JsonProperty("__type__")
  @Nullable private GraphQLObjectType objectType;
  /**
   * Set only by initFromBuffer; while it is null, the five buffered getters just return their
   * fields.
   */
  @Nullable private ByteBuffer buffer;
  private int bufferOffset;
  // The page fields below come only from GraphQLProfile$Builder and travel in a Parcel, not in the buffer.
  @Nullable private GraphQLStreetAddress address;
  @Nullable private ImmutableList<GraphQLPhone> allPhones;
  @Nullable private GraphQLTextWithEntities bestDescription;
  /**
   * page alone among these fields carries a JSON key, so JSON can fill it as well as the builder.
   */
  @JsonProperty("page")
  @Nullable private GraphQLPage page;
  private boolean canViewerMessage;
  private boolean canViewerPost;
  @Nullable private ImmutableList<String> categoryNames;
  @Nullable private GraphQLPageCategoryType categoryType;
  @Nullable private GraphQLFocusedPhoto coverPhoto;
  private boolean doesViewerLike;
  @Nullable private ImmutableList<String> emailAddresses;
  @Nullable private GraphQLImage facepileLarge;
  @Nullable private GraphQLImage facepileSingle;
  @Nullable private GraphQLImage facepileSmall;
  @Nullable private GraphQLFriendsWhoLikeConnection friendsWhoLike;
  @Nullable private GraphQLLocation location;
  @Nullable private GraphQLStoryAttachment openGraphComposerPreview;
  @Nullable private GraphQLPageLikersConnection pageLikers;
  @Nullable private GraphQLPageVisitsConnection pageVisits;
  @Nullable private GraphQLPrivacyScope postedItemPrivacyScope;
  @Nullable private GraphQLImage preliminaryProfilePicture;
  @Nullable private GraphQLImage profileImageLarge;
  @Nullable private GraphQLImage profileImageSmall;
  @Nullable private GraphQLPhoto profilePhoto;
  private boolean profilePictureIsSilhouette;
  @Nullable private GraphQLPrivacyOptionsOGRatingConnection ratingPrivacyOptions;
  @Nullable private String relatedArticleTitle;
  @Nullable private ImmutableList<String> shortCategoryNames;
  @Nullable private GraphQLSubscribeStatus subscribeStatus;
  @Nullable private GraphQLImage topicImage;
  @Nullable private String urlString;
  @Nullable private ImmutableList<String> websitesString;
  // The viewer's friendship with the profile; from JSON or the Builder, not in the buffer.
  @JsonProperty("friendship_status")
  @Nullable private GraphQLFriendshipStatus friendshipStatus;

  public GraphQLProfile() {
  }

  /**
   * Package-private, so GraphQLProfile$Builder.build is the way to reach it. It copies references,
   * so lists and nested models are shared with the builder.
   */
  GraphQLProfile(GraphQLProfile$Builder builder) {
    id = builder.id;
    name = builder.name;
    profilePicture = builder.profilePicture;
    isVerified = builder.isVerified;
    objectType = builder.objectType;
    address = builder.address;
    allPhones = builder.allPhones;
    bestDescription = builder.bestDescription;
    page = builder.page;
    canViewerMessage = builder.canViewerMessage;
    canViewerPost = builder.canViewerPost;
    categoryNames = builder.categoryNames;
    categoryType = builder.categoryType;
    coverPhoto = builder.coverPhoto;
    doesViewerLike = builder.doesViewerLike;
    emailAddresses = builder.emailAddresses;
    facepileLarge = builder.facepileLarge;
    facepileSingle = builder.facepileSingle;
    facepileSmall = builder.facepileSmall;
    friendsWhoLike = builder.friendsWhoLike;
    location = builder.location;
    openGraphComposerPreview = builder.openGraphComposerPreview;
    pageLikers = builder.pageLikers;
    pageVisits = builder.pageVisits;
    postedItemPrivacyScope = builder.postedItemPrivacyScope;
    preliminaryProfilePicture = builder.preliminaryProfilePicture;
    profileImageLarge = builder.profileImageLarge;
    profileImageSmall = builder.profileImageSmall;
    profilePhoto = builder.profilePhoto;
    profilePictureIsSilhouette = builder.profilePictureIsSilhouette;
    ratingPrivacyOptions = builder.ratingPrivacyOptions;
    relatedArticleTitle = builder.relatedArticleTitle;
    shortCategoryNames = builder.shortCategoryNames;
    subscribeStatus = builder.subscribeStatus;
    topicImage = builder.topicImage;
    urlString = builder.urlString;
    websitesString = builder.websitesString;
    friendshipStatus = builder.friendshipStatus;
  }

  /** Reads the fields in the order writeToParcel writes them. */
  protected GraphQLProfile(Parcel parcel) {
    id = parcel.readString();
    name = parcel.readString();
    profilePicture = (GraphQLImage) parcel.readParcelable(GraphQLImage.class.getClassLoader());
    // Reads the byte writeToParcel wrote: 1 gives true, and anything else gives false.
    isVerified = parcel.readByte() == 1;
    // Uses readParcelable with GraphQLObjectType's class loader to match writeParcelable on the
    // write side. From here on, fields use readValue and writeValue, so each read must pair with
    // the same kind of write.
    objectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
    // readValue uses GraphQLProfile's class loader for every nested type, and a null written by
    // writeValue reads back as null.
    address = (GraphQLStreetAddress) parcel.readValue(GraphQLProfile.class.getClassLoader());
    // Lists go through readList, which turns the plain List that readValue returns into an
    // ImmutableList.
    allPhones = readList(parcel);
    bestDescription = (GraphQLTextWithEntities) parcel.readValue(GraphQLProfile.class.getClassLoader());
    page = (GraphQLPage) parcel.readValue(GraphQLProfile.class.getClassLoader());
    canViewerMessage = parcel.readByte() == 1;
    canViewerPost = parcel.readByte() == 1;
    categoryNames = readList(parcel);
    categoryType = (GraphQLPageCategoryType) parcel.readValue(GraphQLProfile.class.getClassLoader());
    coverPhoto = (GraphQLFocusedPhoto) parcel.readValue(GraphQLProfile.class.getClassLoader());
    doesViewerLike = parcel.readByte() == 1;
    emailAddresses = readList(parcel);
    facepileLarge = (GraphQLImage) parcel.readValue(GraphQLProfile.class.getClassLoader());
    facepileSingle = (GraphQLImage) parcel.readValue(GraphQLProfile.class.getClassLoader());
    facepileSmall = (GraphQLImage) parcel.readValue(GraphQLProfile.class.getClassLoader());
    friendsWhoLike = (GraphQLFriendsWhoLikeConnection) parcel.readValue(GraphQLProfile.class.getClassLoader());
    location = (GraphQLLocation) parcel.readValue(GraphQLProfile.class.getClassLoader());
    openGraphComposerPreview = (GraphQLStoryAttachment) parcel.readValue(GraphQLProfile.class.getClassLoader());
    pageLikers = (GraphQLPageLikersConnection) parcel.readValue(GraphQLProfile.class.getClassLoader());
    pageVisits = (GraphQLPageVisitsConnection) parcel.readValue(GraphQLProfile.class.getClassLoader());
    postedItemPrivacyScope = (GraphQLPrivacyScope) parcel.readValue(GraphQLProfile.class.getClassLoader());
    preliminaryProfilePicture = (GraphQLImage) parcel.readValue(GraphQLProfile.class.getClassLoader());
    profileImageLarge = (GraphQLImage) parcel.readValue(GraphQLProfile.class.getClassLoader());
    profileImageSmall = (GraphQLImage) parcel.readValue(GraphQLProfile.class.getClassLoader());
    profilePhoto = (GraphQLPhoto) parcel.readValue(GraphQLProfile.class.getClassLoader());
    profilePictureIsSilhouette = parcel.readByte() == 1;
    ratingPrivacyOptions = (GraphQLPrivacyOptionsOGRatingConnection) parcel.readValue(GraphQLProfile.class.getClassLoader());
    relatedArticleTitle = (String) parcel.readValue(GraphQLProfile.class.getClassLoader());
    shortCategoryNames = readList(parcel);
    subscribeStatus = (GraphQLSubscribeStatus) parcel.readValue(GraphQLProfile.class.getClassLoader());
    topicImage = (GraphQLImage) parcel.readValue(GraphQLProfile.class.getClassLoader());
    urlString = (String) parcel.readValue(GraphQLProfile.class.getClassLoader());
    websitesString = readList(parcel);
    // This last read must match the last write; skipping or adding a field on one side only shifts
    // every later value.
    friendshipStatus = (GraphQLFriendshipStatus) parcel.readValue(GraphQLProfile.class.getClassLoader());
  }

  @SuppressWarnings("unchecked")
  @Nullable
  private static <T> ImmutableList<T> readList(Parcel parcel) {
    // This cast does not check element types, so a mismatch surfaces only when an element is used
    // as T.
    List<T> list = (List<T>) parcel.readValue(GraphQLProfile.class.getClassLoader());
    // null stays null, so an absent list survives the round trip; copyOf makes an immutable copy
    // and throws on a null element.
    return list == null ? null : ImmutableList.copyOf(list);
  }

  @JsonGetter("id")
  @Nullable
  public String getId() {
    // Lazy read from slot 0. A null result leaves id null, so the buffer is read again on the next
    // call.
    if (buffer != null && id == null) {
      id = FlatBuffer.getString(buffer, bufferOffset, 0);
    }
    return id;
  }

  @JsonGetter("name")
  @Nullable
  public String getName() {
    // Slot 1; as in getId, a null result is retried on later calls.
    if (buffer != null && name == null) {
      name = FlatBuffer.getString(buffer, bufferOffset, 1);
    }
    return name;
  }

  @JsonGetter("profile_picture")
  @Nullable
  public GraphQLImage getProfilePicture() {
    // Read as GraphQLImage from slot 2, the offset that pack stores there.
    if (buffer != null && profilePicture == null) {
      profilePicture = FlatBuffer.getFlattenable(buffer, bufferOffset, 2, GraphQLImage.class);
    }
    return profilePicture;
  }

  @JsonGetter("is_verified")
  public boolean getIsVerified() {
    return isVerified;
  }

  @JsonGetter("__type__")
  @Nullable
  public GraphQLObjectType getObjectType() {
    if (buffer != null && objectType == null) {
      // The enum comes back as GraphQLObjectType$ObjectType and is wrapped in a new
      // GraphQLObjectType. When the slot yields null, objectType stays null and the next call
      // reads again.
      GraphQLObjectType$ObjectType type = FlatBuffer.getEnum(buffer, bufferOffset, 4, GraphQLObjectType$ObjectType.class);
      if (type != null) {
        objectType = new GraphQLObjectType(type);
      }
    }
    return objectType;
  }

  @Nullable
  public GraphQLStreetAddress getAddress() {
    // This getter and the others like it below return their fields as set and never look at the
    // buffer. After initFromBuffer alone, they stay null or false.
    return address;
  }

  @Nullable
  public ImmutableList<GraphQLPhone> getAllPhones() {
    return allPhones;
  }

  /** The page that this profile stands for, when it is a page's profile. */
  @Nullable
  public GraphQLPage getPage() {
    return page;
  }

  @Nullable
  public GraphQLTextWithEntities getBestDescription() {
    return bestDescription;
  }

  public boolean getCanViewerMessage() {
    return canViewerMessage;
  }

  public boolean getCanViewerPost() {
    return canViewerPost;
  }

  @Nullable
  public ImmutableList<String> getCategoryNames() {
    return categoryNames;
  }

  @Nullable
  public GraphQLPageCategoryType getCategoryType() {
    return categoryType;
  }

  @Nullable
  public GraphQLFocusedPhoto getCoverPhoto() {
    return coverPhoto;
  }

  public boolean getDoesViewerLike() {
    return doesViewerLike;
  }

  @Nullable
  public ImmutableList<String> getEmailAddresses() {
    return emailAddresses;
  }

  @Nullable
  public GraphQLImage getFacepileLarge() {
    return facepileLarge;
  }

  @Nullable
  public GraphQLImage getFacepileSingle() {
    return facepileSingle;
  }

  @Nullable
  public GraphQLImage getFacepileSmall() {
    return facepileSmall;
  }

  @Nullable
  public GraphQLFriendsWhoLikeConnection getFriendsWhoLike() {
    return friendsWhoLike;
  }

  @Nullable
  public GraphQLLocation getLocation() {
    return location;
  }

  @Nullable
  public GraphQLStoryAttachment getOpenGraphComposerPreview() {
    return openGraphComposerPreview;
  }

  @Nullable
  public GraphQLPageLikersConnection getPageLikers() {
    return pageLikers;
  }

  @Nullable
  public GraphQLPageVisitsConnection getPageVisits() {
    return pageVisits;
  }

  @Nullable
  public GraphQLPrivacyScope getPostedItemPrivacyScope() {
    return postedItemPrivacyScope;
  }

  @Nullable
  public GraphQLImage getPreliminaryProfilePicture() {
    return preliminaryProfilePicture;
  }

  @Nullable
  public GraphQLImage getProfileImageLarge() {
    return profileImageLarge;
  }

  @Nullable
  public GraphQLImage getProfileImageSmall() {
    return profileImageSmall;
  }

  @Nullable
  public GraphQLPhoto getProfilePhoto() {
    return profilePhoto;
  }

  public boolean getProfilePictureIsSilhouette() {
    return profilePictureIsSilhouette;
  }

  @Nullable
  public GraphQLPrivacyOptionsOGRatingConnection getRatingPrivacyOptions() {
    return ratingPrivacyOptions;
  }

  @Nullable
  public String getRelatedArticleTitle() {
    return relatedArticleTitle;
  }

  @Nullable
  public ImmutableList<String> getShortCategoryNames() {
    return shortCategoryNames;
  }

  @Nullable
  public GraphQLSubscribeStatus getSubscribeStatus() {
    return subscribeStatus;
  }

  @Nullable
  public GraphQLImage getTopicImage() {
    return topicImage;
  }

  @Nullable
  public String getUrlString() {
    return urlString;
  }

  @Nullable
  public ImmutableList<String> getWebsitesString() {
    return websitesString;
  }

  @Nullable
  public GraphQLFriendshipStatus getFriendshipStatus() {
    return friendshipStatus;
  }

  /** The key a profile is told apart by, as other models give it: its id. */
  @Nullable
  public String getPrimaryKey() {
    // Goes through getId, so for a buffer-backed profile this may trigger the slot 0 read.
    return getId();
  }

  @Override
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Returns GraphQLProfileDeserializer's static map itself, not a copy.
    return GraphQLProfileDeserializer.fieldNameToJsonFieldMap;
  }

  @Override
  public GraphQLObjectType$ObjectType getGraphQLType() {
    // Always Profile, regardless of objectType, which is stored and returned separately.
    return GraphQLObjectType$ObjectType.Profile;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // When visit returns true, only profilePicture is walked into; page, postedItemPrivacyScope
    // and the other nested models are not visited here.
    if (visitor.visit(this)) {
      if (getProfilePicture() != null) {
        getProfilePicture().accept(visitor);
      }
    }
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    return super.clone();
  }

  /** Primitive fields are copied at once; the others are read from the buffer when first asked for. */
  @Override
  public final void initFromBuffer(ByteBuffer buffer, int bufferOffset) {
    this.buffer = buffer;
    this.bufferOffset = bufferOffset;
    // Only isVerified is read at once, and any nonzero byte counts as true. The other buffered
    // fields keep any value already set, because their getters read only while a field is null.
    isVerified = FlatBuffer.getByte(buffer, bufferOffset, 3) != 0;
  }

  /** Slot numbers must match the reads in initFromBuffer and the getters. */
  @Override
  public final int pack(FlatBufferBuilder builder) {
    // profilePicture is written before startObject, since a nested table must exist before its
    // parent is begun.
    int profilePictureOffset = builder.createFlattenable(getProfilePicture());
    // Five slots, 0 to 4: id, name, profilePicture, isVerified and objectType. A fresh profile
    // initialised from this buffer therefore has every page field null or false.
    builder.startObject(5);
    builder.addString(0, getId());
    builder.addString(1, getName());
    builder.addObject(2, profilePictureOffset);
    builder.addByte(3, (byte) (getIsVerified() ? 1 : 0));
    // A null objectType leaves slot 4 empty, and getObjectType on the unpacked copy then returns
    // null.
    if (getObjectType() != null) {
      builder.addEnum(4, getObjectType().getType());
    }
    return builder.endObject();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The first five values go through the getters, so a buffer-backed profile writes the lazily
    // read values; the rest are written straight from the fields.
    parcel.writeString(getId());
    parcel.writeString(getName());
    parcel.writeParcelable(getProfilePicture(), flags);
    parcel.writeByte((byte) (getIsVerified() ? 1 : 0));
    parcel.writeParcelable(getObjectType(), flags);
    // writeValue records each value's kind before the value, which lets readValue return null or
    // the right type. The order below must stay the same as in the Parcel constructor.
    parcel.writeValue(address);
    // writeValue writes an ImmutableList as a List, so the reader gets back a plain List and
    // copies it.
    parcel.writeValue(allPhones);
    parcel.writeValue(bestDescription);
    parcel.writeValue(page);
    parcel.writeByte((byte) (canViewerMessage ? 1 : 0));
    parcel.writeByte((byte) (canViewerPost ? 1 : 0));
    parcel.writeValue(categoryNames);
    parcel.writeValue(categoryType);
    parcel.writeValue(coverPhoto);
    parcel.writeByte((byte) (doesViewerLike ? 1 : 0));
    parcel.writeValue(emailAddresses);
    parcel.writeValue(facepileLarge);
    parcel.writeValue(facepileSingle);
    parcel.writeValue(facepileSmall);
    parcel.writeValue(friendsWhoLike);
    parcel.writeValue(location);
    parcel.writeValue(openGraphComposerPreview);
    parcel.writeValue(pageLikers);
    parcel.writeValue(pageVisits);
    parcel.writeValue(postedItemPrivacyScope);
    parcel.writeValue(preliminaryProfilePicture);
    parcel.writeValue(profileImageLarge);
    parcel.writeValue(profileImageSmall);
    parcel.writeValue(profilePhoto);
    // Booleans among the page fields use writeByte, not writeValue, so they must be read back with
    // readByte at the same position.
    parcel.writeByte((byte) (profilePictureIsSilhouette ? 1 : 0));
    parcel.writeValue(ratingPrivacyOptions);
    // relatedArticleTitle and urlString go through writeValue like the objects, so a null string
    // is kept as null.
    parcel.writeValue(relatedArticleTitle);
    parcel.writeValue(shortCategoryNames);
    parcel.writeValue(subscribeStatus);
    parcel.writeValue(topicImage);
    parcel.writeValue(urlString);
    parcel.writeValue(websitesString);
    parcel.writeValue(friendshipStatus);
  }

  /** A new catch-all node naming the profile, the form that names it in sentences. */
  public final GraphQLCatchallNode getCatchallNodeCopy() {
    // Takes only id, name and objectType, all through the getters, so a buffer-backed profile is
    // read first; the picture and page fields are left out.
    return new GraphQLCatchallNode$Builder()
        .setId(getId())
        .setName(getName())
        .setObjectType(getObjectType())
        .build();
  }
}
