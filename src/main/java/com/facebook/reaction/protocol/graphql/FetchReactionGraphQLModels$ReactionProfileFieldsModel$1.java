/*
 * Rebuilds profile-field models from a Parcel, leaving all field reading to the model's
 * constructor.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes FetchReactionGraphQLModels$ReactionProfileFieldsModel objects back from a Parcel, as FetchReactionGraphQLModels$ReactionProfileFieldsModel.CREATOR.
 */
public class FetchReactionGraphQLModels$ReactionProfileFieldsModel$1 implements Parcelable.Creator<FetchReactionGraphQLModels$ReactionProfileFieldsModel> {
    @Override
    public FetchReactionGraphQLModels$ReactionProfileFieldsModel createFromParcel(Parcel parcel) {
        // The (byte) 0 argument only selects the Parcel-taking constructor; reading starts at the
        // parcel's current position.
        return new FetchReactionGraphQLModels$ReactionProfileFieldsModel(parcel, (byte) 0);
    }

    @Override
    public FetchReactionGraphQLModels$ReactionProfileFieldsModel[] newArray(int size) {
        // All elements begin null.
        return new FetchReactionGraphQLModels$ReactionProfileFieldsModel[size];
    }
}
