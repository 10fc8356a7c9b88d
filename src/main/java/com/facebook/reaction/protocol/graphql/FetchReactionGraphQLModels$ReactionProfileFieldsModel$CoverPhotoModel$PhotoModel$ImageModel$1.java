/*
 * Rebuilds the innermost image of a profile's cover photo from a Parcel. It is the last creator in
 * the profile, cover photo, photo and image chain, and the model's constructor reads its fields.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel$ImageModel objects back from a Parcel, as FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel$ImageModel.CREATOR.
 */
public class FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel$ImageModel$1 implements Parcelable.Creator<FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel$ImageModel> {
    @Override
    public FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel$ImageModel createFromParcel(Parcel parcel) {
        // The (byte) 0 argument only selects the constructor that reads from a Parcel; reading
        // starts at the parcel's current position.
        return new FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel$ImageModel(parcel, (byte) 0);
    }

    @Override
    public FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel$ImageModel[] newArray(int size) {
        // Every element starts null.
        return new FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel$ImageModel[size];
    }
}
