/*
 * Holds a connection's list of story nodes, filled by JSON binding, by a Parcel, by the nested
 * Builder, or by a flat buffer attached through initFromBuffer. getNodes reads slot 0 from the
 * buffer on first use and caches it. pack, writeToParcel and accept all read through getNodes. The
 * Parcel constructor reads back the single list that writeToParcel writes.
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
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class GeneratedGraphQLSubstoriesConnection implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {

  public int trackingId = 0;

  // Backing model fields
  @JsonProperty("nodes")
  @Nullable
  private ImmutableList<GraphQLStory> nodes;

  private ByteBuffer buffer;
  private int bufferOffset;

  @JsonGetter("nodes")
  @Nullable
  public ImmutableList<GraphQLStory> getNodes() {
    if (buffer != null && nodes == null) {
      nodes = ImmutableListHelper.toImmutableList(FlatBuffer.getFlattenableList(buffer, bufferOffset, 0, GraphQLStory.class));
    }
    // An absent list becomes an empty ImmutableList, so getNodes never returns null and accept,
    // pack and writeToParcel always get a list.
    if (this.nodes == null) {
      this.nodes = ImmutableList.of();
    }
    return this.nodes;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLSubstoriesConnectionDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.SubstoriesConnection;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    if (visitor.visit(this)) {
      if (getNodes() != null) {
        // Each story receives the visitor only when visit on this connection returns true.
        for (GraphQLVisitableModel _node : getNodes()) {
          _node.accept(visitor);
        }
      }
    }
  }

  public GeneratedGraphQLSubstoriesConnection() {
  }

  @Override
  public Object clone() {
    try {
      return super.clone();
    } catch (CloneNotSupportedException e) {
      // this shouldn't happen since we implement Cloneable
      // rethrow just in case. This results in a crash rather than continuing in a bad state.
      throw rethrowUnchecked(e);
    }
  }

  public final void initFromBuffer(ByteBuffer buffer, int bufferOffset) {
    this.buffer = buffer;
    this.bufferOffset = bufferOffset;
  }

  public final int pack(FlatBufferBuilder builder) {
    // The node tables are written before startTable so that their offsets are ready for slot 0.
    int[] offset_nodes = builder.writeFlattenableList(getNodes());
    builder.startTable(1);
    builder.addOffsetArray(0, offset_nodes);
    return builder.endTable();
  }

  protected GeneratedGraphQLSubstoriesConnection(Parcel parcel) {
    // readArrayList rebuilds the list that writeList wrote, using the GraphQLStory class loader,
    // and the result is then wrapped as an ImmutableList.
    nodes = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLStory.class.getClassLoader()));
  }

  protected GeneratedGraphQLSubstoriesConnection(Builder builder) {
    // The builder's list is taken as it is; a null list is later read back as empty through
    // getNodes.
    nodes = builder.mNodes;
  }

  public static class Builder {
    @Nullable ImmutableList<GraphQLStory> mNodes;

    public Builder() {
    }

    public static Builder newBuilder() {
      return new Builder();
    };

    public Builder setNodes(@Nullable ImmutableList<GraphQLStory> nodes) {
      mNodes = nodes;
      return this;
    }

    /**
     * Builds the concrete GraphQLSubstoriesConnection from whatever list the builder holds at that
     * moment.
     */
    public GraphQLSubstoriesConnection build() {
      return new GraphQLSubstoriesConnection(this);
    }
  }
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeList(getNodes());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public int getTrackingId() {
    return trackingId;
  }        
public static final Creator<GraphQLSubstoriesConnection> CREATOR = new Creator<GraphQLSubstoriesConnection>() {

    public GraphQLSubstoriesConnection createFromParcel(Parcel parcel) {
      return new GraphQLSubstoriesConnection(parcel);
    }
    public GraphQLSubstoriesConnection[] newArray(int size) {
      return new GraphQLSubstoriesConnection[size];
    }
  };

  // Throws the given throwable as is, without wrapping a checked exception
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
