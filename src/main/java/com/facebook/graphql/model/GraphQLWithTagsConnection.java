/*
 * Holds the actors tagged as with a story's author and moves that list between JSON, a FlatBuffer,
 * an Android Parcel and a builder. A model read from a buffer keeps only the buffer and offset,
 * and getNodes decodes slot 0 on its first call and caches the list. Packing, parcelling and
 * visiting all go through getNodes, so they see decoded data.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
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
 * The people tagged as being with the author of a story.
 */
@JsonDeserialize(using = GraphQLWithTagsConnectionDeserializer.class)
public class GraphQLWithTagsConnection implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  /**
   * Android requires this public static CREATOR to rebuild the object from a Parcel; it delegates
   * to the Parcel constructor.
   */
  public static final Parcelable.Creator<GraphQLWithTagsConnection> CREATOR = new Parcelable.Creator<GraphQLWithTagsConnection>() {
    @Override
    public GraphQLWithTagsConnection createFromParcel(Parcel source) {
      return new GraphQLWithTagsConnection(source);
    }

    @Override
    public GraphQLWithTagsConnection[] newArray(int size) {
      return new GraphQLWithTagsConnection[size];
    }
  };

  @JsonProperty("nodes")
  @Nullable private List<GraphQLActor> nodes;
  @Nullable private ByteBuffer buffer;
  private int bufferOffset;

  public GraphQLWithTagsConnection() {
  }

  protected GraphQLWithTagsConnection(GraphQLWithTagsConnection$Builder builder) {
    nodes = builder.nodes;
  }

  /** Reads the fields in the order writeToParcel writes them. */
  protected GraphQLWithTagsConnection(Parcel parcel) {
    // A null list written by writeList comes back as null. The buffer is never parcelled, so a
    // restored object holds only this list.
    nodes = parcel.readArrayList(GraphQLActor.class.getClassLoader());
  }

  @JsonGetter("nodes")
  @Nullable
  public ImmutableList<GraphQLActor> getNodes() {
    // A list already held wins over the buffer, so decoding happens once per object unless it
    // yields null, in which case later calls decode again.
    if (buffer != null && nodes == null) {
      nodes = FlatBuffer.getFlattenableList(buffer, bufferOffset, 0, GraphQLActor.class);
    }
    // Each call returns a new immutable copy, so callers cannot change the stored list, and a null
    // list stays null rather than becoming empty.
    return nodes == null ? null : ImmutableList.copyOf(nodes);
  }

  @Override
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Reading this static field initializes the deserializer class if it is not yet loaded, which
    // also registers it.
    return GraphQLWithTagsConnectionDeserializer.fieldNameToJsonFieldMap;
  }

  @Override
  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.WithTagsConnection;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // Child actors are visited only when the visitor's visit returns true for this connection.
    if (visitor.visit(this)) {
      if (getNodes() != null) {
        for (GraphQLActor model : getNodes()) {
          model.accept(visitor);
        }
      }
    }
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    // Object.clone copies fields by reference, so the clone shares its nodes list and buffer with
    // the original.
    return super.clone();
  }

  /** Primitive fields are copied at once; the others are read from the buffer when first asked for. */
  @Override
  public final void initFromBuffer(ByteBuffer buffer, int bufferOffset) {
    this.buffer = buffer;
    this.bufferOffset = bufferOffset;
  }

  /** Slot numbers must match the reads in initFromBuffer and the getters. */
  @Override
  public final int pack(FlatBufferBuilder builder) {
    // The child list must be written before startObject, because a FlatBuffer table cannot stay
    // open while its children are built. Slot 0 here matches the read in getNodes.
    int[] nodesOffsets = builder.createFlattenableList(getNodes());
    builder.startObject(1);
    builder.addObjectList(0, nodesOffsets);
    return builder.endObject();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeList(getNodes());
  }
}
