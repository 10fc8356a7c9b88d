/*
 * Holds one ad-targeting geo location and moves it between four forms: fields set by Jackson or a
 * builder, an Android Parcel, and a flat buffer. The model has seven optional values, one of them
 * a nested GraphQLGeoRectangle. After initFromBuffer, each getter reads its slot on the first call
 * and caches the value in its field. For that reason pack, writeToParcel and accept all read
 * values through the getters rather than the fields. pack writes the same seven slot indices that
 * the getters read. writeToParcel and the Parcel constructor share one fixed field order.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLAdGeoLocationType;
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
 * Base model for AdTargetSpecificationGeoLocation. Each field can be filled from a Jackson deserializer, a builder, a Parcel or
 * a flat buffer; slot i of the buffer holds the i-th field in declaration order.
 */
public abstract class GeneratedGraphQLAdTargetSpecificationGeoLocation implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  /**
   * Stays null until initFromBuffer is called; while it is null, the getters return only what a
   * builder, a Parcel or Jackson put in the fields.
   */
  private ByteBuffer buffer = null;
  private int bufferOffset;
  /**
   * Public and starts at 0; nothing in this class changes it, and getTrackingId returns it as is.
   */
  public int trackingId = 0;

  /**
   * Android calls createFromParcel to rebuild a model from a Parcel, using the concrete subclass
   * so the result has the subclass type; newArray only sizes an empty array.
   */
  public static final Parcelable.Creator<GraphQLAdTargetSpecificationGeoLocation> CREATOR = new Parcelable.Creator<GraphQLAdTargetSpecificationGeoLocation>() {
    @Override
    public GraphQLAdTargetSpecificationGeoLocation createFromParcel(Parcel source) {
      return new GraphQLAdTargetSpecificationGeoLocation(source);
    }

    @Override
    public GraphQLAdTargetSpecificationGeoLocation[] newArray(int size) {
      return new GraphQLAdTargetSpecificationGeoLocation[size];
    }
  };

  @JsonProperty("country_code")
  @Nullable
  private String countryCode;
  @JsonProperty("key")
  @Nullable
  private String key;
  @JsonProperty("location_type")
  @Nullable
  private GraphQLAdGeoLocationType locationType;
  @JsonProperty("name")
  @Nullable
  private String name;
  @JsonProperty("region_key")
  @Nullable
  private String regionKey;
  @JsonProperty("type")
  @Nullable
  private String type;
  @JsonProperty("bounding_box")
  @Nullable
  private GraphQLGeoRectangle boundingBox;

  public GeneratedGraphQLAdTargetSpecificationGeoLocation() {}

  /**
   * Copies the builder's values directly; buffer stays null, so the getters return exactly these
   * values.
   */
  protected GeneratedGraphQLAdTargetSpecificationGeoLocation(GeneratedGraphQLAdTargetSpecificationGeoLocation$Builder builder) {
    countryCode = builder.countryCode;
    key = builder.key;
    locationType = builder.locationType;
    name = builder.name;
    regionKey = builder.regionKey;
    type = builder.type;
    boundingBox = builder.boundingBox;
  }

  /**
   * A field that is already set, by Jackson, a builder or a Parcel, wins over the buffer, because
   * slot 0 is read only while the field is null. If the slot yields null, the field stays null and
   * the next call reads the slot again.
   */
  @JsonGetter("country_code")
  @Nullable
  public final String getCountryCode() {
    if (buffer != null && countryCode == null) {
      countryCode = FlatBuffer.getString(buffer, bufferOffset, 0);
    }
    return countryCode;
  }

  @JsonGetter("key")
  @Nullable
  public final String getKey() {
    if (buffer != null && key == null) {
      key = FlatBuffer.getString(buffer, bufferOffset, 1);
    }
    return key;
  }

  /**
   * The enum is read from slot 2 using its class; like the string getters, it caches a non-null
   * result.
   */
  @JsonGetter("location_type")
  @Nullable
  public final GraphQLAdGeoLocationType getLocationType() {
    if (buffer != null && locationType == null) {
      locationType = FlatBuffer.getEnum(buffer, bufferOffset, 2, GraphQLAdGeoLocationType.class);
    }
    return locationType;
  }

  @JsonGetter("name")
  @Nullable
  public final String getName() {
    if (buffer != null && name == null) {
      name = FlatBuffer.getString(buffer, bufferOffset, 3);
    }
    return name;
  }

  @JsonGetter("region_key")
  @Nullable
  public final String getRegionKey() {
    if (buffer != null && regionKey == null) {
      regionKey = FlatBuffer.getString(buffer, bufferOffset, 4);
    }
    return regionKey;
  }

  @JsonGetter("type")
  @Nullable
  public final String getType() {
    if (buffer != null && type == null) {
      type = FlatBuffer.getString(buffer, bufferOffset, 5);
    }
    return type;
  }

  /**
   * Slot 6 holds a nested table that is turned into a GraphQLGeoRectangle; accept and pack use the
   * cached instance.
   */
  @JsonGetter("bounding_box")
  @Nullable
  public final GraphQLGeoRectangle getBoundingBox() {
    if (buffer != null && boundingBox == null) {
      boundingBox = FlatBuffer.getFlattenable(buffer, bufferOffset, 6, GraphQLGeoRectangle.class);
    }
    return boundingBox;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLAdTargetSpecificationGeoLocationDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.AdTargetSpecificationGeoLocation;
  }

  /**
   * The visitor's boolean result decides whether the walk goes on into the nested bounding box; a
   * false return stops it at this model. The second getBoundingBox call returns the instance
   * cached by the first.
   */
  @Override
  public final void accept(GraphQLModelVisitor modelVisitor) {
    if (modelVisitor.visit((GraphQLVisitableModel) this)) {
      if (getBoundingBox() != null) {
        getBoundingBox().accept(modelVisitor);
      }
    }
  }

  /**
   * Object.clone makes a shallow copy, so the clone shares the buffer, the offset and any cached
   * values with this model; rethrow passes any throwable on unchanged.
   */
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

  /**
   * The nested rectangle is written first because its offset must exist before the table that
   * refers to it is opened. The slot indices match the ones the getters read. For example, a name
   * goes to slot 3 and the rectangle's offset to slot 6. The location type is added only when it
   * is non-null, so a missing enum leaves slot 2 unset.
   */
  public final int pack(FlatBufferBuilder builder) {
    int boundingBoxOffset = builder.createFlattenable(getBoundingBox());
    builder.startObject(7);
    builder.addString(0, getCountryCode());
    builder.addString(1, getKey());
    if (getLocationType() != null) {
      builder.addEnum(2, getLocationType());
    }
    builder.addString(3, getName());
    builder.addString(4, getRegionKey());
    builder.addString(5, getType());
    builder.addObject(6, boundingBoxOffset);
    return builder.endObject();
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them.
   */
  protected GeneratedGraphQLAdTargetSpecificationGeoLocation(Parcel source) {
    countryCode = source.readString();
    key = source.readString();
    locationType = (GraphQLAdGeoLocationType) source.readSerializable();
    name = source.readString();
    regionKey = source.readString();
    type = source.readString();
    boundingBox = (GraphQLGeoRectangle) source.readParcelable(GraphQLGeoRectangle.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Uses the getters rather than the fields, so values still held only in the buffer are read
   * before writing. The enum goes as a Serializable, and the rectangle goes as a Parcelable with
   * the caller's flags.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getCountryCode());
    dest.writeString(getKey());
    dest.writeSerializable(getLocationType());
    dest.writeString(getName());
    dest.writeString(getRegionKey());
    dest.writeString(getType());
    dest.writeParcelable(getBoundingBox(), flags);
  }

  public int getTrackingId() {
    return trackingId;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site and the cast is erased at run time, so
    // checked exceptions also escape. The RuntimeException return type only lets callers write
    // throw rethrow(...).
    throw (T) thrown;
  }
}
