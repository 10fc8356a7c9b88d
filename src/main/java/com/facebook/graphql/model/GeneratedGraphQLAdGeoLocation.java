/*
 * Models an ad geo location: key and name, country code, a location type, region and region key,
 * plus two flags saying whether city and region are supported. When backed by a flat buffer,
 * initFromBuffer copies the two flags. The six nullable fields are left to their getters, which
 * read slots 0 to 5 on first use and cache the result. pack and writeToParcel read through the
 * getters, so each output also carries the buffer's values. The builder, Parcel and JSON paths
 * fill the fields directly and leave the buffer null.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLAdGeoLocationType;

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
 * Base model for AdGeoLocation. Each field can be filled from a Jackson deserializer, a builder, a Parcel or
 * a flat buffer; slot i of the buffer holds the i-th field in declaration order, and the type sits
 * in the last slot.
 */
public abstract class GeneratedGraphQLAdGeoLocation implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  /**
   * Slot numbers are: key 0, name 1, country_code 2, location_type 3, region 4, region_key 5,
   * supports_city 6, supports_region 7. The getters, initFromBuffer and pack all rely on this
   * numbering.
   */
  private ByteBuffer buffer = null;
  private int bufferOffset;
  public int trackingId = 0;
  @JsonProperty("country_code")
  @Nullable
  private String countryCode;
  @JsonProperty("location_type")
  @Nullable
  private GraphQLAdGeoLocationType locationType;
  @JsonProperty("region")
  @Nullable
  private String region;
  @JsonProperty("region_key")
  @Nullable
  private String regionKey;
  @JsonProperty("supports_city")
  private boolean supportsCity;
  @JsonProperty("supports_region")
  private boolean supportsRegion;

  @JsonProperty("key")
  @Nullable
  private String key;
  @JsonProperty("name")
  @Nullable
  private String name;

  public static final Parcelable.Creator<GraphQLAdGeoLocation> CREATOR = new Parcelable.Creator<GraphQLAdGeoLocation>() {
    @Override
    public GraphQLAdGeoLocation createFromParcel(Parcel source) {
      return new GraphQLAdGeoLocation(source);
    }

    @Override
    public GraphQLAdGeoLocation[] newArray(int size) {
      return new GraphQLAdGeoLocation[size];
    }
  };

  public GeneratedGraphQLAdGeoLocation() {}

  @JsonGetter("country_code")
  @Nullable
  public final String getCountryCode() {
    // Slot 2. A null read leaves the field null, and the read is tried again on the next call.
    if (buffer != null && countryCode == null) {
      countryCode = FlatBuffer.getString(buffer, bufferOffset, 2);
    }
    return countryCode;
  }

  @JsonGetter("location_type")
  @Nullable
  public final GraphQLAdGeoLocationType getLocationType() {
    if (buffer != null && locationType == null) {
      // Slot 3 holds the enum, which getEnum maps to a GraphQLAdGeoLocationType and which is
      // cached once it is non-null.
      locationType = FlatBuffer.getEnum(buffer, bufferOffset, 3, GraphQLAdGeoLocationType.class);
    }
    return locationType;
  }

  @JsonGetter("region")
  @Nullable
  public final String getRegion() {
    if (buffer != null && region == null) {
      region = FlatBuffer.getString(buffer, bufferOffset, 4);
    }
    return region;
  }

  @JsonGetter("region_key")
  @Nullable
  public final String getRegionKey() {
    if (buffer != null && regionKey == null) {
      regionKey = FlatBuffer.getString(buffer, bufferOffset, 5);
    }
    return regionKey;
  }

  /**
   * Both flags are plain field reads with no buffer lookup, because initFromBuffer fills them up
   * front.
   */
  @JsonGetter("supports_city")
  public final boolean getSupportsCity() {
    return supportsCity;
  }

  @JsonGetter("supports_region")
  public final boolean getSupportsRegion() {
    return supportsRegion;
  }

  /**
   * getKey and getName are not final, unlike the other getters, so a subclass may override them;
   * pack and writeToParcel call them, so an override changes what is written.
   */
  @JsonGetter("key")
  @Nullable
  public String getKey() {
    if (buffer != null && key == null) {
      key = FlatBuffer.getString(buffer, bufferOffset, 0);
    }
    return key;
  }

  @JsonGetter("name")
  @Nullable
  public String getName() {
    if (buffer != null && name == null) {
      name = FlatBuffer.getString(buffer, bufferOffset, 1);
    }
    return name;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLAdGeoLocationDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.AdGeoLocation;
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
    // Any non-zero byte counts as true here, while the Parcel constructor accepts only 1. pack and
    // writeToParcel both write exactly 1 or 0, so the two agree on values this class writes.
    supportsCity = FlatBuffer.getByte(_buffer, _bufferOffset, 6) != 0;
    supportsRegion = FlatBuffer.getByte(_buffer, _bufferOffset, 7) != 0;
  }

  public final int pack(FlatBufferBuilder builder) {
    builder.startObject(8);
    builder.addString(2, getCountryCode());
    // The type is added only when one exists, so a null type leaves slot 3 unwritten instead of
    // passing null to addEnum. The second getLocationType call returns the cached value.
    if (getLocationType() != null) {
      builder.addEnum(3, getLocationType());
    }
    builder.addString(4, getRegion());
    builder.addString(5, getRegionKey());
    // The flags are read from the fields rather than the getters; on a buffer-backed object
    // initFromBuffer has already filled them, so the result is the same.
    builder.addByte(6, (byte) (supportsCity ? 1 : 0));
    builder.addByte(7, (byte) (supportsRegion ? 1 : 0));
    // Key and name are added last but go to slots 0 and 1, because each call names its slot.
    builder.addString(0, getKey());
    builder.addString(1, getName());
    return builder.endObject();
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them.
   */
  protected GeneratedGraphQLAdGeoLocation(Parcel source) {
    // Order: country code, type, region, region key, city flag, region flag, key, name. This must
    // match writeToParcel exactly.
    countryCode = source.readString();
    // readSerializable gives back the enum constant, or null when a null type was written.
    locationType = (GraphQLAdGeoLocationType) source.readSerializable();
    region = source.readString();
    regionKey = source.readString();
    supportsCity = source.readByte() == 1;
    supportsRegion = source.readByte() == 1;
    key = source.readString();
    name = source.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getCountryCode());
    dest.writeSerializable(getLocationType());
    dest.writeString(getRegion());
    dest.writeString(getRegionKey());
    dest.writeByte((byte) (supportsCity ? 1 : 0));
    dest.writeByte((byte) (supportsRegion ? 1 : 0));
    dest.writeString(getKey());
    dest.writeString(getName());
  }

  public int getTrackingId() {
    return trackingId;
  }

  protected GeneratedGraphQLAdGeoLocation(GeneratedGraphQLAdGeoLocation$Builder builder) {
    // Each value is copied from the builder and the buffer stays null, so no getter reads a buffer
    // for this object.
    countryCode = builder.countryCode;
    locationType = builder.locationType;
    region = builder.region;
    regionKey = builder.regionKey;
    supportsCity = builder.supportsCity;
    supportsRegion = builder.supportsRegion;
    key = builder.key;
    name = builder.name;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
