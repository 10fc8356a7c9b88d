/*
 * Holds a connection of budget recommendation edges plus a count, filled from a builder, a Parcel
 * or a flat buffer. initFromBuffer reads count eagerly from slot 0, while getEdges reads the edge
 * list in slot 1 lazily. getEdges never returns null, which lets pack and writeToParcel pass its
 * result on without checks.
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
 * Base model for BudgetRecommendationsConnection. Each field can be filled from a Jackson deserializer, a builder, a Parcel or
 * a flat buffer; slot i of the buffer holds the i-th field in declaration order, and the type sits
 * in the last slot.
 */
public abstract class GeneratedGraphQLBudgetRecommendationsConnection implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  /**
   * Null unless initFromBuffer has run; getEdges uses it to decide whether slot 1 can be read.
   */
  private ByteBuffer buffer = null;
  private int bufferOffset;
  /**
   * Not part of pack or the Parcel form, so it returns to 0 in copies made that way.
   */
  public int trackingId = 0;

  @JsonProperty("count")
  private int count;
  @JsonProperty("edges")
  @Nullable
  private ImmutableList<GraphQLBudgetRecommendationsEdge> edges;

  public static final Parcelable.Creator<GraphQLBudgetRecommendationsConnection> CREATOR = new Parcelable.Creator<GraphQLBudgetRecommendationsConnection>() {
    @Override
    public GraphQLBudgetRecommendationsConnection createFromParcel(Parcel source) {
      return new GraphQLBudgetRecommendationsConnection(source);
    }

    @Override
    public GraphQLBudgetRecommendationsConnection[] newArray(int size) {
      return new GraphQLBudgetRecommendationsConnection[size];
    }
  };

  public GeneratedGraphQLBudgetRecommendationsConnection() {}

  @JsonGetter("count")
  public int getCount() {
    return count;
  }

  @JsonGetter("edges")
  public ImmutableList<GraphQLBudgetRecommendationsEdge> getEdges() {
    if (buffer != null && edges == null) {
      // Read only while edges is null, so a list set by a builder or Parcel is never replaced from
      // the buffer.
      edges = FlatBuffer.getFlattenableList(buffer, bufferOffset, 1, GraphQLBudgetRecommendationsEdge.class);
    }
    // Falls back to an empty list and stores it, so a missing list, such as a builder that never
    // called setEdges, yields size 0 instead of null, and later calls skip the buffer.
    if (edges == null) {
      edges = ImmutableList.of();
    }
    return edges;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLBudgetRecommendationsConnectionDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.BudgetRecommendationsConnection;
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
    count = FlatBuffer.getInt(buffer, bufferOffset, 0);
  }

  public final int pack(FlatBufferBuilder builder) {
    // Each edge is written as its own table before startObject opens this one; the returned
    // offsets go into slot 1 as a reference list.
    int[] edgesOffsets = builder.writeModels(getEdges());
    // Two slots, 0 for count and 1 for edges, matching initFromBuffer and getEdges.
    builder.startObject(2);
    builder.addInt(0, getCount());
    builder.addReferenceList(1, edgesOffsets);
    return builder.endObject();
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them.
   */
  protected GeneratedGraphQLBudgetRecommendationsConnection(Parcel source) {
    count = source.readInt();
    // Uses the edge class's loader so the Parcel can rebuild the GraphQLBudgetRecommendationsEdge
    // items that writeList wrote.
    edges = ImmutableListHelper.toImmutableList(source.readArrayList(GraphQLBudgetRecommendationsEdge.class.getClassLoader()));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(getCount());
    // Always a non-null list because it goes through getEdges, so an empty connection writes an
    // empty list.
    dest.writeList(getEdges());
  }

  public int getTrackingId() {
    return trackingId;
  }

  protected GeneratedGraphQLBudgetRecommendationsConnection(GeneratedGraphQLBudgetRecommendationsConnection$Builder builder) {
    count = builder.count;
    // May store null; getEdges replaces it with an empty list on the first call.
    edges = builder.edges;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
