/*
 * Holds a Photo's fields and moves them between four forms: Jackson properties, a flat buffer
 * table, a Parcel and plain getters. After initFromBuffer, the booleans, the long and the ints are
 * copied out of the buffer at once, while each nested model, string and the type enum is decoded
 * from its slot on the first getter call and cached in its field. pack and writeToParcel read
 * every value through the getters, so a buffer-backed photo is decoded in full before it is
 * copied. Both use the same order, slot 0 to 21, which differs from declaration order for
 * imageHighOrig and legacyApiPostId.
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
 * Base model for Photo. Each field can be filled from a Jackson deserializer, a builder, a Parcel or
 * a flat buffer; slot i of the buffer holds the i-th field in declaration order, and the type sits
 * in the last slot.
 */
public abstract class GeneratedGraphQLPhoto implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  private ByteBuffer buffer = null;
  private int bufferOffset;
  /**
   * Public and mutable, but neither packed nor parcelled, so a photo read back from a parcel
   * starts at 0 again; clone keeps it.
   */
  public int trackingId = 0;

  /**
   * Buffer slot 0 and the first value in the parcel; like every nested model it stays null until
   * its getter decodes it or Jackson or the Parcel constructor sets it.
   */
  @JsonProperty("album")
  @Nullable
  private GraphQLAlbum album;
  /**
   * The four viewer flags fill slots 1 to 4 and travel as single bytes, 1 for true and 0 for
   * false, in both the buffer and the parcel; any other byte reads back as false.
   */
  @JsonProperty("can_viewer_add_tags")
  private boolean canViewerAddTags;
  @JsonProperty("can_viewer_delete")
  private boolean canViewerDelete;
  @JsonProperty("can_viewer_export")
  private boolean canViewerExport;
  @JsonProperty("can_viewer_untag")
  private boolean canViewerUntag;
  /**
   * Slot 5, the only long; initFromBuffer and pack both pass 0L as its default.
   */
  @JsonProperty("created_time")
  private long createdTime;
  @JsonProperty("face_boxes")
  @Nullable
  private GraphQLPhotoFaceBoxesConnection faceBoxes;
  @JsonProperty("height")
  private int height;
  @JsonProperty("id")
  @Nullable
  private String id;
  @JsonProperty("image")
  @Nullable
  private GraphQLImage image;
  @JsonProperty("image_high")
  @Nullable
  private GraphQLImage imageHigh;
  // The photo at its original size.
  @JsonProperty("image_high_orig")
  @Nullable
  private GraphQLImage imageHighOrig;
  // The photo's post id in the old REST API.
  @JsonProperty("legacy_api_post_id")
  @Nullable
  private String legacyApiPostId;
  @JsonProperty("inline_activities")
  @Nullable
  private GraphQLInlineActivitiesConnection inlineActivities;
  @JsonProperty("like_count")
  private int likeCount;
  @JsonProperty("message")
  @Nullable
  private GraphQLTextWithEntities message;
  @JsonProperty("owner")
  @Nullable
  private GraphQLActor owner;
  @JsonProperty("tags")
  @Nullable
  private GraphQLPhotoTagsConnection tags;
  @JsonProperty("thumbnail")
  @Nullable
  private GraphQLImage thumbnail;
  @JsonProperty("title")
  @Nullable
  private GraphQLTextWithEntities title;
  @JsonProperty("width")
  private int width;
  /**
   * Slot 19 in the buffer, stored as a GraphQLObjectType wrapper around the enum value, and null
   * when no type is known.
   */
  @JsonProperty("__type__")
  @Nullable
  private GraphQLObjectType objectType;

  /**
   * Android finds this creator by name; it builds the concrete GraphQLPhoto from the parcel.
   */
  public static final Parcelable.Creator<GraphQLPhoto> CREATOR = new Parcelable.Creator<GraphQLPhoto>() {
    @Override
    public GraphQLPhoto createFromParcel(Parcel source) {
      return new GraphQLPhoto(source);
    }

    @Override
    public GraphQLPhoto[] newArray(int size) {
      return new GraphQLPhoto[size];
    }
  };

  /**
   * Leaves every field at its Java default: no buffer, null references, 0 numbers and false flags.
   */
  public GeneratedGraphQLPhoto() {}

  protected GeneratedGraphQLPhoto(GraphQLPhoto$Builder builder) {
    imageHighOrig = builder.imageHighOrig;
    legacyApiPostId = builder.legacyApiPostId;
  }

  @JsonGetter("album")
  @Nullable
  public GraphQLAlbum getAlbum() {
    // The first call on a buffer-backed photo decodes slot 0 and caches it; a value already set by
    // Jackson or the Parcel constructor is kept, and with no buffer the field is returned as is.
    if (buffer != null && album == null) {
      // If this yields null, album stays null and the slot is decoded again on the next call.
      album = FlatBuffer.getFlattenable(buffer, bufferOffset, 0, GraphQLAlbum.class);
    }
    return album;
  }

  @JsonGetter("can_viewer_add_tags")
  public boolean getCanViewerAddTags() {
    return canViewerAddTags;
  }

  @JsonGetter("can_viewer_delete")
  public boolean getCanViewerDelete() {
    return canViewerDelete;
  }

  @JsonGetter("can_viewer_export")
  public boolean getCanViewerExport() {
    return canViewerExport;
  }

  @JsonGetter("can_viewer_untag")
  public boolean getCanViewerUntag() {
    return canViewerUntag;
  }

  @JsonGetter("created_time")
  public long getCreatedTime() {
    return createdTime;
  }

  @JsonGetter("face_boxes")
  @Nullable
  public GraphQLPhotoFaceBoxesConnection getFaceBoxes() {
    if (buffer != null && faceBoxes == null) {
      faceBoxes = FlatBuffer.getFlattenable(buffer, bufferOffset, 6, GraphQLPhotoFaceBoxesConnection.class);
    }
    return faceBoxes;
  }

  @JsonGetter("height")
  public int getHeight() {
    return height;
  }

  @JsonGetter("id")
  @Nullable
  public String getId() {
    if (buffer != null && id == null) {
      // Strings follow the same lazy rule as models; slot 8 must match the addString index in
      // pack.
      id = FlatBuffer.getString(buffer, bufferOffset, 8);
    }
    return id;
  }

  @JsonGetter("image")
  @Nullable
  public GraphQLImage getImage() {
    if (buffer != null && image == null) {
      image = FlatBuffer.getFlattenable(buffer, bufferOffset, 9, GraphQLImage.class);
    }
    return image;
  }

  @JsonGetter("image_high")
  @Nullable
  public GraphQLImage getImageHigh() {
    if (buffer != null && imageHigh == null) {
      imageHigh = FlatBuffer.getFlattenable(buffer, bufferOffset, 10, GraphQLImage.class);
    }
    return imageHigh;
  }

  @JsonGetter("image_high_orig")
  @Nullable
  public GraphQLImage getImageHighOrig() {
    if (buffer != null && imageHighOrig == null) {
      // Slot 20 comes after the type's slot 19 although the field is declared beside imageHigh;
      // pack and the parcel code also keep it near the end.
      imageHighOrig = FlatBuffer.getFlattenable(buffer, bufferOffset, 20, GraphQLImage.class);
    }
    return imageHighOrig;
  }

  @JsonGetter("legacy_api_post_id")
  @Nullable
  public String getLegacyApiPostId() {
    if (buffer != null && legacyApiPostId == null) {
      // Slot 21, the highest of the 22 that pack opens.
      legacyApiPostId = FlatBuffer.getString(buffer, bufferOffset, 21);
    }
    return legacyApiPostId;
  }

  @JsonGetter("inline_activities")
  @Nullable
  public GraphQLInlineActivitiesConnection getInlineActivities() {
    if (buffer != null && inlineActivities == null) {
      inlineActivities = FlatBuffer.getFlattenable(buffer, bufferOffset, 11, GraphQLInlineActivitiesConnection.class);
    }
    return inlineActivities;
  }

  @JsonGetter("like_count")
  public int getLikeCount() {
    return likeCount;
  }

  @JsonGetter("message")
  @Nullable
  public GraphQLTextWithEntities getMessage() {
    if (buffer != null && message == null) {
      message = FlatBuffer.getFlattenable(buffer, bufferOffset, 13, GraphQLTextWithEntities.class);
    }
    return message;
  }

  @JsonGetter("owner")
  @Nullable
  public GraphQLActor getOwner() {
    if (buffer != null && owner == null) {
      owner = FlatBuffer.getFlattenable(buffer, bufferOffset, 14, GraphQLActor.class);
    }
    return owner;
  }

  @JsonGetter("tags")
  @Nullable
  public GraphQLPhotoTagsConnection getTags() {
    if (buffer != null && tags == null) {
      tags = FlatBuffer.getFlattenable(buffer, bufferOffset, 15, GraphQLPhotoTagsConnection.class);
    }
    return tags;
  }

  /** The small image of the photo that lists and covers show. */
  @JsonGetter("thumbnail")
  @Nullable
  public GraphQLImage getThumbnail() {
    if (buffer != null && thumbnail == null) {
      thumbnail = FlatBuffer.getFlattenable(buffer, bufferOffset, 16, GraphQLImage.class);
    }
    return thumbnail;
  }

  @JsonGetter("title")
  @Nullable
  public GraphQLTextWithEntities getTitle() {
    if (buffer != null && title == null) {
      title = FlatBuffer.getFlattenable(buffer, bufferOffset, 17, GraphQLTextWithEntities.class);
    }
    return title;
  }

  @JsonGetter("width")
  public int getWidth() {
    return width;
  }

  @JsonGetter("__type__")
  @Nullable
  public GraphQLObjectType getObjectType() {
    // Decoded once from slot 19 and wrapped; later calls return the same wrapper object.
    if (buffer != null && objectType == null) {
      GraphQLObjectType$ObjectType type = FlatBuffer.getEnum(buffer, bufferOffset, 19, GraphQLObjectType$ObjectType.class);
      // A missing enum leaves objectType null, so pack skips slot 19 and writeToParcel writes a
      // null parcelable.
      objectType = type != null ? new GraphQLObjectType(type) : null;
    }
    return objectType;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // The deserializer's static map is returned itself, shared by every photo.
    return GraphQLPhotoDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.Photo;
  }

  @Override
  public final void accept(GraphQLModelVisitor modelVisitor) {
    // The cast picks the visit overload for GraphQLVisitableModel at compile time.
    modelVisitor.visit((GraphQLVisitableModel) this);
  }

  @Override
  public Object clone() {
    try {
      // Object.clone copies shallowly: the copy shares the buffer and every cached nested model
      // with this photo; any throwable leaves through rethrow unchanged.
      return super.clone();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Numbers are read at once; strings, lists, enums and nested models wait for their getters.
   */
  public final void initFromBuffer(ByteBuffer _buffer, int _bufferOffset) {
    buffer = _buffer;
    bufferOffset = _bufferOffset;
    // Each flag is one byte; only 1 reads as true, so 0 or any other value gives false.
    canViewerAddTags = FlatBuffer.readByte(buffer, bufferOffset, 1) == 1;
    canViewerDelete = FlatBuffer.readByte(buffer, bufferOffset, 2) == 1;
    canViewerExport = FlatBuffer.readByte(buffer, bufferOffset, 3) == 1;
    canViewerUntag = FlatBuffer.readByte(buffer, bufferOffset, 4) == 1;
    // 0L is passed as the fallback for slot 5, the same value pack gives addLong.
    createdTime = FlatBuffer.getLong(buffer, bufferOffset, 5, 0L);
    // height, likeCount and width come from slots 7, 12 and 18, the indexes pack writes them to.
    height = FlatBuffer.getInt(buffer, bufferOffset, 7);
    likeCount = FlatBuffer.getInt(buffer, bufferOffset, 12);
    width = FlatBuffer.getInt(buffer, bufferOffset, 18);
  }

  public final int pack(FlatBufferBuilder builder) {
    // Every nested model is written before startObject opens this table, so each addOffset below
    // refers to an offset that already exists; calling the getters here also decodes any fields
    // still waiting in a source buffer.
    int albumOffset = builder.writeModel(getAlbum());
    int faceBoxesOffset = builder.writeModel(getFaceBoxes());
    int imageOffset = builder.writeModel(getImage());
    int imageHighOffset = builder.writeModel(getImageHigh());
    int inlineActivitiesOffset = builder.writeModel(getInlineActivities());
    int messageOffset = builder.writeModel(getMessage());
    int ownerOffset = builder.writeModel(getOwner());
    int tagsOffset = builder.writeModel(getTags());
    int thumbnailOffset = builder.writeModel(getThumbnail());
    int titleOffset = builder.writeModel(getTitle());
    int imageHighOrigOffset = builder.writeModel(getImageHighOrig());
    // 22 slots, indexes 0 to 21; a new field needs this count raised and one new index used alike
    // in pack, initFromBuffer, its getter and both parcel methods.
    builder.startObject(22);
    builder.addOffset(0, albumOffset);
    // true becomes byte 1 and false byte 0, which initFromBuffer turns back by comparing with 1.
    builder.addByte(1, getCanViewerAddTags() ? (byte) 1 : (byte) 0);
    builder.addByte(2, getCanViewerDelete() ? (byte) 1 : (byte) 0);
    builder.addByte(3, getCanViewerExport() ? (byte) 1 : (byte) 0);
    builder.addByte(4, getCanViewerUntag() ? (byte) 1 : (byte) 0);
    builder.addLong(5, getCreatedTime(), 0L);
    builder.addOffset(6, faceBoxesOffset);
    builder.addInt(7, getHeight());
    builder.addString(8, getId());
    builder.addOffset(9, imageOffset);
    builder.addOffset(10, imageHighOffset);
    builder.addOffset(11, inlineActivitiesOffset);
    builder.addInt(12, getLikeCount());
    builder.addOffset(13, messageOffset);
    builder.addOffset(14, ownerOffset);
    builder.addOffset(15, tagsOffset);
    builder.addOffset(16, thumbnailOffset);
    builder.addOffset(17, titleOffset);
    builder.addInt(18, getWidth());
    // Slot 19 is filled only when a type is known; with none, the slot is left unset.
    if (getObjectType() != null) {
      builder.addEnum(19, getObjectType().getType());
    }
    // Slots 20 and 21 follow the type even though their fields are declared earlier;
    // initFromBuffer and the getters read these same indexes.
    builder.addOffset(20, imageHighOrigOffset);
    builder.addString(21, getLegacyApiPostId());
    return builder.endObject();
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them.
   */
  protected GeneratedGraphQLPhoto(Parcel source) {
    // Each nested read passes the class loader of the expected model class; a null written by
    // writeParcelable comes back as null.
    album = source.readParcelable(GraphQLAlbum.class.getClassLoader());
    // One byte per flag, in the order writeToParcel writes them; anything but 1 becomes false.
    canViewerAddTags = source.readByte() == 1;
    canViewerDelete = source.readByte() == 1;
    canViewerExport = source.readByte() == 1;
    canViewerUntag = source.readByte() == 1;
    createdTime = source.readLong();
    faceBoxes = source.readParcelable(GraphQLPhotoFaceBoxesConnection.class.getClassLoader());
    height = source.readInt();
    id = source.readString();
    image = source.readParcelable(GraphQLImage.class.getClassLoader());
    imageHigh = source.readParcelable(GraphQLImage.class.getClassLoader());
    inlineActivities = source.readParcelable(GraphQLInlineActivitiesConnection.class.getClassLoader());
    likeCount = source.readInt();
    message = source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    owner = source.readParcelable(GraphQLActor.class.getClassLoader());
    tags = source.readParcelable(GraphQLPhotoTagsConnection.class.getClassLoader());
    thumbnail = source.readParcelable(GraphQLImage.class.getClassLoader());
    title = source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    width = source.readInt();
    // The type travels as the parcelable wrapper, not as the bare enum value pack stores in slot
    // 19.
    objectType = source.readParcelable(GraphQLObjectType.class.getClassLoader());
    // These last two reads mirror the last two writes; moving any read without its write shifts
    // every value after it.
    imageHighOrig = source.readParcelable(GraphQLImage.class.getClassLoader());
    legacyApiPostId = source.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Values go out through the getters, so lazy fields of a buffer-backed photo are decoded
    // before they are written; the order is slot order and must match the Parcel constructor line
    // for line.
    dest.writeParcelable(getAlbum(), flags);
    dest.writeByte(getCanViewerAddTags() ? (byte) 1 : (byte) 0);
    dest.writeByte(getCanViewerDelete() ? (byte) 1 : (byte) 0);
    dest.writeByte(getCanViewerExport() ? (byte) 1 : (byte) 0);
    dest.writeByte(getCanViewerUntag() ? (byte) 1 : (byte) 0);
    dest.writeLong(getCreatedTime());
    dest.writeParcelable(getFaceBoxes(), flags);
    dest.writeInt(getHeight());
    dest.writeString(getId());
    dest.writeParcelable(getImage(), flags);
    dest.writeParcelable(getImageHigh(), flags);
    dest.writeParcelable(getInlineActivities(), flags);
    dest.writeInt(getLikeCount());
    dest.writeParcelable(getMessage(), flags);
    dest.writeParcelable(getOwner(), flags);
    dest.writeParcelable(getTags(), flags);
    dest.writeParcelable(getThumbnail(), flags);
    dest.writeParcelable(getTitle(), flags);
    dest.writeInt(getWidth());
    dest.writeParcelable(getObjectType(), flags);
    dest.writeParcelable(getImageHighOrig(), flags);
    dest.writeString(getLegacyApiPostId());
  }

  public int getTrackingId() {
    return trackingId;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
