/*
 * Represents one place visit from a most-recent check-in history query, holding only an optional
 * place. It is filled from JSON, a Builder or an Android Parcel, and the parcel form is a single
 * nullable slot for the place. Callers read the place through getPlace, which exposes the stored
 * model under the CheckinPlace interface type. A visitor that accepts this node goes on into the
 * place when one is present.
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

@JsonDeserialize(using = PlacesGraphQLModels_CheckinHistoryMostRecentQueryModel_PlaceVisitsModel_NodesModelDeserializer.class)
@JsonSerialize(using = PlacesGraphQLModels_CheckinHistoryMostRecentQueryModel_PlaceVisitsModel_NodesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel$PlaceVisitsModel$NodesModel implements Cloneable, PlacesGraphQLInterfaces$CheckinHistoryMostRecentQuery$PlaceVisits$Nodes {
    /**
     * createFromParcel forwards to the package-private constructor; newArray makes a null-filled
     * array of length i.
     */
    public static final Parcelable.Creator<PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel$PlaceVisitsModel$NodesModel> CREATOR = new Parcelable.Creator<PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel$PlaceVisitsModel$NodesModel>() {
        @Override // android.os.Parcelable.Creator
        public final PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel$PlaceVisitsModel$NodesModel createFromParcel(Parcel parcel) {
            return new PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel$PlaceVisitsModel$NodesModel(parcel, (byte) 0);
        }

        @Override // android.os.Parcelable.Creator
        public final PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel$PlaceVisitsModel$NodesModel[] newArray(int i) {
            return new PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel$PlaceVisitsModel$NodesModel[i];
        }
    };
    /**
     * Public and mutable, yet each constructor sets it to 0 and the parcel form leaves it out.
     */
    public int modelFlags;

    /**
     * Final and nullable, so a visit without a place keeps a null field for its whole life.
     */
    @JsonProperty("place")
    @Nullable
    final PlacesGraphQLModels$CheckinPlaceModel place;

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone refers to the same place model as the original.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen for a Cloneable class; the wrapper only avoids declaring a checked
            // exception.
            throw sneakyThrow(e);
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The place is the only field written; the Parcel constructor reads back this one slot.
        parcel.writeParcelable(this.place, i);
    }

    /**
     * The byte parameter only separates this overload from the private Parcel constructor it
     * calls.
     */
    PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel$PlaceVisitsModel$NodesModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel$PlaceVisitsModel$NodesModel() {
        // Starts from an empty Builder, so place takes that Builder's initial value.
        this(new PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel$PlaceVisitsModel$NodesModel$Builder());
    }

    @Override
    @Nullable
    public final PlacesGraphQLInterfaces$CheckinPlace getPlace() {
        // Returns the concrete model typed as the interface, so callers depend only on
        // CheckinPlace; null passes through when no place is set.
        return getPlaceModel();
    }

    @Nullable
    private PlacesGraphQLModels$CheckinPlaceModel getPlaceModel() {
        // Keeps the concrete CheckinPlaceModel type for use inside this class.
        return this.place;
    }

    private PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel$PlaceVisitsModel$NodesModel(Parcel parcel) {
        this.modelFlags = 0;
        // Reads the single slot with the place model's own class loader; a null written earlier
        // comes back as null.
        this.place = (PlacesGraphQLModels$CheckinPlaceModel) parcel.readParcelable(PlacesGraphQLModels$CheckinPlaceModel.class.getClassLoader());
    }

    private PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel$PlaceVisitsModel$NodesModel(PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel$PlaceVisitsModel$NodesModel$Builder builder) {
        this.modelFlags = 0;
        // Takes the builder's place reference as is.
        this.place = builder.place;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, shared by all instances.
        return PlacesGraphQLModels_CheckinHistoryMostRecentQueryModel_PlaceVisitsModel_NodesModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports PlaceVisit regardless of whether a place is present.
        return GraphQLObjectType$ObjectType.PlaceVisit;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // Short-circuit: when visit returns false, the null check and the descent into place are
        // both skipped.
        if (visitor.visit(this) && this.place != null) {
            this.place.acceptVisitor(visitor);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the original exception without wrapping it.
        throw (T) thrown;
    }
}
