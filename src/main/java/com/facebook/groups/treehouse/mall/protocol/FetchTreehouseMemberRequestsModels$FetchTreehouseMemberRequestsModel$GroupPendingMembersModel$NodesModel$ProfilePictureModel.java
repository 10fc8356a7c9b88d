/*
 * Holds the size and address of one profile image from the member-requests response and carries it
 * across Android process boundaries. Instances come from three routes: the JSON deserializer named
 * on the class, the parcel constructor through CREATOR, and a builder, and every field is final
 * once set. The parcel constructor and writeToParcel form a pair that must agree field for field.
 * The GraphQL visitor reaches this model as a leaf with no children.
 */
package com.facebook.groups.treehouse.mall.protocol;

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

/**
 * Immutable image model for a pending member's profile picture, with pixel height and width and an
 * optional uri.
 */
@JsonDeserialize(using = FetchTreehouseMemberRequestsModels_FetchTreehouseMemberRequestsModel_GroupPendingMembersModel_NodesModel_ProfilePictureModelDeserializer.class)
@JsonSerialize(using = FetchTreehouseMemberRequestsModels_FetchTreehouseMemberRequestsModel_GroupPendingMembersModel_NodesModel_ProfilePictureModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel$ProfilePictureModel implements FetchTreehouseMemberRequestsInterfaces$FetchTreehouseMemberRequests$GroupPendingMembers$Nodes$ProfilePicture, Cloneable {
    /**
     * Android uses this creator to rebuild instances on the receiving side; newArray only
     * allocates, leaving each slot null.
     */
    public static final Parcelable.Creator<FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel$ProfilePictureModel> CREATOR = new Parcelable.Creator<FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel$ProfilePictureModel>() {
        public final FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel$ProfilePictureModel createFromParcel(Parcel parcel) {
            return new FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel$ProfilePictureModel(parcel);
        }

        public final FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel$ProfilePictureModel[] newArray(int size) {
            return new FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel$ProfilePictureModel[size];
        }
    };
    /**
     * Set to 0 by every constructor here, so neither a parcel round trip nor a builder keeps its
     * value; clone, by contrast, copies it as is.
     */
    public int flags;
    /**
     * A primitive int, so unlike uri it can never be null; an absent size can only show up as some
     * number.
     */
    @JsonProperty("height")
    final int height;
    @JsonProperty("uri")
    @Nullable
    final String uri;
    @JsonProperty("width")
    final int width;

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Field order is height, width, uri, which differs from declaration order; writeToParcel must
     * write in exactly this order or the values land in the wrong fields.
     */
    private FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel$ProfilePictureModel(Parcel parcel) {
        this.flags = 0;
        this.height = parcel.readInt();
        this.width = parcel.readInt();
        this.uri = parcel.readString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Must mirror the parcel constructor: two ints, then the string, which may be null.
        parcel.writeInt(this.height);
        parcel.writeInt(this.width);
        parcel.writeString(this.uri);
    }

    /**
     * Builds through an empty builder, so the fields take the builder's starting values; being
     * private, it is reachable only from inside the class or by reflection.
     */
    private FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel$ProfilePictureModel() {
        this(new FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel$ProfilePictureModel$Builder());
    }

    /**
     * Copies the three builder values straight across with no checks, so a null uri or a negative
     * size passes through unchanged.
     */
    private FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel$ProfilePictureModel(FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel$ProfilePictureModel$Builder builder) {
        this.flags = 0;
        this.height = builder.height;
        this.width = builder.width;
        this.uri = builder.uri;
    }

    /**
     * Always reports the Image type, whatever the field values.
     */
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Image;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Hands back the deserializer class's static map, so all instances share one map object.
        return FetchTreehouseMemberRequestsModels_FetchTreehouseMemberRequestsModel_GroupPendingMembersModel_NodesModel_ProfilePictureModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // A leaf: the visitor's answer is ignored because there are no children to descend into.
        graphQLModelVisitor.visit(this);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone copies every field, flags included, and the uri string is shared with
            // the copy, which is fine because strings cannot change.
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Null when the response carried no uri or a null string was parceled.
     */
    @Nullable
    public final String getUri() {
        return this.uri;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
