/*
 * Holds a profile picture's uri string, which may be null, and moves it between JSON, Android
 * Parcels and a builder. The uri is final and set once in a constructor. The Parcel form is a
 * single string. accept visits only this model.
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

@JsonDeserialize(using = PlacesGraphQLModels_CheckinPlaceModel_ProfilePictureModelDeserializer.class)
@JsonSerialize(using = PlacesGraphQLModels_CheckinPlaceModel_ProfilePictureModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PlacesGraphQLModels$CheckinPlaceModel$ProfilePictureModel implements PlacesGraphQLInterfaces$CheckinPlace$ProfilePicture, Cloneable {
    /**
     * Android recreates instances through this field, using the private Parcel constructor.
     */
    public static final Parcelable.Creator<PlacesGraphQLModels$CheckinPlaceModel$ProfilePictureModel> CREATOR = new Parcelable.Creator<PlacesGraphQLModels$CheckinPlaceModel$ProfilePictureModel>() {
        @Override
        public final PlacesGraphQLModels$CheckinPlaceModel$ProfilePictureModel createFromParcel(Parcel source) {
            return new PlacesGraphQLModels$CheckinPlaceModel$ProfilePictureModel(source);
        }

        @Override
        public final PlacesGraphQLModels$CheckinPlaceModel$ProfilePictureModel[] newArray(int size) {
            return new PlacesGraphQLModels$CheckinPlaceModel$ProfilePictureModel[size];
        }
    };
    public int mutableFlags;
    @Nullable
    @JsonProperty("uri")
    final String uri;

    @Override
    public final int describeContents() {
        // Only a string is parcelled, so there are no file descriptors to report.
        return 0;
    }

    private PlacesGraphQLModels$CheckinPlaceModel$ProfilePictureModel() {
        // The uri takes whatever a fresh Builder holds, which may be null.
        this(new PlacesGraphQLModels$CheckinPlaceModel$ProfilePictureModel$Builder());
    }

    @Override
    @Nullable
    public final String getUri() {
        return this.uri;
    }

    private PlacesGraphQLModels$CheckinPlaceModel$ProfilePictureModel(Parcel in) {
        this.mutableFlags = 0;
        // readString returns null when writeString was given null, so a missing uri stays null
        // after the round trip and does not become an empty string.
        this.uri = in.readString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The only write, paired with the single readString in the Parcel constructor.
        parcel.writeString(this.uri);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone shares the same String, which cannot be changed.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private PlacesGraphQLModels$CheckinPlaceModel$ProfilePictureModel(PlacesGraphQLModels$CheckinPlaceModel$ProfilePictureModel$Builder builder) {
        this.mutableFlags = 0;
        this.uri = builder.uri;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, so all instances share it.
        return PlacesGraphQLModels_CheckinPlaceModel_ProfilePictureModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always Image, whatever the uri holds.
        return GraphQLObjectType$ObjectType.Image;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The result of visit is not used because the model holds no nested models.
        visitor.visit(this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast rethrows the caught throwable without wrapping it.
        throw (T) thrown;
    }
}
