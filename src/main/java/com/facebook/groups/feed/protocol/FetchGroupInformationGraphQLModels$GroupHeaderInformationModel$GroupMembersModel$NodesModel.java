/*
 * Wraps one nullable profile picture for a user node as an immutable value, moved through JSON by
 * the annotated Jackson classes and through Android Parcels by CREATOR. The picture is stored as a
 * nested Parcelable, so parceling a node writes the picture's own parcel data inside the node's. A
 * visitor is shown the node first and goes on into the picture only when visit returns true and a
 * picture is present.
 */
package com.facebook.groups.feed.protocol;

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

@JsonDeserialize(using = FetchGroupInformationGraphQLModels_GroupHeaderInformationModel_GroupMembersModel_NodesModelDeserializer.class)
@JsonSerialize(using = FetchGroupInformationGraphQLModels_GroupHeaderInformationModel_GroupMembersModel_NodesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel$NodesModel implements FetchGroupInformationGraphQLInterfaces$GroupHeaderInformation$GroupMembers$Nodes, Cloneable {
    /**
     * createFromParcel hands the parcel to the constructor that reads the nested picture back with
     * readParcelable.
     */
    public static final Parcelable.Creator<FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel$NodesModel> CREATOR = new Parcelable.Creator<FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel$NodesModel>() {
        @Override
        public final FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel$NodesModel createFromParcel(Parcel parcel) {
            // The byte argument only tells this constructor apart from the private one taking just
            // a Parcel; its value plays no part.
            return new FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel$NodesModel(parcel, (byte) 0);
        }

        @Override
        public final FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel$NodesModel[] newArray(int size) {
            return new FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel$NodesModel[size];
        }
    };
    public int cachedHashCode = 0;
    /**
     * May be null, both after JSON input without the field and after a parcel round trip, since
     * writeParcelable and readParcelable carry null through.
     */
    @JsonProperty("profile_picture")
    @Nullable
    final FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel$NodesModel$ProfilePictureModel profilePicture;

    // Entry point for CREATOR
    FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel$NodesModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Uses a new Builder, so profilePicture gets the Builder's starting value.
     */
    private FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel$NodesModel() {
        this(new FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel$NodesModel$Builder());
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so zero is returned.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeParcelable records the picture's class name before its data, and the flags are
        // passed down unchanged to the picture's own writeToParcel.
        parcel.writeParcelable(this.profilePicture, flags);
    }

    @Override
    public final Object clone() {
        try {
            // The copy is shallow, so the clone shares the same picture object as this node.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel$NodesModel(Parcel parcel) {
        // The picture's class loader is given so Android can find the class named in the parcel;
        // the cast holds because only that type is ever written here.
        this.profilePicture = (FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel$NodesModel$ProfilePictureModel) parcel.readParcelable(FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel$NodesModel$ProfilePictureModel.class.getClassLoader());
    }

    private FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel$NodesModel(FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel$NodesModel$Builder builder) {
        this.profilePicture = builder.profilePicture;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, the same object for every node.
        return FetchGroupInformationGraphQLModels_GroupHeaderInformationModel_GroupMembersModel_NodesModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports User as the type of every node, whatever picture it holds.
        return GraphQLObjectType$ObjectType.User;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // A false result from visit stops the walk here, so the picture is skipped.
        if (graphQLModelVisitor.visit(this)) {
            FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel$NodesModel$ProfilePictureModel fetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel$NodesModel$ProfilePictureModel = this.profilePicture;
            // The null check guards nodes that arrived without a picture.
            if (fetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel$NodesModel$ProfilePictureModel != null) {
                fetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel$NodesModel$ProfilePictureModel.accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Throws the given throwable as an unchecked type; nothing after a call to it runs.
        throw (T) thrown;
    }
}
