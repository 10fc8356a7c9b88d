/*
 * Plain mutable holder whose x and y start at 0.0 until a caller sets them.
 */
package com.facebook.graphql.querybuilder.common;

/**
 * The field values that a new CommonGraphQL2Models$DefaultVect2FieldsModel is made from.
 */
public class CommonGraphQL2Models$DefaultVect2FieldsModel$Builder {
    public double x;
    public double y;
}
