/*
 * Immutable city record with an id, a nested coordinates model and two strings, filled from a
 * builder, from a Parcel, or from JSON through the named Jackson deserializer. writeToParcel and
 * the parcel constructor use one shared field order: id, url, name, then the location as a nested
 * parcelable. getName reads the url field and getCountry reads the name field. copyOf fills the
 * fields the same way, so converting any city implementation keeps each value behind the getter it
 * came from. accept visits the city first and descends into its location only when the visitor
 * asks to continue.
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

@JsonDeserialize(using = SuggestEditsModels_CrowdsourcedAddressModel_CityModelDeserializer.class)
@JsonSerialize(using = SuggestEditsModels_CrowdsourcedAddressModel_CityModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class SuggestEditsModels$CrowdsourcedAddressModel$CityModel
    implements SuggestEditsInterfaces$CrowdsourcedAddress$City, Cloneable {

  /**
   * Rebuilds a city from a Parcel through the private parcel constructor; newArray only allocates
   * an array of the given size filled with nulls.
   */
  public static final Parcelable.Creator<SuggestEditsModels$CrowdsourcedAddressModel$CityModel> CREATOR = new Parcelable.Creator<SuggestEditsModels$CrowdsourcedAddressModel$CityModel>() {
    public final SuggestEditsModels$CrowdsourcedAddressModel$CityModel createFromParcel(Parcel source) {
      return new SuggestEditsModels$CrowdsourcedAddressModel$CityModel(source);
    }

    @Override
    public final SuggestEditsModels$CrowdsourcedAddressModel$CityModel[] newArray(int size) {
      return new SuggestEditsModels$CrowdsourcedAddressModel$CityModel[size];
    }
  };
  public int flags = 0;
  @JsonProperty("id")
  @Nullable
  final String id;
  @JsonProperty("location")
  @Nullable
  final SuggestEditsModels$CrowdsourcedAddressModel$CityModel$LocationModel location;
  @JsonProperty("name")
  @Nullable
  final String name;
  @JsonProperty("url")
  @Nullable
  final String url;

  // Package-visible entry points to the private constructors.
  SuggestEditsModels$CrowdsourcedAddressModel$CityModel(Parcel parcel, byte unused) {
    // The byte argument is ignored; it only gives this overload a signature distinct from the
    // private Parcel constructor.
    this(parcel);
  }

  SuggestEditsModels$CrowdsourcedAddressModel$CityModel(SuggestEditsModels$CrowdsourcedAddressModel$CityModel$Builder builder,
      byte unused) {
    this(builder);
  }

  private SuggestEditsModels$CrowdsourcedAddressModel$CityModel() {
    // An empty builder leaves every string and the location null.
    this(new SuggestEditsModels$CrowdsourcedAddressModel$CityModel$Builder());
  }

  @Override
  @Nullable
  public final String getId() {
    return this.id;
  }

  @Override
  @Nullable
  public final String getName() {
    // Backed by the url field, which is the field the JSON property url fills.
    return this.url;
  }

  @Override
  @Nullable
  public final String getCountry() {
    // Backed by the name field, which is the field the JSON property name fills.
    return this.name;
  }

  @Nullable
  private SuggestEditsModels$CrowdsourcedAddressModel$CityModel$LocationModel getLocationModel() {
    return this.location;
  }

  @Override
  public final SuggestEditsInterfaces$CrowdsourcedAddress$City$Location getLocation() {
    // Exposes the concrete location model under the interface type; it is null when no location
    // was set.
    return getLocationModel();
  }

  private SuggestEditsModels$CrowdsourcedAddressModel$CityModel(Parcel p) {
    // Reads in the order id, url, name, location, which must match writeToParcel exactly. The
    // location class's own loader is passed so readParcelable can find its CREATOR, and a location
    // written as null reads back as null.
    this.id = p.readString();
    this.url = p.readString();
    this.name = p.readString();
    this.location = (SuggestEditsModels$CrowdsourcedAddressModel$CityModel$LocationModel) p.readParcelable(SuggestEditsModels$CrowdsourcedAddressModel$CityModel$LocationModel.class.getClassLoader());
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // A null location is written by writeParcelable as a null marker, which readParcelable turns
    // back into null.
    parcel.writeString(this.id);
    parcel.writeString(this.url);
    parcel.writeString(this.name);
    parcel.writeParcelable(this.location, flags);
  }

  /**
   * Null input gives null, and an existing CityModel is returned as is, without copying. Otherwise
   * each getter feeds the field that getter reads, and LocationModel.copyOf converts the location;
   * it likewise keeps an existing LocationModel instance and maps null to null.
   */
  public static SuggestEditsModels$CrowdsourcedAddressModel$CityModel copyOf(SuggestEditsInterfaces$CrowdsourcedAddress$City city) {
    if (city == null) {
      return null;
    }
    if (city instanceof SuggestEditsModels$CrowdsourcedAddressModel$CityModel) {
      return (SuggestEditsModels$CrowdsourcedAddressModel$CityModel) city;
    }
    SuggestEditsModels$CrowdsourcedAddressModel$CityModel$Builder builder = new SuggestEditsModels$CrowdsourcedAddressModel$CityModel$Builder();
    builder.id = city.getId();
    builder.url = city.getName();
    builder.name = city.getCountry();
    builder.location = SuggestEditsModels$CrowdsourcedAddressModel$CityModel$LocationModel.copyOf(city.getLocation());
    return builder.build();
  }

  @Override
  public final Object clone() {
    // The copy is shallow, so the clone shares the same location instance as the original.
    try {
      return super.clone();
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  private SuggestEditsModels$CrowdsourcedAddressModel$CityModel(SuggestEditsModels$CrowdsourcedAddressModel$CityModel$Builder builder) {
    this.id = builder.id;
    this.url = builder.url;
    this.name = builder.name;
    this.location = builder.location;
  }

  @Nullable
  public final String getPrimaryKey() {
    // The primary key is the id alone, and it is null when no id was set.
    return this.id;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return SuggestEditsModels_CrowdsourcedAddressModel_CityModelDeserializer.fieldMap;
  }

  @Override
  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.Page;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // The result of visit decides whether to go deeper; a false return or a missing location skips
    // the nested coordinates.
    if (visitor.visit(this) && this.location != null) {
      this.location.accept(visitor);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The erased cast lets the original throwable propagate unchanged while the method declares
    // nothing.
    throw (T) thrown;
  }
}
