/*
 * Plain mutable holder: offset and length start at zero, and entity starts null until a caller
 * assigns it.
 */
package com.facebook.graphql.querybuilder.common;

/**
 * The field values that a new CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$RangesModel is made from.
 */
public class CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$RangesModel$Builder {
    public int offset;
    public int length;
    public CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$RangesModel$EntityModel entity;
}
