/*
 * Rebuilds the top-level mutation-response model from a Parcel for Android's Parcelable machinery.
 * createFromParcel passes the parcel to the model's package-private constructor, which reads the
 * single story field, and newArray supplies a correctly typed array for unmarshalling arrays of
 * the model.
 */
package com.facebook.groupcommerce.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$1 implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return newModelArray(size);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return fromParcel(parcel);
    }

    private static GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel fromParcel(Parcel parcel) {
        // The byte argument carries no data; it only selects the constructor the model opens to
        // this class while its Parcel-only constructor stays private.
        return new GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel(parcel, (byte) 0);
    }

    private static GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel[] newModelArray(int size) {
        return new GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel[size];
    }
}
