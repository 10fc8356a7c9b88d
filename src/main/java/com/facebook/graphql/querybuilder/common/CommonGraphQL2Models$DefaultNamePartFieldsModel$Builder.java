/*
 * Plain mutable holder: part starts null, and offset and length start at zero until a caller
 * assigns them.
 */
package com.facebook.graphql.querybuilder.common;

import com.facebook.graphql.enums.GraphQLStructuredNamePart;

/**
 * The field values that a new CommonGraphQL2Models$DefaultNamePartFieldsModel is made from.
 */
public class CommonGraphQL2Models$DefaultNamePartFieldsModel$Builder {
    public GraphQLStructuredNamePart part;
    public int offset;
    public int length;
}
