/*
 * Models ad targeting: an age range, a list of genders, and two connection models for interests
 * and geo locations. A flat buffer backing gives the ages at once in initFromBuffer. The gender
 * list and the two connections are read from slots 2 to 4 on the first getter call and cached.
 * accept passes the visitor on to both connections only when the visitor's visit returns true for
 * this node. pack, writeToParcel and the Parcel constructor must stay in step with the getters'
 * slot numbers and with each other's order.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLAdsTargetingGender;
import com.google.common.collect.ImmutableList;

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
 * Base model for AdTargetSpecification. Each field can be filled from a Jackson deserializer, a builder, a Parcel or
 * a flat buffer; slot i of the buffer holds the i-th field in declaration order, and the type sits
 * in the last slot.
 */
public abstract class GeneratedGraphQLAdTargetSpecification implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  /**
   * Slot numbers are: max_age 0, min_age 1, genders 2, interests 3, geo_locations 4.
   */
  private ByteBuffer buffer = null;
  private int bufferOffset;
  public int trackingId = 0;
  @JsonProperty("genders")
  @Nullable
  private ImmutableList<GraphQLAdsTargetingGender> genders;
  @JsonProperty("interests")
  @Nullable
  private GraphQLAdTargetSpecificationInterestsConnection interests;
  @JsonProperty("geo_locations")
  @Nullable
  private GraphQLAdTargetSpecificationGeoLocationsConnection geoLocations;

  @JsonProperty("max_age")
  private int maxAge;
  @JsonProperty("min_age")
  private int minAge;

  public static final Parcelable.Creator<GraphQLAdTargetSpecification> CREATOR = new Parcelable.Creator<GraphQLAdTargetSpecification>() {
    @Override
    public GraphQLAdTargetSpecification createFromParcel(Parcel source) {
      return new GraphQLAdTargetSpecification(source);
    }

    @Override
    public GraphQLAdTargetSpecification[] newArray(int size) {
      return new GraphQLAdTargetSpecification[size];
    }
  };

  public GeneratedGraphQLAdTargetSpecification() {}

  /**
   * Never returns null. If neither the field nor the buffer gives a list, ImmutableList.of() is
   * stored and returned. Once stored, that empty list is non-null, so the buffer is not consulted
   * again.
   */
  @JsonGetter("genders")
  public final ImmutableList<GraphQLAdsTargetingGender> getGenders() {
    if (buffer != null && genders == null) {
      genders = FlatBuffer.readEnumList(buffer, bufferOffset, 2, GraphQLAdsTargetingGender.class);
    }
    if (genders == null) {
      genders = ImmutableList.of();
    }
    return genders;
  }

  @JsonGetter("interests")
  @Nullable
  public final GraphQLAdTargetSpecificationInterestsConnection getInterests() {
    // Slot 3 holds a nested model. A null read is retried on the next call, and a non-null one is
    // cached.
    if (buffer != null && interests == null) {
      interests = FlatBuffer.getFlattenable(buffer, bufferOffset, 3, GraphQLAdTargetSpecificationInterestsConnection.class);
    }
    return interests;
  }

  @JsonGetter("geo_locations")
  @Nullable
  public final GraphQLAdTargetSpecificationGeoLocationsConnection getGeoLocations() {
    if (buffer != null && geoLocations == null) {
      geoLocations = FlatBuffer.getFlattenable(buffer, bufferOffset, 4, GraphQLAdTargetSpecificationGeoLocationsConnection.class);
    }
    return geoLocations;
  }

  @JsonGetter("max_age")
  public int getMaxAge() {
    return maxAge;
  }

  @JsonGetter("min_age")
  public int getMinAge() {
    return minAge;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLAdTargetSpecificationDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.AdTargetSpecification;
  }

  @Override
  public final void accept(GraphQLModelVisitor modelVisitor) {
    // The children are visited only when visit returns true for this node. The repeated getter
    // calls return the cached connection after the first read.
    if (modelVisitor.visit((GraphQLVisitableModel) this)) {
      if (getInterests() != null) {
        getInterests().accept(modelVisitor);
      }
      if (getGeoLocations() != null) {
        getGeoLocations().accept(modelVisitor);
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
   * Numbers are read at once; strings, lists, enums and nested models wait for their getters.
   */
  public final void initFromBuffer(ByteBuffer _buffer, int _bufferOffset) {
    buffer = _buffer;
    bufferOffset = _bufferOffset;
    // Both ages are read now: max from slot 0 and min from slot 1, the reverse of their names'
    // order in the builder.
    maxAge = FlatBuffer.getInt(buffer, bufferOffset, 0);
    minAge = FlatBuffer.getInt(buffer, bufferOffset, 1);
  }

  public final int pack(FlatBufferBuilder builder) {
    // The nested connections are written before startObject, and their offsets are linked into
    // slots 3 and 4 by addObject below.
    int interestsOffset = builder.createFlattenable(getInterests());
    int geoLocationsOffset = builder.createFlattenable(getGeoLocations());
    builder.startObject(5);
    // getGenders never returns null, so addEnumList always gets a list, empty when no genders
    // exist.
    builder.addEnumList(2, getGenders());
    builder.addObject(3, interestsOffset);
    builder.addObject(4, geoLocationsOffset);
    builder.addInt(0, getMaxAge());
    builder.addInt(1, getMinAge());
    return builder.endObject();
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them.
   */
  protected GeneratedGraphQLAdTargetSpecification(Parcel source) {
    // writeToParcel stores an ArrayList copy of the gender list, so the Serializable read back is
    // that list; copyOf turns it into the immutable type the field holds.
    genders = ImmutableListHelper.copyOf((java.util.List<GraphQLAdsTargetingGender>) source.readSerializable());
    interests = (GraphQLAdTargetSpecificationInterestsConnection) source.readParcelable(GraphQLAdTargetSpecificationInterestsConnection.class.getClassLoader());
    geoLocations = (GraphQLAdTargetSpecificationGeoLocationsConnection) source.readParcelable(GraphQLAdTargetSpecificationGeoLocationsConnection.class.getClassLoader());
    // Max age is read before min age, matching writeToParcel.
    maxAge = source.readInt();
    minAge = source.readInt();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The list is always copied into a new ArrayList, even when it is empty, so the Parcel always
    // holds a list here.
    dest.writeSerializable(new java.util.ArrayList<GraphQLAdsTargetingGender>(getGenders()));
    dest.writeParcelable(getInterests(), flags);
    dest.writeParcelable(getGeoLocations(), flags);
    dest.writeInt(getMaxAge());
    dest.writeInt(getMinAge());
  }

  protected GeneratedGraphQLAdTargetSpecification(GeneratedGraphQLAdTargetSpecification$Builder builder) {
    // The values are copied from the builder and buffer stays null. A null gender list becomes
    // empty on the first getGenders call.
    minAge = builder.minAge;
    maxAge = builder.maxAge;
    genders = builder.genders;
    interests = builder.interests;
    geoLocations = builder.geoLocations;
  }

  public int getTrackingId() {
    return trackingId;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
