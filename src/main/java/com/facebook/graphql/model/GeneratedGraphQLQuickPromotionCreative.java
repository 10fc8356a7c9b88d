/*
 * Models one creative of a quick promotion that has no fields of its own. It keeps only the
 * position of its table in a flat buffer, packs an empty table, and writes and reads nothing in a
 * Parcel. Its type and the deserializer's field map are its whole content, and accept calls visit
 * once with nothing to descend into.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Base model for QuickPromotionCreative, one creative of a quick promotion. It holds no field that
 * the app reads yet: a creative counts by being there. Its buffer table has no slots.
 */
public abstract class GeneratedGraphQLQuickPromotionCreative implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  private ByteBuffer buffer = null;
  private int bufferOffset;
  public int trackingId = 0;

  /**
   * Used when a parcelled list of creatives is rebuilt; each element reads zero bytes.
   */
  public static final Parcelable.Creator<GraphQLQuickPromotionCreative> CREATOR = new Parcelable.Creator<GraphQLQuickPromotionCreative>() {
    @Override
    public GraphQLQuickPromotionCreative createFromParcel(Parcel source) {
      return new GraphQLQuickPromotionCreative(source);
    }

    @Override
    public GraphQLQuickPromotionCreative[] newArray(int size) {
      return new GraphQLQuickPromotionCreative[size];
    }
  };

  public GeneratedGraphQLQuickPromotionCreative() {}

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // The same static map for every instance.
    return GraphQLQuickPromotionCreativeDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.QuickPromotionCreative;
  }

  @Override
  public final void accept(GraphQLModelVisitor modelVisitor) {
    modelVisitor.visit((GraphQLVisitableModel) this);
  }

  @Override
  public Object clone() {
    try {
      // Shallow copy through Object.clone.
      return super.clone();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Only records the position; there are no slots to read, not even numbers.
   */
  public final void initFromBuffer(ByteBuffer _buffer, int _bufferOffset) {
    buffer = _buffer;
    bufferOffset = _bufferOffset;
  }

  public final int pack(FlatBufferBuilder builder) {
    // A table with no slots; the returned offset is what a parent list stores for this creative.
    builder.startObject(0);
    return builder.endObject();
  }

  /**
   * Consumes nothing, matching writeToParcel, which writes nothing.
   */
  protected GeneratedGraphQLQuickPromotionCreative(Parcel source) {
  }

  @Override
  public int describeContents() {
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
    // Returns RuntimeException only so that callers can write throw; the throwable passed in is
    // what actually escapes.
    throw (T) thrown;
  }
}
