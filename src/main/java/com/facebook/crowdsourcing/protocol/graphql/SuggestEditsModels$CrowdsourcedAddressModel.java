/*
 * Immutable street address with street and zip strings and a nested city model, filled from a
 * builder, from a Parcel, or from JSON through the named Jackson deserializer. The parcel order is
 * street, zip, then the city as a nested parcelable, and the city in turn carries its location, so
 * one writeToParcel call writes the whole tree. accept walks the same tree in order: address, then
 * city, then location. It takes each step only if the visitor returned true.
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
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = SuggestEditsModels_CrowdsourcedAddressModelDeserializer.class)
@JsonSerialize(using = SuggestEditsModels_CrowdsourcedAddressModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class SuggestEditsModels$CrowdsourcedAddressModel
    implements SuggestEditsInterfaces$CrowdsourcedAddress, Cloneable {

  /**
   * Rebuilds an address from a Parcel through the private parcel constructor; newArray only
   * allocates an array of the given size filled with nulls.
   */
  public static final Parcelable.Creator<SuggestEditsModels$CrowdsourcedAddressModel> CREATOR = new Parcelable.Creator<SuggestEditsModels$CrowdsourcedAddressModel>() {
    public final SuggestEditsModels$CrowdsourcedAddressModel createFromParcel(Parcel source) {
      return new SuggestEditsModels$CrowdsourcedAddressModel(source);
    }

    @Override
    public final SuggestEditsModels$CrowdsourcedAddressModel[] newArray(int size) {
      return new SuggestEditsModels$CrowdsourcedAddressModel[size];
    }
  };
  public int flags = 0;
  @JsonProperty("city")
  @Nullable
  final SuggestEditsModels$CrowdsourcedAddressModel$CityModel city;
  @JsonProperty("street")
  @Nullable
  final String street;
  @JsonProperty("zip")
  @Nullable
  final String zip;

  // Package-visible entry point to the private parcel constructor.
  SuggestEditsModels$CrowdsourcedAddressModel(Parcel parcel, byte unused) {
    // The byte argument is ignored; it only gives this overload a signature distinct from the
    // private Parcel constructor.
    this(parcel);
  }

  private SuggestEditsModels$CrowdsourcedAddressModel() {
    // Starts from an empty builder, so street, zip and city are all null.
    this(new SuggestEditsModels$CrowdsourcedAddressModel$Builder());
  }

  @Override
  @Nullable
  public final String getStreet() {
    return this.street;
  }

  @Override
  @Nullable
  public final String getZip() {
    return this.zip;
  }

  @Nullable
  private SuggestEditsModels$CrowdsourcedAddressModel$CityModel getCityModel() {
    return this.city;
  }

  @Override
  public final SuggestEditsInterfaces$CrowdsourcedAddress$City getCity() {
    // Returns the concrete city model under the interface type; it is null when no city was set.
    return getCityModel();
  }

  private SuggestEditsModels$CrowdsourcedAddressModel(Parcel p) {
    // Reads street, then zip, then city, the same order writeToParcel uses; the city class's
    // loader lets readParcelable find its CREATOR.
    this.street = p.readString();
    this.zip = p.readString();
    this.city = (SuggestEditsModels$CrowdsourcedAddressModel$CityModel) p.readParcelable(SuggestEditsModels$CrowdsourcedAddressModel$CityModel.class.getClassLoader());
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(this.street);
    parcel.writeString(this.zip);
    // Hands off to the city's own writeToParcel, which writes the city's fields and then its
    // location after the address fields.
    parcel.writeParcelable(this.city, flags);
  }

  @Override
  public final Object clone() {
    // The copy is shallow: the clone shares the same city instance and, through it, the same
    // location.
    try {
      return super.clone();
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  private SuggestEditsModels$CrowdsourcedAddressModel(SuggestEditsModels$CrowdsourcedAddressModel$Builder builder) {
    this.street = builder.street;
    this.zip = builder.zip;
    this.city = builder.city;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Returns the deserializer's static field map, shared by every instance.
    return SuggestEditsModels_CrowdsourcedAddressModelDeserializer.fieldMap;
  }

  @Override
  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.CrowdsourcedPlaceAddress;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // Descends into the city, and through the city's accept into its location, only when visit
    // returns true and a city exists.
    if (visitor.visit(this) && this.city != null) {
      this.city.accept(visitor);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The erased cast lets the original throwable propagate unchanged while the method declares
    // nothing.
    throw (T) thrown;
  }
}
