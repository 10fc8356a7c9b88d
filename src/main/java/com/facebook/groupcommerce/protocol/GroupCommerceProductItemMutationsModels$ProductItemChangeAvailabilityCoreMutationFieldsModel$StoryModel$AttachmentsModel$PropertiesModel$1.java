/*
 * Recreates attachment-property models from a Parcel, both for each element of an attachment's
 * properties list and for arrays of properties. createFromParcel forwards to the property's
 * package-private constructor, which reads the nested value model through readParcelable, and
 * newArray returns a typed array with null slots of the given size.
 */
package com.facebook.groupcommerce.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel$PropertiesModel$1 implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return newModelArray(size);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return fromParcel(parcel);
    }

    private static GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel$PropertiesModel fromParcel(Parcel parcel) {
        // The byte is a dummy selector for the package-private constructor; its value does not
        // affect what is read.
        return new GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel$PropertiesModel(parcel, (byte) 0);
    }

    private static GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel$PropertiesModel[] newModelArray(int size) {
        return new GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel$PropertiesModel[size];
    }
}
