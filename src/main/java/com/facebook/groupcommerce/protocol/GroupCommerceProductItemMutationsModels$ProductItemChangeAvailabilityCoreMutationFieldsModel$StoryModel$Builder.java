/*
 * The whole state is one public nullable field that callers set directly, and nothing in this
 * class checks or copies the list.
 */
package com.facebook.groupcommerce.protocol;

import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * Mutable holder for a story's attachments. A null list becomes an empty list when the model is
 * built.
 */
public final class GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$Builder {
    @Nullable
    public ImmutableList<GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel$StoryModel$AttachmentsModel> attachments;
}
