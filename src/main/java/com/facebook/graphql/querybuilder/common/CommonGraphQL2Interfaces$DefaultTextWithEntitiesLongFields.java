/*
 * Declares only the nullable text of the long text fragment; this interface has no getter for the
 * ranges the fragment also fetches.
 */
package com.facebook.graphql.querybuilder.common;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

/**
 * The fields of the fragment that CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel holds.
 */
public interface CommonGraphQL2Interfaces$DefaultTextWithEntitiesLongFields extends Parcelable, GraphQLVisitableModel {
    @Nullable
    String getText();
}
