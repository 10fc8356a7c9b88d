/*
 * Mutable holder for an application's id and name; both start null and callers assign them
 * directly.
 */
package com.facebook.entitycardsplugins.person.protocol;

/**
 * The field values that a new PersonCardGraphQLModels$PersonCardContextItemModel$ApplicationModel is made from.
 */
public class PersonCardGraphQLModels$PersonCardContextItemModel$ApplicationModel$Builder {
    public String id;
    public String name;
}
