/*
 * Comments connection that holds a count, a list of comments and page info, and can be filled four
 * ways: from JSON, from a parcel, from its builder, or from a flat buffer. With a buffer, count is
 * read at once and the other two are read the first time their getter runs. pack writes to slots
 * 0, 1 and 2, which initFromBuffer and the getters read back. Parcel writing and reading keep the
 * same field order, and accept walks the comments and page info in turn.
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
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * A page of the comments on a piece of feedback, with their total count.
 */
@JsonDeserialize(using = GraphQLCommentsConnectionDeserializer.class)
public class GraphQLCommentsConnection implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  public static final Parcelable.Creator<GraphQLCommentsConnection> CREATOR = new Parcelable.Creator<GraphQLCommentsConnection>() {
    @Override
    public GraphQLCommentsConnection createFromParcel(Parcel source) {
      return new GraphQLCommentsConnection(source);
    }

    @Override
    public GraphQLCommentsConnection[] newArray(int size) {
      return new GraphQLCommentsConnection[size];
    }
  };

  /**
   * Orders comments oldest first by creation time; comments made in the same second keep the
   * order of their client sort keys.
   */
  public static final Comparator<GraphQLComment> COMMENT_COMPARATOR = new Comparator<GraphQLComment>() {
    @Override
    public int compare(GraphQLComment first, GraphQLComment second) {
      // Long.compare gives the sign without subtracting, so no difference can overflow. Example:
      // created times 100 and 100 tie, sort keys 7 and 3 give a positive result, so the comment
      // with key 3 comes first.
      int byTime = Long.compare(first.getCreatedTime(), second.getCreatedTime());
      return byTime != 0 ? byTime : Long.compare(first.getSortKey(), second.getSortKey());
    }
  };

  @JsonProperty("count")
  private int count;
  @JsonProperty("nodes")
  @Nullable private List<GraphQLComment> nodes;
  @JsonProperty("page_info")
  @Nullable private GraphQLPageInfo pageInfo;
  /**
   * Null unless initFromBuffer has run; the getters read from it only while it is set.
   */
  @Nullable private ByteBuffer buffer;
  private int bufferOffset;

  public GraphQLCommentsConnection() {
  }

  /** Reads the fields in the order writeToParcel writes them. */
  protected GraphQLCommentsConnection(Parcel parcel) {
    count = parcel.readInt();
    // Reads null back when writeToParcel wrote a null list.
    nodes = parcel.readArrayList(GraphQLComment.class.getClassLoader());
    pageInfo = (GraphQLPageInfo) parcel.readParcelable(GraphQLPageInfo.class.getClassLoader());
  }

  protected GraphQLCommentsConnection(GraphQLCommentsConnection$Builder builder) {
    // The builder's list is shared rather than copied.
    count = builder.count;
    nodes = builder.nodes;
    pageInfo = builder.pageInfo;
  }

  @JsonGetter("count")
  public int getCount() {
    return count;
  }

  @JsonGetter("nodes")
  @Nullable
  public ImmutableList<GraphQLComment> getNodes() {
    // Slot 1 is read only when no nodes are held yet, and the result is kept for later calls.
    if (buffer != null && nodes == null) {
      nodes = FlatBuffer.getFlattenableList(buffer, bufferOffset, 1, GraphQLComment.class);
    }
    // A null list stays null; otherwise every call returns a new immutable copy.
    return nodes == null ? null : ImmutableList.copyOf(nodes);
  }

  @JsonGetter("page_info")
  @Nullable
  public GraphQLPageInfo getPageInfo() {
    if (buffer != null && pageInfo == null) {
      // Slot 2 is read lazily and kept, like the nodes.
      pageInfo = FlatBuffer.getFlattenable(buffer, bufferOffset, 2, GraphQLPageInfo.class);
    }
    return pageInfo;
  }

  @Override
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLCommentsConnectionDeserializer.fieldNameToJsonFieldMap;
  }

  @Override
  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.CommentsConnection;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // A false answer from visit skips both children.
    if (visitor.visit(this)) {
      // Each getNodes call makes its own copy, so the null check and the loop each get one.
      if (getNodes() != null) {
        for (GraphQLComment model : getNodes()) {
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
    // Object.clone makes a shallow copy: the clone shares the list, the page info and the buffer.
    return super.clone();
  }

  /** Primitive fields are copied at once; the others are read from the buffer when first asked for. */
  @Override
  public final void initFromBuffer(ByteBuffer buffer, int bufferOffset) {
    this.buffer = buffer;
    this.bufferOffset = bufferOffset;
    // Slot 0 holds the count, the only field copied at once.
    count = FlatBuffer.getInt(buffer, bufferOffset, 0);
  }

  /** Slot numbers must match the reads in initFromBuffer and the getters. */
  @Override
  public final int pack(FlatBufferBuilder builder) {
    // Children are written before startObject because a flat buffer table can only point to
    // objects already written; these calls also trigger the lazy reads.
    int[] nodesOffsets = builder.createFlattenableList(getNodes());
    int pageInfoOffset = builder.createFlattenable(getPageInfo());
    // Three slots: 0 count, 1 nodes, 2 page info.
    builder.startObject(3);
    builder.addInt(0, getCount());
    builder.addObjectList(1, nodesOffsets);
    builder.addObject(2, pageInfoOffset);
    return builder.endObject();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The order count, nodes, page info must match the parcel constructor, or fields are read into
    // the wrong place.
    parcel.writeInt(getCount());
    parcel.writeList(getNodes());
    parcel.writeParcelable(getPageInfo(), flags);
  }
}
