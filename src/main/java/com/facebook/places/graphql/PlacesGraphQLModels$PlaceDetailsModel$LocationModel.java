/*
 * Holds a place's position as two primitive doubles, latitude and longitude, and reports itself as
 * a Location. Values come from JSON through the annotated deserializer, from a builder, or from an
 * Android parcel. Because the fields are primitives they are never null. accept is a leaf with
 * nothing below it to visit.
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

@JsonDeserialize(using = PlacesGraphQLModels_PlaceDetailsModel_LocationModelDeserializer.class)
@JsonSerialize(using = PlacesGraphQLModels_PlaceDetailsModel_LocationModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PlacesGraphQLModels$PlaceDetailsModel$LocationModel implements PlacesGraphQLInterfaces$PlaceDetails$Location, Cloneable {
    public static final Parcelable.Creator<PlacesGraphQLModels$PlaceDetailsModel$LocationModel> CREATOR = new PlacesGraphQLModels$PlaceDetailsModel$LocationModel$1();
    public int state = 0;
    /**
     * Primitive fields: an absent value is represented by the builder's value rather than by null.
     */
    @JsonProperty("latitude")
    final double latitude;
    @JsonProperty("longitude")
    final double longitude;

    private PlacesGraphQLModels$PlaceDetailsModel$LocationModel() {
        // Both coordinates start from a fresh builder's values.
        this(new PlacesGraphQLModels$PlaceDetailsModel$LocationModel$Builder());
    }

    @Override
    public final double getLatitude() {
        return this.latitude;
    }

    @Override
    public final double getLongitude() {
        return this.longitude;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Package-visible route into the private Parcel constructor; the byte argument is not read.
     */
    PlacesGraphQLModels$PlaceDetailsModel$LocationModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private PlacesGraphQLModels$PlaceDetailsModel$LocationModel(Parcel parcel) {
        // Latitude must be read first, matching writeToParcel; reversing either side would
        // silently swap the coordinates, since both are plain doubles.
        this.latitude = parcel.readDouble();
        this.longitude = parcel.readDouble();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Latitude, then longitude: the same order the Parcel constructor reads.
        parcel.writeDouble(this.latitude);
        parcel.writeDouble(this.longitude);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone copies both doubles by value, so the clone is fully independent.
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private PlacesGraphQLModels$PlaceDetailsModel$LocationModel(PlacesGraphQLModels$PlaceDetailsModel$LocationModel$Builder builder) {
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return PlacesGraphQLModels_PlaceDetailsModel_LocationModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Location;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // There are no children, so the visitor's result is not used.
        graphQLModelVisitor.visit(this);
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
