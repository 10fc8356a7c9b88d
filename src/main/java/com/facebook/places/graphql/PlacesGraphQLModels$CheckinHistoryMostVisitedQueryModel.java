/*
 * Carries the root result of the most visited places query between JSON, Android parcels and a
 * model visitor. JSON passes through the named deserializer and serializer, whose field map
 * getGraphQLFieldNameToJsonFieldMap returns. Parcelling writes the type tag and then the
 * MostVisitedPlacesModel connection, and CREATOR rebuilds the model by reading them back in that
 * order. accept visits this model first and then passes the visitor to the connection, which walks
 * its CheckinPlaceModel nodes.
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

/**
 * Top-level result of the most visited places query: a type tag plus an optional connection of
 * places.
 */
@JsonDeserialize(using = PlacesGraphQLModels_CheckinHistoryMostVisitedQueryModelDeserializer.class)
@JsonSerialize(using = PlacesGraphQLModels_CheckinHistoryMostVisitedQueryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PlacesGraphQLModels$CheckinHistoryMostVisitedQueryModel implements PlacesGraphQLInterfaces$CheckinHistoryMostVisitedQuery, Cloneable {
  /**
   * Android uses CREATOR to rebuild the model from a parcel, and it hands the work to the private
   * Parcel constructor.
   */
  public static final Parcelable.Creator<PlacesGraphQLModels$CheckinHistoryMostVisitedQueryModel> CREATOR = new Parcelable.Creator<PlacesGraphQLModels$CheckinHistoryMostVisitedQueryModel>() {
    public final PlacesGraphQLModels$CheckinHistoryMostVisitedQueryModel createFromParcel(Parcel parcel) {
      return new PlacesGraphQLModels$CheckinHistoryMostVisitedQueryModel(parcel);
    }

    public final PlacesGraphQLModels$CheckinHistoryMostVisitedQueryModel[] newArray(int size) {
      return new PlacesGraphQLModels$CheckinHistoryMostVisitedQueryModel[size];
    }
  };
  @JsonProperty("__type__")
  @Nullable
  final GraphQLObjectType graphqlObjectType;
  @JsonProperty("most_visited_places")
  @Nullable
  final PlacesGraphQLModels$CheckinHistoryMostVisitedQueryModel$MostVisitedPlacesModel mostVisitedPlaces;

  /**
   * Builds from a fresh Builder, so both fields take the builder's starting values.
   */
  private PlacesGraphQLModels$CheckinHistoryMostVisitedQueryModel() {
    this(new PlacesGraphQLModels$CheckinHistoryMostVisitedQueryModel$Builder());
  }

  private PlacesGraphQLModels$CheckinHistoryMostVisitedQueryModel(Parcel parcel) {
    // Parcel order is type, then connection; changing one side without the other corrupts
    // unparcelling.
    this.graphqlObjectType = ((GraphQLObjectType)parcel.readParcelable(GraphQLObjectType.class.getClassLoader()));
    // The connection is itself Parcelable, so this read recurses into its list of places. A null
    // written by writeToParcel reads back as null.
    this.mostVisitedPlaces = ((PlacesGraphQLModels$CheckinHistoryMostVisitedQueryModel$MostVisitedPlacesModel)parcel.readParcelable(PlacesGraphQLModels$CheckinHistoryMostVisitedQueryModel$MostVisitedPlacesModel.class.getClassLoader()));
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeParcelable(graphqlObjectType, flags);
    // The flags are passed on to the connection's own writeToParcel.
    parcel.writeParcelable(mostVisitedPlaces, flags);
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Each call returns the same static map held by the deserializer.
    return PlacesGraphQLModels_CheckinHistoryMostVisitedQueryModelDeserializer.fieldNameToJsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    // Reported as Actor, as the root of the most recent query is.
    return GraphQLObjectType$ObjectType.Actor;
  }

  /**
   * This field is not parcelled, and the Parcel constructor never sets it, so a model rebuilt
   * through CREATOR starts at zero.
   */
  public int cachedHash;

  @Override
  public final Object clone() {
    try {
      // This is a shallow copy, so the clone shares the type tag and connection objects and copies
      // cachedHash.
      return super.clone();
    } catch (Throwable undeclared) {
      // rethrow passes any throwable on unchecked, so clone needs no throws clause.
      throw rethrow(undeclared);
    }
  }

  private PlacesGraphQLModels$CheckinHistoryMostVisitedQueryModel(final PlacesGraphQLModels$CheckinHistoryMostVisitedQueryModel$Builder builder) {
    this.cachedHash = 0;
    this.graphqlObjectType = builder.graphqlObjectType;
    // Copied as given with no empty default, so this may stay null.
    this.mostVisitedPlaces = builder.mostVisitedPlaces;
  }

  @Override
  public final void accept(final GraphQLModelVisitor visitor) {
    // A null connection ends the walk after this model's own visit.
    if (!visitor.visit(this) || this.mostVisitedPlaces == null) {
      return;
    }
    // The connection checks visit's result and its own null list before it descends into the
    // places.
    this.mostVisitedPlaces.accept(visitor);
  }

  // Throws the given throwable without declaring it as a checked exception.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
