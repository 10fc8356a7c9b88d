/*
 * Holds the optional URI string of an image reached from a profile's cover photo, and is the
 * innermost node of the cover-photo chain. It is bound from JSON by the named Jackson deserializer
 * and serializer, written to and read from an Android Parcel as one string, and visited by GraphQL
 * model visitors. Having no child models, it ends any visitor walk that reaches it.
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

@JsonDeserialize(using = FetchReactionGraphQLModels_ReactionProfileFieldsModel_CoverPhotoModel_PhotoModel_ImageModelDeserializer.class)
@JsonSerialize(using = FetchReactionGraphQLModels_ReactionProfileFieldsModel_CoverPhotoModel_PhotoModel_ImageModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel$ImageModel implements FetchReactionGraphQLInterfaces$ReactionProfileFields$CoverPhoto$Photo$Image, Cloneable {
    /**
     * Android looks up this exact static field name to rebuild the model from a Parcel.
     */
    public static final Parcelable.Creator<FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel$ImageModel> CREATOR = new FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel$ImageModel$1();
    public int modelFlags = 0;
    @JsonProperty("uri")
    @Nullable
    final String uri;

    /**
     * Ignores its byte argument and forwards to the private Parcel constructor, giving
     * package-level code a way in.
     */
    FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel$ImageModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel$ImageModel() {
        this(new FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel$ImageModel$Builder());
    }

    /**
     * Returns zero because the parcel holds only a string and no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    @Nullable
    public final String getImageUri() {
        return this.uri;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // writeString handles null, and readString then returns null, so a missing URI round-trips
        // unchanged.
        parcel.writeString(this.uri);
    }

    @Override
    public final Object clone() {
        try {
            // The copy is shallow; since the only data field is an immutable String, sharing it is
            // harmless. The catch is there because clone declares a checked exception.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel$ImageModel(FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel$ImageModel$Builder builder) {
        this.uri = builder.uri;
    }

    private FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel$ImageModel(Parcel parcel) {
        // Must read the same single string that writeToParcel writes, in the same position.
        this.uri = parcel.readString();
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Gives callers the deserializer's static field map, which all instances share.
        return FetchReactionGraphQLModels_ReactionProfileFieldsModel_CoverPhotoModel_PhotoModel_ImageModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Image;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // With no nested models, the boolean result of visit decides nothing here.
        graphQLModelVisitor.visit(this);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the erased T lets a checked Throwable leave a method that declares
        // none.
        throw (T) thrown;
    }
}
