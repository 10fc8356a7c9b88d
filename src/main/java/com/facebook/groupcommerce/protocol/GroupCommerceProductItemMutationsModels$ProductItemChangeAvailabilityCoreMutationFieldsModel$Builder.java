/*
 * Mutable holder for the one field the top-level model's builder constructor copies; story stays
 * null unless assigned.
 */
package com.facebook.groupcommerce.protocol;

import javax.annotation.Nullable;

public final class GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$Builder {
    @Nullable
    public GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel story;
}
