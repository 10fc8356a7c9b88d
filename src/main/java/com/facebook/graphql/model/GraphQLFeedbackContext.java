/*
 * Holds the comments picked for a story's feedback and a read-likelihood enum, which can come from
 * JSON through the registered deserializer, from an Android Parcel, or from a flat buffer.
 * initFromBuffer only records the buffer and offset. Each getter fills its field from the buffer
 * the first time it finds the field null, so values already set by JSON or a parcel take
 * precedence over the buffer. pack writes the two fields to slots 0 and 1, and writeToParcel
 * writes them in the order the Parcel constructor reads them; both go through the getters, so
 * values held only in the buffer are included. accept passes the visitor down to each comment.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLFeedbackReadLikelihood;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Context shown with a story's feedback.
 */
@JsonDeserialize(using = GraphQLFeedbackContextDeserializer.class)
public class GraphQLFeedbackContext implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  public static final Parcelable.Creator<GraphQLFeedbackContext> CREATOR = new Parcelable.Creator<GraphQLFeedbackContext>() {
    @Override
    public GraphQLFeedbackContext createFromParcel(Parcel source) {
      return new GraphQLFeedbackContext(source);
    }

    @Override
    public GraphQLFeedbackContext[] newArray(int size) {
      return new GraphQLFeedbackContext[size];
    }
  };

  // The comments the server picked to show under the story, when the query asked for them.
  @JsonProperty("interesting_comments")
  @Nullable private List<GraphQLComment> interestingComments;
  // How likely the server thinks the viewer is to read the feedback, which orders its prefetch.
  @JsonProperty("read_likelihood")
  @Nullable private GraphQLFeedbackReadLikelihood readLikelihood;
  /**
   * The flat buffer and this object's position in it are set only by initFromBuffer; while buffer
   * is null, the getters return the fields unchanged.
   */
  @Nullable private ByteBuffer buffer;
  private int bufferOffset;

  public GraphQLFeedbackContext() {
  }

  /** Reads the fields in the order writeToParcel writes them. */
  protected GraphQLFeedbackContext(Parcel parcel) {
    // A list written as null by writeList reads back as null. The buffer is not parceled, so the
    // restored object only ever uses these fields.
    interestingComments = parcel.readArrayList(GraphQLComment.class.getClassLoader());
    readLikelihood = (GraphQLFeedbackReadLikelihood) parcel.readSerializable();
  }

  @JsonGetter("interesting_comments")
  @Nullable
  public ImmutableList<GraphQLComment> getInterestingComments() {
    // Slot 0 is read only while the field is null, and the result is kept, so later calls skip the
    // buffer unless that read also gave null.
    if (buffer != null && interestingComments == null) {
      interestingComments = FlatBuffer.getFlattenableList(buffer, bufferOffset, 0, GraphQLComment.class);
    }
    // Each call returns a new immutable copy, so callers cannot change the stored list; Guava's
    // copyOf throws if the list holds a null element.
    return interestingComments == null ? null : ImmutableList.copyOf(interestingComments);
  }

  @JsonGetter("read_likelihood")
  @Nullable
  public GraphQLFeedbackReadLikelihood getReadLikelihood() {
    if (buffer != null && readLikelihood == null) {
      // Slot 1 is the slot pack writes the enum to.
      readLikelihood = FlatBuffer.getEnum(buffer, bufferOffset, 1, GraphQLFeedbackReadLikelihood.class);
    }
    return readLikelihood;
  }

  @Override
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLFeedbackContextDeserializer.fieldNameToJsonFieldMap;
  }

  @Override
  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.FeedbackContext;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // If visit returns false, the comments are skipped. The getter is called twice here, and each
    // call makes its own copy.
    if (visitor.visit(this) && getInterestingComments() != null) {
      for (GraphQLComment comment : getInterestingComments()) {
        comment.accept(visitor);
      }
    }
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    // Object.clone copies field references, so the clone shares the comment list and the buffer
    // with this object.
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
    // The comment list is built before startObject opens this object, so its offsets are ready
    // when slot 0 is added.
    int[] interestingCommentsOffsets = builder.createFlattenableList(getInterestingComments());
    // The 2 is the slot count, covering slots 0 and 1.
    builder.startObject(2);
    builder.addObjectList(0, interestingCommentsOffsets);
    // A null likelihood leaves slot 1 unwritten.
    if (getReadLikelihood() != null) {
      builder.addEnum(1, getReadLikelihood());
    }
    return builder.endObject();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Writing through the getters means a buffer-backed object parcels its real values rather than
    // its still-null fields.
    parcel.writeList(getInterestingComments());
    parcel.writeSerializable(getReadLikelihood());
  }
}
