/*
 * Holds the values for a new page-info model, and build() turns them into one; unset fields stay
 * null and false.
 */
package com.facebook.composer.minutiae.graphql;

import javax.annotation.Nullable;

/**
 * The field values that a new FetchTaggableObjectGraphQLModels$MinutiaePageInfoModel is made from.
 */
public class FetchTaggableObjectGraphQLModels$MinutiaePageInfoModel$Builder {
    @Nullable public String endCursor;
    public boolean hasNextPage;

    public final FetchTaggableObjectGraphQLModels$MinutiaePageInfoModel build() {
        // The byte argument only selects the package-visible constructor overload.
        return new FetchTaggableObjectGraphQLModels$MinutiaePageInfoModel(this, (byte) 0);
    }
}
