/*
 * Holds one page's paging data: the delta, start and end cursors, plus the next and previous
 * flags. It moves that data between three forms: JSON through GraphQLPageInfoDeserializer's field
 * map, Android Parcels through CREATOR and writeToParcel, and flat buffers through initFromBuffer
 * and pack. An instance filled from a buffer keeps the buffer and offset and fills its cursor
 * fields lazily in the getters, so every reader must use the getters rather than the fields.
 * Builder construction, the Parcel constructor and initFromBuffer are separate ways in, and only
 * initFromBuffer leaves buffer set.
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
 * A page of a connection: the cursors before and after it and whether more pages lie on either side.
 */
@JsonDeserialize(using = GraphQLPageInfoDeserializer.class)
public class GraphQLPageInfo implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  public static final Parcelable.Creator<GraphQLPageInfo> CREATOR = new Parcelable.Creator<GraphQLPageInfo>() {
    @Override
    public GraphQLPageInfo createFromParcel(Parcel source) {
      return new GraphQLPageInfo(source);
    }

    @Override
    public GraphQLPageInfo[] newArray(int size) {
      return new GraphQLPageInfo[size];
    }
  };

  @JsonProperty("delta_cursor")
  @Nullable private String deltaCursor;
  @JsonProperty("end_cursor")
  @Nullable private String endCursor;
  @JsonProperty("has_next_page")
  private boolean hasNextPage;
  @JsonProperty("has_previous_page")
  private boolean hasPreviousPage;
  @JsonProperty("start_cursor")
  @Nullable private String startCursor;
  /**
   * Set only by initFromBuffer; while it is null, the getters return the plain fields unchanged.
   */
  @Nullable private ByteBuffer buffer;
  private int bufferOffset;

  public GraphQLPageInfo() {
  }

  /** Reads the fields in the order writeToParcel writes them. */
  protected GraphQLPageInfo(Parcel parcel) {
    deltaCursor = parcel.readString();
    endCursor = parcel.readString();
    // Bytes are compared with 1 because writeToParcel writes exactly 1 for true and 0 for false.
    hasNextPage = parcel.readByte() == 1;
    hasPreviousPage = parcel.readByte() == 1;
    startCursor = parcel.readString();
  }

  protected GraphQLPageInfo(GraphQLPageInfo$Builder builder) {
    deltaCursor = builder.deltaCursor;
    endCursor = builder.endCursor;
    hasNextPage = builder.hasNextPage;
    hasPreviousPage = builder.hasPreviousPage;
    startCursor = builder.startCursor;
  }

  @JsonGetter("delta_cursor")
  @Nullable
  public String getDeltaCursor() {
    // A cursor that is already set wins over the buffer; a null cursor is looked up in slot 0, and
    // if the buffer holds none it stays null and is looked up again on the next call.
    if (buffer != null && deltaCursor == null) {
      deltaCursor = FlatBuffer.getString(buffer, bufferOffset, 0);
    }
    return deltaCursor;
  }

  @JsonGetter("end_cursor")
  @Nullable
  public String getEndCursor() {
    if (buffer != null && endCursor == null) {
      endCursor = FlatBuffer.getString(buffer, bufferOffset, 1);
    }
    return endCursor;
  }

  @JsonGetter("has_next_page")
  public boolean getHasNextPage() {
    // No buffer check is needed here because initFromBuffer has already copied slots 2 and 3 into
    // the booleans.
    return hasNextPage;
  }

  @JsonGetter("has_previous_page")
  public boolean getHasPreviousPage() {
    return hasPreviousPage;
  }

  @JsonGetter("start_cursor")
  @Nullable
  public String getStartCursor() {
    if (buffer != null && startCursor == null) {
      startCursor = FlatBuffer.getString(buffer, bufferOffset, 4);
    }
    return startCursor;
  }

  @Override
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLPageInfoDeserializer.fieldNameToJsonFieldMap;
  }

  @Override
  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.PageInfo;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // The result of visit is ignored because this model has no child models to walk into.
    visitor.visit(this);
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    // Object.clone copies fields shallowly, so a clone shares the same buffer and cursor strings.
    return super.clone();
  }

  /** Primitive fields are copied at once; the others are read from the buffer when first asked for. */
  @Override
  public final void initFromBuffer(ByteBuffer buffer, int bufferOffset) {
    this.buffer = buffer;
    this.bufferOffset = bufferOffset;
    // Any nonzero byte counts as true; a stored 1 or 2 both give true.
    hasNextPage = FlatBuffer.getByte(buffer, bufferOffset, 2) != 0;
    hasPreviousPage = FlatBuffer.getByte(buffer, bufferOffset, 3) != 0;
  }

  /** Slot numbers must match the reads in initFromBuffer and the getters. */
  @Override
  public final int pack(FlatBufferBuilder builder) {
    builder.startObject(5);
    // Values go through the getters so that cursors still held only in the old buffer are read
    // before they are written.
    builder.addString(0, getDeltaCursor());
    builder.addString(1, getEndCursor());
    builder.addByte(2, (byte) (getHasNextPage() ? 1 : 0));
    builder.addByte(3, (byte) (getHasPreviousPage() ? 1 : 0));
    builder.addString(4, getStartCursor());
    return builder.endObject();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Getters, not fields, are used so a buffer-backed instance writes its real cursors; this
    // order must match the Parcel constructor.
    parcel.writeString(getDeltaCursor());
    parcel.writeString(getEndCursor());
    parcel.writeByte((byte) (getHasNextPage() ? 1 : 0));
    parcel.writeByte((byte) (getHasPreviousPage() ? 1 : 0));
    parcel.writeString(getStartCursor());
  }
}
