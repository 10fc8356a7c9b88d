/*
 * An entity together with the offset and length of the text range that names it. It can be made
 * from a code point range, a builder, a parcel, JSON or a flat buffer. Flat-buffer reads copy the
 * two ints at once but read the entity only on the first getEntity call. pack, writeToParcel and
 * accept all go through getEntity, so each of them forces that read. Slot numbers 0, 1 and 2
 * (entity, offset, length) must agree across initFromBuffer, the getters and pack, and the parcel
 * order must agree between writeToParcel and the parcel constructor.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.common.unicode.CodePointRange;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * An entity that a text names, with the offset and length of the range of the text that names it.
 */
@JsonDeserialize(using = GraphQLEntityAtRangeDeserializer.class)
public class GraphQLEntityAtRange implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  /**
   * Android uses this creator to rebuild instances from a parcel and to size arrays of them.
   */
  public static final Parcelable.Creator<GraphQLEntityAtRange> CREATOR = new Parcelable.Creator<GraphQLEntityAtRange>() {
    @Override
    public GraphQLEntityAtRange createFromParcel(Parcel source) {
      return new GraphQLEntityAtRange(source);
    }

    @Override
    public GraphQLEntityAtRange[] newArray(int size) {
      return new GraphQLEntityAtRange[size];
    }
  };

  /**
   * Null until it is set or lazily read from the buffer in getEntity.
   */
  @JsonProperty("entity")
  @Nullable private GraphQLEntity entity;
  /**
   * Start of the range in code points. For example, a range starting at the fourth code point
   * stores 3.
   */
  @JsonProperty("offset")
  private int offset;
  @JsonProperty("length")
  private int length;
  /**
   * Non-null only after initFromBuffer. getEntity checks it before reading slot 0.
   */
  @Nullable private ByteBuffer buffer;
  private int bufferOffset;

  public GraphQLEntityAtRange() {
  }

  /** The entity named at a range of a text counted in code points. */
  public GraphQLEntityAtRange(@Nullable GraphQLEntity entity, CodePointRange range) {
    // range is dereferenced, so a null range throws NullPointerException. A null entity is
    // allowed.
    this.entity = entity;
    this.offset = range.getOffset();
    this.length = range.getLength();
  }

  /** Reads the fields in the order writeToParcel writes them. */
  protected GraphQLEntityAtRange(Parcel parcel) {
    // The first read is a nullable entity, which matches writeParcelable in writeToParcel.
    entity = (GraphQLEntity) parcel.readParcelable(GraphQLEntity.class.getClassLoader());
    offset = parcel.readInt();
    length = parcel.readInt();
  }

  protected GraphQLEntityAtRange(GraphQLEntityAtRange$Builder builder) {
    // Copies the builder's values directly, with no buffer attached.
    entity = builder.entity;
    offset = builder.offset;
    length = builder.length;
  }

  @JsonGetter("entity")
  @Nullable
  public GraphQLEntity getEntity() {
    // The entity is read only when a buffer is attached and no entity is held yet. Later calls
    // return the cached value, and a value set by a constructor is never overwritten.
    if (buffer != null && entity == null) {
      entity = FlatBuffer.getFlattenable(buffer, bufferOffset, 0, GraphQLEntity.class);
    }
    return entity;
  }

  @JsonGetter("offset")
  public int getOffset() {
    return offset;
  }

  @JsonGetter("length")
  public int getLength() {
    return length;
  }

  @Override
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLEntityAtRangeDeserializer.fieldNameToJsonFieldMap;
  }

  @Override
  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.EntityAtRange;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // The entity is visited only if visit returns true for this object, and only when it is
    // non-null.
    if (visitor.visit(this)) {
      if (getEntity() != null) {
        getEntity().accept(visitor);
      }
    }
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    // This is Object's shallow copy, so the clone shares the entity and buffer references.
    return super.clone();
  }

  /** Primitive fields are copied at once; the others are read from the buffer when first asked for. */
  @Override
  public final void initFromBuffer(ByteBuffer buffer, int bufferOffset) {
    this.buffer = buffer;
    this.bufferOffset = bufferOffset;
    // Slot 1 holds offset and slot 2 holds length. For offset 4 and length 3, these reads give 4
    // and 3 at once, while slot 0 waits for getEntity.
    offset = FlatBuffer.getInt(buffer, bufferOffset, 1);
    length = FlatBuffer.getInt(buffer, bufferOffset, 2);
  }

  /** Slot numbers must match the reads in initFromBuffer and the getters. */
  @Override
  public final int pack(FlatBufferBuilder builder) {
    // The entity is written before startObject because it must already exist in the buffer before
    // this object can refer to its offset.
    int entityOffset = builder.createFlattenable(getEntity());
    // Reserves three slots, numbered 0 to 2, to match the reads.
    builder.startObject(3);
    builder.addObject(0, entityOffset);
    builder.addInt(1, getOffset());
    builder.addInt(2, getLength());
    return builder.endObject();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The write order (entity, offset, length) must match the reads in the parcel constructor.
    parcel.writeParcelable(getEntity(), flags);
    parcel.writeInt(getOffset());
    parcel.writeInt(getLength());
  }
}
