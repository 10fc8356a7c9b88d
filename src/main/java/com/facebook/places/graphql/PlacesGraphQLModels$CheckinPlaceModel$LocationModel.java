/*
 * Holds one fixed latitude and longitude pair for a check-in place and moves it between JSON,
 * Android Parcels and a builder. Both coordinates are final and set once in a constructor. The
 * Parcel form is just the two doubles in a fixed order. accept visits only this model, since it
 * has no nested models.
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

@JsonDeserialize(using = PlacesGraphQLModels_CheckinPlaceModel_LocationModelDeserializer.class)
@JsonSerialize(using = PlacesGraphQLModels_CheckinPlaceModel_LocationModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PlacesGraphQLModels$CheckinPlaceModel$LocationModel implements PlacesGraphQLInterfaces$CheckinPlace$Location, Cloneable {
    /**
     * Android rebuilds instances through this static field, using the private Parcel constructor
     * below.
     */
    public static final Parcelable.Creator<PlacesGraphQLModels$CheckinPlaceModel$LocationModel> CREATOR = new Parcelable.Creator<PlacesGraphQLModels$CheckinPlaceModel$LocationModel>() {
        @Override
        public final PlacesGraphQLModels$CheckinPlaceModel$LocationModel createFromParcel(Parcel source) {
            return new PlacesGraphQLModels$CheckinPlaceModel$LocationModel(source);
        }

        @Override
        public final PlacesGraphQLModels$CheckinPlaceModel$LocationModel[] newArray(int size) {
            return new PlacesGraphQLModels$CheckinPlaceModel$LocationModel[size];
        }
    };
    public int mutableFlags;
    @JsonProperty("latitude")
    final double latitude;
    @JsonProperty("longitude")
    final double longitude;

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the flag mask is zero.
        return 0;
    }

    private PlacesGraphQLModels$CheckinPlaceModel$LocationModel() {
        // Both coordinates take the defaults of a fresh Builder.
        this(new PlacesGraphQLModels$CheckinPlaceModel$LocationModel$Builder());
    }

    @Override
    public final double getLatitude() {
        return this.latitude;
    }

    @Override
    public final double getLongitude() {
        return this.longitude;
    }

    private PlacesGraphQLModels$CheckinPlaceModel$LocationModel(Parcel in) {
        this.mutableFlags = 0;
        // Latitude is read first and longitude second, which matches writeToParcel. Reversing
        // either side swaps the coordinates and raises no error.
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Two 8-byte doubles, so a value such as -33.86 comes back exactly.
        parcel.writeDouble(this.latitude);
        parcel.writeDouble(this.longitude);
    }

    @Override
    public final Object clone() {
        try {
            // The fields are primitives, so the copy made by Object.clone is fully independent of
            // the original.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private PlacesGraphQLModels$CheckinPlaceModel$LocationModel(PlacesGraphQLModels$CheckinPlaceModel$LocationModel$Builder builder) {
        this.mutableFlags = 0;
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Every instance returns the one static map held by the deserializer.
        return PlacesGraphQLModels_CheckinPlaceModel_LocationModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // The type tag is fixed, whatever the coordinates hold.
        return GraphQLObjectType$ObjectType.Location;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // There are no child models, so the boolean from visit is not used.
        visitor.visit(this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so the original throwable propagates even when it
        // is a checked exception.
        throw (T) thrown;
    }
}
