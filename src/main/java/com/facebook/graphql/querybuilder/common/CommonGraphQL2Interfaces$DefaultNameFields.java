/*
 * Declares the read accessors a name fragment model offers: nullable text, and the list of its
 * parts, which carries no nullable mark unlike the text.
 */
package com.facebook.graphql.querybuilder.common;

import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

/**
 * The fields of the fragment that CommonGraphQL2Models$DefaultNameFieldsModel holds.
 */
public interface CommonGraphQL2Interfaces$DefaultNameFields extends Parcelable, GraphQLVisitableModel {
    @Nullable
    String getText();

    ImmutableList<CommonGraphQL2Models$DefaultNamePartFieldsModel> getParts();
}
