/*
 * Joins the basic and the full activity field interfaces and adds the all_icons connection,
 * matching the taggable activity fragment.
 */
package com.facebook.composer.minutiae.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

/**
 * The GraphQL fragment that MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel implements:
 * the taggable activity's fields with the count of its icons.
 */
public interface MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivity extends Parcelable, GraphQLVisitableModel, MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivityBasicFields, MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivityFields {
    /**
     * Marked nullable, so callers must check the result before calling getCount on it.
     */
    @Nullable
    MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivity$AllIcons getAllIcons();
}
