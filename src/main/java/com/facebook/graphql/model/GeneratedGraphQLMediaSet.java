/*
 * Represents a media-set model with no fields of its own beyond bookkeeping: a stored buffer, its
 * offset and a tracking id. It names its GraphQL type and returns the deserializer's field map.
 * pack, writeToParcel and the Parcel constructor each handle zero values, so a round trip through
 * any of them gives an empty instance with a tracking id of 0.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLObjectType;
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

/**
 * Base model for MediaSet. Each field can be filled from a Jackson deserializer, a builder, a Parcel or
 * a flat buffer; slot i of the buffer holds the i-th field in declaration order, and the type sits
 * in the last slot.
 */
public abstract class GeneratedGraphQLMediaSet implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  private ByteBuffer buffer = null;
  private int bufferOffset;
  /**
   * Lost in Parcel and buffer copies, because neither form carries it.
   */
  public int trackingId = 0;


  /**
   * Android looks this up by name; it builds the subclass GraphQLMediaSet from a parcel.
   */
  public static final Parcelable.Creator<GraphQLMediaSet> CREATOR = new Parcelable.Creator<GraphQLMediaSet>() {
    @Override
    public GraphQLMediaSet createFromParcel(Parcel source) {
      return new GraphQLMediaSet(source);
    }

    @Override
    public GraphQLMediaSet[] newArray(int size) {
      return new GraphQLMediaSet[size];
    }
  };

  public GeneratedGraphQLMediaSet() {}

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Every instance returns this one static map from the deserializer.
    return GraphQLMediaSetDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.MediaSet;
  }

  @Override
  public final void accept(GraphQLModelVisitor modelVisitor) {
    // The result of visit is discarded, since there is nothing beneath this node.
    modelVisitor.visit((GraphQLVisitableModel) this);
  }

  @Override
  public Object clone() {
    try {
      // The fields are copied as they stand, buffer reference included.
      return super.clone();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Numbers are read at once; strings, lists, enums and nested models wait for their getters.
   */
  public final void initFromBuffer(ByteBuffer _buffer, int _bufferOffset) {
    buffer = _buffer;
    bufferOffset = _bufferOffset;
  }

  public final int pack(FlatBufferBuilder builder) {
    // An empty table with zero slots; its offset goes back to the caller packing the parent.
    builder.startObject(0);
    return builder.endObject();
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them.
   */
  protected GeneratedGraphQLMediaSet(Parcel source) {
  }

  @Override
  public int describeContents() {
    // No file descriptors are flattened, so no flags are reported.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
  }

  public int getTrackingId() {
    return trackingId;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
