/*
 * Plain mutable holder with no logic: callers set the contact id and represented profile directly,
 * and nothing here checks them.
 */
package com.facebook.entitycardsplugins.person.protocol;

/**
 * The field values that a new PersonCardGraphQLModels$PersonCardContactFieldsModel is made from.
 */
public class PersonCardGraphQLModels$PersonCardContactFieldsModel$Builder {
    public String id;
    public PersonCardGraphQLModels$PersonCardRepresentedProfileFieldsModel representedProfile;
}
