/*
 * Holds an optional photo model that describes a profile's cover photo, and carries it through
 * JSON binding, Android Parcel transfer and GraphQL visitor traversal. It is the middle link of a
 * chain that goes from cover photo to photo to image, and each link visits its child only when its
 * own visit returns true. The photo field is final and comes either from a Builder or from a
 * Parcel.
 */
package com.facebook.reaction.protocol.graphql;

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

@JsonDeserialize(using = FetchReactionGraphQLModels_ReactionProfileFieldsModel_CoverPhotoModelDeserializer.class)
@JsonSerialize(using = FetchReactionGraphQLModels_ReactionProfileFieldsModel_CoverPhotoModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel implements FetchReactionGraphQLInterfaces$ReactionProfileFields$CoverPhoto, Cloneable {
    /**
     * The factory Android looks up by this field name when unparceling; its body decides which
     * constructor runs.
     */
    public static final Parcelable.Creator<FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel> CREATOR = new FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$1();
    public int modelFlags = 0;
    @JsonProperty("photo")
    @Nullable
    final FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel photo;

    /**
     * Forwards to the private Parcel constructor; the byte argument has no effect.
     */
    FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel() {
        this(new FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$Builder());
    }

    /**
     * Returns zero because no file descriptors are written.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Nullable
    private FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel getPhotoModel() {
        return this.photo;
    }

    @Override
    public final FetchReactionGraphQLInterfaces$ReactionProfileFields$CoverPhoto$Photo getPhoto() {
        // Can return null when no photo was supplied.
        return getPhotoModel();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes a null marker for a missing photo; the Parcel constructor then reads back null.
        parcel.writeParcelable(this.photo, i);
    }

    @Override
    public final Object clone() {
        try {
            // The clone is shallow and points at the same photo model and image chain. The catch
            // satisfies clone's checked-exception declaration.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel(FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$Builder builder) {
        // Takes the Builder's reference unchanged, null included.
        this.photo = builder.photo;
    }

    private FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel(Parcel parcel) {
        // Reads exactly what writeToParcel wrote, using the photo class's loader so its nested
        // Parcelable factory can be resolved.
        this.photo = (FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel) parcel.readParcelable(FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel.class.getClassLoader());
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Every instance shares this one static map from the deserializer.
        return FetchReactionGraphQLModels_ReactionProfileFieldsModel_CoverPhotoModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always reports the same object type, whatever the photo holds.
        return GraphQLObjectType$ObjectType.FocusedPhoto;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The walk continues into the photo, and from there into its image, only when visit
        // approves this node and a photo exists.
        if (graphQLModelVisitor.visit(this) && this.photo != null) {
            this.photo.accept(graphQLModelVisitor);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T, which is erased at run time, lets a checked exception escape
        // without a throws clause.
        throw (T) thrown;
    }
}
