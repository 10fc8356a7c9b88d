/*
 * Recreates a creator's mutual-friends model from a Parcel. It mirrors the friends creator but
 * builds MutualFriendsModel, so swapping the two would produce the wrong class.
 */
package com.facebook.reviews.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel$MutualFriendsModel objects back from a Parcel, as ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel$MutualFriendsModel.CREATOR.
 */
public class ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel$MutualFriendsModel$1 implements Parcelable.Creator<ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel$MutualFriendsModel> {
    @Override
    public ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel$MutualFriendsModel createFromParcel(Parcel parcel) {
        // The model constructor performs the read from the parcel's current position.
        return new ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel$MutualFriendsModel(parcel, (byte) 0);
    }

    @Override
    public ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel$MutualFriendsModel[] newArray(int size) {
        // Used for typed arrays. Size 0 yields an empty array, and a negative size throws
        // NegativeArraySizeException.
        return new ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel$MutualFriendsModel[size];
    }
}
