/*
 * Parcelable creator for survey fragment models: createFromParcel hands the parcel to the model's
 * two-argument constructor with a zero byte, and newArray allocates a typed array of the requested
 * size with every slot null; a negative size throws NegativeArraySizeException.
 */
package com.facebook.survey.graphql;

import android.os.Parcel;
import android.os.Parcelable;

final class StructuredSurveySessionFragmentsModels$StructuredSurveyFragmentModel$1 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return fromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return newModelArray(size);
    }

    private static StructuredSurveySessionFragmentsModels$StructuredSurveyFragmentModel fromParcel(Parcel parcel) {
        return new StructuredSurveySessionFragmentsModels$StructuredSurveyFragmentModel(parcel, (byte) 0);
    }

    private static StructuredSurveySessionFragmentsModels$StructuredSurveyFragmentModel[] newModelArray(int size) {
        return new StructuredSurveySessionFragmentsModels$StructuredSurveyFragmentModel[size];
    }
}
