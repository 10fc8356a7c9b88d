/*
 * Holds a comments connection with a count, a list of comment nodes and page info, filled by JSON
 * binding, by a Parcel, by the nested Builder, or by a flat buffer attached through
 * initFromBuffer. The object fields are decoded lazily by their getters and cached, while count is
 * copied out of the buffer as soon as the buffer is attached. pack writes slots 0 to 2 in the same
 * numbering the getters read. The Parcel constructor reads count, nodes and page info in the order
 * writeToParcel writes them.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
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

public abstract class GeneratedGraphQLTopLevelCommentsConnection implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {

  public int trackingId = 0;

  // Backing model fields
  @JsonProperty("count")
  private int count;

  @JsonProperty("nodes")
  @Nullable
  private ImmutableList<GraphQLComment> nodes;

  @JsonProperty("page_info")
  @Nullable
  private GraphQLPageInfo pageInfo;

  private ByteBuffer buffer;
  private int bufferOffset;

  @JsonGetter("count")
  public int getCount() {
    // There is no buffer lookup here: count is a primitive whose default of 0 cannot mark the
    // value as not loaded, so initFromBuffer reads it eagerly instead.
    return this.count;
  }

  @JsonGetter("nodes")
  @Nullable
  public ImmutableList<GraphQLComment> getNodes() {
    if (buffer != null && nodes == null) {
      nodes = ImmutableListHelper.toImmutableList(FlatBuffer.getFlattenableList(buffer, bufferOffset, 1, GraphQLComment.class));
    }
    // A missing list becomes empty, so this getter never returns null.
    if (this.nodes == null) {
      this.nodes = ImmutableList.of();
    }
    return this.nodes;
  }

  @JsonGetter("page_info")
  @Nullable
  public GraphQLPageInfo getPageInfo() {
    if (buffer != null && pageInfo == null) {
      pageInfo = FlatBuffer.getFlattenable(buffer, bufferOffset, 2, GraphQLPageInfo.class);
    }
    return this.pageInfo;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLTopLevelCommentsConnectionDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.TopLevelCommentsConnection;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // Comment nodes are visited before page info, and neither is visited when visit returns false.
    if (visitor.visit(this)) {
      if (getNodes() != null) {
        for (GraphQLVisitableModel _node : getNodes()) {
          _node.accept(visitor);
        }
      }
      if (getPageInfo() != null) {
        getPageInfo().accept(visitor);
      }
    }
  }

  public GeneratedGraphQLTopLevelCommentsConnection() {
  }

  @Override
  public Object clone() {
    try {
      return super.clone();
    } catch (CloneNotSupportedException e) {
      // this shouldn't happen since we implement Cloneable
      // rethrow just in case. This results in a crash rather than continuing in a bad state.
      throw rethrowUnchecked(e);
    }
  }

  public final void initFromBuffer(ByteBuffer buffer, int bufferOffset) {
    this.buffer = buffer;
    this.bufferOffset = bufferOffset;
    // Reading the int here keeps getCount a plain field read; any count set before this call is
    // overwritten by the value in slot 0.
    count = FlatBuffer.getInt(buffer, bufferOffset, 0);
  }

  public final int pack(FlatBufferBuilder builder) {
    // Both child objects are written before startTable so that their offsets can be stored in
    // slots 1 and 2.
    int[] offset_nodes = builder.writeFlattenableList(getNodes());
    int offset_pageInfo = builder.writeFlattenable(getPageInfo());
    builder.startTable(3);
    builder.addInt(0, getCount());
    builder.addOffsetArray(1, offset_nodes);
    builder.addOffset(2, offset_pageInfo);
    return builder.endTable();
  }

  protected GeneratedGraphQLTopLevelCommentsConnection(Parcel parcel) {
    // Reads in writeToParcel's order: count, then the node list, then page info.
    count = parcel.readInt();
    nodes = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLComment.class.getClassLoader()));
    pageInfo = (GraphQLPageInfo) parcel.readParcelable(GraphQLPageInfo.class.getClassLoader());
  }

  protected GeneratedGraphQLTopLevelCommentsConnection(Builder builder) {
    // Fields never set on the builder stay at 0 or null; a null node list reads back as empty
    // through getNodes.
    count = builder.mCount;
    nodes = builder.mNodes;
    pageInfo = builder.mPageInfo;
  }

  public static class Builder {
    int mCount;
    @Nullable ImmutableList<GraphQLComment> mNodes;
    @Nullable GraphQLPageInfo mPageInfo;

    public Builder() {
    }

    public static Builder newBuilder() {
      return new Builder();
    };

    public Builder setCount(int count) {
      mCount = count;
      return this;
    }

    public Builder setNodes(@Nullable ImmutableList<GraphQLComment> nodes) {
      mNodes = nodes;
      return this;
    }

    public Builder setPageInfo(@Nullable GraphQLPageInfo pageInfo) {
      mPageInfo = pageInfo;
      return this;
    }

    /**
     * Builds the concrete GraphQLTopLevelCommentsConnection from the values set so far.
     */
    public GraphQLTopLevelCommentsConnection build() {
      return new GraphQLTopLevelCommentsConnection(this);
    }
  }
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(getCount());
    parcel.writeList(getNodes());
    parcel.writeParcelable(getPageInfo(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public int getTrackingId() {
    return trackingId;
  }        
public static final Creator<GraphQLTopLevelCommentsConnection> CREATOR = new Creator<GraphQLTopLevelCommentsConnection>() {

    public GraphQLTopLevelCommentsConnection createFromParcel(Parcel parcel) {
      return new GraphQLTopLevelCommentsConnection(parcel);
    }
    public GraphQLTopLevelCommentsConnection[] newArray(int size) {
      return new GraphQLTopLevelCommentsConnection[size];
    }
  };

  // Throws the given throwable as is, without wrapping a checked exception
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
