/*
 * Holds an inline activity made of an icon, an activity, an object node and a string id. It moves
 * that activity between JSON, a builder, an Android Parcel and a flat buffer. After initFromBuffer
 * stores a buffer, each getter reads its slot on first use and caches the result in its field.
 * pack, writeToParcel and accept all go through the getters, so a buffer-backed instance is fully
 * loaded as it is written out. The slots are id 0, icon 1, activity 2 and object 3, the same
 * numbers pack uses.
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
 * Base model for InlineActivity. Each field can be filled from a Jackson deserializer, a builder, a Parcel or
 * a flat buffer; slot i of the buffer holds the i-th field in declaration order, and the type sits
 * in the last slot.
 */
public abstract class GeneratedGraphQLInlineActivity implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  /**
   * Null until initFromBuffer runs; while it is null, the getters just return whatever JSON, the
   * builder or the Parcel put in the fields.
   */
  private ByteBuffer buffer = null;
  /**
   * Position of this table inside the buffer, passed with each slot number to the FlatBuffer
   * reads.
   */
  private int bufferOffset;
  /**
   * pack, writeToParcel and the builder constructor do not carry it, so copies made those ways
   * start at 0; clone keeps it.
   */
  public int trackingId = 0;
  @JsonProperty("taggable_activity_icon")
  @Nullable
  private GraphQLTaggableActivityIcon taggableActivityIcon;
  @JsonProperty("taggable_activity")
  @Nullable
  private GraphQLTaggableActivity taggableActivity;
  @JsonProperty("object")
  @Nullable
  private GraphQLNode object;

  @JsonProperty("id")
  @Nullable
  private String id;

  /**
   * Android finds this field by the name CREATOR; it builds the concrete subclass through that
   * subclass's Parcel constructor.
   */
  public static final Parcelable.Creator<GraphQLInlineActivity> CREATOR = new Parcelable.Creator<GraphQLInlineActivity>() {
    @Override
    public GraphQLInlineActivity createFromParcel(Parcel source) {
      return new GraphQLInlineActivity(source);
    }

    @Override
    public GraphQLInlineActivity[] newArray(int size) {
      return new GraphQLInlineActivity[size];
    }
  };

  public GeneratedGraphQLInlineActivity() {}

  @JsonGetter("taggable_activity_icon")
  @Nullable
  public final GraphQLTaggableActivityIcon getTaggableActivityIcon() {
    // A null field means "not loaded yet", so a slot that is empty in the buffer is read again on
    // every call. A value already set by the builder or the Parcel is never replaced from the
    // buffer.
    if (buffer != null && taggableActivityIcon == null) {
      taggableActivityIcon = FlatBuffer.getFlattenable(buffer, bufferOffset, 1, GraphQLTaggableActivityIcon.class);
    }
    return taggableActivityIcon;
  }

  @JsonGetter("taggable_activity")
  @Nullable
  public final GraphQLTaggableActivity getTaggableActivity() {
    if (buffer != null && taggableActivity == null) {
      taggableActivity = FlatBuffer.getFlattenable(buffer, bufferOffset, 2, GraphQLTaggableActivity.class);
    }
    return taggableActivity;
  }

  @JsonGetter("object")
  @Nullable
  public final GraphQLNode getObject() {
    if (buffer != null && object == null) {
      object = FlatBuffer.getFlattenable(buffer, bufferOffset, 3, GraphQLNode.class);
    }
    return object;
  }

  @JsonGetter("id")
  @Nullable
  public String getId() {
    // Unlike the other getters, getId is not final, so a subclass may override it; pack and
    // writeToParcel then write the overridden value.
    if (buffer != null && id == null) {
      id = FlatBuffer.getString(buffer, bufferOffset, 0);
    }
    return id;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Every call returns the deserializer's one static map, shared by all instances.
    return GraphQLInlineActivityDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.InlineActivity;
  }

  @Override
  public final void accept(GraphQLModelVisitor modelVisitor) {
    // The visitor's return value decides whether nested models are visited at all. When it is true
    // they go in the order icon, activity, object; the id is a string and is not handed to the
    // visitor.
    if (modelVisitor.visit((GraphQLVisitableModel) this)) {
      if (getTaggableActivityIcon() != null) {
        getTaggableActivityIcon().accept(modelVisitor);
      }
      if (getTaggableActivity() != null) {
        getTaggableActivity().accept(modelVisitor);
      }
      if (getObject() != null) {
        getObject().accept(modelVisitor);
      }
    }
  }

  @Override
  public Object clone() {
    try {
      // Object.clone makes a shallow copy, so the clone shares the buffer and any nested models
      // already loaded. The class implements Cloneable, so the catch only passes on whatever else
      // escapes.
      return super.clone();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Numbers are read at once; strings, lists, enums and nested models wait for their getters.
   */
  public final void initFromBuffer(ByteBuffer _buffer, int _bufferOffset) {
    // Fields already filled are not cleared. The getters read the buffer only when a field is
    // null, so earlier values win over the new buffer.
    buffer = _buffer;
    bufferOffset = _bufferOffset;
  }

  public final int pack(FlatBufferBuilder builder) {
    // Nested models are written first, so that only their offsets are added once startObject has
    // opened this table.
    int taggableActivityIconOffset = builder.createFlattenable(getTaggableActivityIcon());
    int taggableActivityOffset = builder.createFlattenable(getTaggableActivity());
    int objectOffset = builder.createFlattenable(getObject());
    // This opens four slots, numbered 0 to 3; the add calls below need not come in slot order.
    builder.startObject(4);
    builder.addObject(1, taggableActivityIconOffset);
    builder.addObject(2, taggableActivityOffset);
    builder.addObject(3, objectOffset);
    builder.addString(0, getId());
    // A parent passes the returned offset to addObject for this model.
    return builder.endObject();
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them.
   */
  protected GeneratedGraphQLInlineActivity(Parcel source) {
    // Each nested model is read with its own class's loader; Android's Parcel gives back null
    // where null was written.
    taggableActivityIcon = (GraphQLTaggableActivityIcon) source.readParcelable(GraphQLTaggableActivityIcon.class.getClassLoader());
    taggableActivity = (GraphQLTaggableActivity) source.readParcelable(GraphQLTaggableActivity.class.getClassLoader());
    object = (GraphQLNode) source.readParcelable(GraphQLNode.class.getClassLoader());
    id = source.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The values are written through the getters, so a buffer-backed instance sends loaded values,
    // and the receiving copy has no buffer.
    dest.writeParcelable(getTaggableActivityIcon(), flags);
    dest.writeParcelable(getTaggableActivity(), flags);
    dest.writeParcelable(getObject(), flags);
    dest.writeString(getId());
  }

  public int getTrackingId() {
    return trackingId;
  }

  protected GeneratedGraphQLInlineActivity(GeneratedGraphQLInlineActivity$Builder builder) {
    taggableActivityIcon = builder.taggableActivityIcon;
    taggableActivity = builder.taggableActivity;
    object = builder.object;
    id = builder.id;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the throwable passes up as it is. The RuntimeException return
    // type lets callers write throw rethrow(x), so the catch branch visibly ends.
    throw (T) thrown;
  }
}
