/*
 * Models a story's save info as a single list of items that can come from JSON, a Parcel, a
 * builder or slot 0 of a FlatBuffer table. When a buffer is attached, the list is read from it
 * only on the first getter call and then kept in the field. Visiting, packing, parcelling and
 * hasItemsForSaveAll all go through that getter. So they all see buffered data and get an empty
 * list instead of null.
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
 * Whether and how the viewer may save a story.
 */
@JsonDeserialize(using = GraphQLStorySaveInfoDeserializer.class)
public class GraphQLStorySaveInfo implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  /**
   * Rebuilds from the Parcel constructor, which reads back the single list that writeToParcel
   * wrote.
   */
  public static final Parcelable.Creator<GraphQLStorySaveInfo> CREATOR = new Parcelable.Creator<GraphQLStorySaveInfo>() {
    @Override
    public GraphQLStorySaveInfo createFromParcel(Parcel source) {
      return new GraphQLStorySaveInfo(source);
    }

    @Override
    public GraphQLStorySaveInfo[] newArray(int size) {
      return new GraphQLStorySaveInfo[size];
    }
  };

  /**
   * Null means not set or not yet read from the buffer. GraphQLStorySaveInfoDeserializer finds
   * this field by reflection under the name itemsForSaveAll, so renaming it makes that class fail
   * to initialize.
   */
  @JsonProperty("items_for_save_all")
  @Nullable private List<GraphQLStorySaveInfoItem> itemsForSaveAll;
  @Nullable private ByteBuffer buffer;
  private int bufferOffset;

  public GraphQLStorySaveInfo() {
  }

  protected GraphQLStorySaveInfo(GraphQLStorySaveInfo$Builder builder) {
    // Takes the builder's list reference as it is.
    itemsForSaveAll = builder.itemsForSaveAll;
  }

  /** Reads the fields in the order writeToParcel writes them. */
  protected GraphQLStorySaveInfo(Parcel parcel) {
    // readArrayList yields a mutable ArrayList; the getter wraps it as an ImmutableList when it is
    // read. Example: a model whose list was null is written as an empty list, so it comes back
    // here as an empty list, not null.
    itemsForSaveAll = parcel.readArrayList(GraphQLStorySaveInfoItem.class.getClassLoader());
  }

  /** The things that saving the story saves, each its own item; empty when there are none. */
  @JsonGetter("items_for_save_all")
  public ImmutableList<GraphQLStorySaveInfoItem> getItemsForSaveAll() {
    if (buffer != null && itemsForSaveAll == null) {
      // Cached in the field, so once a list is read, later calls skip the buffer.
      itemsForSaveAll = FlatBuffer.getFlattenableList(buffer, bufferOffset, 0, GraphQLStorySaveInfoItem.class);
    }
    return itemsForSaveAll == null
        ? ImmutableList.<GraphQLStorySaveInfoItem>of()
        : ImmutableList.copyOf(itemsForSaveAll);
  }

  public final boolean hasItemsForSaveAll() {
    // False both when no list was set and when the list has no items.
    return !getItemsForSaveAll().isEmpty();
  }

  @Override
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLStorySaveInfoDeserializer.fieldNameToJsonFieldMap;
  }

  @Override
  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.StorySaveInfo;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // Items are visited only when the visitor's visit of this model returns true.
    if (visitor.visit(this)) {
      for (GraphQLStorySaveInfoItem item : getItemsForSaveAll()) {
        item.accept(visitor);
      }
    }
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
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
    // Item offsets are written before startObject opens this table, because a FlatBuffers table
    // can't be started while other data is being built. Slot 0 in addObjectList matches the
    // getter's read.
    int[] itemsOffsets = builder.createFlattenableList(getItemsForSaveAll());
    builder.startObject(1);
    builder.addObjectList(0, itemsOffsets);
    return builder.endObject();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Writes the getter's list, which is never null, so a missing list goes into the Parcel as an
    // empty one.
    parcel.writeList(getItemsForSaveAll());
  }
}
