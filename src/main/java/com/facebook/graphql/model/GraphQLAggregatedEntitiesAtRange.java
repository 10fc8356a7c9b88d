/*
 * Converts the range model among JSON, Android Parcels and a flat buffer, and walks its entities
 * for a visitor. Ints are filled at once from whichever source is used, but a buffer-backed entity
 * list is decoded on the first getEntities call and cached. Slot numbers (end 0, entities 1, start
 * 2, count 3) bind pack to initFromBuffer and getEntities, and writeToParcel's order binds it to
 * the Parcel constructor.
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
 * Several entities that one range of a text stands for, with the range and how many there are.
 */
@JsonDeserialize(using = GraphQLAggregatedEntitiesAtRangeDeserializer.class)
public class GraphQLAggregatedEntitiesAtRange implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  /**
   * Android finds this public static CREATOR to rebuild instances from a Parcel through the
   * protected constructor.
   */
  public static final Parcelable.Creator<GraphQLAggregatedEntitiesAtRange> CREATOR = new Parcelable.Creator<GraphQLAggregatedEntitiesAtRange>() {
    @Override
    public GraphQLAggregatedEntitiesAtRange createFromParcel(Parcel source) {
      return new GraphQLAggregatedEntitiesAtRange(source);
    }

    @Override
    public GraphQLAggregatedEntitiesAtRange[] newArray(int size) {
      return new GraphQLAggregatedEntitiesAtRange[size];
    }
  };

  @JsonProperty("end")
  private int end;
  @JsonProperty("entities")
  @Nullable private List<GraphQLEntity> entities;
  @JsonProperty("start")
  private int start;
  @JsonProperty("count")
  private int count;
  /**
   * Set only by initFromBuffer; while it is non-null and entities is null, getEntities decodes
   * slot 1 from here.
   */
  @Nullable private ByteBuffer buffer;
  private int bufferOffset;

  public GraphQLAggregatedEntitiesAtRange() {
  }

  /** Reads the fields in the order writeToParcel writes them. */
  protected GraphQLAggregatedEntitiesAtRange(Parcel parcel) {
    end = parcel.readInt();
    entities = parcel.readArrayList(GraphQLEntity.class.getClassLoader());
    start = parcel.readInt();
    count = parcel.readInt();
  }

  protected GraphQLAggregatedEntitiesAtRange(GraphQLAggregatedEntitiesAtRange$Builder builder) {
    end = builder.end;
    entities = builder.entities;
    start = builder.start;
    count = builder.count;
  }

  @JsonGetter("end")
  public int getEnd() {
    return end;
  }

  @JsonGetter("entities")
  @Nullable
  public ImmutableList<GraphQLEntity> getEntities() {
    if (buffer != null && entities == null) {
      // Decoded once and cached in entities, so later calls skip the buffer.
      entities = FlatBuffer.getFlattenableList(buffer, bufferOffset, 1, GraphQLEntity.class);
    }
    // Returns a new immutable copy on every call, so callers cannot alter the stored list.
    return entities == null ? null : ImmutableList.copyOf(entities);
  }

  @JsonGetter("start")
  public int getStart() {
    return start;
  }

  @JsonGetter("count")
  public int getCount() {
    return count;
  }

  @Override
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Reading this static field initializes the deserializer class, which runs its registration.
    return GraphQLAggregatedEntitiesAtRangeDeserializer.fieldNameToJsonFieldMap;
  }

  @Override
  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.AggregatedEntitiesAtRange;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // Entities are visited only when visit returns true for this node; each getEntities call here
    // builds another copy.
    if (visitor.visit(this)) {
      if (getEntities() != null) {
        for (GraphQLEntity model : getEntities()) {
          model.accept(visitor);
        }
      }
    }
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    // Object.clone is shallow: the clone shares the entities list and buffer.
    return super.clone();
  }

  /** Primitive fields are copied at once; the others are read from the buffer when first asked for. */
  @Override
  public final void initFromBuffer(ByteBuffer buffer, int bufferOffset) {
    this.buffer = buffer;
    this.bufferOffset = bufferOffset;
    end = FlatBuffer.getInt(buffer, bufferOffset, 0);
    // Slot 1 is skipped; an entities list already set is kept, since getEntities only reads the
    // buffer while entities is null.
    start = FlatBuffer.getInt(buffer, bufferOffset, 2);
    count = FlatBuffer.getInt(buffer, bufferOffset, 3);
  }

  /** Slot numbers must match the reads in initFromBuffer and the getters. */
  @Override
  public final int pack(FlatBufferBuilder builder) {
    // Entity offsets are computed before startObject so that addObjectList in slot 1 can refer to
    // them.
    int[] entitiesOffsets = builder.createFlattenableList(getEntities());
    // Four slots, one per field; a new field needs a larger count and the next free slot.
    builder.startObject(4);
    builder.addInt(0, getEnd());
    builder.addObjectList(1, entitiesOffsets);
    builder.addInt(2, getStart());
    builder.addInt(3, getCount());
    return builder.endObject();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(getEnd());
    // Goes through getEntities, so a buffer-backed instance decodes its list before writing.
    parcel.writeList(getEntities());
    parcel.writeInt(getStart());
    parcel.writeInt(getCount());
  }
}
