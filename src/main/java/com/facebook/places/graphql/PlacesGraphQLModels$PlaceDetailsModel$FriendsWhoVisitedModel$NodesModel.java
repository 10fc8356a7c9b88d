/*
 * Represents one friend who visited a place, with a nullable id, name and nested profile-picture
 * model. The id doubles as the model's primary key, and the model reports itself as a User. The
 * Parcel constructor must read fields in the exact order writeToParcel writes them: id, name,
 * picture. accept visits this friend first and then, if the visitor agrees, the picture model.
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

@JsonDeserialize(using = PlacesGraphQLModels_PlaceDetailsModel_FriendsWhoVisitedModel_NodesModelDeserializer.class)
@JsonSerialize(using = PlacesGraphQLModels_PlaceDetailsModel_FriendsWhoVisitedModel_NodesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$NodesModel implements PlacesGraphQLInterfaces$PlaceDetails$FriendsWhoVisited$Nodes, Cloneable {
    public static final Parcelable.Creator<PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$NodesModel> CREATOR = new PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$NodesModel$1();
    public int state = 0;
    @Nullable
    @JsonProperty("id")
    final String id;
    @Nullable
    @JsonProperty("name")
    final String name;
    /**
     * Nested model typed as the concrete class; outside code reaches it only through
     * profilePicture(), typed as the interface.
     */
    @Nullable
    @JsonProperty("profile_picture")
    final PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$NodesModel$ProfilePictureModel profilePicture;

    @Override
    @Nullable
    public final String getName() {
        return this.name;
    }

    @Override
    public final PlacesGraphQLInterfaces$PlaceDetails$FriendsWhoVisited$Nodes$ProfilePicture profilePicture() {
        // Returns the interface view of the private getter, so callers can read the uri without
        // depending on the concrete model class.
        return getProfilePicture();
    }

    private PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$NodesModel() {
        // A fresh builder supplies the starting values for all three fields.
        this(new PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$NodesModel$Builder());
    }

    @Nullable
    private PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$NodesModel$ProfilePictureModel getProfilePicture() {
        return this.profilePicture;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$NodesModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$NodesModel(Parcel parcel) {
        // The read order must mirror writeToParcel; swapping id and name here would silently
        // exchange the two strings, since both are read as plain strings.
        this.id = parcel.readString();
        this.name = parcel.readString();
        // A null picture written by writeParcelable reads back as null.
        this.profilePicture = (PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$NodesModel$ProfilePictureModel) parcel.readParcelable(PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$NodesModel$ProfilePictureModel.class.getClassLoader());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        // The picture goes last; any new field must be added at the same position in both this
        // method and the Parcel constructor.
        parcel.writeParcelable(this.profilePicture, i);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone shares the same profile-picture model.
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$NodesModel(PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$NodesModel$Builder builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.profilePicture = builder.profilePicture;
    }

    @Nullable
    public final String getPrimaryKey() {
        // Returns null when the response carried no id.
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return PlacesGraphQLModels_PlaceDetailsModel_FriendsWhoVisitedModel_NodesModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.User;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Descends into the picture only if the visitor returns true for this friend and a picture
        // exists.
        if (graphQLModelVisitor.visit(this) && this.profilePicture != null) {
            this.profilePicture.accept(graphQLModelVisitor);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
