/*
 * Models a connection from a movie to its genre pages, held as one list of GraphQLPage nodes. The
 * list can come from three sources: JSON via the annotated field, a Parcel via the private
 * constructor, or a flat buffer attached by initFromBuffer and decoded lazily by getNodes. pack
 * writes the list back as a one-slot flat buffer table, writeToParcel writes it to a parcel, and
 * accept walks the nodes for a visitor. Each of these reads the list through getNodes, so a
 * buffer-backed instance is decoded on first use and a missing list becomes empty.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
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
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Represents a connection from a movie to a list of genres.
 *
 */
@JsonDeserialize(using = GraphQLMovieToGenreConnectionDeserializer.class)
@JsonSerialize(using = GraphQLMovieToGenreConnectionSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GraphQLMovieToGenreConnection implements Parcelable,
    Flattenable,
    GraphQLVisitableModel,
    Cloneable {

  /**
   * Recreates a connection from a parcel written by writeToParcel.
   */
  public static final Parcelable.Creator<GraphQLMovieToGenreConnection> CREATOR = new Parcelable.Creator<GraphQLMovieToGenreConnection>() {
    @Override
    public GraphQLMovieToGenreConnection createFromParcel(Parcel source) {
      return new GraphQLMovieToGenreConnection(source);
    }

    @Override
    public GraphQLMovieToGenreConnection[] newArray(int size) {
      return new GraphQLMovieToGenreConnection[size];
    }
  };

  /**
   * Set only by initFromBuffer; while it is null, getNodes has nothing to decode and uses the
   * field value as it is.
   */
  private ByteBuffer byteBuffer;
  /**
   * Offset of this table inside byteBuffer, passed to FlatBuffer reads together with the slot
   * index.
   */
  private int bufferPosition;

  /**
   * Public and not written by pack or writeToParcel, so it does not survive either round trip and
   * a rebuilt instance starts at 0.
   */
  public int trackingId = 0;

  private @JsonProperty("nodes") @Nullable ImmutableList<GraphQLPage> nodes;

  public GraphQLMovieToGenreConnection() {
  }

  @Override
  public final Object clone() {
    try {
      // Object.clone makes a shallow copy, so the clone shares the same byteBuffer and the same
      // immutable nodes list.
      return super.clone();
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Only stores the buffer and position; nothing is decoded until getNodes runs, and a nodes list
   * already cached is kept rather than replaced.
   */
  public final void initFromBuffer(ByteBuffer byteBuffer, int i) {
    this.byteBuffer = byteBuffer;
        bufferPosition = i;
  }

  /**
   * The node offsets are built before startObject because nested data cannot be created while the
   * table is open. Slot 0 matches getNodes.
   */
  public final int pack(FlatBufferBuilder flatBufferBuilder) {
    int[] offset_nodes = flatBufferBuilder.createOffsets(getNodes());
    flatBufferBuilder.startObject(1);
    flatBufferBuilder.addOffsets(0, offset_nodes);
    return flatBufferBuilder.endObject();
  }

  private GraphQLMovieToGenreConnection(Parcel parcel) {
    // Must mirror writeToParcel: the one list written there is read back here and copied into an
    // immutable list.
    nodes = ImmutableListHelper.copyOf(parcel.readArrayList(GraphQLPage.class.getClassLoader()));
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeList(getNodes());
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  /**
   * Lazily reads slot 0 on first access and caches it; an absent list becomes empty, never null.
   */
  @Nullable
  @JsonGetter("nodes")
  public final ImmutableList<GraphQLPage> getNodes() {
    if (this.byteBuffer != null && this.nodes == null) {
      this.nodes = ImmutableListHelper.copyOf(FlatBuffer.readObjectList(this.byteBuffer, this.bufferPosition, 0, GraphQLPage.class));
    }
    if (this.nodes == null) {
      this.nodes = ImmutableList.of();
    }
    return this.nodes;
  }

  public final int getTrackingId() {
    return this.trackingId;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLMovieToGenreConnectionDeserializer.fieldNameToJsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.MovieToGenreConnection;
  }

  /**
   * Nodes are visited only when the visitor accepts this connection.
   */
  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    if (visitor.visit(this)) {
      if (getNodes() != null) {
        for (GraphQLVisitableModel nonNullNodes : getNodes()) {
          nonNullNodes.accept(visitor);
        }
      }
    }
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
