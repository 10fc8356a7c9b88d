/*
 * Holds a single visit count for a check-in place and moves it between JSON, Android Parcels and a
 * builder. The count is a final primitive set once in a constructor, so it is never null and does
 * not change after creation. The Parcel form is one int. accept visits only this model.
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

@JsonDeserialize(using = PlacesGraphQLModels_CheckinPlaceModel_PageVisitsModelDeserializer.class)
@JsonSerialize(using = PlacesGraphQLModels_CheckinPlaceModel_PageVisitsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PlacesGraphQLModels$CheckinPlaceModel$PageVisitsModel implements PlacesGraphQLInterfaces$CheckinPlace$PageVisits, Cloneable {
    /**
     * Android recreates instances through this static field, using the private Parcel constructor.
     */
    public static final Parcelable.Creator<PlacesGraphQLModels$CheckinPlaceModel$PageVisitsModel> CREATOR = new Parcelable.Creator<PlacesGraphQLModels$CheckinPlaceModel$PageVisitsModel>() {
        @Override
        public final PlacesGraphQLModels$CheckinPlaceModel$PageVisitsModel createFromParcel(Parcel source) {
            return new PlacesGraphQLModels$CheckinPlaceModel$PageVisitsModel(source);
        }

        @Override
        public final PlacesGraphQLModels$CheckinPlaceModel$PageVisitsModel[] newArray(int size) {
            return new PlacesGraphQLModels$CheckinPlaceModel$PageVisitsModel[size];
        }
    };
    public int mutableFlags;
    @JsonProperty("count")
    final int count;

    @Override
    public final int describeContents() {
        // Zero, because the parcel carries only an int and no file descriptors.
        return 0;
    }

    private PlacesGraphQLModels$CheckinPlaceModel$PageVisitsModel() {
        // The count takes the value held by a fresh Builder.
        this(new PlacesGraphQLModels$CheckinPlaceModel$PageVisitsModel$Builder());
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    private PlacesGraphQLModels$CheckinPlaceModel$PageVisitsModel(Parcel in) {
        this.mutableFlags = 0;
        // One 4-byte int, so a count of 12 round-trips as 12. Being primitive, the count has no
        // null case.
        this.count = in.readInt();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Must stay the only write, because the Parcel constructor reads exactly one int.
        parcel.writeInt(this.count);
    }

    @Override
    public final Object clone() {
        try {
            // The only field is an int, so the clone is independent of the original.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private PlacesGraphQLModels$CheckinPlaceModel$PageVisitsModel(PlacesGraphQLModels$CheckinPlaceModel$PageVisitsModel$Builder builder) {
        this.mutableFlags = 0;
        this.count = builder.count;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // The same static deserializer map is returned for every instance.
        return PlacesGraphQLModels_CheckinPlaceModel_PageVisitsModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // The type tag is fixed and does not depend on the count.
        return GraphQLObjectType$ObjectType.PageVisitsConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // With no child models, the visit result needs no check.
        visitor.visit(this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so any throwable, checked or not, leaves unchanged.
        throw (T) thrown;
    }
}
