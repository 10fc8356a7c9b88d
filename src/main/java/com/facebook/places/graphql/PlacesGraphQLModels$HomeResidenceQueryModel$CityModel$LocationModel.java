/*
 * Holds the latitude and longitude of a home-residence city's location as two final doubles.
 * Values arrive from a builder, from JSON through the annotated deserializer, or from a parcel
 * through CREATOR. writeToParcel writes latitude and then longitude, the order the parcel
 * constructor reads them. With no nested models, accept only visits this node.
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

@JsonDeserialize(using = PlacesGraphQLModels_HomeResidenceQueryModel_CityModel_LocationModelDeserializer.class)
@JsonSerialize(using = PlacesGraphQLModels_HomeResidenceQueryModel_CityModel_LocationModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PlacesGraphQLModels$HomeResidenceQueryModel$CityModel$LocationModel implements PlacesGraphQLInterfaces$HomeResidenceQuery$City$Location, Cloneable {
    public static final Parcelable.Creator<PlacesGraphQLModels$HomeResidenceQueryModel$CityModel$LocationModel> CREATOR;
    public int modelState = 0;
    /**
     * Primitive doubles have no null state, and no range check is made here, so any double,
     * including NaN, is stored as given.
     */
    @JsonProperty("latitude")
    final double latitude;
    @JsonProperty("longitude")
    final double longitude;

    static {
        CREATOR = new PlacesGraphQLModels$HomeResidenceQueryModel$CityModel$LocationModel$1();
    }

    // Used by CREATOR to reach the private parcel constructor.
    PlacesGraphQLModels$HomeResidenceQueryModel$CityModel$LocationModel(Parcel p, byte unused) {
        this(p);
    }

    @Override
    public final double latitude() {
        return this.latitude;
    }

    @Override
    public final double longitude() {
        return this.longitude;
    }

    private PlacesGraphQLModels$HomeResidenceQueryModel$CityModel$LocationModel() {
        // Starts from a fresh builder, so both coordinates take whatever values the builder holds
        // initially.
        this(new PlacesGraphQLModels$HomeResidenceQueryModel$CityModel$LocationModel$Builder());
    }

    private PlacesGraphQLModels$HomeResidenceQueryModel$CityModel$LocationModel(Parcel p) {
        // Must match the order in writeToParcel. Both fields are doubles, so swapping the reads
        // would not fail; it would exchange the values, turning latitude 37.4 and longitude -122.1
        // into latitude -122.1 and longitude 37.4.
        this.latitude = p.readDouble();
        this.longitude = p.readDouble();
    }

    @Override
    public final int describeContents() {
        // Returns 0 because the parcel holds only two doubles and no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeDouble(this.latitude);
        parcel.writeDouble(this.longitude);
    }

    @Override
    public final Object clone() {
        try {
            // Both fields are primitives, so the shallow copy is fully independent of the
            // original.
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private PlacesGraphQLModels$HomeResidenceQueryModel$CityModel$LocationModel(PlacesGraphQLModels$HomeResidenceQueryModel$CityModel$LocationModel$Builder builder) {
        // Copies the builder's coordinates as they stand.
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return PlacesGraphQLModels_HomeResidenceQueryModel_CityModel_LocationModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Location;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The result of visit is ignored because there are no children to visit.
        visitor.visit(this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
