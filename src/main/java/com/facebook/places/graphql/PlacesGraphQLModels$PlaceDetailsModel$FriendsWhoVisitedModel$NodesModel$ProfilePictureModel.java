/*
 * Holds the profile picture of a friend who visited a place, reduced to one nullable URI string,
 * and reports itself as an Image. Instances are built from JSON through the annotated
 * deserializer, from a builder, or from an Android parcel. The parcel holds the string as its only
 * value. accept is a leaf: the visitor is called once and has nothing below it to descend into.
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

@JsonDeserialize(using = PlacesGraphQLModels_PlaceDetailsModel_FriendsWhoVisitedModel_NodesModel_ProfilePictureModelDeserializer.class)
@JsonSerialize(using = PlacesGraphQLModels_PlaceDetailsModel_FriendsWhoVisitedModel_NodesModel_ProfilePictureModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$NodesModel$ProfilePictureModel implements PlacesGraphQLInterfaces$PlaceDetails$FriendsWhoVisited$Nodes$ProfilePicture, Cloneable {
    public static final Parcelable.Creator<PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$NodesModel$ProfilePictureModel> CREATOR = new PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$NodesModel$ProfilePictureModel$1();
    public int state = 0;
    @Nullable
    @JsonProperty("uri")
    final String uri;

    @Override
    @Nullable
    public final String getUri() {
        return this.uri;
    }

    /**
     * Builds from an empty builder, so uri holds whatever a new builder holds.
     */
    private PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$NodesModel$ProfilePictureModel() {
        this(new PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$NodesModel$ProfilePictureModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Package-visible route into the private Parcel constructor; the byte argument is not read.
     */
    PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$NodesModel$ProfilePictureModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$NodesModel$ProfilePictureModel(Parcel parcel) {
        // readString returns null when writeToParcel stored a null uri, so an absent picture
        // survives the round trip as null.
        this.uri = parcel.readString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // This must stay the only write, matching the single read in the Parcel constructor.
        parcel.writeString(this.uri);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone is shallow, so the clone refers to the same uri string.
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$NodesModel$ProfilePictureModel(PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$NodesModel$ProfilePictureModel$Builder builder) {
        this.uri = builder.uri;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // One static map from the deserializer class, shared by all instances.
        return PlacesGraphQLModels_PlaceDetailsModel_FriendsWhoVisitedModel_NodesModel_ProfilePictureModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Image;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The visitor's boolean result is ignored because this model holds no child models.
        graphQLModelVisitor.visit(this);
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged, and
        // the RuntimeException return type lets callers write throw rethrow(...) so the compiler
        // sees the branch end.
        throw (T) thrown;
    }
}
