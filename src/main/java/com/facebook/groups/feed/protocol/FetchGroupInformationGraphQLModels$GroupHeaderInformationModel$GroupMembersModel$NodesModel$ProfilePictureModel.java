/*
 * Holds one nullable image uri as an immutable value that moves through JSON by the annotated
 * Jackson serializer and deserializer and through Android Parcels by CREATOR. An instance comes
 * from a Builder, from a Parcel or from the deserializer, and the final uri never changes after
 * construction. A visitor sees the image itself but finds no nested models under it.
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

@JsonDeserialize(using = FetchGroupInformationGraphQLModels_GroupHeaderInformationModel_GroupMembersModel_NodesModel_ProfilePictureModelDeserializer.class)
@JsonSerialize(using = FetchGroupInformationGraphQLModels_GroupHeaderInformationModel_GroupMembersModel_NodesModel_ProfilePictureModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel$NodesModel$ProfilePictureModel implements FetchGroupInformationGraphQLInterfaces$GroupHeaderInformation$GroupMembers$Nodes$ProfilePicture, Cloneable {
    /**
     * Android looks up this public static CREATOR to rebuild the object; createFromParcel must
     * read exactly what writeToParcel wrote, here a single string.
     */
    public static final Parcelable.Creator<FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel$NodesModel$ProfilePictureModel> CREATOR = new Parcelable.Creator<FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel$NodesModel$ProfilePictureModel>() {
        @Override
        public final FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel$NodesModel$ProfilePictureModel createFromParcel(Parcel parcel) {
            // The (byte) 0 only picks the package-visible constructor over the private Parcel one;
            // its value is ignored.
            return new FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel$NodesModel$ProfilePictureModel(parcel, (byte) 0);
        }

        @Override
        public final FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel$NodesModel$ProfilePictureModel[] newArray(int size) {
            return new FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel$NodesModel$ProfilePictureModel[size];
        }
    };
    public int cachedHashCode = 0;
    /**
     * A null uri survives a parcel round trip, since writeString and readString carry null through
     * as null.
     */
    @JsonProperty("uri")
    @Nullable
    final String uri;

    // Entry point for CREATOR
    FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel$NodesModel$ProfilePictureModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Builds from a fresh Builder, so uri takes whatever value a new Builder holds.
     */
    private FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel$NodesModel$ProfilePictureModel() {
        this(new FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel$NodesModel$ProfilePictureModel$Builder());
    }

    @Override
    public final int describeContents() {
        // Zero tells Android the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The one value written; the Parcel constructor reads one string back in the same place,
        // so adding a field means changing both sides in the same order.
        parcel.writeString(this.uri);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy, and because the class implements Cloneable it is
            // not expected to throw; any throwable is passed on unchecked by rethrow$.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel$NodesModel$ProfilePictureModel(Parcel parcel) {
        this.uri = parcel.readString();
    }

    private FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel$NodesModel$ProfilePictureModel(FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel$NodesModel$ProfilePictureModel$Builder builder) {
        this.uri = builder.uri;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Every instance returns the same static map held by the deserializer class.
        return FetchGroupInformationGraphQLModels_GroupHeaderInformationModel_GroupMembersModel_NodesModel_ProfilePictureModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Image;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The boolean from visit is ignored because an image has no child models to walk into.
        graphQLModelVisitor.visit(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to the inferred type T lets a checked exception leave without a throws clause;
        // the method never returns, and the RuntimeException return type only lets callers write
        // throw rethrow$(...).
        throw (T) thrown;
    }
}
