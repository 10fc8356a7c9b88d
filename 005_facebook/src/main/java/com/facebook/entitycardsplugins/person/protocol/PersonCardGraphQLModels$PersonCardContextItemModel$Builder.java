package com.facebook.entitycardsplugins.person.protocol;

/**
 * The field values that a new PersonCardGraphQLModels$PersonCardContextItemModel is made from.
 */
public class PersonCardGraphQLModels$PersonCardContextItemModel$Builder {

}
