/*
 * Plain mutable holder; both coordinates start at 0.0, Java's default, until assigned.
 */
package com.facebook.graphql.querybuilder.common;

/**
 * The field values that a new CommonGraphQLModels$DefaultLocationFieldsModel is made from.
 */
public class CommonGraphQLModels$DefaultLocationFieldsModel$Builder {
    public double latitude;
    public double longitude;
}
