/*
 * Declares only public fields: two cursor strings and two page flags, which are null and false
 * until assigned.
 */
package com.facebook.graphql.querybuilder.convertible;

/**
 * The field values that a new ConvertibleGraphQLModels$ConvertiblePageInfoFieldsModel is made from.
 */
public class ConvertibleGraphQLModels$ConvertiblePageInfoFieldsModel$Builder {
    public String endCursor;
    public boolean hasNextPage;
    public boolean hasPreviousPage;
    public String startCursor;
}
