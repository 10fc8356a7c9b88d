/*
 * Parcelable creator for question-set models, rebuilding each one from a parcel through the
 * model's two-argument constructor with a zero byte.
 */
package com.facebook.survey.graphql;

import android.os.Parcel;
import android.os.Parcelable;

final class StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$1 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return fromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return newModelArray(size);
    }

    private static StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel fromParcel(Parcel parcel) {
        return new StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel(parcel, (byte) 0);
    }

    private static StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel[] newModelArray(int size) {
        // Every slot starts null, and a negative size throws NegativeArraySizeException.
        return new StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel[size];
    }
}
