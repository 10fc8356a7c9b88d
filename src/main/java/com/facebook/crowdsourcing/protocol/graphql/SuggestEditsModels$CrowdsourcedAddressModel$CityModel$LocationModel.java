/*
 * Immutable latitude/longitude pair for a city, filled from a builder, from a Parcel, or from JSON
 * through the named Jackson deserializer. The two doubles go through a Parcel in one fixed order,
 * latitude then longitude, and writeToParcel and the parcel constructor must keep that order in
 * step. copyOf turns any implementation of the location interface into this model. accept lets a
 * GraphQL visitor see the location as a leaf that has no child models to descend into.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = SuggestEditsModels_CrowdsourcedAddressModel_CityModel_LocationModelDeserializer.class)
@JsonSerialize(using = SuggestEditsModels_CrowdsourcedAddressModel_CityModel_LocationModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class SuggestEditsModels$CrowdsourcedAddressModel$CityModel$LocationModel
    implements SuggestEditsInterfaces$CrowdsourcedAddress$City$Location, Cloneable {

  /**
   * Rebuilds a model from a Parcel through the private parcel constructor; newArray only allocates
   * an array of the given size filled with nulls.
   */
  public static final Parcelable.Creator<SuggestEditsModels$CrowdsourcedAddressModel$CityModel$LocationModel> CREATOR = new Parcelable.Creator<SuggestEditsModels$CrowdsourcedAddressModel$CityModel$LocationModel>() {
    public final SuggestEditsModels$CrowdsourcedAddressModel$CityModel$LocationModel createFromParcel(Parcel source) {
      return new SuggestEditsModels$CrowdsourcedAddressModel$CityModel$LocationModel(source);
    }

    @Override
    public final SuggestEditsModels$CrowdsourcedAddressModel$CityModel$LocationModel[] newArray(int size) {
      return new SuggestEditsModels$CrowdsourcedAddressModel$CityModel$LocationModel[size];
    }
  };
  public int flags = 0;
  @JsonProperty("latitude")
  final double latitude;
  @JsonProperty("longitude")
  final double longitude;

  // Package-visible entry points to the private constructors.
  SuggestEditsModels$CrowdsourcedAddressModel$CityModel$LocationModel(Parcel parcel, byte unused) {
    // The byte argument is ignored; it only gives this overload a signature distinct from the
    // private constructor it forwards to.
    this(parcel);
  }

  SuggestEditsModels$CrowdsourcedAddressModel$CityModel$LocationModel(SuggestEditsModels$CrowdsourcedAddressModel$CityModel$LocationModel$Builder builder,
      byte unused) {
    this(builder);
  }

  /**
   * A fresh builder holds 0.0 for both fields, so this yields a location at latitude 0.0 and
   * longitude 0.0.
   */
  private SuggestEditsModels$CrowdsourcedAddressModel$CityModel$LocationModel() {
    this(new SuggestEditsModels$CrowdsourcedAddressModel$CityModel$LocationModel$Builder());
  }

  @Override
  public final double getLatitude() {
    return this.latitude;
  }

  @Override
  public final double getLongitude() {
    return this.longitude;
  }

  /**
   * Reads latitude before longitude; this must match the write order in writeToParcel, or the two
   * values come back swapped.
   */
  private SuggestEditsModels$CrowdsourcedAddressModel$CityModel$LocationModel(Parcel p) {
    this.latitude = p.readDouble();
    this.longitude = p.readDouble();
  }

  @Override
  public final int describeContents() {
    // No file descriptors are written into the parcel, so no content flags are reported.
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeDouble(this.latitude);
    parcel.writeDouble(this.longitude);
  }

  /**
   * Returns null for null input, and returns the same instance, not a copy, when the argument is
   * already this model. Any other implementation is read through its getters into a new builder.
   * Example: a location reporting 37.5 and -122.1 yields a new model with latitude 37.5 and
   * longitude -122.1.
   */
  public static SuggestEditsModels$CrowdsourcedAddressModel$CityModel$LocationModel copyOf(SuggestEditsInterfaces$CrowdsourcedAddress$City$Location location) {
    if (location == null) {
      return null;
    }
    if (location instanceof SuggestEditsModels$CrowdsourcedAddressModel$CityModel$LocationModel) {
      return (SuggestEditsModels$CrowdsourcedAddressModel$CityModel$LocationModel) location;
    }
    SuggestEditsModels$CrowdsourcedAddressModel$CityModel$LocationModel$Builder builder = new SuggestEditsModels$CrowdsourcedAddressModel$CityModel$LocationModel$Builder();
    builder.latitude = location.getLatitude();
    builder.longitude = location.getLongitude();
    return builder.build();
  }

  @Override
  public final Object clone() {
    // Object.clone makes a shallow field-by-field copy; the catch passes any throwable on through
    // rethrow$, so this method declares no checked exception.
    try {
      return super.clone();
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  private SuggestEditsModels$CrowdsourcedAddressModel$CityModel$LocationModel(SuggestEditsModels$CrowdsourcedAddressModel$CityModel$LocationModel$Builder builder) {
    this.latitude = builder.latitude;
    this.longitude = builder.longitude;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Returns the deserializer's static field map, so every instance hands back the same shared
    // map.
    return SuggestEditsModels_CrowdsourcedAddressModel_CityModel_LocationModelDeserializer.fieldMap;
  }

  @Override
  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.Location;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // A location holds no child models, so the walk ends here whatever visit returns.
    visitor.visit(this);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original throwable propagates unchanged; the
    // RuntimeException return type only lets callers write throw rethrow$(...) as a statement.
    throw (T) thrown;
  }
}
