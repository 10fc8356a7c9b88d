/*
 * Parcelable creator for the top-level comments model: createFromParcel hands the parcel, with
 * byte 0 as a second argument, to the model's two-argument constructor, which builds the model
 * from it.
 */
package com.facebook.graphql.querybuilder.convertible;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$TopLevelCommentsModel objects back from a Parcel, as ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$TopLevelCommentsModel.CREATOR.
 */
public class ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$TopLevelCommentsModel$1 implements Parcelable.Creator<ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$TopLevelCommentsModel> {
    @Override
    public ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$TopLevelCommentsModel createFromParcel(Parcel parcel) {
        return new ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$TopLevelCommentsModel(parcel, (byte) 0);
    }

    @Override
    public ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$TopLevelCommentsModel[] newArray(int size) {
        // Only allocates; each of the size slots starts as null, and a negative size throws
        // NegativeArraySizeException.
        return new ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$TopLevelCommentsModel[size];
    }
}
