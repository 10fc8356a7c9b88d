/*
 * Wraps an optional image model read from the "image" JSON field and returns it through getImage
 * as the interface type. In its Parcel form the image's own Parcel form is nested through
 * writeParcelable, so the image class decides how that part is laid out. A visitor walk sees this
 * Photo first and descends into the image only when the visitor returns true and an image is
 * present.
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
@JsonDeserialize(using = FetchGroupsSearchResultsModels_GroupsSearchEntityModel_GroupItemCoverPhotoModel_PhotoModelDeserializer.class)
@AutoGenJsonSerializer
@JsonSerialize(using = FetchGroupsSearchResultsModels_GroupsSearchEntityModel_GroupItemCoverPhotoModel_PhotoModelSerializer.class)
public final class FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel$PhotoModel implements FetchGroupsSearchResultsInterfaces$GroupsSearchEntity$GroupItemCoverPhoto$Photo, Cloneable {
    public static final Parcelable.Creator<FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel$PhotoModel> CREATOR = new Parcelable.Creator<FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel$PhotoModel>() {
        public FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel$PhotoModel createFromParcel(Parcel parcel) {
            return new FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel$PhotoModel(parcel);
        }

        public FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel$PhotoModel[] newArray(int size) {
            return new FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel$PhotoModel[size];
        }
    };
    /**
     * Null when the response has no image; writeToParcel, the Parcel constructor and accept all
     * pass null along or skip it.
     */
    @JsonProperty("image")
    @Nullable
    final FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel$PhotoModel$ImageModel image;
    /**
     * Set to 0 by both constructors and never parcelled, so it does not survive a Parcel round
     * trip.
     */
    public int flags;

    /**
     * Returns the concrete ImageModel under the interface type; a missing image comes back as
     * null.
     */
    @Override
    public final FetchGroupsSearchResultsInterfaces$GroupsSearchEntity$GroupItemCoverPhoto$Photo$Image getImage() {
        return getImageModel();
    }

    /**
     * Builds from a fresh Builder, so image takes whatever value that Builder starts with.
     */
    private FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel$PhotoModel() {
        this(new FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel$PhotoModel$Builder());
    }

    /**
     * Typed accessor behind getImage, used where the concrete ImageModel is needed.
     */
    @Nullable
    private FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel$PhotoModel$ImageModel getImageModel() {
        return this.image;
    }

    /**
     * readParcelable needs the ImageModel class loader to find that class's CREATOR. A null
     * written by writeParcelable reads back as null.
     */
    private FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel$PhotoModel(Parcel parcel) {
        this.flags = 0;
        this.image = (FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel$PhotoModel$ImageModel) parcel.readParcelable(FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel$PhotoModel$ImageModel.class.getClassLoader());
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Forwards the flags argument to the image's own writeToParcel through writeParcelable.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.image, flags);
    }

    /**
     * The shallow copy shares the same ImageModel instance with the original rather than copying
     * it.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Takes the builder's image by reference, so the model and the builder point at the same
     * ImageModel.
     */
    private FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel$PhotoModel(FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel$PhotoModel$Builder builder) {
        this.flags = 0;
        this.image = builder.image;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchGroupsSearchResultsModels_GroupsSearchEntityModel_GroupItemCoverPhotoModel_PhotoModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always Photo, independent of whether an image is set.
        return GraphQLObjectType$ObjectType.Photo;
    }

    /**
     * If visit(this) returns false, the image is not visited at all. If it returns true but image
     * is null, the walk stops here.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        if (graphQLModelVisitor.visit(this) && this.image != null) {
            this.image.accept(graphQLModelVisitor);
        }
    }

    // Rethrows any throwable as is, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
