/*
 * Two read-only values that let callers decide whether to ask for another page.
 */
package com.facebook.composer.minutiae.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

/**
 * The GraphQL fragment that FetchTaggableObjectGraphQLModels$MinutiaePageInfoModel implements: where the next page of taggable objects starts.
 */
public interface FetchTaggableObjectGraphQLInterfaces$MinutiaePageInfo extends Parcelable, GraphQLVisitableModel {
    /**
     * Nullable, so check it before passing it on as a cursor.
     */
    @Nullable
    String getEndCursor();

    /**
     * A primitive, so it is always true or false, never null.
     */
    boolean getHasNextPage();
}
