/*
 * Holds an application's id and name as used by a timeline context list item, both optional
 * strings. The pair travels through JSON by the annotated Jackson classes, through a Parcel, and
 * through a two-slot FlatBuffer table, always in the order id then name. getPrimaryKey exposes id
 * as the record's key. accept visits only this object because it has no child models.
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
import javax.annotation.Nullable;

import lombok.SneakyThrows;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchTimelineHeaderGraphQLModels_TimelineContextListItemFieldsModel_ApplicationModelDeserializer.class)
@JsonSerialize(using = FetchTimelineHeaderGraphQLModels_TimelineContextListItemFieldsModel_ApplicationModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$ApplicationModel implements Flattenable, FetchTimelineHeaderGraphQLInterfaces$TimelineContextListItemFields$Application, Cloneable {
  /**
   * Parcel factory delegating to the private Parcel constructor.
   */
  public static final Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$ApplicationModel> CREATOR = new Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$ApplicationModel>() {
    public FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$ApplicationModel createFromParcel(Parcel parcel) {
      return new FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$ApplicationModel(parcel);
    }

    public FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$ApplicationModel[] newArray(int size) {
      return new FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$ApplicationModel[size];
    }
  };
  public int state = 0;
  @JsonProperty("id")
  @Nullable String id;
  @JsonProperty("name")
  @Nullable String name;

  /**
   * Delegates to the builder constructor with a new, unfilled builder.
   */
  public FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$ApplicationModel() {
    this(new FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$ApplicationModel$Builder());
  }

  /**
   * Reads id before name to match writeToParcel; swapping the order on either side would exchange
   * the two strings.
   */
  private FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$ApplicationModel(Parcel parcel) {
    this.id = parcel.readString();
    this.name = parcel.readString();
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(this.id);
    parcel.writeString(this.name);
  }

  @SneakyThrows
  @Override
  public final Object clone() {
    // Shallow copy; the clone shares the same two String objects.
    return super.clone();
  }

  private FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$ApplicationModel(
      FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$ApplicationModel$Builder builder) {
    // Copies both strings from the builder with no defaulting, so an unset id or name stays as
    // given.
    this.id = builder.id;
    this.name = builder.name;
  }

  /**
   * Returns id unchanged, so the key is null whenever id is null.
   */
  @Nullable
  public final String getPrimaryKey() {
    return id;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return FetchTimelineHeaderGraphQLModels_TimelineContextListItemFieldsModel_ApplicationModelDeserializer.fieldNameToJsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.Application;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // The visit result is ignored since there are no children to descend into.
    visitor.visit(this);
  }

  public final int pack(FlatBufferBuilder flatBufferBuilder) {
    // Strings are added straight into the table, id in slot 0 and name in slot 1, the indices
    // initFromBuffer reads.
    flatBufferBuilder.startObject(2);
    flatBufferBuilder.addString(0, id);
    flatBufferBuilder.addString(1, name);
    return flatBufferBuilder.endObject();
  }

  /**
   * Overwrites both fields with the table's values; it reads only this table, so the two slot
   * numbers must match pack.
   */
  public final void initFromBuffer(ByteBuffer byteBuffer, int offset) {
    this.id = FlatBuffer.getString(byteBuffer, offset, 0);
    this.name = FlatBuffer.getString(byteBuffer, offset, 1);
  }
}
