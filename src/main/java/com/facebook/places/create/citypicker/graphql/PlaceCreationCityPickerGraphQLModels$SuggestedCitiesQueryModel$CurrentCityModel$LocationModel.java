/*
 * Holds the immutable latitude and longitude of the current city in the suggested-cities query;
 * the picker's success callback reads both to place the suggested city. An instance comes from the
 * generated JSON deserializer named in the annotations, from a builder, or from a Parcel, and
 * writeToParcel writes it back. The Parcel constructor and writeToParcel must keep the same order,
 * latitude then longitude. The model reports the GraphQL Location type and has no child nodes to
 * visit.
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
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = PlaceCreationCityPickerGraphQLModels_SuggestedCitiesQueryModel_CurrentCityModel_LocationModelDeserializer.class)
@JsonSerialize(using = PlaceCreationCityPickerGraphQLModels_SuggestedCitiesQueryModel_CurrentCityModel_LocationModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$CurrentCityModel$LocationModel implements PlaceCreationCityPickerGraphQLInterfaces$SuggestedCitiesQuery$CurrentCity$Location, Cloneable {
    /**
     * Set once in the static block at the end of the class, when the class loads.
     */
    public static final Parcelable.Creator<PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$CurrentCityModel$LocationModel> CREATOR;
    @JsonProperty("latitude")
    final double latitude;
    @JsonProperty("longitude")
    final double longitude;
    /**
     * Set to 0 by each constructor; it is public and mutable, and it is not written to the parcel.
     */
    public int cachedHashCode;

    /**
     * The byte only tells this constructor apart from the private one; its value is ignored.
     */
    PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$CurrentCityModel$LocationModel(final Parcel parcel, final byte marker) {
        this(parcel);
    }

    private PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$CurrentCityModel$LocationModel(final Parcel parcel) {
        this.cachedHashCode = 0;
        // The reads must follow writeToParcel's order; swapping one side would swap latitude and
        // longitude.
        this.latitude = parcel.readDouble();
        this.longitude = parcel.readDouble();
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    @Override
    public final int describeContents() {
        // The model writes no file descriptors, so the content flags are 0.
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The flags argument is not needed, because only two doubles are written.
        parcel.writeDouble(this.latitude);
        parcel.writeDouble(this.longitude);
    }

    @Override
    public final Object clone() {
        try {
            // A shallow copy is complete here because both fields are final primitives; since the
            // class implements Cloneable, Object.clone does not throw CloneNotSupportedException
            // for it.
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds from a fresh builder, so both coordinates take whatever values that builder starts
     * with.
     */
    private PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$CurrentCityModel$LocationModel() {
        this(new PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$CurrentCityModel$LocationModel$Builder());
    }

    private PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$CurrentCityModel$LocationModel(final PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$CurrentCityModel$LocationModel$Builder builder) {
        this.cachedHashCode = 0;
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Location;
    }

    @Override
    public final void accept(final GraphQLModelVisitor graphQLModelVisitor) {
        // A leaf node: it is visited once, and whatever visit returns has no effect.
        graphQLModelVisitor.visit(this);
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, so every instance gives back the same map.
        return PlaceCreationCityPickerGraphQLModels_SuggestedCitiesQueryModel_CurrentCityModel_LocationModelDeserializer.fieldNameToJsonFieldMap;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast lets even a
        // checked exception pass the compiler; the declared return value is never produced and
        // exists only so callers can write throw.
        throw (T) thrown;
    }

    static {
        CREATOR = new PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$CurrentCityModel$LocationModel$1();
    }
}
