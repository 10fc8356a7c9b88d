/*
 * Wraps the nearby-city check-in query result, whose only content is an optional closest-city
 * model. It moves between a builder, JSON through the annotated serializer and deserializer, and
 * Android parcels through CREATOR. writeToParcel and the parcel constructor both handle that
 * single nested model. accept visits this node and then descends into the city model, but only if
 * visit returns true and a city is present.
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
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = PlacesGraphQLModels_FBCheckinNearbyCityQueryModelDeserializer.class)
@JsonSerialize(using = PlacesGraphQLModels_FBCheckinNearbyCityQueryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PlacesGraphQLModels$FBCheckinNearbyCityQueryModel implements PlacesGraphQLInterfaces$FBCheckinNearbyCityQuery, Cloneable {
    public static final Parcelable.Creator<PlacesGraphQLModels$FBCheckinNearbyCityQueryModel> CREATOR;
    public int modelState = 0;
    /**
     * Null when the response had no closest city; closestCity() passes that null straight through.
     */
    @JsonProperty("closest_city")
    @Nullable
    final PlacesGraphQLModels$FBCheckinNearbyCityQueryModel$ClosestCityModel closestCity;

    static {
        CREATOR = new PlacesGraphQLModels$FBCheckinNearbyCityQueryModel$1();
    }

    // Used by CREATOR to reach the private parcel constructor.
    PlacesGraphQLModels$FBCheckinNearbyCityQueryModel(Parcel p, byte unused) {
        this(p);
    }

    @Override
    public final PlacesGraphQLInterfaces$FBCheckinNearbyCityQuery$ClosestCity closestCity() {
        // Returns the concrete model typed as its interface, without copying.
        return getClosestCity();
    }

    @Nullable
    private PlacesGraphQLModels$FBCheckinNearbyCityQueryModel$ClosestCityModel getClosestCity() {
        return this.closestCity;
    }

    private PlacesGraphQLModels$FBCheckinNearbyCityQueryModel() {
        this(new PlacesGraphQLModels$FBCheckinNearbyCityQueryModel$Builder());
    }

    private PlacesGraphQLModels$FBCheckinNearbyCityQueryModel(Parcel p) {
        // readParcelable rebuilds the nested model with its class's loader and returns null when
        // writeToParcel wrote a null city.
        this.closestCity = (PlacesGraphQLModels$FBCheckinNearbyCityQueryModel$ClosestCityModel) p.readParcelable(PlacesGraphQLModels$FBCheckinNearbyCityQueryModel$ClosestCityModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes the city's class name and contents, or a null marker, which the parcel
        // constructor reads back.
        parcel.writeParcelable(this.closestCity, flags);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone and the original share the same city model.
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private PlacesGraphQLModels$FBCheckinNearbyCityQueryModel(PlacesGraphQLModels$FBCheckinNearbyCityQueryModel$Builder builder) {
        // There is no normalization, so a builder with no city gives a model whose closestCity()
        // returns null.
        this.closestCity = builder.closestCity;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return PlacesGraphQLModels_FBCheckinNearbyCityQueryModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.CheckinSearchQuery;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The city is skipped when visit returns false or when the field is null.
        if (visitor.visit(this) && this.closestCity != null) {
            this.closestCity.accept(visitor);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast passes the throwable through as is.
        throw (T) thrown;
    }
}
