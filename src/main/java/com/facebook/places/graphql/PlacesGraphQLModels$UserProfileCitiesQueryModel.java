/*
 * Holds a current city and a hometown as two nested city models plus a type marker, convertible to
 * and from JSON through the annotated deserializer and serializer, and to and from an Android
 * Parcel. writeToParcel and the parcel constructor handle type, currentCity and hometown in one
 * fixed order, because a Parcel is read back by position. accept lets a GraphQLModelVisitor walk
 * into both city models.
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

@AutoGenJsonDeserializer
@JsonDeserialize(using = PlacesGraphQLModels_UserProfileCitiesQueryModelDeserializer.class)
@JsonSerialize(using = PlacesGraphQLModels_UserProfileCitiesQueryModelSerializer.class)
@AutoGenJsonSerializer
public final class PlacesGraphQLModels$UserProfileCitiesQueryModel implements PlacesGraphQLInterfaces$UserProfileCitiesQuery, Cloneable {
    /**
     * newArray only allocates, leaving every slot null; createFromParcel rebuilds one instance
     * with all three fields read back.
     */
    public static final Parcelable.Creator<PlacesGraphQLModels$UserProfileCitiesQueryModel> CREATOR = new Parcelable.Creator<PlacesGraphQLModels$UserProfileCitiesQueryModel>() {

        public final PlacesGraphQLModels$UserProfileCitiesQueryModel createFromParcel(Parcel parcel) {
            return new PlacesGraphQLModels$UserProfileCitiesQueryModel(parcel, (byte) 0);
        }

        public final PlacesGraphQLModels$UserProfileCitiesQueryModel[] newArray(int i) {
            return new PlacesGraphQLModels$UserProfileCitiesQueryModel[i];
        }
    };
    /**
     * The field initializer sets this to 0 before either constructor body runs, and clone copies
     * its current value.
     */
    public int cachedHash = 0;
    @JsonProperty("current_city")
    @Nullable
    final PlacesGraphQLModels$CheckinCityModel currentCity;
    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;
    @JsonProperty("hometown")
    @Nullable
    final PlacesGraphQLModels$CheckinCityModel hometown;

    // Used by CREATOR to reach the parcel constructor.
    PlacesGraphQLModels$UserProfileCitiesQueryModel(Parcel parcel, byte unused) {
        this(parcel);
    }

    /**
     * Delegates to the builder constructor with a fresh builder; that path copies all three fields
     * as they are, nulls included.
     */
    private PlacesGraphQLModels$UserProfileCitiesQueryModel() {
        this(new PlacesGraphQLModels$UserProfileCitiesQueryModel$Builder());
    }

    /**
     * Must match writeToParcel: type first, then currentCity, then hometown. Both cities share one
     * type and one class loader, so swapping the two lines would silently swap the cities instead
     * of failing.
     */
    private PlacesGraphQLModels$UserProfileCitiesQueryModel(Parcel parcel) {
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.currentCity = (PlacesGraphQLModels$CheckinCityModel) parcel.readParcelable(PlacesGraphQLModels$CheckinCityModel.class.getClassLoader());
        this.hometown = (PlacesGraphQLModels$CheckinCityModel) parcel.readParcelable(PlacesGraphQLModels$CheckinCityModel.class.getClassLoader());
    }

    private PlacesGraphQLModels$UserProfileCitiesQueryModel(PlacesGraphQLModels$UserProfileCitiesQueryModel$Builder builder) {
        this.graphqlObjectType = builder.graphqlObjectType;
        this.currentCity = builder.currentCity;
        this.hometown = builder.hometown;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Reading this static field runs the deserializer class's static initializer on first use.
        return PlacesGraphQLModels_UserProfileCitiesQueryModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always Actor, whatever graphqlObjectType holds.
        return GraphQLObjectType$ObjectType.Actor;
    }

    @Override
    public final int describeContents() {
        // Returning 0 tells Android that no file descriptors are in the flattened form.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.graphqlObjectType, i);
        parcel.writeParcelable(this.currentCity, i);
        parcel.writeParcelable(this.hometown, i);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone shares both city model references with the original.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // If visit returns false, neither city is visited; otherwise currentCity goes before
        // hometown, and a null city is skipped.
        if (graphQLModelVisitor.visit(this)) {
            if (this.currentCity != null) {
                this.currentCity.accept(graphQLModelVisitor);
            }
            if (this.hometown != null) {
                this.hometown.accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
