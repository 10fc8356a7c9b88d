/*
 * The root result of the suggested-cities query: an optional GraphQL object type and an optional
 * current city. The city picker's success callback reads only getCurrentCity and, through it, the
 * city's location. An instance comes from the generated JSON deserializer, from a builder, or from
 * a Parcel. The Parcel holds the type and then the current city, each written with
 * writeParcelable, and the constructor reads them back in that order. Visitors start at this node
 * and go down through the current city to its location.
 */
package com.facebook.places.create.citypicker.graphql;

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

@JsonDeserialize(using = PlaceCreationCityPickerGraphQLModels_SuggestedCitiesQueryModelDeserializer.class)
@JsonSerialize(using = PlaceCreationCityPickerGraphQLModels_SuggestedCitiesQueryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel implements PlaceCreationCityPickerGraphQLInterfaces$SuggestedCitiesQuery, Cloneable {
    public static final Parcelable.Creator<PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel> CREATOR;
    /**
     * Filled from the __type__ JSON key and carried through parceling; getGraphQLType does not
     * read it.
     */
    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;
    /**
     * Null when the query returns no current city, and the picker then clears its suggestion.
     */
    @JsonProperty("current_city")
    @Nullable
    final PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$CurrentCityModel currentCity;
    public int cachedHashCode;

    /**
     * The byte only tells this constructor apart from the private one; its value is ignored.
     */
    PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel(final Parcel parcel, final byte marker) {
        this(parcel);
    }

    private PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel(final Parcel parcel) {
        this.cachedHashCode = 0;
        // Must follow writeToParcel's order of type then current city; each read uses the loader
        // of the class it expects.
        this.graphqlObjectType = (GraphQLObjectType)parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.currentCity = (PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$CurrentCityModel)parcel.readParcelable(PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$CurrentCityModel.class.getClassLoader());
    }

    @Nullable
    public final PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$CurrentCityModel getCurrentCity() {
        return this.currentCity;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeParcelable((Parcelable)this.graphqlObjectType, n);
        // The flags are passed on to the current city, which passes them on to its location.
        parcel.writeParcelable((Parcelable)this.currentCity, n);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow: the copy shares the same current-city instance.
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel() {
        // Builds from a fresh builder, so both fields take whatever values that builder starts
        // with.
        this(new PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$Builder());
    }

    private PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel(final PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$Builder builder) {
        this.cachedHashCode = 0;
        this.graphqlObjectType = builder.graphqlObjectType;
        this.currentCity = builder.currentCity;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // A fixed constant, whatever graphqlObjectType holds.
        return GraphQLObjectType$ObjectType.Actor;
    }

    @Override
    public final void accept(final GraphQLModelVisitor graphQLModelVisitor) {
        // Goes on only if visit returns true; the current city then decides whether to go on to
        // its location, so one visitor can reach all three nodes.
        if (graphQLModelVisitor.visit(this) && this.currentCity != null) {
            this.currentCity.accept(graphQLModelVisitor);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, so every instance gives back the same map.
        return PlaceCreationCityPickerGraphQLModels_SuggestedCitiesQueryModelDeserializer.fieldNameToJsonFieldMap;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the cast lets a checked exception
        // through; the return type only lets callers write throw.
        throw (T) thrown;
    }

    static {
        // Set once when the class loads.
        CREATOR = new PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$1();
    }
}
