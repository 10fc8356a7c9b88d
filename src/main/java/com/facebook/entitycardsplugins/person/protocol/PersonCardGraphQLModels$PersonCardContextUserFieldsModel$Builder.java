/*
 * Wraps one value, a page of timeline context items, from which a user-fields model can be built.
 */
package com.facebook.entitycardsplugins.person.protocol;

/**
 * The field values that a new PersonCardGraphQLModels$PersonCardContextUserFieldsModel is made from.
 */
public class PersonCardGraphQLModels$PersonCardContextUserFieldsModel$Builder {
    public PersonCardGraphQLModels$PersonCardContextUserFieldsModel$TimelineContextItemsModel timelineContextItems;
}
