/*
 * Mutable holder for one range: an entity that starts null, and length and offset ints that start
 * at zero, set by direct field writes.
 */
package com.facebook.graphql.querybuilder.convertible;

/**
 * The field values that a new ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel$RangesModel is made from.
 */
public class ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel$RangesModel$Builder {
    public ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel$RangesModel$EntityModel entity;
    public int length;
    public int offset;
}
