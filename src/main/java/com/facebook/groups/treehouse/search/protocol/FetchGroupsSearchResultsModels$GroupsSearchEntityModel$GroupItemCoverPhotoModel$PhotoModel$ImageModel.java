/*
 * Holds one image URI taken from the "uri" JSON field and carries it through Jackson, Android
 * Parcels, cloning and GraphQL visitor walks. An instance comes from Jackson through the named
 * deserializer, from a Builder, or from a Parcel, and each of these constructors starts flags at
 * zero. The class is a leaf of the search-result tree, so accept only hands this object to the
 * visitor.
 */
package com.facebook.groups.treehouse.search.protocol;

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

@AutoGenJsonDeserializer
@JsonDeserialize(using = FetchGroupsSearchResultsModels_GroupsSearchEntityModel_GroupItemCoverPhotoModel_PhotoModel_ImageModelDeserializer.class)
@AutoGenJsonSerializer
@JsonSerialize(using = FetchGroupsSearchResultsModels_GroupsSearchEntityModel_GroupItemCoverPhotoModel_PhotoModel_ImageModelSerializer.class)
public final class FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel$PhotoModel$ImageModel implements FetchGroupsSearchResultsInterfaces$GroupsSearchEntity$GroupItemCoverPhoto$Photo$Image, Cloneable {
    /**
     * Parcel factory; createFromParcel rebuilds the model from the single string that
     * writeToParcel writes.
     */
    public static final Parcelable.Creator<FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel$PhotoModel$ImageModel> CREATOR = new Parcelable.Creator<FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel$PhotoModel$ImageModel>() {
        public FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel$PhotoModel$ImageModel createFromParcel(Parcel parcel) {
            return new FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel$PhotoModel$ImageModel(parcel);
        }

        public FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel$PhotoModel$ImageModel[] newArray(int size) {
            return new FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel$PhotoModel$ImageModel[size];
        }
    };
    @JsonProperty("uri")
    @Nullable
    final String uri;
    /**
     * Starts at 0 in every constructor shown and is not written to the Parcel, so a parcel round
     * trip always gives back 0.
     */
    public int flags;

    /**
     * Delegates to the Builder constructor with a fresh Builder, so uri takes whatever value that
     * Builder starts with.
     */
    private FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel$PhotoModel$ImageModel() {
        this(new FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel$PhotoModel$ImageModel$Builder());
    }

    @Override
    @Nullable
    public final String getUri() {
        return this.uri;
    }

    /**
     * Reads uri as the only value, which matches the one writeString in writeToParcel; adding a
     * field means changing both methods in the same order.
     */
    private FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel$PhotoModel$ImageModel(Parcel parcel) {
        this.flags = 0;
        this.uri = parcel.readString();
    }

    /**
     * Returns 0 because only a string is written and no file descriptors are involved.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * A null uri is written by writeString and comes back as null from readString, so null
     * survives the round trip.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.uri);
    }

    /**
     * Object.clone makes a shallow copy that shares the uri reference and copies flags. The class
     * implements Cloneable, so the catch branch is a guard that rethrows without wrapping.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel$PhotoModel$ImageModel(FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel$PhotoModel$ImageModel$Builder builder) {
        this.flags = 0;
        this.uri = builder.uri;
    }

    /**
     * Returns the deserializer's static map, so every instance hands out the same map object.
     */
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchGroupsSearchResultsModels_GroupsSearchEntityModel_GroupItemCoverPhotoModel_PhotoModel_ImageModelDeserializer.jsonFieldMap;
    }

    /**
     * Always reports Image, whatever the field contents are.
     */
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Image;
    }

    /**
     * The visitor's boolean result is ignored because there are no child models to descend into.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        graphQLModelVisitor.visit(this);
    }

    // Rethrows any throwable as is, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
