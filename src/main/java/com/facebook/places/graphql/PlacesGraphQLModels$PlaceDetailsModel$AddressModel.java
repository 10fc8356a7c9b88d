/*
 * Holds the street and city strings of a place-details address and exposes them through its
 * interface getters. The two strings are filled from JSON by the annotated deserializer, from a
 * builder, or from an Android parcel. writeToParcel and the parcel constructor keep the order
 * street, then city. The model has no children, so accept only offers this node to the visitor.
 */
package com.facebook.places.graphql;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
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
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = PlacesGraphQLModels_PlaceDetailsModel_AddressModelDeserializer.class)
@JsonSerialize(using = PlacesGraphQLModels_PlaceDetailsModel_AddressModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PlacesGraphQLModels$PlaceDetailsModel$AddressModel implements PlacesGraphQLInterfaces$PlaceDetails$Address, Cloneable, GraphQLVisitableModel {
  @JsonProperty("street")
  @Nullable
  final String street;
  /**
   * A plain string, unlike the city model in the home-residence result, so there is nothing nested
   * to visit or parcel.
   */
  @JsonProperty("city")
  @Nullable
  final String city;

  public int modelVersion;

  @Override
  @Nullable
  public String getStreet()
  {
    return this.street;
  }

  @Override
  @Nullable
  public String getCity()
  {
    return this.city;
  }

  /**
   * Street first, then city, matching writeToParcel. Either may come back null if it was written
   * as null.
   */
  private PlacesGraphQLModels$PlaceDetailsModel$AddressModel(Parcel parcel) {
    this.street = parcel.readString();
    this.city = parcel.readString();
  }

  // Package-private counterpart of the parcel constructor.
  PlacesGraphQLModels$PlaceDetailsModel$AddressModel(Parcel parcel, byte b) {
    // The byte argument is ignored. It only gives a signature distinct from the private parcel
    // constructor, so code in the same package can reach it.
    this(parcel);
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeString(this.street);
    // Must stay second. Swapping these two writes would make the reader put the city into street
    // and the street into city.
    parcel.writeString(this.city);
  }

  @Override
  public Object clone()
  {
    try {
      // Object.clone copies both string references into the new instance.
      return super.clone();
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  private PlacesGraphQLModels$PlaceDetailsModel$AddressModel()
  {
    // Delegates to a fresh builder, so both fields take whatever values a new builder holds.
    this(new PlacesGraphQLModels$PlaceDetailsModel$AddressModel$Builder());
  }

  private PlacesGraphQLModels$PlaceDetailsModel$AddressModel(PlacesGraphQLModels$PlaceDetailsModel$AddressModel$Builder builder) {
    this.street = builder.street;
    this.city = builder.city;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap()
  {
    // Returns the map held statically by the deserializer class, so every instance hands back the
    // same map object.
    return PlacesGraphQLModels_PlaceDetailsModel_AddressModelDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType()
  {
    // Fixed type tag, independent of the field contents.
    return GraphQLObjectType$ObjectType.StreetAddress;
  }

  @Override
  public void accept(GraphQLModelVisitor visitor) {
    // The return value is ignored because no child models exist. The call only lets the visitor
    // see this node.
    visitor.shouldVisitChildren(this);
  }

  public static final Parcelable.Creator<PlacesGraphQLModels$PlaceDetailsModel$AddressModel> CREATOR = new PlacesGraphQLModels$PlaceDetailsModel$AddressModel$1();

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The erased cast lets a checked throwable escape undeclared. The RuntimeException return type
    // lets callers write throw sneakyThrow(e).
    throw (T) thrown;
  }
}
