/*
 * Models one member of a privacy audience, with an id, a name and an object type. The values come
 * from a builder, a Parcel, Jackson writing the annotated fields, or a flat buffer whose slots 0
 * to 2 the getters read lazily and cache. In the buffer the object type is stored as a bare enum
 * and is wrapped into a GraphQLObjectType when read, while the Parcel carries it as a Parcelable.
 * pack and writeToParcel read every value through the getters, so values still held only in the
 * buffer are written out too.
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
 * Base model for PrivacyAudienceMember. Each field can be filled from a Jackson deserializer, a builder, a Parcel or
 * a flat buffer; slot i of the buffer holds the i-th field in declaration order, and the type sits
 * in the last slot.
 */
public abstract class GeneratedGraphQLPrivacyAudienceMember implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  private ByteBuffer buffer = null;
  private int bufferOffset;
  public int trackingId = 0;

  @JsonProperty("id")
  @Nullable
  private String id;
  @JsonProperty("name")
  @Nullable
  private String name;
  /**
   * Held as a wrapper object rather than the bare enum, and null when no type is set.
   */
  @JsonProperty("__type__")
  @Nullable
  private GraphQLObjectType objectType;

  public static final Parcelable.Creator<GraphQLPrivacyAudienceMember> CREATOR = new Parcelable.Creator<GraphQLPrivacyAudienceMember>() {
    @Override
    public GraphQLPrivacyAudienceMember createFromParcel(Parcel source) {
      return new GraphQLPrivacyAudienceMember(source);
    }

    @Override
    public GraphQLPrivacyAudienceMember[] newArray(int size) {
      return new GraphQLPrivacyAudienceMember[size];
    }
  };

  public GeneratedGraphQLPrivacyAudienceMember() {}

  /**
   * Copies the builder's references as they are. The buffer stays null, so the getters return
   * these values directly.
   */
  protected GeneratedGraphQLPrivacyAudienceMember(GraphQLPrivacyAudienceMember$Builder builder) {
    id = builder.id;
    name = builder.name;
    objectType = builder.objectType;
  }

  @JsonGetter("id")
  @Nullable
  public String getId() {
    // Reads slot 0. A null result leaves the field null, so the buffer is read again on the next
    // call.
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

  /** Whether the member is a person or a friend list. */
  @JsonGetter("__type__")
  @Nullable
  public GraphQLObjectType getObjectType() {
    if (buffer != null && objectType == null) {
      // If slot 2 holds an enum value, the wrapper is made once and cached, so later calls return
      // that same object. An empty slot gives null, and the slot is looked up again on every call.
      GraphQLObjectType$ObjectType type = FlatBuffer.getEnum(buffer, bufferOffset, 2, GraphQLObjectType$ObjectType.class);
      objectType = type != null ? new GraphQLObjectType(type) : null;
    }
    return objectType;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLPrivacyAudienceMemberDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.PrivacyAudienceMember;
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
  }

  public final int pack(FlatBufferBuilder builder) {
    builder.startObject(3);
    builder.addString(0, getId());
    builder.addString(1, getName());
    // Slot 2 is written only when a type is set, so a member packed without one reads back null
    // from getObjectType. The second getObjectType call returns the cached wrapper.
    if (getObjectType() != null) {
      builder.addEnum(2, getObjectType().getType());
    }
    return builder.endObject();
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them.
   */
  protected GeneratedGraphQLPrivacyAudienceMember(Parcel source) {
    id = source.readString();
    name = source.readString();
    // Read third, as a Parcelable, matching the order writeToParcel uses: id, name, type.
    objectType = source.readParcelable(GraphQLObjectType.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getId());
    dest.writeString(getName());
    dest.writeParcelable(getObjectType(), flags);
  }

  public int getTrackingId() {
    return trackingId;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The erased cast lets the caught throwable leave unchanged, even a checked one.
    throw (T) thrown;
  }
}
