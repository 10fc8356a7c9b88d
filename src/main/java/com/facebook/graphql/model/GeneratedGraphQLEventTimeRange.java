/*
 * Holds an event's start, end and timezone as three nullable strings, set by Jackson through the
 * property names, from a Parcel, or lazily from flat-buffer slots 0, 1 and 2. Each getter reads
 * its slot on first call once a buffer is set and keeps the result. pack and writeToParcel both go
 * through the getters in the order start, end, timezone, and the Parcel constructor reads back in
 * that order. The strings are passed along as is; nothing here parses or checks them.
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
 * Base model for EventTimeRange. Each field can be filled from a Jackson deserializer, a builder, a Parcel or
 * a flat buffer; slot i of the buffer holds the i-th field in declaration order, and the type sits
 * in the last slot.
 */
public abstract class GeneratedGraphQLEventTimeRange implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  private ByteBuffer buffer = null;
  private int bufferOffset;
  public int trackingId = 0;

  // The times as time_range{start,end,timezone} gives them: ISO 8601 dates and a zone name.
  @JsonProperty("start")
  @Nullable private String start;
  @JsonProperty("end")
  @Nullable private String end;
  @JsonProperty("timezone")
  @Nullable private String timezone;

  public static final Parcelable.Creator<GraphQLEventTimeRange> CREATOR = new Parcelable.Creator<GraphQLEventTimeRange>() {
    @Override
    public GraphQLEventTimeRange createFromParcel(Parcel source) {
      return new GraphQLEventTimeRange(source);
    }

    @Override
    public GraphQLEventTimeRange[] newArray(int size) {
      return new GraphQLEventTimeRange[size];
    }
  };

  public GeneratedGraphQLEventTimeRange() {}

  @JsonGetter("start")
  @Nullable
  public String getStart() {
    // A non-null read is cached; if slot 0 is empty, each call reads the buffer again and returns
    // null. A value set by Jackson or a Parcel is never overwritten.
    if (buffer != null && start == null) {
      start = FlatBuffer.getString(buffer, bufferOffset, 0);
    }
    return start;
  }

  @JsonGetter("end")
  @Nullable
  public String getEnd() {
    if (buffer != null && end == null) {
      // Index 1 must match the slot pack writes end to.
      end = FlatBuffer.getString(buffer, bufferOffset, 1);
    }
    return end;
  }

  @JsonGetter("timezone")
  @Nullable
  public String getTimezone() {
    if (buffer != null && timezone == null) {
      timezone = FlatBuffer.getString(buffer, bufferOffset, 2);
    }
    return timezone;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLEventTimeRangeDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.EventTimeRange;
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
    // Three slots, one per string; if, say, end went to slot 2 and timezone to 1, a reloaded range
    // would return the zone name from getEnd.
    builder.startObject(3);
    builder.addString(0, getStart());
    builder.addString(1, getEnd());
    builder.addString(2, getTimezone());
    return builder.endObject();
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them.
   */
  protected GeneratedGraphQLEventTimeRange(Parcel source) {
    // A field added or moved here must move the same way in writeToParcel, or every later string
    // shifts by one: with end and timezone swapped in one place, getEnd would return the zone.
    start = source.readString();
    end = source.readString();
    timezone = source.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Through the getters, so strings held only in the buffer are read in before writing.
    dest.writeString(getStart());
    dest.writeString(getEnd());
    dest.writeString(getTimezone());
  }

  public int getTrackingId() {
    return trackingId;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erased T makes the cast a no-op at runtime, so the caught throwable leaves as it came.
    throw (T) thrown;
  }
}
