/*
 * Plain mutable holder with public fields and no checks; the strings start null and the sizes
 * start at zero.
 */
package com.facebook.graphql.querybuilder.common;

/**
 * The field values that a new CommonGraphQL2Models$DefaultIconFieldsModel is made from.
 */
public class CommonGraphQL2Models$DefaultIconFieldsModel$Builder {
    public String uri;
    public String name;
    public int width;
    public int height;
}
