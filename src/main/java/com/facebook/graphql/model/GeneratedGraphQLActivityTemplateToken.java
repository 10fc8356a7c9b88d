/*
 * Holds one activity template token, made of an int position and a nullable token type, and moves
 * it between JSON, a builder, an Android Parcel and a flat buffer. Once initFromBuffer backs the
 * object with a buffer, the position is copied at once. The type stays null until getTokenType
 * first reads slot 1 and caches it. pack writes the same two slots back, with the position at 0
 * and the type at 1. writeToParcel and the Parcel constructor share one order: the int first, then
 * the serialized enum.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLActivityTemplateTokenType;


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
 * Base model for ActivityTemplateToken. Each field can be filled from a Jackson deserializer, a builder, a Parcel or
 * a flat buffer; slot i of the buffer holds the i-th field in declaration order, and the type sits
 * in the last slot.
 */
public abstract class GeneratedGraphQLActivityTemplateToken implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  /**
   * Set only by initFromBuffer. While it is null, every getter returns its field as stored; once
   * it is set, the lazy getters read from it at bufferOffset.
   */
  private ByteBuffer buffer = null;
  private int bufferOffset;
  /**
   * Not packed, parcelled or copied from the builder, so an object rebuilt from a Parcel, a buffer
   * or a builder starts again at 0; clone keeps the value.
   */
  public int trackingId = 0;
  @JsonProperty("token_position")
  private int tokenPosition;
  @JsonProperty("token_type")
  @Nullable
  private GraphQLActivityTemplateTokenType tokenType;


  /**
   * Android finds this static field to rebuild tokens from a Parcel; each one is made by the
   * GraphQLActivityTemplateToken constructor that takes the Parcel.
   */
  public static final Parcelable.Creator<GraphQLActivityTemplateToken> CREATOR = new Parcelable.Creator<GraphQLActivityTemplateToken>() {
    @Override
    public GraphQLActivityTemplateToken createFromParcel(Parcel source) {
      return new GraphQLActivityTemplateToken(source);
    }

    @Override
    public GraphQLActivityTemplateToken[] newArray(int size) {
      return new GraphQLActivityTemplateToken[size];
    }
  };

  public GeneratedGraphQLActivityTemplateToken() {}

  @JsonGetter("token_position")
  public int getTokenPosition() {
    return tokenPosition;
  }

  @JsonGetter("token_type")
  @Nullable
  public GraphQLActivityTemplateTokenType getTokenType() {
    // Null means the type has not been read yet. If the buffer read also gives null, the next call
    // reads again; with no buffer, the stored value is returned as it is.
    if (buffer != null && tokenType == null) {
      tokenType = FlatBuffer.getEnum(buffer, bufferOffset, 1, GraphQLActivityTemplateTokenType.class);
    }
    return tokenType;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLActivityTemplateTokenDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.ActivityTemplateToken;
  }

  @Override
  public final void accept(GraphQLModelVisitor modelVisitor) {
    modelVisitor.visit((GraphQLVisitableModel) this);
  }

  @Override
  public Object clone() {
    // A shallow copy through Object.clone, so the copy shares the same buffer and cached field
    // objects; any throwable is passed on unchecked by rethrow.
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
    // tokenType is not touched here; it is fetched from slot 1 only when getTokenType is called
    // and the field is still null.
    tokenPosition = FlatBuffer.getInt(buffer, bufferOffset, 0);
  }

  public final int pack(FlatBufferBuilder builder) {
    // Two slots are reserved; endObject returns the offset of the finished table, which is what
    // pack returns. Reading through the getters means a buffer-backed object also writes its
    // lazily read type.
    builder.startObject(2);
    builder.addInt(0, getTokenPosition());
    builder.addEnum(1, getTokenType());
    return builder.endObject();
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them.
   */
  protected GeneratedGraphQLActivityTemplateToken(Parcel source) {
    // Must match writeToParcel: an int, then a Serializable enum, which may be null.
    tokenPosition = source.readInt();
    tokenType = (GraphQLActivityTemplateTokenType) source.readSerializable();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(getTokenPosition());
    dest.writeSerializable(getTokenType());
  }

  public int getTrackingId() {
    return trackingId;
  }

  protected GeneratedGraphQLActivityTemplateToken(GeneratedGraphQLActivityTemplateToken$Builder builder) {
    // The builder's values are copied and buffer stays null, so the getters return these values
    // without any buffer lookup.
    tokenPosition = builder.tokenPosition;
    tokenType = builder.tokenType;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to T lets a checked exception leave clone, which declares none. The
    // RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
