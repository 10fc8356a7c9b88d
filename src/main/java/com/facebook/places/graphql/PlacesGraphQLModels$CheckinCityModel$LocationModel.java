/*
 * Immutable longitude and latitude pair that moves through a Parcel, through Jackson via the
 * annotated serializer and deserializer, and through a GraphQL visitor. It is filled either from a
 * Parcel or from a Builder, and both paths reset flags to 0.
 */
package com.facebook.places.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(
    using = PlacesGraphQLModels_CheckinCityModel_LocationModelDeserializer.class)
@JsonSerialize(
    using = PlacesGraphQLModels_CheckinCityModel_LocationModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PlacesGraphQLModels$CheckinCityModel$LocationModel implements PlacesGraphQLInterfaces$CheckinCity$Location, Cloneable {
  public static final Parcelable.Creator<PlacesGraphQLModels$CheckinCityModel$LocationModel> CREATOR = new PlacesGraphQLModels$CheckinCityModel$LocationModel$1();
  public int flags;
  @JsonProperty("longitude")
  final double longitude;
  @JsonProperty("latitude")
  final double latitude;

  /**
   * The byte only separates this package-visible entry from the private Parcel constructor; its
   * value is never read.
   */
  PlacesGraphQLModels$CheckinCityModel$LocationModel(Parcel parcel, byte ignored) {
    this(parcel);
  }

  private PlacesGraphQLModels$CheckinCityModel$LocationModel(Parcel parcel) {
    this.flags = 0;
    // Must mirror writeToParcel, longitude first: swapped, a written (-122.4, 37.8) would come
    // back as longitude 37.8 and latitude -122.4.
    this.longitude = parcel.readDouble();
    this.latitude = parcel.readDouble();
  }

  private PlacesGraphQLModels$CheckinCityModel$LocationModel() {
    this(new PlacesGraphQLModels$CheckinCityModel$LocationModel$Builder());
  }

  @Override
  public final int describeContents() { return 0; }
  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // The flags argument is not used here; each double takes eight bytes in the parcel.
    out.writeDouble(this.longitude);
    out.writeDouble(this.latitude);
  }

  @Override
  public final Object clone() {
    try {
      // Object.clone copies both doubles and flags; the class implements Cloneable, so
      // CloneNotSupportedException cannot arise here.
      return super.clone();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private PlacesGraphQLModels$CheckinCityModel$LocationModel(PlacesGraphQLModels$CheckinCityModel$LocationModel$Builder builder) {
    this.flags = 0;
    this.longitude = builder.longitude;
    this.latitude = builder.latitude;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return PlacesGraphQLModels_CheckinCityModel_LocationModelDeserializer.jsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.Location;
  }
  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // There are no nested models, so the visitor's return value does not matter here.
    visitor.visit(this);
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred as an unchecked type at the call site and the erased cast does nothing at
    // runtime, so the same Throwable propagates.
    throw (T) thrown;
  }
}
