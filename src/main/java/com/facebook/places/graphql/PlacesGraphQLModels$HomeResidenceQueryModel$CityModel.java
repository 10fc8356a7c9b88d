/*
 * Holds the city part of a home-residence query result: an id, a name and a nested location model.
 * Values come from JSON through the annotated deserializer, from a builder, or from an Android
 * parcel. When parceling, writeToParcel and the parcel constructor must keep the same field order:
 * id, then name, then location. The location getter returns the nested model through its interface
 * type. accept passes a model visitor down into that location when the visitor asks for children.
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

@JsonDeserialize(using = PlacesGraphQLModels_HomeResidenceQueryModel_CityModelDeserializer.class)
@JsonSerialize(using = PlacesGraphQLModels_HomeResidenceQueryModel_CityModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PlacesGraphQLModels$HomeResidenceQueryModel$CityModel implements PlacesGraphQLInterfaces$HomeResidenceQuery$City, Cloneable, GraphQLVisitableModel {
  @JsonProperty("id")
  @Nullable
  final String id;
  @JsonProperty("name")
  @Nullable
  final String name;
  /**
   * Nested model, null when the response has no location. It is the only child that accept
   * descends into and that writeToParcel nests.
   */
  @JsonProperty("location")
  @Nullable
  final PlacesGraphQLModels$HomeResidenceQueryModel$CityModel$LocationModel location;

  public int modelVersion;

  @Override
  @Nullable
  public String getId() {
    return this.id;
  }

  @Override
  @Nullable
  public String getName() {
    return this.name;
  }

  @Nullable
  private PlacesGraphQLModels$HomeResidenceQueryModel$CityModel$LocationModel getLocationModel() {
    return this.location;
  }

  @Override
  @Nullable
  public PlacesGraphQLInterfaces$HomeResidenceQuery$City$Location getLocation() {
    return getLocationModel();
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them. A location written as null by
   * writeParcelable comes back here as null.
   */
  private PlacesGraphQLModels$HomeResidenceQueryModel$CityModel(Parcel parcel) {
    this.id = parcel.readString();
    this.name = parcel.readString();
    this.location = (PlacesGraphQLModels$HomeResidenceQueryModel$CityModel$LocationModel)parcel.readParcelable(PlacesGraphQLModels$HomeResidenceQueryModel$CityModel$LocationModel.class.getClassLoader());
  }

  // Package-private counterpart of the parcel constructor.
  PlacesGraphQLModels$HomeResidenceQueryModel$CityModel(Parcel parcel, byte b) {
    // The byte argument is ignored. It only gives this constructor a signature distinct from the
    // private one-argument one, so code in the same package can reach it.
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
    parcel.writeString(this.id);
    parcel.writeString(this.name);
    // Must stay last to mirror the read order in the parcel constructor. The flags pass unchanged
    // to the nested location.
    parcel.writeParcelable(this.location, flags);
  }

  @Override
  public Object clone()
  {
    try {
      // Object.clone makes a shallow copy, so the clone and the original share the same location
      // object.
      return super.clone();
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  private PlacesGraphQLModels$HomeResidenceQueryModel$CityModel()
  {
    // Delegates to a fresh builder, so every field takes whatever value a new builder holds.
    this(new PlacesGraphQLModels$HomeResidenceQueryModel$CityModel$Builder());
  }

  private PlacesGraphQLModels$HomeResidenceQueryModel$CityModel(PlacesGraphQLModels$HomeResidenceQueryModel$CityModel$Builder builder) {
    this.id = builder.id;
    this.name = builder.name;
    this.location = builder.location;
  }

  @Nullable
  public String getPrimaryKey()
  {
    // The city id doubles as the primary key, so a city without an id has a null key.
    return this.id;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap()
  {
    return PlacesGraphQLModels_HomeResidenceQueryModel_CityModelDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType()
  {
    // Fixed type tag that does not depend on the field contents.
    return GraphQLObjectType$ObjectType.Page;
  }

  @Override
  public void accept(GraphQLModelVisitor visitor) {
    // The visitor decides whether to descend. When it does, the location is visited only if it is
    // non-null.
    if (visitor.shouldVisitChildren(this)) {
      if (this.location != null)
        this.location.accept(visitor);
    }
  }

  public static final Parcelable.Creator<PlacesGraphQLModels$HomeResidenceQueryModel$CityModel> CREATOR = new PlacesGraphQLModels$HomeResidenceQueryModel$CityModel$1();

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so a checked throwable escapes without a throws clause.
    // Returning RuntimeException lets callers write throw sneakyThrow(e), so the compiler treats
    // that branch as ending.
    throw (T) thrown;
  }
}
