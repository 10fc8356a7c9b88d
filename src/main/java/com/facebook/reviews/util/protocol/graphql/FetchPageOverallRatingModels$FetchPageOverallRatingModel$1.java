/*
 * Lets Android rebuild FetchPageOverallRatingModel objects, and arrays of them, from a Parcel.
 */
package com.facebook.reviews.util.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

final class FetchPageOverallRatingModels$FetchPageOverallRatingModel$1
    implements Parcelable.Creator
{

    private static FetchPageOverallRatingModels$FetchPageOverallRatingModel[] newModelArray(int i)
    {
        return new FetchPageOverallRatingModels$FetchPageOverallRatingModel[i];
    }

    private static FetchPageOverallRatingModels$FetchPageOverallRatingModel newModelFromParcel(Parcel parcel)
    {
        // Reads the model back through its constructor that takes a parcel and a byte.
        return new FetchPageOverallRatingModels$FetchPageOverallRatingModel(parcel, (byte)0);
    }

    public final Object createFromParcel(Parcel parcel)
    {
        return newModelFromParcel(parcel);
    }

    public final Object[] newArray(int i)
    {
        // Returns an array of the requested size holding only nulls, as the Parcelable.Creator
        // contract expects.
        return newModelArray(i);
    }

    FetchPageOverallRatingModels$FetchPageOverallRatingModel$1()
    {
    }
}
