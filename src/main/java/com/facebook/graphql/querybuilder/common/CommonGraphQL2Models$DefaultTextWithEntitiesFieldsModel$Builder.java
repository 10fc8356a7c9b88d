/*
 * Plain mutable holder with one field, text, which starts null.
 */
package com.facebook.graphql.querybuilder.common;

/**
 * The field values that a new CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel is made from.
 */
public class CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel$Builder {
    public String text;
}
