/*
 * Holds a group's optional cover photo and carries it through JSON, Android parcels and a model
 * visitor. Jackson uses the annotated deserializer and serializer, while CREATOR rebuilds an
 * instance by reading the one nested photo that writeToParcel writes. Each constructor sets flags
 * to 0 and stores a single photo reference taken from a builder or a parcel, and that final field
 * never changes afterwards. accept passes this node to the visitor and then calls the photo's own
 * accept, which goes on to the photo's image.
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

/**
 * Model for a group's cover photo. Its GraphQL type is FocusedPhoto, and it wraps one optional
 * photo model.
 */
@AutoGenJsonDeserializer
@JsonDeserialize(using = FetchGroupsSearchResultsModels_GroupsSearchEntityModel_GroupItemCoverPhotoModelDeserializer.class)
@AutoGenJsonSerializer
@JsonSerialize(using = FetchGroupsSearchResultsModels_GroupsSearchEntityModel_GroupItemCoverPhotoModelSerializer.class)
public final class FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel implements FetchGroupsSearchResultsInterfaces$GroupsSearchEntity$GroupItemCoverPhoto, Cloneable {
    /**
     * Android uses CREATOR to rebuild the model from a parcel; createFromParcel hands the work to
     * the private parcel constructor.
     */
    public static final Parcelable.Creator<FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel> CREATOR = new Parcelable.Creator<FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel>() {
        public FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel createFromParcel(Parcel parcel) {
            return new FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel(parcel);
        }

        public FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel[] newArray(int size) {
            // Returns an array of the requested size with every slot null, as Parcelable.Creator
            // expects.
            return new FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel[size];
        }
    };
    /**
     * Final, so the photo is set once in a constructor and then shared with every clone.
     */
    @JsonProperty("photo")
    @Nullable
    final FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel$PhotoModel photo;
    /**
     * Unlike photo, flags is public and mutable. Each constructor starts it at 0, and a parcel
     * round trip does not carry it, because writeToParcel writes only the photo.
     */
    public int flags;

    /**
     * May return null, since the photo is nullable.
     */
    @Override
    public final FetchGroupsSearchResultsInterfaces$GroupsSearchEntity$GroupItemCoverPhoto$Photo getPhoto() {
        return getPhotoModel();
    }

    private FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel() {
        // Delegates to the builder constructor with a fresh builder, so the photo takes whatever
        // the new builder holds.
        this(new FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel$Builder());
    }

    @Nullable
    private FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel$PhotoModel getPhotoModel() {
        return this.photo;
    }

    /**
     * Mirrors writeToParcel, reading a single nested parcelable. The photo's class loader lets
     * Android resolve its CREATOR.
     */
    private FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel(Parcel parcel) {
        this.flags = 0;
        this.photo = (FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel$PhotoModel) parcel.readParcelable(FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel$PhotoModel.class.getClassLoader());
    }

    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // The flags argument is passed on to the nested photo. A null photo is also written and
        // comes back as null from readParcelable.
        parcel.writeParcelable(this.photo, flags);
    }

    /**
     * Shallow copy; the clone shares the nested photo with the original.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel(FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel$Builder builder) {
        this.flags = 0;
        // Stores the builder's reference as is, so the builder and the model point to the same
        // photo instance.
        this.photo = builder.photo;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // The map is a static field on the deserializer, so every instance returns the same map.
        return FetchGroupsSearchResultsModels_GroupsSearchEntityModel_GroupItemCoverPhotoModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // This model reports FocusedPhoto, while the nested photo model reports Photo.
        return GraphQLObjectType$ObjectType.FocusedPhoto;
    }

    /**
     * Descends into the photo only if the visitor accepts this node. A null photo ends the walk
     * here.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        if (graphQLModelVisitor.visit(this) && this.photo != null) {
            this.photo.accept(graphQLModelVisitor);
        }
    }

    // Rethrows any throwable as is, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception escape without a throws clause, because
        // generic types are erased at runtime.
        throw (T) thrown;
    }
}
