/*
 * Mutable holder for the nested value model; the property model's builder constructor copies it as
 * is, so null stays null.
 */
package com.facebook.groupcommerce.protocol;

import javax.annotation.Nullable;

public final class GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel$PropertiesModel$Builder {
    @Nullable
    public GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel$PropertiesModel$ValueModel value;
}
