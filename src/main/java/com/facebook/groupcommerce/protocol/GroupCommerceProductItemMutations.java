/*
 * Static factories in which each call returns a new mutation request or fragment, so callers share
 * no instance.
 */
package com.facebook.groupcommerce.protocol;

import com.facebook.graphql.query.GraphQlFragmentString;

public final class GroupCommerceProductItemMutations {

    public static final GroupCommerceProductItemMutations$ProductItemChangeAvailabilityCoreMutationString productItemChangeAvailabilityCoreMutation() {
        return new GroupCommerceProductItemMutations$ProductItemChangeAvailabilityCoreMutationString();
    }

    public static final GraphQlFragmentString productItemChangeAvailabilityCoreMutationFields() {
        // The fragment asks for story, attachments, properties, value and text, the same nesting
        // the model deserializers in this package read.
        return new GraphQlFragmentString("ProductItemChangeAvailabilityCoreMutationFields", "QueryFragment ProductItemChangeAvailabilityCoreMutationFields : ProductItemChangeAvailabilityResponsePayload {story{attachments{properties{value{text}}}}}");
    }
}
