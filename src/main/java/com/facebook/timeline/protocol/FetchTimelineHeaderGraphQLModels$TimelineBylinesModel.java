/*
 * Holds the list of byline models shown for a user in the timeline header. The list moves through
 * JSON by the annotated Jackson classes. It moves through a Parcel as a plain list, and through a
 * FlatBuffer as a vector of table offsets in slot 0. The Parcel and FlatBuffer paths wrap what
 * they read as an ImmutableList. accept visits this object and then every byline.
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
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import lombok.SneakyThrows;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchTimelineHeaderGraphQLModels_TimelineBylinesModelDeserializer.class)
@JsonSerialize(using = FetchTimelineHeaderGraphQLModels_TimelineBylinesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineHeaderGraphQLModels$TimelineBylinesModel implements Flattenable, FetchTimelineHeaderGraphQLInterfaces$TimelineBylines, Cloneable {
  /**
   * Parcel factory; createFromParcel rebuilds the list through the private Parcel constructor.
   */
  public static final Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineBylinesModel> CREATOR = new Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineBylinesModel>() {
    public FetchTimelineHeaderGraphQLModels$TimelineBylinesModel createFromParcel(Parcel parcel) {
      return new FetchTimelineHeaderGraphQLModels$TimelineBylinesModel(parcel);
    }

    public FetchTimelineHeaderGraphQLModels$TimelineBylinesModel[] newArray(int size) {
      return new FetchTimelineHeaderGraphQLModels$TimelineBylinesModel[size];
    }
  };
  public int state = 0;
  @JsonProperty("bylines")
  @Nullable ImmutableList<FetchTimelineHeaderGraphQLModels$TimelineUserBylineFieldsModel> bylines;

  /**
   * Goes through the builder constructor, so a builder with no list gives an empty list rather
   * than null.
   */
  public FetchTimelineHeaderGraphQLModels$TimelineBylinesModel() {
    this(new FetchTimelineHeaderGraphQLModels$TimelineBylinesModel$Builder());
  }

  /**
   * readArrayList loads elements with the byline model's class loader, and the result is then
   * wrapped as an ImmutableList; it pairs with writeList in writeToParcel.
   */
  private FetchTimelineHeaderGraphQLModels$TimelineBylinesModel(Parcel parcel) {
    this.bylines = ImmutableListHelper.toImmutableList(parcel.readArrayList(FetchTimelineHeaderGraphQLModels$TimelineUserBylineFieldsModel.class.getClassLoader()));
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeList(this.bylines);
  }

  @SneakyThrows
  @Override
  public final Object clone() {
    // Shallow copy: the clone shares the same immutable list.
    return super.clone();
  }

  private FetchTimelineHeaderGraphQLModels$TimelineBylinesModel(
      FetchTimelineHeaderGraphQLModels$TimelineBylinesModel$Builder builder) {
    // A missing list becomes ImmutableList.of(), so a model built from a builder never holds null
    // bylines; for example, a builder with bylines unset yields a model whose list has size 0.
    if (builder.bylines == null) {
      this.bylines = ImmutableList.of();
    } else {
      this.bylines = builder.bylines;
    }
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return FetchTimelineHeaderGraphQLModels_TimelineBylinesModelDeserializer.fieldNameToJsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.User;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // Elements are visited in list order, and only when visit returns true.
    if (visitor.visit(this)) {
      if (bylines != null) {
        for (FetchTimelineHeaderGraphQLModels$TimelineUserBylineFieldsModel element : bylines) {
          element.accept(visitor);
        }
      }
    }
  }

  public final int pack(FlatBufferBuilder flatBufferBuilder) {
    int[] i0;
    // Every byline is serialized before the table opens, giving one offset per element; addOffsets
    // then stores them as a vector in slot 0, which initFromBuffer reads back.
    i0 = flatBufferBuilder.createFlattenableList(bylines);
    flatBufferBuilder.startObject(1);
    flatBufferBuilder.addOffsets(0, i0);
    return flatBufferBuilder.endObject();
  }

  public final void initFromBuffer(ByteBuffer byteBuffer, int offset) {
    this.bylines = ImmutableListHelper.toImmutableList(FlatBuffer.getFlattenableList(byteBuffer, offset, 0, FetchTimelineHeaderGraphQLModels$TimelineUserBylineFieldsModel.class));
  }
}
