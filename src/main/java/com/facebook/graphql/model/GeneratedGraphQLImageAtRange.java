/*
 * Holds a model for an image entity placed over a span given by a length and an offset, and moves
 * it between JSON, a builder, a Parcel and a flat buffer. In buffer form, slot 0 holds the nested
 * entity, which is decoded on first use, while slots 1 and 2 hold the two ints, which
 * initFromBuffer reads at once. pack, writeToParcel and the builder constructor all use the same
 * field order: entity, length, offset. accept visits the entity only when the visitor asks to go
 * deeper.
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
 * Base model for ImageAtRange. Each field can be filled from a Jackson deserializer, a builder, a Parcel or
 * a flat buffer; slot i of the buffer holds the i-th field in declaration order, and the type sits
 * in the last slot.
 */
public abstract class GeneratedGraphQLImageAtRange implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  /**
   * Null unless initFromBuffer ran; the entity getter reads from it only while that is set.
   */
  private ByteBuffer buffer = null;
  private int bufferOffset;
  /**
   * Public, default 0, and carried neither by the buffer nor by the Parcel.
   */
  public int trackingId = 0;

  /**
   * Null if unset, not yet decoded, or missing from the buffer.
   */
  @JsonProperty("entity")
  @Nullable
  private GraphQLEntityWithImage entity;
  /**
   * Plain ints default to 0, so an unset length and an explicit 0 cannot be told apart.
   */
  @JsonProperty("length")
  private int length;
  @JsonProperty("offset")
  private int offset;

  public static final Parcelable.Creator<GraphQLImageAtRange> CREATOR = new Parcelable.Creator<GraphQLImageAtRange>() {
    @Override
    public GraphQLImageAtRange createFromParcel(Parcel source) {
      // Reads entity, length and offset in that order from a Parcel written by writeToParcel.
      return new GraphQLImageAtRange(source);
    }

    @Override
    public GraphQLImageAtRange[] newArray(int size) {
      return new GraphQLImageAtRange[size];
    }
  };

  public GeneratedGraphQLImageAtRange() {}

  @JsonGetter("entity")
  @Nullable
  public GraphQLEntityWithImage getEntity() {
    // Decodes slot 0 only while the cache is empty; if the slot is missing, the field stays null
    // and the slot is read again on the next call.
    if (buffer != null && entity == null) {
      entity = FlatBuffer.getFlattenable(buffer, bufferOffset, 0, GraphQLEntityWithImage.class);
    }
    return entity;
  }

  @JsonGetter("length")
  public int getLength() {
    // This is set eagerly by initFromBuffer, JSON, the builder or the Parcel, so there is no
    // buffer check here.
    return length;
  }

  @JsonGetter("offset")
  public int getOffset() {
    return offset;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLImageAtRangeDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.ImageAtRange;
  }

  @Override
  public final void accept(GraphQLModelVisitor modelVisitor) {
    // Children are visited only when visit returns true, which lets a visitor skip this subtree.
    if (modelVisitor.visit((GraphQLVisitableModel) this)) {
      // A null entity is skipped, so a model with no entity visits only itself.
      if (getEntity() != null) {
        getEntity().accept(modelVisitor);
      }
    }
  }

  @Override
  public Object clone() {
    try {
      // Shallow copy: the clone shares the buffer and the entity object.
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
    // Reads from slots 1 and 2 to match pack; for example, a packed length of 5 and offset of 10
    // come back as 5 and 10.
    length = FlatBuffer.getInt(buffer, bufferOffset, 1);
    offset = FlatBuffer.getInt(buffer, bufferOffset, 2);
  }

  public final int pack(FlatBufferBuilder builder) {
    // The nested entity must be written before startObject, because no other object can be built
    // while this table is open.
    int entityOffset = builder.writeModel(getEntity());
    // Three slots: 0 for the entity, 1 for length, 2 for offset.
    builder.startObject(3);
    builder.addOffset(0, entityOffset);
    // The getters give back the plain fields, so the values written are exactly the ones stored.
    builder.addInt(1, getLength());
    builder.addInt(2, getOffset());
    return builder.endObject();
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them.
   */
  protected GeneratedGraphQLImageAtRange(Parcel source) {
    // Must stay in step with writeToParcel: entity, then length, then offset.
    entity = source.readParcelable(GraphQLEntityWithImage.class.getClassLoader());
    length = source.readInt();
    offset = source.readInt();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The getter decodes a buffer-backed entity before writing; a null entity is written as a null
    // marker.
    dest.writeParcelable(getEntity(), flags);
    dest.writeInt(getLength());
    dest.writeInt(getOffset());
  }

  public int getTrackingId() {
    return trackingId;
  }

  /**
   * Copies the three builder fields by reference, so the model and the builder share the same
   * entity object.
   */
  protected GeneratedGraphQLImageAtRange(GeneratedGraphQLImageAtRange$Builder builder) {
    entity = builder.entity;
    length = builder.length;
    offset = builder.offset;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Rethrows any throwable undeclared; it never returns.
    throw (T) thrown;
  }
}
