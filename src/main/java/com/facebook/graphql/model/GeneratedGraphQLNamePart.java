/*
 * Models one part of a name as a length, an offset and a GraphQLStructuredNamePart kind, which can
 * be filled from JSON, a Parcel or a flatbuffer. initFromBuffer reads length and offset (fields 0
 * and 1) at once, while getPart decodes field 2 lazily and caches it. pack writes all three fields
 * back to the same indices. The Parcel constructor reads the fields in the order writeToParcel
 * writes them, and accept visits only this object because it has no child models.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.enums.GraphQLStructuredNamePart;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;

public abstract class GeneratedGraphQLNamePart
  implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable
{
  public int trackingId = 0;
  @JsonProperty("length")
  private int length;
  @JsonProperty("offset")
  private int offset;
  @JsonProperty("part")
  private GraphQLStructuredNamePart part;
  public static final Parcelable.Creator<GraphQLNamePart> CREATOR = new GeneratedGraphQLNamePart$1();
  private ByteBuffer buffer;
  private int bufferOffset;

  @JsonGetter("length")
  public int getLength()
  {
    return this.length;
  }

  @JsonGetter("offset")
  public int getOffset()
  {
    return this.offset;
  }

  @JsonGetter("part")
  public GraphQLStructuredNamePart getPart()
  {
    // Lazy decode runs only with a buffer attached and no cached value, so a kind set earlier
    // through JSON or a Parcel is kept.
    if ((this.buffer != null) && (this.part == null))
      this.part = FlatBuffer.getEnum(this.buffer, this.bufferOffset, 2, GraphQLStructuredNamePart.class);
    // A missing buffer or a missing field both give UNSET_OR_UNRECOGNIZED_ENUM_VALUE instead of
    // null.
    if (this.part == null)
      this.part = GraphQLStructuredNamePart.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    return this.part;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap()
  {
    return GraphQLNamePartDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType()
  {
    return GraphQLObjectType$ObjectType.NamePart;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor)
  {
    // The visitor's return value is ignored because there are no children to descend into.
    visitor.visit(this);
  }

  public GeneratedGraphQLNamePart()
  {
  }

  @Override
  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (Throwable throwable)
    {
      throw sneakyThrow(throwable);
    }
  }

  public final void initFromBuffer(ByteBuffer buffer, int bufferOffset)
  {
    this.buffer = buffer;
    this.bufferOffset = bufferOffset;
    // These reads replace any length and offset set earlier. part is not reset, so a kind cached
    // before this call survives.
    this.length = FlatBuffer.getInt(buffer, bufferOffset, 0);
    this.offset = FlatBuffer.getInt(buffer, bufferOffset, 1);
  }

  public final int pack(FlatBufferBuilder builder)
  {
    // The indices 0, 1 and 2 must match those read in initFromBuffer and getPart, or the fields
    // will be decoded into the wrong members.
    builder.startObject(3);
    builder.addInt(0, getLength());
    builder.addInt(1, getOffset());
    builder.addEnum(2, getPart());
    return builder.endObject();
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  public int getTrackingId()
  {
    return this.trackingId;
  }

  protected GeneratedGraphQLNamePart(Parcel parcel)
  {
    this.length = parcel.readInt();
    this.offset = parcel.readInt();
    // The read order length, offset, part must match writeToParcel. The enum travels as a
    // Serializable.
    this.part = ((GraphQLStructuredNamePart)parcel.readSerializable());
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeInt(getLength());
    parcel.writeInt(getOffset());
    // getPart substitutes the unset value for null, so the constructor at 249 always reads back a
    // non-null kind.
    parcel.writeSerializable(getPart());
  }

  // Rethrows any throwable unchecked, without wrapping it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
