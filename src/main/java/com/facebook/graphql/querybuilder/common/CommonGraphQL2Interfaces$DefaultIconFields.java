package com.facebook.graphql.querybuilder.common;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The fields of the fragment that CommonGraphQL2Models$DefaultIconFieldsModel holds.
 */
public interface CommonGraphQL2Interfaces$DefaultIconFields extends Parcelable, GraphQLVisitableModel {}
