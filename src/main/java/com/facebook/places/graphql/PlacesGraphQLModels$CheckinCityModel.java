/*
 * Immutable city result holding a nullable object type, name and nested location, readable from a
 * Parcel, a Builder or Jackson. Parcelling writes the type, then the name, then the location, and
 * the Parcel constructor reads them back in that same order, leaving the location's own fields to
 * its Parcelable code. Visiting walks into the location only when the visitor accepts this city
 * first.
 */
package com.facebook.places.graphql;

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

@JsonDeserialize(
    using = PlacesGraphQLModels_CheckinCityModelDeserializer.class)
@JsonSerialize(
    using = PlacesGraphQLModels_CheckinCityModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PlacesGraphQLModels$CheckinCityModel implements PlacesGraphQLInterfaces$CheckinCity,
    Cloneable {
  public static final Parcelable.Creator<PlacesGraphQLModels$CheckinCityModel> CREATOR = new PlacesGraphQLModels$CheckinCityModel$1();
  public int flags;
  @Nullable
  @JsonProperty("__type__")
  final GraphQLObjectType graphqlObjectType;
  @Nullable
  @JsonProperty("name")
  final String name;
  @Nullable
  @JsonProperty("location")
  final PlacesGraphQLModels$CheckinCityModel$LocationModel location;

  PlacesGraphQLModels$CheckinCityModel(Parcel parcel, byte ignored) {
    this(parcel);
  }

  private PlacesGraphQLModels$CheckinCityModel(Parcel parcel) {
    this.flags = 0;
    // Class loaders let the parcel resolve each nested class's CREATOR when reading it back.
    this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
    this.name = parcel.readString();
    this.location = (PlacesGraphQLModels$CheckinCityModel$LocationModel) parcel.readParcelable(PlacesGraphQLModels$CheckinCityModel$LocationModel.class.getClassLoader());
  }

  private PlacesGraphQLModels$CheckinCityModel() {
    this(new PlacesGraphQLModels$CheckinCityModel$Builder());
  }

  @Override
  public final int describeContents() { return 0; }
  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // writeParcelable records the class name before the object, so a null type or location is
    // stored as a marker and reads back as null.
    out.writeParcelable(this.graphqlObjectType, flags);
    out.writeString(this.name);
    out.writeParcelable(this.location, flags);
  }

  @Override
  public final Object clone() {
    try {
      // Shallow copy: the clone shares the same location and type objects with the original.
      return super.clone();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * References are copied once into final fields, so later changes to the builder's fields do not
   * reach this model.
   */
  private PlacesGraphQLModels$CheckinCityModel(PlacesGraphQLModels$CheckinCityModel$Builder builder) {
    this.flags = 0;
    this.graphqlObjectType = builder.graphqlObjectType;
    this.name = builder.name;
    this.location = builder.location;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return PlacesGraphQLModels_CheckinCityModelDeserializer.jsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    // Always Place, independent of the graphqlObjectType field read from JSON or a parcel.
    return GraphQLObjectType$ObjectType.Place;
  }
  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // A false return from visit skips the location, pruning this subtree.
    if (visitor.visit(this)) {
      if (this.location != null) {
        this.location.acceptVisitor(visitor);
      }
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
