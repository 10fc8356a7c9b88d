/*
 * Holds a single int count, which stays 0 until a caller sets it.
 */
package com.facebook.entitycardsplugins.person.protocol;

/**
 * The field values that a new PersonCardGraphQLModels$PersonCardContextItemModel$BadgeCountModel is made from.
 */
public class PersonCardGraphQLModels$PersonCardContextItemModel$BadgeCountModel$Builder {
    public int count;

}
