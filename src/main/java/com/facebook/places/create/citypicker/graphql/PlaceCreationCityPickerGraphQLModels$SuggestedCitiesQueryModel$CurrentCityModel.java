/*
 * The immutable current-city node of the suggested-cities query: an id string, a name and an
 * optional LocationModel. An instance comes from the generated JSON deserializer, from a builder,
 * or from a Parcel. The city picker's callback reads the id, name and coordinates to build its
 * suggested place. Parceling writes id, name, then the nested location, and the Parcel constructor
 * must read them in that same order. As a GraphQL model it reports the Page type, uses the id as
 * its primary key, and passes visitors on to its location.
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

@JsonDeserialize(using = PlaceCreationCityPickerGraphQLModels_SuggestedCitiesQueryModel_CurrentCityModelDeserializer.class)
@JsonSerialize(using = PlaceCreationCityPickerGraphQLModels_SuggestedCitiesQueryModel_CurrentCityModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$CurrentCityModel implements PlaceCreationCityPickerGraphQLInterfaces$SuggestedCitiesQuery$CurrentCity, Cloneable {
    public static final Parcelable.Creator<PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$CurrentCityModel> CREATOR;
    /**
     * Kept as a string; the picker turns it into a long with Long.parseLong, which throws unless
     * the text is numeric.
     */
    @JsonProperty("id")
    @Nullable
    final String id;
    /**
     * Null when the response has no location, and then the picker makes no suggestion.
     */
    @JsonProperty("location")
    @Nullable
    final PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$CurrentCityModel$LocationModel location;
    @JsonProperty("name")
    @Nullable
    final String name;
    public int cachedHashCode;

    /**
     * The byte only tells this constructor apart from the private one; its value is ignored.
     */
    PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$CurrentCityModel(final Parcel parcel, final byte marker) {
        this(parcel);
    }

    private PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$CurrentCityModel(final Parcel parcel) {
        this.cachedHashCode = 0;
        // Must follow writeToParcel's order of id, name, location; a null string written by
        // writeString reads back as null.
        this.id = parcel.readString();
        this.name = parcel.readString();
        // The location class's loader is passed so Android can find its creator; a null written by
        // writeParcelable reads back as null.
        this.location = (PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$CurrentCityModel$LocationModel)parcel.readParcelable(PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$CurrentCityModel$LocationModel.class.getClassLoader());
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$CurrentCityModel$LocationModel getLocation() {
        return this.location;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        // writeParcelable writes the class name ahead of the location's own fields, which is what
        // readParcelable needs to rebuild it.
        parcel.writeParcelable((Parcelable)this.location, n);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow: the copy shares the same LocationModel instance, which is safe to share
            // only because that model is immutable.
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$CurrentCityModel() {
        // Builds from a fresh builder, so id, name and location take whatever values that builder
        // starts with.
        this(new PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$CurrentCityModel$Builder());
    }

    private PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$CurrentCityModel(final PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$CurrentCityModel$Builder builder) {
        this.cachedHashCode = 0;
        this.id = builder.id;
        this.name = builder.name;
        this.location = builder.location;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Page;
    }

    @Override
    public final void accept(final GraphQLModelVisitor graphQLModelVisitor) {
        // Visits this node first, and goes on to the location only when visit returns true and a
        // location exists.
        if (graphQLModelVisitor.visit(this) && this.location != null) {
            this.location.accept(graphQLModelVisitor);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return PlaceCreationCityPickerGraphQLModels_SuggestedCitiesQueryModel_CurrentCityModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Nullable
    public final String getPrimaryKey() {
        // The id also serves as the primary key, so it is null whenever the id is.
        return this.id;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the cast lets a checked exception
        // through; the return type only lets callers write throw.
        throw (T) thrown;
    }

    static {
        // Set once when the class loads.
        CREATOR = new PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel$CurrentCityModel$1();
    }
}
