/*
 * Holds one place, filled in one of four ways: JSON through GraphQLPlaceDeserializer's reflective
 * field map, a GraphQLPlace$Builder, an Android Parcel, or a flat buffer through initFromBuffer. A
 * buffer-backed place decodes each reference field lazily in its getter and keeps the result,
 * while the three booleans are decoded at once. pack, writeToParcel, accept and the builder's from
 * all read through the getters, so they see the same values however the place was filled.
 * Flat-buffer slots 0 to 12 are shared by initFromBuffer, the getters and pack, and the parcel
 * order is shared by the Parcel constructor and writeToParcel.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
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
 * A place that a story is at.
 */
@JsonDeserialize(using = GraphQLPlaceDeserializer.class)
public class GraphQLPlace implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  /**
   * Lets Android recreate places from a Parcel; createFromParcel hands the parcel to the protected
   * constructor, which must read fields in writeToParcel's order.
   */
  public static final Parcelable.Creator<GraphQLPlace> CREATOR = new Parcelable.Creator<GraphQLPlace>() {
    @Override
    public GraphQLPlace createFromParcel(Parcel source) {
      return new GraphQLPlace(source);
    }

    @Override
    public GraphQLPlace[] newArray(int size) {
      return new GraphQLPlace[size];
    }
  };

  @JsonProperty("id")
  @Nullable private String id;
  @JsonProperty("name")
  @Nullable private String name;
  @JsonProperty("profile_picture")
  @Nullable private GraphQLImage profilePicture;
  @JsonProperty("category_names")
  @Nullable private List<String> categoryNames;
  /**
   * Primitive, so it starts false and has no unread state; its getter never consults the buffer,
   * because initFromBuffer sets it directly from slot 4.
   */
  @JsonProperty("has_viewer_saved")
  private boolean hasViewerSaved;
  /**
   * Keyed "__type__" in JSON; in the flat buffer it sits in slot 5 as a
   * GraphQLObjectType$ObjectType enum and is wrapped on read.
   */
  @JsonProperty("__type__")
  @Nullable private GraphQLObjectType objectType;
  @JsonProperty("location")
  @Nullable private GraphQLLocation location;
  @JsonProperty("page_visits")
  @Nullable private GraphQLPageVisitsConnection pageVisits;
  @JsonProperty("overall_star_rating")
  @Nullable private GraphQLRating overallStarRating;
  @JsonProperty("saved_collection")
  @Nullable private GraphQLTimelineAppCollection savedCollection;
  @JsonProperty("should_show_reviews_on_profile")
  private boolean shouldShowReviewsOnProfile;
  @JsonProperty("profile_picture_is_silhouette")
  private boolean profilePictureIsSilhouette;
  @JsonProperty("url")
  @Nullable private String urlString;
  /**
   * Null unless initFromBuffer has run; when set, together with bufferOffset, the position of this
   * place's table, getters fill their still-null fields from it.
   */
  @Nullable private ByteBuffer buffer;
  private int bufferOffset;

  /**
   * Leaves every field null or false with no buffer, so getters return the fields as they are
   * until JSON or initFromBuffer fills them.
   */
  public GraphQLPlace() {
  }

  /**
   * Copies references, not contents: the place and the builder share the same category list and
   * nested objects.
   */
  protected GraphQLPlace(GraphQLPlace$Builder builder) {
    id = builder.id;
    name = builder.name;
    profilePicture = builder.profilePicture;
    categoryNames = builder.categoryNames;
    hasViewerSaved = builder.hasViewerSaved;
    objectType = builder.objectType;
    location = builder.location;
    pageVisits = builder.pageVisits;
    overallStarRating = builder.overallStarRating;
    savedCollection = builder.savedCollection;
    shouldShowReviewsOnProfile = builder.shouldShowReviewsOnProfile;
    profilePictureIsSilhouette = builder.profilePictureIsSilhouette;
    urlString = builder.urlString;
  }

  /** Reads the fields in the order writeToParcel writes them. */
  protected GraphQLPlace(Parcel parcel) {
    id = parcel.readString();
    name = parcel.readString();
    // Each nested model is read with its own class's loader so the parcel can create it; a null
    // written by writeParcelable reads back as null.
    profilePicture = (GraphQLImage) parcel.readParcelable(GraphQLImage.class.getClassLoader());
    categoryNames = parcel.createStringArrayList();
    // A byte of 1 becomes true and anything else false, matching the 1 or 0 writeToParcel writes.
    hasViewerSaved = parcel.readByte() == 1;
    objectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
    location = (GraphQLLocation) parcel.readParcelable(GraphQLLocation.class.getClassLoader());
    pageVisits = (GraphQLPageVisitsConnection) parcel.readParcelable(GraphQLPageVisitsConnection.class.getClassLoader());
    overallStarRating = (GraphQLRating) parcel.readParcelable(GraphQLRating.class.getClassLoader());
    savedCollection = (GraphQLTimelineAppCollection) parcel.readParcelable(GraphQLTimelineAppCollection.class.getClassLoader());
    shouldShowReviewsOnProfile = parcel.readByte() == 1;
    profilePictureIsSilhouette = parcel.readByte() == 1;
    urlString = parcel.readString();
  }

  @JsonGetter("id")
  @Nullable
  public String getId() {
    // Reads slot 0 only while id is null, so a found value is cached; a slot that yields null is
    // read again on each call.
    if (buffer != null && id == null) {
      id = FlatBuffer.getString(buffer, bufferOffset, 0);
    }
    return id;
  }

  @JsonGetter("name")
  @Nullable
  public String getName() {
    if (buffer != null && name == null) {
      name = FlatBuffer.getString(buffer, bufferOffset, 1);
    }
    return name;
  }

  @JsonGetter("profile_picture")
  @Nullable
  public GraphQLImage getProfilePicture() {
    if (buffer != null && profilePicture == null) {
      profilePicture = FlatBuffer.getFlattenable(buffer, bufferOffset, 2, GraphQLImage.class);
    }
    return profilePicture;
  }

  @JsonGetter("category_names")
  @Nullable
  public ImmutableList<String> getCategoryNames() {
    // Slot 3 holds the string list; what is read is kept in the field, and only copies leave this
    // getter.
    if (buffer != null && categoryNames == null) {
      categoryNames = FlatBuffer.getStringList(buffer, bufferOffset, 3);
    }
    // Returns an ImmutableList copy, so callers can't change the stored list; ImmutableList.copyOf
    // rejects null entries, so a list holding a null makes this getter throw.
    return categoryNames == null ? null : ImmutableList.copyOf(categoryNames);
  }

  @JsonGetter("has_viewer_saved")
  public boolean getHasViewerSaved() {
    // Returns the field directly: a buffer-backed place already got this value in initFromBuffer.
    return hasViewerSaved;
  }

  /** What kind of place it is (a page, an event, ...); null when not known. */
  @JsonGetter("__type__")
  @Nullable
  public GraphQLObjectType getObjectType() {
    if (buffer != null && objectType == null) {
      // When getEnum gives null, objectType stays null and the lookup repeats on the next call.
      GraphQLObjectType$ObjectType type = FlatBuffer.getEnum(buffer, bufferOffset, 5, GraphQLObjectType$ObjectType.class);
      if (type != null) {
        objectType = new GraphQLObjectType(type);
      }
    }
    return objectType;
  }

  /** Where the place is on the map; null when not known. */
  @JsonGetter("location")
  @Nullable
  public GraphQLLocation getLocation() {
    if (buffer != null && location == null) {
      location = FlatBuffer.getFlattenable(buffer, bufferOffset, 6, GraphQLLocation.class);
    }
    return location;
  }

  @JsonGetter("page_visits")
  @Nullable
  public GraphQLPageVisitsConnection getPageVisits() {
    if (buffer != null && pageVisits == null) {
      // Same lazy pattern as the other nested models: slot 7 is decoded once and then reused from
      // the field.
      pageVisits = FlatBuffer.getFlattenable(buffer, bufferOffset, 7, GraphQLPageVisitsConnection.class);
    }
    return pageVisits;
  }

  @JsonGetter("overall_star_rating")
  @Nullable
  public GraphQLRating getOverallStarRating() {
    if (buffer != null && overallStarRating == null) {
      overallStarRating = FlatBuffer.getFlattenable(buffer, bufferOffset, 8, GraphQLRating.class);
    }
    return overallStarRating;
  }

  @JsonGetter("saved_collection")
  @Nullable
  public GraphQLTimelineAppCollection getSavedCollection() {
    if (buffer != null && savedCollection == null) {
      savedCollection = FlatBuffer.getFlattenable(buffer, bufferOffset, 9, GraphQLTimelineAppCollection.class);
    }
    return savedCollection;
  }

  @JsonGetter("should_show_reviews_on_profile")
  public boolean getShouldShowReviewsOnProfile() {
    // Like the other two booleans, this is set from the buffer only in initFromBuffer, from slot
    // 10.
    return shouldShowReviewsOnProfile;
  }

  @JsonGetter("profile_picture_is_silhouette")
  public boolean getProfilePictureIsSilhouette() {
    return profilePictureIsSilhouette;
  }

  /** The place's page address. */
  @JsonGetter("url")
  @Nullable
  public String getUrlString() {
    if (buffer != null && urlString == null) {
      // Slot 12 comes after the boolean slots 10 and 11, which have no lazy read.
      urlString = FlatBuffer.getString(buffer, bufferOffset, 12);
    }
    return urlString;
  }

  @Override
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Reading this static field initializes GraphQLPlaceDeserializer if it hasn't been, which also
    // registers its deserializer.
    return GraphQLPlaceDeserializer.fieldNameToJsonFieldMap;
  }

  @Override
  public GraphQLObjectType$ObjectType getGraphQLType() {
    // Always Place, whatever objectType holds.
    return GraphQLObjectType$ObjectType.Place;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // visit decides whether to descend: when it returns false, no child is visited; otherwise the
    // non-null nested models are visited in this order, and the string, list, boolean and type
    // fields are not visited.
    if (visitor.visit(this)) {
      // Each getter runs twice, but the second call returns the field the first one cached.
      if (getProfilePicture() != null) {
        getProfilePicture().accept(visitor);
      }
      if (getLocation() != null) {
        getLocation().accept(visitor);
      }
      if (getPageVisits() != null) {
        getPageVisits().accept(visitor);
      }
      if (getOverallStarRating() != null) {
        getOverallStarRating().accept(visitor);
      }
      if (getSavedCollection() != null) {
        getSavedCollection().accept(visitor);
      }
    }
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    // Object.clone makes a shallow copy: the clone shares nested models, the category list and the
    // same buffer and bufferOffset, and Cloneable keeps it from throwing.
    return super.clone();
  }

  /** Primitive fields are copied at once; the others are read from the buffer when first asked for. */
  @Override
  public final void initFromBuffer(ByteBuffer buffer, int bufferOffset) {
    this.buffer = buffer;
    this.bufferOffset = bufferOffset;
    // Any nonzero byte counts as true. Only these three fields are overwritten; reference fields
    // already holding values keep them, since getters read the buffer only when a field is null.
    hasViewerSaved = FlatBuffer.getByte(buffer, bufferOffset, 4) != 0;
    shouldShowReviewsOnProfile = FlatBuffer.getByte(buffer, bufferOffset, 10) != 0;
    profilePictureIsSilhouette = FlatBuffer.getByte(buffer, bufferOffset, 11) != 0;
  }

  /** Slot numbers must match the reads in initFromBuffer and the getters. */
  @Override
  public final int pack(FlatBufferBuilder builder) {
    // Nested models are packed before startObject, and only their offsets go into the table
    // afterwards.
    int profilePictureOffset = builder.createFlattenable(getProfilePicture());
    int locationOffset = builder.createFlattenable(getLocation());
    int pageVisitsOffset = builder.createFlattenable(getPageVisits());
    int overallStarRatingOffset = builder.createFlattenable(getOverallStarRating());
    int savedCollectionOffset = builder.createFlattenable(getSavedCollection());
    // 13 is the slot count, 0 to 12; adding a field means raising it and using the next free slot
    // in initFromBuffer, the getter and here alike.
    builder.startObject(13);
    builder.addString(0, getId());
    builder.addString(1, getName());
    builder.addObject(2, profilePictureOffset);
    builder.addStringList(3, getCategoryNames());
    builder.addByte(4, (byte) (getHasViewerSaved() ? 1 : 0));
    // With no type, slot 5 is left unset rather than written.
    if (getObjectType() != null) {
      builder.addEnum(5, getObjectType().getType());
    }
    builder.addObject(6, locationOffset);
    builder.addObject(7, pageVisitsOffset);
    builder.addObject(8, overallStarRatingOffset);
    builder.addObject(9, savedCollectionOffset);
    builder.addByte(10, (byte) (getShouldShowReviewsOnProfile() ? 1 : 0));
    builder.addByte(11, (byte) (getProfilePictureIsSilhouette() ? 1 : 0));
    builder.addString(12, getUrlString());
    return builder.endObject();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Writing through the getters decodes any buffer-backed fields first; the order here must
    // match the Parcel constructor field for field, or every later value is read into the wrong
    // field.
    parcel.writeString(getId());
    parcel.writeString(getName());
    parcel.writeParcelable(getProfilePicture(), flags);
    parcel.writeStringList(getCategoryNames());
    parcel.writeByte((byte) (getHasViewerSaved() ? 1 : 0));
    parcel.writeParcelable(getObjectType(), flags);
    parcel.writeParcelable(getLocation(), flags);
    parcel.writeParcelable(getPageVisits(), flags);
    parcel.writeParcelable(getOverallStarRating(), flags);
    parcel.writeParcelable(getSavedCollection(), flags);
    parcel.writeByte((byte) (getShouldShowReviewsOnProfile() ? 1 : 0));
    parcel.writeByte((byte) (getProfilePictureIsSilhouette() ? 1 : 0));
    parcel.writeString(getUrlString());
  }

  /** A new catch-all node naming the place, the form that names it in sentences. */
  public final GraphQLCatchallNode getCatchallNodeCopy() {
    // Only id, name and objectType carry over, and each call builds a new node.
    return new GraphQLCatchallNode$Builder()
        .setId(getId())
        .setName(getName())
        .setObjectType(getObjectType())
        .build();
  }
}
