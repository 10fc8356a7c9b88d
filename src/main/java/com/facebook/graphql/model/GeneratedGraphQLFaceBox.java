/*
 * Holds a FaceBox record (id, center, size and tag suggestions) that can be filled in four ways:
 * by Jackson through the annotated fields, by a builder, from a Parcel, or by pointing it at a
 * flat-buffer table with initFromBuffer. In the buffer case nothing is decoded up front; each
 * getter reads its slot on first call and caches the value in the field. pack, writeToParcel and
 * accept all read through the getters, so they see buffered values as well as directly set ones.
 * Slots are id 0, center 1, size 2, tag suggestions 3.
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
 * Base model for FaceBox. Each field can be filled from a Jackson deserializer, a builder, a Parcel or
 * a flat buffer; slot i of the buffer holds the i-th field in declaration order, and the type sits
 * in the last slot.
 */
public abstract class GeneratedGraphQLFaceBox implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  /**
   * Stays null until initFromBuffer runs; the getters treat a non-null buffer as the sign that an
   * empty field may still be read from the table at bufferOffset.
   */
  private ByteBuffer buffer = null;
  private int bufferOffset;
  public int trackingId = 0;
  @JsonProperty("facebox_center")
  @Nullable
  private GraphQLVect2 faceboxCenter;
  @JsonProperty("facebox_size")
  @Nullable
  private GraphQLVect2 faceboxSize;
  @JsonProperty("tag_suggestions")
  @Nullable
  private GraphQLFaceBoxTagSuggestionsConnection tagSuggestions;

  @JsonProperty("id")
  @Nullable
  private String id;

  /**
   * Android unmarshals this type through this field; it builds the concrete GraphQLFaceBox with
   * its Parcel constructor, and newArray returns an array of nulls of the requested length.
   */
  public static final Parcelable.Creator<GraphQLFaceBox> CREATOR = new Parcelable.Creator<GraphQLFaceBox>() {
    @Override
    public GraphQLFaceBox createFromParcel(Parcel source) {
      return new GraphQLFaceBox(source);
    }

    @Override
    public GraphQLFaceBox[] newArray(int size) {
      return new GraphQLFaceBox[size];
    }
  };

  public GeneratedGraphQLFaceBox() {}

  @JsonGetter("facebox_center")
  @Nullable
  public GraphQLVect2 getFaceboxCenter() {
    // Slot 1 is read only while the cached value is null, so a value set by a builder, a Parcel or
    // Jackson is never replaced; a slot that decodes to null is read again on every call.
    if (buffer != null && faceboxCenter == null) {
      faceboxCenter = FlatBuffer.getFlattenable(buffer, bufferOffset, 1, GraphQLVect2.class);
    }
    return faceboxCenter;
  }

  @JsonGetter("facebox_size")
  @Nullable
  public GraphQLVect2 getFaceboxSize() {
    if (buffer != null && faceboxSize == null) {
      faceboxSize = FlatBuffer.getFlattenable(buffer, bufferOffset, 2, GraphQLVect2.class);
    }
    return faceboxSize;
  }

  @JsonGetter("tag_suggestions")
  @Nullable
  public GraphQLFaceBoxTagSuggestionsConnection getTagSuggestions() {
    if (buffer != null && tagSuggestions == null) {
      tagSuggestions = FlatBuffer.getFlattenable(buffer, bufferOffset, 3, GraphQLFaceBoxTagSuggestionsConnection.class);
    }
    return tagSuggestions;
  }

  @JsonGetter("id")
  @Nullable
  public String getId() {
    if (buffer != null && id == null) {
      // The id comes from slot 0, ahead of the three nested models in slots 1 to 3, matching the
      // order pack writes them.
      id = FlatBuffer.getString(buffer, bufferOffset, 0);
    }
    return id;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLFaceBoxDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.FaceBox;
  }

  @Override
  public final void accept(GraphQLModelVisitor modelVisitor) {
    // Children are visited only when the visitor returns true for this node; each getter is called
    // twice, and the second call is served from the cache.
    if (modelVisitor.visit((GraphQLVisitableModel) this)) {
      if (getFaceboxCenter() != null) {
        getFaceboxCenter().accept(modelVisitor);
      }
      if (getFaceboxSize() != null) {
        getFaceboxSize().accept(modelVisitor);
      }
      if (getTagSuggestions() != null) {
        getTagSuggestions().accept(modelVisitor);
      }
    }
  }

  @Override
  public Object clone() {
    try {
      // Object.clone makes a shallow copy, so the clone shares the buffer and any child models
      // already cached with this object.
      return super.clone();
    } catch (Throwable thrown) {
      // Reached only if clone fails; rethrow lets the throwable pass through unchanged without a
      // throws clause.
      throw rethrow(thrown);
    }
  }

  /**
   * Numbers are read at once; strings, lists, enums and nested models wait for their getters.
   */
  public final void initFromBuffer(ByteBuffer _buffer, int _bufferOffset) {
    // Only the buffer and offset are kept, because this class has no numeric fields to decode
    // eagerly.
    buffer = _buffer;
    bufferOffset = _bufferOffset;
  }

  public final int pack(FlatBufferBuilder builder) {
    // The three child tables are written before startObject so that their offsets exist before
    // this table is opened.
    int faceboxCenterOffset = builder.createFlattenable(getFaceboxCenter());
    int faceboxSizeOffset = builder.createFlattenable(getFaceboxSize());
    int tagSuggestionsOffset = builder.createFlattenable(getTagSuggestions());
    // Four slots, 0 to 3; for example, id "42" goes to slot 0 and the center offset computed above
    // goes to slot 1.
    builder.startObject(4);
    builder.addString(0, getId());
    builder.addObject(1, faceboxCenterOffset);
    builder.addObject(2, faceboxSizeOffset);
    builder.addObject(3, tagSuggestionsOffset);
    return builder.endObject();
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them.
   */
  protected GeneratedGraphQLFaceBox(Parcel source) {
    // The order here must equal writeToParcel (id, center, size, tag suggestions); swapping any
    // two would read one field's bytes as another's.
    id = source.readString();
    faceboxCenter = source.readParcelable(GraphQLVect2.class.getClassLoader());
    faceboxSize = source.readParcelable(GraphQLVect2.class.getClassLoader());
    tagSuggestions = source.readParcelable(GraphQLFaceBoxTagSuggestionsConnection.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    // Zero means no file descriptors are written into the parcel.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Getters are used instead of fields so that a model still backed by a buffer writes its
    // decoded values.
    dest.writeString(getId());
    dest.writeParcelable(getFaceboxCenter(), flags);
    dest.writeParcelable(getFaceboxSize(), flags);
    dest.writeParcelable(getTagSuggestions(), flags);
  }

  public int getTrackingId() {
    return trackingId;
  }

  protected GeneratedGraphQLFaceBox(GeneratedGraphQLFaceBox$Builder builder) {
    // Copies the four references and leaves the buffer null, so the getters return exactly these
    // values; later setter calls on the builder do not reach this model.
    id = builder.id;
    faceboxCenter = builder.faceboxCenter;
    faceboxSize = builder.faceboxSize;
    tagSuggestions = builder.tagSuggestions;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to T erases to Throwable at run time, so the original throwable is thrown
    // as it is; the RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
