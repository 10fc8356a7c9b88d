/*
 * Holds a TimelineAppCollection's object type, id, curation nux message and nested default
 * privacy. These fields are filled from JSON, a Parcel, or lazily from a flat buffer. After
 * initFromBuffer stores the buffer and offset, each getter decodes its own slot on first use: the
 * type enum from slot 0, id from 1, message from 2 and privacy from 3. pack writes the same slots,
 * and the Parcel uses the order type, id, message, privacy. accept passes the visitor on only to
 * the privacy option.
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
 * Base model for TimelineAppCollection. Each field can be filled from a Jackson deserializer, a builder, a Parcel or
 * a flat buffer; slot i of the buffer holds the i-th field in declaration order, and the type sits
 * in the last slot.
 */
public abstract class GeneratedGraphQLTimelineAppCollection implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  /**
   * Null unless initFromBuffer ran; every getter checks it before reading.
   */
  private ByteBuffer buffer = null;
  private int bufferOffset;
  public int trackingId = 0;

  /**
   * Wraps the GraphQLObjectType$ObjectType enum stored in slot 0; pack unwraps it again through
   * getType.
   */
  @JsonProperty("__type__")
  @Nullable
  private GraphQLObjectType objectType;

  @JsonProperty("id")
  @Nullable
  private String id;
  @JsonProperty("curation_nux_message")
  @Nullable
  private String curationNuxMessage;
  @JsonProperty("new_item_default_privacy")
  @Nullable
  private GraphQLPrivacyOption newItemDefaultPrivacy;

  public static final Parcelable.Creator<GraphQLTimelineAppCollection> CREATOR = new Parcelable.Creator<GraphQLTimelineAppCollection>() {
    @Override
    public GraphQLTimelineAppCollection createFromParcel(Parcel source) {
      return new GraphQLTimelineAppCollection(source);
    }

    @Override
    public GraphQLTimelineAppCollection[] newArray(int size) {
      return new GraphQLTimelineAppCollection[size];
    }
  };

  public GeneratedGraphQLTimelineAppCollection() {}

  @JsonGetter("__type__")
  @Nullable
  public GraphQLObjectType getObjectType() {
    if (buffer != null && objectType == null) {
      // Slot 0 holds the bare enum, which is then wrapped in a GraphQLObjectType; if the enum is
      // null the field stays null and slot 0 is re-read on the next call.
      GraphQLObjectType$ObjectType type = FlatBuffer.getEnum(buffer, bufferOffset, 0, GraphQLObjectType$ObjectType.class);
      objectType = type != null ? new GraphQLObjectType(type) : null;
    }
    return objectType;
  }

  @JsonGetter("id")
  @Nullable
  public String getId() {
    if (buffer != null && id == null) {
      // Slot 1; decoded once and cached while the result is not null.
      id = FlatBuffer.getString(buffer, bufferOffset, 1);
    }
    return id;
  }

  /** The tip shown the first time the viewer saves into the collection. */
  @JsonGetter("curation_nux_message")
  @Nullable
  public String getCurationNuxMessage() {
    if (buffer != null && curationNuxMessage == null) {
      // Slot 2, the third field in this table.
      curationNuxMessage = FlatBuffer.getString(buffer, bufferOffset, 2);
    }
    return curationNuxMessage;
  }

  /** The privacy an item saved into the collection gets. */
  @JsonGetter("new_item_default_privacy")
  @Nullable
  public GraphQLPrivacyOption getNewItemDefaultPrivacy() {
    if (buffer != null && newItemDefaultPrivacy == null) {
      // Slot 3 holds a nested table that is decoded into a GraphQLPrivacyOption and cached.
      newItemDefaultPrivacy = FlatBuffer.getFlattenable(buffer, bufferOffset, 3, GraphQLPrivacyOption.class);
    }
    return newItemDefaultPrivacy;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLTimelineAppCollectionDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.TimelineAppCollection;
  }

  @Override
  public final void accept(GraphQLModelVisitor modelVisitor) {
    // The visit runs first and short-circuits: when it returns false, the privacy option is not
    // visited; the type and strings are never passed to the visitor.
    if (modelVisitor.visit((GraphQLVisitableModel) this) && getNewItemDefaultPrivacy() != null) {
      getNewItemDefaultPrivacy().accept(modelVisitor);
    }
  }

  @Override
  public Object clone() {
    try {
      // Shallow copy: the clone shares the buffer and the same cached strings and privacy
      // instance.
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
    // Storing the position is all that happens; the four getters each decode their slot on demand.
    bufferOffset = _bufferOffset;
  }

  public final int pack(FlatBufferBuilder builder) {
    // The privacy option is written before startObject, and only its offset goes into slot 3.
    int newItemDefaultPrivacyOffset = builder.createFlattenable(getNewItemDefaultPrivacy());
    // Four slots, matching the getter indices 0 to 3.
    builder.startObject(4);
    // Slot 0 is set only when a type exists; with a null type it is left unset, and getObjectType
    // then finds no enum there.
    if (getObjectType() != null) {
      builder.addEnum(0, getObjectType().getType());
    }
    // Slots 1 and 2 hold id and message, the indices getId and getCurationNuxMessage read.
    builder.addString(1, getId());
    builder.addString(2, getCurationNuxMessage());
    builder.addObject(3, newItemDefaultPrivacyOffset);
    return builder.endObject();
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them.
   */
  protected GeneratedGraphQLTimelineAppCollection(Parcel source) {
    // The read order must mirror writeToParcel exactly: type, id, message, privacy; swapping any
    // two would put values into the wrong fields.
    objectType = source.readParcelable(GraphQLObjectType.class.getClassLoader());
    id = source.readString();
    curationNuxMessage = source.readString();
    newItemDefaultPrivacy = source.readParcelable(GraphQLPrivacyOption.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    // Returns 0; only strings and nested Parcelables are written.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Every value goes through its getter, so a buffer-backed object parcels decoded values, in
    // the same order the constructor reads them.
    dest.writeParcelable(getObjectType(), flags);
    dest.writeString(getId());
    dest.writeString(getCurationNuxMessage());
    dest.writeParcelable(getNewItemDefaultPrivacy(), flags);
  }

  public int getTrackingId() {
    return trackingId;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Rethrows the original throwable through an erased cast.
    throw (T) thrown;
  }
}
