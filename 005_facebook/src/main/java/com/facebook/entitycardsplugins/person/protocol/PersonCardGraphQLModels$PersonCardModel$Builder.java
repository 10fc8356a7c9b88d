package com.facebook.entitycardsplugins.person.protocol;

/**
 * The field values that a new PersonCardGraphQLModels$PersonCardModel is made from.
 */
public class PersonCardGraphQLModels$PersonCardModel$Builder {

}
