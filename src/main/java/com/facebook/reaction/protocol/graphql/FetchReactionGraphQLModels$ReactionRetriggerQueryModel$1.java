/*
 * Rebuilds retrigger-query models from a Parcel for Android's Parcelable mechanism. The model's
 * own constructor does the field reading.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes FetchReactionGraphQLModels$ReactionRetriggerQueryModel objects back from a Parcel, as FetchReactionGraphQLModels$ReactionRetriggerQueryModel.CREATOR.
 */
public class FetchReactionGraphQLModels$ReactionRetriggerQueryModel$1 implements Parcelable.Creator<FetchReactionGraphQLModels$ReactionRetriggerQueryModel> {
    @Override
    public FetchReactionGraphQLModels$ReactionRetriggerQueryModel createFromParcel(Parcel parcel) {
        // The (byte) 0 only selects the constructor that takes a Parcel; the parcel must sit where
        // this model's write began.
        return new FetchReactionGraphQLModels$ReactionRetriggerQueryModel(parcel, (byte) 0);
    }

    @Override
    public FetchReactionGraphQLModels$ReactionRetriggerQueryModel[] newArray(int size) {
        // Slots begin null.
        return new FetchReactionGraphQLModels$ReactionRetriggerQueryModel[size];
    }
}
