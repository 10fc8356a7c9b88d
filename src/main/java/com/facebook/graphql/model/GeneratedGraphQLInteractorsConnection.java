/*
 * Holds a list of GraphQLActor nodes that can be filled from JSON, from an Android Parcel, or from
 * a flatbuffer. initFromBuffer only records the buffer and offset, and getNodes decodes field 0 on
 * its first call and caches the result. pack writes the same list back as field 0 of a one-field
 * table. The Parcel constructor and writeToParcel carry the list across processes, and accept
 * walks this object and then each node.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class GeneratedGraphQLInteractorsConnection
  implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable
{
  public int trackingId = 0;
  @Nullable
  @JsonProperty("nodes")
  private ImmutableList<GraphQLActor> nodes;

  public static final Parcelable.Creator<GraphQLInteractorsConnection> CREATOR = new GeneratedGraphQLInteractorsConnection$1();
  private ByteBuffer buffer;
  private int bufferOffset;

  @Nullable
  @JsonGetter("nodes")
  public ImmutableList<GraphQLActor> getNodes()
  {
    // Decodes only when a buffer is attached and nothing is cached yet, so a list already set
    // through JSON or a Parcel takes precedence over the buffer.
    if ((this.buffer != null) && (this.nodes == null))
      this.nodes = ImmutableListHelper.toImmutableList(FlatBuffer.getFlattenableList(this.buffer, this.bufferOffset, 0, GraphQLActor.class));
    // After this line the getter cannot return null: an absent field or a missing buffer both give
    // an empty list.
    if (this.nodes == null)
      this.nodes = ImmutableList.of();
    return this.nodes;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap()
  {
    return GraphQLInteractorsConnectionDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType()
  {
    return GraphQLObjectType$ObjectType.InteractorsConnection;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor)
  {
    // Nodes are visited only when visit returns true for this object. Each node is cast to
    // GraphQLVisitableModel before accept is called on it.
    if (visitor.visit(this) && (getNodes() != null))
    {
      for (Iterator iterator = getNodes().iterator(); iterator.hasNext(); )
        ((GraphQLVisitableModel)iterator.next()).accept(visitor);
    }
  }

  public GeneratedGraphQLInteractorsConnection()
  {
  }

  @Override
  public Object clone()
  {
    try
    {
      // Object.clone makes a shallow copy, so the clone shares the same buffer and cached list.
      return super.clone();
    }
    catch (Throwable throwable)
    {
      throw sneakyThrow(throwable);
    }
  }

  public final void initFromBuffer(ByteBuffer buffer, int bufferOffset)
  {
    // The cached nodes field is not cleared here, so a list decoded or set earlier stays in use.
    this.buffer = buffer;
    this.bufferOffset = bufferOffset;
  }

  public final int pack(FlatBufferBuilder builder)
  {
    // Child offsets are created before startObject because a flatbuffer table cannot be built
    // while another table is open.
    int[] offsets = builder.createOffsets(getNodes());
    builder.startObject(1);
    builder.addOffsets(0, offsets);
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

  protected GeneratedGraphQLInteractorsConnection(Parcel parcel)
  {
    // Reads back the list in the form writeList produced in writeToParcel.
    this.nodes = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLActor.class.getClassLoader()));
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeList(getNodes());
  }

  // Rethrows any throwable unchecked, without wrapping it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
