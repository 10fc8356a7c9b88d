/*
 * Represents an Open Graph action model with no fields of its own: it can be built from JSON
 * through its deserializer, restored from a parcel, bound to a flat buffer and visited, yet only
 * the buffer reference and offset are ever stored. The JSON field map it reports is the
 * deserializer's static map, so the first call to getGraphQLFieldNameToJsonFieldMap initializes
 * that class and runs its registration in GlobalAutoGenDeserializerCache.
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

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * The Open Graph action that a story tells of.
 */
@JsonDeserialize(using = GraphQLOpenGraphActionDeserializer.class)
public class GraphQLOpenGraphAction implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  /**
   * Android rebuilds instances through this creator; createFromParcel goes through the parcel
   * constructor, which reads nothing, matching writeToParcel, which writes nothing.
   */
  public static final Parcelable.Creator<GraphQLOpenGraphAction> CREATOR = new Parcelable.Creator<GraphQLOpenGraphAction>() {
    @Override
    public GraphQLOpenGraphAction createFromParcel(Parcel source) {
      return new GraphQLOpenGraphAction(source);
    }

    @Override
    public GraphQLOpenGraphAction[] newArray(int size) {
      return new GraphQLOpenGraphAction[size];
    }
  };

  /**
   * Set only by initFromBuffer; it stays null for objects made by either constructor.
   */
  @Nullable private ByteBuffer buffer;
  private int bufferOffset;

  public GraphQLOpenGraphAction() {
  }

  /** Reads the fields in the order writeToParcel writes them. */
  protected GraphQLOpenGraphAction(Parcel parcel) {
  }

  @Override
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLOpenGraphActionDeserializer.fieldNameToJsonFieldMap;
  }

  @Override
  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.OpenGraphAction;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    visitor.visit(this);
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    // Object.clone makes a shallow copy, so the clone shares the same buffer reference;
    // implementing Cloneable keeps the exception from being thrown.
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
    // Zero field slots are opened, so the packed table holds no values and endObject returns the
    // table's offset.
    builder.startObject(0);
    return builder.endObject();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
  }
}
