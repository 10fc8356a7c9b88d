/*
 * Rewrites the value of each property keyed "is_sold" in a property list and returns a new
 * immutable list with all other properties unchanged and in their original order.
 */
package com.facebook.api.feed.mutators;

import com.facebook.graphql.model.GraphQLAttachmentProperty;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.google.common.collect.ImmutableList;
import com.facebook.graphql.model.GraphQLAttachmentProperty$Builder;

public class AttachmentPropertiesMutator {

    /**
     * Set (or update) the Is_SOLD property of a marketplace listing
     * @param sold
     *          "0" is written when true, "1" when false
     */
    public static ImmutableList<GraphQLAttachmentProperty> updateSoldProperty(
            ImmutableList<GraphQLAttachmentProperty> attachmentProperties, boolean sold) {
        GraphQLTextWithEntities newData = null;
        ImmutableList.Builder<GraphQLAttachmentProperty> newPropertyList =
                ImmutableList.builder();
        for (GraphQLAttachmentProperty property : attachmentProperties) {
            // Every matching entry is rewritten, so duplicate "is_sold" properties all get the
            // same new value; a list without one comes back with the same entries and nothing is
            // added.
            if (property.getKey().equals("is_sold")) {
                newData = new GraphQLTextWithEntities(sold ?
                        "0" :
                    "1");
                // The builder starts from the existing property, so only its value is set anew.
                newPropertyList.add(GraphQLAttachmentProperty$Builder.from(property)
                        .setValue(newData)
                        .build());
            } else {
                newPropertyList.add(property);
            }
        }
        return newPropertyList.build();
    }
}
