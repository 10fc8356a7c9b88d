/*
 * Models a TargetingDescription: a content string and a nested sentence-connection model. Once
 * initFromBuffer records the buffer, content comes from slot 0 and the descriptors from slot 1 the
 * first time each getter runs, and each value is cached once it is non-null. pack builds the
 * nested model before opening its own two-slot object, and the Parcel pair moves content and then
 * the descriptors. accept descends into the descriptors when the visitor allows it.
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

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Base model for TargetingDescription. Each field can be filled from a Jackson deserializer, a builder, a Parcel or
 * a flat buffer; slot i of the buffer holds the i-th field in declaration order.
 */
public abstract class GeneratedGraphQLTargetingDescription implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  /**
   * Null until initFromBuffer runs; while it is null, the getters return only what JSON or the
   * Parcel constructor stored.
   */
  private ByteBuffer buffer = null;
  private int bufferOffset;
  public int trackingId = 0;

  public static final Parcelable.Creator<GraphQLTargetingDescription> CREATOR = new Parcelable.Creator<GraphQLTargetingDescription>() {
    @Override
    public GraphQLTargetingDescription createFromParcel(Parcel source) {
      return new GraphQLTargetingDescription(source);
    }

    @Override
    public GraphQLTargetingDescription[] newArray(int size) {
      return new GraphQLTargetingDescription[size];
    }
  };

  @JsonProperty("content")
  @Nullable
  private String content;
  @JsonProperty("targeting_descriptors")
  @Nullable
  private GraphQLTargetingDescriptionSentenceConnection targetingDescriptors;

  public GeneratedGraphQLTargetingDescription() {}

  @JsonGetter("content")
  @Nullable
  public final String getContent() {
    // A content value that is already set takes precedence over the buffer. A null slot is read
    // again on later calls.
    if (buffer != null && content == null) {
      content = FlatBuffer.getString(buffer, bufferOffset, 0);
    }
    return content;
  }

  @JsonGetter("targeting_descriptors")
  @Nullable
  public final GraphQLTargetingDescriptionSentenceConnection getTargetingDescriptors() {
    if (buffer != null && targetingDescriptors == null) {
      // Builds the nested model from slot 1; the result is cached, so later calls return the same
      // instance.
      targetingDescriptors = FlatBuffer.getFlattenable(buffer, bufferOffset, 1, GraphQLTargetingDescriptionSentenceConnection.class);
    }
    return targetingDescriptors;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLTargetingDescriptionDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.TargetingDescription;
  }

  @Override
  public final void accept(GraphQLModelVisitor modelVisitor) {
    // Descends into the descriptors only if visit returns true for this model.
    if (modelVisitor.visit((GraphQLVisitableModel) this)) {
      if (getTargetingDescriptors() != null) {
        getTargetingDescriptors().accept(modelVisitor);
      }
    }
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
   * Strings, lists, enums and nested models are read from the buffer when their getters are first called.
   */
  public final void initFromBuffer(ByteBuffer _buffer, int _bufferOffset) {
    buffer = _buffer;
    bufferOffset = _bufferOffset;
  }

  public final int pack(FlatBufferBuilder builder) {
    // The nested model must be written before startObject, because the builder cannot interleave
    // two objects; its offset then fills slot 1.
    int targetingDescriptorsOffset = builder.createFlattenable(getTargetingDescriptors());
    builder.startObject(2);
    builder.addString(0, getContent());
    builder.addObject(1, targetingDescriptorsOffset);
    return builder.endObject();
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them.
   */
  protected GeneratedGraphQLTargetingDescription(Parcel source) {
    content = source.readString();
    // readParcelable rebuilds the nested model through that class's own CREATOR, found via the
    // given class loader.
    targetingDescriptors = (GraphQLTargetingDescriptionSentenceConnection) source.readParcelable(GraphQLTargetingDescriptionSentenceConnection.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    // 0 means the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getContent());
    // Written through the getter, so a buffer-backed descriptors model is materialized and
    // parceled in full.
    dest.writeParcelable(getTargetingDescriptors(), flags);
  }

  public int getTrackingId() {
    return trackingId;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is unchecked and erased, so the original throwable is rethrown as it was caught.
    throw (T) thrown;
  }
}
