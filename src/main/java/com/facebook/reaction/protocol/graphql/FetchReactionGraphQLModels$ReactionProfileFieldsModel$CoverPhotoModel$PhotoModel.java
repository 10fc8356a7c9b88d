/*
 * Wraps an optional image model for the photo inside a profile's cover photo and passes it along
 * JSON binding, Android Parcel transfer and GraphQL visitor traversal. The image field is final
 * and is filled either from a Builder or from a Parcel. The public getter returns the image
 * through its interface type, while a private getter keeps the concrete model type. The visitor
 * descends into the image only after this node's visit returns true and only when the image is
 * present.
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

@JsonDeserialize(using = FetchReactionGraphQLModels_ReactionProfileFieldsModel_CoverPhotoModel_PhotoModelDeserializer.class)
@JsonSerialize(using = FetchReactionGraphQLModels_ReactionProfileFieldsModel_CoverPhotoModel_PhotoModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel implements FetchReactionGraphQLInterfaces$ReactionProfileFields$CoverPhoto$Photo, Cloneable {
    /**
     * Android needs a static field named exactly CREATOR to rebuild this Parcelable.
     */
    public static final Parcelable.Creator<FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel> CREATOR = new FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel$1();
    public int modelFlags = 0;
    @JsonProperty("image")
    @Nullable
    final FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel$ImageModel image;

    /**
     * The byte parameter is never read; the call goes straight to the private Parcel constructor.
     */
    FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel() {
        this(new FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel$Builder());
    }

    /**
     * Zero states that the parcel has no file-descriptor contents.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Nullable
    private FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel$ImageModel getImageModel() {
        return this.image;
    }

    @Override
    public final FetchReactionGraphQLInterfaces$ReactionProfileFields$CoverPhoto$Photo$Image getImage() {
        // May return null, because neither the field nor the private getter forces a value.
        return getImageModel();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // A null image is written as a null marker and comes back as null from readParcelable.
        parcel.writeParcelable(this.image, i);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone copies field by field, so the clone and the original share one image
            // model instance. The catch exists only to satisfy clone's declared checked exception.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel(FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel$Builder builder) {
        // Copies the Builder's reference directly, so a null image stays null.
        this.image = builder.image;
    }

    private FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel(Parcel parcel) {
        // Mirrors the single write in writeToParcel. The image class's loader is passed so the
        // Parcel can find its factory.
        this.image = (FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel$ImageModel) parcel.readParcelable(FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel$ImageModel.class.getClassLoader());
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // All instances return the same static map held by the deserializer class.
        return FetchReactionGraphQLModels_ReactionProfileFieldsModel_CoverPhotoModel_PhotoModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // The type tag is fixed and does not depend on the field values.
        return GraphQLObjectType$ObjectType.Photo;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // If visit returns false, the image subtree is not walked.
        if (graphQLModelVisitor.visit(this) && this.image != null) {
            this.image.accept(graphQLModelVisitor);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Java erases T, so this cast is never checked and the throw compiles for any Throwable
        // type.
        throw (T) thrown;
    }
}
