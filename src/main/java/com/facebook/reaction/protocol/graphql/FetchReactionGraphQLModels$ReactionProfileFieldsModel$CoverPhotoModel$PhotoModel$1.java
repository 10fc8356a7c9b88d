/*
 * Rebuilds the photo level of a cover photo from a Parcel. Profile, cover photo, photo and image
 * each have their own creator, so each level reads its own part.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel objects back from a Parcel, as FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel.CREATOR.
 */
public class FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel$1 implements Parcelable.Creator<FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel> {
    @Override
    public FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel createFromParcel(Parcel parcel) {
        // The (byte) 0 argument only selects the Parcel-taking constructor; the parcel must be
        // positioned where this photo's write began.
        return new FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel(parcel, (byte) 0);
    }

    @Override
    public FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel[] newArray(int size) {
        // All slots start null.
        return new FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel[size];
    }
}
