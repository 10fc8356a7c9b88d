package com.facebook.graphql.querybuilder.common;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The fields of the fragment that CommonGraphQLModels$DefaultLocationFieldsModel holds.
 */
public interface CommonGraphQLInterfaces$DefaultLocationFields extends Parcelable, GraphQLVisitableModel {}
