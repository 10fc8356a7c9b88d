/*
 * Declares what a name part model exposes: a nullable GraphQLStructuredNamePart kind, plus int
 * offset and length, which are primitives and so can never report a missing value as null.
 */
package com.facebook.graphql.querybuilder.common;

import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLStructuredNamePart;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

/**
 * The fields of the fragment that CommonGraphQL2Models$DefaultNamePartFieldsModel holds.
 */
public interface CommonGraphQL2Interfaces$DefaultNamePartFields extends Parcelable, GraphQLVisitableModel {
    @Nullable
    GraphQLStructuredNamePart getPart();

    int getOffset();

    int getLength();
}
