/*
 * Parcelable creator for the likers model; createFromParcel rebuilds it from the parcel through a
 * two-argument constructor, passing byte 0 as the second argument.
 */
package com.facebook.graphql.querybuilder.convertible;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Makes ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$LikersModel objects back from a Parcel, as ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$LikersModel.CREATOR.
 */
public class ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$LikersModel$1 implements Parcelable.Creator<ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$LikersModel> {
    @Override
    public ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$LikersModel createFromParcel(Parcel parcel) {
        return new ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$LikersModel(parcel, (byte) 0);
    }

    @Override
    public ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$LikersModel[] newArray(int size) {
        // Only allocates: every slot of the array starts as null, and a size of 0 gives an empty
        // array.
        return new ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$LikersModel[size];
    }
}
