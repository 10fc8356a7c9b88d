/*
 * Recreates story models from a Parcel when Android unmarshals the top-level model's nested story
 * or an array of stories. createFromParcel forwards to the story's package-private constructor,
 * which reads the attachments list, and newArray returns a typed, empty-slot array of the
 * requested size.
 */
package com.facebook.groupcommerce.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$1 implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return newModelArray(size);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return fromParcel(parcel);
    }

    private static GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel fromParcel(Parcel parcel) {
        // The (byte) 0 is ignored by the model; it exists only to reach the constructor that
        // forwards to the private Parcel constructor.
        return new GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel(parcel, (byte) 0);
    }

    private static GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel[] newModelArray(int size) {
        return new GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel[size];
    }
}
