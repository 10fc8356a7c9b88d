/*
 * Root of what the three unit queries return, as the result type of ReactionQueryString; the units
 * hang off getReactionUnits.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchReactionGraphQLModels$ReactionQueryFragmentModel implements.
 */
public interface FetchReactionGraphQLInterfaces$ReactionQueryFragment extends Parcelable, GraphQLVisitableModel {
    FetchReactionGraphQLInterfaces$ReactionQueryFragment$ReactionUnits getReactionUnits();
}
