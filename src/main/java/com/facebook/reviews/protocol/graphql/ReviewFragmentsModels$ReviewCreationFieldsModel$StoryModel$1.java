/*
 * Recreates a review's story model from a Parcel; the model's builder holds only the story id.
 */
package com.facebook.reviews.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes ReviewFragmentsModels$ReviewCreationFieldsModel$StoryModel objects back from a Parcel, as ReviewFragmentsModels$ReviewCreationFieldsModel$StoryModel.CREATOR.
 */
public class ReviewFragmentsModels$ReviewCreationFieldsModel$StoryModel$1 implements Parcelable.Creator<ReviewFragmentsModels$ReviewCreationFieldsModel$StoryModel> {
    @Override
    public ReviewFragmentsModels$ReviewCreationFieldsModel$StoryModel createFromParcel(Parcel parcel) {
        // Delegates the whole read to the model's parcel constructor, whose read order must match
        // the order of the write.
        return new ReviewFragmentsModels$ReviewCreationFieldsModel$StoryModel(parcel, (byte) 0);
    }

    @Override
    public ReviewFragmentsModels$ReviewCreationFieldsModel$StoryModel[] newArray(int size) {
        // Every slot starts null.
        return new ReviewFragmentsModels$ReviewCreationFieldsModel$StoryModel[size];
    }
}
