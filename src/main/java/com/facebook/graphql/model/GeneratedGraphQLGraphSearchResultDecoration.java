/*
 * Models a search result decoration holding two lists, comments and lineage snippets, either of
 * which can be set by Jackson or a Parcel or read lazily from a flat buffer. Once initFromBuffer
 * binds a buffer, each getter reads its slot on first call and caches the list; a list already set
 * is never replaced by buffer data. pack and writeToParcel both go through those getters, so
 * buffer-backed lists are pulled out before being written, and the Parcel constructor reads the
 * lists back in the order writeToParcel wrote them.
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
 * Base model for GraphSearchResultDecoration. Each field can be filled from a Jackson deserializer, a builder, a Parcel or
 * a flat buffer; slot i of the buffer holds the i-th field in declaration order, and the type sits
 * in the last slot.
 */
public abstract class GeneratedGraphQLGraphSearchResultDecoration implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  /**
   * Null until initFromBuffer runs; while null, the getters return only what Jackson or the Parcel
   * constructor stored.
   */
  private ByteBuffer buffer = null;
  private int bufferOffset;
  /**
   * Starts at 0 and nothing here writes it; it is neither packed nor parcelled.
   */
  public int trackingId = 0;

  // The comments on the found story that matched the search.
  @JsonProperty("comments")
  @Nullable
  private ImmutableList<GraphQLComment> comments;

  // Why the story was found: the connections that lead from the viewer to it.
  @JsonProperty("lineage_snippets")
  @Nullable
  private ImmutableList<GraphQLGraphSearchSnippet> lineageSnippets;


  public static final Parcelable.Creator<GraphQLGraphSearchResultDecoration> CREATOR = new Parcelable.Creator<GraphQLGraphSearchResultDecoration>() {
    @Override
    public GraphQLGraphSearchResultDecoration createFromParcel(Parcel source) {
      // Hands the Parcel to the GraphQLGraphSearchResultDecoration constructor.
      return new GraphQLGraphSearchResultDecoration(source);
    }

    @Override
    public GraphQLGraphSearchResultDecoration[] newArray(int size) {
      // Returns size null slots.
      return new GraphQLGraphSearchResultDecoration[size];
    }
  };

  public GeneratedGraphQLGraphSearchResultDecoration() {}

  @JsonGetter("comments")
  @Nullable
  public ImmutableList<GraphQLComment> getComments() {
    // A list already present, from Jackson, a Parcel or an earlier read, skips the buffer; slot 0
    // matches the index pack writes comments to.
    if (buffer != null && comments == null) {
      comments = FlatBuffer.getFlattenableList(buffer, bufferOffset, 0, GraphQLComment.class);
    }
    return comments;
  }

  @JsonGetter("lineage_snippets")
  @Nullable
  public ImmutableList<GraphQLGraphSearchSnippet> getLineageSnippets() {
    if (buffer != null && lineageSnippets == null) {
      // Slot 1 must match pack's addReferenceList(1, ...); changing one index without the other
      // would read the wrong list.
      lineageSnippets = FlatBuffer.getFlattenableList(buffer, bufferOffset, 1, GraphQLGraphSearchSnippet.class);
    }
    return lineageSnippets;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // The deserializer's static map is shared by every instance.
    return GraphQLGraphSearchResultDecorationDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.GraphSearchResultDecoration;
  }

  @Override
  public final void accept(GraphQLModelVisitor modelVisitor) {
    // The cast binds the call to visit(GraphQLVisitableModel) at compile time.
    modelVisitor.visit((GraphQLVisitableModel) this);
  }

  @Override
  public Object clone() {
    try {
      // A shallow copy: the clone shares the ByteBuffer and the two ImmutableList references with
      // the original.
      return super.clone();
    } catch (Throwable thrown) {
      // Cloneable is implemented, so Object.clone won't throw CloneNotSupportedException; other
      // throwables are rethrown unchanged.
      throw rethrow(thrown);
    }
  }

  /**
   * Numbers are read at once; strings, lists, enums and nested models wait for their getters.
   */
  public final void initFromBuffer(ByteBuffer _buffer, int _bufferOffset) {
    // Binding a buffer does not clear lists already cached, so those keep winning over the new
    // buffer's slots.
    buffer = _buffer;
    bufferOffset = _bufferOffset;
  }

  public final int pack(FlatBufferBuilder builder) {
    // The nested models are written before startObject, because a flat buffer cannot build other
    // objects while a table is open; the tables then point at these offsets.
    int[] commentsOffsets = builder.writeModels(getComments());
    int[] lineageSnippetsOffsets = builder.writeModels(getLineageSnippets());
    // Two slots: 0 for comments and 1 for lineage snippets, the same indexes the getters read.
    builder.startObject(2);
    builder.addReferenceList(0, commentsOffsets);
    builder.addReferenceList(1, lineageSnippetsOffsets);
    return builder.endObject();
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them.
   */
  protected GeneratedGraphQLGraphSearchResultDecoration(Parcel source) {
    // Each element type's class loader lets Parcel rebuild the parcelled models; comments are read
    // first because writeToParcel writes them first, and swapping the order would put snippets in
    // the comments field.
    comments = ImmutableListHelper.toImmutableList(source.readArrayList(GraphQLComment.class.getClassLoader()));
    lineageSnippets = ImmutableListHelper.toImmutableList(source.readArrayList(GraphQLGraphSearchSnippet.class.getClassLoader()));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Going through the getters pulls lists from a bound buffer first, so a buffer-backed object
    // still parcels its data.
    dest.writeList(getComments());
    dest.writeList(getLineageSnippets());
  }

  public int getTrackingId() {
    return trackingId;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erasure leaves no runtime cast, so the caught Throwable is thrown as is.
    throw (T) thrown;
  }
}
