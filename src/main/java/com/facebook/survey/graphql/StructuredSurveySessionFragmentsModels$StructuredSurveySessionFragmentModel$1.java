/*
 * A Parcelable creator for the survey session model. createFromParcel goes through the model's
 * package-visible Parcel constructor, and newArray returns an array of the requested size with
 * every slot null.
 */
package com.facebook.survey.graphql;

import android.os.Parcel;
import android.os.Parcelable;

final class StructuredSurveySessionFragmentsModels$StructuredSurveySessionFragmentModel$1 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return newModelArray(i);
    }

    private static StructuredSurveySessionFragmentsModels$StructuredSurveySessionFragmentModel readFromParcel(Parcel parcel) {
        // The dummy byte selects the package-visible constructor, which reads the fields in
        // writeToParcel order.
        return new StructuredSurveySessionFragmentsModels$StructuredSurveySessionFragmentModel(parcel, (byte) 0);
    }

    private static StructuredSurveySessionFragmentsModels$StructuredSurveySessionFragmentModel[] newModelArray(int i) {
        return new StructuredSurveySessionFragmentsModels$StructuredSurveySessionFragmentModel[i];
    }
}
