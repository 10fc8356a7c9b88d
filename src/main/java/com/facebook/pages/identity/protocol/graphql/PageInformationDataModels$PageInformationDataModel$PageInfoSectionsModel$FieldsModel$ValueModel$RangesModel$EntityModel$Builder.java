/*
 * Holds the entity's GraphQLObjectType and url string, both null unless a caller assigns them; the
 * builder checks nothing.
 */
package com.facebook.pages.identity.protocol.graphql;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel$RangesModel$EntityModel is made from.
 */
public class PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel$RangesModel$EntityModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    public String url;
}
