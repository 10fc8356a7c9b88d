/*
 * Parcelable creator for question node models: createFromParcel builds one through the node's
 * package-private constructor, which forwards to the private parcel reader, and newArray returns a
 * null-filled typed array of the given size.
 */
package com.facebook.survey.graphql;

import android.os.Parcel;
import android.os.Parcelable;

final class StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$EdgesModel$NodeModel$1 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return fromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return newModelArray(size);
    }

    private static StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$EdgesModel$NodeModel fromParcel(Parcel parcel) {
        // The zero byte only picks the package-private overload, which ignores its value.
        return new StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$EdgesModel$NodeModel(parcel, (byte) 0);
    }

    private static StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$EdgesModel$NodeModel[] newModelArray(int size) {
        return new StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$EdgesModel$NodeModel[size];
    }
}
