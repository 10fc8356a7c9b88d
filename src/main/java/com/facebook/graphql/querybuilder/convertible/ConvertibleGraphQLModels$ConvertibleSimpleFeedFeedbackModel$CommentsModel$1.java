/*
 * Parcelable creator for the comments model: createFromParcel turns the parcel back into a model
 * through the model's two-argument constructor, with byte 0 as the second argument.
 */
package com.facebook.graphql.querybuilder.convertible;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$CommentsModel objects back from a Parcel, as ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$CommentsModel.CREATOR.
 */
public class ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$CommentsModel$1 implements Parcelable.Creator<ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$CommentsModel> {
    @Override
    public ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$CommentsModel createFromParcel(Parcel parcel) {
        return new ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$CommentsModel(parcel, (byte) 0);
    }

    @Override
    public ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$CommentsModel[] newArray(int size) {
        // Only allocates: a size of 3 gives three null slots, left for the caller to fill.
        return new ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$CommentsModel[size];
    }
}
