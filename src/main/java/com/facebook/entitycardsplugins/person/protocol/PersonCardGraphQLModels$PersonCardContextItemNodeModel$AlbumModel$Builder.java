/*
 * Holds only an album id, which is null until a caller assigns it.
 */
package com.facebook.entitycardsplugins.person.protocol;

/**
 * The field values that a new PersonCardGraphQLModels$PersonCardContextItemNodeModel$AlbumModel is made from.
 */
public class PersonCardGraphQLModels$PersonCardContextItemNodeModel$AlbumModel$Builder {
    public String id;

}
