package com.facebook.entitycardsplugins.person.protocol;

/**
 * The field values that a new PersonCardGraphQLModels$PersonCardRepresentedProfileFieldsModel is made from.
 */
public class PersonCardGraphQLModels$PersonCardRepresentedProfileFieldsModel$Builder {
    public String id;
}
