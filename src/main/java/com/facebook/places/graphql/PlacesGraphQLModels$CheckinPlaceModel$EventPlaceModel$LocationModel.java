/*
 * Holds one fixed latitude and longitude pair for an event place and moves it between three forms:
 * JSON through the serializer and deserializer named in the annotations, Android Parcels through
 * CREATOR and writeToParcel, and a builder through the private builder constructor. Both
 * coordinates are final and set once by a constructor, so an instance does not change after
 * creation. The type can be cloned and visited, and it has no nested models for a visitor to
 * reach.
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

@JsonDeserialize(using = PlacesGraphQLModels_CheckinPlaceModel_EventPlaceModel_LocationModelDeserializer.class)
@JsonSerialize(using = PlacesGraphQLModels_CheckinPlaceModel_EventPlaceModel_LocationModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PlacesGraphQLModels$CheckinPlaceModel$EventPlaceModel$LocationModel implements PlacesGraphQLInterfaces$CheckinPlace$EventPlace$Location, Cloneable {
    /**
     * Android rebuilds instances through this static field. createFromParcel hands the Parcel to
     * the private constructor, which must read the doubles in the order writeToParcel wrote them.
     */
    public static final Parcelable.Creator<PlacesGraphQLModels$CheckinPlaceModel$EventPlaceModel$LocationModel> CREATOR = new Parcelable.Creator<PlacesGraphQLModels$CheckinPlaceModel$EventPlaceModel$LocationModel>() {
        @Override
        public final PlacesGraphQLModels$CheckinPlaceModel$EventPlaceModel$LocationModel createFromParcel(Parcel source) {
            return new PlacesGraphQLModels$CheckinPlaceModel$EventPlaceModel$LocationModel(source);
        }

        @Override
        public final PlacesGraphQLModels$CheckinPlaceModel$EventPlaceModel$LocationModel[] newArray(int size) {
            return new PlacesGraphQLModels$CheckinPlaceModel$EventPlaceModel$LocationModel[size];
        }
    };
    public int mutableFlags;
    @JsonProperty("latitude")
    final double latitude;
    @JsonProperty("longitude")
    final double longitude;

    @Override
    public final int describeContents() {
        // Zero tells Android the parcelled form holds no file descriptors; only two doubles are
        // written.
        return 0;
    }

    /**
     * Delegates to the builder constructor with a fresh Builder, so both coordinates take whatever
     * values that Builder starts with.
     */
    private PlacesGraphQLModels$CheckinPlaceModel$EventPlaceModel$LocationModel() {
        this(new PlacesGraphQLModels$CheckinPlaceModel$EventPlaceModel$LocationModel$Builder());
    }

    @Override
    public final double getLatitude() {
        return this.latitude;
    }

    @Override
    public final double getLongitude() {
        return this.longitude;
    }

    private PlacesGraphQLModels$CheckinPlaceModel$EventPlaceModel$LocationModel(Parcel in) {
        this.mutableFlags = 0;
        // Reads follow the write order: latitude, then longitude. For a point at 37.48, -122.15
        // the parcel holds 37.48 then -122.15, and reading in the other order would silently swap
        // them, because both are plain doubles.
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Each coordinate goes in as one 8-byte double, so values come back bit for bit, NaN
        // included.
        parcel.writeDouble(this.latitude);
        parcel.writeDouble(this.longitude);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone copies each field; with only primitive fields the copy shares no state
            // with the original.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private PlacesGraphQLModels$CheckinPlaceModel$EventPlaceModel$LocationModel(PlacesGraphQLModels$CheckinPlaceModel$EventPlaceModel$LocationModel$Builder builder) {
        this.mutableFlags = 0;
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, so every instance hands back the same map object.
        return PlacesGraphQLModels_CheckinPlaceModel_EventPlaceModel_LocationModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Fixed type tag; it does not depend on the coordinate values.
        return GraphQLObjectType$ObjectType.Location;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The result of visit is ignored because there are no child models to descend into.
        visitor.visit(this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable passes through unchanged. The
        // RuntimeException return type only lets callers write throw rethrow$(...) so the compiler
        // treats that branch as ending.
        throw (T) thrown;
    }
}
