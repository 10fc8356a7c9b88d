/*
 * Declares the page info accessors: either cursor may be null, while the two page flags are
 * primitive booleans and can never be null.
 */
package com.facebook.graphql.querybuilder.common;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

/**
 * The page info fragment of a connection: its cursors and whether more pages lie either way.
 */
public interface CommonGraphQL2Interfaces$DefaultPageInfoFields extends Parcelable, GraphQLVisitableModel {
    @Nullable
    String getStartCursor();

    @Nullable
    String getEndCursor();

    boolean getHasPreviousPage();

    boolean getHasNextPage();
}
