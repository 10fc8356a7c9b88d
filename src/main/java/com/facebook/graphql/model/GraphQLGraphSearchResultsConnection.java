/*
 * Holds a page of graph-search results, made of six node or edge lists, a count and page info, and
 * moves it between JSON (through the named deserializer and serializer classes), Android parcels
 * and flat buffers. After initFromBuffer only count is read at once; each list getter reads its
 * own slot from the buffer on first call and caches it, turning an absent list into an empty one.
 * pack writes the same eight slots the getters read, and writeToParcel and the Parcel constructor
 * share one fixed field order. accept walks every child for a visitor, which also forces all lazy
 * reads.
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
import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * GraphQL model class for the "GraphSearchResultsConnection" GraphQL type
 */
@JsonDeserialize(using = GraphQLGraphSearchResultsConnectionDeserializer.class)
@JsonSerialize(using = GraphQLGraphSearchResultsConnectionSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GraphQLGraphSearchResultsConnection
  implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable
{
  /**
   * Android rebuilds instances through this creator; it goes through the package-visible
   * constructor, which passes straight on to the private Parcel constructor.
   */
  public static final Parcelable.Creator<GraphQLGraphSearchResultsConnection> CREATOR = new Parcelable.Creator<GraphQLGraphSearchResultsConnection>()
  {
    @Override
    public GraphQLGraphSearchResultsConnection createFromParcel(Parcel parcel)
    {
      // The marker byte only picks this package-visible constructor over the private Parcel one.
      return new GraphQLGraphSearchResultsConnection(parcel, (byte) 0);
    }

    // Required by Parcelable.Creator; the array holds only nulls of the requested size.
    @Override
    public GraphQLGraphSearchResultsConnection[] newArray(int size)
    {
      return new GraphQLGraphSearchResultsConnection[size];
    }
  };

  /**
   * Each list field is set by JSON, by the Parcel constructor, or lazily by its getter from the
   * buffer; null means not read yet.
   */
  @JsonProperty("EventNodes")
  @Nullable
  private ImmutableList<GraphQLNode> eventNodes;

  @JsonProperty("FriendNodes")
  @Nullable
  private ImmutableList<GraphQLNode> friendNodes;

  @JsonProperty("PhotoNodes")
  @Nullable
  private ImmutableList<GraphQLNode> photoNodes;

  @JsonProperty("StoryNodes")
  @Nullable
  private ImmutableList<GraphQLNode> storyNodes;

  /**
   * Read eagerly in initFromBuffer rather than lazily, and 0 for an object built by the
   * no-argument constructor.
   */
  @JsonProperty("count")
  private int count;

  @JsonProperty("edges")
  @Nullable
  private ImmutableList<GraphQLGraphSearchResultsEdge> edges;

  @JsonProperty("nodes")
  @Nullable
  private ImmutableList<GraphQLNode> nodes;

  /**
   * The only single-object child; it is the one field a getter may return as null.
   */
  @JsonProperty("page_info")
  @Nullable
  private GraphQLPageInfo pageInfo;
  /**
   * Public and never changed in this class, so it stays 0 unless a caller assigns it.
   */
  public int trackingId = 0;
  /**
   * Position of this table in buffer; the list getters read fields lazily from it.
   */
  private int bufferOffset;
  /**
   * Null unless initFromBuffer was called, and while null the getters never touch bufferOffset.
   */
  private ByteBuffer buffer;

  /**
   * The marker value is ignored.
   */
  GraphQLGraphSearchResultsConnection(Parcel parcel, byte marker)
  {
    this(parcel);
  }

  @Nullable
  @JsonGetter("EventNodes")
  public final ImmutableList<GraphQLNode> getEventNodes()
  {
    // Read lazily from the buffer on first access; slot 0 holds the event nodes.
    if ((this.buffer != null) && (this.eventNodes == null))
      this.eventNodes = ImmutableListHelper.toImmutableList(FlatBuffer.readFlattenableList(this.buffer, this.bufferOffset, 0, GraphQLNode.class));
    // Getters never return null despite @Nullable: an absent list becomes an empty one and is
    // cached.
    if (this.eventNodes == null)
      this.eventNodes = ImmutableList.of();
    return this.eventNodes;
  }

  @Nullable
  @JsonGetter("FriendNodes")
  public final ImmutableList<GraphQLNode> getFriendNodes()
  {
    // Same pattern as the event nodes, using slot 1; once a list is cached, even as empty, it is
    // never read from the buffer again, including after a later initFromBuffer.
    if ((this.buffer != null) && (this.friendNodes == null))
      this.friendNodes = ImmutableListHelper.toImmutableList(FlatBuffer.readFlattenableList(this.buffer, this.bufferOffset, 1, GraphQLNode.class));
    if (this.friendNodes == null)
      this.friendNodes = ImmutableList.of();
    return this.friendNodes;
  }

  @Nullable
  @JsonGetter("PhotoNodes")
  public final ImmutableList<GraphQLNode> getPhotoNodes()
  {
    if ((this.buffer != null) && (this.photoNodes == null))
      this.photoNodes = ImmutableListHelper.toImmutableList(FlatBuffer.readFlattenableList(this.buffer, this.bufferOffset, 2, GraphQLNode.class));
    if (this.photoNodes == null)
      this.photoNodes = ImmutableList.of();
    return this.photoNodes;
  }

  @Nullable
  @JsonGetter("StoryNodes")
  public final ImmutableList<GraphQLNode> getStoryNodes()
  {
    if ((this.buffer != null) && (this.storyNodes == null))
      this.storyNodes = ImmutableListHelper.toImmutableList(FlatBuffer.readFlattenableList(this.buffer, this.bufferOffset, 3, GraphQLNode.class));
    if (this.storyNodes == null)
      this.storyNodes = ImmutableList.of();
    return this.storyNodes;
  }

  /**
   * Never reads the buffer, so the value is whatever initFromBuffer, the Parcel constructor or
   * JSON left here.
   */
  @JsonGetter("count")
  public final int getCount()
  {
    return this.count;
  }

  @Nullable
  @JsonGetter("edges")
  public final ImmutableList<GraphQLGraphSearchResultsEdge> getEdges()
  {
    // Slot 5, not 4, because slot 4 holds the count integer between the story nodes and the edges.
    if ((this.buffer != null) && (this.edges == null))
      this.edges = ImmutableListHelper.toImmutableList(FlatBuffer.readFlattenableList(this.buffer, this.bufferOffset, 5, GraphQLGraphSearchResultsEdge.class));
    if (this.edges == null)
      this.edges = ImmutableList.of();
    return this.edges;
  }

  @Nullable
  @JsonGetter("nodes")
  public final ImmutableList<GraphQLNode> getNodes()
  {
    // Slot 6, the last list slot; page info follows in slot 7.
    if ((this.buffer != null) && (this.nodes == null))
      this.nodes = ImmutableListHelper.toImmutableList(FlatBuffer.readFlattenableList(this.buffer, this.bufferOffset, 6, GraphQLNode.class));
    if (this.nodes == null)
      this.nodes = ImmutableList.of();
    return this.nodes;
  }

  @Nullable
  @JsonGetter("page_info")
  public final GraphQLPageInfo getPageInfo()
  {
    // Unlike the lists, page info stays null when absent, so callers must check it.
    if ((this.buffer != null) && (this.pageInfo == null))
      this.pageInfo = FlatBuffer.readFlattenable(this.buffer, this.bufferOffset, 7, GraphQLPageInfo.class);
    return this.pageInfo;
  }

  /**
   * Every instance returns the same shared static map owned by the deserializer.
   */
  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap()
  {
    return GraphQLGraphSearchResultsConnectionDeserializer.jsonFieldMap;
  }

  /**
   * Fixed regardless of contents, unlike the feed units' per-instance type field.
   */
  public final GraphQLObjectType$ObjectType getGraphQLType()
  {
    return GraphQLObjectType$ObjectType.GraphSearchResultsConnection;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor)
  {
    // Children are visited only if the visitor accepts this node, in field order with page info
    // last.
    if (visitor.visit(this))
    {
      // Going through the getters means a buffer-backed object reads every list from the buffer
      // during a visit.
      if (getEventNodes() != null)
      {
        Iterator eventNodesIterator = getEventNodes().iterator();
        while (eventNodesIterator.hasNext())
        {
          // Each element is cast to GraphQLVisitableModel, so list elements must implement it or
          // the cast throws.
          GraphQLVisitableModel model = (GraphQLVisitableModel)eventNodesIterator.next();
          model.accept(visitor);
        }
      }
      if (getFriendNodes() != null)
      {
        Iterator friendNodesIterator = getFriendNodes().iterator();
        while (friendNodesIterator.hasNext())
        {
          GraphQLVisitableModel model = (GraphQLVisitableModel)friendNodesIterator.next();
          model.accept(visitor);
        }
      }
      if (getPhotoNodes() != null)
      {
        Iterator photoNodesIterator = getPhotoNodes().iterator();
        while (photoNodesIterator.hasNext())
        {
          GraphQLVisitableModel model = (GraphQLVisitableModel)photoNodesIterator.next();
          model.accept(visitor);
        }
      }
      if (getStoryNodes() != null)
      {
        Iterator storyNodesIterator = getStoryNodes().iterator();
        while (storyNodesIterator.hasNext())
        {
          GraphQLVisitableModel model = (GraphQLVisitableModel)storyNodesIterator.next();
          model.accept(visitor);
        }
      }
      if (getEdges() != null)
      {
        Iterator edgesIterator = getEdges().iterator();
        while (edgesIterator.hasNext())
        {
          GraphQLVisitableModel model = (GraphQLVisitableModel)edgesIterator.next();
          model.accept(visitor);
        }
      }
      if (getNodes() != null)
      {
        Iterator nodesIterator = getNodes().iterator();
        while (nodesIterator.hasNext())
        {
          GraphQLVisitableModel model = (GraphQLVisitableModel)nodesIterator.next();
          model.accept(visitor);
        }
      }
      // When page info exists, the second call returns the value the first call cached.
      if (getPageInfo() != null)
        getPageInfo().accept(visitor);
    }
  }

  public GraphQLGraphSearchResultsConnection()
  {
  }

  /**
   * Object.clone gives a shallow copy, so the lists, page info and buffer are shared with the
   * original.
   */
  @Override
  public final Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (Throwable thrown)
    {
      // Rethrows whatever clone raised without wrapping it, even checked exceptions.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Keeps the buffer and position for the lazy getters; list fields already set are not cleared,
   * so they win over the buffer.
   */
  public final void initFromBuffer(ByteBuffer buffer, int position)
  {
    this.buffer = buffer;
    this.bufferOffset = position;
    // Only count is read eagerly; slot 4 of the table, matching where flatten writes it.
    this.count = FlatBuffer.readInt(buffer, position, 4);
  }

  /**
   * The getters run first, so lists still held only in an attached buffer are loaded before being
   * flattened again; two event nodes, for example, give a two-element offset array stored in slot
   * 0.
   */
  public final int pack(FlatBufferBuilder builder)
  {
    // Every child must be flattened before startTable, since nested tables cannot be written
    // inside an open one.
    int[] eventNodesOffsets = builder.flattenList(getEventNodes());
    int[] friendNodesOffsets = builder.flattenList(getFriendNodes());
    int[] photoNodesOffsets = builder.flattenList(getPhotoNodes());
    int[] storyNodesOffsets = builder.flattenList(getStoryNodes());
    int[] edgesOffsets = builder.flattenList(getEdges());
    int[] nodesOffsets = builder.flattenList(getNodes());
    int pageInfoOffset = builder.flattenObject(getPageInfo());
    // Eight slots; each index must match the one used by the lazy getters and initFromBuffer.
    builder.startTable(8);
    builder.addReferences(0, eventNodesOffsets);
    builder.addReferences(1, friendNodesOffsets);
    builder.addReferences(2, photoNodesOffsets);
    builder.addReferences(3, storyNodesOffsets);
    builder.addInt(4, getCount());
    builder.addReferences(5, edgesOffsets);
    builder.addReferences(6, nodesOffsets);
    builder.addReference(7, pageInfoOffset);
    return builder.endTable();
  }

  /**
   * Field order must exactly match writeToParcel.
   */
  private GraphQLGraphSearchResultsConnection(Parcel parcel)
  {
    // This constructor never sets buffer, so the getters serve these parcelled values and never
    // read a buffer.
    this.eventNodes = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLNode.class.getClassLoader()));
    this.friendNodes = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLNode.class.getClassLoader()));
    this.photoNodes = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLNode.class.getClassLoader()));
    this.storyNodes = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLNode.class.getClassLoader()));
    this.count = parcel.readInt();
    this.edges = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLGraphSearchResultsEdge.class.getClassLoader()));
    this.nodes = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLNode.class.getClassLoader()));
    // Reads back null when writeToParcel wrote a null page info.
    this.pageInfo = ((GraphQLPageInfo)parcel.readParcelable(GraphQLPageInfo.class.getClassLoader()));
  }

  /**
   * A buffer-backed object parcels its full contents because each getter loads its list here; the
   * buffer itself is not parcelled.
   */
  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    // Getters turn missing lists into empty ones, so the parcel never carries a null list.
    parcel.writeList(getEventNodes());
    parcel.writeList(getFriendNodes());
    parcel.writeList(getPhotoNodes());
    parcel.writeList(getStoryNodes());
    // Count sits between story nodes and edges, the same position the Parcel constructor reads it
    // from.
    parcel.writeInt(getCount());
    parcel.writeList(getEdges());
    parcel.writeList(getNodes());
    parcel.writeParcelable(getPageInfo(), flags);
  }

  /**
   * Zero tells Android the parcel carries no special objects such as file descriptors.
   */
  @Override
  public final int describeContents()
  {
    return 0;
  }

  /**
   * Returns the public field as is; nothing in this class sets it.
   */
  public final int getTrackingId()
  {
    return this.trackingId;
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // The unchecked cast is erased, so the throwable propagates as itself, not as a
    // RuntimeException.
    throw (T) thrown;
  }
}
