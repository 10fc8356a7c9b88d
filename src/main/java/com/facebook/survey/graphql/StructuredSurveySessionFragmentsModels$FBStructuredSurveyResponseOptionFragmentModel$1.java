/*
 * Parcelable creator for response option models: createFromParcel rebuilds one through the model's
 * parcel constructor, and newArray allocates a typed array whose slots all start null.
 */
package com.facebook.survey.graphql;

import android.os.Parcel;
import android.os.Parcelable;

final class StructuredSurveySessionFragmentsModels$FBStructuredSurveyResponseOptionFragmentModel$1 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return fromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return newModelArray(size);
    }

    private static StructuredSurveySessionFragmentsModels$FBStructuredSurveyResponseOptionFragmentModel fromParcel(Parcel parcel) {
        // The byte argument only selects the package-private overload, which ignores it and
        // forwards to the private parcel constructor.
        return new StructuredSurveySessionFragmentsModels$FBStructuredSurveyResponseOptionFragmentModel(parcel, (byte) 0);
    }

    private static StructuredSurveySessionFragmentsModels$FBStructuredSurveyResponseOptionFragmentModel[] newModelArray(int size) {
        return new StructuredSurveySessionFragmentsModels$FBStructuredSurveyResponseOptionFragmentModel[size];
    }
}
