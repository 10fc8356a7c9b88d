/*
 * Holds one recommendation edge: a boolean flag and a nested BudgetRecommendationData node.
 * initFromBuffer reads the flag eagerly, and getNode reads the node lazily from slot 1. The
 * boolean is stored as one byte, 1 for true and 0 for false, in both the flat buffer and the
 * Parcel.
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
 * Base model for BudgetRecommendationsEdge. Each field can be filled from a Jackson deserializer, a builder, a Parcel or
 * a flat buffer; slot i of the buffer holds the i-th field in declaration order, and the type sits
 * in the last slot.
 */
public abstract class GeneratedGraphQLBudgetRecommendationsEdge implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  /**
   * Set only by initFromBuffer; while it is null, getNode returns whatever node holds.
   */
  private ByteBuffer buffer = null;
  private int bufferOffset;
  /**
   * Kept by clone but not by pack or the Parcel, where it comes back as 0.
   */
  public int trackingId = 0;

  @JsonProperty("is_default")
  private boolean isDefault;
  @JsonProperty("node")
  @Nullable
  private GraphQLBudgetRecommendationData node;

  public static final Parcelable.Creator<GraphQLBudgetRecommendationsEdge> CREATOR = new Parcelable.Creator<GraphQLBudgetRecommendationsEdge>() {
    @Override
    public GraphQLBudgetRecommendationsEdge createFromParcel(Parcel source) {
      return new GraphQLBudgetRecommendationsEdge(source);
    }

    @Override
    public GraphQLBudgetRecommendationsEdge[] newArray(int size) {
      return new GraphQLBudgetRecommendationsEdge[size];
    }
  };

  public GeneratedGraphQLBudgetRecommendationsEdge() {}

  @JsonGetter("is_default")
  public boolean getIsDefault() {
    return isDefault;
  }

  @JsonGetter("node")
  @Nullable
  public GraphQLBudgetRecommendationData getNode() {
    // The buffer is consulted only while node is null, so an absent node is looked up again on
    // each call and a node already held is never overwritten.
    if (buffer != null && node == null) {
      node = FlatBuffer.getFlattenable(buffer, bufferOffset, 1, GraphQLBudgetRecommendationData.class);
    }
    return node;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLBudgetRecommendationsEdgeDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.BudgetRecommendationsEdge;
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
    // Only the byte value 1 reads as true; any other value, such as 0 or 2, reads as false.
    isDefault = FlatBuffer.readByte(buffer, bufferOffset, 0) == 1;
  }

  public final int pack(FlatBufferBuilder builder) {
    // The node table is written first because it must be finished before startObject opens this
    // edge's table.
    int nodeOffset = builder.writeModel(getNode());
    builder.startObject(2);
    // Slot 0 gets 1 or 0, so the == 1 test in initFromBuffer reads it back the same.
    builder.addByte(0, getIsDefault() ? (byte) 1 : (byte) 0);
    builder.addOffset(1, nodeOffset);
    return builder.endObject();
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them.
   */
  protected GeneratedGraphQLBudgetRecommendationsEdge(Parcel source) {
    // Same byte rule as the flat buffer, matching writeByte in writeToParcel.
    isDefault = source.readByte() == 1;
    node = source.readParcelable(GraphQLBudgetRecommendationData.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeByte(getIsDefault() ? (byte) 1 : (byte) 0);
    // Goes through getNode, so a buffer-backed edge reads its node before writing it.
    dest.writeParcelable(getNode(), flags);
  }

  protected GeneratedGraphQLBudgetRecommendationsEdge(GeneratedGraphQLBudgetRecommendationsEdge$Builder builder) {
    // Fields are copied as they stand; the node is shared with the builder, not copied.
    isDefault = builder.isDefault;
    node = builder.node;
  }

  public int getTrackingId() {
    return trackingId;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
