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
 * Base model for AdGeoLocation. Each field can be filled from a Jackson deserializer, a builder, a Parcel or
 * a flat buffer; slot i of the buffer holds the i-th field in declaration order, and the type sits
 * in the last slot.
 */
public abstract class GeneratedGraphQLAdGeoLocation implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  private ByteBuffer buffer = null;
  private int bufferOffset;
  public int trackingId = 0;

  @JsonProperty("key")
  @Nullable
  private String key;
  @JsonProperty("name")
  @Nullable
  private String name;

  public static final Parcelable.Creator<GraphQLAdGeoLocation> CREATOR = new Parcelable.Creator<GraphQLAdGeoLocation>() {
    @Override
    public GraphQLAdGeoLocation createFromParcel(Parcel source) {
      return new GraphQLAdGeoLocation(source);
    }

    @Override
    public GraphQLAdGeoLocation[] newArray(int size) {
      return new GraphQLAdGeoLocation[size];
    }
  };

  public GeneratedGraphQLAdGeoLocation() {}

  @JsonGetter("key")
  @Nullable
  public String getKey() {
    if (buffer != null && key == null) {
      key = FlatBuffer.getString(buffer, bufferOffset, 0);
    }
    return key;
  }

  @JsonGetter("name")
  @Nullable
  public String getName() {
    if (buffer != null && name == null) {
      name = FlatBuffer.getString(buffer, bufferOffset, 1);
    }
    return name;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLAdGeoLocationDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.AdGeoLocation;
  }

  @Override
  public final void accept(GraphQLModelVisitor modelVisitor) {
    modelVisitor.visit((GraphQLVisitableModel) this);
  }

  @Override
  public Object clone() {
    try {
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
    builder.startObject(2);
    builder.addString(0, getKey());
    builder.addString(1, getName());
    return builder.endObject();
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them.
   */
  protected GeneratedGraphQLAdGeoLocation(Parcel source) {
    key = source.readString();
    name = source.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getKey());
    dest.writeString(getName());
  }

  public int getTrackingId() {
    return trackingId;
  }

  protected GeneratedGraphQLAdGeoLocation(GeneratedGraphQLAdGeoLocation$Builder builder) {
    key = builder.key;
    name = builder.name;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
