/*
 * Carries one nullable image URI for a purpose list entry through JSON, a Parcel and a visitor, in
 * the same way as the custom purpose's image model but as a separate type. Unlike that model, it
 * also has a package-visible Builder constructor, so code in this package can create instances
 * from a Builder. The uri is final and is set once in each constructor.
 */
package com.facebook.groups.treehouse.create.purpose;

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

@JsonDeserialize(using = FetchGroupPurposesModels_FetchGroupPurposesModel_GroupsAppGroupPurposesModel_NodesModel_PurposeImageModelDeserializer.class)
@JsonSerialize(using = FetchGroupPurposesModels_FetchGroupPurposesModel_GroupsAppGroupPurposesModel_NodesModel_PurposeImageModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel$PurposeImageModel implements FetchGroupPurposesInterfaces$FetchGroupPurposes$GroupsAppGroupPurposes$Nodes$PurposeImage, Cloneable {
    /**
     * Rebuilds instances from a Parcel; NodesModel's readParcelable reaches this CREATOR through
     * this class's loader.
     */
    public static final Parcelable.Creator<FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel$PurposeImageModel> CREATOR = new Parcelable.Creator<FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel$PurposeImageModel>() {
        public final FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel$PurposeImageModel createFromParcel(Parcel parcel) {
            return new FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel$PurposeImageModel(parcel, (byte) 0);
        }

        public final FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel$PurposeImageModel[] newArray(int size) {
            return new FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel$PurposeImageModel[size];
        }
    };
    public int cachedHashCode = 0;
    /**
     * Maps the JSON key "uri"; null is allowed and comes back from the parcel as null.
     */
    @JsonProperty("uri")
    @Nullable
    final String uri;

    /**
     * Called by CREATOR; the byte argument is ignored.
     */
    FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel$PurposeImageModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Package-visible route to the private Builder constructor; the byte just makes the signature
     * differ from it.
     */
    FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel$PurposeImageModel(FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel$PurposeImageModel$Builder builder, byte b) {
        this(builder);
    }

    /**
     * Starts from a new Builder, so uri is whatever the Builder holds by default.
     */
    private FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel$PurposeImageModel() {
        this(new FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel$PurposeImageModel$Builder());
    }

    @Nullable
    public final String getUri() {
        return this.uri;
    }

    /**
     * A single readString, matching the single writeString in writeToParcel; both must change
     * together.
     */
    private FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel$PurposeImageModel(Parcel parcel) {
        this.uri = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uri);
    }

    /**
     * Shallow field copy through Object.clone; any thrown error is passed on unchanged by
     * sneakyThrow.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel$PurposeImageModel(FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel$PurposeImageModel$Builder builder) {
        this.uri = builder.uri;
    }

    /**
     * Returns the deserializer's static map rather than building a new one on each call.
     */
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchGroupPurposesModels_FetchGroupPurposesModel_GroupsAppGroupPurposesModel_NodesModel_PurposeImageModelDeserializer.fieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Image;
    }

    /**
     * Leaf node: the boolean from visit has nothing to control here.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        graphQLModelVisitor.visit(this);
    }

    /**
     * The erased cast lets the original throwable escape as is, without callers needing a throws
     * clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
