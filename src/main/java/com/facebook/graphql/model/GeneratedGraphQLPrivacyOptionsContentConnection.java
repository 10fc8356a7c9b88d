/*
 * Connection model holding a list of GraphQLPrivacyOptionsContentEdge. The edges arrive from JSON,
 * a builder, a Parcel, or lazily from flatbuffer slot 0. getEdges decodes and caches the list on
 * first call and falls back to an empty list, so its result is non-null despite the annotation.
 * accept visits this node and then, if allowed, each edge; pack and writeToParcel both read the
 * edges through getEdges.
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

public abstract class GeneratedGraphQLPrivacyOptionsContentConnection implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  public static final Parcelable.Creator<GraphQLPrivacyOptionsContentConnection> CREATOR = new GeneratedGraphQLPrivacyOptionsContentConnection$1();

  public int trackingId = 0;

  // Flatbuffer state:
  private ByteBuffer flatBufferData;
  private int flatBufferOffset;

  @JsonProperty("edges")
  @Nullable
  private ImmutableList<GraphQLPrivacyOptionsContentEdge> edges;

  @Nullable
  @JsonGetter("edges")
  public ImmutableList<GraphQLPrivacyOptionsContentEdge> getEdges() {
    // The buffer is decoded only while nothing is cached, so edges set by JSON, a Parcel or a
    // builder take precedence.
    if (flatBufferData != null && edges == null) {
      edges = ImmutableListHelper.toImmutableList(FlatBuffer.getModelList(flatBufferData, flatBufferOffset, 0, GraphQLPrivacyOptionsContentEdge.class));
    }
    // Once the empty list is cached, the buffer is never read again: calling getEdges on a fresh
    // object returns and caches an empty list, and a later initFromBuffer leaves it unchanged.
    if (edges == null) {
      edges = ImmutableList.of();
    }
    return edges;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLPrivacyOptionsContentConnectionDeserializer.fieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.PrivacyOptionsContentConnection;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // The edges are walked only when visit(this) returns true, and each edge then applies the
    // visitor to itself.
    if ((visitor.visit(this)) && (getEdges() != null)) {
      for (GraphQLPrivacyOptionsContentEdge item : getEdges()) {
        item.accept(visitor);
      }
    }
  }

  public GeneratedGraphQLPrivacyOptionsContentConnection() {
  }

  @Override
  public Object clone() {
    try {
      return super.clone();
    } catch (Throwable throwable) {
      // cloning is supported - GraphQLModels implement Cloneable
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Set the flatbuffer data.
   */
  public final void initFromBuffer(ByteBuffer byteBuffer, int offset) {
    this.flatBufferData = byteBuffer;
    this.flatBufferOffset = offset;
  }

  public final int pack(FlatBufferBuilder flatBufferBuilder) {
    // The edge objects are written first, and only their offsets are recorded inside the object
    // opened below.
    int[] flatObjectOffset0 = flatBufferBuilder.createOffsets(getEdges());
    flatBufferBuilder.startObject(1);
    // Slot 0 must match the index getEdges reads from.
    flatBufferBuilder.addOffsets(0, flatObjectOffset0);
    return flatBufferBuilder.endObject();
  }

  // For Parcelable
  protected GeneratedGraphQLPrivacyOptionsContentConnection(Parcel parcel) {
    // The edge class's loader is passed so the Parcelable edges can be resolved, and the result is
    // wrapped as an ImmutableList.
    edges = ImmutableListHelper.toImmutableList(parcel.readArrayList(com.facebook.graphql.model.GraphQLPrivacyOptionsContentEdge.class.getClassLoader()));

  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // getEdges never yields null, so a connection with no edges is written as an empty list and
    // comes back empty.
    parcel.writeList(getEdges());

  }

  @Override
  public int describeContents() {
    return 0;
  }

  public int getTrackingId() {
    return this.trackingId;
  }

  //For copy-from-builder constructor
  protected GeneratedGraphQLPrivacyOptionsContentConnection(GeneratedGraphQLPrivacyOptionsContentConnection$Builder builder) {
    // Takes the builder's list as-is and leaves the buffer unset, so getEdges serves this value,
    // or an empty list if it is null.
    this.edges = builder.edges;
  }

  // Rethrows the given throwable unchanged, without declaring or wrapping it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
