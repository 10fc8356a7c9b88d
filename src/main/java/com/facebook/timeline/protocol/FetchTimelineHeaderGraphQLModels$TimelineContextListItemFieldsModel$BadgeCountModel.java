/*
 * Holds an approximate count used as a badge on a timeline context list item, stored as a single
 * int. The value moves through JSON by the annotated Jackson classes, through a Parcel as one int,
 * and through a one-slot FlatBuffer table. Each path carries just that int, so writer and reader
 * only need to agree on slot 0. accept visits only this object.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;

import lombok.SneakyThrows;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchTimelineHeaderGraphQLModels_TimelineContextListItemFieldsModel_BadgeCountModelDeserializer.class)
@JsonSerialize(using = FetchTimelineHeaderGraphQLModels_TimelineContextListItemFieldsModel_BadgeCountModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$BadgeCountModel implements Flattenable, FetchTimelineHeaderGraphQLInterfaces$TimelineContextListItemFields$BadgeCount, Cloneable {
  /**
   * Parcel factory; createFromParcel reads the int back through the private Parcel constructor.
   */
  public static final Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$BadgeCountModel> CREATOR = new Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$BadgeCountModel>() {
    public FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$BadgeCountModel createFromParcel(Parcel parcel) {
      return new FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$BadgeCountModel(parcel);
    }

    public FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$BadgeCountModel[] newArray(int size) {
      return new FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$BadgeCountModel[size];
    }
  };
  public int state = 0;
  @JsonProperty("count")
  int count;

  /**
   * Delegates to the builder constructor with a fresh builder, so count takes whatever that
   * builder holds by default.
   */
  public FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$BadgeCountModel() {
    this(new FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$BadgeCountModel$Builder());
  }

  private FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$BadgeCountModel(Parcel parcel) {
    // Pairs with writeInt in writeToParcel: a count of 7 written there comes back as 7 here.
    this.count = parcel.readInt();
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(this.count);
  }

  @SneakyThrows
  @Override
  public final Object clone() {
    // Copies the int field, so the clone's count can change without affecting this one.
    return super.clone();
  }

  private FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$BadgeCountModel(
      FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$BadgeCountModel$Builder builder) {
    // Copies the builder's count as is; there is no range check, so negative or zero values pass
    // through.
    this.count = builder.count;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return FetchTimelineHeaderGraphQLModels_TimelineContextListItemFieldsModel_BadgeCountModelDeserializer.fieldNameToJsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.ApproximateCount;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    visitor.visit(this);
  }

  public final int pack(FlatBufferBuilder flatBufferBuilder) {
    // One slot only: the count goes into slot 0, which initFromBuffer reads with getInt.
    flatBufferBuilder.startObject(1);
    flatBufferBuilder.addInt(0, this.count);
    return flatBufferBuilder.endObject();
  }

  public final void initFromBuffer(ByteBuffer byteBuffer, int offset) {
    // Reads only slot 0; any other slot in the table is ignored.
    this.count = FlatBuffer.getInt(byteBuffer, offset, 0);
  }
}
