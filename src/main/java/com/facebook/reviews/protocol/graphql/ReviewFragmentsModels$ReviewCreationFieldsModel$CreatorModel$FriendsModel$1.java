/*
 * Recreates a creator's friends model from a Parcel. The builder for that model holds only a
 * count.
 */
package com.facebook.reviews.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel$FriendsModel objects back from a Parcel, as ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel$FriendsModel.CREATOR.
 */
public class ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel$FriendsModel$1 implements Parcelable.Creator<ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel$FriendsModel> {
    @Override
    public ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel$FriendsModel createFromParcel(Parcel parcel) {
        // Forwards the parcel to the model's parcel constructor, which owns the read. Reads must
        // follow the order of the matching write, or later values in the parcel are misread.
        return new ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel$FriendsModel(parcel, (byte) 0);
    }

    @Override
    public ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel$FriendsModel[] newArray(int size) {
        // Returns size null slots; for example, size 3 gives an array of three nulls.
        return new ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel$FriendsModel[size];
    }
}
