/*
 * Model for a connection of likers, filled from JSON through its deserializer, from a Parcel, from
 * its builder, or lazily from a flat buffer. In the buffer case, initFromBuffer keeps the buffer
 * and offset and copies the count at once. Each object getter then reads its slot on first call
 * and caches it in the field. pack, writeToParcel and accept all go through the getters, so they
 * see buffer-backed values as well as set ones.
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
 * The people who like a piece of content, with their total count and the page of them loaded.
 */
@JsonDeserialize(using = GraphQLLikersOfContentConnectionDeserializer.class)
public class GraphQLLikersOfContentConnection implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  /**
   * Android rebuilds instances from a Parcel through this creator and the protected Parcel
   * constructor.
   */
  public static final Parcelable.Creator<GraphQLLikersOfContentConnection> CREATOR = new Parcelable.Creator<GraphQLLikersOfContentConnection>() {
    @Override
    public GraphQLLikersOfContentConnection createFromParcel(Parcel source) {
      return new GraphQLLikersOfContentConnection(source);
    }

    @Override
    public GraphQLLikersOfContentConnection[] newArray(int size) {
      return new GraphQLLikersOfContentConnection[size];
    }
  };

  @JsonProperty("count")
  private int count;
  @JsonProperty("nodes")
  @Nullable private List<GraphQLActor> likers;
  @JsonProperty("page_info")
  @Nullable private GraphQLPageInfo pageInfo;
  /**
   * Set only by initFromBuffer; while it is non-null, a null likers or pageInfo means that slot, 1
   * or 2, is read on the next getter call.
   */
  @Nullable private ByteBuffer buffer;
  private int bufferOffset;

  public GraphQLLikersOfContentConnection() {
  }

  /**
   * Stores the given list as is, with no count check against its size.
   */
  public GraphQLLikersOfContentConnection(int count, @Nullable ImmutableList<GraphQLActor> likers,
      @Nullable GraphQLPageInfo pageInfo) {
    this.count = count;
    this.likers = likers;
    this.pageInfo = pageInfo;
  }

  /** Reads the fields in the order writeToParcel writes them. */
  protected GraphQLLikersOfContentConnection(Parcel parcel) {
    count = parcel.readInt();
    // The GraphQLActor class loader lets each element be rebuilt; the result is an ArrayList, or
    // null when null was written.
    likers = parcel.readArrayList(GraphQLActor.class.getClassLoader());
    pageInfo = (GraphQLPageInfo) parcel.readParcelable(GraphQLPageInfo.class.getClassLoader());
  }

  protected GraphQLLikersOfContentConnection(GraphQLLikersOfContentConnection$Builder builder) {
    count = builder.count;
    likers = builder.likers;
    pageInfo = builder.pageInfo;
  }

  @JsonGetter("count")
  public int getCount() {
    return count;
  }

  @JsonGetter("nodes")
  @Nullable
  public ImmutableList<GraphQLActor> getLikers() {
    // Once the list is stored, later calls skip the buffer; an empty slot leaves it null and is
    // read again next time.
    if (buffer != null && likers == null) {
      likers = FlatBuffer.getFlattenableList(buffer, bufferOffset, 1, GraphQLActor.class);
    }
    // Wrapped as an ImmutableList so callers cannot change the stored list through the result; a
    // null list stays null.
    return likers == null ? null : ImmutableList.copyOf(likers);
  }

  @JsonGetter("page_info")
  @Nullable
  public GraphQLPageInfo getPageInfo() {
    if (buffer != null && pageInfo == null) {
      pageInfo = FlatBuffer.getFlattenable(buffer, bufferOffset, 2, GraphQLPageInfo.class);
    }
    return pageInfo;
  }

  @Override
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLLikersOfContentConnectionDeserializer.fieldNameToJsonFieldMap;
  }

  @Override
  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.LikersOfContentConnection;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // Children are visited only when visit returns true for this connection, each liker first and
    // then the page info.
    if (visitor.visit(this)) {
      if (getLikers() != null) {
        for (GraphQLActor model : getLikers()) {
          model.accept(visitor);
        }
      }
      if (getPageInfo() != null) {
        getPageInfo().accept(visitor);
      }
    }
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    // Shallow Object clone: the copy shares the buffer, its offset, the likers list and the page
    // info with the original.
    return super.clone();
  }

  /** Primitive fields are copied at once; the others are read from the buffer when first asked for. */
  @Override
  public final void initFromBuffer(ByteBuffer buffer, int bufferOffset) {
    this.buffer = buffer;
    this.bufferOffset = bufferOffset;
    // count sits in slot 0; the likers list and page info stay unread until their getters run.
    count = FlatBuffer.getInt(buffer, bufferOffset, 0);
  }

  /** Slot numbers must match the reads in initFromBuffer and the getters. */
  @Override
  public final int pack(FlatBufferBuilder builder) {
    // Child objects are written before startObject, because no other object may be built while a
    // table is open; their offsets then go into slots 1 and 2.
    int[] likersOffsets = builder.createFlattenableList(getLikers());
    int pageInfoOffset = builder.createFlattenable(getPageInfo());
    // 3 is the slot count, covering slots 0 to 2.
    builder.startObject(3);
    builder.addInt(0, getCount());
    builder.addObjectList(1, likersOffsets);
    builder.addObject(2, pageInfoOffset);
    return builder.endObject();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(getCount());
    // A null list is written as a marker that readArrayList turns back into null.
    parcel.writeList(getLikers());
    parcel.writeParcelable(getPageInfo(), flags);
  }

  /** The page info, or a new empty one when the connection has none. */
  public final GraphQLPageInfo getPageInfoOrNew() {
    // The new instance is never stored, so each call on a connection without page info gives a
    // different object, and changes to it do not reach this connection.
    return getPageInfo() != null ? getPageInfo() : new GraphQLPageInfo();
  }
}
