/*
 * Holds the profile picture of a place itself, reduced to one nullable URI string, and reports
 * itself as an Image. Instances come from JSON through the annotated deserializer, from a builder,
 * or from an Android parcel holding just that string. accept visits only this model.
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

@JsonDeserialize(using = PlacesGraphQLModels_PlaceDetailsModel_ProfilePictureModelDeserializer.class)
@JsonSerialize(using = PlacesGraphQLModels_PlaceDetailsModel_ProfilePictureModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PlacesGraphQLModels$PlaceDetailsModel$ProfilePictureModel implements PlacesGraphQLInterfaces$PlaceDetails$ProfilePicture, Cloneable {
    public static final Parcelable.Creator<PlacesGraphQLModels$PlaceDetailsModel$ProfilePictureModel> CREATOR = new PlacesGraphQLModels$PlaceDetailsModel$ProfilePictureModel$1();
    public int state = 0;
    @Nullable
    @JsonProperty("uri")
    final String uri;

    @Override
    @Nullable
    public final String getUri() {
        return this.uri;
    }

    private PlacesGraphQLModels$PlaceDetailsModel$ProfilePictureModel() {
        // A fresh builder supplies the starting uri.
        this(new PlacesGraphQLModels$PlaceDetailsModel$ProfilePictureModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Package-visible route into the private Parcel constructor; the byte argument is not read.
     */
    PlacesGraphQLModels$PlaceDetailsModel$ProfilePictureModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private PlacesGraphQLModels$PlaceDetailsModel$ProfilePictureModel(Parcel parcel) {
        // A null uri written by writeString reads back as null.
        this.uri = parcel.readString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Must remain the only write, matching the single read in the Parcel constructor.
        parcel.writeString(this.uri);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy; the clone refers to the same uri string.
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private PlacesGraphQLModels$PlaceDetailsModel$ProfilePictureModel(PlacesGraphQLModels$PlaceDetailsModel$ProfilePictureModel$Builder builder) {
        this.uri = builder.uri;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Static map shared by every instance.
        return PlacesGraphQLModels_PlaceDetailsModel_ProfilePictureModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Image;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // No children, so the visitor's return value is ignored.
        graphQLModelVisitor.visit(this);
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets the original throwable escape unchanged without being declared as
        // checked.
        throw (T) thrown;
    }
}
