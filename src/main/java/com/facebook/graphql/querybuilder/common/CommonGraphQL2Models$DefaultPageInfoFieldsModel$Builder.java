/*
 * Plain mutable holder: both cursors start null and both page flags start false until a caller
 * assigns them.
 */
package com.facebook.graphql.querybuilder.common;

/**
 * The field values that a new CommonGraphQL2Models$DefaultPageInfoFieldsModel is made from.
 */
public class CommonGraphQL2Models$DefaultPageInfoFieldsModel$Builder {
    public String startCursor;
    public String endCursor;
    public boolean hasPreviousPage;
    public boolean hasNextPage;
}
