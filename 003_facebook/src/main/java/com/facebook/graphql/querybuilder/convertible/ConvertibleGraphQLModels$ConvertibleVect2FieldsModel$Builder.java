package com.facebook.graphql.querybuilder.convertible;

/**
 * The field values that a new ConvertibleGraphQLModels$ConvertibleVect2FieldsModel is made from.
 */
public class ConvertibleGraphQLModels$ConvertibleVect2FieldsModel$Builder {
    public double x;
    public double y;
}
