/*
 * Holds one budget recommendation of three ints and two nested models, filled eagerly from a
 * builder or a Parcel, or from a flat buffer whose nested parts are read lazily. After
 * initFromBuffer stores the buffer and offset, getBudget and getReachInterval pull their objects
 * from slots 1 and 4 on first use and keep them. pack and writeToParcel both go through the
 * getters, so buffered values are read before they are written out. The Parcel reader and writer
 * must keep the same field order.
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
 * Base model for BudgetRecommendationData. Each field can be filled from a Jackson deserializer, a builder, a Parcel or
 * a flat buffer; slot i of the buffer holds the i-th field in declaration order, and the type sits
 * in the last slot.
 */
public abstract class GeneratedGraphQLBudgetRecommendationData implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  /**
   * Stays null unless initFromBuffer runs; the lazy getters test it to tell buffer-backed
   * instances from ones filled another way.
   */
  private ByteBuffer buffer = null;
  private int bufferOffset;
  /**
   * Never set here and written by neither pack nor writeToParcel, so a copy made through either
   * starts again at 0; clone keeps it.
   */
  public int trackingId = 0;

  @JsonProperty("amount_offset")
  private int amountOffset;
  @JsonProperty("budget")
  @Nullable
  private GraphQLCurrencyQuantity budget;
  @JsonProperty("duration")
  private int duration;
  @JsonProperty("offset")
  private int offset;
  @JsonProperty("reach_interval")
  @Nullable
  private GraphQLInterval reachInterval;

  /**
   * Builds the concrete GraphQLBudgetRecommendationData through its Parcel constructor, which runs
   * the reads below.
   */
  public static final Parcelable.Creator<GraphQLBudgetRecommendationData> CREATOR = new Parcelable.Creator<GraphQLBudgetRecommendationData>() {
    @Override
    public GraphQLBudgetRecommendationData createFromParcel(Parcel source) {
      return new GraphQLBudgetRecommendationData(source);
    }

    @Override
    public GraphQLBudgetRecommendationData[] newArray(int size) {
      return new GraphQLBudgetRecommendationData[size];
    }
  };

  public GeneratedGraphQLBudgetRecommendationData() {}

  @JsonGetter("amount_offset")
  public int getAmountOffset() {
    return amountOffset;
  }

  @JsonGetter("budget")
  @Nullable
  public GraphQLCurrencyQuantity getBudget() {
    // A nested model is fetched only while the field is null, so a value already held, for example
    // from a builder, wins over the buffer, and an absent slot is looked up again on every call.
    if (buffer != null && budget == null) {
      budget = FlatBuffer.getFlattenable(buffer, bufferOffset, 1, GraphQLCurrencyQuantity.class);
    }
    return budget;
  }

  @JsonGetter("duration")
  public int getDuration() {
    return duration;
  }

  @JsonGetter("offset")
  public int getOffset() {
    return offset;
  }

  @JsonGetter("reach_interval")
  @Nullable
  public GraphQLInterval getReachInterval() {
    if (buffer != null && reachInterval == null) {
      reachInterval = FlatBuffer.getFlattenable(buffer, bufferOffset, 4, GraphQLInterval.class);
    }
    return reachInterval;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLBudgetRecommendationDataDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.BudgetRecommendationData;
  }

  @Override
  public final void accept(GraphQLModelVisitor modelVisitor) {
    modelVisitor.visit((GraphQLVisitableModel) this);
  }

  @Override
  public Object clone() {
    try {
      // Object.clone makes a shallow copy, so the clone shares the buffer and any nested models
      // already read.
      return super.clone();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Numbers are read at once; strings, lists, enums and nested models wait for their getters.
   */
  public final void initFromBuffer(ByteBuffer _buffer, int _bufferOffset) {
    // Cached nested models are not cleared here, so calling this on an instance that already holds
    // them leaves those objects in place.
    buffer = _buffer;
    bufferOffset = _bufferOffset;
    amountOffset = FlatBuffer.getInt(buffer, bufferOffset, 0);
    duration = FlatBuffer.getInt(buffer, bufferOffset, 2);
    offset = FlatBuffer.getInt(buffer, bufferOffset, 3);
  }

  public final int pack(FlatBufferBuilder builder) {
    // Nested models are written before startObject because a flat buffer table cannot be built
    // while another is open; their offsets are then stored as references.
    int budgetOffset = builder.writeModel(getBudget());
    int reachIntervalOffset = builder.writeModel(getReachInterval());
    // Five slots, numbered like the reads in initFromBuffer and the getters: 0 amountOffset, 1
    // budget, 2 duration, 3 offset, 4 reachInterval.
    builder.startObject(5);
    builder.addInt(0, getAmountOffset());
    builder.addOffset(1, budgetOffset);
    builder.addInt(2, getDuration());
    builder.addInt(3, getOffset());
    builder.addOffset(4, reachIntervalOffset);
    return builder.endObject();
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them.
   */
  protected GeneratedGraphQLBudgetRecommendationData(Parcel source) {
    amountOffset = source.readInt();
    budget = source.readParcelable(GraphQLCurrencyQuantity.class.getClassLoader());
    duration = source.readInt();
    offset = source.readInt();
    reachInterval = source.readParcelable(GraphQLInterval.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writing through the getters makes a buffer-backed instance read budget and reachInterval
    // before they go into the Parcel.
    dest.writeInt(getAmountOffset());
    dest.writeParcelable(getBudget(), flags);
    dest.writeInt(getDuration());
    dest.writeInt(getOffset());
    dest.writeParcelable(getReachInterval(), flags);
  }

  public int getTrackingId() {
    return trackingId;
  }

  protected GeneratedGraphQLBudgetRecommendationData(GeneratedGraphQLBudgetRecommendationData$Builder builder) {
    // Copies the builder's fields as they stand; buffer stays null, so the getters return these
    // values and never touch a flat buffer.
    amountOffset = builder.amountOffset;
    budget = builder.budget;
    duration = builder.duration;
    offset = builder.offset;
    reachInterval = builder.reachInterval;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
