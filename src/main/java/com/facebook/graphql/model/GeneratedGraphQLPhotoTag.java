/*
 * Models one photo tag: whether the viewer can remove it, a location, a time and the tagger. For a
 * flat-buffer instance, initFromBuffer reads the boolean and the long at once, while location and
 * tagger are decoded on their first getter call and cached. pack, writeToParcel and the Parcel
 * constructor all use the same field order, slots 0 to 3, so a new field must go in at the same
 * place in each.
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
 * Base model for PhotoTag. Each field can be filled from a Jackson deserializer, a builder, a Parcel or
 * a flat buffer; slot i of the buffer holds the i-th field in declaration order, and the type sits
 * in the last slot.
 */
public abstract class GeneratedGraphQLPhotoTag implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  private ByteBuffer buffer = null;
  private int bufferOffset;
  public int trackingId = 0;

  @JsonProperty("can_viewer_remove_tag")
  private boolean canViewerRemoveTag;
  @JsonProperty("location")
  @Nullable
  private GraphQLVect2 location;
  @JsonProperty("time")
  private long time;
  @JsonProperty("tagger")
  @Nullable
  private GraphQLActor tagger;

  public static final Parcelable.Creator<GraphQLPhotoTag> CREATOR = new Parcelable.Creator<GraphQLPhotoTag>() {
    @Override
    public GraphQLPhotoTag createFromParcel(Parcel source) {
      return new GraphQLPhotoTag(source);
    }

    @Override
    public GraphQLPhotoTag[] newArray(int size) {
      return new GraphQLPhotoTag[size];
    }
  };

  public GeneratedGraphQLPhotoTag() {}

  @JsonGetter("can_viewer_remove_tag")
  public boolean getCanViewerRemoveTag() {
    return canViewerRemoveTag;
  }

  @JsonGetter("location")
  @Nullable
  public GraphQLVect2 getLocation() {
    // Unlike the list getters, this fills in no default: while location stays null, null is
    // returned and each later call reads slot 1 again.
    if (buffer != null && location == null) {
      location = FlatBuffer.getFlattenable(buffer, bufferOffset, 1, GraphQLVect2.class);
    }
    return location;
  }

  /** When the tag was made, in seconds. */
  @JsonGetter("time")
  public long getTime() {
    return time;
  }

  @JsonGetter("tagger")
  @Nullable
  public GraphQLActor getTagger() {
    if (buffer != null && tagger == null) {
      // Slot 3 here must match the addOffset(3, ...) in pack.
      tagger = FlatBuffer.getFlattenable(buffer, bufferOffset, 3, GraphQLActor.class);
    }
    return tagger;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLPhotoTagDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.PhotoTag;
  }

  @Override
  public final void accept(GraphQLModelVisitor modelVisitor) {
    modelVisitor.visit((GraphQLVisitableModel) this);
  }

  @Override
  public Object clone() {
    try {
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
    // Any byte other than 1, including 0, reads as false, which matches the 1-or-0 byte that pack
    // writes.
    canViewerRemoveTag = FlatBuffer.readByte(buffer, bufferOffset, 0) == 1;
    // Reads slot 2 with 0L, the same value pack passes to addLong.
    time = FlatBuffer.readLong(buffer, bufferOffset, 2, 0L);
  }

  public final int pack(FlatBufferBuilder builder) {
    // Nested models are written before startObject so that only their offsets go into slots 1 and
    // 3.
    int locationOffset = builder.writeModel(getLocation());
    int taggerOffset = builder.writeModel(getTagger());
    // Four slots, 0 to 3, one per field; if a field is added, the count and the indices must grow
    // together.
    builder.startObject(4);
    builder.addByte(0, getCanViewerRemoveTag() ? (byte) 1 : (byte) 0);
    builder.addOffset(1, locationOffset);
    builder.addLong(2, getTime(), 0L);
    builder.addOffset(3, taggerOffset);
    return builder.endObject();
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them.
   */
  protected GeneratedGraphQLPhotoTag(Parcel source) {
    // Byte 1 means true, matching the 1-or-0 byte that writeToParcel writes.
    canViewerRemoveTag = source.readByte() == 1;
    location = source.readParcelable(GraphQLVect2.class.getClassLoader());
    time = source.readLong();
    tagger = source.readParcelable(GraphQLActor.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeByte(getCanViewerRemoveTag() ? (byte) 1 : (byte) 0);
    // getLocation may return null here; Parcel.writeParcelable records the null and readParcelable
    // then returns null.
    dest.writeParcelable(getLocation(), flags);
    dest.writeLong(getTime());
    dest.writeParcelable(getTagger(), flags);
  }

  public int getTrackingId() {
    return trackingId;
  }

  protected GeneratedGraphQLPhotoTag(GeneratedGraphQLPhotoTag$Builder builder) {
    // These are plain assignments, so the model and the builder share the same location and tagger
    // objects; a later setter call on the builder does not change this model.
    canViewerRemoveTag = builder.canViewerRemoveTag;
    location = builder.location;
    time = builder.time;
    tagger = builder.tagger;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
