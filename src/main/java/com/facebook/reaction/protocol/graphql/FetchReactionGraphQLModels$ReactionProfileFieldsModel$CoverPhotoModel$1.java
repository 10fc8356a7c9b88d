/*
 * Rebuilds cover-photo models from a Parcel, so they can cross component boundaries inside a
 * parcelled profile. The model's own constructor reads the fields.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel objects back from a Parcel, as FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel.CREATOR.
 */
public class FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$1 implements Parcelable.Creator<FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel> {
    @Override
    public FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel createFromParcel(Parcel parcel) {
        // The (byte) 0 only picks the constructor overload that reads from a Parcel.
        return new FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel(parcel, (byte) 0);
    }

    @Override
    public FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel[] newArray(int size) {
        // Elements start null.
        return new FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel[size];
    }
}
