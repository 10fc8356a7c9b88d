/*
 * Holds a story's two topic lists, trending and pivotal, which may come from JSON, a Parcel or
 * FlatBuffer slots 0 and 1. Each getter reads its slot from an attached buffer only while its
 * field is still null, and keeps the result. Unlike GraphQLStorySaveInfo, the getters return null
 * rather than an empty list when nothing is set. pack and writeToParcel both read through the
 * getters, so they see buffered data, and both handle trending before pivotal.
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
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * The topics that a story is about.
 */
@JsonDeserialize(using = GraphQLStoryTopicsContextDeserializer.class)
public class GraphQLStoryTopicsContext implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  /**
   * Rebuilds through the Parcel constructor, which reads the two lists back in writing order.
   */
  public static final Parcelable.Creator<GraphQLStoryTopicsContext> CREATOR = new Parcelable.Creator<GraphQLStoryTopicsContext>() {
    @Override
    public GraphQLStoryTopicsContext createFromParcel(Parcel source) {
      return new GraphQLStoryTopicsContext(source);
    }

    @Override
    public GraphQLStoryTopicsContext[] newArray(int size) {
      return new GraphQLStoryTopicsContext[size];
    }
  };

  // The topics trending now that the story is about, and the other topics it leads to.
  @JsonProperty("trending_topics")
  @Nullable private ImmutableList<GraphQLTopic> trendingTopics;
  @JsonProperty("pivotal_topics")
  @Nullable private ImmutableList<GraphQLTopic> pivotalTopics;
  /**
   * Set by initFromBuffer; while it is non-null, a null list field means not yet read rather than
   * absent.
   */
  @Nullable private ByteBuffer buffer;
  private int bufferOffset;

  public GraphQLStoryTopicsContext() {
  }

  /** Reads the fields in the order writeToParcel writes them. */
  protected GraphQLStoryTopicsContext(Parcel parcel) {
    // Both lists hold GraphQLTopic, so swapping the reads here or the writes would silently swap
    // trending and pivotal rather than fail.
    trendingTopics = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLTopic.class.getClassLoader()));
    pivotalTopics = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLTopic.class.getClassLoader()));
  }

  @JsonGetter("trending_topics")
  @Nullable
  public ImmutableList<GraphQLTopic> getTrendingTopics() {
    if (buffer != null && trendingTopics == null) {
      // Slot 0 must match pack's addReferenceList(0, ...) for trending topics.
      trendingTopics = FlatBuffer.getFlattenableList(buffer, bufferOffset, 0, GraphQLTopic.class);
    }
    return trendingTopics;
  }

  @JsonGetter("pivotal_topics")
  @Nullable
  public ImmutableList<GraphQLTopic> getPivotalTopics() {
    if (buffer != null && pivotalTopics == null) {
      // Slot 1, matching the pivotal list in pack.
      pivotalTopics = FlatBuffer.getFlattenableList(buffer, bufferOffset, 1, GraphQLTopic.class);
    }
    return pivotalTopics;
  }

  @Override
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLStoryTopicsContextDeserializer.fieldNameToJsonFieldMap;
  }

  @Override
  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.StoryTopicsContext;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // Visits only this model; the topics in the two lists are not passed to the visitor.
    visitor.visit(this);
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    // Object.clone copies shallowly, so the clone shares the original's lists and buffer.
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
    // Both lists are written before startObject(2) opens the table, because a FlatBuffers table
    // can't be started while other data is being built.
    int[] trendingTopicsOffsets = builder.writeModels(getTrendingTopics());
    int[] pivotalTopicsOffsets = builder.writeModels(getPivotalTopics());
    builder.startObject(2);
    builder.addReferenceList(0, trendingTopicsOffsets);
    builder.addReferenceList(1, pivotalTopicsOffsets);
    return builder.endObject();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The getters may return null here. Parcel.writeList records a null list apart from an empty
    // one, and readArrayList gives null back for it.
    parcel.writeList(getTrendingTopics());
    parcel.writeList(getPivotalTopics());
  }
}
