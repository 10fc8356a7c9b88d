/*
 * Holds the text that the value model's builder constructor copies unchanged; null is kept as
 * null.
 */
package com.facebook.groupcommerce.protocol;

import javax.annotation.Nullable;

public final class GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel$PropertiesModel$ValueModel$Builder {
    @Nullable
    public String text;
}
