/*
 * Plain mutable holder for an entity: the object type and the id, name, tag and url strings all
 * start null until a caller assigns them.
 */
package com.facebook.graphql.querybuilder.common;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$RangesModel$EntityModel is made from.
 */
public class CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$RangesModel$EntityModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    public String id;
    public String name;
    public String tag;
    public String url;
}
