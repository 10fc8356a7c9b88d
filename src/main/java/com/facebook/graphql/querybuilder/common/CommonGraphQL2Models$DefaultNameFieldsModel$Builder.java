/*
 * Plain mutable holder whose fields all start null; parts is null rather than an empty list until
 * a caller sets it.
 */
package com.facebook.graphql.querybuilder.common;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new CommonGraphQL2Models$DefaultNameFieldsModel is made from.
 */
public class CommonGraphQL2Models$DefaultNameFieldsModel$Builder {
    public String text;
    public String locale;
    public ImmutableList<CommonGraphQL2Models$DefaultNamePartFieldsModel> parts;
}
