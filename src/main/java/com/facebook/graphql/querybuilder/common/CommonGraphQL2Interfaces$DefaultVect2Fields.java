/*
 * Declares the two double coordinates of the vector fragment, which are primitives and so are
 * never null.
 */
package com.facebook.graphql.querybuilder.common;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The fields of the fragment that CommonGraphQL2Models$DefaultVect2FieldsModel holds.
 */
public interface CommonGraphQL2Interfaces$DefaultVect2Fields extends Parcelable, GraphQLVisitableModel {
    double getX();

    double getY();
}
