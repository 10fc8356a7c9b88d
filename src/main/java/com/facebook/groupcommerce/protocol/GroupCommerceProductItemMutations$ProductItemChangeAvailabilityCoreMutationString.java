/*
 * Describes the product item availability mutation as a typed request: the constructor fixes its
 * name and query text, setInput fills the one declared parameter, and getFragments supplies the
 * fragment body the text names.
 */
package com.facebook.groupcommerce.protocol;

import com.facebook.graphql.calls.ProductItemChangeAvailabilityInputData;
import com.facebook.graphql.query.GraphQlFragmentString;
import com.facebook.graphql.query.TypedGraphQLMutationString;
import com.google.common.collect.ImmutableSet;

public class GroupCommerceProductItemMutations$ProductItemChangeAvailabilityCoreMutationString extends TypedGraphQLMutationString<GroupCommerceProductItemMutationsModels$ProductItemChangeAvailabilityCoreMutationFieldsModel> {
    public GroupCommerceProductItemMutations$ProductItemChangeAvailabilityCoreMutationString() {
        // The <input> placeholder and the trailing {"input"} array name the same parameter that
        // setInput fills, and @ProductItemChangeAvailabilityCoreMutationFields is resolved by
        // getFragments.
        super(GroupCommerceProductItemMutationsModels.getResultType(), "ProductItemChangeAvailabilityCoreMutation", "Mutation ProductItemChangeAvailabilityCoreMutation : ProductItemChangeAvailabilityResponsePayload {product_item_change_availability(<input>){@ProductItemChangeAvailabilityCoreMutationFields}}", "0e5a6a4b68296581cc6c64104e78370f", "10153138183726729", ImmutableSet.of(), new String[]{"input"});
    }

    public final GroupCommerceProductItemMutations$ProductItemChangeAvailabilityCoreMutationString setInput(ProductItemChangeAvailabilityInputData productItemChangeAvailabilityInputData) {
        params.set("input", productItemChangeAvailabilityInputData);
        // Returns this so the call can be chained after construction.
        return this;
    }

    @Override
    protected final GraphQlFragmentString[] getFragments() {
        return new GraphQlFragmentString[]{GroupCommerceProductItemMutations.productItemChangeAvailabilityCoreMutationFields()};
    }
}
