/*
 * Recreates attachment models from a Parcel, which happens for each element when a story's
 * attachments list is unmarshalled. createFromParcel hands the parcel to the attachment's
 * package-private constructor, which reads the properties list in turn, and newArray gives a typed
 * array whose slots start as null.
 */
package com.facebook.groupcommerce.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel$1 implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return newModelArray(size);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return fromParcel(parcel);
    }

    private static GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel fromParcel(Parcel parcel) {
        // Passing a byte picks the creator-visible constructor; the value itself is never read.
        return new GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel(parcel, (byte) 0);
    }

    private static GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel[] newModelArray(int size) {
        return new GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel[size];
    }
}
