/*
 * Immutable leaf model for a street address with three optional strings (street, city and full
 * address), built from a Builder, a Parcel, or JSON through the annotated deserializer and
 * serializer. The Parcel format is the three strings in the order street, city, full address. That
 * order is set by writeToParcel, not by the order in which the fields are declared, and the Parcel
 * constructor must read them in the same order. accept only visits this model, because it holds no
 * child models.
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
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = PlacesGraphQLModels_CheckinPlaceModel_AddressModelDeserializer.class)
@JsonSerialize(using = PlacesGraphQLModels_CheckinPlaceModel_AddressModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PlacesGraphQLModels$CheckinPlaceModel$AddressModel implements PlacesGraphQLInterfaces$CheckinPlace$Address, Cloneable {
  /**
   * Creator the Parcel system calls; createFromParcel delegates to the private Parcel constructor.
   */
  public static final Parcelable.Creator<PlacesGraphQLModels$CheckinPlaceModel$AddressModel> CREATOR = new Parcelable.Creator<PlacesGraphQLModels$CheckinPlaceModel$AddressModel>() {
    public final PlacesGraphQLModels$CheckinPlaceModel$AddressModel createFromParcel(Parcel parcel) {
      return new PlacesGraphQLModels$CheckinPlaceModel$AddressModel(parcel);
    }

    public final PlacesGraphQLModels$CheckinPlaceModel$AddressModel[] newArray(int size) {
      return new PlacesGraphQLModels$CheckinPlaceModel$AddressModel[size];
    }
  };
  /**
   * Each JSON key maps to one field; any of the three may be null, and the getters return it
   * unchanged.
   */
  @JsonProperty("city")
  @Nullable
  final String city;
  @JsonProperty("full_address")
  @Nullable
  final String fullAddress;
  @JsonProperty("street")
  @Nullable
  final String street;

  /**
   * Starts from an empty Builder, so all three strings take that Builder's default values.
   */
  private PlacesGraphQLModels$CheckinPlaceModel$AddressModel() {
    this(new PlacesGraphQLModels$CheckinPlaceModel$AddressModel$Builder());
  }

  @Override
  @Nullable
  public final String getStreet() {
    return street;
  }

  @Override
  @Nullable
  public final String getCity() {
    return city;
  }

  @Override
  @Nullable
  public final String getFullAddress() {
    return fullAddress;
  }

  private PlacesGraphQLModels$CheckinPlaceModel$AddressModel(Parcel parcel) {
    // Reads must follow the write order street, city, full address; swapping two lines would
    // silently put one value into the wrong field, since all three are strings.
    this.street = parcel.readString();
    this.city = parcel.readString();
    this.fullAddress = parcel.readString();
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // writeString accepts null, and readString returns it as null, so missing parts stay null
    // after a round trip.
    parcel.writeString(street);
    parcel.writeString(city);
    parcel.writeString(fullAddress);
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return PlacesGraphQLModels_CheckinPlaceModel_AddressModelDeserializer.fieldNameToJsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    // Returns a fixed type tag whatever the field values are.
    return GraphQLObjectType$ObjectType.StreetAddress;
  }

  /**
   * Set to 0 by the Builder constructor; nothing in this class reads or updates it.
   */
  public int cachedHash;

  @Override
  public final Object clone() {
    try {
      // Object.clone makes a shallow copy, so the clone shares the same String instances.
      return super.clone();
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  private PlacesGraphQLModels$CheckinPlaceModel$AddressModel(final PlacesGraphQLModels$CheckinPlaceModel$AddressModel$Builder builder) {
    this.cachedHash = 0;
    // Builder values are copied as they are; nulls are kept, with no empty-string substitution.
    this.street = builder.street;
    this.city = builder.city;
    this.fullAddress = builder.fullAddress;
  }

  @Override
  public final void accept(final GraphQLModelVisitor visitor) {
    // The return value of visit is ignored, since there are no child models to skip.
    visitor.visit(this);
  }

  // Throws the given throwable without declaring it as a checked exception.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
