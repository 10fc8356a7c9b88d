/*
 * getResultType returns the class literal of the mutation fields model, the same Class object on
 * every call.
 */
package com.facebook.groupcommerce.protocol;

/**
 * Supplies the model class the product availability mutation's response is read into.
 */
public class GroupCommerceProductItemMutationsModels {
    public static Class<GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel> getResultType() {
        return GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel.class;
    }
}
