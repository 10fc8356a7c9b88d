package com.facebook.groups.treehouse.discover.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The fields of this GraphQL result that its callers read; GroupHideSuggestionMutationModel holds them.
 */
public interface DiscoverMutationsInterfaces$GroupHideSuggestionMutation extends Parcelable, GraphQLVisitableModel {
}
