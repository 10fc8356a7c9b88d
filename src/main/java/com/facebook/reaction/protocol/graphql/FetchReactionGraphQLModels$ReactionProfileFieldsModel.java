/*
 * Holds a profile's fields, namely object type, id, name, category names, profile picture and
 * cover photo, and moves them through Jackson JSON binding, Android Parcel transfer and GraphQL
 * visitor traversal. Every field is final and is filled either from a Builder or from a Parcel, so
 * the instance does not change afterwards. writeToParcel and the Parcel constructor must handle
 * the six fields in the same order: type, id, category names, name, picture, cover photo. The
 * visitor walks the picture first and then the cover-photo chain, and only if visit returns true
 * for this node.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchReactionGraphQLModels_ReactionProfileFieldsModelDeserializer.class)
@JsonSerialize(using = FetchReactionGraphQLModels_ReactionProfileFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchReactionGraphQLModels$ReactionProfileFieldsModel implements FetchReactionGraphQLInterfaces$ReactionProfileFields, Cloneable {
    /**
     * Android rebuilds the model through this static CREATOR field.
     */
    public static final Parcelable.Creator<FetchReactionGraphQLModels$ReactionProfileFieldsModel> CREATOR = new FetchReactionGraphQLModels$ReactionProfileFieldsModel$1();
    public int modelFlags = 0;
    /**
     * Bound to the JSON key "__type__" and exposed through getGraphqlObjectType; it is separate
     * from the fixed tag that getGraphQLType returns.
     */
    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;
    /**
     * Set to an empty list when the Builder has none. After unparceling it holds whatever
     * ImmutableListHelper returns.
     */
    @JsonProperty("category_names")
    @Nullable
    final ImmutableList<String> categoryNames;
    @JsonProperty("cover_photo")
    @Nullable
    final FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel coverPhoto;
    @JsonProperty("id")
    @Nullable
    final String id;
    @JsonProperty("name")
    @Nullable
    final String name;
    @JsonProperty("profile_picture")
    @Nullable
    final FetchReactionGraphQLModels$ReactionImageFieldsModel profilePicture;

    /**
     * The byte argument is unused; the constructor forwards to the private Parcel reader.
     */
    FetchReactionGraphQLModels$ReactionProfileFieldsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchReactionGraphQLModels$ReactionProfileFieldsModel() {
        this(new FetchReactionGraphQLModels$ReactionProfileFieldsModel$Builder());
    }

    /**
     * Returns zero because the parcel holds no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    @Nullable
    public final GraphQLObjectType getGraphqlObjectType() {
        return this.graphqlObjectType;
    }

    @Override
    @Nullable
    public final String getId() {
        return this.id;
    }

    @Override
    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    private FetchReactionGraphQLModels$ReactionImageFieldsModel getProfilePictureModel() {
        return this.profilePicture;
    }

    @Override
    public final FetchReactionGraphQLInterfaces$ReactionImageFields getProfilePicture() {
        return getProfilePictureModel();
    }

    @Nullable
    private FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel getCoverPhotoModel() {
        return this.coverPhoto;
    }

    @Override
    public final FetchReactionGraphQLInterfaces$ReactionProfileFields$CoverPhoto getCoverPhoto() {
        return getCoverPhotoModel();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The order of these writes is part of the parcel format. Moving one without moving the
        // matching read makes the reader assign values to the wrong fields or fail on a type
        // mismatch.
        parcel.writeParcelable(this.graphqlObjectType, i);
        parcel.writeString(this.id);
        // writeList stores each category string as a generic value, and readArrayList with the
        // String class loader reads them back.
        parcel.writeList(this.categoryNames);
        parcel.writeString(this.name);
        parcel.writeParcelable(this.profilePicture, i);
        parcel.writeParcelable(this.coverPhoto, i);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone copies references, so the clone shares the category list and the nested
            // models with the original. The catch only satisfies clone's checked-exception
            // declaration.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private FetchReactionGraphQLModels$ReactionProfileFieldsModel(FetchReactionGraphQLModels$ReactionProfileFieldsModel$Builder builder) {
        this.graphqlObjectType = builder.graphqlObjectType;
        this.id = builder.id;
        // Replacing a null list with ImmutableList.of() means a model built from a Builder never
        // holds a null categoryNames.
        if (builder.categoryNames == null) {
            this.categoryNames = ImmutableList.of();
        } else {
            this.categoryNames = builder.categoryNames;
        }
        this.name = builder.name;
        this.profilePicture = builder.profilePicture;
        this.coverPhoto = builder.coverPhoto;
    }

    private FetchReactionGraphQLModels$ReactionProfileFieldsModel(Parcel parcel) {
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.id = parcel.readString();
        // readArrayList returns a mutable ArrayList, which is converted here to an ImmutableList
        // to match the field type.
        this.categoryNames = ImmutableListHelper.toImmutableList(parcel.readArrayList(String.class.getClassLoader()));
        this.name = parcel.readString();
        // Each nested model is read with its own class's loader so the Parcel can find that type's
        // factory.
        this.profilePicture = (FetchReactionGraphQLModels$ReactionImageFieldsModel) parcel.readParcelable(FetchReactionGraphQLModels$ReactionImageFieldsModel.class.getClassLoader());
        this.coverPhoto = (FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel) parcel.readParcelable(FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel.class.getClassLoader());
    }

    @Nullable
    public final String getPrimaryKey() {
        // Uses the id as the key, so it is null whenever the id is null.
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // The same static map from the deserializer is returned for every instance.
        return FetchReactionGraphQLModels_ReactionProfileFieldsModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // A constant tag, independent of the graphqlObjectType field.
        return GraphQLObjectType$ObjectType.Profile;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        if (graphQLModelVisitor.visit(this)) {
            // Children are visited in a fixed order, profile picture first and cover photo second,
            // and a null child is skipped.
            if (this.profilePicture != null) {
                this.profilePicture.accept(graphQLModelVisitor);
            }
            if (this.coverPhoto != null) {
                this.coverPhoto.accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, this cast never checks anything, and any Throwable passes through
        // undeclared.
        throw (T) thrown;
    }
}
