/*
 * Holds an event place's name, its nested coordinate model and a GraphQL type object, each of
 * which may be null. The model moves between JSON, Android Parcels and a builder, and each
 * constructor sets the final fields exactly once. clone copies only references, so a clone points
 * at the same location and type objects as the original. accept visits this model first and hands
 * the visitor to the nested location only when visit returns true.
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

@JsonDeserialize(using = PlacesGraphQLModels_CheckinPlaceModel_EventPlaceModelDeserializer.class)
@JsonSerialize(using = PlacesGraphQLModels_CheckinPlaceModel_EventPlaceModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PlacesGraphQLModels$CheckinPlaceModel$EventPlaceModel implements PlacesGraphQLInterfaces$CheckinPlace$EventPlace, Cloneable {
    /**
     * createFromParcel delegates to the private Parcel constructor, whose three reads mirror the
     * three writes in writeToParcel.
     */
    public static final Parcelable.Creator<PlacesGraphQLModels$CheckinPlaceModel$EventPlaceModel> CREATOR = new Parcelable.Creator<PlacesGraphQLModels$CheckinPlaceModel$EventPlaceModel>() {
        @Override
        public final PlacesGraphQLModels$CheckinPlaceModel$EventPlaceModel createFromParcel(Parcel source) {
            return new PlacesGraphQLModels$CheckinPlaceModel$EventPlaceModel(source);
        }

        @Override
        public final PlacesGraphQLModels$CheckinPlaceModel$EventPlaceModel[] newArray(int size) {
            return new PlacesGraphQLModels$CheckinPlaceModel$EventPlaceModel[size];
        }
    };
    public int mutableFlags;
    @Nullable
    @JsonProperty("__type__")
    final GraphQLObjectType graphqlObjectType;
    @Nullable
    @JsonProperty("location")
    final PlacesGraphQLModels$CheckinPlaceModel$EventPlaceModel$LocationModel location;
    @Nullable
    @JsonProperty("name")
    final String name;

    @Override
    public final int describeContents() {
        return 0;
    }

    private PlacesGraphQLModels$CheckinPlaceModel$EventPlaceModel() {
        // Starts from a fresh Builder. Nothing here replaces a null, so name, location and type
        // can all stay null.
        this(new PlacesGraphQLModels$CheckinPlaceModel$EventPlaceModel$Builder());
    }

    @Override
    @Nullable
    public final String getName() {
        return this.name;
    }

    @Override
    public final PlacesGraphQLInterfaces$CheckinPlace$EventPlace$Location getLocation() {
        // Returns the nested model typed as the interface. It is null when no location was set,
        // even though this override carries no @Nullable.
        return getLocationModel();
    }

    @Nullable
    private PlacesGraphQLModels$CheckinPlaceModel$EventPlaceModel$LocationModel getLocationModel() {
        return this.location;
    }

    private PlacesGraphQLModels$CheckinPlaceModel$EventPlaceModel(Parcel in) {
        this.mutableFlags = 0;
        // Reads run in the write order: type, name, location. Each readParcelable uses the class
        // loader of the expected class so the nested object can be recreated. A null passed to
        // writeParcelable comes back as null.
        this.graphqlObjectType = (GraphQLObjectType) in.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.name = in.readString();
        this.location = (PlacesGraphQLModels$CheckinPlaceModel$EventPlaceModel$LocationModel) in.readParcelable(PlacesGraphQLModels$CheckinPlaceModel$EventPlaceModel$LocationModel.class.getClassLoader());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Changing this order without changing the Parcel constructor would make it read the
        // name's bytes as the type parcelable.
        parcel.writeParcelable(this.graphqlObjectType, flags);
        parcel.writeString(this.name);
        parcel.writeParcelable(this.location, flags);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone shares the location and type objects, and the name string,
            // with the original.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private PlacesGraphQLModels$CheckinPlaceModel$EventPlaceModel(PlacesGraphQLModels$CheckinPlaceModel$EventPlaceModel$Builder builder) {
        this.mutableFlags = 0;
        this.graphqlObjectType = builder.graphqlObjectType;
        this.name = builder.name;
        this.location = builder.location;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return PlacesGraphQLModels_CheckinPlaceModel_EventPlaceModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always Place, whatever the graphqlObjectType field holds.
        return GraphQLObjectType$ObjectType.Place;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // visit runs first, and a false result stops the descent. The null check covers places
        // built without a location.
        if (visitor.visit(this) && this.location != null) {
            this.location.acceptVisitor(visitor);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
